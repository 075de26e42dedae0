/*
 * Question item whose equals compares only question ids, so lookups such as contains or indexOf
 * treat two instances with the same id as the same question.
 */
package com.mibetra.dontfail.models;

import java.io.Serializable;

public class DTOTutorQuestion  extends DTOQuestionObject implements Serializable {


    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DTOTutorQuestion) {
            DTOTutorQuestion product = (DTOTutorQuestion) obj;
            return product.getQuestionId() == this.getQuestionId() ;
        }
        return false;
    }

    public void childFunction() {

    }
}
