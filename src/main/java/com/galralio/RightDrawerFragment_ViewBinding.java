/*
 * Binds the right drawer fragment's ivBackground to the AppCompatImageView with that id in the
 * source view. unbind clears the field again.
 */
package com.galralio;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RightDrawerFragment_ViewBinding implements Unbinder {
  private RightDrawerFragment target;

  public RightDrawerFragment_ViewBinding(RightDrawerFragment target, View source) {
    this.target = target;

    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    RightDrawerFragment target = this.target;
    // After the first unbind, target is null, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackground = null;
  }
}
