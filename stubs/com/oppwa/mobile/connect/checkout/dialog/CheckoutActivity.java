/*
 * Stand-in for the OPPWA mobile payment SDK (checkout): payments cannot be made from here and the SDK
 * is not served. It is a billing stand-in: its checkout answers unpaid. This activity is the checkout screen that
 * CheckoutSettings.createCheckoutActivityIntent(...) opens: it shows nothing and at once answers
 * RESULT_CANCELED (not paid) with the checkout id under the extra "CheckoutActivity.EXTRA_CHECKOUT_ID".
 * Only a test may make it answer paid, by calling answerNextCheckoutPaid() itself (the app never
 * calls it): the next checkout then answers RESULT_OK with a SYNC Transaction and the resource path
 * /v1/checkouts/<checkout id>/payment, under the SDK's result extras. The real SDK's manifest
 * declares this activity; without a manifest merge the app's manifest has to.
 */
package com.oppwa.mobile.connect.checkout.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.oppwa.mobile.connect.provider.Transaction;
import com.oppwa.mobile.connect.provider.TransactionType;

/**
 * RESULT_ERROR and CHECKOUT_RESULT_ERROR are never used here, so an app's error branch is never
 * reached. A paid answer's Transaction carries only its type, without the payment params the SDK's
 * holds, and no request goes to any payment server.
 */
public class CheckoutActivity extends Activity {
    public static final int RESULT_OK = 100;
    public static final int RESULT_CANCELED = 101;
    public static final int RESULT_ERROR = 102;
    public static final String CHECKOUT_RESULT_TRANSACTION =
            "com.oppwa.mobile.connect.checkout.dialog.CHECKOUT_RESULT_TRANSACTION";
    public static final String CHECKOUT_RESULT_RESOURCE_PATH =
            "com.oppwa.mobile.connect.checkout.dialog.CHECKOUT_RESULT_RESOURCE_PATH";
    public static final String CHECKOUT_RESULT_ERROR =
            "com.oppwa.mobile.connect.checkout.dialog.CHECKOUT_RESULT_ERROR";
    public static final String EXTRA_CHECKOUT_ID = "CheckoutActivity.EXTRA_CHECKOUT_ID";

    private static boolean nextPaid;

    /** For tests only: the next checkout answers paid, once. */
    public static synchronized void answerNextCheckoutPaid() {
        nextPaid = true;
    }

    private static synchronized boolean takePaid() {
        boolean paid = nextPaid;
        nextPaid = false;
        return paid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String checkoutId = getIntent().getStringExtra(EXTRA_CHECKOUT_ID);
        Intent answer = new Intent().putExtra(EXTRA_CHECKOUT_ID, checkoutId);
        if (takePaid()) {
            answer.putExtra(CHECKOUT_RESULT_TRANSACTION, new Transaction(TransactionType.SYNC));
            answer.putExtra(CHECKOUT_RESULT_RESOURCE_PATH, "/v1/checkouts/" + checkoutId + "/payment");
            setResult(RESULT_OK, answer);
        } else {
            setResult(RESULT_CANCELED, answer);
        }
        finish();
    }
}
