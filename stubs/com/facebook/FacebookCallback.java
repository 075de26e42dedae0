/*
 * Stand-in for the Facebook login SDK: its login and Graph API services cannot be reached here, so
 * they are not rebuilt. Called by LoginManager with the host's answer to the login intent.
 */
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
