/*
 * List response whose data holds GradeType items, which getGradeTypes returns unchanged.
 */
package com.galralio.thecrag.webservice.response;

import com.galralio.thecrag.model.GradeType;

import java.util.List;

public class GradeTypesResponse extends ObjectsResponse<GradeType,String> {
    public List<GradeType> getGradeTypes(){
        return super.getData();
    }
}
