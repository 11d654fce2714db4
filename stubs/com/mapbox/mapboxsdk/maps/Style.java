// Stand-in for the Mapbox Maps SDK (a renderer with a native core that can't run here): keeps the images, sources and layers added to a map style.
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Style {
    public static final String OUTDOORS = "mapbox://styles/mapbox/outdoors-v11";

    private final String uri;
    private final Map<String, Source> sources = new LinkedHashMap<>();
    private final List<Layer> layers = new ArrayList<>();
    private final Map<String, Bitmap> images = new HashMap<>();

    Style(String uri) {
        this.uri = uri;
    }

    public void addImage(@NonNull String name, @NonNull Bitmap image) {
        images.put(name, image);
    }

    @Nullable
    public Bitmap getImage(@NonNull String id) {
        return images.get(id);
    }

    /** As in the real SDK, a second source under the same id is refused. */
    public void addSource(@NonNull Source source) {
        if (sources.containsKey(source.getId())) {
            throw new IllegalStateException("Source " + source.getId() + " already exists");
        }
        sources.put(source.getId(), source);
    }

    public void addLayer(@NonNull Layer layer) {
        checkNewLayer(layer);
        layers.add(layer);
    }

    /** A layer named below that the style does not hold puts the new layer on top. */
    public void addLayerBelow(@NonNull Layer layer, @NonNull String below) {
        checkNewLayer(layer);
        for (int i = 0; i < layers.size(); i++) {
            if (layers.get(i).getId().equals(below)) {
                layers.add(i, layer);
                return;
            }
        }
        layers.add(layer);
    }

    private void checkNewLayer(Layer layer) {
        for (Layer existing : layers) {
            if (existing.getId().equals(layer.getId())) {
                throw new IllegalStateException("Layer " + layer.getId() + " already exists");
            }
        }
    }

    /** A copy, bottom layer first. */
    @NonNull
    public List<Layer> getLayers() {
        return new ArrayList<>(layers);
    }

    @NonNull
    public List<Source> getSources() {
        return new ArrayList<>(sources.values());
    }

    public boolean removeLayer(@NonNull Layer layer) {
        return layers.remove(layer);
    }

    /** A source that a layer still uses stays. */
    public boolean removeSource(@NonNull Source source) {
        for (Layer layer : layers) {
            if (source.getId().equals(layer.getSourceId())) {
                return false;
            }
        }
        return sources.remove(source.getId()) != null;
    }

    public interface OnStyleLoaded {
        void onStyleLoaded(@NonNull Style style);
    }
}
