/*
 * Binds the activity's two view fields and the Continue button's click handler from a root view,
 * and undoes all of it in unbind, which may run only once.
 */
package com.galralio.ui.subscribe_finished_activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galralio.R;

public class SubscribeFinishedActivity_ViewBinding implements Unbinder {
  private SubscribeFinishedActivity target;

  /**
   * Kept so unbind can detach the click listener from the Continue button.
   */
  private View view7f0a007c;

  public SubscribeFinishedActivity_ViewBinding(SubscribeFinishedActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SubscribeFinishedActivity_ViewBinding(final SubscribeFinishedActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing or the view is of another type.
    target.rlNoInternet = Utils.findRequiredViewAsType(source, R.id.rlNoInternet, "field 'rlNoInternet'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnContinue, "method 'btnContinueOnClick'");
    view7f0a007c = view;
    // DebouncingOnClickListener drops taps arriving in quick succession, so a double tap calls
    // btnContinueOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnContinueOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    SubscribeFinishedActivity target = this.target;
    // A second unbind throws, because the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoInternet = null;
    target.tvTitle = null;

    view7f0a007c.setOnClickListener(null);
    view7f0a007c = null;
  }
}
