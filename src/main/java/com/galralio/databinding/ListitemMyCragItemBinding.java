/*
 * Wraps a crag item row whose only required child is the tvSectorCount text view, under a
 * ConstraintLayout root, with inflate and bind paths that both end in the same single lookup.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

public final class ListitemMyCragItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvSectorCount;

  private ListitemMyCragItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvSectorCount) {
    this.rootView = rootView;
    this.tvSectorCount = tvSectorCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemMyCragItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMyCragItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the row unattached and attaches it through addView only when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_my_crag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMyCragItemBinding bind(@NonNull View rootView) {
    // id stays set to the tvSectorCount id if the lookup fails, and the code after the block turns
    // it into a resource name for the exception.
    int id;
    missingId: {
      id = R.id.tvSectorCount;
      AppCompatTextView tvSectorCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSectorCount == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ListitemMyCragItemBinding((ConstraintLayout) rootView, tvSectorCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
