/*
 * Tests the tutor's own profile screen, reached from the Me tab through profile(). Each test signs
 * up a fresh tutor (subject, grade and language 1, as AppHarness sends them). It opens one editing
 * sheet, found by its fragment tag through sheet(), edits it and saves. It then checks the profile
 * screen, the snack text and what getUserProfile returns from the stub server. The photo test
 * answers the picker with a generated JPEG, compares the uploaded bytes fetched from the media
 * URL, and waits for a 404 once the photo is removed. Other tests cover a save the server refuses
 * and recreating the activity while replies are held back.
 */
package com.mibetra.dontfail.fragments.me;

import static com.mibetra.dontfail.AppHarness.call;
import static com.mibetra.dontfail.AppHarness.signUp;
import static com.mibetra.dontfail.AppHarness.turnBeforeTheReply;
import static com.mibetra.dontfail.AppHarness.waitFor;
import static com.mibetra.dontfail.AppHarness.waitForFragment;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.row;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.startAsTutor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.MainActivity;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.models.profile.CardDetail;
import com.mibetra.dontfail.models.profile.Data;
import com.mibetra.dontfail.models.profile.Grade;
import com.mibetra.dontfail.models.profile.Subject;
import com.mibetra.dontfail.utils.SessionManager;

import com.fxn.pix.Pix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

/** The tutor's own profile, opened from the Me tab, and each of its editing sheets. */
@RunWith(RobolectricTestRunner.class)
public class TutorProfileTest {
    @Test
    public void publicDetailsChangeNameAndPhoto() throws Exception {
        MainActivity main = startAsTutor(signUp(2));
        View profile = profile(main);
        profile.findViewById(R.id.cv_tp_details).performClick();
        Dialog sheet = sheet(main, "details_sheet");
        // The storage permission is granted first, so tapping the photo button goes straight to
        // the picker that getNextStartedActivityForResult reads next.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        sheet.findViewById(R.id.tv_btn_edit_dp).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        File photo = new File(main.getCacheDir(), "chosen.jpg");
        // A generated 400x400 JPEG stands in for the photo the user chose.
        Files.write(photo.toPath(), jpeg());
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getPath());
        // The picker's result is answered as Pix returns it: a list of paths under
        // Pix.IMAGE_RESULTS, here with one entry.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(Pix.IMAGE_RESULTS, paths));
        // The remove button shows from the start, so the wait is for the upload dialog to close.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.tv_btn_remove_dp).getVisibility());

        ((TextView) sheet.findViewById(R.id.et_display_name)).setText("Mr Maths");
        sheet.findViewById(R.id.btn_done).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("details_sheet") == null);
        // After the sheet closes, the profile shows the new name.
        assertEquals("Mr Maths", ((TextView) profile.findViewById(R.id.tv_tutor_profile_name)).getText().toString());
        assertEquals("Public profile updated.", ((TextView) profile.findViewById(R.id.tv_snack_text)).getText().toString());

        Data saved = call(RestClient::getUserProfile).getData();
        assertEquals("Mr Maths", saved.getUserDetail().getName());
        // The comparison is with pic.jpg, the file the app leaves in its cache dir, rather than
        // chosen.jpg. So the test checks that the bytes on the server are the bytes the app sent.
        assertArrayEquals(Files.readAllBytes(new File(main.getCacheDir(), "pic.jpg").toPath()),
                fetch(saved.getUserDetail().getProfileImage()));

        // Removing the photo deletes the uploaded object.
        profile.findViewById(R.id.cv_tp_details).performClick();
        // The sheet is reopened, and its tag is looked up again for the new dialog.
        sheet(main, "details_sheet").findViewById(R.id.tv_btn_remove_dp).performClick();
        // The URL was saved before removal. Removal is proven when that object answers 404.
        waitFor(() -> status(saved.getUserDetail().getProfileImage()) == 404);
    }

    @Test
    public void subjectsAddOneMore() throws Exception {
        MainActivity main = startAsTutor(signUp(2));
        View profile = profile(main);
        Dialog sheet = pickPhysicalSciences(main, profile);
        sheet.findViewById(R.id.tv_save).performClick();
        TextView preview = profile.findViewById(R.id.tv_tutor_profile_subject_preview);
        // The signed-up tutor already has subject 1, shown as "Mathematics". Ticking Physical
        // Sciences adds it to the preview, in that order.
        waitFor(() -> preview.getText().toString().equals("Mathematics, Physical Sciences"));
        assertEquals("Subjects updated.", ((TextView) profile.findViewById(R.id.tv_snack_text)).getText().toString());
        ArrayList<Integer> ids = new ArrayList<>();
        for (Subject subject : call(RestClient::getUserProfile).getData().getTutor().getSubjects()) {
            ids.add(subject.getSubjectId());
        }
        // The server stores ids 1 then 2, the old subject followed by the new one.
        assertEquals(Arrays.asList(1, 2), ids);
    }

    /** When the server refuses the change, the old subjects stay and a snack says so. */
    @Test
    public void aRefusedSubjectChangeKeepsTheOldSubjects() throws Exception {
        MainActivity main = startAsTutor(signUp(2));
        View profile = profile(main);
        // The locally stored subject listing is taken before the change, to prove below that the
        // refused save left it untouched.
        String listing = new SessionManager(main).getSubjectListing();
        // Logging out through RestClient ends the session on the server while the app still holds
        // its token, so the next save is refused.
        call(RestClient::logOut);
        Dialog sheet = pickPhysicalSciences(main, profile);
        sheet.findViewById(R.id.tv_save).performClick();
        TextView snack = profile.findViewById(R.id.tv_snack_text);
        waitFor(() -> snack.getText().toString().equals("Subjects not updated."));
        assertEquals("Mathematics", ((TextView) profile.findViewById(R.id.tv_tutor_profile_subject_preview)).getText().toString());
        assertEquals(listing, new SessionManager(main).getSubjectListing());
    }

    /** Turning the phone while the profile loads, and while a subject change is being saved. */
    @Test
    public void turningThePhoneBeforeTheReplyComes() throws Exception {
        MainActivity main = startAsTutor(signUp(2));
        // The first half recreates the activity while the profile is still loading after the tap.
        main.findViewById(R.id.navigation_me).performClick();
        View me = waitForFragment(main, FragMeHome.class).getView();
        turnBeforeTheReply(main, R.id.container, () -> me.findViewById(R.id.btn_tutor_profile).performClick());

        // The second half uses a new tutor and a new activity, and recreates it while the subject
        // save is in flight.
        main = startAsTutor(signUp(2));
        View profile = profile(main);
        Dialog sheet = pickPhysicalSciences(main, profile);
        turnBeforeTheReply(main, R.id.container, () -> sheet.findViewById(R.id.tv_save).performClick());
        // The server still ends up with two subjects, the original one and Physical Sciences.
        assertEquals(2, call(RestClient::getUserProfile).getData().getTutor().getSubjects().size());
    }

    @Test
    public void aboutSavesTheBio() throws Exception {
        MainActivity main = startAsTutor(signUp(2));
        View profile = profile(main);
        profile.findViewById(R.id.cv_tp_about).performClick();
        Dialog sheet = sheet(main, "about_editor");
        ((TextView) sheet.findViewById(R.id.et_bio)).setText("I teach algebra and calculus.");
        sheet.findViewById(R.id.btn_done).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("about_editor") == null);
        assertEquals("I teach algebra and calculus.",
                ((TextView) profile.findViewById(R.id.tv_tutor_profile_about_preview)).getText().toString());
        // The bio is saved as the tutor's long bio.
        assertEquals("I teach algebra and calculus.", call(RestClient::getUserProfile).getData().getTutor().getLongBio());
    }

    @Test
    public void levelsAndLanguagesAddAGrade() throws Exception {
        MainActivity main = startAsTutor(signUp(2));
        View profile = profile(main);
        profile.findViewById(R.id.cv_tp_settings).performClick();
        Dialog sheet = sheet(main, "levels_languages_editor");
        RecyclerView grades = sheet.findViewById(R.id.rv_grad_levels);
        // The Grade 12 row is ticked by its checkbox, not by tapping the row.
        row(grades, "Grade 12").findViewById(R.id.cb_generic).performClick();
        sheet.findViewById(R.id.btn_done).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("levels_languages_editor") == null);
        assertEquals("Levels and languages updated.", ((TextView) profile.findViewById(R.id.tv_snack_text)).getText().toString());
        ArrayList<Integer> ids = new ArrayList<>();
        for (Grade grade : call(RestClient::getUserProfile).getData().getTutor().getGrades()) {
            ids.add(grade.getGradesId());
        }
        // Grade 1 comes from signing up; Grade 12 is stored as id 5.
        assertEquals(Arrays.asList(1, 5), ids);
    }

    @Test
    public void bankingNeedsEveryFieldThenSaves() throws Exception {
        MainActivity main = startAsTutor(signUp(2));
        View profile = profile(main);
        profile.findViewById(R.id.cv_tp_account).performClick();
        Dialog sheet = sheet(main, "banking_deets_editor");
        ((TextView) sheet.findViewById(R.id.et_bank_name)).setText("Capitec");
        // Done with only the bank name filled in must flag each empty field and keep the sheet
        // open.
        sheet.findViewById(R.id.btn_done).performClick();
        // String.valueOf is used because getError returns a CharSequence.
        assertEquals("Required", String.valueOf(((TextInputLayout) sheet.findViewById(R.id.til_account_number)).getError()));
        assertEquals("Required", String.valueOf(((TextInputLayout) sheet.findViewById(R.id.til_bank_code)).getError()));
        assertEquals("Required", String.valueOf(((TextInputLayout) sheet.findViewById(R.id.til_account_holder)).getError()));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("banking_deets_editor") != null);

        ((TextView) sheet.findViewById(R.id.et_bank_code)).setText("470010");
        ((TextView) sheet.findViewById(R.id.et_account_number)).setText("1234567890");
        ((TextView) sheet.findViewById(R.id.et_account_holder)).setText("L Dlamini");
        sheet.findViewById(R.id.btn_done).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("banking_deets_editor") == null);
        assertEquals("Banking details updated.", ((TextView) profile.findViewById(R.id.tv_snack_text)).getText().toString());
        CardDetail bank = call(RestClient::getUserProfile).getData().getTutor().getCardDetails().get(0);
        // The four stored values must match what was typed; et_bank_code is stored as the branch
        // code.
        assertEquals("Capitec", bank.getBankName());
        assertEquals("470010", bank.getBranchCode());
        assertEquals("1234567890", bank.getAccountNumber());
        assertEquals("L Dlamini", bank.getAccountHolder());
    }

    @Test
    public void tutorialOpensExpandedWithClose() throws Exception {
        MainActivity main = startAsTutor(signUp(2));
        profile(main).findViewById(R.id.cv_tp_tutorial).performClick();
        Dialog help = sheet(main, "help");
        // The help sheet opens with its close button showing and its student content already
        // expanded.
        assertEquals(View.VISIBLE, help.findViewById(R.id.img_cancel).getVisibility());
        assertEquals(View.VISIBLE, help.findViewById(R.id.cl_help_student_content).getVisibility());
        help.findViewById(R.id.img_cancel).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("help") == null);
    }

    /** Me tab -> "Tutor profile": the profile screen once the profile has loaded. */
    static View profile(MainActivity main) {
        main.findViewById(R.id.navigation_me).performClick();
        waitForFragment(main, FragMeHome.class).getView().findViewById(R.id.btn_tutor_profile).performClick();
        View profile = waitForFragment(main, FragTutorProfile2.class).getView();
        // The stats block becoming visible is taken as the sign that the profile has loaded.
        waitFor(() -> profile.findViewById(R.id.ll_tutor_stats).getVisibility() == View.VISIBLE);
        return profile;
    }

    /** Opens the subject picker from the profile and ticks Physical Sciences (not yet saved). */
    private static Dialog pickPhysicalSciences(MainActivity main, View profile) {
        profile.findViewById(R.id.cv_tp_subjects).performClick();
        Dialog sheet = sheet(main, "subject_picker");
        // Only ticked here; each caller decides whether and when to tap Save.
        row(sheet.findViewById(R.id.rv_all_subjects), "Physical Sciences").performClick();
        return sheet;
    }

    static Dialog sheet(MainActivity main, String tag) {
        // Both conditions are needed. The fragment can be found by its tag before its dialog has
        // been created.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(tag) instanceof DialogFragment
                && ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag)).getDialog() != null);
        return ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    private static byte[] jpeg() {
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        // A solid colour fill gives the image real pixel data before it is compressed at quality
        // 90.
        bitmap.eraseColor(Color.rgb(20, 160, 90));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    private static int status(String url) {
        try {
            // Only the status is read, not the body. The IOException is wrapped because the caller
            // runs this inside a BooleanSupplier, which cannot throw checked exceptions.
            return ((HttpURLConnection) new URL(url).openConnection()).getResponseCode();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static byte[] fetch(String url) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        // A status other than 200 fails with the URL as the message before any bytes are read.
        assertEquals(url, 200, http.getResponseCode());
        try (InputStream in = http.getInputStream()) {
            return in.readAllBytes();
        }
    }
}
