/*
 * Maps the views of the activity_sectors layout to typed public fields so callers need no
 * findViewById calls of their own. Both inflate overloads inflate that layout and hand the new
 * root to bind. bind resolves eight required children in a fixed order and calls the private
 * constructor only when all of them exist; otherwise it throws and names the first absent ID.
 * Instances keep no state beyond these final references, so binding the same root twice gives two
 * objects that point at the same views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

/**
 * Holds references only: it neither creates nor modifies any view, and every field is fixed once
 * at construction.
 */
public final class ActivitySectorsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout clToolbar;

    /**
     * Kept private and reached through getRoot, which satisfies the ViewBinding contract by
     * returning the layout's top-level ConstraintLayout; every public field is a view found inside
     * it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivSectorMap;

    @NonNull
    public final RelativeLayout rlNoInternet;

    @NonNull
    public final RecyclerView rvSectors;

    @NonNull
    public final SwipeRefreshLayout swrlSectors;

    @NonNull
    public final AppCompatTextView tvToolbarTitle;

    @NonNull
    public final View vStatusbarPlaceholder;

    private ActivitySectorsBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ConstraintLayout clToolbar,
                                   @NonNull AppCompatImageView ivBack,
                                   @NonNull AppCompatImageView ivSectorMap,
                                   @NonNull RelativeLayout rlNoInternet,
                                   @NonNull RecyclerView rvSectors,
                                   @NonNull SwipeRefreshLayout swrlSectors,
                                   @NonNull AppCompatTextView tvToolbarTitle,
                                   @NonNull View vStatusbarPlaceholder) {
        this.rootView = rootView;
        this.clToolbar = clToolbar;
        this.ivBack = ivBack;
        this.ivSectorMap = ivSectorMap;
        this.rlNoInternet = rlNoInternet;
        this.rvSectors = rvSectors;
        this.swrlSectors = swrlSectors;
        this.tvToolbarTitle = tvToolbarTitle;
        this.vStatusbarPlaceholder = vStatusbarPlaceholder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySectorsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater does not apply the root element's layout_ attributes,
        // and the caller must attach getRoot itself, for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySectorsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root rather than
        // the parent. The parent, when given, only supplies layout params, and attaching happens
        // below.
        View root = inflater.inflate(R.layout.activity_sectors, parent, false);
        // Precondition: when attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySectorsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one ends the block.
        int id;
        missingId:
        {
            // The lookup order decides which ID is reported when several are absent. For example,
            // if ivBack and rvSectors are both missing, the message names ivBack because it is
            // checked first.
            id = R.id.clToolbar;
            ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
            if (clToolbar == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivSectorMap;
            AppCompatImageView ivSectorMap = ViewBindings.findChildViewById(rootView, id);
            if (ivSectorMap == null) {
                break missingId;
            }

            id = R.id.rlNoInternet;
            RelativeLayout rlNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (rlNoInternet == null) {
                break missingId;
            }

            id = R.id.rvSectors;
            RecyclerView rvSectors = ViewBindings.findChildViewById(rootView, id);
            if (rvSectors == null) {
                break missingId;
            }

            id = R.id.swrlSectors;
            SwipeRefreshLayout swrlSectors = ViewBindings.findChildViewById(rootView, id);
            if (swrlSectors == null) {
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

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here even though every child was found.
            return new ActivitySectorsBinding((ConstraintLayout) rootView, clToolbar, ivBack,
                    ivSectorMap, rlNoInternet, rvSectors, swrlSectors, tvToolbarTitle,
                    vStatusbarPlaceholder);
        }
        // id still holds the lookup that failed, so the message names it in full, e.g.
        // "com.galralio:id/rvSectors". The label and this local may share a name because labels
        // live in their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
