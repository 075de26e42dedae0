/*
 * Stand-in for the Facebook login SDK: its login and Graph API services cannot be reached here, so
 * they are not rebuilt. The answer of GraphRequest's stand-in.
 */
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    private final JSONObject jsonObject;

    GraphResponse(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public JSONObject getJSONObject() {
        return jsonObject;
    }

    @Override
    public String toString() {
        return "{Response: graphObject: " + jsonObject + "}";
    }
}
