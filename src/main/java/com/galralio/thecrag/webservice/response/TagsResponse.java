/*
 * Exposes a response's data array as a list of tags, or null when the array is absent.
 */
package com.galralio.thecrag.webservice.response;

import com.galralio.thecrag.model.Tag;

import java.util.List;

public class TagsResponse extends ObjectsResponse<Tag, String> {

    public List<Tag> getTags() {
        return getData();
    }

}
