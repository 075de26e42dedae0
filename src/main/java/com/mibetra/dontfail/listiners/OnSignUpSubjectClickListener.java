/*
 * Reports the checkbox item for the subject the user tapped.
 */
package com.mibetra.dontfail.listiners;

import com.mibetra.dontfail.models.checkboxs.DTOCheckBox;

public interface OnSignUpSubjectClickListener {
    void onSubjectClicked(DTOCheckBox dtoCheckBox);
}
