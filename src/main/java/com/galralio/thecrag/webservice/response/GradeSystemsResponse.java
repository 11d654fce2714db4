/*
 * List response whose data holds GradeSystem items, which getGradeSystems returns unchanged.
 */
package com.galralio.thecrag.webservice.response;

import com.galralio.thecrag.model.GradeSystem;

import java.util.List;

public class GradeSystemsResponse extends ObjectsResponse<GradeSystem,String> {
    public List<GradeSystem> getGradeSystems(){
        return super.getData();
    }
}
