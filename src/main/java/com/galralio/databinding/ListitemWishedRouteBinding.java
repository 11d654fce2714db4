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

/**
 * View binding for the R.layout.listitem_wished_route XML file.
 *
 * <p>It implements the {@code ViewBinding} interface.
 *
 * <p>The {@code ListitemWishedRouteBinding} class has the following members:
 *
 * <ul>
 *   <li>{@code cardView}: The root {@code CardView} that contains all of the views in the layout.</li>
 *   <li>{@code ivOpenArrow}: An {@code AppCompatImageView} that displays an arrow.</li>
 *   <li>{@code tvCountryName}: An {@code AppCompatTextView} that displays the name of the country where the route is located.</li>
 *   <li>{@code tvCragName}: An {@code AppCompatTextView} that displays the name of the crag where the route is located.</li>
 *   <li>{@code tvGrade}: An {@code AppCompatTextView} that displays the grade of the route.</li>
 *   <li>{@code tvPer}: An {@code AppCompatTextView} bound to the {@code tvPer} view.</li>
 *   <li>{@code tvRouteName}: An {@code AppCompatTextView} that displays the name of the route.</li>
 *   <li>{@code vHLine}: A horizontal line {@code View}.</li>
 * </ul>
 *
 * <pre><code>
 * ListitemWishedRouteBinding binding = ListitemWishedRouteBinding.inflate(LayoutInflater.from(context));
 * CardView cardView = binding.cardView;
 * </code></pre>
 */
public final class ListitemWishedRouteBinding implements ViewBinding {

  /**
   * The root {@code CardView} of the layout.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The {@code CardView} that contains all of the views in the layout; the same view as the root.
   */
  @NonNull
  public final CardView cardView;

  /**
   * An {@code AppCompatImageView} that displays an arrow.
   */
  @NonNull
  public final AppCompatImageView ivOpenArrow;

  /**
   * An {@code AppCompatTextView} that displays the name of the country where the route is located.
   */
  @NonNull
  public final AppCompatTextView tvCountryName;

  /**
   * An {@code AppCompatTextView} that displays the name of the crag where the route is located.
   */
  @NonNull
  public final AppCompatTextView tvCragName;

  /**
   * An {@code AppCompatTextView} that displays the grade of the route.
   */
  @NonNull
  public final AppCompatTextView tvGrade;

  /**
   * The {@code AppCompatTextView} bound to the {@code tvPer} view.
   */
  @NonNull
  public final AppCompatTextView tvPer;

  /**
   * An {@code AppCompatTextView} that displays the name of the route.
   */
  @NonNull
  public final AppCompatTextView tvRouteName;

  /**
   * A horizontal line {@code View}.
   */
  @NonNull
  public final View vHLine;

  /**
   * Constructs a new {@code ListitemWishedRouteBinding} object.
   *
   * @param rootView The root view of the binding.
   * @param cardView The {@code CardView} that contains all of the views in the layout.
   * @param ivOpenArrow The {@code AppCompatImageView} that displays an arrow.
   * @param tvCountryName The {@code AppCompatTextView} that displays the name of the country where the route is located.
   * @param tvCragName The {@code AppCompatTextView} that displays the name of the crag where the route is located.
   * @param tvGrade The {@code AppCompatTextView} that displays the grade of the route.
   * @param tvPer The {@code AppCompatTextView} bound to the {@code tvPer} view.
   * @param tvRouteName The {@code AppCompatTextView} that displays the name of the route.
   * @param vHLine The horizontal line {@code View}.
   */
  private ListitemWishedRouteBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView ivOpenArrow, @NonNull AppCompatTextView tvCountryName,
      @NonNull AppCompatTextView tvCragName, @NonNull AppCompatTextView tvGrade,
      @NonNull AppCompatTextView tvPer, @NonNull AppCompatTextView tvRouteName,
      @NonNull View vHLine) {
    // bind passes the same CardView for rootView and cardView, so both fields always point at one
    // view.
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivOpenArrow = ivOpenArrow;
    this.tvCountryName = tvCountryName;
    this.tvCragName = tvCragName;
    this.tvGrade = tvGrade;
    this.tvPer = tvPer;
    this.tvRouteName = tvRouteName;
    this.vHLine = vHLine;
  }

  /**
   * Same object as cardView.
   */
  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates the binding from a layout file.
   *
   * @param inflater The {@code LayoutInflater} to use to inflate the layout.
   * @return The inflated binding.
   */
  @NonNull
  public static ListitemWishedRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the binding from a layout file.
   *
   * @param inflater The {@code LayoutInflater} to use to inflate the layout.
   * @param parent The parent view to which the layout will be added.
   * @param attachToParent Whether the layout should be added to the parent view.
   * @return The inflated binding.
   */
  @NonNull
  public static ListitemWishedRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false. The parent is only used for layout params, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.listitem_wished_route, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the binding to a view.
   *
   * @param rootView The view to bind the binding to.
   * @return The bound binding.
   */
  @NonNull
  public static ListitemWishedRouteBinding bind(@NonNull View rootView) {
    // The root view itself is the card view.
    CardView cardView = (CardView) rootView;
    // The cast above runs before any lookup. A root that is not a CardView therefore fails with a
    // ClassCastException even when children are missing. id is reassigned before each lookup, so
    // at the throw it holds the first id that was not found.
    int id;
    // A break skips the return and goes straight to the throw. Lookups after the first missing
    // view are never made.
    missingId: {
      id = R.id.ivOpenArrow;
      // findChildViewById returns its result unchecked. A view of another class under this id
      // fails with a ClassCastException at this assignment, not with the missing-view exception.
      AppCompatImageView ivOpenArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenArrow == null) {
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

      id = R.id.tvGrade;
      AppCompatTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvPer;
      AppCompatTextView tvPer = ViewBindings.findChildViewById(rootView, id);
      if (tvPer == null) {
        break missingId;
      }

      id = R.id.tvRouteName;
      AppCompatTextView tvRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteName == null) {
        break missingId;
      }

      // Typed as a plain View, so any view class with this id is accepted.
      id = R.id.vHLine;
      View vHLine = ViewBindings.findChildViewById(rootView, id);
      if (vHLine == null) {
        break missingId;
      }

      // cardView is passed twice, once as the root and once as the public field.
      return new ListitemWishedRouteBinding(cardView, cardView, ivOpenArrow,
          tvCountryName, tvCragName, tvGrade, tvPer, tvRouteName, vHLine);
    }
    // The message names the view by its full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
