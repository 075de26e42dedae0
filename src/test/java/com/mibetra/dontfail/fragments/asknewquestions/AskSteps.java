/*
 * Shared helpers for the question-asking tests, driving the running app under Robolectric as a
 * student would. A caller usually runs studentHome, which signs up a student and launches to
 * MainActivity. From there it navigates with myQuestionsTab, askFromMyQuestions or askFromExplore,
 * fills the form with pickSubject and writeAndGoOn, and posts. Setup and server-side checks go
 * straight through RestClient in asked and myQuestions. Camera results are delivered by reaching
 * into CameraView's private callbacks by reflection, and dialog fragments are found by their tag
 * through dialog.
 */
package com.mibetra.dontfail.fragments.asknewquestions;

import static com.mibetra.dontfail.AppHarness.call;
import static com.mibetra.dontfail.AppHarness.context;
import static com.mibetra.dontfail.AppHarness.launch;
import static com.mibetra.dontfail.AppHarness.next;
import static com.mibetra.dontfail.AppHarness.signUp;
import static com.mibetra.dontfail.AppHarness.waitFor;
import static com.mibetra.dontfail.AppHarness.waitForFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.ActivityPicture;
import com.mibetra.dontfail.activities.MainActivity;
import com.mibetra.dontfail.activities.SplashActivity;
import com.mibetra.dontfail.api.APIResponse;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.fragments.recorders.FragAddVoicenote;
import com.mibetra.dontfail.fragments.student.FragAnswerHome;
import com.mibetra.dontfail.fragments.student.FragStudentYourQuestion;
import com.mibetra.dontfail.models.DTOAnswer;
import com.mibetra.dontfail.models.DTONewQuestionRequest;
import com.mibetra.dontfail.models.sigin.DTOSigninResponse;
import com.mibetra.dontfail.utils.ConstAndStuff;
import com.mibetra.dontfail.utils.SessionManager;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.controls.VideoCodec;
import com.otaliastudios.cameraview.size.Size;

import net.alhazmy13.mediapicker.Image.ImagePicker;

import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

/** The steps the ask-a-question jobs share, taken through the running app as a student takes them. */
public final class AskSteps {
    /**
     * Holds only static helpers and is never instantiated.
     */
    private AskSteps() {
    }

    /** A new student, signed in as the sign-up screen leaves it (session and the sign-in answer's subject lists). */
    public static DTOSigninResponse student() throws Exception {
        // The sign-in answer is stored as JSON through setSubjectData, so the app finds its
        // subject lists as it would after a real sign-up.
        DTOSigninResponse account = signUp(1);
        new SessionManager(context()).setSubjectData(new Gson().toJson(account));
        return account;
    }

    /**
     * The app started from the launcher up to the student home of the signed-in student. Android
     * creates the manifest's content providers (Picasso's among them) before the app starts; under
     * Robolectric the first use of the authority creates it.
     */
    public static MainActivity home() throws Exception {
        context().getContentResolver().getType(Uri.parse("content://" + context().getPackageName() + ".com.squareup.picasso"));
        SplashActivity splash = launch(null);
        // A signed-in start leaves the splash for MainActivity; peeking leaves the intent queued
        // for next().
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = next(splash, MainActivity.class);
        waitForFragment(main, FragAnswerHome.class);
        // Returns only after ConstAndStuff.AccesskeyID is set, so callers never run before it has
        // a value.
        waitFor(() -> ConstAndStuff.AccesskeyID != null);
        return main;
    }

    /** A new student at the student home. */
    public static MainActivity studentHome() throws Exception {
        student();
        return home();
    }

    /** The student asks a question through the app's RestClient; returns its id. */
    public static int asked(String text, int subjectId, int price) {
        DTONewQuestionRequest request = new DTONewQuestionRequest();
        request.setQuestionDetail(text);
        request.setSubjectId(subjectId);
        request.setPrice(price);
        // Paymode is fixed at 2 for every question made here; only the text, subject and price
        // vary.
        request.setPaymode(2);
        APIResponse<Integer> posted = call(l -> RestClient.createQuestion(request, l));
        // Fails with the server's message unless the code is 1, and otherwise returns the new
        // question's id.
        assertEquals(posted.getMessage(), 1, posted.getResponseCode());
        return posted.getData();
    }

    /** Home -> "My Questions" tab. */
    public static FragStudentYourQuestion myQuestionsTab(MainActivity main) {
        FragAnswerHome home = waitForFragment(main, FragAnswerHome.class);
        ((TabLayout) home.getView().findViewById(R.id.tab_layout)).getTabAt(1).select();
        return waitForFragment(main, FragStudentYourQuestion.class);
    }

    /** Home -> "My Questions" tab: the student's list, laid out once its first page has come. */
    public static RecyclerView myQuestionsList(MainActivity main, int rows) {
        RecyclerView list = myQuestionsTab(main).getView().findViewById(R.id.rv_base);
        // Waits for exactly the expected number of rows and then lays the list out so that row
        // views exist for lookups.
        waitFor(() -> list.getAdapter().getItemCount() == rows);
        layOut(list);
        return list;
    }

    /** Home -> "My Questions" tab -> its ask button; the first-run guide is read through. */
    public static FragNewQuestion askFromMyQuestions(MainActivity main) {
        View ask = myQuestionsTab(main).getView().findViewById(R.id.btn_ask_question);
        // The ask button is waited for before the click, which only takes effect once it is shown.
        waitFor(ask::isShown);
        ask.performClick();
        FragNewQuestion screen = waitForFragment(main, FragNewQuestion.class);
        readGuide(main);
        return screen;
    }

    /** Home -> "Explore" tab -> the ask button of the card on top; the first-run guide is read through. */
    public static FragNewQuestion askFromExplore(MainActivity main) {
        FragAnswerHome home = waitForFragment(main, FragAnswerHome.class);
        RecyclerView feed = home.getView().findViewById(R.id.rv_explore);
        // Without a layout pass, the feed may have no child views to take the top card from.
        layOut(feed);
        // After layout, the card on top is child 0.
        View ask = feed.getChildAt(0).findViewById(R.id.btn_ask_question);
        ask.performClick();
        FragNewQuestion screen = waitForFragment(main, FragNewQuestion.class);
        readGuide(main);
        return screen;
    }

    /** Lays a list out at a phone's size so its rows exist as on a screen. */
    public static void layOut(View list) {
        // Measures exactly at 1080 by 1920 pixels; only rows that fit inside that area get views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** The guide opens by itself the first time: "Next", then "Got it". */
    public static void readGuide(MainActivity main) {
        // The guide is a dialog fragment tagged help_sheet.
        Dialog guide = dialog(main, "help_sheet");
        // The same button works as Next on the first page and as Got it on the second, so it is
        // clicked twice.
        guide.findViewById(R.id.btn_got_it).performClick();
        guide.findViewById(R.id.btn_got_it).performClick();
        // Returns only once the guide fragment has been removed.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("help_sheet") == null);
    }

    /** Picks the named subject in the subject sheet. */
    public static void pickSubject(MainActivity main, FragNewQuestion screen, String name) {
        // The tap opens the dialog fragment tagged SubjectPickerSheet.
        screen.getView().findViewById(R.id.ll_subject_picker_container).performClick();
        Dialog picker = dialog(main, "SubjectPickerSheet");
        RecyclerView list = picker.findViewById(R.id.rv_all_subjects);
        layOut(list);
        View row = null;
        // Scans only the rows laid out inside 1080 by 1920, so a subject further down is not
        // found; if a name appears twice, the last match wins.
        for (int k = 0; k < list.getChildCount(); k++) {
            TextView title = list.getChildAt(k).findViewById(R.id.tv_subject_name);
            if (title != null && name.contentEquals(title.getText())) row = list.getChildAt(k);
        }
        assertNotNull("no row " + name, row);
        row.performClick();
        // Picking a row closes the sheet, and the wait confirms that the choice was taken.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("SubjectPickerSheet") == null);
    }

    /** Types the question and goes on to the summary page once the prices have come. */
    public static void writeAndGoOn(FragNewQuestion screen, String question) {
        View root = screen.getView();
        TextView counter = root.findViewById(R.id.tv_rupes_counter);
        // Next is pressed only after the price counter has text, that is, once the prices have
        // come.
        waitFor(() -> counter.getText().length() > 0);
        ((TextView) root.findViewById(R.id.et_question)).setText(question);
        root.findViewById(R.id.btn_next_page_question).performClick();
        // include_after_new is the summary page, and it turns visible only when validation passes.
        waitFor(() -> root.findViewById(R.id.include_after_new).getVisibility() == View.VISIBLE);
    }

    /** Posts from the summary page and waits until the screen has closed. */
    public static void post(FragNewQuestion screen) {
        screen.getView().findViewById(R.id.btn_post_question).performClick();
        // The screen's removal is what marks the post as done.
        waitFor(() -> !screen.isAdded());
    }

    /** The student's own questions as the server lists them (page 1). */
    public static ArrayList<DTOAnswer> myQuestions() {
        APIResponse<ArrayList<DTOAnswer>> page = call(l -> RestClient.sudentOwnQuestionsList(1, l));
        assertEquals(page.getMessage(), 1, page.getResponseCode());
        return page.getData();
    }

    /** Grants what the media buttons ask for, as the user would on the system's prompts. */
    public static void grantMedia(MainActivity main) {
        // Grants all four permissions on the application up front, so no runtime prompt stops the
        // media buttons.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Gallery button -> the picker (answered with a photo file, as the picker library answers) ->
     * the picture screen's voice-note page.
     */
    public static FragAddVoicenote pickFromGallery(MainActivity main, FragNewQuestion screen) throws Exception {
        screen.getView().findViewById(R.id.btn_gallery).performClick();
        // The gallery button starts the picker for result, and its request code shows that it is
        // ImagePicker's.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ImagePicker.IMAGE_PICKER_REQUEST_CODE, pick.requestCode);
        // The picker intent carries a directory extra, and the photo is written there as the
        // picker would write it.
        File picked = new File(pick.intent.getStringExtra("directory"), "picked.png");
        // A 640 by 480 JPEG is written under a .png name.
        Files.write(picked.toPath(), jpeg(640, 480));
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picked.getPath());
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(ImagePicker.EXTRA_IMAGE_PATH, paths));
        // The app moves the picked file away, so it no longer exists at its old path.
        assertFalse("the picked file is moved", picked.exists());
        ActivityPicture picture = next(main, ActivityPicture.class);
        // Picking leads on to ActivityPicture, whose voice-note fragment is returned once it is
        // added.
        return waitForFragment(picture, FragAddVoicenote.class);
    }

    /** Hands the camera view a JPEG as the camera does when a picture has been taken. */
    public static void cameraTakes(CameraView camera, byte[] jpeg, int width, int height) throws Exception {
        // PictureResult.Stub's constructor is not public, so it is opened through reflection.
        Constructor<PictureResult.Stub> make = PictureResult.Stub.class.getDeclaredConstructor();
        make.setAccessible(true);
        PictureResult.Stub picture = make.newInstance();
        picture.data = jpeg;
        picture.size = new Size(width, height);
        picture.format = PictureFormat.JPEG;
        picture.facing = Facing.BACK;
        // Dispatching through the view's own callback object follows the same route a camera
        // engine's result takes to the listeners.
        Object callbacks = callbacks(camera);
        Method dispatch = callbacks.getClass().getMethod("dispatchOnPictureTaken", PictureResult.Stub.class);
        dispatch.setAccessible(true);
        dispatch.invoke(callbacks, picture);
    }

    /** Hands the camera view the recorded file as the camera does when a video has been taken. */
    public static void cameraRecorded(CameraView camera, File video) throws Exception {
        Constructor<VideoResult.Stub> make = VideoResult.Stub.class.getDeclaredConstructor();
        make.setAccessible(true);
        VideoResult.Stub recording = make.newInstance();
        recording.file = video;
        recording.size = new Size(320, 240);
        recording.facing = Facing.BACK;
        recording.videoCodec = VideoCodec.H_264;
        Object callbacks = callbacks(camera);
        // The end of recording is dispatched before the finished video, which is the order the
        // listeners see from a camera.
        Method ended = callbacks.getClass().getMethod("dispatchOnVideoRecordingEnd");
        ended.setAccessible(true);
        ended.invoke(callbacks);
        Method taken = callbacks.getClass().getMethod("dispatchOnVideoTaken", VideoResult.Stub.class);
        taken.setAccessible(true);
        taken.invoke(callbacks, recording);
    }

    /** The camera view's receiver of its camera engine's events. */
    private static Object callbacks(CameraView camera) throws Exception {
        // mCameraCallbacks is a private field of CameraView; if the library renames it, every
        // camera helper fails with NoSuchFieldException.
        Field field = CameraView.class.getDeclaredField("mCameraCallbacks");
        field.setAccessible(true);
        return field.get(camera);
    }

    /** A small JPEG photo. */
    public static byte[] jpeg(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A single solid colour compressed at quality 90 gives a valid JPEG of any size asked for.
        bitmap.eraseColor(Color.rgb(30, 120, 200));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** The dialog of the dialog fragment with the tag, once it shows. */
    public static Dialog dialog(MainActivity main, String tag) {
        // Polls until the tagged fragment is a DialogFragment whose dialog exists and is showing.
        waitFor(() -> {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag(tag);
            return f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing();
        });
        // Looks the fragment up again after the wait, because the polled lambda cannot hand its
        // result back.
        return ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    /** Fetches a media URL the app stored from the stub server, as an image view would. */
    public static byte[] fetch(String url) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        // Any status other than 200 fails the test, with the URL as the message.
        assertEquals(url, 200, http.getResponseCode());
        try (InputStream in = http.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // transferTo copies the whole body, and the try block closes the stream afterwards.
            in.transferTo(out);
            return out.toByteArray();
        }
    }
}
