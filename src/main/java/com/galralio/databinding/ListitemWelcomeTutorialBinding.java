package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

/**
 * View binding for the {@code R.layout.listitem_welcome_tutorial} XML file.
 *
 * The {@code ListitemWelcomeTutorialBinding} class provides access to the {@code cvMonthlyPrice},
 * {@code ivImage} and {@code tvText} views of the {@code listitem_welcome_tutorial.xml} layout file.
 */
public final class ListitemWelcomeTutorialBinding implements ViewBinding {

  /**
   * The root view of the {@code ListitemWelcomeTutorialBinding} object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The card view for displaying the monthly price.
   */
  @NonNull
  public final CardView cvMonthlyPrice;

  /**
   * The image view for displaying the image.
   */
  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * The text view for displaying the text.
   */
  @NonNull
  public final AppCompatTextView tvText;

  /**
   * Private constructor for the {@code ListitemWelcomeTutorialBinding} class.
   *
   * @param rootView the root view of the {@code ListitemWelcomeTutorialBinding} object
   * @param cvMonthlyPrice the card view for displaying the monthly price
   * @param ivImage the image view for displaying the image
   * @param tvText the text view for displaying the text
   */
  private ListitemWelcomeTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvMonthlyPrice, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.cvMonthlyPrice = cvMonthlyPrice;
    this.ivImage = ivImage;
    this.tvText = tvText;
  }

  /**
   * Returns the ConstraintLayout passed to bind, which is the top view of the inflated layout.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of the {@code ListitemWelcomeTutorialBinding} class.
   *
   * @param inflater the {@code LayoutInflater} to use for inflating the layout
   * @return a new instance of the {@code ListitemWelcomeTutorialBinding} class
   */
  @NonNull
  public static ListitemWelcomeTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of the {@code ListitemWelcomeTutorialBinding} class.
   *
   * @param inflater the {@code LayoutInflater} to use for inflating the layout
   * @param parent the parent view to which the layout will be added
   * @param attachToParent whether the resulting view should be added as a child of the parent
   * @return a new instance of the {@code ListitemWelcomeTutorialBinding} class
   */
  @NonNull
  public static ListitemWelcomeTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false. Passing parent still lets it build matching layout params,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.listitem_welcome_tutorial, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views in the {@code listitem_welcome_tutorial.xml} layout file to a new
   * {@code ListitemWelcomeTutorialBinding} object.
   *
   * @param rootView the root view of the {@code ListitemWelcomeTutorialBinding} object
   * @return a new instance of the {@code ListitemWelcomeTutorialBinding} class
   */
  @NonNull
  public static ListitemWelcomeTutorialBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Any break leaves this block and falls through to the throw. A binding is returned only when
    // all three views are found.
    missingId: {
      id = R.id.cvMonthlyPrice;
      CardView cvMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (cvMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvText;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException. The cast
      // runs only after every child was found.
      return new ListitemWelcomeTutorialBinding((ConstraintLayout) rootView, cvMonthlyPrice,
          ivImage, tvText);
    }
    // Only the first missing view in lookup order is reported. The name has the package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
