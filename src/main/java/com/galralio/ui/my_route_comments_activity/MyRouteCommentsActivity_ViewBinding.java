/*
 * Binds MyRouteCommentsActivity's views and resources: the constructor looks up six views by id
 * and assigns them to the activity's fields, attaches a debouncing click listener on ivBack that
 * calls ivBackOnClick, and reads the default_post_delay integer resource. The one-argument
 * constructor uses the window's decor view as the search root. unbind clears the activity's view
 * fields and the back button's listener, and throws if called twice.
 */
package com.galralio.ui.my_route_comments_activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galralio.R;

public class MyRouteCommentsActivity_ViewBinding implements Unbinder {
    private MyRouteCommentsActivity target;

    /**
     * Kept only so unbind can remove the back button's listener.
     */
    private View view7f0a01e1;

    public MyRouteCommentsActivity_ViewBinding(MyRouteCommentsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyRouteCommentsActivity_ViewBinding(final MyRouteCommentsActivity target, View source) {
        this.target = target;

        View view;
        target.rlNoInternet = Utils.findRequiredViewAsType(source, R.id.rlNoInternet, "field 'rlNoInternet'", RelativeLayout.class);
        // ivBack is both a field and a click target, so it is found once as a plain view, then
        // cast to ImageView; castView fails if the view has another type.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBackOnClick'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        view7f0a01e1  = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivBackOnClick();
            }
        });
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        target.swrlMyRouteComments = Utils.findRequiredViewAsType(source, R.id.swrlMyRouteComments, "field 'swrlMyRouteComments'", SwipeRefreshLayout.class);
        target.rvMyRouteComments = Utils.findRequiredViewAsType(source, R.id.rvMyRouteComments, "field 'rvMyRouteComments'", RecyclerView.class);
        target.clEmptyList = Utils.findRequiredViewAsType(source, R.id.clEmptyList, "field 'clEmptyList'", ConstraintLayout.class);
        // The integer is read through the source view's context, so it is resolved for that
        // context's current configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.defaultPostDelay = res.getInteger(R.integer.default_post_delay);
    }


    @Override
    public void unbind() {
        MyRouteCommentsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlNoInternet = null;
        target.ivBack = null;
        target.tvToolbarTitle = null;
        target.swrlMyRouteComments = null;
        target.rvMyRouteComments = null;
        target.clEmptyList = null;

        view7f0a01e1.setOnClickListener(null);
        view7f0a01e1  = null;
    }
}
