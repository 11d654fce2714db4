/*
 * Typed ObjectsResponse whose getGrades returns the deserialized data list, null when absent.
 */
package com.galralio.webservice2.response;

import com.galralio.model2.Grade;

import java.util.List;

public class GradesResponse extends ObjectsResponse<Grade> {

    public List<Grade> getGrades() {
        return getData();
    }
}
