/*
 * Gson response for a search, holding three result lists: answered questions, tutors as
 * DTOSubscription items, and subjects. Each list comes from its own JSON key.
 */
package com.mibetra.dontfail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DTOSearch {
    /**
     * Each list starts null and stays null when its key is missing from the response, so callers
     * must null-check every list before iterating. An empty JSON array gives an empty list
     * instead.
     */
    @SerializedName("answeredquestions")
    @Expose
    ArrayList<DTOQuestionWithAnswer> dtoQuestionAnswersList = null;

    /**
     * The key "tutor" fills a list of DTOSubscription items.
     */
    @SerializedName("tutor")
    @Expose
    ArrayList<DTOSubscription> dtoSubscriptionsList = null;

    @SerializedName("subjects")
    @Expose
    ArrayList<DTOAllSubject> dtoAllSubjectsList = null;

    public ArrayList<DTOQuestionWithAnswer> getDtoQuestionAnswersList() {
        return dtoQuestionAnswersList;
    }

    public void setDtoQuestionAnswersList(ArrayList<DTOQuestionWithAnswer> dtoQuestionAnswersList) {
        this.dtoQuestionAnswersList = dtoQuestionAnswersList;
    }

    public ArrayList<DTOSubscription> getDtoSubscriptionsList() {
        return dtoSubscriptionsList;
    }

    public void setDtoSubscriptionsList(ArrayList<DTOSubscription> dtoSubscriptionsList) {
        this.dtoSubscriptionsList = dtoSubscriptionsList;
    }

    public ArrayList<DTOAllSubject> getDtoAllSubjectsList() {
        return dtoAllSubjectsList;
    }

    public void setDtoAllSubjectsList(ArrayList<DTOAllSubject> dtoAllSubjectsList) {
        this.dtoAllSubjectsList = dtoAllSubjectsList;
    }
}
