/*
 * Looks up LoginActivity's username and password inputs, login button and log text view by id in a
 * view tree and stores them in the activity's fields. It also routes button clicks through a
 * debouncing listener to btnLoginOnClick. unbind clears those fields and the listener, and a
 * second call throws.
 */
package com.galralio.thecrag.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.galralio.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View btnLoginView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so the activity's layout must already hold these ids;
    // a missing required id makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    target.tietUsername = Utils.findRequiredViewAsType(source, R.id.tietUsername, "field 'tietUsername'", TextInputEditText.class);
    target.tietPassword = Utils.findRequiredViewAsType(source, R.id.tietPassword, "field 'tietPassword'", TextInputEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'btnLoginOnClick'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    // Holds the raw button view so unbind can still detach the click listener after
    // target.btnLogin has been set to null.
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnLoginOnClick();
      }
    });
    target.tvLog = Utils.findRequiredViewAsType(source, R.id.tvLog, "field 'tvLog'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A null target means unbind already ran, so a second call fails rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the object is marked unbound even if a later step fails.
    this.target = null;

    target.tietUsername = null;
    target.tietPassword = null;
    target.btnLogin = null;
    target.tvLog = null;

    btnLoginView.setOnClickListener(null);
    this.btnLoginView = null;
  }
}
