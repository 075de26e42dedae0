/*
 * Serializable carrier for a question-type choice: a title, a type and a tutor id, plus one
 * optional payload chosen by which constructor is used. The bitmap is the only field that can
 * change after construction, through setBitmap.
 */
package com.mibetra.dontfail.models;

import android.graphics.Bitmap;

import com.mibetra.dontfail.models.checkboxs.DTOCheckBox;

import java.io.Serializable;
import java.util.ArrayList;

public class DTONewQType implements Serializable {
    private String title;
    private int questionType;
    private int tutorId;
    private DTOQuestionWithAnswer dtoQuestionWithAnswer;
    private Bitmap bitmap;
    private ArrayList<DTOCheckBox> subjects = null;


    /**
     * In this basic form dtoQuestionWithAnswer and subjects stay null, so their getters return
     * null.
     */
    public DTONewQType(String title, int questionType, int tutorId) {
        this.title = title;
        this.questionType = questionType;
        this.tutorId = tutorId;
    }

    /**
     * Carries an existing question; subjects stays null.
     */
    public DTONewQType(String title, int questionType, int tutorId, DTOQuestionWithAnswer dtoQuestionWithAnswer) {
        this.title = title;
        this.questionType = questionType;
        this.tutorId = tutorId;
        this.dtoQuestionWithAnswer = dtoQuestionWithAnswer;
    }


    /**
     * Carries a subject list; dtoQuestionWithAnswer stays null. The list is stored by reference,
     * so any later change the caller makes to it shows through getSubjects.
     */
    public DTONewQType(String title, int questionType, int tutorId, ArrayList<DTOCheckBox> subjects) {
        this.title = title;
        this.questionType = questionType;
        this.tutorId = tutorId;
        this.subjects = subjects;
    }

    public String getTitle() {
        return title;
    }

    public int getQuestionType() {
        return questionType;
    }

    public int getTutorId() {
        return tutorId;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * The bitmap is set separately because no constructor takes one.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public ArrayList<DTOCheckBox> getSubjects() {
        return subjects;
    }

    public DTOQuestionWithAnswer getDtoQuestionWithAnswer() {
        return dtoQuestionWithAnswer;
    }
}
