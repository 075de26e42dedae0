/*
 * Callback for an edited subject checkbox, serializable so objects holding it can be serialized.
 */
package com.mibetra.dontfail.adapters.singupsubjectadd;

import com.mibetra.dontfail.models.checkboxs.DTOCheckBox;

import java.io.Serializable;

public interface SignupSubjectEditListener extends Serializable {
    void onSubjectEdit(DTOCheckBox subject);
}
