// Stand-in for the Mapbox Maps SDK (a renderer with a native core that can't run here): makes named layer properties.
package com.mapbox.mapboxsdk.style.layers;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

public class PropertyFactory {

    /**
     * Keeps the raw int, whereas the SDK turns the color into an rgba string.
     */
    @NonNull
    public static PropertyValue<Integer> fillColor(@ColorInt int value) {
        return new PropertyValue<>("fill-color", value);
    }

    @NonNull
    public static PropertyValue<Float> fillOpacity(Float value) {
        return new PropertyValue<>("fill-opacity", value);
    }

    @NonNull
    public static PropertyValue<String> lineCap(String value) {
        return new PropertyValue<>("line-cap", value);
    }

    @NonNull
    public static PropertyValue<String> lineJoin(String value) {
        return new PropertyValue<>("line-join", value);
    }

    @NonNull
    public static PropertyValue<Float> lineWidth(Float value) {
        return new PropertyValue<>("line-width", value);
    }

    @NonNull
    public static PropertyValue<Integer> lineColor(@ColorInt int value) {
        return new PropertyValue<>("line-color", value);
    }
}
