/*
 * Binds the left drawer fragment's ivBackground to the AppCompatImageView with that id in the
 * source view. unbind clears the field again.
 */
package com.galralio;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LeftDrawerFragment_ViewBinding implements Unbinder {
  private LeftDrawerFragment target;

  public LeftDrawerFragment_ViewBinding(LeftDrawerFragment target, View source) {
    this.target = target;

    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    LeftDrawerFragment target = this.target;
    // After the first unbind, target is null, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackground = null;
  }
}
