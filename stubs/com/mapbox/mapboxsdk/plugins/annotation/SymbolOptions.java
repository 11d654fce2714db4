// Stand-in for the Mapbox annotation plugin (its renderer can't run here): what a new symbol is made of.
package com.mapbox.mapboxsdk.plugins.annotation;

import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * Unlike the plugin's class, it has no public getters and only stores its values; the text, halo,
 * sort key and drag settings are kept, but nothing is drawn from them.
 */
public class SymbolOptions {
    LatLng latLng;
    String iconImage;
    Float iconSize;
    Float iconOpacity;
    String textField;
    String textColor;
    String textHaloColor;
    Float textHaloWidth;
    Float textHaloBlur;
    Float textSize;
    Float[] textOffset;
    Float symbolSortKey;
    boolean draggable;

    public SymbolOptions withLatLng(LatLng latLng) {
        this.latLng = latLng;
        return this;
    }

    public SymbolOptions withIconImage(String iconImage) {
        this.iconImage = iconImage;
        return this;
    }

    public SymbolOptions withIconSize(Float iconSize) {
        this.iconSize = iconSize;
        return this;
    }

    public SymbolOptions withIconOpacity(Float iconOpacity) {
        this.iconOpacity = iconOpacity;
        return this;
    }

    public SymbolOptions withTextField(String textField) {
        this.textField = textField;
        return this;
    }

    public SymbolOptions withTextColor(String textColor) {
        this.textColor = textColor;
        return this;
    }

    public SymbolOptions withTextHaloColor(String textHaloColor) {
        this.textHaloColor = textHaloColor;
        return this;
    }

    public SymbolOptions withTextHaloWidth(Float textHaloWidth) {
        this.textHaloWidth = textHaloWidth;
        return this;
    }

    public SymbolOptions withTextHaloBlur(Float textHaloBlur) {
        this.textHaloBlur = textHaloBlur;
        return this;
    }

    public SymbolOptions withTextSize(Float textSize) {
        this.textSize = textSize;
        return this;
    }

    public SymbolOptions withTextOffset(Float[] textOffset) {
        this.textOffset = textOffset;
        return this;
    }

    public SymbolOptions withSymbolSortKey(Float symbolSortKey) {
        this.symbolSortKey = symbolSortKey;
        return this;
    }

    public SymbolOptions withDraggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }
}
