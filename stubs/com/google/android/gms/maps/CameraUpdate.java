// Stand-in for the Google Maps SDK (a renderer that needs Google Play services, which this host lacks; it draws nothing): a camera change; a NaN zoom or tilt keeps the camera's own.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final float zoom;
    final float tilt;

    CameraUpdate(LatLng target, float zoom, float tilt) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
    }
}
