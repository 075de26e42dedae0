/*
 * Holder for one attachment: an optional bitmap, an audio URI string, a duration string, an int
 * type and a recorded flag.
 */
package com.mibetra.dontfail.models;

import android.graphics.Bitmap;

public class DTOAttachment {
    private Bitmap bitmap;
    private String uriOfAudio;
    private String duration;
    private int type;
    private boolean isAuioVideoRecorded;

    /**
     * All state is set here and the class has no setters, so changing an attachment means building
     * a new instance.
     */
    public DTOAttachment(Bitmap bitmap, String uriOfAudio, String duration, int type, boolean isAuioVideoRecorded) {
        this.bitmap = bitmap;
        this.uriOfAudio = uriOfAudio;
        this.duration = duration;
        this.type = type;
        this.isAuioVideoRecorded = isAuioVideoRecorded;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getUriOfAudio() {
        return uriOfAudio;
    }

    public String getDuration() {
        return duration;
    }

    public int getType() {
        return type;
    }

    public boolean isAuioVideoRecorded() {
        return isAuioVideoRecorded;
    }
}
