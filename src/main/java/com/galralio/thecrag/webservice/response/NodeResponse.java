/*
 * Wraps one node read from the data key, together with a children list read from a sibling
 * top-level key. Either stays null when its key is absent.
 */
package com.galralio.thecrag.webservice.response;

import com.google.gson.annotations.SerializedName;
import com.galralio.thecrag.model.Node;

import java.util.List;

public class NodeResponse extends ObjectResponse<Node, String> {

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
