/*
 * Keeps session and app state in one SharedPreferences file: the sign-in token, server id and user
 * type, counters, tutor flags, and cached strings for listings, answers, snack-bar data and
 * pending tutor data. The file handle and editor are static and are set by the constructor, so
 * static accessors such as isInitialized and getUserServerId need a SessionManager to have been
 * constructed first. getUserType and the FromMessageing/FromMessing readers load the preferences
 * from the Context they are given instead. Each preference setter writes through the shared editor
 * and commits synchronously. Subject listing data is stored in a PaperRepository row with id 2
 * rather than in the preferences.
 */
package com.mibetra.dontfail.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.mibetra.dontfail.models.DTOSaveListing;
import com.mibetra.dontfail.roomsdb.PaperRepository;

import java.util.List;

public class SessionManager {

    public static final String KEY_IS_INITIALIZED = "isIniatialized";
    private static final String PREF_NAME = "ProjectTotemPreffs";
    static final String KEY_SIGNED_IN_USER_TOKEN = "token_from_server";
    static final String KEY_FIREBASE_FCM_TOKEN = "firebase fcm toek";
    static final String APPLIED_FOR_VERIFICATION = "applied_for_verification";
    static final String KEY_SIGNED_IN_VENDOR_TOKEN = "vendor_token_from_server";
    static final String KEY_INTRO_SHOWN = "intro_screen_shown";
    static final String KEY_SIGNED_IN_USER_SERVER_ID = "long_id_from_server";
    static final String KEY_SIGNED_IN_USER_TYPE = "user_type";
    /**
     * Passed as the mode to getSharedPreferences; 0 is the value of Context.MODE_PRIVATE.
     */
    public int PRIVATE_MODE = 0;
    static final String NO_QUESTIONS_ANSWERED = "no_questions_answered";
    static final String IS_TUTOR_VERIFIED = "is_tutor_verified";
    static final String KEY_FEEDBACK_ENABLED = "feedback enabled key";
    static final String KEY_LAST_PING_TIME = "last ping time";
    static final String KEY_SIGNED_IN_USER_NAME = "user_name";
    static final String KEY_SIGNED_IN_USER_EMAIL = "email_address";
    static final String CORE_LISTING_DATA = "CORE_LISTING_DATA";
    static final String CREATE_ANSWER_SAVE = "KEY_IS-_NEW_POPUP_-_0TRACE";
    static final String CORE_LISTING_DATA_ = "CORE_LISfdTING_DATA";
    static final String SNACK_BAR_DATA = "CORE_LISTING_DAKkjij--0990TA";
    static final String TUTOR_PENDING_DATA = "TUTOR_PENDING_DATA";
    static final String KEY_SIGNED_IN_USER_PHONENUMBER = "phone_number";
    static final String KEY_PHONE_NUMBER_FOR_OTP = "phone number for otp";
    /**
     * Shared by all instances: each new SessionManager replaces both fields, and the static
     * methods use whichever was set last.
     */
    static SharedPreferences pref;
    static SharedPreferences.Editor editor;
    static final String KEY_IS_NEW_POPUP_TRACE = "KEY_IS_NEW_POPUP_TRACE";

    PaperRepository paperRepository;

    public SessionManager(Context context) {
        paperRepository = new PaperRepository(context);
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    public static boolean isInitialized() {
        return pref.getBoolean(KEY_IS_INITIALIZED, false);
    }

    public static void setInitialized(boolean isIniialized) {
        editor.putBoolean(KEY_IS_INITIALIZED, isIniialized);
        editor.commit();
    }


    /**
     * Loads the preferences from the given Context when no instance has set them yet, so this
     * works before any SessionManager exists. It returns -1 when no user type is stored.
     */
    public static int getUserType(Context context) {
        if (pref == null) {
            pref = context.getSharedPreferences(PREF_NAME, 0);
            editor = pref.edit();

        }

        return pref.getInt(KEY_SIGNED_IN_USER_TYPE, -1);
    }

    /**
     * Reads from a locally obtained SharedPreferences rather than the static field, so it does not
     * depend on a constructed SessionManager. It returns -1 when no type is stored.
     */
    public static int getUserTypeFromMessageing(Context context) {
        SharedPreferences pref1 = context.getSharedPreferences(PREF_NAME, 0);
        if (pref1 == null) {
            pref1 = context.getSharedPreferences(PREF_NAME, 0);
            pref1.edit();
        }
        return pref1.getInt(KEY_SIGNED_IN_USER_TYPE, -1);
    }

    /**
     * Tests only that the key is present, not its value.
     */
    public static boolean isAnswerCreated() {
        return pref.contains(CREATE_ANSWER_SAVE);
    }

    /**
     * Same key-presence test as isAnswerCreated, offered on an instance.
     */
    public boolean isAnsweringInProgress() {
        return pref.contains(CREATE_ANSWER_SAVE);
    }

    /**
     * True once setSnackBarDAta has stored any value under the key, even an empty string.
     */
    public static boolean isSnackBarHasData() {
        return pref.contains(SNACK_BAR_DATA);
    }

    public static int getUserServerId() {
        return pref.getInt(KEY_SIGNED_IN_USER_SERVER_ID, -1);
    }

    /**
     * Context-based counterpart of getUserServerId that leaves the static fields untouched; it
     * returns -1 when no id is stored.
     */
    public static int getUserServerIdFromMessing(Context context) {
        SharedPreferences pref1 = context.getSharedPreferences(PREF_NAME, 0);
        return pref1.getInt(KEY_SIGNED_IN_USER_SERVER_ID, -1);

    }

    /**
     * Any exception from the read falls back to the empty string. This includes a
     * NullPointerException while pref is unset and a ClassCastException when the key holds a
     * non-string.
     */
    public static String getToken() {
        String token = "";

        try {
            token = pref.getString(KEY_SIGNED_IN_USER_TOKEN, "");

        } catch (Exception e) {
        }

        return token;
    }

    public int getQuestionsAnswered() {
        return pref.getInt(NO_QUESTIONS_ANSWERED, 0);
    }

    public void setQuestionsAnswered(int number) {
        editor.putInt(NO_QUESTIONS_ANSWERED, number);
        editor.commit();
    }

    public void setTutorVerified(int status) {
        editor.putInt(IS_TUTOR_VERIFIED, status);
        editor.commit();
    }

    /**
     * Signed in means a non-empty token is stored. A missing key defaults to "" and therefore
     * reads as signed out.
     */
    public Boolean isUserSignedIn() {
        String token = pref.getString(KEY_SIGNED_IN_USER_TOKEN, "");

        if (token != null) {
            if (token.equals("")) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Writes the whole signed-in profile in one commit. Name, email and OTP phone number are
     * blanked, and the answered count and tutor-verified status start at 0.
     */
    public void signInUser(String token, int longId, int userType) {
        editor.putString(KEY_SIGNED_IN_USER_NAME, "");
        editor.putString(KEY_SIGNED_IN_USER_EMAIL, "");
        editor.putInt(KEY_SIGNED_IN_USER_SERVER_ID, longId);
        editor.putInt(KEY_SIGNED_IN_USER_TYPE, userType);
        editor.putString(KEY_SIGNED_IN_USER_TOKEN, token);
        editor.putString(KEY_PHONE_NUMBER_FOR_OTP, "");
        editor.putInt(NO_QUESTIONS_ANSWERED, 0);
        editor.putInt(IS_TUTOR_VERIFIED, 0);
        editor.commit();
    }

    public void signOutUser() {
        editor.putString(KEY_SIGNED_IN_USER_NAME, "");
        editor.putString(KEY_SIGNED_IN_USER_EMAIL, "");
        editor.remove(KEY_SIGNED_IN_USER_SERVER_ID);
        editor.remove(KEY_SIGNED_IN_USER_TOKEN);
        editor.remove(KEY_SIGNED_IN_USER_TYPE);
        editor.putString(KEY_PHONE_NUMBER_FOR_OTP, "");
        editor.remove(KEY_INTRO_SHOWN);
        editor.remove(NO_QUESTIONS_ANSWERED);
        editor.remove(IS_TUTOR_VERIFIED);
        // Android applies clear() before the puts in the same editor on commit. As a result, every
        // key in the file is removed except name, email and OTP phone number, which remain as
        // empty strings.
        editor.clear();
        editor.commit();
    }

    public String getUserName() {
        return pref.getString(KEY_SIGNED_IN_USER_NAME, "");
    }

    public void setUserName(String name) {
        editor.putString(KEY_SIGNED_IN_USER_NAME, name);
        editor.commit();
    }

    /**
     * Returns null when nothing is stored, unlike getUserName, which defaults to the empty string.
     */
    public String getCoreListingData() {
        return pref.getString(CORE_LISTING_DATA, null);
    }

    public void setCoreListingData(String data) {
        editor.putString(CORE_LISTING_DATA, data);
        editor.commit();
    }

    public String getCreateAnswer() {
        return pref.getString(CREATE_ANSWER_SAVE, null);
    }

    public void setCreateAnswer(String data) {
        editor.putString(CREATE_ANSWER_SAVE, data);
        editor.commit();
    }

    public void setSnackBarDAta(String snackBarDAta) {
        editor.putString(SNACK_BAR_DATA, snackBarDAta);
        editor.commit();
    }

    public String getSnackBarData() {
        return pref.getString(SNACK_BAR_DATA, null);
    }


    /**
     * Looks up the repository row with id 2 and returns its core data, or "" when that row does
     * not exist.
     */
    public String getSubjectListing() {
        List<DTOSaveListing> dtoSaveListings = paperRepository.getSubjectLisiting(2);
        if (dtoSaveListings.size() > 0) {
            return dtoSaveListings.get(0).getCoreData();
        } else return "";


    }

    /**
     * Inserts row 2 on first use and updates it on later calls, so repeated calls keep rewriting
     * the same row.
     */
    public void setSubjectData(String data) {
        if (paperRepository.getSubjectLisiting(2).size() == 0) {
            DTOSaveListing dtoSaveListing = new DTOSaveListing();
            dtoSaveListing.setId(2);
            dtoSaveListing.setCoreData(data);
            paperRepository.insertIntoCoreListing(dtoSaveListing);
        } else {
            paperRepository.updateCoreListing(2, data);
        }

    }


    public String getTutorData() {
        return pref.getString(TUTOR_PENDING_DATA, null);
    }

    public void setTutorData(String tutorpendingdata) {
        editor.putString(TUTOR_PENDING_DATA, tutorpendingdata);
        editor.commit();
    }


    /**
     * Same empty-or-missing test as isUserSignedIn, applied to the pending tutor data string.
     */
    public Boolean isTutorProvidingAnswer() {

        String token = pref.getString(TUTOR_PENDING_DATA, "");


        if (token != null) {
            if (token.equals("")) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }


    }

    /**
     * Returns 0 when no status has been stored, the same value signInUser writes.
     */
    public int getIsTutorVerified() {
        return pref.getInt(IS_TUTOR_VERIFIED, 0);
    }
}
