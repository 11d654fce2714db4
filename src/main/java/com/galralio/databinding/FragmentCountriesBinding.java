/*
 * Binds the fragment_countries layout, exposing a background image, an expandable country list and
 * a swipe-refresh container under a RelativeLayout root. inflate loads the layout and passes its
 * root to bind. bind looks up the three views in a fixed order and throws, naming the first one
 * that is missing.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

public final class FragmentCountriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackground;

  /**
   * Typed as the framework ExpandableListView, so callers give it an ExpandableListAdapter, with
   * groups and children, rather than a flat list adapter.
   */
  @NonNull
  public final ExpandableListView lvCountries;

  @NonNull
  public final SwipeRefreshLayout swrlCountries;

  private FragmentCountriesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBackground, @NonNull ExpandableListView lvCountries,
      @NonNull SwipeRefreshLayout swrlCountries) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.lvCountries = lvCountries;
    this.swrlCountries = swrlCountries;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind searches the layout root and not the parent; attachToParent
    // true then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_countries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountriesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block and skips the constructor, leaving id set to the view
    // that was not found.
    missingId: {
      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.lvCountries;
      ExpandableListView lvCountries = ViewBindings.findChildViewById(rootView, id);
      if (lvCountries == null) {
        break missingId;
      }

      // Example: if only swrlCountries is absent, the first two lookups pass, id ends as
      // R.id.swrlCountries, and that name appears in the exception.
      id = R.id.swrlCountries;
      SwipeRefreshLayout swrlCountries = ViewBindings.findChildViewById(rootView, id);
      if (swrlCountries == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a RelativeLayout, or the
      // cast throws ClassCastException.
      return new FragmentCountriesBinding((RelativeLayout) rootView, ivBackground, lvCountries,
          swrlCountries);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
