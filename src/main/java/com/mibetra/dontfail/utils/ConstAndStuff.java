/*
 * Shared string keys and a few mutable values for the whole app: intent and bundle extra keys,
 * names for refresh and navigation signals, analytics event and parameter names, folder names and
 * runtime settings. Fields without final can be reassigned by any class at run time, so their
 * values hold only until changed. The final ones are compile-time constants copied into each class
 * that reads them. The sending and receiving sides of a key must use the same field for the two to
 * match.
 */
package com.mibetra.dontfail.utils;

public class ConstAndStuff {

    /**
     * Keys are matched by their text, so renaming a field is harmless. Changing its string,
     * however, breaks anything already saved or sent under the old value.
     */
    public static String LIST_OF_SUBJECT = "list_of_subject";
    public static String SMALL_BUTTON = "small_button";
    public static String HUGE_BUTTON = "huge_button";
    public static String CALL_TO_POP_BACK_STACK_THE_WIATING_LIST = "CALL_TO_POP_BACK_STACK_THE_WIATING_LIST";


    /**
     * Opaque identifier strings; callers depend only on the exact text, not on any meaning in it.
     */
    public static String DEB_KEY = "F_JF17TO-O-0-0-GGGFGGRGRTRDD-_ADIKO-AK4";

    public static String EXPLORE = "explore";
    public static String HIDE_SNAK_BAR = "F_JF17TO-HIde-snakbar-SU-30-FK-JFJ_questioner_deatil-JKJ-_JFKDJKJKO-AK4";
    public static String LIST_OF_LANGUAGE = "list_of_language";
    /**
     * Starts null and nothing in this class assigns it, so reading it before another class sets it
     * yields null.
     */
    public static String BUCKET_NAME;
    /**
     * Taken from BuildConfig, so its value is fixed per build variant when the app is built.
     */
    public static String BASE_URL_IMG = com.mibetra.dontfail.BuildConfig.BASE_URL_IMG;
    public static String BASE_URL_PDF = "";
    public static String OPEN_INBOX = "OPEN_INBOX";
    /**
     * Notification payload type keys; only their exact text matters when a notification extra is
     * written and later read back.
     */
    public static String NOTIFICATION_DATA_TYPE_ONE = "notification_data";
    public static String NOTIFICATION_DATA_TYPE_TWO = "notification_data_-type-two";
    public static String NOTIFICATION_DATA_TYPE_THREE = "notification_data_-type-two-THR=";
    public static String NOTIFICATION_DATA_TYPE_FOUR = "notification_data_-type-two-FOUR-=";
    public static String NOTIFICATION_DATA_TYPE_SIX = "notification_data_-type-two-6FDK-=";
    public static String NOTIFICATION_DATA_TYPE_SEVEN = "notification_data_SEVEn-0_-type-two-6FDK-=";
    public static String NOTIFICATION_DATA_TYPE_EIGHT = "notification_9data_-type-EIGHT-6FDK-=";
    public static String PROFILE_IMAGE_CHANGE = "PROFILE_IMAGE_CHANGE";


    public static String KEY_TO_CANCEL_ANSWERING = "key-to-cancel-answering";

    /**
     * Both start null, and no value is set in this class.
     */
    public static String AccesskeyID;
    public static String Secretaccesskey;


    /**
     * The strings in this group all differ from one another, so extras stored under them do not
     * overwrite each other in one bundle.
     */
    public static String QUESTIONER_DETAIL = "questioner_deatil_";
    public static String PENDIGN_INTENT = "questioner_deatil-JKJ-_JFKDJKJKO";
    public static String TUTOR_FILTER_VALUE = "F_JF17-SU-30-FK-JFJ_questioner_deatil-JKJ-_JFKDJKJKO-AK4";
    public static String STUDENT_FILTER_VALUE = "-FK-JFJ_questioner_deatil-JKJ-_JFKDJKJKO";
    public static String STUDENT_SORT_VALUE = "-BKJEII0-JFLDN=-FDJF";
    public static String QUESTION_POSTED = "question_posted";
    public static String QUESTION_ANSWERED = "question_answered";
    public static String NAVIGATE_TO_MY_QUESTION_LIST = "navigate_to_my_question_list";
    public static String NAVIGATE_TO_MY_QUESTION_LIST_FROM_DIRECT = "navigate_to_my_question_list_from_direct";
    public static String UPDATE_STUDENT_QUESTION_LIST = "notification-update-list-_data";
    public static final String LOGIN = "skip_to_login";
    public static final String TEXT = "text";
    public static final String QUESTION = "question";
    public static String BOTH = "both";
    public static final String TUTOR_DATA = "tutor_profile_information";
    public static final String POPUP = "popup";
    public static final String FIXED_SUBJECT_LIST = "fixed_subject_list";
    public static String CORE_LISTING = "core_listing";
    public static final String WAITINGLIST = "waitinglist";
    public static final String MY_QUESTIONS = "my_questions";
    public static final String PAPER = "paper";
    public static final String DOCUMENT = "document";
    public static final String CURRENT_LEVEL_FILTERS = "current_level_filters";
    public static final String CURRENT_SUBJECT_FILTERS = "current_subject_filters";
    public static String ADVERT = "advert";
    public static final String NAVIGATE_TO_RESOURCES = "nav_to_resources";
    /*----------------New const for ANALYTICS------------------------*/
    public static final String ANALYTICS_CONSENT = "analytics_consent";

    /**
     * TRACKING_DENIED is logged as a Firebase event by AnalyticsHandler.setConsentStatus. Firebase
     * event names must be at most 40 letters, digits and underscores and start with a letter,
     * which each value in this analytics section meets. ANALYTICS_CONSENT holds the same text as
     * the preference key AnalyticsHandler reads and writes.
     */
    public static final String TUTOR_PROFILE_OPEN = "tutor_profile_open";
    public static final String FEEDBACK_SHEET_OPENED = "feedback_sheet_opened";
    public static final String FEEDBACK_RATE_PRESSED = "feedback_rate_pressed";
    public static final String REVIEW_PROFILE_TAPPED = "review_profile_tapped";
    /**
     * QUESTION_HELP_PRESSED, QUESTION_ABORT_MARKET and ASK_QUESTION_PRESSED are not final, unlike
     * their neighbours. They can therefore be reassigned and cannot serve as switch case labels.
     */
    public static String QUESTION_HELP_PRESSED = "question_help_pressed";
    public static String QUESTION_ABORT_MARKET = "question_abort_market";
    public static final String SHOWN_QUESTION_HELP = "shown_question_help";
    public static final String QUESTION_HELP_ABORT = "question_help_abort";
    public static final String ANSWER_HELP_ABORT = "answer_help_abort";

    public static final String ANSWER_HELP_PRESSED = "answer_help_pressed";
    public static final String EXPLORE_SECTION_OPENED = "explore_section_opened";
    public static final String SIGNUP_NEXT_PRESSED = "signup_next_pressed";

    public static final String EXAM_SHARED = "exam_shared";

    public static final String MANUAL_GIVE_ANSWER = "manual_give_answer";
    public static final String MANUAL_NEW_QUESTION = "manual_new_question";
    public static final String MANUAL_PROFILE_SECTION = "manual_profile_section";

    public static final String DELETE_ACCOUNT = "delete_account";
    public static final String LOGOUT = "logout";
    public static String  ASK_QUESTION_PRESSED = "ask_question_pressed";

    public static final String TRACKING_DENIED = "tracking_denied";

    public static final String EXAM_DONE = "exam_done";
    public static String ASK_FROM_RESOURCE = "ask_from_resource";
    public static String ASK_FROM_RESOURCE_ABORT = "ask_from_resource_abort";


    public static String SEARCH = "search";
    public static String INTERACTION_SAVED = "interaction_saved";
    public static String INTERACTION_OPENED = "interaction_opened";
    public static String SUBJECT = "subject";
    public static String QUSTION_ID = "qusetion_id";
    public static String TUTOR_ID = "tutor_id";
    public static String PRICE = "price";
    /**
     * Refresh, offer and to-do signal names; as finals they can serve as switch case labels when a
     * receiver dispatches on the signal.
     */
    public static final String REFRESH_TUTOR_TODO_LIST = "refresh_tutor_todo_list";
    public static final String REFRESH_STUDENT_TODO_LIST = "refresh_student_2do";
    public static final String TUTOR_OFFER_RECEIVED = "tutor_offer_received";
    public static final String TUTOR_OFFER_DISMISS = "tutor_offer_dismiss";
    public static final String STUDENT_TODO_FINISHED = "student_todo_finished";
    public static final String TUTOR_DECLINE = "tutor_decline";
    public static String NOTIFICATION_DATA_TYPE_TEN = "NOTIFICATION_DATA_TYPE_TEN";



    //Some nuffs for the exam downloader.
    public static String KEY_FOR_PAPER_SEARCH = "F_JF17TO-O-0-0-F0-GGGFGGRGRTRDD-_ADIKO-AK4";
    public static String PDF_DATA = "F_JF17TO-O-0-0-F0-GGGF--JB--K4";

    public static String SAVE_PAPER = "SAVE_PAPER";
    public static String ORIGIN = "origin";
    public static String TUTOR = "tutor";
    public static String PROFILE_DATA = "PROFILE_DATA";
    public static String PENDIGN_INTENT_TYPE = "PENDING_INTENT_TYPE-JKJ-_JFKDJKJKO";
    public static String ACCEPT_DECLINE_BY_STUDENT = "questioner_deatil_JFKDJKJKO";
    public static String DTO_TUTOR_QUESTION = "DTO_tutor_question";

    public static String INDEX = "INDEX";
    public static String TUTOR_ACCEPT = "tutor_accept";
    public static String IS_STUDENT_FLOW = "IS_STUDENT_FLOW";
    public static String IS_BOTH_FLOW = "IS_BOTH_FLOW";
    public static String USER_TYPE = "user_type";
    public static String STUDENT = "student";
    public static String PENDIGN_INTENT_DATA = "PENDING_INTENT_DATA-JKJ-_JFKDJKJKO";
    public static String RESORCE_TYPE = "RESORCE_TYPE";
    /**
     * Signal names for refreshing the user's own and the full subject lists; poster and listener
     * must share the same field.
     */
    public static String POST_EVENT_TO_REFRESH_MY_SUBJECT = "POST_EVENT_FOR_REFRESH_MY_SUBJECT_LIST";
    public static String POST_EVENT_TO_REFRESH_ALL_SUBJECT = "POST_EVENT_FOR_REFRESH_ALL_SUBJECT_LIST";
    public static String LIST_OF_GRADES = "list_of_grades";
    public static String EXAM_OPENED = "exam_opened";
    public static String EXAM_DOWNLOADED = "exam_downloaded";
    public static String EXAM_ID = "exam_id";
    public static String EXAM_METADATA = "exam_metadata";


    public static String CAMERA_OR_DIRECT_AUDIO_VIDEO_RECORD = "F_JF17TO-HId-K_JKJJJJJ90-RECORD-_ADIKO-AK4";
    public static String IEB_KEY = "F_JF17TO-O-0-0-GGGFGGRGRTRDD-_ADIKO-AK4";
    public static String LIST_OF_IMAGES = "LIST_of_images";

    public static String USER_DATA = "USER_DATA";
    public static final String FRESHLY_MINTED_STUDENT = "freshly_minted_student";
    public static final String FRESHLY_MINTED_TUTOR = "freshly_minted_tutor";

    // FDR is for Folder
    public static String FDR_IMG_PROFILE = "user_images";
    public static String FDR_IMG_QUESTION = "Images";
    public static String FDR_THUMBNAIL = "user_thumbnails";
    public static String FDR_AUDIO = "audio";
    public static String FDR_VIDEO = "video";
    public static String POST_EVENT_TO_RESUME_THE_FRAGMENT = "POST_EVENT_FOR_RESUME_FRAGMENT";

    public static String QUESTION_TYPE_OBJECT = "question_type";

    /**
     * Starts at 0.0f and nothing in this class changes it, so any size multiplied by it before
     * another class assigns a value comes out as 0.
     */
    public static float logicalDensity = 0.0f;

    /**
     * Flag and state names for first run, last page, and the app being in the foreground or
     * background.
     */
    public static final String FIRST_TIME = "first_time";
    public static final String LAST_PAGE = "last_page";
    public static final String FOREGROUND = "foreground";
    public static final String BACKGROUND = "background";
}
