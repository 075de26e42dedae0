/*
 * Stand-in for the Facebook login SDK: its login and Graph API services cannot be reached here, so
 * they are not rebuilt. The app passes its onActivityResult here; the login answer is
 * read by the callback LoginManager registered (see LoginManager).
 */
package com.facebook;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }
}
