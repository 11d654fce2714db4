/*
 * Binds the sector info layout, rooted in a ScrollView, to six required children: a buy icon and
 * label, two RecyclerViews for major and minor details, and texts for the sector name and route
 * count. inflate produces the tree and passes it to bind. bind checks each child by ID in a fixed
 * order and throws a NullPointerException naming the first absent one, so only a complete holder
 * is ever returned.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

public final class FragmentSectorInfoBinding implements ViewBinding {
  /**
   * The root is typed as ScrollView so getRoot gives callers the concrete scroll container without
   * a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView ivBuy;

  @NonNull
  public final RecyclerView rvSectorMajorInfos;

  @NonNull
  public final RecyclerView rvSectorMinorInfos;

  @NonNull
  public final AppCompatTextView tvBuy;

  @NonNull
  public final AppCompatTextView tvSectorName;

  @NonNull
  public final AppCompatTextView tvSectorRouteCount;

  private FragmentSectorInfoBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView ivBuy, @NonNull RecyclerView rvSectorMajorInfos,
      @NonNull RecyclerView rvSectorMinorInfos, @NonNull AppCompatTextView tvBuy,
      @NonNull AppCompatTextView tvSectorName, @NonNull AppCompatTextView tvSectorRouteCount) {
    this.rootView = rootView;
    this.ivBuy = ivBuy;
    this.rvSectorMajorInfos = rvSectorMajorInfos;
    this.rvSectorMinorInfos = rvSectorMinorInfos;
    this.tvBuy = tvBuy;
    this.tvSectorName = tvSectorName;
    this.tvSectorRouteCount = tvSectorRouteCount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given container layout params, so the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards means a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sector_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after attaching, so a failed lookup leaves the root already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSectorInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID below.
    int id;
    missingId: {
      // Each assignment to id precedes its lookup, so a break leaves id on the first view not
      // found. For example, if ivBuy is present but rvSectorMajorInfos is not, the message names
      // rvSectorMajorInfos.
      id = R.id.ivBuy;
      AppCompatImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.rvSectorMajorInfos;
      RecyclerView rvSectorMajorInfos = ViewBindings.findChildViewById(rootView, id);
      if (rvSectorMajorInfos == null) {
        break missingId;
      }

      id = R.id.rvSectorMinorInfos;
      RecyclerView rvSectorMinorInfos = ViewBindings.findChildViewById(rootView, id);
      if (rvSectorMinorInfos == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      AppCompatTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvSectorName;
      AppCompatTextView tvSectorName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectorName == null) {
        break missingId;
      }

      id = R.id.tvSectorRouteCount;
      AppCompatTextView tvSectorRouteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSectorRouteCount == null) {
        break missingId;
      }

      // Only reached when all six views were found. The cast throws ClassCastException unless the
      // layout's top view is a ScrollView.
      return new FragmentSectorInfoBinding((ScrollView) rootView, ivBuy, rvSectorMajorInfos,
          rvSectorMinorInfos, tvBuy, tvSectorName, tvSectorRouteCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
