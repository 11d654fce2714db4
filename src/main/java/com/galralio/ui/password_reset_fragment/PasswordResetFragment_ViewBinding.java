/*
 * Connects PasswordResetFragment to its layout: the constructor looks up the email field and reset
 * button, assigns them to the fragment, and routes button clicks to btnPasswordReset through a
 * debouncing listener; unbind reverses all of this.
 */
package com.galralio.ui.password_reset_fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galralio.R;

public class PasswordResetFragment_ViewBinding implements Unbinder {
  private PasswordResetFragment target;

  /**
   * Kept so unbind can remove the click listener from the same button.
   */
  private View view2131361933;

  public PasswordResetFragment_ViewBinding(final PasswordResetFragment target, View source) {
    this.target = target;

    View view;
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    // findRequiredView throws if the id is absent from source, so a layout without the button
    // fails here.
    view = Utils.findRequiredView(source, R.id.btnPasswordReset, "field 'btnPasswordReset' and method 'btnPasswordReset'");
    target.btnPasswordReset = Utils.castView(view, R.id.btnPasswordReset, "field 'btnPasswordReset'", Button.class);
    view2131361933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPasswordReset();
      }
    });
  }

  @Override
  public void unbind() {
    PasswordResetFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmail = null;
    target.btnPasswordReset = null;

    view2131361933.setOnClickListener(null);
    view2131361933 = null;
  }
}
