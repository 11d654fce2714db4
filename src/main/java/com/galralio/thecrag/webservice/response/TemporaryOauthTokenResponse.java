/*
 * Reads one node from the data key and a children list from a top-level children key, the same
 * layout as NodeResponse. Each stays null when its key is missing.
 */
package com.galralio.thecrag.webservice.response;

import com.google.gson.annotations.SerializedName;
import com.galralio.thecrag.model.Node;

import java.util.List;

public class TemporaryOauthTokenResponse extends ObjectResponse<Node, String> {

    public static final String JSON_CHILDREN = "children";

    @SerializedName(JSON_CHILDREN)
    private List<Node> children;

    public List<Node> getChildren() {
        return children;
    }

    public Node getNode() {
        return getData();
    }


}
