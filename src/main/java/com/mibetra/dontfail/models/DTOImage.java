/*
 * One Gson-filled media record carries separate URL and id fields for image, audio and video. Only
 * some of them hold values for a given type, and the rest stay null or 0. local is not transient,
 * so Java serialization carries it with the rest of the object.
 */
package com.mibetra.dontfail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One media item of a question or answer. type 1 is an image, 2 an image with a voice note,
 * 3 a video.
 */
public class DTOImage implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("img_url")
    @Expose
    private String imgURL;
    @SerializedName("audio_url")
    @Expose
    private String audioUrl;
    @SerializedName("video_url")
    @Expose
    private String videoUrl;
    /**
     * Kept as the text sent; nothing here parses it into a number.
     */
    @SerializedName("time_duration")
    @Expose
    private String timeDuration;
    @SerializedName("type")
    @Expose
    private int type;
    /**
     * audioId and videoId default to 0 when their keys are absent, so a 0 cannot be told apart
     * from a missing id.
     */
    @SerializedName("audio_id")
    @Expose
    private int audioId;
    @SerializedName("video_id")
    @Expose
    private int videoId;
    /**
     * True for a file of this device not yet uploaded; never sent or read from the server.
     */
    private boolean local;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgURL() {
        return imgURL;
    }

    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getTimeDuration() {
        return timeDuration;
    }

    public void setTimeDuration(String timeDuration) {
        this.timeDuration = timeDuration;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAudioId() {
        return audioId;
    }

    public void setAudioId(int audioId) {
        this.audioId = audioId;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    /**
     * Defaults to false, so every item Gson builds from a reply counts as not local until
     * setLocal(true) is called.
     */
    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }
}
