/*
 * Connects the activity's fields and click handlers to views in its layout. The constructor looks
 * up each required view by id, casts it and assigns it to the activity, wires debounced click
 * listeners and reads the post-delay integer resource. unbind reverses this by clearing the fields
 * and detaching the listeners, and it may run only once per binding.
 */
package com.galralio.ui.video_upload_5_finish_activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galralio.R;

public class VideoUploadFinishActivity_ViewBinding implements Unbinder {

    private VideoUploadFinishActivity target;

    private View ivBackClickView;
    private View btnConfirmClickView;

    /**
     * Binds against the window's decor view, so setContentView must already have run.
     */
    public VideoUploadFinishActivity_ViewBinding(VideoUploadFinishActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VideoUploadFinishActivity_ViewBinding(final VideoUploadFinishActivity target, View view) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // string names the field in that error.
        target.rlNoInternet = Utils.findRequiredViewAsType(view, R.id.rlNoInternet, "field 'rlNoInternet'", RelativeLayout.class);

        View ivBackView = Utils.findRequiredView(view, R.id.ivBack, "field 'ivBack' and method 'ivBackOnClick'");
        target.ivBack = Utils.castView(ivBackView, R.id.ivBack, "field 'ivBack'", ImageView.class);
        // Click views are kept so that unbind can detach their listeners later.
        ivBackClickView = ivBackView;
        // The debouncing listener drops repeat taps that come before the main thread's next pass,
        // so a burst of taps calls ivBackOnClick only once.
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivBackOnClick();
            }
        });

        target.tvVideoName = Utils.findRequiredViewAsType(view, R.id.tvVideoName, "field 'tvVideoName'", TextView.class);
        target.tvCragSectorRoute = Utils.findRequiredViewAsType(view, R.id.tvCragSectorRoute, "field 'tvCragSectorRoute'", TextView.class);
        target.ivVideoThumb = Utils.findRequiredViewAsType(view, R.id.ivVideoThumb, "field 'ivVideoThumb'", ImageView.class);
        target.swUploadWifi = Utils.findRequiredViewAsType(view, R.id.swUploadWifi, "field 'swUploadWifi'", Switch.class);

        // btnConfirm has no field; only its click handler is bound.
        View btnConfirmView = Utils.findRequiredView(view, R.id.btnConfirm, "method 'btnConfirmOnClick'");
        btnConfirmClickView = btnConfirmView;
        btnConfirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnConfirmOnClick();
            }
        });

        Context context = view.getContext();
        // Reads the resource directly, which fills the @BindInt field.
        target.defaultPostDelay = context.getResources().getInteger(R.integer.default_post_delay);
    }

    @Override
    public void unbind() {
        VideoUploadFinishActivity target = this.target;
        // A second call throws, because the first call already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlNoInternet = null;
        target.ivBack = null;
        target.tvVideoName = null;
        target.tvCragSectorRoute = null;
        target.ivVideoThumb = null;
        target.swUploadWifi = null;

        ivBackClickView.setOnClickListener(null);
        ivBackClickView = null;
        btnConfirmClickView.setOnClickListener(null);
        btnConfirmClickView = null;
    }
}
