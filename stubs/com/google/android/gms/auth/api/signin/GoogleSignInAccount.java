/*
 * Stand-in for Google Sign-In (play-services-auth): its sign-in service lives in Google Play services,
 * which cannot be reached here, so it is not rebuilt. The account data is read from the
 * extras of the host's answer to the sign-in intent (see GoogleSignIn).
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.net.Uri;

/**
 * Holds only the profile fields; the SDK's getIdToken(), getServerAuthCode() and
 * getGrantedScopes() are absent.
 */
public class GoogleSignInAccount {
    private final String id;
    private final String email;
    private final String displayName;
    private final String givenName;
    private final String familyName;
    private final String photoUrl;

    GoogleSignInAccount(Intent answer) {
        id = answer.getStringExtra("id");
        email = answer.getStringExtra("email");
        displayName = answer.getStringExtra("displayName");
        givenName = answer.getStringExtra("givenName");
        familyName = answer.getStringExtra("familyName");
        photoUrl = answer.getStringExtra("photoUrl");
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public Uri getPhotoUrl() {
        return photoUrl == null ? null : Uri.parse(photoUrl);
    }
}
