package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

/**
 * View binding for the {@code R.layout.row_wished_route} XML file.
 *
 * <p>The {@code RowWishedRouteBinding} class binds the views in the {@code row_wished_route} XML file
 * to Java objects.</p>
 *
 * <p>The class has two properties:</p>
 *
 * <ul>
 *   <li>{@code ivRouteInfo}: An instance of the {@code AppCompatImageView} class that represents the {@code ivRouteInfo} view
 *       in the {@code row_wished_route} XML file.</li>
 *   <li>{@code tvRouteName}: An instance of the {@code AppCompatTextView} class that represents the {@code tvRouteName} view
 *       in the {@code row_wished_route} XML file.</li>
 * </ul>
 */
public final class RowWishedRouteBinding implements ViewBinding {
  /**
   * The root view of the {@code row_wished_route} XML file.
   */
  @NonNull private final LinearLayoutCompat rootView;

  /**
   * The {@code AppCompatImageView} that represents the {@code ivRouteInfo} view in the {@code row_wished_route} XML file.
   */
  @NonNull public final AppCompatImageView ivRouteInfo;

  /**
   * The {@code AppCompatTextView} that represents the {@code tvRouteName} view in the {@code row_wished_route} XML file.
   */
  @NonNull public final AppCompatTextView tvRouteName;

  /**
   * Constructs a new instance of the {@code RowWishedRouteBinding} class.
   *
   * @param rootView The root view of the {@code row_wished_route} XML file.
   * @param ivRouteInfo The {@code AppCompatImageView} that represents the {@code ivRouteInfo} view in the {@code row_wished_route} XML file.
   * @param tvRouteName The {@code AppCompatTextView} that represents the {@code tvRouteName} view in the {@code row_wished_route} XML file.
   */
  private RowWishedRouteBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivRouteInfo,
      @NonNull AppCompatTextView tvRouteName) {
    this.rootView = rootView;
    this.ivRouteInfo = ivRouteInfo;
    this.tvRouteName = tvRouteName;
  }

  /**
   * Gets the root view of the {@code row_wished_route} XML file.
   *
   * @return The root view of the {@code row_wished_route} XML file.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the LinearLayoutCompat that bind received.
    return rootView;
  }

  /**
   * Inflates the {@code row_wished_route} XML file and returns a new instance of the {@code RowWishedRouteBinding} class.
   *
   * @param inflater The {@code LayoutInflater} that is used to inflate the XML file.
   * @return A new instance of the {@code RowWishedRouteBinding} class.
   */
  @NonNull
  public static RowWishedRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attachment and no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the {@code row_wished_route} XML file and returns a new instance of the {@code RowWishedRouteBinding} class.
   *
   * @param inflater The {@code LayoutInflater} that is used to inflate the XML file.
   * @param parent The parent view of the inflated layout.
   * @param attachToParent Whether the inflated layout should be attached to the parent view.
   * @return A new instance of the {@code RowWishedRouteBinding} class.
   */
  @NonNull
  public static RowWishedRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater always gets false so it does not attach the view itself. The parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.row_wished_route, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views in the {@code row_wished_route} XML file to the properties of a new instance of the {@code RowWishedRouteBinding} class.
   *
   * @param rootView The root view of the {@code row_wished_route} XML file.
   * @return A new instance of the {@code RowWishedRouteBinding} class.
   */
  @NonNull
  public static RowWishedRouteBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so at the throw it holds the id that was not found.
    int id;
    // A break leaves the block and reaches the throw. A binding is returned only if both
    // ivRouteInfo and tvRouteName are present.
    missingId: {
      id = R.id.ivRouteInfo;
      // A view of another class under this id makes the assignment throw a ClassCastException, not
      // the missing-view exception.
      AppCompatImageView ivRouteInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteInfo == null) {
        break missingId;
      }

      id = R.id.tvRouteName;
      AppCompatTextView tvRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteName == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws a ClassCastException.
      return new RowWishedRouteBinding((LinearLayoutCompat) rootView, ivRouteInfo, tvRouteName);
    }
    // If both views are absent, ivRouteInfo is the one reported, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
