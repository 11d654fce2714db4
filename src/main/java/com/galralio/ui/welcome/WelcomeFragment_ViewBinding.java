/*
 * Binds WelcomeFragment's three buttons and their click methods to a given view, and undoes that
 * on unbind. For each of btnLogin, btnRegister and btnSkip, the constructor finds the required
 * view and casts it to Button in the fragment's field. It keeps the view for unbind and sets a
 * debounced listener that calls the matching click method. unbind sets the fragment fields to
 * null, detaches each listener and drops the view references.
 */
package com.galralio.ui.welcome;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galralio.R;

public class WelcomeFragment_ViewBinding implements Unbinder {
  private WelcomeFragment target;

  private View view2131361923;

  private View view2131361941;

  private View view2131361947;

  /**
   * source is the root inflated in onCreateView. findRequiredView throws if any of the three IDs
   * is missing from it.
   */
  public WelcomeFragment_ViewBinding(final WelcomeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'btnLoginOnClick'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    view2131361923 = view;
    // The debounced listener ignores repeat clicks until the main thread has handled the first, so
    // a double tap does not start navigation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnLoginOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRegister, "field 'btnRegister' and method 'btnRegisterOnClick'");
    target.btnRegister = Utils.castView(view, R.id.btnRegister, "field 'btnRegister'", Button.class);
    view2131361941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRegisterOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSkip, "field 'btnSkip' and method 'btnSkipOnClick'");
    target.btnSkip = Utils.castView(view, R.id.btnSkip, "field 'btnSkip'", Button.class);
    view2131361947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSkipOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeFragment target = this.target;
    // Fails on a second unbind, because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLogin = null;
    target.btnRegister = null;
    target.btnSkip = null;

    view2131361923.setOnClickListener(null);
    view2131361923 = null;
    view2131361941.setOnClickListener(null);
    view2131361941 = null;
    view2131361947.setOnClickListener(null);
    view2131361947 = null;
  }
}
