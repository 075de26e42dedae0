/*
 * Stores one boolean flag per coachmark name, such as the two constants, in a SharedPreferences
 * file named by filename. The file is opened in mode 0, which is MODE_PRIVATE.
 */
package com.mibetra.dontfail.coaches;

import android.content.Context;
import android.content.SharedPreferences;

public class CoachManager {

    public final static String NEWLY_VERIFIED = "newly_verified";
    public final static String LIKE_SAVE = "liking_and_saving";

    private static String filename = "Coachmarks";



    public static boolean getCoachmarkStatus(String coachmarkName, Context context){

        SharedPreferences pref = context.getSharedPreferences(filename, 0);
        // A name that has never been set reads as false.
        return pref.getBoolean(coachmarkName, false);

    }

    public static void setCoachmarkStatus(String coachmarkName, boolean status, Context context){

        SharedPreferences pref = context.getSharedPreferences(filename, 0);
        SharedPreferences.Editor editor = pref.edit();


        editor.putBoolean(coachmarkName, status);
        // apply queues an asynchronous write, and commit then also writes synchronously on the
        // calling thread.
        editor.apply();
        editor.commit();


    }
}
