// Stand-in for the Mapbox Maps SDK (a renderer with a native core that can't run here): location render modes, with the real values.
package com.mapbox.mapboxsdk.location.modes;

public final class RenderMode {
    public static final int COMPASS = 4;
    public static final int NORMAL = 18;

    private RenderMode() {
    }
}
