// Stand-in for the Mapbox Maps SDK (a renderer with a native core that can't run here): a GeoJSON source that keeps its features.
package com.mapbox.mapboxsdk.style.sources;

import androidx.annotation.NonNull;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Geometry;

public class GeoJsonSource extends Source {
    private final FeatureCollection featureCollection;

    public GeoJsonSource(String id, @NonNull Geometry geometry) {
        this(id, FeatureCollection.fromFeature(Feature.fromGeometry(geometry)));
    }

    public GeoJsonSource(String id, @NonNull FeatureCollection features) {
        super(id);
        this.featureCollection = features;
    }
}
