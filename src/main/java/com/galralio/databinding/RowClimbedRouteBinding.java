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
 * View binding for the {@code R.layout.row_climbed_route} XML file.
 *
 * <p>The {@code RowClimbedRouteBinding} class provides access to the views in the {@code row_climbed_route} layout.
 *
 * <p>The class has the following members:
 *
 * <ul>
 *   <li>{@code ivRouteInfo}: An {@code AppCompatImageView} that displays an information icon.
 *   <li>{@code tvClimbedTime}: An {@code AppCompatTextView} that displays the climbed time.
 *   <li>{@code tvCountryName}: An {@code AppCompatTextView} that displays the name of the country where the route is located.
 *   <li>{@code tvCragName}: An {@code AppCompatTextView} that displays the name of the crag where the route is located.
 *   <li>{@code tvRouteName}: An {@code AppCompatTextView} that displays the name of the route.
 * </ul>
 */
public final class RowClimbedRouteBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * None of these fields is ever null, because bind builds the object only after every lookup has
   * succeeded.
   */
  @NonNull
  public final AppCompatImageView ivRouteInfo;

  @NonNull
  public final AppCompatTextView tvClimbedTime;

  @NonNull
  public final AppCompatTextView tvCountryName;

  @NonNull
  public final AppCompatTextView tvCragName;

  @NonNull
  public final AppCompatTextView tvRouteName;

  /**
   * Constructs a new {@code RowClimbedRouteBinding} object.
   *
   * @param rootView the root view of the layout
   * @param ivRouteInfo the information icon view
   * @param tvClimbedTime the text view that displays the climbed time
   * @param tvCountryName the text view that displays the name of the country where the route is located
   * @param tvCragName the text view that displays the name of the crag where the route is located
   * @param tvRouteName the text view that displays the name of the route
   */
  private RowClimbedRouteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivRouteInfo, @NonNull AppCompatTextView tvClimbedTime,
      @NonNull AppCompatTextView tvCountryName, @NonNull AppCompatTextView tvCragName,
      @NonNull AppCompatTextView tvRouteName) {
    this.rootView = rootView;
    this.ivRouteInfo = ivRouteInfo;
    this.tvClimbedTime = tvClimbedTime;
    this.tvCountryName = tvCountryName;
    this.tvCragName = tvCragName;
    this.tvRouteName = tvRouteName;
  }

  /**
   * Returns the LinearLayoutCompat that bind received.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates a new {@code RowClimbedRouteBinding} object.
   *
   * @param inflater the layout inflater to use
   * @return a new {@code RowClimbedRouteBinding} object
   */
  @NonNull
  public static RowClimbedRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new {@code RowClimbedRouteBinding} object.
   *
   * @param inflater the layout inflater to use
   * @param parent the parent view to attach the new view to
   * @param attachToParent whether the new view should be attached to the parent view
   * @return a new {@code RowClimbedRouteBinding} object
   */
  @NonNull
  public static RowClimbedRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false. The parent is used only for layout params, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.row_climbed_route, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a new {@code RowClimbedRouteBinding} object to the specified view.
   *
   * @param rootView the root view of the layout
   * @return a new {@code RowClimbedRouteBinding} object
   */
  @NonNull
  public static RowClimbedRouteBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so at the throw it holds the id that was not found.
    int id;
    // A break skips the return and falls through to the throw. Lookups go ivRouteInfo,
    // tvClimbedTime, tvCountryName, tvCragName, tvRouteName, and stop at the first missing one.
    missingId: {
      id = R.id.ivRouteInfo;
      // A view of another class under this id makes the assignment throw a ClassCastException
      // instead of reporting a missing view.
      AppCompatImageView ivRouteInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteInfo == null) {
        break missingId;
      }

      id = R.id.tvClimbedTime;
      AppCompatTextView tvClimbedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClimbedTime == null) {
        break missingId;
      }

      id = R.id.tvCountryName;
      AppCompatTextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tvCragName;
      AppCompatTextView tvCragName = ViewBindings.findChildViewById(rootView, id);
      if (tvCragName == null) {
        break missingId;
      }

      id = R.id.tvRouteName;
      AppCompatTextView tvRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteName == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws a ClassCastException after all
      // the lookups.
      return new RowClimbedRouteBinding((LinearLayoutCompat) rootView, ivRouteInfo, tvClimbedTime,
          tvCountryName, tvCragName, tvRouteName);
    }
    // Names only the first missing view, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
