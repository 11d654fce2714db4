// Stand-in for the Mapbox annotation plugin (its renderer can't run here): hears taps on symbols.
package com.mapbox.mapboxsdk.plugins.annotation;

public interface OnSymbolClickListener {
    /** Returns true when the tap is consumed. */
    boolean onAnnotationClick(Symbol symbol);
}
