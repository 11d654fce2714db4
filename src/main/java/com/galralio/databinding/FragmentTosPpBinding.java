/*
 * Binds the layout with a RelativeLayout root and a single text view, tvTitle. inflate builds the
 * view tree and defers to bind, which checks that tvTitle exists and casts the root before
 * constructing the binding.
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

public final class FragmentTosPpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentTosPpBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentTosPpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTosPpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, with the parent used only for LayoutParams. attachToParent true
    // requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_tos_pp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTosPpBinding bind(@NonNull View rootView) {
    // id is set before the lookup, so a missing tvTitle leaves its id available for the message
    // built after the block.
    int id;
    missingId: {
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, otherwise ClassCastException.
      return new FragmentTosPpBinding((RelativeLayout) rootView, tvTitle);
    }
    // Turns the id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
