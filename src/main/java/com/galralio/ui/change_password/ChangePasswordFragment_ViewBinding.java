/*
 * Connects ChangePasswordFragment to its inflated layout. The constructor looks up the three
 * password fields and the Save bar by ID and stores them in the fragment's fields. It also wires
 * the Save and Cancel views to tvSaveOnClick and tvCancelOnClick. unbind undoes all of this once
 * and nulls the references so the views no longer point back at the fragment.
 */
package com.galralio.ui.change_password;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galralio.R;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; unbind uses that to detect a second call.
     */
    private ChangePasswordFragment target;

    /**
     * The clickable views are kept so unbind can detach their listeners later.
     */
    private View view2131362784;
    private View view2131362918;

    public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the ID is missing or of another type. The description
        // string names the field in that error.
        target.etCurrentPassword = Utils.findRequiredViewAsType(source, R.id.etCurrentPassword, "field 'etCurrentPassword'", EditText.class);
        target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.etNewPassword, "field 'etNewPassword'", EditText.class);
        target.etConfirmNewPassword = Utils.findRequiredViewAsType(source, R.id.etConfirmNewPassword, "field 'etConfirmNewPassword'", EditText.class);
        target.clSave = Utils.findRequiredViewAsType(source, R.id.clSave, "field 'clSave'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.tvSave, "method 'tvSaveOnClick'");
        view2131362918 = view;
        // The debouncing listener drops rapid repeat taps, so a double tap on Save sends one
        // request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.tvSaveOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCancel, "method 'tvCancelOnClick'");
        view2131362784 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.tvCancelOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        ChangePasswordFragment target = this.target;
        // A second unbind throws. The fragment calls unbind once per bind, in onDestroyView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etCurrentPassword = null;
        target.etNewPassword = null;
        target.etConfirmNewPassword = null;
        target.clSave = null;

        // Clearing the listeners drops the views' references to the fragment held by the anonymous
        // click handlers.
        view2131362918.setOnClickListener(null);
        view2131362918 = null;
        view2131362784.setOnClickListener(null);
        view2131362784 = null;
    }
}
