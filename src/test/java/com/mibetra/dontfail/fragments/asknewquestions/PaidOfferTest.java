/*
 * Drives the accept-and-pay flow for a priced question from end to end. openPricedOffer creates
 * the question over the REST client, has a tutor offer on it, and walks the real app from the
 * splash screen to the FragAcceptTutor screen. accept then taps accept, catches the
 * CheckoutActivity the host started for a result, builds it and hands its result back to
 * MainActivity. openPricedOffer sets main and questionId, which accept, statusOnServer and
 * snackbarText read, so every test must call it first. markPaid calls the server's test endpoint
 * directly, outside RestClient, to change what later status queries report.
 */
package com.mibetra.dontfail.fragments.asknewquestions;

import static com.mibetra.dontfail.AppHarness.call;
import static com.mibetra.dontfail.AppHarness.launch;
import static com.mibetra.dontfail.AppHarness.next;
import static com.mibetra.dontfail.AppHarness.waitFor;
import static com.mibetra.dontfail.AppHarness.waitForFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.mibetra.dontfail.AppHarness;
import com.mibetra.dontfail.QuestionSetup;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.MainActivity;
import com.mibetra.dontfail.activities.SplashActivity;
import com.mibetra.dontfail.api.APIResponse;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.fragments.student.FragAnswerHome;
import com.mibetra.dontfail.fragments.student.FragStudentYourQuestion;
import com.mibetra.dontfail.models.DTOAnswer;
import com.mibetra.dontfail.models.DTONewQuestionRequest;
import com.mibetra.dontfail.models.peachmodels.DTOPeach;
import com.oppwa.mobile.connect.checkout.dialog.CheckoutActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicReference;

/**
 * I1: a student accepts a tutor's offer on a priced question. Accepting asks the server for a
 * checkout id and opens the payment checkout; the billing stand-in answers unpaid, and only a
 * test's own calls make it (and the server's status) answer paid.
 */
@RunWith(RobolectricTestRunner.class)
public class PaidOfferTest {
    private MainActivity main;
    private QuestionSetup data;
    /**
     * Id the server returned for the created question; statusOnServer finds the question's row in
     * the student's list by this id.
     */
    private int questionId;

    @Before
    public void newEventBus() {
        AppHarness.newEventBus();
    }

    @Test
    public void unpaidCheckoutDoesNotAcceptAndAPaidOneAcceptsAndStoresTheCard() throws Exception {
        FragAcceptTutor offer = openPricedOffer(150);

        // An unpaid checkout leaves the offer screen open and the question's status at 2. The
        // status changes to 1 only after a checkout that both the checkout activity and the server
        // report as paid.
        String unpaid = accept(offer, false);
        assertTrue(offer.isResumed());
        assertEquals(2, statusOnServer());

        // This time both sides report paid: the checkout activity's answer is set here, before the
        // tap, and the server's status is set by markPaid inside accept, before the result is
        // delivered.
        CheckoutActivity.answerNextCheckoutPaid();
        String paid = accept(offer, true);
        // Each tap on accept asks the server for a fresh checkout id, so the paid attempt cannot
        // reuse the unpaid one.
        assertTrue(!paid.equals(unpaid));
        // A confirmed payment removes the offer fragment, and waitFor polls until it is detached.
        waitFor(() -> !offer.isAdded());
        assertEquals(1, statusOnServer());

        // The card the payment stored was sent back to the server: a later payment names it.
        String later = checkoutId(50);
        markPaid(later);
        APIResponse<String> status = call(l -> RestClient.getPaymentStatus(later, l));
        assertEquals("reg-" + paid, new Gson().fromJson(status.getData(), DTOPeach.class).getRegistrationId());
    }

    @Test
    public void checkoutPaidButNotConfirmedByTheServerShowsItsMessage() throws Exception {
        // Here the checkout activity answers paid, but markPaid is never called, so the server
        // still reports the payment as unpaid. The app must show its snackbar message, keep the
        // offer screen and leave the status at 2.
        FragAcceptTutor offer = openPricedOffer(80);
        CheckoutActivity.answerNextCheckoutPaid();
        accept(offer, false);
        waitFor(() -> snackbarText() != null);
        assertEquals("The payment has not been completed", snackbarText());
        assertTrue(offer.isResumed());
        assertEquals(2, statusOnServer());
    }

    /** A priced question with a tutor's offer, reviewed from the launcher through "My Questions". */
    private FragAcceptTutor openPricedOffer(int price) throws Exception {
        data = QuestionSetup.newAccounts();
        DTONewQuestionRequest request = new DTONewQuestionRequest();
        request.setQuestionDetail("Balance Fe + O2 -> Fe2O3.");
        request.setSubjectId(1);
        request.setPrice(price);
        request.setTime(1);
        request.setPaymode(2);
        APIResponse<Integer> asked = call(l -> RestClient.createQuestion(request, l));
        questionId = asked.getData();
        // Adds a tutor's offer on the new question; the review button is later looked up on this
        // question's row.
        data.offer(questionId);

        SplashActivity splash = launch(null);
        // Waits until the splash has recorded the start of its next activity, so next() has an
        // intent to build MainActivity from.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        main = next(splash, MainActivity.class);
        FragAnswerHome home = waitForFragment(main, FragAnswerHome.class);
        FragStudentYourQuestion mine = waitForFragment(main, FragStudentYourQuestion.class);
        ((TabLayout) home.requireView().findViewById(R.id.tab_layout)).getTabAt(1).select();
        RecyclerView list = mine.requireView().findViewById(R.id.rv_base);
        // findViewHolderForItemId returns null unless the adapter uses stable ids, so this relies
        // on the question id being the row's item id. The wait lasts until the list has loaded and
        // bound that row.
        waitFor(() -> list.findViewHolderForItemId(questionId) != null);
        list.findViewHolderForItemId(questionId).itemView.findViewById(R.id.btn_review_tutor).performClick();
        return waitForFragment(main, FragAcceptTutor.class);
    }

    /**
     * Taps accept, lets the checkout the app opened answer as it does and returns its checkout id;
     * paidAtGateway is the test's own call that makes the server's status of it answer paid.
     */
    private String accept(FragAcceptTutor offer, boolean paidAtGateway) {
        offer.requireView().findViewById(R.id.btn_accept).performClick();
        AtomicReference<ShadowActivity.IntentForResult> started = new AtomicReference<>();
        // The host's record also holds the activities started earlier (splash -> home).
        waitFor(() -> {
            ShadowActivity.IntentForResult next = shadowOf(main).getNextStartedActivityForResult();
            // getNextStartedActivityForResult removes each entry it returns, so earlier
            // non-checkout starts are dropped one per poll until the checkout start is reached.
            if (next != null && next.intent.getComponent().getClassName().equals(CheckoutActivity.class.getName()))
                started.set(next);
            return started.get() != null;
        });
        // This checkout id is both returned to the caller and passed to markPaid, so the server's
        // status and the test refer to the same payment.
        String checkoutId = started.get().intent.getStringExtra(CheckoutActivity.EXTRA_CHECKOUT_ID);
        // The checkout is built from the very intent the app started, so it sees the same extras,
        // and its result is then read back from its shadow.
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, started.get().intent).setup().get();
        // markPaid must run before the result is delivered, because the result is what lets the
        // app go on to check the payment.
        if (paidAtGateway)
            markPaid(checkoutId);
        // Hands the checkout's result code and data to MainActivity as the answer to that start
        // request.
        shadowOf(main).receiveResult(started.get().intent, shadowOf(checkout).getResultCode(), shadowOf(checkout).getResultIntent());
        // Running the main looper lets the work the result posted finish, so the caller's
        // assertions see its effect.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return checkoutId;
    }

    /**
     * Reads this question's answer status from page 1 of the student's own questions, and fails if
     * the question is not on that page.
     */
    private int statusOnServer() {
        APIResponse<java.util.ArrayList<DTOAnswer>> page = call(l -> RestClient.sudentOwnQuestionsList(1, l));
        for (DTOAnswer a : page.getData())
            if (a.getQuestionId() == questionId) return a.getAnswerStatus();
        throw new AssertionError("question not listed");
    }

    /**
     * Asks the server for a new checkout id for the given amount; the response's data is a JSON
     * string, and the id is parsed out of it.
     */
    private static String checkoutId(int amount) {
        APIResponse<String> made = call(l -> RestClient.getCheckoutId(amount, "DB", "ZAR", l));
        return new Gson().fromJson(made.getData(), DTOPeach.class).getId();
    }

    /** The test's own call: the payment of this checkout went through at the gateway. */
    private static void markPaid(String checkoutId) {
        try {
            // The test endpoint sits beside the API: the trailing "api/" is cut from the
            // configured base URL and "test/paid?checkoutId=<id>" is appended. This requires the
            // property to be set and to end with "api/".
            String api = System.getProperty("dontfail.server_url");
            URL url = new URL(api.substring(0, api.length() - "api/".length()) + "test/paid?checkoutId=" + checkoutId);
            HttpURLConnection http = (HttpURLConnection) url.openConnection();
            http.setRequestMethod("POST");
            // Any status other than 200 fails the test, and an IOException is turned into an
            // AssertionError so callers need not declare it.
            assertEquals(200, http.getResponseCode());
            http.disconnect();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns null until a snackbar's text view is attached to the window, so the method can be
     * polled with waitFor.
     */
    private String snackbarText() {
        TextView text = main.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }
}
