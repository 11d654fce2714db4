// Stand-in for the Google Maps SDK (a renderer that needs Google Play services, which this host lacks; it draws nothing): called once the map is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
