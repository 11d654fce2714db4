/*
 * Binds a MyClimbsFragment to its layout: the constructor looks up the background image and four
 * clickable views in the source view, and routes each click to a matching method on the fragment
 * through debouncing listeners. The clicked views are kept in fields so that unbind can later
 * detach each listener and clear the fragment's image reference. The constructor must run first,
 * and unbind may run only once, since a second call throws.
 */
package com.galralio.ui.my_climbs;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galralio.R;

public class MyClimbsFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; the null check there relies on this to refuse a second call.
     */
    private MyClimbsFragment target;

    /**
     * Each of these four fields holds one clicked view, kept only so unbind can remove its
     * listener.
     */
    private View view7f0a025a;
    private View view7f0a025f;
    private View view7f0a025b;
    private View view7f0a0262;

    public MyClimbsFragment_ViewBinding(final MyClimbsFragment target, View source) {
        this.target = target;

        View view;
        target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", AppCompatImageView.class);
        // findRequiredView throws if the id is absent from the source view, so a layout missing
        // any of the four click targets fails here rather than at click time.
        view = Utils.findRequiredView(source, R.id.llAddRouteToClimbLog, "method 'llAddRouteToClimbLogOnClick'");
        view7f0a025a  = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llAddRouteToClimbLogOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.llClimbingLog, "method 'llClimbingLogOnClick'");
        view7f0a025f  = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llClimbingLogOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.llAddRouteToWishList, "method 'llAddRouteToWishListOnClick'");
        view7f0a025b  = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llAddRouteToWishListOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.llWishList, "method 'llWishListOnClick'");
        view7f0a0262  = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llWishListOnClick();
            }
        });
    }


    @Override
    public void unbind() {
        MyClimbsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBackground = null;

        // Clearing the listener drops the anonymous listener, which holds the fragment through the
        // captured target parameter.
        view7f0a025a.setOnClickListener(null);
        view7f0a025a  = null;
        view7f0a025f.setOnClickListener(null);
        view7f0a025f  = null;
        view7f0a025b.setOnClickListener(null);
        view7f0a025b  = null;
        view7f0a0262.setOnClickListener(null);
        view7f0a0262  = null;
    }
}
