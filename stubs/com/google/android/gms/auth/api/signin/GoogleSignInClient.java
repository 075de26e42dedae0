/*
 * Stand-in for Google Sign-In (play-services-auth): its sign-in service lives in Google Play services,
 * which cannot be reached here, so it is not rebuilt. getSignInIntent() is an Intent with
 * action com.google.android.gms.auth.GOOGLE_SIGN_IN (boolean extras "requestEmail", "requestProfile"
 * from the options) that the host answers (see GoogleSignIn for the answer's extras).
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * signOut only clears the account held in memory, and the SDK client's revokeAccess() and
 * silentSignIn() are absent.
 */
public class GoogleSignInClient {
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
                .putExtra("requestEmail", options.requestEmail)
                .putExtra("requestProfile", options.requestProfile);
    }

    public Task<Void> signOut() {
        synchronized (GoogleSignIn.class) {
            GoogleSignIn.lastAccount = null;
        }
        return Tasks.forResult(null);
    }
}
