/*
 * Four plain fields that Gson fills from the push data.
 */
package com.mibetra.dontfail.models.fcm_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "data" part of a push message, as MessagingService reads it: the type, the title, an
 * optional sub_title, and the body (a JSON string whose content depends on the type).
 */
public class DTODetailFCM {

    /**
     * An int; when the key is absent it reads 0.
     */
    @SerializedName("type")
    @Expose
    private int type;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Null when the payload omits sub_title.
     */
    @SerializedName("sub_title")
    @Expose
    private String subTitle;
    /**
     * A String rather than an object, so its JSON needs a second Gson parse into the class that
     * type calls for, for example CommentNotification for type 8.
     */
    @SerializedName("body")
    @Expose
    private String body;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
