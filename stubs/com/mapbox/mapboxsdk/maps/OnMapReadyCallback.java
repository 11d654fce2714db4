// Stand-in for the Mapbox Maps SDK (a renderer with a native core that can't run here): called once the map is ready.
package com.mapbox.mapboxsdk.maps;

import androidx.annotation.NonNull;

public interface OnMapReadyCallback {
    void onMapReady(@NonNull MapboxMap mapboxMap);
}
