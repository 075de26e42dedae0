/*
 * Gson response holding the id the server returns for an uploaded image, read from "image_id"; it
 * is 0 if the key is absent.
 */
package com.mibetra.dontfail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DTOImageResponse {
    @SerializedName("image_id")
    @Expose
    int imgId;

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }
}
