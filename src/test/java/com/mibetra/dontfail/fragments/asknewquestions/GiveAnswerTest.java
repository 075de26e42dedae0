/*
 * Exercises the tutor's answer screen after a student has accepted the tutor's offer. Each test
 * builds the same server state through accepted(). It then reaches FragGiveAnswer in one of three
 * ways: a type 3 push while the app runs, launching MainActivity from the notification tap intent,
 * or the resume dialog when the app is started again. From there it either posts a text or image
 * answer and reads it back from the tutor's answered list, or cancels from one side or the other.
 * After a cancel it checks that the screen closes and the session's stored answer is cleared.
 */
package com.mibetra.dontfail.fragments.asknewquestions;

import static com.mibetra.dontfail.AppHarness.call;
import static com.mibetra.dontfail.AppHarness.click;
import static com.mibetra.dontfail.AppHarness.next;
import static com.mibetra.dontfail.AppHarness.newEventBus;
import static com.mibetra.dontfail.AppHarness.signUp;
import static com.mibetra.dontfail.AppHarness.waitFor;
import static com.mibetra.dontfail.AppHarness.waitForFragment;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.acceptOffer;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.ask;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.offer;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.push;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.question;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.start;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.startAsTutor;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.tapNotification;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.use;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.waitingList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.ActivityPicture;
import com.mibetra.dontfail.activities.MainActivity;
import com.mibetra.dontfail.api.APIResponse;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.fragments.recorders.FragAddVoicenote;
import com.mibetra.dontfail.fragments.viewpostsandsearchs.FragPost;
import com.mibetra.dontfail.models.DTOQuestionWithAnswer;
import com.mibetra.dontfail.models.sigin.DTOSigninResponse;
import com.mibetra.dontfail.utils.ConstAndStuff;
import com.mibetra.dontfail.utils.SessionManager;

import net.alhazmy13.mediapicker.Image.ImagePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/**
 * Answering a question whose student accepted the tutor's offer (push type 3, its
 * notification, or the resume prompt), cancelling it, and the student cancelling meanwhile.
 */
@RunWith(RobolectricTestRunner.class)
public class GiveAnswerTest {
    /**
     * These fields are set by accepted() and read by the tests and by answered(), so accepted()
     * must run first in every test.
     */
    private DTOSigninResponse student, tutor;
    private int id;
    private String text;

    /** A question the tutor offered on and the student accepted. */
    private void accepted() throws Exception {
        student = signUp(1);
        // The nano time suffix keeps the text unique across tests, so the answer screen's
        // description can be matched to this question.
        text = "Accepted question " + System.nanoTime();
        // ask takes the student, the text and two numbers, which the push payloads below repeat
        // through question(id, student, 2, 0, text).
        id = ask(student, text, 2, 0);
        tutor = signUp(2);
        // Order matters here: the tutor must offer before the student can accept that tutor's
        // offer, which is identified by the tutor's user id.
        offer(tutor, id);
        acceptOffer(student, id, tutor.getUserId());
        // use(tutor) comes after the student's last step, so what follows acts as the tutor.
        use(tutor);
    }

    @Test
    public void acceptedPushOpensAnswerAndTextAnswerIsPosted() throws Exception {
        accepted();
        MainActivity main = startAsTutor(tutor);
        push(3, "Offer accepted", question(id, student, 2, 0, text));
        FragGiveAnswer answer = opened(main);
        assertEquals(text, ((TextView) answer.getView().findViewById(R.id.tv_description)).getText().toString());
        // Posting is only tried once the access key is set. The first tap, made with no text, must
        // show Required on the text field's layout.
        waitFor(() -> ConstAndStuff.AccesskeyID != null);
        click(answer.getView().findViewById(R.id.btn_post_answer));
        assertEquals("Required", String.valueOf(((TextInputLayout) answer.getView().findViewById(R.id.til_subject_search)).getError()));
        post(main, answer, "Divide both sides by two.");
        DTOQuestionWithAnswer answered = answered();
        assertEquals("Divide both sides by two.", answered.getDtoAnswererDetail().getAnswerdetail());
        // After a successful post, the session no longer holds an in-progress answer.
        assertNull(new SessionManager(main).getCreateAnswer());
    }

    @Test
    public void answerWithGalleryImageFromNotificationTap() throws Exception {
        accepted();
        // A fresh event bus is set up before the push and before the activity is built from the
        // notification tap intent.
        newEventBus();
        push(3, "Offer accepted", question(id, student, 2, 0, text));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tapNotification(id)).setup().get();
        // Camera, audio and storage permissions are granted before the gallery button is used.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        FragGiveAnswer answer = opened(main);

        answer.getView().findViewById(R.id.btn_gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ImagePicker.IMAGE_PICKER_REQUEST_CODE, pick.requestCode);
        // The test plays the picker. It writes a JPEG into the directory the picker intent names,
        // then returns that path under EXTRA_IMAGE_PATH with RESULT_OK.
        File picked = new File(pick.intent.getStringExtra("directory"), "picked.jpg");
        Files.write(picked.toPath(), jpeg());
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picked.getPath());
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(ImagePicker.EXTRA_IMAGE_PATH, paths));
        // The returned image opens ActivityPicture, and accepting in FragAddVoicenote brings it
        // back to the answer screen as an attachment card.
        ActivityPicture picture = next(main, ActivityPicture.class);
        FragAddVoicenote note = waitForFragment(picture, FragAddVoicenote.class);
        note.getView().findViewById(R.id.btn_accept_media).performClick();
        waitFor(() -> answer.getView().findViewById(R.id.cv_attachments).getVisibility() == View.VISIBLE);

        post(main, answer, "See the marked graph.");
        DTOQuestionWithAnswer answered = answered();
        assertEquals("See the marked graph.", answered.getDtoAnswererDetail().getAnswerdetail());
        String url = answered.getDtoAnswererDetail().getAnswerImages().get(0).getImgURL();
        // What gets uploaded is an IMG_*.png file the app writes to its cache, not the picked
        // JPEG. Exactly one such file must exist, and it must match the uploaded bytes.
        File[] slides = main.getCacheDir().listFiles((dir, name) -> name.startsWith("IMG_") && name.endsWith(".png"));
        assertEquals(1, slides.length);
        assertArrayEquals(Files.readAllBytes(slides[0].toPath()), fetch(url));
    }

    @Test
    public void restartedAppOffersToResumeAnswering() throws Exception {
        accepted();
        MainActivity main = startAsTutor(tutor);
        push(3, "Offer accepted", question(id, student, 2, 0, text));
        opened(main);
        // start() launches a second MainActivity while the tutor still has an answer in progress.
        MainActivity again = start();
        Dialog resume = null;
        // Every shown dialog is scanned, and the last one that is still showing and has a
        // cv_continue button is taken as the resume prompt.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing() && shown.findViewById(R.id.cv_continue) != null) {
                resume = shown;
            }
        }
        assertNotNull("no resume prompt", resume);
        resume.findViewById(R.id.cv_continue).performClick();
        FragGiveAnswer answer = waitForFragment(again, FragGiveAnswer.class);
        post(again, answer, "Resumed answer.");
        assertEquals("Resumed answer.", answered().getDtoAnswererDetail().getAnswerdetail());
    }

    @Test
    public void cancellingAnsweringReleasesTheQuestion() throws Exception {
        accepted();
        MainActivity main = startAsTutor(tutor);
        push(3, "Offer accepted", question(id, student, 2, 0, text));
        FragGiveAnswer answer = opened(main);
        answer.getView().findViewById(R.id.img_cancel).performClick();
        // Tapping cancel opens a confirmation dialog. Answering yes removes the answer screen, and
        // an empty waiting list afterwards shows the question was released.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to cancel this question?",
                ((TextView) confirm.findViewById(R.id.tv_dialoge_title)).getText().toString());
        confirm.findViewById(R.id.btn_yes).performClick();
        waitFor(() -> !answer.isAdded());
        assertTrue(waitingList().isEmpty());
        assertNull(new SessionManager(main).getCreateAnswer());
    }

    @Test
    public void studentCancellingClosesAnswerScreen() throws Exception {
        accepted();
        MainActivity main = startAsTutor(tutor);
        push(3, "Offer accepted", question(id, student, 2, 0, text));
        FragGiveAnswer answer = opened(main);
        // A type 10 push from the student's side is enough to close the answer screen without any
        // tap by the tutor.
        push(10, "Question cancelled", question(id, student, 2, 0, text));
        waitFor(() -> !answer.isAdded());
        Dialog sorry = ShadowDialog.getLatestDialog();
        assertEquals("The student canceled their question.",
                ((TextView) sorry.findViewById(R.id.tv_description)).getText().toString());
        // After tv_retry is tapped on this dialog, the session must hold no in-progress answer.
        sorry.findViewById(R.id.tv_retry).performClick();
        assertNull(new SessionManager(main).getCreateAnswer());
    }

    /** The answer screen, once the "offer accepted" card has played out. */
    private static FragGiveAnswer opened(MainActivity main) {
        // Each poll advances the main looper by 100 ms, so delayed work such as the accepted
        // card's display can run until the container holds FragGiveAnswer.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FragGiveAnswer;
        });
        return waitForFragment(main, FragGiveAnswer.class);
    }

    private static void post(MainActivity main, FragGiveAnswer answer, String text) {
        waitFor(() -> ConstAndStuff.AccesskeyID != null);
        ((TextView) answer.getView().findViewById(R.id.et_answer_detail)).setText(text);
        answer.getView().findViewById(R.id.btn_post_answer).performClick();
        // FragPost appearing is taken as the end of a successful post.
        waitForFragment(main, FragPost.class);
    }

    /** The question as the tutor's answered list on the server has it. */
    private DTOQuestionWithAnswer answered() {
        // Only page 1 of the tutor's answered list is searched, and a missing id fails with an
        // AssertionError naming it.
        APIResponse<ArrayList<DTOQuestionWithAnswer>> mine = call(l -> RestClient.fetchSingleTutorAnswerelist(1, l));
        for (DTOQuestionWithAnswer q : mine.getData()) {
            if (q.getQuestionId() == id) {
                return q;
            }
        }
        throw new AssertionError("question " + id + " is not answered");
    }

    private static byte[] jpeg() {
        // A plain 320 by 240 solid colour image compressed at quality 90; all the picker flow
        // needs is a readable JPEG.
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 60, 40));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    private static byte[] fetch(String url) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        // A non-200 status fails with the URL as the message. Otherwise the body is read whole,
        // and try-with-resources closes the stream.
        assertEquals(url, 200, http.getResponseCode());
        try (InputStream in = http.getInputStream()) {
            return in.readAllBytes();
        }
    }
}
