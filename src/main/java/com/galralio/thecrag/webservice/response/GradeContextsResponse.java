/*
 * List response whose data holds GradeContext items, which getGradeContexts returns unchanged.
 */
package com.galralio.thecrag.webservice.response;

import com.galralio.thecrag.model.GradeContext;

import java.util.List;

public class GradeContextsResponse extends ObjectsResponse<GradeContext,String> {
    public List<GradeContext> getGradeContexts(){
        return super.getData();
    }
}
