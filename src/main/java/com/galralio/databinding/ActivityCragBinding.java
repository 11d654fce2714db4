/*
 * Binds the views of the activity_crag layout to typed final fields, so callers can reach each
 * view without their own findViewById calls. A caller gets an instance from one of the inflate
 * overloads, which inflate the layout and pass its root to bind, or by calling bind on a view tree
 * that was inflated elsewhere. bind looks up every required id under that root in a fixed order.
 * It either builds the object through the private constructor or throws, naming the first id it
 * could not find. An instance holds nothing but the view references it was built with, and getRoot
 * returns the top-level ConstraintLayout.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;
import com.galralio.view.CragStatistics;

/**
 * Holds one reference for each id looked up in bind. Because the constructor is private and bind
 * only calls it once every lookup has returned non-null, every field of an instance that exists is
 * set and never changes afterwards.
 */
public final class ActivityCragBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which ViewBinding requires. Its type must
     * match the cast in bind, so the layout's top-level element has to be a ConstraintLayout or
     * bind fails with a ClassCastException before the constructor runs.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is assigned once in the constructor and is final, so code that reads it
     * later sees the view found during bind, not whatever the hierarchy holds under that id at the
     * time of reading.
     */
    @NonNull
    public final AppCompatButton btnViewSectors;

    @NonNull
    public final ConstraintLayout clToolbar;

    @NonNull
    public final ConstraintLayout clUseOffline;

    /**
     * Declared with the project's own view type rather than a framework type, so the element under
     * this id in the layout must be that class or a subclass; otherwise the typed assignment in
     * bind fails.
     */
    @NonNull
    public final CragStatistics csSeasonGraph;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivCalculateGPSRoute;

    @NonNull
    public final AppCompatImageView ivCountry;

    @NonNull
    public final AppCompatImageView ivCragInfo;

    @NonNull
    public final AppCompatImageView ivProfilePhoto;

    @NonNull
    public final LinearLayoutCompat llRouteStats;

    @NonNull
    public final NestedScrollView nsvContent;

    @NonNull
    public final RelativeLayout rlNoInternet;

    @NonNull
    public final RecyclerView rvAccommodations;

    @NonNull
    public final RecyclerView rvLatestRouteComments;

    @NonNull
    public final RecyclerView rvLatestVideos;

    @NonNull
    public final RecyclerView rvPhotos;

    @NonNull
    public final RecyclerView rvProducts;

    /**
     * Uses the framework Switch rather than an AppCompat widget, so the layout element under this
     * id has to produce a Switch instance for the assignment in bind to succeed.
     */
    @NonNull
    public final Switch swUseOffline;

    @NonNull
    public final SwipeRefreshLayout swrlCrag;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView tvAccommodationsTitle;

    @NonNull
    public final AppCompatTextView tvCountry;

    @NonNull
    public final AppCompatTextView tvLatestRouteCommentsTitle;

    @NonNull
    public final AppCompatTextView tvLatestVideosTitle;

    @NonNull
    public final AppCompatTextView tvPhotosTitle;

    @NonNull
    public final AppCompatTextView tvProductsTitle;

    @NonNull
    public final AppCompatTextView tvRouteCount;

    @NonNull
    public final AppCompatTextView tvRow1Count;

    @NonNull
    public final AppCompatTextView tvRow1Title;

    @NonNull
    public final AppCompatTextView tvRow2Count;

    @NonNull
    public final AppCompatTextView tvRow2Title;

    @NonNull
    public final AppCompatTextView tvRow3Count;

    @NonNull
    public final AppCompatTextView tvRow3Title;

    @NonNull
    public final AppCompatTextView tvRow4Count;

    @NonNull
    public final AppCompatTextView tvRow4Title;

    @NonNull
    public final AppCompatTextView tvRow5Count;

    @NonNull
    public final AppCompatTextView tvRow5Title;

    @NonNull
    public final AppCompatTextView tvSeasonGraphTitle;

    @NonNull
    public final AppCompatTextView tvSectorCount;

    @NonNull
    public final AppCompatTextView tvSouteStatsTitle;

    @NonNull
    public final AppCompatTextView tvToolbarTitle;

    @NonNull
    public final AppCompatTextView tvUseOfflineHint;

    @NonNull
    public final AppCompatTextView tvUseOfflineTitle;

    /**
     * The graph and placeholder fields are typed as plain View, so bind accepts any widget under
     * these ids and callers can use only View methods on them without casting.
     */
    @NonNull
    public final View vGraph1;

    @NonNull
    public final View vGraph2;

    @NonNull
    public final View vGraph3;

    @NonNull
    public final View vGraph4;

    @NonNull
    public final View vGraph5;

    @NonNull
    public final View vStatusbarPlaceholder;

    /**
     * Only bind calls this, and it passes every argument after a non-null check, so the NonNull
     * annotations hold for each parameter. The argument order must match the order of the call in
     * bind exactly, because many neighbouring parameters share a type and a swapped pair would
     * still compile.
     */
    private ActivityCragBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnViewSectors,
            @NonNull ConstraintLayout clToolbar, @NonNull ConstraintLayout clUseOffline,
            @NonNull CragStatistics csSeasonGraph, @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatImageView ivCalculateGPSRoute, @NonNull AppCompatImageView ivCountry,
            @NonNull AppCompatImageView ivCragInfo, @NonNull AppCompatImageView ivProfilePhoto,
            @NonNull LinearLayoutCompat llRouteStats, @NonNull NestedScrollView nsvContent,
            @NonNull RelativeLayout rlNoInternet, @NonNull RecyclerView rvAccommodations,
            @NonNull RecyclerView rvLatestRouteComments, @NonNull RecyclerView rvLatestVideos,
            @NonNull RecyclerView rvPhotos, @NonNull RecyclerView rvProducts, @NonNull Switch swUseOffline,
            @NonNull SwipeRefreshLayout swrlCrag, @NonNull Toolbar toolbar,
            @NonNull AppCompatTextView tvAccommodationsTitle, @NonNull AppCompatTextView tvCountry,
            @NonNull AppCompatTextView tvLatestRouteCommentsTitle, @NonNull AppCompatTextView tvLatestVideosTitle,
            @NonNull AppCompatTextView tvPhotosTitle, @NonNull AppCompatTextView tvProductsTitle,
            @NonNull AppCompatTextView tvRouteCount, @NonNull AppCompatTextView tvRow1Count,
            @NonNull AppCompatTextView tvRow1Title, @NonNull AppCompatTextView tvRow2Count,
            @NonNull AppCompatTextView tvRow2Title, @NonNull AppCompatTextView tvRow3Count,
            @NonNull AppCompatTextView tvRow3Title, @NonNull AppCompatTextView tvRow4Count,
            @NonNull AppCompatTextView tvRow4Title, @NonNull AppCompatTextView tvRow5Count,
            @NonNull AppCompatTextView tvRow5Title, @NonNull AppCompatTextView tvSeasonGraphTitle,
            @NonNull AppCompatTextView tvSectorCount, @NonNull AppCompatTextView tvSouteStatsTitle,
            @NonNull AppCompatTextView tvToolbarTitle, @NonNull AppCompatTextView tvUseOfflineHint,
            @NonNull AppCompatTextView tvUseOfflineTitle, @NonNull View vGraph1, @NonNull View vGraph2,
            @NonNull View vGraph3, @NonNull View vGraph4, @NonNull View vGraph5,
            @NonNull View vStatusbarPlaceholder) {
        // Fields are copied one to one; nothing is looked up or checked here, since all validation
        // has already happened in bind.
        this.rootView = rootView;
        this.btnViewSectors = btnViewSectors;
        this.clToolbar = clToolbar;
        this.clUseOffline = clUseOffline;
        this.csSeasonGraph = csSeasonGraph;
        this.ivBack = ivBack;
        this.ivCalculateGPSRoute = ivCalculateGPSRoute;
        this.ivCountry = ivCountry;
        this.ivCragInfo = ivCragInfo;
        this.ivProfilePhoto = ivProfilePhoto;
        this.llRouteStats = llRouteStats;
        this.nsvContent = nsvContent;
        this.rlNoInternet = rlNoInternet;
        this.rvAccommodations = rvAccommodations;
        this.rvLatestRouteComments = rvLatestRouteComments;
        this.rvLatestVideos = rvLatestVideos;
        this.rvPhotos = rvPhotos;
        this.rvProducts = rvProducts;
        this.swUseOffline = swUseOffline;
        this.swrlCrag = swrlCrag;
        this.toolbar = toolbar;
        this.tvAccommodationsTitle = tvAccommodationsTitle;
        this.tvCountry = tvCountry;
        this.tvLatestRouteCommentsTitle = tvLatestRouteCommentsTitle;
        this.tvLatestVideosTitle = tvLatestVideosTitle;
        this.tvPhotosTitle = tvPhotosTitle;
        this.tvProductsTitle = tvProductsTitle;
        this.tvRouteCount = tvRouteCount;
        this.tvRow1Count = tvRow1Count;
        this.tvRow1Title = tvRow1Title;
        this.tvRow2Count = tvRow2Count;
        this.tvRow2Title = tvRow2Title;
        this.tvRow3Count = tvRow3Count;
        this.tvRow3Title = tvRow3Title;
        this.tvRow4Count = tvRow4Count;
        this.tvRow4Title = tvRow4Title;
        this.tvRow5Count = tvRow5Count;
        this.tvRow5Title = tvRow5Title;
        this.tvSeasonGraphTitle = tvSeasonGraphTitle;
        this.tvSectorCount = tvSectorCount;
        this.tvSouteStatsTitle = tvSouteStatsTitle;
        this.tvToolbarTitle = tvToolbarTitle;
        this.tvUseOfflineHint = tvUseOfflineHint;
        this.tvUseOfflineTitle = tvUseOfflineTitle;
        this.vGraph1 = vGraph1;
        this.vGraph2 = vGraph2;
        this.vGraph3 = vGraph3;
        this.vGraph4 = vGraph4;
        this.vGraph5 = vGraph5;
        this.vStatusbarPlaceholder = vStatusbarPlaceholder;
    }

    /**
     * Returns the same ConstraintLayout that bind received and cast. An activity would normally
     * pass this view to setContentView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload that inflates with no parent and no attachment, so the returned root
     * has no parent yet and the caller decides where it goes.
     */
    @NonNull
    public static ActivityCragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true requires a non-null parent, because the method calls addView on
     * parent itself. When parent is given but attachToParent is false, parent is passed on to the
     * inflater but the new view is not added to it.
     */
    @NonNull
    public static ActivityCragBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot always false so that inflate returns the root of the new
        // layout rather than the parent. That root is what bind needs to search and to cast to
        // ConstraintLayout; with attachToRoot true the inflater would return parent instead.
        View root = inflater.inflate(R.layout.activity_crag, parent, false);
        // Attaching is done by hand after inflation, which gives the same result as the inflater
        // attaching the view while still leaving root pointing at the layout's own top element.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing view makes bind throw here, after the view may already have been added to
        // parent when attachToParent was true.
        return bind(root);
    }

    /**
     * Works on any view whose hierarchy contains every id listed below, not only one from the
     * inflate methods, so it also suits a layout already set on an activity. It returns a new
     * object on each call, and the result reflects the views present at the moment of the call.
     */
    @NonNull
    public static ActivityCragBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The labelled block lets each failed lookup jump straight to the error path after it.
        // Only a run in which all lookups succeed reaches the return statement at the end of the
        // block.
        missingId: {
            // id is assigned before each lookup, so when a break happens id still holds the id
            // that just failed. For example, if the first two lookups succeed and the clUseOffline
            // lookup returns null, the error path reports that id and no later lookup runs.
            id = R.id.btnViewSectors;
            // findChildViewById is generic over View, so the result is cast to the declared local
            // type at this assignment. A view of some other class under this id would throw
            // ClassCastException here, not the NullPointerException below.
            AppCompatButton btnViewSectors = ViewBindings.findChildViewById(rootView, id);
            // A null result means no view with this id was found under rootView. The break skips
            // every later lookup, so only the first missing id in this fixed order is ever
            // reported, even when several ids are missing.
            if (btnViewSectors == null) {
                break missingId;
            }

            id = R.id.clToolbar;
            ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
            if (clToolbar == null) {
                break missingId;
            }

            id = R.id.clUseOffline;
            ConstraintLayout clUseOffline = ViewBindings.findChildViewById(rootView, id);
            if (clUseOffline == null) {
                break missingId;
            }

            id = R.id.csSeasonGraph;
            CragStatistics csSeasonGraph = ViewBindings.findChildViewById(rootView, id);
            if (csSeasonGraph == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivCalculateGPSRoute;
            AppCompatImageView ivCalculateGPSRoute = ViewBindings.findChildViewById(rootView, id);
            if (ivCalculateGPSRoute == null) {
                break missingId;
            }

            id = R.id.ivCountry;
            AppCompatImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
            if (ivCountry == null) {
                break missingId;
            }

            id = R.id.ivCragInfo;
            AppCompatImageView ivCragInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivCragInfo == null) {
                break missingId;
            }

            id = R.id.ivProfilePhoto;
            AppCompatImageView ivProfilePhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivProfilePhoto == null) {
                break missingId;
            }

            id = R.id.llRouteStats;
            LinearLayoutCompat llRouteStats = ViewBindings.findChildViewById(rootView, id);
            if (llRouteStats == null) {
                break missingId;
            }

            id = R.id.nsvContent;
            NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
            if (nsvContent == null) {
                break missingId;
            }

            id = R.id.rlNoInternet;
            RelativeLayout rlNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (rlNoInternet == null) {
                break missingId;
            }

            id = R.id.rvAccommodations;
            RecyclerView rvAccommodations = ViewBindings.findChildViewById(rootView, id);
            if (rvAccommodations == null) {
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

            id = R.id.rvPhotos;
            RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
            if (rvPhotos == null) {
                break missingId;
            }

            id = R.id.rvProducts;
            RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
            if (rvProducts == null) {
                break missingId;
            }

            // Same pattern as above: a view with this id but of a class other than Switch fails at
            // this assignment instead of reaching the null check.
            id = R.id.swUseOffline;
            Switch swUseOffline = ViewBindings.findChildViewById(rootView, id);
            if (swUseOffline == null) {
                break missingId;
            }

            id = R.id.swrlCrag;
            SwipeRefreshLayout swrlCrag = ViewBindings.findChildViewById(rootView, id);
            if (swrlCrag == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvAccommodationsTitle;
            AppCompatTextView tvAccommodationsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAccommodationsTitle == null) {
                break missingId;
            }

            id = R.id.tvCountry;
            AppCompatTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvCountry == null) {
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

            id = R.id.tvPhotosTitle;
            AppCompatTextView tvPhotosTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPhotosTitle == null) {
                break missingId;
            }

            id = R.id.tvProductsTitle;
            AppCompatTextView tvProductsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProductsTitle == null) {
                break missingId;
            }

            id = R.id.tvRouteCount;
            AppCompatTextView tvRouteCount = ViewBindings.findChildViewById(rootView, id);
            if (tvRouteCount == null) {
                break missingId;
            }

            // The numbered row and graph ids are each checked on their own, so a layout that drops
            // any one of them, such as only the fifth row, still fails the whole bind.
            id = R.id.tvRow1Count;
            AppCompatTextView tvRow1Count = ViewBindings.findChildViewById(rootView, id);
            if (tvRow1Count == null) {
                break missingId;
            }

            id = R.id.tvRow1Title;
            AppCompatTextView tvRow1Title = ViewBindings.findChildViewById(rootView, id);
            if (tvRow1Title == null) {
                break missingId;
            }

            id = R.id.tvRow2Count;
            AppCompatTextView tvRow2Count = ViewBindings.findChildViewById(rootView, id);
            if (tvRow2Count == null) {
                break missingId;
            }

            id = R.id.tvRow2Title;
            AppCompatTextView tvRow2Title = ViewBindings.findChildViewById(rootView, id);
            if (tvRow2Title == null) {
                break missingId;
            }

            id = R.id.tvRow3Count;
            AppCompatTextView tvRow3Count = ViewBindings.findChildViewById(rootView, id);
            if (tvRow3Count == null) {
                break missingId;
            }

            id = R.id.tvRow3Title;
            AppCompatTextView tvRow3Title = ViewBindings.findChildViewById(rootView, id);
            if (tvRow3Title == null) {
                break missingId;
            }

            id = R.id.tvRow4Count;
            AppCompatTextView tvRow4Count = ViewBindings.findChildViewById(rootView, id);
            if (tvRow4Count == null) {
                break missingId;
            }

            id = R.id.tvRow4Title;
            AppCompatTextView tvRow4Title = ViewBindings.findChildViewById(rootView, id);
            if (tvRow4Title == null) {
                break missingId;
            }

            id = R.id.tvRow5Count;
            AppCompatTextView tvRow5Count = ViewBindings.findChildViewById(rootView, id);
            if (tvRow5Count == null) {
                break missingId;
            }

            id = R.id.tvRow5Title;
            AppCompatTextView tvRow5Title = ViewBindings.findChildViewById(rootView, id);
            if (tvRow5Title == null) {
                break missingId;
            }

            id = R.id.tvSeasonGraphTitle;
            AppCompatTextView tvSeasonGraphTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSeasonGraphTitle == null) {
                break missingId;
            }

            id = R.id.tvSectorCount;
            AppCompatTextView tvSectorCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSectorCount == null) {
                break missingId;
            }

            id = R.id.tvSouteStatsTitle;
            AppCompatTextView tvSouteStatsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSouteStatsTitle == null) {
                break missingId;
            }

            id = R.id.tvToolbarTitle;
            AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            id = R.id.tvUseOfflineHint;
            AppCompatTextView tvUseOfflineHint = ViewBindings.findChildViewById(rootView, id);
            if (tvUseOfflineHint == null) {
                break missingId;
            }

            id = R.id.tvUseOfflineTitle;
            AppCompatTextView tvUseOfflineTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUseOfflineTitle == null) {
                break missingId;
            }

            id = R.id.vGraph1;
            View vGraph1 = ViewBindings.findChildViewById(rootView, id);
            if (vGraph1 == null) {
                break missingId;
            }

            id = R.id.vGraph2;
            View vGraph2 = ViewBindings.findChildViewById(rootView, id);
            if (vGraph2 == null) {
                break missingId;
            }

            id = R.id.vGraph3;
            View vGraph3 = ViewBindings.findChildViewById(rootView, id);
            if (vGraph3 == null) {
                break missingId;
            }

            id = R.id.vGraph4;
            View vGraph4 = ViewBindings.findChildViewById(rootView, id);
            if (vGraph4 == null) {
                break missingId;
            }

            id = R.id.vGraph5;
            View vGraph5 = ViewBindings.findChildViewById(rootView, id);
            if (vGraph5 == null) {
                break missingId;
            }

            // The last lookup in the chain; once it passes, every local passed to the constructor
            // below is known to be non-null.
            id = R.id.vStatusbarPlaceholder;
            View vStatusbarPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (vStatusbarPlaceholder == null) {
                break missingId;
            }

            // The cast of rootView is checked only here, after every child lookup has succeeded,
            // so a root of the wrong type with all ids present fails with ClassCastException
            // rather than with the missing-view error below.
            return new ActivityCragBinding((ConstraintLayout) rootView, btnViewSectors, clToolbar, clUseOffline,
                    csSeasonGraph, ivBack, ivCalculateGPSRoute, ivCountry, ivCragInfo, ivProfilePhoto, llRouteStats,
                    nsvContent, rlNoInternet, rvAccommodations, rvLatestRouteComments, rvLatestVideos, rvPhotos,
                    rvProducts, swUseOffline, swrlCrag, toolbar, tvAccommodationsTitle, tvCountry,
                    tvLatestRouteCommentsTitle, tvLatestVideosTitle, tvPhotosTitle, tvProductsTitle, tvRouteCount,
                    tvRow1Count, tvRow1Title, tvRow2Count, tvRow2Title, tvRow3Count, tvRow3Title, tvRow4Count,
                    tvRow4Title, tvRow5Count, tvRow5Title, tvSeasonGraphTitle, tvSectorCount, tvSouteStatsTitle,
                    tvToolbarTitle, tvUseOfflineHint, tvUseOfflineTitle, vGraph1, vGraph2, vGraph3, vGraph4, vGraph5,
                    vStatusbarPlaceholder);
        }
        // Reached only through a break, when id holds the first id that failed. getResourceName
        // turns it into the full resource name for the message, which is more readable than the
        // raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying the resource name, so a layout that lacks a
        // required id fails at bind time instead of leaving a null field to fail later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
