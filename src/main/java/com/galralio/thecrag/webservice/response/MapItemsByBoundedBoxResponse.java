/*
 * Wraps map items for a bounded box, where the data object's "visible" JSON array maps onto
 * Result.mapItems.
 */
package com.galralio.thecrag.webservice.response;

import com.google.gson.annotations.SerializedName;
import com.galralio.thecrag.model.MapItem;

import java.util.List;

public class MapItemsByBoundedBoxResponse extends ObjectResponse<MapItemsByBoundedBoxResponse.Result, String> {

    public static class Result {
        public static final String JSON_VISIBLE = "visible";

        @SerializedName(JSON_VISIBLE)
        List<MapItem> mapItems;

        public List<MapItem> getMapItems() {
            return mapItems;
        }
    }

    /**
     * Returns null when the data object is missing; otherwise it returns the parsed list, which
     * may be null.
     */
    public List<MapItem> getMapItems() {
        if (super.getData() != null) {
            return super.getData().getMapItems();
        }
        return null;
    }
}
