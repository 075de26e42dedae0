package com.mibetra.dontfail.handholding;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.listiners.GenericEventListener;
import com.mibetra.dontfail.utils.AnalyticsHandler;

/**
 * Keeps onboarding progress in two private preference files. Student tasks are stored as booleans
 * and tutor tasks as integer counts, both keyed by the task constants.
 */
public class OnboardingTodoHandler {

    // the preference file names
    private static String studentFile = "student_todo";
    private static String tutorFile = "tutor_todo";

    /*
    * #######################
    * STUDENT TASKS
    * <br>keys for the various tasks for the student
    * #######################
    * */
    public static final String HOW_ASK_QUESTIONS = "ask_questions";
    public static final String OPEN_EXAM = "opening_exam";
    public static final String EXPLORE_COMMUNITY = "exploring_community";

    // make a ref of list of student tasks to allow easy iteration
    public static final String[] STUDENT_TASKS = {
            HOW_ASK_QUESTIONS,
            OPEN_EXAM,
            EXPLORE_COMMUNITY
    };

    /*
    * #######################
    * TUTOR TASKS
    * <br>keys for the various tasks for the tutor
    * #######################
    * */
    public static final String HOW_ANSWER_QUESTIONS = "answering_questions";
    public static final String FREE_QUESTION_TRIALS = "answer_five_questions";
    public static final String APPLY_FOR_VERIFICATION = "apply_for_verification";

    // make a ref of list of tutor tasks to allow easy iteration
    public static final String[] TUTOR_TASKS = {
            HOW_ANSWER_QUESTIONS,
            FREE_QUESTION_TRIALS,
            APPLY_FOR_VERIFICATION
    };

    /**
     * Marks a student task done the first time it is seen, shows a progress card after 500 ms and
     * returns true. Any later call for the same key returns false and does nothing.
     */
    public static boolean performStudentAction(String capturedAction,
                                               Context ctx,
                                               GenericEventListener dismissEvent) {
        SharedPreferences preferences = ctx.getSharedPreferences(studentFile, Context.MODE_PRIVATE);
        boolean isUndermined = preferences.getBoolean(capturedAction, false);

        if (!isUndermined) {
            // since the task hasn't been completed,
            // Loop through the preferences so as
            // to see how many other tasks has been done
          int completed = 1; // add one for the current task that has just been completed
            int capturedTaskIndex = -1;
            for (int i = 0; i < STUDENT_TASKS.length; i++) {
                if (preferences.getBoolean(STUDENT_TASKS[i], false)) {
                    completed += 1;
                }

                if (STUDENT_TASKS[i].equals(capturedAction)) {
                    capturedTaskIndex = i;
                }
            }

            // Copied into a variable that is never reassigned so the lambda below can capture it.
            int fTaskIndex = capturedTaskIndex;

            // generate the subtitle
            String subtitle = completed + "/" + STUDENT_TASKS.length;
            // An action not in STUDENT_TASKS gets the generic title. The string array must follow
            // the same order as STUDENT_TASKS.
            String title = (fTaskIndex == -1) ? "Nice one!" : ctx.getResources().getStringArray(R.array.student_todo_tasks)[fTaskIndex];

            // update the shared preference file
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(capturedAction, true);
            editor.apply();
            // apply() followed by commit() writes the same edit twice; commit also blocks until it
            // reaches disk.
            editor.commit();

            // delay for 500 ms and then show the success confetti card
            new Handler().postDelayed(() -> {
                ProductTourConfettiCard confettiCard = new ProductTourConfettiCard(title, subtitle, ctx);
                // set the on dismiss listener
                if (dismissEvent != null) {
                    confettiCard.setOnDismissEvent(dismissEvent);
                }

                confettiCard.showDialog();
            }, 500);

            /*
            * ##############################
            * Send analytics data if the request has been fulfilled
            * ##############################
            * */

            if (completed == STUDENT_TASKS.length) {
                Bundle bundle = new Bundle();
                AnalyticsHandler.sendAnalyticsData(ctx, "student_todo_finished", bundle);
            }

            return true;
        }

        return false;
    }

    public static boolean[] getStudentTaskCompletionStatus(Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(studentFile, Context.MODE_PRIVATE);

        boolean[] taskStatus = new boolean[STUDENT_TASKS.length];
        for (int i = 0; i < STUDENT_TASKS.length; i++) {
            taskStatus[i] = preferences.getBoolean(STUDENT_TASKS[i], false);
        }

        return taskStatus;
    }

    /**
     * Stores the caller's count when fewer than 5 are saved, so the cap at 5 applies to the stored
     * value, not to count. Returns the task's index, or -1 if the action is unknown or already at
     * 5.
     */
    public static int performTutorAction(String capturedAction, int count, Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(tutorFile, Context.MODE_PRIVATE);
        int countSoFar = preferences.getInt(capturedAction, 0);

        int capturedTaskIndex = -1;

        if (countSoFar < 5) {
            // since the same task can be performed more than
            // once, make sure that this task has not been <b>already
            // completed</b>

            for (int i = 0; i < TUTOR_TASKS.length ; i++) {
                if (TUTOR_TASKS[i].equals(capturedAction)) {
                    capturedTaskIndex = i;
                }
            }

            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(capturedAction, count);
            editor.apply();
        }

        return capturedTaskIndex;
    }

    public static void setTutorAnswerCount(int count, Context ctx) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences(tutorFile, Context.MODE_PRIVATE).edit();
        // The trial count is capped at 5, which matches the threshold in getHasCompletedTrials.
        editor.putInt(FREE_QUESTION_TRIALS, Math.min(count, 5));
        editor.apply();
    }

    public static void setTutorAppliedForVerification(int count, Context ctx) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences(tutorFile, Context.MODE_PRIVATE).edit();
        editor.putInt(APPLY_FOR_VERIFICATION, count);
        editor.apply();
    }

    public static int[] getTutorTaskCompletionStatus(Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(tutorFile, Context.MODE_PRIVATE);

        int[] taskCompletionCount = new int[TUTOR_TASKS.length];
        for (int i = 0; i < TUTOR_TASKS.length ; i++) {
            taskCompletionCount[i] = preferences.getInt(TUTOR_TASKS[i], 0);
        }

        return taskCompletionCount;
    }

    /**
     * Call this method before user logs out to clear all the onboarding
     * data so that subsequent user does not affect this one
     * */

    public static void prepareForLogout(Context ctx) {
        // reset the progress stored in memory
        SharedPreferences.Editor editor = ctx.getSharedPreferences(studentFile, Context.MODE_PRIVATE).edit();

        for (String studentAction : OnboardingTodoHandler.STUDENT_TASKS) {
            editor.remove(studentAction);
        }

        editor.apply();

        editor = ctx.getSharedPreferences(tutorFile, Context.MODE_PRIVATE).edit();
        for (String studentAction : OnboardingTodoHandler.TUTOR_TASKS) {
            editor.remove(studentAction);
        }

        editor.apply();
    }

    public static boolean getHasTutorApplied(Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences(tutorFile, Context.MODE_PRIVATE);
        int val = preferences.getInt(APPLY_FOR_VERIFICATION, 0);
        // Verification counts only when exactly 5 is stored, so other values written by
        // setTutorAppliedForVerification do not count.
        return val == 5;
    }

    public static boolean getHasCompletedTrials(Context ctx) {
        int[] counts = getTutorTaskCompletionStatus(ctx);
        // Index 1 is FREE_QUESTION_TRIALS; this depends on the order of TUTOR_TASKS.
        return counts[1] >= 5;
    }
}
