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
 * View binding for the R.layout.row_route XML file.
 *
 * <p>It implements the {@code ViewBinding} interface.</p>
 *
 * <p>The {@code RowRouteBinding} class has the following properties:</p>
 *
 * <ul>
 *   <li>{@code ivRouteInfo}: An {@code AppCompatImageView} that displays an information icon.</li>
 *   <li>{@code tvRouteName}: An {@code AppCompatTextView} that displays the name of a route.</li>
 * </ul>
 */
public final class RowRouteBinding implements ViewBinding {
  /**
   * The root view of the layout file.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * An image view that displays an information icon.
   */
  @NonNull
  public final AppCompatImageView ivRouteInfo;

  /**
   * A text view that displays the name of a route.
   */
  @NonNull
  public final AppCompatTextView tvRouteName;

  /**
   * Constructs a new {@code RowRouteBinding} object.
   *
   * @param rootView The root view of the layout file.
   * @param ivRouteInfo The image view that displays an information icon.
   * @param tvRouteName The text view that displays the name of a route.
   */
  private RowRouteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivRouteInfo, @NonNull AppCompatTextView tvRouteName) {
    this.rootView = rootView;
    this.ivRouteInfo = ivRouteInfo;
    this.tvRouteName = tvRouteName;
  }

  /**
   * Returns the root view of the layout file.
   *
   * @return The root view of the layout file.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout file and creates a new view binding object.
   *
   * @param inflater The {@code LayoutInflater} to use to inflate the layout file.
   * @return A new view binding object.
   */
  @NonNull
  public static RowRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attachment and no parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout file and creates a new view binding object.
   *
   * @param inflater The {@code LayoutInflater} to use to inflate the layout file.
   * @param parent The parent view to add the root view of the layout file to.
   * @param attachToParent Whether or not to add the root view of the layout file to the parent view.
   * @return A new view binding object.
   */
  @NonNull
  public static RowRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater always gets false. Passing parent only supplies layout params, and attaching is
    // done below.
    View root = inflater.inflate(R.layout.row_route, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a new view binding object to the given root view.
   *
   * @param rootView The root view of the layout file.
   * @return A new view binding object.
   */
  @NonNull
  public static RowRouteBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was missing.
    int id;
    // A break goes straight to the throw. Only a root with both views produces a binding.
    missingId: {
      id = R.id.ivRouteInfo;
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
      return new RowRouteBinding((LinearLayoutCompat) rootView, ivRouteInfo, tvRouteName);
    }
    // If both views are absent, only ivRouteInfo is reported, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
