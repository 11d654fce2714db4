/*
 * List response whose data holds Node items, which getNodes returns unchanged.
 */
package com.galralio.thecrag.webservice.response;

import com.galralio.thecrag.model.Node;

import java.util.List;

public class AccountShortcutsResponse extends ObjectsResponse<Node,String> {
    public List<Node> getNodes(){
        return super.getData();
    }
}
