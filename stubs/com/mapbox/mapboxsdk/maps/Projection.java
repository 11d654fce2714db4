// Stand-in for the Mapbox Maps SDK (a renderer with a native core that can't run here): Web Mercator between the camera and the view's pixels.
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;

import androidx.annotation.NonNull;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.geometry.VisibleRegion;

public class Projection {
    static final double MAX_LATITUDE = 85.051128779806592;
    static final double MIN_ZOOM = 0;
    static final double MAX_ZOOM = 25.5;
    /** Side of the world in density-independent pixels at zoom 0 (512, as for Mapbox tiles). */
    private static final double TILE_SIZE = 512;

    private final MapView mapView;
    private final MapboxMap mapboxMap;

    Projection(MapView mapView, MapboxMap mapboxMap) {
        this.mapView = mapView;
        this.mapboxMap = mapboxMap;
    }

    /** Before layout the map is taken to fill the screen. */
    float width() {
        int width = mapView.getWidth();
        return width > 0 ? width : mapView.getResources().getDisplayMetrics().widthPixels;
    }

    float height() {
        int height = mapView.getHeight();
        return height > 0 ? height : mapView.getResources().getDisplayMetrics().heightPixels;
    }

    double worldSize(double zoom) {
        return TILE_SIZE * mapView.getResources().getDisplayMetrics().density * Math.pow(2, zoom);
    }

    static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    static double mercatorY(double latitude) {
        double lat = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude));
        double sin = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double longitude(double mercatorX) {
        return mercatorX * 360 - 180;
    }

    static double latitude(double mercatorY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * mercatorY))));
    }

    /**
     * Ignores the camera's bearing and tilt, which the SDK's projection takes into account, so
     * results match the real map only when both are zero.
     */
    @NonNull
    public PointF toScreenLocation(@NonNull LatLng location) {
        CameraPosition camera = mapboxMap.getCameraPosition();
        double scale = worldSize(camera.zoom);
        double x = (mercatorX(location.getLongitude()) - mercatorX(camera.target.getLongitude())) * scale + width() / 2;
        double y = (mercatorY(location.getLatitude()) - mercatorY(camera.target.getLatitude())) * scale + height() / 2;
        return new PointF((float) x, (float) y);
    }

    /**
     * Bearing and tilt likewise play no part in this inverse.
     */
    @NonNull
    public LatLng fromScreenLocation(@NonNull PointF point) {
        CameraPosition camera = mapboxMap.getCameraPosition();
        double scale = worldSize(camera.zoom);
        double x = mercatorX(camera.target.getLongitude()) + (point.x - width() / 2) / scale;
        double y = mercatorY(camera.target.getLatitude()) + (point.y - height() / 2) / scale;
        return new LatLng(latitude(y), longitude(x));
    }

    @NonNull
    public VisibleRegion getVisibleRegion() {
        float width = width();
        float height = height();
        LatLng farLeft = fromScreenLocation(new PointF(0, 0));
        LatLng farRight = fromScreenLocation(new PointF(width, 0));
        LatLng nearLeft = fromScreenLocation(new PointF(0, height));
        LatLng nearRight = fromScreenLocation(new PointF(width, height));
        LatLngBounds bounds = LatLngBounds.from(farLeft.getLatitude(), farRight.getLongitude(),
                nearLeft.getLatitude(), farLeft.getLongitude());
        return new VisibleRegion(farLeft, farRight, nearLeft, nearRight, bounds);
    }
}
