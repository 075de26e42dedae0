/*
 * Nests a DTOGetComment under the key comment. A reply without that key leaves getComment() null.
 */
package com.mibetra.dontfail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply data of adding a comment: the comment as stored.
 */
public class DTOCommentData {

    @SerializedName("comment")
    @Expose
    private DTOGetComment comment;

    public DTOGetComment getComment() {
        return comment;
    }

    public void setComment(DTOGetComment comment) {
        this.comment = comment;
    }
}
