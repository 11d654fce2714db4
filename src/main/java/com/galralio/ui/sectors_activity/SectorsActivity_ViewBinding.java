/*
 * Connects SectorsActivity to its layout. The constructor finds each required view by id, casts it
 * into the activity's field, attaches click handlers for the back and map buttons, and reads the
 * post-delay integer resource; unbind undoes this. A missing view, or one of the wrong type, makes
 * the lookup throw with the field name in its message.
 */
package com.galralio.ui.sectors_activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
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

public class SectorsActivity_ViewBinding implements Unbinder {
    private SectorsActivity target;

    /**
     * The two clickable views are kept so that unbind can detach their listeners.
     */
    private View view2131362273;

    private View view2131362342;

    @UiThread
    public SectorsActivity_ViewBinding(SectorsActivity target) {
        // Uses the window's decor view as the root in which the views are looked up.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SectorsActivity_ViewBinding(final SectorsActivity target, View source) {
        this.target = target;

        View view;
        target.rlNoInternet = Utils.findRequiredViewAsType(source, R.id.rlNoInternet, "field 'rlNoInternet'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBackOnClick'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        view2131362273 = view;
        // DebouncingOnClickListener drops a repeat tap that arrives right after the first one,
        // before the first click has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.ivBackOnClick();
            }
        });
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivSectorMap, "field 'ivSectorMap' and method 'ivSectorMapOnClick'");
        target.ivSectorMap = Utils.castView(view, R.id.ivSectorMap, "field 'ivSectorMap'", ImageView.class);
        view2131362342 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.ivSectorMapOnClick();
            }
        });
        target.swrlSectors = Utils.findRequiredViewAsType(source, R.id.swrlSectors, "field 'swrlSectors'", SwipeRefreshLayout.class);
        target.rvSectors = Utils.findRequiredViewAsType(source, R.id.rvSectors, "field 'rvSectors'", RecyclerView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.defaultPostDelay = res.getInteger(R.integer.default_post_delay);
    }

    @Override
    @CallSuper
    public void unbind() {
        SectorsActivity target = this.target;
        // A second call throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlNoInternet = null;
        target.ivBack = null;
        target.tvToolbarTitle = null;
        target.ivSectorMap = null;
        target.swrlSectors = null;
        target.rvSectors = null;

        // Removing the listeners makes the views drop their references to the activity.
        view2131362273.setOnClickListener(null);
        view2131362273 = null;
        view2131362342.setOnClickListener(null);
        view2131362342 = null;
    }
}
