// Stand-in for the Mapbox Maps SDK (a renderer with a native core that can't run here): layer property values.
package com.mapbox.mapboxsdk.style.layers;

public final class Property {
    public static final String LINE_CAP_ROUND = "round";
    public static final String LINE_JOIN_ROUND = "round";

    private Property() {
    }
}
