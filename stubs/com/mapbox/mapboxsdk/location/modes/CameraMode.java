// Stand-in for the Mapbox Maps SDK (a renderer with a native core that can't run here): location camera modes, with the real values.
package com.mapbox.mapboxsdk.location.modes;

public final class CameraMode {
    public static final int NONE = 8;
    public static final int TRACKING = 24;

    private CameraMode() {
    }
}
