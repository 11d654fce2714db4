/*
 * Binds the fragment_contact_us layout, which exposes no child views. Only its RelativeLayout root
 * is kept, and both inflate overloads reduce to bind checking and casting that root.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galralio.R;

public final class FragmentContactUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Private, so the root always passes through bind's null check and cast first.
   */
  private FragmentContactUsBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that bind receives the layout root; attachToParent true then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // Checked explicitly because no child lookup exists to fail first. A null root throws with the
    // message rootView, and a root that is not a RelativeLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentContactUsBinding((RelativeLayout) rootView);
  }
}
