/*
 * Exercises the Me tab against a live profile: the student profile screen, the two setup forms
 * that let an account take on the other role, the FAQ row and the feedback sheet. Each test signs
 * up through the harness, then meScreen launches the app from the splash screen, follows it into
 * MainActivity and opens the Me tab. The setup tests fill the form through tick and pickSubject
 * and check when Finish becomes clickable. They then expect a restart through SplashActivity and
 * read the user type and choices back from the session and the server.
 */
package com.mibetra.dontfail.fragments.me;

import static com.mibetra.dontfail.AppHarness.call;
import static com.mibetra.dontfail.AppHarness.click;
import static com.mibetra.dontfail.AppHarness.context;
import static com.mibetra.dontfail.AppHarness.launch;
import static com.mibetra.dontfail.AppHarness.newEmail;
import static com.mibetra.dontfail.AppHarness.next;
import static com.mibetra.dontfail.AppHarness.row;
import static com.mibetra.dontfail.AppHarness.signUp;
import static com.mibetra.dontfail.AppHarness.waitFor;
import static com.mibetra.dontfail.AppHarness.waitForFragment;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.MainActivity;
import com.mibetra.dontfail.activities.SplashActivity;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.fragments.me.setupnewprofile.FragNewStudentSetup;
import com.mibetra.dontfail.fragments.me.setupnewprofile.FragNewTutorSetup;
import com.mibetra.dontfail.fragments.me.sheets.FeedbackSheet;
import com.mibetra.dontfail.fragments.signups.FragSignupSubjectPicker;
import com.mibetra.dontfail.models.profile.Data;
import com.mibetra.dontfail.utils.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Me screen's profile cards, the FAQ link and the feedback sheet. */
@RunWith(RobolectricTestRunner.class)
public class MeScreenTest {

    /** A student opens their profile and sees what the server holds. */
    @Test
    public void studentOpensTheirProfile() throws Exception {
        String email = newEmail();
        signUp(1, email, "secret123");
        MainActivity main = meScreen();
        click(main.findViewById(R.id.btn_student_profile));
        View profile = waitForFragment(main, FragStudentProfile2.class).getView();
        // The profile fills in after the fragment appears, so the email text is polled until it
        // matches before the other fields are read.
        waitFor(() -> email.equals(text(profile, R.id.tv_detail_email)));
        // Only the prefix is checked, since the full name the harness gives the account is not
        // fixed here.
        assertTrue(text(profile, R.id.tv_name).startsWith("Test User"));
        // These are the values the test expects the server to hold for an account created with
        // signUp(1).
        assertEquals("English", text(profile, R.id.tv_language));
        assertEquals("Grade 8", text(profile, R.id.tv_education_level));
    }

    /** A tutor sets up a student profile; Finish waits for a complete form. */
    @Test
    public void tutorBecomesAStudent() throws Exception {
        signUp(2);
        MainActivity main = meScreen();
        // An account made with signUp(2) has no student profile yet, so the heading offers to
        // become one.
        assertEquals(main.getString(R.string.become_student), text(main.getWindow().getDecorView(), R.id.tv_student_profile_heading));
        click(main.findViewById(R.id.btn_student_profile));
        FragNewStudentSetup setup = waitForFragment(main, FragNewStudentSetup.class);
        View form = setup.getView();
        tick(form, R.id.rv_language, "isiZulu");
        tick(form, R.id.rv_grades, "Grade 11");
        // Language and grade alone leave Finish off; the subject picked next is what turns it on.
        assertFalse(form.findViewById(R.id.btn_finish).isClickable());
        pickSubject(main, form, "Geography");
        assertTrue(form.findViewById(R.id.btn_finish).isClickable());

        click(form.findViewById(R.id.btn_finish));
        // Finish ends by starting another activity, so the test polls for it before following it
        // into SplashActivity.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        next(main, SplashActivity.class);
        // Type 3 is what both setup flows end with, in the session and on the server alike.
        assertEquals(3, SessionManager.getUserType(context()));
        Data profile = call(RestClient::getUserProfile).getData();
        assertEquals(3, profile.getUserDetail().getUserType());
        assertEquals("isiZulu", profile.getStudent().getLanguage().get(0).getTitle());
        assertEquals("Grade 11", profile.getStudent().getGrades().get(0).getTitle());
    }

    /** A student sets up a tutor profile; Finish also waits for the bio. */
    @Test
    public void studentBecomesATutor() throws Exception {
        signUp(1);
        MainActivity main = meScreen();
        assertEquals(main.getString(R.string.become_tutor), text(main.getWindow().getDecorView(), R.id.tv_tutor_profile_heading));
        click(main.findViewById(R.id.btn_tutor_profile));
        View form = waitForFragment(main, FragNewTutorSetup.class).getView();
        tick(form, R.id.rv_language, "English");
        tick(form, R.id.rv_grades, "Grade 12");
        pickSubject(main, form, "Accounting");
        // On the tutor form, a subject, language and grade still leave Finish off until the bio is
        // filled.
        assertFalse(form.findViewById(R.id.btn_finish).isClickable());
        form.<EditText>findViewById(R.id.et_bio).setText("  I teach accounting.  ");
        assertTrue(form.findViewById(R.id.btn_finish).isClickable());

        click(form.findViewById(R.id.btn_finish));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        next(main, SplashActivity.class);
        assertEquals(3, SessionManager.getUserType(context()));
        Data profile = call(RestClient::getUserProfile).getData();
        assertEquals(3, profile.getUserDetail().getUserType());
        // The bio was typed with spaces at both ends and is expected back trimmed.
        assertEquals("I teach accounting.", profile.getTutor().getLongBio());
        assertEquals(1, profile.getTutor().getSubjects().size());
        assertEquals("Grade 12", profile.getTutor().getGrades().get(0).getTitle());
    }

    /** Finish is off on either form as it is first shown, before anything is chosen. */
    @Test
    public void emptyFormsCannotFinish() throws Exception {
        signUp(2);
        MainActivity tutor = meScreen();
        click(tutor.findViewById(R.id.btn_student_profile));
        assertFalse(waitForFragment(tutor, FragNewStudentSetup.class).getView().findViewById(R.id.btn_finish).isClickable());
        // A second account is signed up and the app launched afresh, so the second form is reached
        // from a student's Me tab.
        signUp(1);
        MainActivity student = meScreen();
        click(student.findViewById(R.id.btn_tutor_profile));
        assertFalse(waitForFragment(student, FragNewTutorSetup.class).getView().findViewById(R.id.btn_finish).isClickable());
    }

    /** The FAQ row opens the FAQ page. */
    @Test
    public void faqOpensTheFaqPage() throws Exception {
        signUp(1);
        MainActivity main = meScreen();
        click(main.findViewById(R.id.cv_settings_faq));
        // getNextStartedActivity also takes the intent off the queue, so each read sees the
        // activity the latest click started.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(main.getString(R.string.faq_url)), started.getData());
    }

    /** The feedback sheet mails the text to support (not an empty one) and links to the store. */
    @Test
    public void feedbackSheetMailsSupportAndRatesTheApp() throws Exception {
        // Registers a mail app in the shadow package manager that answers SENDTO intents for
        // mailto, so the feedback mail intent has an activity to resolve to.
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "com.example.mail";
        mailApp.activityInfo.name = "com.example.mail.Compose";
        shadowOf(context().getPackageManager()).addResolveInfoForIntent(mail, mailApp);
        signUp(1);
        MainActivity main = meScreen();
        SessionManager session = new SessionManager(context());
        // The subject line uses the session's user name, which is filled in after the app starts,
        // so the test waits for it before reading it.
        waitFor(() -> session.getUserName() != null && !session.getUserName().isEmpty());
        String name = session.getUserName();

        // The sheet is opened again for each step, so every action starts on a freshly shown
        // dialog.
        Dialog sheet = openFeedback(main);
        click(sheet.findViewById(R.id.tv_submit_feed_back));
        // Submitting with an empty text box must start no activity at all.
        assertNull(shadowOf(main).getNextStartedActivity());

        sheet = openFeedback(main);
        sheet.<EditText>findViewById(R.id.et_feedback).setText("The papers tab is great.");
        click(sheet.findViewById(R.id.tv_submit_feed_back));
        Intent sent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        assertEquals(Uri.parse("mailto:"), sent.getData());
        assertArrayEquals(new String[]{main.getString(R.string.dontfailsupport_gmail_com)}, sent.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // Exactly one recipient is expected, while the body need only contain the typed text,
        // leaving room for anything the app adds.
        assertEquals("Feedback from " + name, sent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("The papers tab is great."));

        sheet = openFeedback(main);
        click(sheet.findViewById(R.id.tv_playstore));
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("market://details?id=com.mibetra.dontfail"), rate.getData());
    }

    /**
     * Waits until the splash screen has queued its next activity, follows it into MainActivity,
     * then opens the Me tab and waits for its home fragment.
     */
    private static MainActivity meScreen() throws Exception {
        SplashActivity splash = launch(null);
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = next(splash, MainActivity.class);
        click(main.findViewById(R.id.navigation_me));
        waitForFragment(main, FragMeHome.class);
        return main;
    }

    private static Dialog openFeedback(MainActivity main) {
        click(main.findViewById(R.id.cv_settings_feedback));
        FeedbackSheet sheet = waitForFragment(main, FeedbackSheet.class);
        // The fragment is added before its dialog exists and shows, so both are polled before the
        // dialog is returned.
        waitFor(() -> sheet.getDialog() != null && sheet.getDialog().isShowing());
        return sheet.getDialog();
    }

    /** Ticks the checkbox row with this text in the form's list. */
    private static void tick(View form, int listId, String name) {
        RecyclerView list = form.findViewById(listId);
        // The row is found by the text in its cb_generic view, and the click goes to that checkbox
        // rather than to the row.
        click(row(list, R.id.cb_generic, name).findViewById(R.id.cb_generic));
    }

    /** Opens the subject picker, taps the subject and saves. */
    private static void pickSubject(MainActivity main, View form, String subject) {
        click(form.findViewById(R.id.btn_select_subjects));
        FragSignupSubjectPicker picker = waitForFragment(main, FragSignupSubjectPicker.class);
        Dialog dialog = picker.getDialog();
        click(row(dialog.findViewById(R.id.rv_all_subjects), R.id.tv_subject_name, subject));
        click(dialog.findViewById(R.id.tv_save));
        // Waiting until the picker is no longer added makes sure the form holds the subject before
        // Finish is checked.
        waitFor(() -> !picker.isAdded());
    }

    private static String text(View root, int id) {
        // Reads the current text of a TextView under root as a plain String.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
