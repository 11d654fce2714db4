/*
 * Connects the crag screen's annotated fields and click handlers to the views in its layout. The
 * constructor looks up each view by id and stores it in the matching field of the target activity.
 * It wires the back image and the Next button to the activity's handler methods and reads the
 * integer resource for the post delay. unbind later clears these references and detaches the two
 * listeners, and it may run only once per binding.
 */
package com.galralio.ui.video_upload_2_select_crag_activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galralio.R;

public class VieoUploadSelectCragActivity_ViewBinding implements Unbinder {
    private VieoUploadSelectCragActivity target;

    /**
     * Kept so unbind can detach the back image's click listener.
     */
    private View view7f0a01e1;
    /**
     * Kept so unbind can detach the Next button's click listener.
     */
    private View view7f0a008a;

    @UiThread
    public VieoUploadSelectCragActivity_ViewBinding(VieoUploadSelectCragActivity target) {
        // Binds against the whole window, so the layout must already be set or the required
        // lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VieoUploadSelectCragActivity_ViewBinding(final VieoUploadSelectCragActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws an error that names the field when the view is missing, so the
        // field is never silently left null.
        target.rlNoInternet = Utils.findRequiredViewAsType(source, R.id.rlNoInternet, "field 'rlNoInternet'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBackOnClick'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        view7f0a01e1 = view;
        // The debouncing listener drops a click that follows another too closely, so a double tap
        // does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivBackOnClick();
            }
        });
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        target.swrlCrags = Utils.findRequiredViewAsType(source, R.id.swrlCrags, "field 'swrlCrags'", SwipeRefreshLayout.class);
        target.rvCrags = Utils.findRequiredViewAsType(source, R.id.rvCrags, "field 'rvCrags'", RecyclerView.class);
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

        Context context = source.getContext();
        Resources resources = context.getResources();
        // Read through the resources of the source view's context.
        target.defaultPostDelay = resources.getInteger(R.integer.default_post_delay);
    }

    @Override
    @CallSuper
    public void unbind() {
        VieoUploadSelectCragActivity target = this.target;
        // A second unbind fails loudly. The target is cleared first so that this rule holds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlNoInternet = null;
        target.ivBack = null;
        target.tvToolbarTitle = null;
        target.swrlCrags = null;
        target.rvCrags = null;
        target.btnNext = null;
        target.btnSelect = null;

        view7f0a01e1.setOnClickListener(null);
        view7f0a01e1 = null;
        view7f0a008a.setOnClickListener(null);
        view7f0a008a = null;
    }
}
