/*
 * Binds the listitem_upload_video_select_route layout to a CardView root, reused as cardView, plus
 * ivChecked and the text views tvGrade, tvRouteGroupName and tvRouteName. The inflate overloads
 * create the tree and call bind. bind casts the root, then finds each child by ID in order,
 * building the binding only when all four are found. The first child not found ends the search and
 * is reported by resource name in a NullPointerException.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

public final class ListitemUploadVideoSelectRouteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final AppCompatTextView tvGrade;

  @NonNull
  public final AppCompatTextView tvRouteGroupName;

  @NonNull
  public final AppCompatTextView tvRouteName;

  private ListitemUploadVideoSelectRouteBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull AppCompatImageView ivChecked,
      @NonNull AppCompatTextView tvGrade, @NonNull AppCompatTextView tvRouteGroupName,
      @NonNull AppCompatTextView tvRouteName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivChecked = ivChecked;
    this.tvGrade = tvGrade;
    this.tvRouteGroupName = tvRouteGroupName;
    this.tvRouteName = tvRouteName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemUploadVideoSelectRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemUploadVideoSelectRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root for bind; the optional addView
    // then attaches it.
    View root = inflater.inflate(R.layout.listitem_upload_video_select_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemUploadVideoSelectRouteBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      CardView cardView = (CardView) rootView;

      id = R.id.ivChecked;
      AppCompatImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      // Order decides the report: with ivChecked present but tvGrade and tvRouteName missing, id
      // stops at tvGrade and the message names it.
      id = R.id.tvGrade;
      AppCompatTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvRouteGroupName;
      AppCompatTextView tvRouteGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteGroupName == null) {
        break missingId;
      }

      id = R.id.tvRouteName;
      AppCompatTextView tvRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteName == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so rootView and cardView end up holding the
      // same object.
      return new ListitemUploadVideoSelectRouteBinding((CardView) rootView, cardView, ivChecked,
          tvGrade, tvRouteGroupName, tvRouteName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
