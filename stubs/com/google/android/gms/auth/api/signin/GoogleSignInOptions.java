/*
 * Stand-in for Google Sign-In (play-services-auth): its sign-in service lives in Google Play services,
 * which cannot be reached here, so it is not rebuilt. The options only say what the
 * sign-in intent asks the host for (see GoogleSignInClient).
 */
package com.google.android.gms.auth.api.signin;

/**
 * Only email and profile can be asked for. The SDK's Builder also has a no-argument constructor,
 * requestIdToken(), requestScopes() and requestServerAuthCode().
 */
public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(false, true);

    final boolean requestEmail;
    final boolean requestProfile;

    private GoogleSignInOptions(boolean requestEmail, boolean requestProfile) {
        this.requestEmail = requestEmail;
        this.requestProfile = requestProfile;
    }

    public static final class Builder {
        private boolean requestEmail;
        private boolean requestProfile;

        public Builder(GoogleSignInOptions options) {
            requestEmail = options.requestEmail;
            requestProfile = options.requestProfile;
        }

        public Builder requestEmail() {
            requestEmail = true;
            return this;
        }

        public Builder requestProfile() {
            requestProfile = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(requestEmail, requestProfile);
        }
    }
}
