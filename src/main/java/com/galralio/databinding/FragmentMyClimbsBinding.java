/*
 * Wraps R.layout.fragment_my_climbs, whose root is a RelativeLayout, in an object holding thirteen
 * typed child views. Callers either inflate through one of the two inflate methods or pass an
 * existing root to bind. Both routes end in bind, which resolves the children one at a time and
 * only then calls the private constructor. Any absent id stops the process with a
 * NullPointerException naming that id, so a returned binding never has a null field. Every field
 * is final and set once.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

public final class FragmentMyClimbsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivAddRouteToClimbLog;

  @NonNull
  public final AppCompatImageView ivAddRouteToWishList;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivClimbingLog;

  @NonNull
  public final AppCompatImageView ivWishList;

  @NonNull
  public final LinearLayoutCompat llAddRouteToClimbLog;

  @NonNull
  public final LinearLayoutCompat llAddRouteToWishList;

  @NonNull
  public final LinearLayoutCompat llClimbingLog;

  @NonNull
  public final LinearLayoutCompat llWishList;

  @NonNull
  public final AppCompatTextView tvAddRouteToClimbLog;

  @NonNull
  public final AppCompatTextView tvAddRouteToWishList;

  @NonNull
  public final AppCompatTextView tvClimbingLog;

  @NonNull
  public final AppCompatTextView tvWishList;

  /**
   * Only bind calls this, passing arguments in declaration order. Adding a view therefore means
   * changing the field list, this signature and the call in bind together.
   */
  private FragmentMyClimbsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivAddRouteToClimbLog,
      @NonNull AppCompatImageView ivAddRouteToWishList, @NonNull AppCompatImageView ivBackground,
      @NonNull AppCompatImageView ivClimbingLog, @NonNull AppCompatImageView ivWishList,
      @NonNull LinearLayoutCompat llAddRouteToClimbLog,
      @NonNull LinearLayoutCompat llAddRouteToWishList,
      @NonNull LinearLayoutCompat llClimbingLog, @NonNull LinearLayoutCompat llWishList,
      @NonNull AppCompatTextView tvAddRouteToClimbLog,
      @NonNull AppCompatTextView tvAddRouteToWishList, @NonNull AppCompatTextView tvClimbingLog,
      @NonNull AppCompatTextView tvWishList) {
    this.rootView = rootView;
    this.ivAddRouteToClimbLog = ivAddRouteToClimbLog;
    this.ivAddRouteToWishList = ivAddRouteToWishList;
    this.ivBackground = ivBackground;
    this.ivClimbingLog = ivClimbingLog;
    this.ivWishList = ivWishList;
    this.llAddRouteToClimbLog = llAddRouteToClimbLog;
    this.llAddRouteToWishList = llAddRouteToWishList;
    this.llClimbingLog = llClimbingLog;
    this.llWishList = llWishList;
    this.tvAddRouteToClimbLog = tvAddRouteToClimbLog;
    this.tvAddRouteToWishList = tvAddRouteToWishList;
    this.tvClimbingLog = tvClimbingLog;
    this.tvWishList = tvWishList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyClimbsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout params from a parent, and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyClimbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent.
    // bind depends on this because it casts that root to RelativeLayout; passing true would make
    // the inflater return the parent instead.
    View root = inflater.inflate(R.layout.fragment_my_climbs, parent, false);
    // When this is true, parent must be non-null for addView to run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyClimbsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; it is read only after a break, to build the error
    // message.
    int id;
    // The labelled block replaces thirteen nested ifs. Any null result breaks to the error path
    // below, and passing the last check reaches the constructor.
    missingId: {
      id = R.id.ivAddRouteToClimbLog;
      // A null result means no matching view under the root. A view of another class would instead
      // fail the implicit cast on assignment.
      AppCompatImageView ivAddRouteToClimbLog = ViewBindings.findChildViewById(rootView, id);
      if (ivAddRouteToClimbLog == null) {
        break missingId;
      }

      id = R.id.ivAddRouteToWishList;
      AppCompatImageView ivAddRouteToWishList = ViewBindings.findChildViewById(rootView, id);
      if (ivAddRouteToWishList == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivClimbingLog;
      AppCompatImageView ivClimbingLog = ViewBindings.findChildViewById(rootView, id);
      if (ivClimbingLog == null) {
        break missingId;
      }

      id = R.id.ivWishList;
      AppCompatImageView ivWishList = ViewBindings.findChildViewById(rootView, id);
      if (ivWishList == null) {
        break missingId;
      }

      id = R.id.llAddRouteToClimbLog;
      LinearLayoutCompat llAddRouteToClimbLog = ViewBindings.findChildViewById(rootView, id);
      if (llAddRouteToClimbLog == null) {
        break missingId;
      }

      id = R.id.llAddRouteToWishList;
      LinearLayoutCompat llAddRouteToWishList = ViewBindings.findChildViewById(rootView, id);
      if (llAddRouteToWishList == null) {
        break missingId;
      }

      id = R.id.llClimbingLog;
      LinearLayoutCompat llClimbingLog = ViewBindings.findChildViewById(rootView, id);
      if (llClimbingLog == null) {
        break missingId;
      }

      id = R.id.llWishList;
      LinearLayoutCompat llWishList = ViewBindings.findChildViewById(rootView, id);
      if (llWishList == null) {
        break missingId;
      }

      id = R.id.tvAddRouteToClimbLog;
      AppCompatTextView tvAddRouteToClimbLog = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRouteToClimbLog == null) {
        break missingId;
      }

      id = R.id.tvAddRouteToWishList;
      AppCompatTextView tvAddRouteToWishList = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRouteToWishList == null) {
        break missingId;
      }

      id = R.id.tvClimbingLog;
      AppCompatTextView tvClimbingLog = ViewBindings.findChildViewById(rootView, id);
      if (tvClimbingLog == null) {
        break missingId;
      }

      id = R.id.tvWishList;
      AppCompatTextView tvWishList = ViewBindings.findChildViewById(rootView, id);
      if (tvWishList == null) {
        break missingId;
      }

      // The root is cast, not searched for, so bind must receive the RelativeLayout root of this
      // layout.
      return new FragmentMyClimbsBinding((RelativeLayout) rootView, ivAddRouteToClimbLog,
          ivAddRouteToWishList, ivBackground, ivClimbingLog, ivWishList, llAddRouteToClimbLog,
          llAddRouteToWishList, llClimbingLog, llWishList, tvAddRouteToClimbLog,
          tvAddRouteToWishList, tvClimbingLog, tvWishList);
    }
    // Only the first failed lookup is reported. For example, if only ivWishList and tvWishList are
    // absent, ivWishList is tried first, as the fifth lookup, so its name is the one in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
