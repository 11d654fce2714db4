package com.galralio.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that fits its image into the view and lets the user zoom it with a pinch or a double
 * tap and pan it with a drag. Zoom 1 is the fitted image; the zoom stays between MIN_ZOOM and
 * MAX_ZOOM and the pan keeps the zoomed image over the view.
 */
public class TouchImageView extends AppCompatImageView {

    public static final float MIN_ZOOM = 1f;
    public static final float MAX_ZOOM = 5f;
    private static final float DOUBLE_TAP_ZOOM = 2.5f;

    /**
     * Told after each touch that changed the zoom or the pan.
     */
    public interface OnTouchImageViewListener {
        void onMove();
    }

    private float zoom = MIN_ZOOM;
    private float panX;
    private float panY;
    private float lastX;
    private float lastY;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private OnTouchImageViewListener touchImageViewListener;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setZoom(zoom * detector.getScaleFactor());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                setZoom(zoom > MIN_ZOOM ? MIN_ZOOM : DOUBLE_TAP_ZOOM);
                return true;
            }
        });
    }

    public void setOnTouchImageViewListener(OnTouchImageViewListener listener) {
        touchImageViewListener = listener;
    }

    public float getCurrentZoom() {
        return zoom;
    }

    /**
     * Zooms about the view's centre, keeping the pan within the new zoom.
     */
    public void setZoom(float scale) {
        float newZoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, scale));
        float ratio = newZoom / zoom;
        zoom = newZoom;
        setPan(panX * ratio, panY * ratio);
    }

    /**
     * Takes the zoom and pan of another view, so that two stacked views show the same part.
     */
    public void setZoom(TouchImageView img) {
        zoom = img.zoom;
        setPan(img.panX, img.panY);
    }

    private void setPan(float x, float y) {
        float maxX = (zoom - 1) * getWidth() / 2;
        float maxY = (zoom - 1) * getHeight() / 2;
        panX = Math.max(-maxX, Math.min(maxX, x));
        panY = Math.max(-maxY, Math.min(maxY, y));
        applyMatrix();
    }

    /**
     * Fits the drawable into the view, centred, then applies the zoom and the pan.
     */
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        Matrix matrix = new Matrix();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                && viewWidth > 0 && viewHeight > 0) {
            float fit = Math.min((float) viewWidth / drawable.getIntrinsicWidth(),
                    (float) viewHeight / drawable.getIntrinsicHeight());
            matrix.setScale(fit, fit);
            matrix.postTranslate((viewWidth - drawable.getIntrinsicWidth() * fit) / 2,
                    (viewHeight - drawable.getIntrinsicHeight() * fit) / 2);
            matrix.postScale(zoom, zoom, viewWidth / 2f, viewHeight / 2f);
            matrix.postTranslate(panX, panY);
        }
        setImageMatrix(matrix);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        applyMatrix();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        applyMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setPan(panX, panY);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A one-finger drag pans; a pinch is left to the scale detector.
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    setPan(panX + event.getX() - lastX, panY + event.getY() - lastY);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The drag goes on from the finger that stays down.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            default:
                break;
        }
        if (touchImageViewListener != null) {
            touchImageViewListener.onMove();
        }
        return true;
    }
}
