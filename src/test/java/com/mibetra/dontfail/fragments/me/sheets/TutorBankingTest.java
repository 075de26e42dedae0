/*
 * Checks that a tutor's banking details reach the server from two places: the banking sheet on the
 * tutor profile, and the verification form reached from the feed's to-do list. openBankingSheet
 * signs up a tutor and taps from the Me tab through the profile to the sheet. type fills a field
 * on either a dialog or a form view. Each test reads the saved details back through tutorOnServer;
 * the empty-field test also checks that nothing was stored and that the sheet stays open.
 */
package com.mibetra.dontfail.fragments.me.sheets;

import static com.mibetra.dontfail.AppHarness.call;
import static com.mibetra.dontfail.AppHarness.click;
import static com.mibetra.dontfail.AppHarness.context;
import static com.mibetra.dontfail.AppHarness.launch;
import static com.mibetra.dontfail.AppHarness.next;
import static com.mibetra.dontfail.AppHarness.signUp;
import static com.mibetra.dontfail.AppHarness.waitFor;
import static com.mibetra.dontfail.AppHarness.waitForFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.mibetra.dontfail.AppHarness;
import com.mibetra.dontfail.QuestionSetup;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.MainActivity;
import com.mibetra.dontfail.activities.SplashActivity;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.fragments.me.FragGetVerified;
import com.mibetra.dontfail.fragments.me.FragMeHome;
import com.mibetra.dontfail.fragments.me.FragTutorProfile2;
import com.mibetra.dontfail.fragments.tutor.FragQuestion;
import com.mibetra.dontfail.handholding.OnboardingTodoHandler;
import com.mibetra.dontfail.models.profile.CardDetail;
import com.mibetra.dontfail.models.profile.Tutor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * I2: a tutor's banking details, entered on the profile's banking sheet or on the verification
 * form, are saved with the profile on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class TutorBankingTest {

    /**
     * Runs before each test so every one starts with the event bus the harness creates.
     */
    @Before
    public void newEventBus() {
        AppHarness.newEventBus();
    }

    /**
     * Launches at the splash screen and follows it into MainActivity once the splash has queued
     * its next activity.
     */
    private static MainActivity openApp() throws Exception {
        SplashActivity splash = launch(null);
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return next(splash, MainActivity.class);
    }

    /** From the launcher to the tutor profile's banking sheet; returns its dialog. */
    private static Dialog openBankingSheet() throws Exception {
        signUp(2);
        MainActivity main = openApp();
        click(main.findViewById(R.id.navigation_me));
        click(waitForFragment(main, FragMeHome.class).requireView().findViewById(R.id.btn_tutor_profile));
        FragTutorProfile2 profile = waitForFragment(main, FragTutorProfile2.class);
        // The account card is tapped only once it is shown, after the profile has loaded.
        waitFor(() -> profile.requireView().findViewById(R.id.cv_tp_account).isShown());
        click(profile.requireView().findViewById(R.id.cv_tp_account));
        // The sheet is found by its fragment tag and cast to its class; its dialog is polled until
        // it shows.
        TutorBankingSheet sheet = (TutorBankingSheet) main.getSupportFragmentManager().findFragmentByTag("banking_deets_editor");
        waitFor(() -> sheet.getDialog() != null && sheet.getDialog().isShowing());
        return sheet.getDialog();
    }

    private static void type(Object screen, int id, String text) {
        // Dialog and View share no type that declares findViewById, so the screen is tested for
        // Dialog and cast either way.
        View view = screen instanceof Dialog ? ((Dialog) screen).findViewById(id) : ((View) screen).findViewById(id);
        ((EditText) view).setText(text);
    }

    private static Tutor tutorOnServer() {
        return call(RestClient::getUserProfile).getData().getTutor();
    }

    @Test
    public void bankingSheetSavesTheDetailsWithTheProfile() throws Exception {
        Dialog sheet = openBankingSheet();
        type(sheet, R.id.et_bank_name, "First Bank");
        type(sheet, R.id.et_bank_code, "250655");
        type(sheet, R.id.et_account_number, "62001234567");
        type(sheet, R.id.et_account_holder, "T Tutor");
        click(sheet.findViewById(R.id.btn_done));
        // The dialog closing marks the save as done before the server is read.
        waitFor(() -> !sheet.isShowing());

        CardDetail card = tutorOnServer().getCardDetails().get(0);
        assertEquals("First Bank", card.getBankName());
        assertEquals("250655", card.getBranchCode());
        assertEquals("62001234567", card.getAccountNumber());
        assertEquals("T Tutor", card.getAccountHolder());
    }

    @Test
    public void emptyBankingFieldsAreMarkedAndNothingIsSaved() throws Exception {
        Dialog sheet = openBankingSheet();
        type(sheet, R.id.et_bank_name, "First Bank");
        // An account holder of only spaces counts as empty and is marked Required like the fields
        // left blank.
        type(sheet, R.id.et_account_holder, "   ");
        click(sheet.findViewById(R.id.btn_done));
        // The one filled field must carry no error at all, not an empty one.
        assertEquals(null, ((TextInputLayout) sheet.findViewById(R.id.til_bank_name)).getError());
        for (int til : new int[]{R.id.til_bank_code, R.id.til_account_number, R.id.til_account_holder})
            assertEquals("Required", String.valueOf(((TextInputLayout) sheet.findViewById(til)).getError()));
        assertTrue(sheet.isShowing());
        // A failed check must save no card, so the server's list stays empty.
        assertTrue(tutorOnServer().getCardDetails().isEmpty());
    }

    @Test
    public void verificationFormSavesTheBankDetailsAndAsksToBeVerified() throws Exception {
        // A tutor with five answers who has read the tutorial on this device: "get verified" is next.
        QuestionSetup data = QuestionSetup.newAccounts();
        // The five answers are made through QuestionSetup, and the device is told of them
        // separately through performTutorAction with a count of 5.
        for (int k = 1; k <= 5; k++) data.answered("Question " + k, "Answer " + k);
        QuestionSetup.signIn(data.tutor);
        OnboardingTodoHandler.performTutorAction("answering_questions", 5, context());
        MainActivity main = openApp();
        RecyclerView feed = waitForFragment(main, FragQuestion.class).requireView().findViewById(R.id.rv_tutor_questions);
        // The feed binds its rows after the fragment appears, so the first row is polled before
        // its nested to-do list is read.
        waitFor(() -> feed.findViewHolderForAdapterPosition(0) != null);
        RecyclerView todo = feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_tutor_todo_items);
        // The third to-do row is clicked only once it has a click listener, since a tap before
        // that would do nothing.
        waitFor(() -> todo.findViewHolderForAdapterPosition(2) != null
                && todo.findViewHolderForAdapterPosition(2).itemView.hasOnClickListeners());
        click(todo.findViewHolderForAdapterPosition(2).itemView);

        FragGetVerified form = waitForFragment(main, FragGetVerified.class);
        View v = form.requireView();
        type(v, R.id.et_full_name, "Thabo Tutor");
        type(v, R.id.et_contact, "0821234567");
        type(v, R.id.et_experience, "Two years of extra lessons");
        type(v, R.id.et_achievements, "BSc Mathematics");
        type(v, R.id.et_bank_name, "First Bank");
        type(v, R.id.et_bank_code, "250655");
        type(v, R.id.et_account_number, "62009876543");
        type(v, R.id.et_account_holder, "T Tutor");
        click(v.findViewById(R.id.btn_finish));
        // The form leaving the fragment manager marks Finish as complete before the server and the
        // applied flag are checked.
        waitFor(() -> !form.isAdded());

        CardDetail card = tutorOnServer().getCardDetails().get(0);
        assertEquals("First Bank", card.getBankName());
        assertEquals("250655", card.getBranchCode());
        assertEquals("62009876543", card.getAccountNumber());
        assertEquals("T Tutor", card.getAccountHolder());
        assertTrue(OnboardingTodoHandler.getHasTutorApplied(context()));
    }
}
