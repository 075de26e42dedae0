/*
 * Stand-in for the Facebook login SDK: its login and Graph API services cannot be reached here, so
 * they are not rebuilt. The current profile is set by LoginManager from the host's
 * login answer when that answer carries a "picture" Uri, and cleared by logOut().
 */
package com.facebook;

import android.net.Uri;

public final class Profile {
    private static Profile currentProfile;

    private final Uri pictureUri;

    public Profile(Uri pictureUri) {
        this.pictureUri = pictureUri;
    }

    public static synchronized Profile getCurrentProfile() {
        return currentProfile;
    }

    public static synchronized void setCurrentProfile(Profile profile) {
        currentProfile = profile;
    }

    /**
     * Width and height are ignored here; the SDK builds a sized picture Uri.
     */
    public Uri getProfilePictureUri(int width, int height) {
        return pictureUri;
    }
}
