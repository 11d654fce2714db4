/*
 * Maps the activity_sectors_map layout, including a Mapbox MapView, to typed public fields. A
 * caller either inflates the layout through one of the two inflate overloads, which then call
 * bind, or passes an already-inflated root straight to bind. bind checks ten required children in
 * sequence and builds the object only if every one is present; the first gap aborts with an
 * exception naming that ID. The binding keeps only final view references and adds no behaviour to
 * the views it holds.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.mapboxsdk.maps.MapView;
import com.galralio.R;

/**
 * Every instance comes from bind, so all of its fields are non-null for its whole lifetime.
 */
public final class ActivitySectorsMapBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout clToolbar;

    /**
     * Returned unchanged by getRoot; it is the same object that was passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cvSectorInfo;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivNext;

    @NonNull
    public final AppCompatImageView ivSectorList;

    /**
     * Only a reference is kept. Nothing in this class calls any method on the MapView, so any
     * lifecycle calls it requires are made by whoever holds the binding.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final AppCompatTextView tvNumberOfRoutes;

    @NonNull
    public final AppCompatTextView tvSectorName;

    @NonNull
    public final AppCompatTextView tvToolbarTitle;

    @NonNull
    public final View vStatusbarPlaceholder;

    /**
     * The argument order must match the call in bind. Several parameters share a type, for
     * instance three AppCompatImageView and three AppCompatTextView, so swapped arguments would
     * still compile but bind the wrong views.
     */
    private ActivitySectorsMapBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ConstraintLayout clToolbar,
                                      @NonNull CardView cvSectorInfo,
                                      @NonNull AppCompatImageView ivBack,
                                      @NonNull AppCompatImageView ivNext,
                                      @NonNull AppCompatImageView ivSectorList,
                                      @NonNull MapView mapView,
                                      @NonNull AppCompatTextView tvNumberOfRoutes,
                                      @NonNull AppCompatTextView tvSectorName,
                                      @NonNull AppCompatTextView tvToolbarTitle,
                                      @NonNull View vStatusbarPlaceholder) {
        this.rootView = rootView;
        this.clToolbar = clToolbar;
        this.cvSectorInfo = cvSectorInfo;
        this.ivBack = ivBack;
        this.ivNext = ivNext;
        this.ivSectorList = ivSectorList;
        this.mapView = mapView;
        this.tvNumberOfRoutes = tvNumberOfRoutes;
        this.tvSectorName = tvSectorName;
        this.tvToolbarTitle = tvToolbarTitle;
        this.vStatusbarPlaceholder = vStatusbarPlaceholder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySectorsMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root is detached and has
        // no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySectorsMapBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot is passed as false so that inflate returns the layout root; attaching to
        // the parent instead would make it return the parent, which bind could not use.
        View root = inflater.inflate(R.layout.activity_sectors_map, parent, false);
        // Attaching after inflation keeps the returned binding rooted at the layout, not at the
        // parent. This branch requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // A layout that lacks one of the IDs checked in bind fails here with NullPointerException,
        // not at inflation time.
        return bind(root);
    }

    @NonNull
    public static ActivitySectorsMapBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one ends the block.
        int id;
        missingId:
        {
            // Children are checked in alphabetical field order. If both mapView and tvSectorName
            // were absent, only mapView would appear in the message, since it is tried first.
            id = R.id.clToolbar;
            ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
            if (clToolbar == null) {
                break missingId;
            }

            id = R.id.cvSectorInfo;
            CardView cvSectorInfo = ViewBindings.findChildViewById(rootView, id);
            if (cvSectorInfo == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivNext;
            AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.ivSectorList;
            AppCompatImageView ivSectorList = ViewBindings.findChildViewById(rootView, id);
            if (ivSectorList == null) {
                break missingId;
            }

            id = R.id.mapView;
            // findChildViewById returns a generic type, so the cast to MapView happens at this
            // assignment. A view with this ID but a different class would throw ClassCastException
            // instead of reaching the null check.
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.tvNumberOfRoutes;
            AppCompatTextView tvNumberOfRoutes = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberOfRoutes == null) {
                break missingId;
            }

            id = R.id.tvSectorName;
            AppCompatTextView tvSectorName = ViewBindings.findChildViewById(rootView, id);
            if (tvSectorName == null) {
                break missingId;
            }

            id = R.id.tvToolbarTitle;
            AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            id = R.id.vStatusbarPlaceholder;
            View vStatusbarPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (vStatusbarPlaceholder == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeeded. The cast still throws
            // ClassCastException if the root element is not a ConstraintLayout.
            return new ActivitySectorsMapBinding((ConstraintLayout) rootView, clToolbar, cvSectorInfo,
                    ivBack, ivNext, ivSectorList, mapView, tvNumberOfRoutes, tvSectorName,
                    tvToolbarTitle, vStatusbarPlaceholder);
        }
        // Reports the first absent view in the order above as a full resource name, e.g.
        // "com.galralio:id/mapView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
