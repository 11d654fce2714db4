/*
 * Binds the fragment_fancy_alert layout to typed fields: a RelativeLayout root, a nested
 * RelativeLayout, a LinearLayoutCompat and two text views. The inflate overloads create the tree
 * and forward its root to bind. bind resolves the four children in a fixed order, and only a
 * complete set reaches the private constructor.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

public final class FragmentFancyAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat llPrice;

  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvPrice;

  private FragmentFancyAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat llPrice, @NonNull RelativeLayout rlDialog,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.llPrice = llPrice;
    this.rlDialog = rlDialog;
    this.tvMessage = tvMessage;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFancyAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFancyAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still using parent for layout
    // parameters. The optional addView below performs the attach and throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_fancy_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFancyAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order: llPrice, rlDialog, tvMessage, tvPrice. The first null exits the
    // block with id still holding that view's id. For example, a layout without tvMessage stops at
    // the third check and reports tvMessage, even if tvPrice is also missing.
    missingId: {
      id = R.id.llPrice;
      LinearLayoutCompat llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.rlDialog;
      RelativeLayout rlDialog = ViewBindings.findChildViewById(rootView, id);
      if (rlDialog == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, the same type as the rlDialog child, and throws
      // ClassCastException for any other root type.
      return new FragmentFancyAlertBinding((RelativeLayout) rootView, llPrice, rlDialog, tvMessage,
          tvPrice);
    }
    // Maps the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
