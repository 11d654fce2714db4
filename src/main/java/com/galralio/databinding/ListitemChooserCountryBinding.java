/*
 * Binds the country chooser list item: a LinearLayout root holding one RadioButton. A caller
 * inflates through inflate, usually with the list as parent, and bind resolves rbCountry before
 * returning the binding.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

public final class ListitemChooserCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbCountry;

  private ListitemChooserCountryBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbCountry) {
    this.rootView = rootView;
    this.rbCountry = rbCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemChooserCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemChooserCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the item root LayoutParams that match the containing view, while
    // attachToRoot false leaves adding the view to the caller or to the addView below.
    View root = inflater.inflate(R.layout.listitem_chooser_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemChooserCountryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child, so a failed lookup always reports rbCountry.
      id = R.id.rbCountry;
      RadioButton rbCountry = ViewBindings.findChildViewById(rootView, id);
      if (rbCountry == null) {
        break missingId;
      }

      // Requires the item root to be a LinearLayout, otherwise ClassCastException.
      return new ListitemChooserCountryBinding((LinearLayout) rootView, rbCountry);
    }
    // Resolves the id to its resource name so the thrown message names the missing RadioButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
