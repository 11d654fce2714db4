/*
 * Connects the FancyAlertFragment's background and price fields to views found in an inflated
 * source view, and clears those fields when the bindings are released.
 */
package com.galralio.ui.fancy_alert;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galralio.R;

public class FancyAlertFragment_ViewBinding implements Unbinder {
    private FancyAlertFragment target;

    public FancyAlertFragment_ViewBinding(FancyAlertFragment target, View source) {
        this.target = target;

        target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", AppCompatImageView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        FancyAlertFragment target = this.target;
        // The target is nulled on the first unbind, so a second call finds nothing and throws;
        // release can happen once only.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBackground = null;
        target.tvPrice = null;
    }
}
