/*
 * Connects the sector activity's annotated fields and click methods to the views of its layout,
 * and later breaks that link. The constructor looks up each required view under a root view,
 * assigns it to the activity, and attaches click listeners for the back icon and the next button.
 * unbind nulls those fields and detaches the listeners, and it may be called only once.
 */
package com.galralio.ui.video_upload_3_select_sector_activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galralio.R;

public class VieoUploadSelectSectorActivity_ViewBinding implements Unbinder {
    private VieoUploadSelectSectorActivity target;

    private View view7f0a01e1;
    private View view7f0a008a;

    public VieoUploadSelectSectorActivity_ViewBinding(VieoUploadSelectSectorActivity target) {
        // The one-argument form uses the window's decor view as the root, so every id is searched
        // in the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public VieoUploadSelectSectorActivity_ViewBinding(final VieoUploadSelectSectorActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from the layout or the view has
        // another type, so a mismatched layout fails here, at bind time.
        target.rlNoInternet = Utils.findRequiredViewAsType(source, R.id.rlNoInternet, "field 'rlNoInternet'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBackOnClick'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        view7f0a01e1 = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click
        // is still pending, so a double tap calls ivBackOnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivBackOnClick();
            }
        });
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        target.swrlSectors = Utils.findRequiredViewAsType(source, R.id.swrlSectors, "field 'swrlSectors'", SwipeRefreshLayout.class);
        target.rvSectors = Utils.findRequiredViewAsType(source, R.id.rvSectors, "field 'rvSectors'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'btnNextOnClick'");
        target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
        view7f0a008a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnNextOnClick();
            }
        });
        target.btnSelect = Utils.findRequiredViewAsType(source, R.id.btnSelect, "field 'btnSelect'", Button.class);
        // The integer is read from resources rather than from a view, so unbind leaves it in
        // place.
        target.defaultPostDelay = source.getContext().getResources().getInteger(R.integer.default_post_delay);
    }

    @Override
    public void unbind() {
        VieoUploadSelectSectorActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlNoInternet = null;
        target.ivBack = null;
        target.tvToolbarTitle = null;
        target.swrlSectors = null;
        target.rvSectors = null;
        target.btnNext = null;
        target.btnSelect = null;

        // The stored views are detached from their listeners so they no longer hold the activity
        // after unbinding.
        view7f0a01e1.setOnClickListener(null);
        view7f0a01e1 = null;
        view7f0a008a.setOnClickListener(null);
        view7f0a008a = null;
    }
}
