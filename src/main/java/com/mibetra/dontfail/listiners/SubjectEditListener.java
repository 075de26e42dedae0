/*
 * Callback that hands back the subject to edit. It extends Serializable so an implementing object
 * can itself be serialized, provided every field it holds is serializable too.
 */
package com.mibetra.dontfail.listiners;

import com.mibetra.dontfail.models.DTOAllSubject;

import java.io.Serializable;

public interface SubjectEditListener extends Serializable {
    void onSubjectEdit(DTOAllSubject dtoQuestionAnswers);
}
