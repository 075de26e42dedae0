/*
 * Wraps the Body object that Gson parses from the push payload; getBody returns null when the JSON
 * has no body key.
 */
package com.mibetra.dontfail.models.comment_notificatoin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of push type 8: a new comment on a question.
 */
public class CommentNotification {

    @SerializedName("body")
    @Expose
    private Body body;

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }
}
