package com.galralio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galralio.R;

/**
 * View binding for the R.layout.listitem_upload_video_select_sector XML file.
 * <p>
 * This class implements the {@code ViewBinding} interface and gives typed access to the views of the layout.
 */
public final class ListitemUploadVideoSelectSectorBinding implements ViewBinding {

    /**
     * The root view of the layout.
     */
    @NonNull
    private final CardView rootView;

    /**
     * The CardView widget.
     */
    @NonNull
    public final CardView cardView;

    /**
     * The checked ImageView widget.
     */
    @NonNull
    public final AppCompatImageView ivChecked;

    /**
     * The TextView widget that displays the sector name.
     */
    @NonNull
    public final AppCompatTextView tvSectorName;

    /**
     * The TextView widget that displays the number of routes in the sector.
     */
    @NonNull
    public final AppCompatTextView tvSectorRouteCount;

    /**
     * Constructs an instance of the {@code ListitemUploadVideoSelectSectorBinding} class.
     *
     * @param rootView          the root view of the layout
     * @param cardView          the CardView widget
     * @param ivChecked         the checked ImageView widget
     * @param tvSectorName      the TextView widget that displays the sector name
     * @param tvSectorRouteCount the TextView widget that displays the number of routes in the sector
     */
    private ListitemUploadVideoSelectSectorBinding(@NonNull CardView rootView,
                                                    @NonNull CardView cardView,
                                                    @NonNull AppCompatImageView ivChecked,
                                                    @NonNull AppCompatTextView tvSectorName,
                                                    @NonNull AppCompatTextView tvSectorRouteCount) {
        // bind passes the same CardView as both rootView and cardView, so these two fields always
        // refer to one view.
        this.rootView = rootView;
        this.cardView = cardView;
        this.ivChecked = ivChecked;
        this.tvSectorName = tvSectorName;
        this.tvSectorRouteCount = tvSectorRouteCount;
    }

    /**
     * Returns the view that bind received, which is the same object as cardView.
     */
    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Convenience method to inflate a new instance of the layout associated with this binding.
     *
     * @param inflater the LayoutInflater used to inflate the layout
     * @return a new instance of the {@code ListitemUploadVideoSelectSectorBinding} class
     */
    @NonNull
    public static ListitemUploadVideoSelectSectorBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the view is inflated with no parent layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * Convenience method to inflate a new instance of the layout associated with this binding.
     *
     * @param inflater the LayoutInflater used to inflate the layout
     * @param parent   the parent ViewGroup to which the new view should be attached
     * @param attachToParent {@code true} if the new view should be attached to the parent; otherwise, {@code false}
     * @return a new instance of the {@code ListitemUploadVideoSelectSectorBinding} class
  */
    
@NonNull
public static ListitemUploadVideoSelectSectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate the listitem_upload_video_select_sector layout.
    View view = inflater.inflate(R.layout.listitem_upload_video_select_sector, parent, false);

    // If the attachToParent parameter is true, attach the new view to the parent.
    if (attachToParent) {
        // Reached only when attachToParent is true. A null parent throws a NullPointerException
        // here. The inflater above is always given false, so this addView is the only place the
        // view gets attached.
        parent.addView(view);
    }

    // Bind the new view to the ListitemUploadVideoSelectSectorBinding class.
    return bind(view);
}

/**
 * Binds an already inflated listitem_upload_video_select_sector view. The root must be a CardView,
 * or the cast throws a ClassCastException before any child is looked up. Children are looked up in
 * the order ivChecked, tvSectorName, tvSectorRouteCount. Each lookup assigns id before searching,
 * so id never still holds 0 when the code reaches the throw.
 */
@NonNull
public static ListitemUploadVideoSelectSectorBinding bind(@NonNull View view) {
    // Get the root view.
    CardView cardView = (CardView) view;

    // Initialize the id to 0.
    int id = 0;

    // Get the ivChecked view.
    AppCompatImageView ivChecked = ViewBindings.findChildViewById(view, id = R.id.ivChecked);

    // If the ivChecked view is not null, continue.
    if (ivChecked != null) {

        // Get the tvSectorName view.
        AppCompatTextView tvSectorName = ViewBindings.findChildViewById(view, id = R.id.tvSectorName);

        // If the tvSectorName view is not null, continue.
        if (tvSectorName != null) {

            // Get the tvSectorRouteCount view.
            AppCompatTextView tvSectorRouteCount = ViewBindings.findChildViewById(view, id = R.id.tvSectorRouteCount);

            // If the tvSectorRouteCount view is not null, continue.
            if (tvSectorRouteCount != null) {

                // Create a new ListitemUploadVideoSelectSectorBinding object.
                return new ListitemUploadVideoSelectSectorBinding((CardView) view, cardView, ivChecked, tvSectorName, tvSectorRouteCount);
            }
        }
    }

    // Throw an exception if any of the required views are missing.
    String missingId = view.getResources().getResourceName(id);
    // Only the first missing view is named, because the lookups stop at the first null.
    // getResourceName gives the full package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
