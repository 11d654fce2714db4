/*
 * Connects PhotoViewerFragment to its inflated view: it looks up ivPhoto, casts it to
 * TouchImageView and sets a debounced click listener that calls ivPhotoOnClick. The view is kept
 * in a field so unbind can remove the listener.
 */
package com.galralio.ui.photo_viewer;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galralio.R;
import com.galralio.view.TouchImageView;

public class PhotoViewerFragment_ViewBinding implements Unbinder {
  private PhotoViewerFragment target;

  private View view2131362324;

  public PhotoViewerFragment_ViewBinding(final PhotoViewerFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivPhoto, "field 'ivPhoto' and method 'ivPhotoOnClick'");
    target.ivPhoto = Utils.castView(view, R.id.ivPhoto, "field 'ivPhoto'", TouchImageView.class);
    view2131362324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivPhotoOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    PhotoViewerFragment target = this.target;
    // Clearing target first makes a second unbind fail with an exception instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;

    view2131362324.setOnClickListener(null);
    view2131362324 = null;
  }
}
