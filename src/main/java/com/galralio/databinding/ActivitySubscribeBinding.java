/*
 * Maps the activity_subscribe layout's 24 required child views, plus its ConstraintLayout root, to
 * public final fields. The two inflate overloads inflate that layout and delegate to bind. bind
 * resolves each ID in a fixed sequence, stops at the first absent one and throws, and constructs
 * the binding only after every lookup has succeeded. All references are final and set once in the
 * private constructor, so an instance always reflects the single tree it was bound to. Repeated
 * bind calls on that tree produce separate objects that hold the same views.
 */
package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

/**
 * Does not set text, listeners or visibility on any view; it only exposes them, so all behaviour
 * lives in the code that uses the binding.
 */
public final class ActivitySubscribeBinding implements ViewBinding {

    /**
     * This is the only button among the bound views; like every field here, it is resolved by bind
     * before the object exists.
     */
    @NonNull
    public final AppCompatButton btnPurchase;

    /**
     * Found by ID anywhere inside the root, so its position in the hierarchy does not matter to
     * bind, only its presence and type.
     */
    @NonNull
    public final ConstraintLayout clToolbar;

    /**
     * Six CardView fields in three pairs, one plain and one suffixed 2 each. bind checks each pair
     * back to back, plain card first.
     */
    @NonNull
    public final CardView cvSubscribeMonthly;

    @NonNull
    public final CardView cvSubscribeMonthly2;

    @NonNull
    public final CardView cvSubscribeQuarterly;

    @NonNull
    public final CardView cvSubscribeQuarterly2;

    @NonNull
    public final CardView cvSubscribeYearly;

    @NonNull
    public final CardView cvSubscribeYearly2;

    /**
     * Two image views are required. A layout that drops either one makes bind throw, even if that
     * view is never used.
     */
    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivToolbarInfo;

    /**
     * Declared as RelativeLayout; the view with this ID must be that class or a subclass, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout rlNoInternet;

    /**
     * Nine text fields share the tv0 prefix, three per group (Monthly, Quarterly, Yearly), each
     * with a Descriotion, Price and Title view. Names and IDs are used exactly as spelled, so
     * renaming an ID in the layout requires the same change here.
     */
    @NonNull
    public final AppCompatTextView tv0SubscribeMonthlyDescriotion;

    @NonNull
    public final AppCompatTextView tv0SubscribeMonthlyPrice;

    @NonNull
    public final AppCompatTextView tv0SubscribeMonthlyTitle;

    @NonNull
    public final AppCompatTextView tv0SubscribeQuarterlyDescriotion;

    @NonNull
    public final AppCompatTextView tv0SubscribeQuarterlyPrice;

    @NonNull
    public final AppCompatTextView tv0SubscribeQuarterlyTitle;

    @NonNull
    public final AppCompatTextView tv0SubscribeYearlyDescriotion;

    @NonNull
    public final AppCompatTextView tv0SubscribeYearlyPrice;

    @NonNull
    public final AppCompatTextView tv0SubscribeYearlyTitle;

    /**
     * These three text fields are checked after the nine tv0 fields and before
     * vStatusbarPlaceholder, matching the alphabetical order of the IDs.
     */
    @NonNull
    public final AppCompatTextView tvSubtitle;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvToolbarTitle;

    /**
     * Declared after the public fields, but this has no effect on lookup order, which bind sets
     * explicitly. getRoot returns this value.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any view class with this ID passes the type check in bind; only its
     * absence fails.
     */
    @NonNull
    public final View vStatusbarPlaceholder;

    /**
     * Takes 25 arguments: the root plus the 24 children. Many share a type, for instance 12
     * AppCompatTextView and 6 CardView, so swapping two of them in the call in bind would compile
     * yet attach fields to the wrong views.
     */
    private ActivitySubscribeBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull AppCompatButton btnPurchase,
                                     @NonNull ConstraintLayout clToolbar,
                                     @NonNull CardView cvSubscribeMonthly,
                                     @NonNull CardView cvSubscribeMonthly2,
                                     @NonNull CardView cvSubscribeQuarterly,
                                     @NonNull CardView cvSubscribeQuarterly2,
                                     @NonNull CardView cvSubscribeYearly,
                                     @NonNull CardView cvSubscribeYearly2,
                                     @NonNull AppCompatImageView ivBack,
                                     @NonNull AppCompatImageView ivToolbarInfo,
                                     @NonNull RelativeLayout rlNoInternet,
                                     @NonNull AppCompatTextView tv0SubscribeMonthlyDescriotion,
                                     @NonNull AppCompatTextView tv0SubscribeMonthlyPrice,
                                     @NonNull AppCompatTextView tv0SubscribeMonthlyTitle,
                                     @NonNull AppCompatTextView tv0SubscribeQuarterlyDescriotion,
                                     @NonNull AppCompatTextView tv0SubscribeQuarterlyPrice,
                                     @NonNull AppCompatTextView tv0SubscribeQuarterlyTitle,
                                     @NonNull AppCompatTextView tv0SubscribeYearlyDescriotion,
                                     @NonNull AppCompatTextView tv0SubscribeYearlyPrice,
                                     @NonNull AppCompatTextView tv0SubscribeYearlyTitle,
                                     @NonNull AppCompatTextView tvSubtitle,
                                     @NonNull AppCompatTextView tvTitle,
                                     @NonNull AppCompatTextView tvToolbarTitle,
                                     @NonNull View vStatusbarPlaceholder) {
        // Plain assignments with no checks. Non-nullness relies entirely on bind having tested
        // each argument before calling.
        this.rootView = rootView;
        this.btnPurchase = btnPurchase;
        this.clToolbar = clToolbar;
        this.cvSubscribeMonthly = cvSubscribeMonthly;
        this.cvSubscribeMonthly2 = cvSubscribeMonthly2;
        this.cvSubscribeQuarterly = cvSubscribeQuarterly;
        this.cvSubscribeQuarterly2 = cvSubscribeQuarterly2;
        this.cvSubscribeYearly = cvSubscribeYearly;
        this.cvSubscribeYearly2 = cvSubscribeYearly2;
        this.ivBack = ivBack;
        this.ivToolbarInfo = ivToolbarInfo;
        this.rlNoInternet = rlNoInternet;
        this.tv0SubscribeMonthlyDescriotion = tv0SubscribeMonthlyDescriotion;
        this.tv0SubscribeMonthlyPrice = tv0SubscribeMonthlyPrice;
        this.tv0SubscribeMonthlyTitle = tv0SubscribeMonthlyTitle;
        this.tv0SubscribeQuarterlyDescriotion = tv0SubscribeQuarterlyDescriotion;
        this.tv0SubscribeQuarterlyPrice = tv0SubscribeQuarterlyPrice;
        this.tv0SubscribeQuarterlyTitle = tv0SubscribeQuarterlyTitle;
        this.tv0SubscribeYearlyDescriotion = tv0SubscribeYearlyDescriotion;
        this.tv0SubscribeYearlyPrice = tv0SubscribeYearlyPrice;
        this.tv0SubscribeYearlyTitle = tv0SubscribeYearlyTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvToolbarTitle = tvToolbarTitle;
        this.vStatusbarPlaceholder = vStatusbarPlaceholder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root is detached and has no parent-derived layout params; the caller
        // attaches it, for example with setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot is always false so that the inflater returns the layout root; the parent,
        // if non-null, only supplies layout params for it.
        View root = inflater.inflate(R.layout.activity_subscribe, parent, false);
        // Attaching is done by hand so that bind still receives the layout root. A true flag with
        // a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation and bind use the same layout, so a failure here means the layout resource
        // itself lacks one of the 24 IDs.
        return bind(root);
    }

    @NonNull
    public static ActivitySubscribeBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one ends the block.
        int id;
        missingId:
        {
            // btnPurchase is checked first, so it is reported whenever it is missing, regardless
            // of which other views are also absent. For example, with btnPurchase and tvTitle both
            // missing, the message names btnPurchase.
            id = R.id.btnPurchase;
            AppCompatButton btnPurchase = ViewBindings.findChildViewById(rootView, id);
            if (btnPurchase == null) {
                break missingId;
            }

            id = R.id.clToolbar;
            ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
            if (clToolbar == null) {
                break missingId;
            }

            // Each CardView lookup also checks the type: the generic result is cast at assignment,
            // so a non-CardView with this ID throws ClassCastException before the null test.
            id = R.id.cvSubscribeMonthly;
            CardView cvSubscribeMonthly = ViewBindings.findChildViewById(rootView, id);
            if (cvSubscribeMonthly == null) {
                break missingId;
            }

            // The suffixed card is tried right after its plain counterpart. If cvSubscribeMonthly
            // is present but cvSubscribeMonthly2 is not, the error names cvSubscribeMonthly2.
            id = R.id.cvSubscribeMonthly2;
            CardView cvSubscribeMonthly2 = ViewBindings.findChildViewById(rootView, id);
            if (cvSubscribeMonthly2 == null) {
                break missingId;
            }

            id = R.id.cvSubscribeQuarterly;
            CardView cvSubscribeQuarterly = ViewBindings.findChildViewById(rootView, id);
            if (cvSubscribeQuarterly == null) {
                break missingId;
            }

            id = R.id.cvSubscribeQuarterly2;
            CardView cvSubscribeQuarterly2 = ViewBindings.findChildViewById(rootView, id);
            if (cvSubscribeQuarterly2 == null) {
                break missingId;
            }

            id = R.id.cvSubscribeYearly;
            CardView cvSubscribeYearly = ViewBindings.findChildViewById(rootView, id);
            if (cvSubscribeYearly == null) {
                break missingId;
            }

            id = R.id.cvSubscribeYearly2;
            CardView cvSubscribeYearly2 = ViewBindings.findChildViewById(rootView, id);
            if (cvSubscribeYearly2 == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivToolbarInfo;
            AppCompatImageView ivToolbarInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivToolbarInfo == null) {
                break missingId;
            }

            id = R.id.rlNoInternet;
            RelativeLayout rlNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (rlNoInternet == null) {
                break missingId;
            }

            // The tv0 lookups run Monthly, then Quarterly, then Yearly, and within each group
            // Descriotion, Price, Title. That order matches the constructor's parameter order.
            id = R.id.tv0SubscribeMonthlyDescriotion;
            AppCompatTextView tv0SubscribeMonthlyDescriotion = ViewBindings.findChildViewById(rootView, id);
            if (tv0SubscribeMonthlyDescriotion == null) {
                break missingId;
            }

            id = R.id.tv0SubscribeMonthlyPrice;
            AppCompatTextView tv0SubscribeMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
            if (tv0SubscribeMonthlyPrice == null) {
                break missingId;
            }

            id = R.id.tv0SubscribeMonthlyTitle;
            AppCompatTextView tv0SubscribeMonthlyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tv0SubscribeMonthlyTitle == null) {
                break missingId;
            }

            id = R.id.tv0SubscribeQuarterlyDescriotion;
            AppCompatTextView tv0SubscribeQuarterlyDescriotion = ViewBindings.findChildViewById(rootView, id);
            if (tv0SubscribeQuarterlyDescriotion == null) {
                break missingId;
            }

            id = R.id.tv0SubscribeQuarterlyPrice;
            AppCompatTextView tv0SubscribeQuarterlyPrice = ViewBindings.findChildViewById(rootView, id);
            if (tv0SubscribeQuarterlyPrice == null) {
                break missingId;
            }

            id = R.id.tv0SubscribeQuarterlyTitle;
            AppCompatTextView tv0SubscribeQuarterlyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tv0SubscribeQuarterlyTitle == null) {
                break missingId;
            }

            id = R.id.tv0SubscribeYearlyDescriotion;
            AppCompatTextView tv0SubscribeYearlyDescriotion = ViewBindings.findChildViewById(rootView, id);
            if (tv0SubscribeYearlyDescriotion == null) {
                break missingId;
            }

            id = R.id.tv0SubscribeYearlyPrice;
            AppCompatTextView tv0SubscribeYearlyPrice = ViewBindings.findChildViewById(rootView, id);
            if (tv0SubscribeYearlyPrice == null) {
                break missingId;
            }

            id = R.id.tv0SubscribeYearlyTitle;
            AppCompatTextView tv0SubscribeYearlyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tv0SubscribeYearlyTitle == null) {
                break missingId;
            }

            // Nine tv0 views have already been checked by this point. A missing tvSubtitle is
            // reported only when all earlier IDs were found.
            id = R.id.tvSubtitle;
            AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvToolbarTitle;
            AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            // Last of the 24 checks; passing it means every child exists with a compatible type.
            id = R.id.vStatusbarPlaceholder;
            View vStatusbarPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (vStatusbarPlaceholder == null) {
                break missingId;
            }

            // The root cast is done only after all children are found. A root element other than
            // ConstraintLayout therefore fails with ClassCastException, not with the missing-view
            // message.
            return new ActivitySubscribeBinding((ConstraintLayout) rootView, btnPurchase, clToolbar,
                    cvSubscribeMonthly, cvSubscribeMonthly2, cvSubscribeQuarterly,
                    cvSubscribeQuarterly2, cvSubscribeYearly, cvSubscribeYearly2, ivBack,
                    ivToolbarInfo, rlNoInternet, tv0SubscribeMonthlyDescriotion,
                    tv0SubscribeMonthlyPrice, tv0SubscribeMonthlyTitle,
                    tv0SubscribeQuarterlyDescriotion, tv0SubscribeQuarterlyPrice,
                    tv0SubscribeQuarterlyTitle, tv0SubscribeYearlyDescriotion,
                    tv0SubscribeYearlyPrice, tv0SubscribeYearlyTitle, tvSubtitle, tvTitle,
                    tvToolbarTitle, vStatusbarPlaceholder);
        }
        // id holds the failing lookup, e.g. R.id.tvTitle appears as "com.galralio:id/tvTitle" in
        // the message. A missing view always surfaces as NullPointerException, never as a resource
        // error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
