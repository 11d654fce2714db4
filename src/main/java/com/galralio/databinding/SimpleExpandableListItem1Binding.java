package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.galralio.R;

import java.util.Objects;

/**
 * View binding for the R.layout.simple_expandable_list_item_1 layout file.
 *
 * <p>The {@code SimpleExpandableListItem1Binding} class implements the {@code ViewBinding} interface.</p>
 *
 * <p>The {@code SimpleExpandableListItem1Binding} class has the following methods:</p>
 *
 * <ul>
 *   <li>{@code getRoot()}: Returns the root view of the layout.</li>
 *   <li>{@code inflate()}: Inflates the layout and creates a new view binding object.</li>
 *   <li>{@code bind()}: Binds the views to the view binding object.</li>
 * </ul>
 */
public final class SimpleExpandableListItem1Binding implements ViewBinding {
  /**
   * The root view of the layout file.
   */
  @NonNull private final AppCompatTextView rootView;

  /**
   * The text view of the layout; the same view as the root.
   */
  @NonNull public final AppCompatTextView text1;

  /**
   * Private constructor for the {@code SimpleExpandableListItem1Binding} class.
   *
   * @param rootView The root view of the layout file.
   * @param text1 The text view of the layout.
   */
  private SimpleExpandableListItem1Binding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView text1) {
    // bind passes the same AppCompatTextView for both parameters, so rootView and text1 are one
    // view.
    this.rootView = rootView;
    this.text1 = text1;
  }

  /**
   * Returns the root view of the layout file.
   *
   * @return The root view of the layout file.
   */
  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout file and creates a new view binding object.
   *
   * @param inflater The {@code LayoutInflater} to use to inflate the layout file.
   * @return A new view binding object.
   */
  @NonNull
  public static SimpleExpandableListItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the view is neither attached nor given parent layout params.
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
  public static SimpleExpandableListItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false. Attaching, when asked for, is done below.
    View root = inflater.inflate(R.layout.simple_expandable_list_item_1, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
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
  public static SimpleExpandableListItem1Binding bind(@NonNull View rootView) {
    // Needed because casting null would succeed and store null in both fields. This fails at once
    // with the message "rootView" instead.
    Objects.requireNonNull(rootView, "rootView");

    // The layout has no child views to look up, since the root itself is the text view. A root of
    // another class throws a ClassCastException, and no missing-view exception can occur here.
    AppCompatTextView text1 = (AppCompatTextView) rootView;

    // The same view serves as root and as text1.
    return new SimpleExpandableListItem1Binding(text1, text1);
  }
}
