// Stand-in for the Mapbox annotation plugin (its renderer can't run here): keeps the symbols it makes and hands map taps on them to its click listeners.
package com.mapbox.mapboxsdk.plugins.annotation;

import android.graphics.Bitmap;
import android.graphics.PointF;

import androidx.annotation.NonNull;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SymbolManager {
    /** Hit box side, in dp, of a symbol whose icon image the style lacks. */
    private static final float DEFAULT_HIT_SIZE_DP = 24f;

    private final MapView mapView;
    private final MapboxMap mapboxMap;
    private final Style style;
    private final Map<Long, Symbol> symbols = new LinkedHashMap<>();
    private final List<OnSymbolClickListener> clickListeners = new ArrayList<>();
    private long nextId = 0;
    private Boolean iconAllowOverlap;
    private Boolean textAllowOverlap;
    private Boolean iconIgnorePlacement;
    private Boolean iconKeepUpright;

    public SymbolManager(@NonNull MapView mapView, @NonNull MapboxMap mapboxMap, @NonNull Style style) {
        this.mapView = mapView;
        this.mapboxMap = mapboxMap;
        this.style = style;
        mapboxMap.addOnMapClickListener(mapClickListener);
    }

    private final MapboxMap.OnMapClickListener mapClickListener = new MapboxMap.OnMapClickListener() {
        @Override
        public boolean onMapClick(@NonNull LatLng point) {
            return onClick(point);
        }
    };

    /** Stops answering taps and drops the symbols. */
    public void onDestroy() {
        mapboxMap.removeOnMapClickListener(mapClickListener);
        symbols.clear();
    }

    public void setIconAllowOverlap(Boolean value) {
        iconAllowOverlap = value;
    }

    public void setTextAllowOverlap(Boolean value) {
        textAllowOverlap = value;
    }

    public void setIconIgnorePlacement(Boolean value) {
        iconIgnorePlacement = value;
    }

    public void setIconKeepUpright(Boolean value) {
        iconKeepUpright = value;
    }

    @NonNull
    public Symbol create(@NonNull SymbolOptions options) {
        Symbol symbol = new Symbol(nextId++, options);
        symbols.put(symbol.getId(), symbol);
        return symbol;
    }

    /** The symbol's values live on the symbol itself and nothing is drawn, so there is nothing to push. */
    public void update(@NonNull Symbol symbol) {
    }

    public void delete(@NonNull Symbol symbol) {
        symbols.remove(symbol.getId());
    }

    public void deleteAll() {
        symbols.clear();
    }

    public void addClickListener(@NonNull OnSymbolClickListener listener) {
        clickListeners.add(listener);
    }

    /** The symbol under the tap (the last made, when several overlap) goes to the listeners until one consumes it. */
    private boolean onClick(LatLng point) {
        if (clickListeners.isEmpty()) {
            return false;
        }
        PointF tap = mapboxMap.getProjection().toScreenLocation(point);
        Symbol hit = null;
        for (Symbol symbol : symbols.values()) {
            PointF at = mapboxMap.getProjection().toScreenLocation(symbol.getLatLng());
            float halfWidth;
            float halfHeight;
            Bitmap icon = symbol.getIconImage() != null ? style.getImage(symbol.getIconImage()) : null;
            if (icon != null) {
                halfWidth = icon.getWidth() * symbol.getIconSize() / 2;
                halfHeight = icon.getHeight() * symbol.getIconSize() / 2;
            } else {
                halfWidth = halfHeight = DEFAULT_HIT_SIZE_DP * mapView.getResources().getDisplayMetrics().density / 2;
            }
            if (Math.abs(tap.x - at.x) <= halfWidth && Math.abs(tap.y - at.y) <= halfHeight) {
                hit = symbol;
            }
        }
        if (hit == null) {
            return false;
        }
        for (OnSymbolClickListener listener : new ArrayList<>(clickListeners)) {
            if (listener.onAnnotationClick(hit)) {
                return true;
            }
        }
        return false;
    }
}
