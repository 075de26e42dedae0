/*
 * Gson writes ref_id, like_unlike and ref_type. Both ints are always in the body, so an unset
 * likeUnLike sends 0, the same value as an explicit unlike.
 */
package com.mibetra.dontfail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of a like (1) or unlike (0).
 */
public class DTOLikeUnlike {

    @SerializedName("ref_id")
    @Expose
    private int refId;
    @SerializedName("like_unlike")
    @Expose
    private int likeUnLike;
    @SerializedName("ref_type")
    @Expose
    private String refType;

    public int getRefId() {
        return refId;
    }

    public void setRefId(int refId) {
        this.refId = refId;
    }

    public int getLikeUnLike() {
        return likeUnLike;
    }

    public void setLikeUnLike(int likeUnLike) {
        this.likeUnLike = likeUnLike;
    }

    public String getRefType() {
        return refType;
    }

    public void setRefType(String refType) {
        this.refType = refType;
    }
}
