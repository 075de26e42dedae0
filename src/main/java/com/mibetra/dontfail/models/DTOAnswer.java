/*
 * Question item that holds a questioner's name and the question text, plus a static helper that
 * loads an image URL into a Fresco view.
 */
package com.mibetra.dontfail.models;

import android.net.Uri;

import com.facebook.drawee.view.SimpleDraweeView;

public class DTOAnswer extends DTOQuestionWithAnswer {


    private String questionerName;

    private String Question;

    public DTOAnswer(String questionerName, String question) {
        this.questionerName = questionerName;
        this.Question = question;
    }

    public DTOAnswer(String questionerName, String question, String bitmap, String materialVid, int noOfLikes,
                     String timeAndDate, int isAlreadyLiked, int type, int isQuestionReminded) {
        this.questionerName = questionerName;
        this.Question = question;
    }

    public String getQuestionerName() {
        return questionerName;
    }

    public String getQuestion() {
        return Question;
    }

    /**
     * Parses url into a Uri and hands it to the view. A null url makes Uri.parse throw, so callers
     * must pass a non-null string.
     */
    public static void loadImage(SimpleDraweeView view, String url) {
        view.setImageURI(Uri.parse(url));
    }
}
