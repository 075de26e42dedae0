/*
 * Passes each subject toggled in the picker dialog back to FragNewStudentSetup: a selected item is
 * added to mySubjects and an unselected one is removed, then the list is pushed to the adapter and
 * the finish button is rechecked.
 */
package com.mibetra.dontfail.fragments.me.setupnewprofile;

import com.mibetra.dontfail.adapters.singupsubjectadd.SignupSubjectEditListener;
import com.mibetra.dontfail.models.checkboxs.DTOCheckBox;

class SubjectSelectionListener implements SignupSubjectEditListener {
    final FragNewStudentSetup fragment;

    SubjectSelectionListener(FragNewStudentSetup fragNewStudentSetup) {
        this.fragment = fragNewStudentSetup;
    }

    @Override
    public void onSubjectEdit(DTOCheckBox item) {
        if (item.isSelected()) {
            fragment.mySubjects.add(item);
        } else {
            fragment.mySubjects.remove(item);
        }
        fragment.adapterSubjects.setSubjects(fragment.mySubjects);
        fragment.validateData();
    }
}
