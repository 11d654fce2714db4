// Stand-in for the Mapbox Maps SDK (a renderer with a native core that can't run here): the map's camera, style, click listeners and location component, with nothing drawn.
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.location.LocationComponent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MapboxMap {
    private static final int ANIMATION_DURATION = 300;

    private final MapView mapView;
    private final Projection projection;
    private final LocationComponent locationComponent = new LocationComponent();
    private final List<OnMapClickListener> onMapClickListeners = new CopyOnWriteArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0, 0, 0);

    MapboxMap(MapView mapView) {
        this.mapView = mapView;
        this.projection = new Projection(mapView, this);
    }

    /** Loads the style on the next turn of the main loop, as the real map does, then calls back. */
    public void setStyle(final String uri, @Nullable final Style.OnStyleLoaded callback) {
        final Style loading = new Style(uri);
        mapView.postIfAlive(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onStyleLoaded(loading);
                }
            }
        });
    }

    public void addOnMapClickListener(@NonNull OnMapClickListener listener) {
        onMapClickListeners.add(listener);
    }

    public void removeOnMapClickListener(@NonNull OnMapClickListener listener) {
        onMapClickListeners.remove(listener);
    }

    @NonNull
    public Projection getProjection() {
        return projection;
    }

    @NonNull
    public LocationComponent getLocationComponent() {
        return locationComponent;
    }

    @NonNull
    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public final void animateCamera(@NonNull CameraUpdate update) {
        animateCamera(update, ANIMATION_DURATION);
    }

    /** Nothing is drawn, so the camera takes its end position at once; listeners hear of it on the main loop. */
    public final void animateCamera(@NonNull CameraUpdate update, int durationMs) {
        CameraPosition position = update.getCameraPosition(this);
        if (position != null) {
            cameraPosition = new CameraPosition(
                    position.target != null ? position.target : cameraPosition.target,
                    Math.max(Projection.MIN_ZOOM, Math.min(Projection.MAX_ZOOM, position.zoom)),
                    position.tilt, position.bearing);
            mapView.postCameraDidChange(true);
        }
    }

    /** The camera that shows the box inside the map less the padding (left, top, right, bottom pixels). */
    @NonNull
    public CameraPosition getCameraForLatLngBounds(@NonNull LatLngBounds bounds, @NonNull int[] padding) {
        double west = Projection.mercatorX(bounds.getLonWest());
        double east = Projection.mercatorX(bounds.getLonEast());
        double north = Projection.mercatorY(bounds.getLatNorth());
        double south = Projection.mercatorY(bounds.getLatSouth());
        double availableWidth = Math.max(1, projection.width() - padding[0] - padding[2]);
        double availableHeight = Math.max(1, projection.height() - padding[1] - padding[3]);
        double worldAtZoom0 = projection.worldSize(0);
        double zoom = Math.min(
                log2(availableWidth / ((east - west) * worldAtZoom0)),
                log2(availableHeight / ((south - north) * worldAtZoom0)));
        zoom = Math.max(Projection.MIN_ZOOM, Math.min(Projection.MAX_ZOOM, zoom));
        double scale = projection.worldSize(zoom);
        // The box centre goes to the centre of the padded area.
        double centerX = (west + east) / 2 - (padding[0] - padding[2]) / 2.0 / scale;
        double centerY = (north + south) / 2 - (padding[1] - padding[3]) / 2.0 / scale;
        LatLng target = new LatLng(Projection.latitude(centerY), Projection.longitude(centerX));
        return new CameraPosition(target, zoom, cameraPosition.tilt, cameraPosition.bearing);
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }

    void setCameraPosition(@NonNull CameraPosition position) {
        cameraPosition = position;
    }

    /** A tap at a view point: listeners are asked in the order they were added until one consumes it. */
    boolean onMapClick(@NonNull PointF point) {
        LatLng latLng = projection.fromScreenLocation(point);
        for (OnMapClickListener listener : onMapClickListeners) {
            if (listener.onMapClick(latLng)) {
                return true;
            }
        }
        return false;
    }

    public interface OnMapClickListener {
        boolean onMapClick(@NonNull LatLng point);
    }
}
