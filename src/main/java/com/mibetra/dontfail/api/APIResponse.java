/*
 * Gson fills the private fields through their @SerializedName keys, and the class offers getters
 * but no setters. A key missing from the JSON leaves its field at Java's default, for example
 * total_pages at 0 on a reply that is not paged.
 */
package com.mibetra.dontfail.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every server reply: a response code (1 is success), a message, the payload under
 * "data" and, for paged lists, the current and total page numbers.
 */
public class APIResponse<T> {

    @SerializedName("response_code")
    @Expose
    private int responseCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private T data;
    @SerializedName("current_page")
    @Expose
    private int currentPage;
    @SerializedName("total_pages")
    @Expose
    private int totalPages;

    public int getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
