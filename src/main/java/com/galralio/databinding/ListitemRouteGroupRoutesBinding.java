/*
 * Binds the row that lists one route inside a route group. It holds the arrow icon and the grade,
 * group number and route name texts under a ConstraintLayout root. inflate loads
 * R.layout.listitem_route_group_routes and passes the root to bind, adding it to the parent
 * beforehand only when asked. bind fetches the four children by id and fails with a
 * NullPointerException naming the first absent id, so every field of a returned binding is set.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

/**
 * Its views match those of the route row except that the group number text takes the place of the
 * location text.
 */
public final class ListitemRouteGroupRoutesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivOpenArrow;

  @NonNull
  public final AppCompatTextView tvGrade;

  @NonNull
  public final AppCompatTextView tvRouteGroupNumber;

  @NonNull
  public final AppCompatTextView tvRouteName;

  /**
   * Reachable only from bind, which checks each view for null before calling it.
   */
  private ListitemRouteGroupRoutesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivOpenArrow, @NonNull AppCompatTextView tvGrade,
      @NonNull AppCompatTextView tvRouteGroupNumber, @NonNull AppCompatTextView tvRouteName) {
    this.rootView = rootView;
    this.ivOpenArrow = ivOpenArrow;
    this.tvGrade = tvGrade;
    this.tvRouteGroupNumber = tvRouteGroupNumber;
    this.tvRouteName = tvRouteName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemRouteGroupRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither sized for a container nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemRouteGroupRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params; attaching is handled by the branch
    // below.
    View root = inflater.inflate(R.layout.listitem_route_group_routes, parent, false);
    // Calling with true and a null parent fails in addView, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemRouteGroupRoutesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id of the lookup in progress, so the break reports the right view. If
    // tvRouteGroupNumber is missing, the block exits with id set to R.id.tvRouteGroupNumber after
    // ivOpenArrow and tvGrade were found.
    missingId: {
      id = R.id.ivOpenArrow;
      AppCompatImageView ivOpenArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenArrow == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      AppCompatTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvRouteGroupNumber;
      AppCompatTextView tvRouteGroupNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteGroupNumber == null) {
        break missingId;
      }

      id = R.id.tvRouteName;
      AppCompatTextView tvRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteName == null) {
        break missingId;
      }

      // The root of the inflated layout must be a ConstraintLayout for this cast to pass.
      return new ListitemRouteGroupRoutesBinding((ConstraintLayout) rootView, ivOpenArrow, tvGrade,
          tvRouteGroupNumber, tvRouteName);
    }
    // The failing id is turned into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
