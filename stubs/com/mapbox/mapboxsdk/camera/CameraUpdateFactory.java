// Stand-in for the Mapbox Maps SDK (a renderer with a native core that can't run here): builds camera changes.
package com.mapbox.mapboxsdk.camera;

import android.graphics.PointF;

import androidx.annotation.NonNull;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Projection;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /** Parts the position leaves unset (null target, negative zoom) keep the current camera's value. */
    @NonNull
    public static CameraUpdate newCameraPosition(@NonNull final CameraPosition cameraPosition) {
        return new CameraUpdate() {
            @Override
            public CameraPosition getCameraPosition(@NonNull MapboxMap mapboxMap) {
                CameraPosition current = mapboxMap.getCameraPosition();
                return new CameraPosition(
                        cameraPosition.target != null ? cameraPosition.target : current.target,
                        cameraPosition.zoom >= 0 ? cameraPosition.zoom : current.zoom,
                        cameraPosition.tilt >= 0 ? cameraPosition.tilt : current.tilt,
                        cameraPosition.bearing >= 0 ? cameraPosition.bearing : current.bearing);
            }
        };
    }

    /** Keeps the zoom and centres the point. */
    @NonNull
    public static CameraUpdate newLatLng(@NonNull final LatLng latLng) {
        return newCameraPosition(new CameraPosition(latLng, -1, -1, -1));
    }

    /** Fits the box into the map less the padding (pixels), as closely as the zoom range allows. */
    @NonNull
    public static CameraUpdate newLatLngBounds(@NonNull final LatLngBounds bounds, final int paddingLeft,
                                               final int paddingTop, final int paddingRight, final int paddingBottom) {
        return new CameraUpdate() {
            @Override
            public CameraPosition getCameraPosition(@NonNull MapboxMap mapboxMap) {
                return mapboxMap.getCameraForLatLngBounds(bounds, new int[]{paddingLeft, paddingTop, paddingRight, paddingBottom});
            }
        };
    }

    /** Keeps the zoom and brings the point to the centre of the map less the padding (pixels). */
    @NonNull
    public static CameraUpdate newLatLngPadding(@NonNull final LatLng latLng, final double left, final double top,
                                                final double right, final double bottom) {
        return new CameraUpdate() {
            @Override
            public CameraPosition getCameraPosition(@NonNull MapboxMap mapboxMap) {
                CameraPosition current = mapboxMap.getCameraPosition();
                Projection projection = mapboxMap.getProjection();
                // At a fixed zoom the screen is a translation of the world, so shifting the point's
                // screen position by the padding offset gives the new centre.
                PointF point = projection.toScreenLocation(latLng);
                float dx = (float) ((left - right) / 2);
                float dy = (float) ((top - bottom) / 2);
                LatLng target = projection.fromScreenLocation(new PointF(point.x - dx, point.y - dy));
                return new CameraPosition(target, current.zoom, current.tilt, current.bearing);
            }
        };
    }
}
