// Stand-in for the Facebook SDK (a sign-in service that can't be reached here): the answer to a Graph request.
package com.facebook;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class GraphResponse {
    @Nullable
    private final JSONObject graphObject;

    GraphResponse(@Nullable JSONObject graphObject) {
        this.graphObject = graphObject;
    }

    @Override
    public String toString() {
        return "{Response:  responseCode: 200, graphObject: " + graphObject + ", error: null}";
    }
}
