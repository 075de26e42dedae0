/*
 * Gson writes comment, ref_id and ref_type as the body. refId is an int, so an unset request sends
 * 0 rather than dropping the key. Unset strings are left out, because Gson skips null fields by
 * default.
 */
package com.mibetra.dontfail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of a new comment on a question (ref_type "question").
 */
public class DTOAddComment {

    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("ref_id")
    @Expose
    private int refId;
    @SerializedName("ref_type")
    @Expose
    private String refType;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getRefId() {
        return refId;
    }

    public void setRefId(int refId) {
        this.refId = refId;
    }

    public String getRefType() {
        return refType;
    }

    public void setRefType(String refType) {
        this.refType = refType;
    }
}
