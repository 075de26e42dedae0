/*
 * State for a snackbar: whether it is visible, a count of waiting students and a list of question
 * id strings.
 */
package com.mibetra.dontfail.models;

import java.util.ArrayList;

public class DTOSnackBar {
    private boolean isVisible;
    private int studentWaiting;
    /**
     * Null until setQuestionIds is called, because no getter creates a list.
     */
    private ArrayList<String> questionIds;

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public int getStudentWaiting() {
        return studentWaiting;
    }

    public void setStudentWaiting(int studentWaiting) {
        this.studentWaiting = studentWaiting;
    }

    public ArrayList<String> getQuestionIds() {
        return questionIds;
    }

    public void setQuestionIds(ArrayList<String> questionIds) {
        this.questionIds = questionIds;
    }
}
