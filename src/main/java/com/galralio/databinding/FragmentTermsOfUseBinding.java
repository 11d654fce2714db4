/*
 * Binds the terms-of-use layout: a RelativeLayout root with one required text view, tvTitle.
 * Inflation goes through inflate to bind, or bind alone for a view inflated elsewhere. bind throws
 * rather than returning a binding with tvTitle missing.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

public final class FragmentTermsOfUseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentTermsOfUseBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent build the root's LayoutParams without adding it; the
    // explicit addView attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_terms_of_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsOfUseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one id is checked, so a failure here always reports tvTitle.
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException at this cast.
      return new FragmentTermsOfUseBinding((RelativeLayout) rootView, tvTitle);
    }
    // Resolves the numeric id to its resource name so that the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
