/*
 * Wraps one inflated node viewer screen and holds a typed, non-null reference to each of its
 * thirty required views, so callers read fields instead of searching the view tree. Both inflate
 * overloads end in bind, and bind is the only path to an instance because the constructor is
 * private. bind looks up each id, throws NullPointerException naming the first id that is absent,
 * and only then casts the root to ConstraintLayout and builds the binding. All fields are final
 * and set once, so a binding describes exactly the tree it was built from and must be rebuilt if
 * the layout is inflated again.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

/**
 * Typed handles to the views of R.layout.thecrag_activity_node_viewer that NodeViewerActivity
 * fills: the node, its descriptions, web covers, top-level crag and child nodes.
 */
public final class ThecragActivityNodeViewerBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which the ViewBinding interface requires; it is
   * the very view bind received, cast to ConstraintLayout, not the result of a lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is one descendant found by bind and assigned once in the constructor;
   * none is null on a returned binding, because bind throws before constructing if any lookup
   * misses.
   */
  @NonNull
  public final ConstraintLayout clChildNodes;

  @NonNull
  public final ConstraintLayout clDescription;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ConstraintLayout clTLCInfo;

  @NonNull
  public final ConstraintLayout clWebCover;

  /**
   * The five image views pair by name with the Size and Url text views further down, but the
   * binding itself links none of them; the caller must keep that pairing consistent when it fills
   * them.
   */
  @NonNull
  public final ImageView ivWebCover1;

  @NonNull
  public final ImageView ivWebCover2;

  @NonNull
  public final ImageView ivWebCover3;

  @NonNull
  public final ImageView ivWebCover4;

  @NonNull
  public final ImageView ivWebCoverOriginal;

  /**
   * Only the RecyclerView itself is held; its adapter and layout manager are left for the caller
   * to set.
   */
  @NonNull
  public final RecyclerView rvChildNodes;

  /**
   * Declared as AppCompatTextView, unlike the plain TextView fields, so the layout's view with
   * this id must be that class or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final AppCompatTextView tvHistory;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvTLCId;

  @NonNull
  public final TextView tvTLCName;

  @NonNull
  public final TextView tvTLCType;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWebCover1Size;

  @NonNull
  public final TextView tvWebCover1Url;

  @NonNull
  public final TextView tvWebCover2Size;

  @NonNull
  public final TextView tvWebCover2Url;

  @NonNull
  public final TextView tvWebCover3Size;

  @NonNull
  public final TextView tvWebCover3Url;

  @NonNull
  public final TextView tvWebCover4Size;

  @NonNull
  public final TextView tvWebCover4Url;

  @NonNull
  public final TextView tvWebCoverOriginalSize;

  @NonNull
  public final TextView tvWebCoverOriginalUrl;

  /**
   * Private, so instances come only from bind after all thirty lookups succeed; arguments follow
   * field order, and several share a type, so swapping two of them would still compile yet wire
   * the wrong views.
   */
  private ThecragActivityNodeViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChildNodes, @NonNull ConstraintLayout clDescription,
      @NonNull ConstraintLayout clHistory, @NonNull ConstraintLayout clTLCInfo,
      @NonNull ConstraintLayout clWebCover, @NonNull ImageView ivWebCover1,
      @NonNull ImageView ivWebCover2, @NonNull ImageView ivWebCover3,
      @NonNull ImageView ivWebCover4, @NonNull ImageView ivWebCoverOriginal,
      @NonNull RecyclerView rvChildNodes, @NonNull AppCompatTextView tvDescription,
      @NonNull TextView tvDetail, @NonNull AppCompatTextView tvHistory, @NonNull TextView tvId,
      @NonNull AppCompatTextView tvName, @NonNull TextView tvTLCId, @NonNull TextView tvTLCName,
      @NonNull TextView tvTLCType, @NonNull TextView tvType, @NonNull TextView tvWebCover1Size,
      @NonNull TextView tvWebCover1Url, @NonNull TextView tvWebCover2Size,
      @NonNull TextView tvWebCover2Url, @NonNull TextView tvWebCover3Size,
      @NonNull TextView tvWebCover3Url, @NonNull TextView tvWebCover4Size,
      @NonNull TextView tvWebCover4Url, @NonNull TextView tvWebCoverOriginalSize,
      @NonNull TextView tvWebCoverOriginalUrl) {
    this.rootView = rootView;
    this.clChildNodes = clChildNodes;
    this.clDescription = clDescription;
    this.clHistory = clHistory;
    this.clTLCInfo = clTLCInfo;
    this.clWebCover = clWebCover;
    this.ivWebCover1 = ivWebCover1;
    this.ivWebCover2 = ivWebCover2;
    this.ivWebCover3 = ivWebCover3;
    this.ivWebCover4 = ivWebCover4;
    this.ivWebCoverOriginal = ivWebCoverOriginal;
    this.rvChildNodes = rvChildNodes;
    this.tvDescription = tvDescription;
    this.tvDetail = tvDetail;
    this.tvHistory = tvHistory;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvTLCId = tvTLCId;
    this.tvTLCName = tvTLCName;
    this.tvTLCType = tvTLCType;
    this.tvType = tvType;
    this.tvWebCover1Size = tvWebCover1Size;
    this.tvWebCover1Url = tvWebCover1Url;
    this.tvWebCover2Size = tvWebCover2Size;
    this.tvWebCover2Url = tvWebCover2Url;
    this.tvWebCover3Size = tvWebCover3Size;
    this.tvWebCover3Url = tvWebCover3Url;
    this.tvWebCover4Size = tvWebCover4Size;
    this.tvWebCover4Url = tvWebCover4Url;
    this.tvWebCoverOriginalSize = tvWebCoverOriginalSize;
    this.tvWebCoverOriginalUrl = tvWebCoverOriginalUrl;
  }

  /**
   * Returns the layout's top view, which the caller sets as content or adds to a container; every
   * other field is a descendant of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to build params from, and the
   * caller must attach the root itself.
   */
  @NonNull
  public static ThecragActivityNodeViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThecragActivityNodeViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because inflating with true
    // would return the parent instead of the new root and bind would search the wrong view; the
    // parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.thecrag_activity_node_viewer, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind also surfaces from inflate, after the root has already been added to
    // parent if that was requested.
    return bind(root);
  }

  /**
   * Accepts any view, but it must be a ConstraintLayout whose descendants carry all thirty ids; it
   * can also wrap a tree inflated elsewhere.
   */
  @NonNull
  public static ThecragActivityNodeViewerBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so that after a break the code below the block knows
    // which lookup failed.
    int id;
    // Lookups run in field order and end at the first miss, which the exception names.
    missingId: {
      // The lookup searches below the root and its generic result is cast to the variable's type,
      // so a view of the wrong class throws ClassCastException rather than counting as missing.
      id = R.id.clChildNodes;
      ConstraintLayout clChildNodes = ViewBindings.findChildViewById(rootView, id);
      if (clChildNodes == null) {
        // break leaves the labeled block, skipping the remaining lookups and the constructor, and
        // lands on the exception with id still set to this lookup.
        break missingId;
      }

      id = R.id.clDescription;
      ConstraintLayout clDescription = ViewBindings.findChildViewById(rootView, id);
      if (clDescription == null) {
        break missingId;
      }

      id = R.id.clHistory;
      ConstraintLayout clHistory = ViewBindings.findChildViewById(rootView, id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.clTLCInfo;
      ConstraintLayout clTLCInfo = ViewBindings.findChildViewById(rootView, id);
      if (clTLCInfo == null) {
        break missingId;
      }

      id = R.id.clWebCover;
      ConstraintLayout clWebCover = ViewBindings.findChildViewById(rootView, id);
      if (clWebCover == null) {
        break missingId;
      }

      id = R.id.ivWebCover1;
      ImageView ivWebCover1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWebCover1 == null) {
        break missingId;
      }

      id = R.id.ivWebCover2;
      ImageView ivWebCover2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWebCover2 == null) {
        break missingId;
      }

      id = R.id.ivWebCover3;
      ImageView ivWebCover3 = ViewBindings.findChildViewById(rootView, id);
      if (ivWebCover3 == null) {
        break missingId;
      }

      id = R.id.ivWebCover4;
      ImageView ivWebCover4 = ViewBindings.findChildViewById(rootView, id);
      if (ivWebCover4 == null) {
        break missingId;
      }

      id = R.id.ivWebCoverOriginal;
      ImageView ivWebCoverOriginal = ViewBindings.findChildViewById(rootView, id);
      if (ivWebCoverOriginal == null) {
        break missingId;
      }

      id = R.id.rvChildNodes;
      RecyclerView rvChildNodes = ViewBindings.findChildViewById(rootView, id);
      if (rvChildNodes == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // If both this view and tvName are absent, the break here leaves id at tvHistory, the
      // fourteenth lookup, so the message names only tvHistory and none of the sixteen later ids
      // are checked.
      id = R.id.tvHistory;
      AppCompatTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTLCId;
      TextView tvTLCId = ViewBindings.findChildViewById(rootView, id);
      if (tvTLCId == null) {
        break missingId;
      }

      id = R.id.tvTLCName;
      TextView tvTLCName = ViewBindings.findChildViewById(rootView, id);
      if (tvTLCName == null) {
        break missingId;
      }

      id = R.id.tvTLCType;
      TextView tvTLCType = ViewBindings.findChildViewById(rootView, id);
      if (tvTLCType == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvWebCover1Size;
      TextView tvWebCover1Size = ViewBindings.findChildViewById(rootView, id);
      if (tvWebCover1Size == null) {
        break missingId;
      }

      id = R.id.tvWebCover1Url;
      TextView tvWebCover1Url = ViewBindings.findChildViewById(rootView, id);
      if (tvWebCover1Url == null) {
        break missingId;
      }

      id = R.id.tvWebCover2Size;
      TextView tvWebCover2Size = ViewBindings.findChildViewById(rootView, id);
      if (tvWebCover2Size == null) {
        break missingId;
      }

      id = R.id.tvWebCover2Url;
      TextView tvWebCover2Url = ViewBindings.findChildViewById(rootView, id);
      if (tvWebCover2Url == null) {
        break missingId;
      }

      id = R.id.tvWebCover3Size;
      TextView tvWebCover3Size = ViewBindings.findChildViewById(rootView, id);
      if (tvWebCover3Size == null) {
        break missingId;
      }

      id = R.id.tvWebCover3Url;
      TextView tvWebCover3Url = ViewBindings.findChildViewById(rootView, id);
      if (tvWebCover3Url == null) {
        break missingId;
      }

      id = R.id.tvWebCover4Size;
      TextView tvWebCover4Size = ViewBindings.findChildViewById(rootView, id);
      if (tvWebCover4Size == null) {
        break missingId;
      }

      id = R.id.tvWebCover4Url;
      TextView tvWebCover4Url = ViewBindings.findChildViewById(rootView, id);
      if (tvWebCover4Url == null) {
        break missingId;
      }

      id = R.id.tvWebCoverOriginalSize;
      TextView tvWebCoverOriginalSize = ViewBindings.findChildViewById(rootView, id);
      if (tvWebCoverOriginalSize == null) {
        break missingId;
      }

      id = R.id.tvWebCoverOriginalUrl;
      TextView tvWebCoverOriginalUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvWebCoverOriginalUrl == null) {
        break missingId;
      }

      // Reached only when all thirty lookups found a view; the root is cast only now, so a root of
      // any other class throws ClassCastException after every lookup has passed.
      return new ThecragActivityNodeViewerBinding((ConstraintLayout) rootView, clChildNodes,
          clDescription, clHistory, clTLCInfo, clWebCover, ivWebCover1, ivWebCover2, ivWebCover3,
          ivWebCover4, ivWebCoverOriginal, rvChildNodes, tvDescription, tvDetail, tvHistory, tvId,
          tvName, tvTLCId, tvTLCName, tvTLCType, tvType, tvWebCover1Size, tvWebCover1Url,
          tvWebCover2Size, tvWebCover2Url, tvWebCover3Size, tvWebCover3Url, tvWebCover4Size,
          tvWebCover4Url, tvWebCoverOriginalSize, tvWebCoverOriginalUrl);
    }
    // The local String shares the label's name, which Java allows because labels live in a
    // separate namespace; getResourceName turns the numeric id into its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a layout that lacks a view fails at bind time instead
    // of leaving a null field to fail later; the @NonNull result holds on every return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
