/*
 * Connects the fragment's ivPhoto field and its click handler to the view with id ivPhoto. The
 * constructor finds that view, casts it and sets a debouncing listener that forwards taps to
 * ivPhotoOnClick. unbind reverses this by clearing the field, the listener and its own references.
 */
package com.galralio.ui.photo_slide_page;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galralio.R;

public class PhotoSlidePageFragment_ViewBinding implements Unbinder {
    private PhotoSlidePageFragment target;

    private View ivPhotoView;

    public PhotoSlidePageFragment_ViewBinding(final PhotoSlidePageFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ivPhoto, "field 'ivPhoto' and method 'ivPhotoOnClick'");
        target.ivPhoto = Utils.castView(view, R.id.ivPhoto, "field 'ivPhoto'", AppCompatImageView.class);
        ivPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivPhotoOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        PhotoSlidePageFragment target = this.target;
        // target is cleared first, so a second unbind fails here instead of touching views that
        // were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPhoto = null;

        ivPhotoView.setOnClickListener(null);
        ivPhotoView = null;
    }
}
