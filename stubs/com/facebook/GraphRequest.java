/*
 * Stand-in for the Facebook login SDK: its login and Graph API services cannot be reached here, so
 * they are not rebuilt. newMeRequest(...).executeAsync() answers, on the main thread,
 * with a JSONObject built from the host's login answer that the AccessToken carries: the fields named
 * in the "fields" parameter that the answer has (all of them when no "fields" is set).
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public GraphRequestAsyncTask executeAsync() {
        JSONObject me = null;
        if (accessToken != null) {
            String fields = parameters == null ? null : parameters.getString("fields");
            try {
                me = fields == null ? new JSONObject(accessToken.user.toString())
                        : new JSONObject(accessToken.user, fields.split(","));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        final JSONObject result = me;
        // No network request is made; the answer is posted to the main looper, so under
        // Robolectric it arrives only when that looper is idled.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.onCompleted(result, new GraphResponse(result));
        });
        return new GraphRequestAsyncTask();
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
