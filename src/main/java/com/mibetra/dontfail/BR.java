/*
 * Gives each data-binding name a fixed integer id, numbered in alphabetical order from zero, so
 * generated binding code can refer to a variable or property by number instead of by string.
 */
package com.mibetra.dontfail;

public class BR {
    /**
     * Zero is reserved for "every property at once", as in a change notice for the whole object.
     */
    public static final int _all = 0;
    public static final int answer = 1;
    public static final int cardDetail = 2;
    public static final int comments = 3;
    public static final int dtoInnder = 4;
    public static final int dtoSubject = 5;
    public static final int mainObject = 6;
    public static final int newCard = 7;
    public static final int newQuestion = 8;
    public static final int paper = 9;
    public static final int pdf = 10;
    public static final int profile = 11;
    public static final int questionAnswer = 12;
    public static final int subscription = 13;
    public static final int tagsValue = 14;
    public static final int tutor = 15;
    public static final int tutorProfile = 16;
}
