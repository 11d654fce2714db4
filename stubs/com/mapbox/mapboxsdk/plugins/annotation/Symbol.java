// Stand-in for the Mapbox annotation plugin (its renderer can't run here): one marker on the map, kept as its values.
package com.mapbox.mapboxsdk.plugins.annotation;

import androidx.annotation.NonNull;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class Symbol {
    private final long id;
    private final SymbolOptions options;

    Symbol(long id, SymbolOptions options) {
        this.id = id;
        this.options = options;
    }

    public long getId() {
        return id;
    }

    @NonNull
    public LatLng getLatLng() {
        return options.latLng;
    }

    public void setIconImage(String iconImage) {
        options.iconImage = iconImage;
    }

    String getIconImage() {
        return options.iconImage;
    }

    float getIconSize() {
        return options.iconSize != null ? options.iconSize : 1f;
    }

    public void setIconOpacity(Float iconOpacity) {
        options.iconOpacity = iconOpacity;
    }

    @Override
    public String toString() {
        return "Symbol{id=" + id + ", latLng=" + options.latLng + ", iconImage=" + options.iconImage + "}";
    }
}
