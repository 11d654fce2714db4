/*
 * Typed ObjectResponse whose getGrade returns the single data object, possibly null.
 */
package com.galralio.webservice2.response;

import com.galralio.model2.Grade;

public class GradeResponse extends ObjectResponse<Grade> {

    public Grade getGrade() {
        return getData();
    }
}
