// Stand-in for the Mapbox Maps SDK (a renderer with a native core that can't run here): a plain FrameLayout that draws nothing, hands out its MapboxMap and turns taps and drags into map clicks and camera moves.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private static final String STATE_LATITUDE = "mapbox_cameraTargetLat";
    private static final String STATE_LONGITUDE = "mapbox_cameraTargetLng";
    private static final String STATE_ZOOM = "mapbox_cameraZoom";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnCameraDidChangeListener> onCameraDidChangeListeners = new ArrayList<>();
    private final MapboxMap mapboxMap;
    private boolean destroyed;
    private float downX;
    private float downY;

    public MapView(@NonNull Context context) {
        this(context, null);
    }

    public MapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // As in the real SDK, the access token must be set before a MapView is made.
        if (!isInEditMode() && !Mapbox.hasInstance()) {
            throw new IllegalStateException("Mapbox.getInstance(Context, String) must be called before a MapView is created");
        }
        mapboxMap = new MapboxMap(this);
        setClickable(true);
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Only the target and zoom come back here, and tilt and bearing restart at 0, while the
        // real SDK saves and restores the whole camera.
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_ZOOM)) {
            mapboxMap.setCameraPosition(new CameraPosition(
                    new LatLng(savedInstanceState.getDouble(STATE_LATITUDE), savedInstanceState.getDouble(STATE_LONGITUDE)),
                    savedInstanceState.getDouble(STATE_ZOOM), 0, 0));
        }
    }

    public void onSaveInstanceState(@NonNull Bundle outState) {
        CameraPosition camera = mapboxMap.getCameraPosition();
        outState.putDouble(STATE_LATITUDE, camera.target.getLatitude());
        outState.putDouble(STATE_LONGITUDE, camera.target.getLongitude());
        outState.putDouble(STATE_ZOOM, camera.zoom);
    }

    /**
     * These lifecycle calls do nothing here, while in the real SDK they start, pause and stop the
     * renderer and trim its memory.
     */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    /** After this no map, style or camera callback runs. */
    public void onDestroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        onCameraDidChangeListeners.clear();
    }

    /** Calls back on the next turn of the main loop, as the real map does once it is ready. */
    public void getMapAsync(@NonNull final OnMapReadyCallback callback) {
        postIfAlive(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(mapboxMap);
            }
        });
    }

    public void addOnCameraDidChangeListener(@NonNull OnCameraDidChangeListener listener) {
        onCameraDidChangeListeners.add(listener);
    }

    public void removeOnCameraDidChangeListener(@NonNull OnCameraDidChangeListener listener) {
        onCameraDidChangeListeners.remove(listener);
    }

    void postIfAlive(final Runnable runnable) {
        if (destroyed) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) runnable.run();
            }
        });
    }

    void postCameraDidChange(final boolean animated) {
        postIfAlive(new Runnable() {
            @Override
            public void run() {
                for (OnCameraDidChangeListener listener : new ArrayList<>(onCameraDidChangeListeners)) {
                    listener.onCameraDidChange(animated);
                }
            }
        });
    }

    /** A tap clicks the map at its point; a drag pans the camera by its distance. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The real map pans while the finger moves and also zooms, rotates and flings, but this
        // stub moves the camera once, when the finger lifts, and only for a one-finger drag.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (dx * dx + dy * dy <= slop * slop) {
                    performClick();
                    mapboxMap.onMapClick(new PointF(event.getX(), event.getY()));
                } else {
                    Projection projection = mapboxMap.getProjection();
                    CameraPosition camera = mapboxMap.getCameraPosition();
                    LatLng target = projection.fromScreenLocation(
                            new PointF(projection.width() / 2 - dx, projection.height() / 2 - dy));
                    mapboxMap.setCameraPosition(new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing));
                    postCameraDidChange(false);
                }
                return true;
            default:
                return true;
        }
    }

    public interface OnCameraDidChangeListener {
        void onCameraDidChange(boolean animated);
    }
}
