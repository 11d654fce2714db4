/*
 * Exposes a response's data array as a list of nodes, or null when the array is absent.
 */
package com.galralio.thecrag.webservice.response;

import com.galralio.thecrag.model.Node;

import java.util.List;

public class NodesResponse extends ObjectsResponse<Node, String> {

    public List<Node> getNodes() {
        return getData();
    }
}
