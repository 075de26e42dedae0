/*
 * Describes one exam paper: ids and titles for its subject, grade, grade type, exam time and
 * board, plus its year, question and memorandum links, a done flag and a list of attached PDFs.
 * Gson fills the annotated fields from the keys in their @SerializedName, and @Expose matters only
 * when Gson is built to exclude unannotated fields. DTODbeIEB extends this class and also holds
 * lists of it, and its equals reads paperYear from here. Primitive int fields stay 0, and object
 * fields stay null, when their key is absent.
 */
package com.mibetra.dontfail.models.resources_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mibetra.dontfail.models.DTOPdf;

import java.io.Serializable;
import java.util.ArrayList;

public class DTOPaper implements Serializable {

    @SerializedName("exam_paper_id")
    @Expose
    private int examPaperId;
    /**
     * The JSON key examp_paper_title must be kept exactly as written, because Gson matches keys
     * literally.
     */
    @SerializedName("examp_paper_title")
    @Expose
    private String exampPaperTitle;
    @SerializedName("subject_id")
    @Expose
    private int subjectId;
    @SerializedName("subject_title")
    @Expose
    private String subjectTitle;
    /**
     * Bound to the plural keys grades_id and grades_title; DTOAllSubjectInner reads its grade from
     * grade_id and grade_title instead.
     */
    @SerializedName("grades_id")
    @Expose
    private int gradeId;
    @SerializedName("grades_title")
    @Expose
    private String gradesTitle;
    @SerializedName("grade_type_id")
    @Expose
    private int gradeTypeId;
    @SerializedName("grade_type")
    @Expose
    private String gradeType;
    @SerializedName("exam_time_id")
    @Expose
    private int examTimeId;
    @SerializedName("exam_type_title")
    @Expose
    private String examTypeTitle;
    @SerializedName("board_id")
    @Expose
    private int boardId;
    @SerializedName("board_title")
    @Expose
    private String boardTitle;

    /**
     * Read by DTODbeIEB.equals, which treats another group as equal when that group's year matches
     * this paperYear.
     */
    @SerializedName("paper_year")
    @Expose
    private int paperYear;

    @SerializedName("question_url")
    @Expose
    private String questionUrl;

    /**
     * The local URL fields carry their own JSON keys, so Gson reads and writes them just like
     * questionUrl and memorandumUrl. They are separate fields and are never derived from those
     * here.
     */
    @SerializedName("question_local_url")
    @Expose
    private String questionLocalUrl;


    @SerializedName("memorandum_url")
    @Expose
    private String memorandumUrl;

    @SerializedName("memorandum_local_url")
    @Expose
    private String memorandumLocalUrl;

    @SerializedName("subject_short_title")
    @Expose
    private String subjectShortTitle;

    @SerializedName("grades_short_title")
    @Expose
    private String gradesShortTitle;

    /**
     * 1 for mark as done yes
     * 0 for mark as done no
     */

    @SerializedName("mark_as_done")
    @Expose
    private int markAsDone;

    private int saved;

    /**
     * Package-private, so classes in the same package, such as DTODbeIEB, can read and write it
     * without the accessors.
     */
    int tabType;

    int toExpand;

    /**
     * Stays null, not empty, when pdf is absent. getPdfList returns this same list, so callers
     * should check for null, and any change made through it alters this object.
     */
    @SerializedName("pdf")
    @Expose
    private ArrayList<DTOPdf> pdfList = null;

    public int getExamPaperId() {
        return examPaperId;
    }

    public void setExamPaperId(int examPaperId) {
        this.examPaperId = examPaperId;
    }

    public String getExampPaperTitle() {
        return exampPaperTitle;
    }

    public void setExampPaperTitle(String exampPaperTitle) {
        this.exampPaperTitle = exampPaperTitle;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectTitle() {
        return subjectTitle;
    }

    public void setSubjectTitle(String subjectTitle) {
        this.subjectTitle = subjectTitle;
    }

    public int getGradeId() {
        return gradeId;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }

    public String getGradesTitle() {
        return gradesTitle;
    }

    public void setGradesTitle(String gradesTitle) {
        this.gradesTitle = gradesTitle;
    }

    public int getGradeTypeId() {
        return gradeTypeId;
    }

    public void setGradeTypeId(int gradeTypeId) {
        this.gradeTypeId = gradeTypeId;
    }

    public String getGradeType() {
        return gradeType;
    }

    public void setGradeType(String gradeType) {
        this.gradeType = gradeType;
    }

    public int getExamTimeId() {
        return examTimeId;
    }

    public void setExamTimeId(int examTimeId) {
        this.examTimeId = examTimeId;
    }

    public String getExamTypeTitle() {
        return examTypeTitle;
    }

    public void setExamTypeTitle(String examTypeTitle) {
        this.examTypeTitle = examTypeTitle;
    }

    public int getBoardId() {
        return boardId;
    }

    public void setBoardId(int boardId) {
        this.boardId = boardId;
    }

    public String getBoardTitle() {
        return boardTitle;
    }

    public void setBoardTitle(String boardTitle) {
        this.boardTitle = boardTitle;
    }


    public int getPaperYear() {
        return paperYear;
    }

    public void setPaperYear(int paperYear) {
        this.paperYear = paperYear;
    }

    public String getQuestionUrl() {
        return questionUrl;
    }

    public void setQuestionUrl(String questionUrl) {
        this.questionUrl = questionUrl;
    }

    public String getMemorandumUrl() {
        return memorandumUrl;
    }

    public void setMemorandumUrl(String memorandumUrl) {
        this.memorandumUrl = memorandumUrl;
    }

    public int getTabType() {
        return tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public String getMemorandumLocalUrl() {
        return memorandumLocalUrl;
    }

    public void setMemorandumLocalUrl(String memorandumLocalUrl) {
        this.memorandumLocalUrl = memorandumLocalUrl;
    }

    public String getQuestionLocalUrl() {
        return questionLocalUrl;
    }

    public void setQuestionLocalUrl(String questionLocalUrl) {
        this.questionLocalUrl = questionLocalUrl;
    }

    public int getToExpand() {
        return toExpand;
    }

    public void setToExpand(int toExpand) {
        this.toExpand = toExpand;
    }


    public String getSubjectShortTitle() {
        return subjectShortTitle;
    }

    public void setSubjectShortTitle(String subjectShortTitle) {
        this.subjectShortTitle = subjectShortTitle;
    }

    public String getGradesShortTitle() {
        return gradesShortTitle;
    }

    public void setGradesShortTitle(String gradesShortTitle) {
        this.gradesShortTitle = gradesShortTitle;
    }

    public int getSaved() {
        return saved;
    }

    /**
     * Apart from Gson, only setSaved changes saved, so its value is whatever the calling code last
     * stored; a fresh object reads 0.
     */
    public void setSaved(int saved) {
        this.saved = saved;
    }

    public int getMarkAsDone() {
        return markAsDone;
    }

    public void setMarkAsDone(int markAsDone) {
        this.markAsDone = markAsDone;
    }

    public ArrayList<DTOPdf> getPdfList() {
        return pdfList;
    }

    public void setPdfList(ArrayList<DTOPdf> pdfList) {
        this.pdfList = pdfList;
    }
}
