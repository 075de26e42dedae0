/*
 * Stand-in for the Facebook login SDK: its login and Graph API services cannot be reached here, so
 * they are not rebuilt. logInWithReadPermissions(fragment, permissions) starts, for
 * result, an Intent with action com.facebook.login.LOGIN (string array list extra "permissions")
 * with the SDK's login request code 0xface; the host answers it. The app hands the result to its
 * CallbackManager, which calls the registered FacebookCallback: an answer with RESULT_OK and an "id"
 * extra is a login (onSuccess; its string extras, e.g. "id", "email", "first_name", "last_name", are
 * the user data the "me" GraphRequest returns, and a "picture" extra makes the current Profile), any
 * other answer is a cancel (onCancel).
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.Profile;
import com.facebook.internal.CallbackManagerImpl;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {
    private static final int LOGIN_REQUEST_CODE = 0xface;
    private static LoginManager instance;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) instance = new LoginManager();
        return instance;
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        Intent intent = new Intent("com.facebook.login.LOGIN")
                .putStringArrayListExtra("permissions", new ArrayList<>(permissions));
        fragment.startActivityForResult(intent, LOGIN_REQUEST_CODE);
    }

    /**
     * Only the current Profile is cleared, since this stub keeps no current AccessToken; the SDK
     * clears that too.
     */
    public void logOut() {
        Profile.setCurrentProfile(null);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(LOGIN_REQUEST_CODE,
                (resultCode, data) -> onActivityResult(resultCode, data, callback));
    }

    private boolean onActivityResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        if (resultCode != Activity.RESULT_OK || data == null || data.getStringExtra("id") == null) {
            if (callback != null) callback.onCancel();
            return true;
        }
        JSONObject user = new JSONObject();
        Bundle extras = data.getExtras();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String) {
                try {
                    user.put(key, value);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        String picture = data.getStringExtra("picture");
        Profile.setCurrentProfile(picture == null ? null : new Profile(Uri.parse(picture)));
        if (callback != null) callback.onSuccess(new LoginResult(new AccessToken(user)));
        return true;
    }
}
