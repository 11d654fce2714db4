/*
 * Binds the fragment_home layout to typed fields. The layout has a ConstraintLayout root and
 * seventeen children: a button, a nested ConstraintLayout, three image views, a NestedScrollView,
 * two RecyclerViews, a SwipeRefreshLayout, seven text views and a plain View. inflate creates the
 * tree and calls bind, which finds each child by id in field order. bind builds the binding only
 * when all seventeen are found. The first absent id ends the search and is reported by name in a
 * NullPointerException. Nothing here fills the views with data.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnActivateNavigation;

  /**
   * Public and final like every child field here. Each is assigned once by the constructor and
   * never reassigned, so it points at the view found during bind.
   */
  @NonNull
  public final ConstraintLayout clFakeToolbar;

  @NonNull
  public final AppCompatImageView fabVideoUpload;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivTopImage;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvLatestRouteComments;

  @NonNull
  public final RecyclerView rvLatestVideos;

  @NonNull
  public final SwipeRefreshLayout swrlContent;

  @NonNull
  public final AppCompatTextView tvLatestRouteCommentsLoadMore;

  @NonNull
  public final AppCompatTextView tvLatestRouteCommentsTitle;

  @NonNull
  public final AppCompatTextView tvLatestVideosTitle;

  @NonNull
  public final AppCompatTextView tvTopTitleBottom;

  @NonNull
  public final AppCompatTextView tvTopTitleTop;

  @NonNull
  public final AppCompatTextView tvGalraLio;

  @NonNull
  public final AppCompatTextView tvVisitChannel;

  @NonNull
  public final View vStatusbarPlaceholder;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnActivateNavigation, @NonNull ConstraintLayout clFakeToolbar,
      @NonNull AppCompatImageView fabVideoUpload, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivTopImage, @NonNull NestedScrollView nsvContent,
      @NonNull RecyclerView rvLatestRouteComments, @NonNull RecyclerView rvLatestVideos,
      @NonNull SwipeRefreshLayout swrlContent,
      @NonNull AppCompatTextView tvLatestRouteCommentsLoadMore,
      @NonNull AppCompatTextView tvLatestRouteCommentsTitle,
      @NonNull AppCompatTextView tvLatestVideosTitle, @NonNull AppCompatTextView tvTopTitleBottom,
      @NonNull AppCompatTextView tvTopTitleTop, @NonNull AppCompatTextView tvGalraLio,
      @NonNull AppCompatTextView tvVisitChannel, @NonNull View vStatusbarPlaceholder) {
    this.rootView = rootView;
    this.btnActivateNavigation = btnActivateNavigation;
    this.clFakeToolbar = clFakeToolbar;
    this.fabVideoUpload = fabVideoUpload;
    this.ivLogo = ivLogo;
    this.ivTopImage = ivTopImage;
    this.nsvContent = nsvContent;
    this.rvLatestRouteComments = rvLatestRouteComments;
    this.rvLatestVideos = rvLatestVideos;
    this.swrlContent = swrlContent;
    this.tvLatestRouteCommentsLoadMore = tvLatestRouteCommentsLoadMore;
    this.tvLatestRouteCommentsTitle = tvLatestRouteCommentsTitle;
    this.tvLatestVideosTitle = tvLatestVideosTitle;
    this.tvTopTitleBottom = tvTopTitleBottom;
    this.tvTopTitleTop = tvTopTitleTop;
    this.tvGalraLio = tvGalraLio;
    this.tvVisitChannel = tvVisitChannel;
    this.vStatusbarPlaceholder = vStatusbarPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout parameters. attachToParent
    // is honoured by the addView below, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the seventeen steps stores its id before searching, so breaking out on a null leaves
    // id naming the missing view. For example, if rvLatestVideos is absent, the first seven
    // lookups succeed, the eighth breaks, and the message names rvLatestVideos. Any views later in
    // the list are not checked.
    missingId: {
      // The search covers the children of rootView. A view is found wherever it sits below the
      // root, including inside the nested ConstraintLayout or scroll view.
      id = R.id.btnActivateNavigation;
      AppCompatButton btnActivateNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnActivateNavigation == null) {
        break missingId;
      }

      id = R.id.clFakeToolbar;
      ConstraintLayout clFakeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clFakeToolbar == null) {
        break missingId;
      }

      id = R.id.fabVideoUpload;
      AppCompatImageView fabVideoUpload = ViewBindings.findChildViewById(rootView, id);
      if (fabVideoUpload == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivTopImage;
      AppCompatImageView ivTopImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImage == null) {
        break missingId;
      }

      id = R.id.nsvContent;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rvLatestRouteComments;
      RecyclerView rvLatestRouteComments = ViewBindings.findChildViewById(rootView, id);
      if (rvLatestRouteComments == null) {
        break missingId;
      }

      id = R.id.rvLatestVideos;
      RecyclerView rvLatestVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvLatestVideos == null) {
        break missingId;
      }

      id = R.id.swrlContent;
      SwipeRefreshLayout swrlContent = ViewBindings.findChildViewById(rootView, id);
      if (swrlContent == null) {
        break missingId;
      }

      // The three route and video text views are checked in field order. If several are missing,
      // only the first is reported.
      id = R.id.tvLatestRouteCommentsLoadMore;
      AppCompatTextView tvLatestRouteCommentsLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestRouteCommentsLoadMore == null) {
        break missingId;
      }

      id = R.id.tvLatestRouteCommentsTitle;
      AppCompatTextView tvLatestRouteCommentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestRouteCommentsTitle == null) {
        break missingId;
      }

      id = R.id.tvLatestVideosTitle;
      AppCompatTextView tvLatestVideosTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestVideosTitle == null) {
        break missingId;
      }

      id = R.id.tvTopTitleBottom;
      AppCompatTextView tvTopTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitleBottom == null) {
        break missingId;
      }

      id = R.id.tvTopTitleTop;
      AppCompatTextView tvTopTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitleTop == null) {
        break missingId;
      }

      id = R.id.tvGalraLio;
      AppCompatTextView tvGalraLio = ViewBindings.findChildViewById(rootView, id);
      if (tvGalraLio == null) {
        break missingId;
      }

      id = R.id.tvVisitChannel;
      AppCompatTextView tvVisitChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitChannel == null) {
        break missingId;
      }

      // Last check. Once it passes, every constructor argument is known to be non-null.
      id = R.id.vStatusbarPlaceholder;
      View vStatusbarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vStatusbarPlaceholder == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. Casting rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, btnActivateNavigation,
          clFakeToolbar, fabVideoUpload, ivLogo, ivTopImage, nsvContent, rvLatestRouteComments,
          rvLatestVideos, swrlContent, tvLatestRouteCommentsLoadMore, tvLatestRouteCommentsTitle,
          tvLatestVideosTitle, tvTopTitleBottom, tvTopTitleTop, tvGalraLio, tvVisitChannel,
          vStatusbarPlaceholder);
    }
    // Turns the id of the failed lookup into its package:type/entry resource name, so the
    // exception names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
