/*
 * Gson fills title and url from the reply. localURI has no annotations, but Serializable carries
 * it along when the object is passed in a Bundle.
 */
package com.mibetra.dontfail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One PDF document of an exam paper.
 */
public class DTOPdf implements Serializable {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("url")
    @Expose
    private String url;
    /**
     * Where the downloaded file is kept on the device; set by the app, not by the server.
     */
    private String localURI;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Null until the app sets it, so null means no local path has been recorded yet.
     */
    public String getLocalURI() {
        return localURI;
    }

    public void setLocalURI(String localURI) {
        this.localURI = localURI;
    }
}
