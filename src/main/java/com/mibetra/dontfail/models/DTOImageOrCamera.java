/*
 * Serializable holder of one int that chooses between camera and image; it is 0 until set.
 */
package com.mibetra.dontfail.models;

import java.io.Serializable;

public class DTOImageOrCamera implements Serializable {
    int camOrImage;

    public int getCamOrImage() {
        return camOrImage;
    }

    public void setCamOrImage(int camOrImage) {
        this.camOrImage = camOrImage;
    }
}
