/*
 * Carries the text to search for and the page of results wanted, written by Gson under the keys
 * search and page.
 */
package com.mibetra.dontfail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of a search.
 */
public class DTOSearchQuery {

    @SerializedName("search")
    @Expose
    private String search;
    /**
     * Left at 0 when never set, since an int field cannot be null.
     */
    @SerializedName("page")
    @Expose
    private int page;

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
