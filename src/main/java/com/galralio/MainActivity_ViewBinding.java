/*
 * Fills MainActivity's view fields from a source view and clears all of them again in unbind. The
 * one-argument constructor uses the window's decor view as the source, so the layout holding these
 * ids must already be set before binding.
 */
package com.galralio;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // The status bar placeholder is bound as a plain View. Every other field is looked up and cast
    // to its declared type.
    target.vStatusbarPlaceholder = Utils.findRequiredView(source, R.id.vStatusbarPlaceholder, "field 'vStatusbarPlaceholder'");
    target.dlMain = Utils.findRequiredViewAsType(source, R.id.dlMain, "field 'dlMain'", DrawerLayout.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", AppCompatImageView.class);
    target.rlNoInternet = Utils.findRequiredViewAsType(source, R.id.rlNoInternet, "field 'rlNoInternet'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.flContent, "field 'flContent'", FrameLayout.class);
    target.flLeftDrawer = Utils.findRequiredViewAsType(source, R.id.flLeftDrawer, "field 'flLeftDrawer'", FrameLayout.class);
    target.flRightDrawer = Utils.findRequiredViewAsType(source, R.id.flRightDrawer, "field 'flRightDrawer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Nulling target first makes any later unbind throw, so each binding releases its fields
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the activity keeps no view references
    // after unbinding.
    target.vStatusbarPlaceholder = null;
    target.dlMain = null;
    target.ivBackground = null;
    target.rlNoInternet = null;
    target.toolbar = null;
    target.flContent = null;
    target.flLeftDrawer = null;
    target.flRightDrawer = null;
  }
}
