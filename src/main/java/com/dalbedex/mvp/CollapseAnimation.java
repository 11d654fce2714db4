/*
 * Animation that shrinks a view's layout height from targetHeight to zero and requests layout on
 * each frame; collapseView uses it and hides the view when it ends.
 */
package com.dalbedex.mvp;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class CollapseAnimation extends Animation {
    private final View view;
    private final int targetHeight;

    public CollapseAnimation(View view, int targetHeight) {
        this.view = view;
        this.targetHeight = targetHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // For example, targetHeight 200 at interpolated time 0.25 gives 150, and at 1.0 gives 0.
        int newHeight = (int) (targetHeight * (1 - interpolatedTime));
        view.getLayoutParams().height = newHeight;
        view.requestLayout();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
