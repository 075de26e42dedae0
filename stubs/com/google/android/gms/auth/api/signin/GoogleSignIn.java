/*
 * Stand-in for Google Sign-In (play-services-auth): its sign-in service lives in Google Play services,
 * which cannot be reached here, so it is not rebuilt. The sign-in screen is an Intent
 * (GoogleSignInClient.getSignInIntent()) that the app starts for result and the host answers; the
 * account comes from that answer's extras: "id" (required), "email", "displayName", "givenName",
 * "familyName", "photoUrl". An answer without "id" (or no answer) is a cancelled sign-in
 * (ApiException, status 12501 SIGN_IN_CANCELLED). The signed-in account is kept for the process
 * until GoogleSignInClient.signOut().
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The Context arguments are ignored. getLastSignedInAccount reads only the account held in memory,
 * so it is null in a new process even after a sign-in, unlike the SDK's, which stores the sign-in.
 */
public final class GoogleSignIn {
    private static final int SIGN_IN_CANCELLED = 12501;

    static GoogleSignInAccount lastAccount;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static synchronized GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastAccount;
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra("id") == null) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        }
        GoogleSignInAccount account = new GoogleSignInAccount(data);
        synchronized (GoogleSignIn.class) {
            lastAccount = account;
        }
        return Tasks.forResult(account);
    }
}
