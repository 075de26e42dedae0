/*
 * Stand-in for the Facebook login SDK: its login and Graph API services cannot be reached here, so
 * they are not rebuilt. The token of a login answered by the host (see LoginManager): it
 * carries the user data of that answer, which GraphRequest's "me" request returns in place of the
 * Graph API.
 */
package com.facebook;

import org.json.JSONObject;

public final class AccessToken {
    /**
     * Carries only user data, unlike the SDK's token.
     */
    final JSONObject user;

    public AccessToken(JSONObject user) {
        this.user = user;
    }
}
