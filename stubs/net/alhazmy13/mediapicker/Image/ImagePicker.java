/*
 * Stand-in for the MediaPicker library's ImagePicker (net.alhazmy13.mediapicker; not served):
 * Builder.build() starts, from the activity, for result with the library's request code 42141, a
 * picker intent (ACTION_GET_CONTENT for "image/*", EXTRA_ALLOW_MULTIPLE as set, string extra
 * "directory" when set) that the host answers; the picked file paths come back as a string array list
 * under "EXTRA_IMAGE_PATH", the key the app reads. Compression, scaling, online images and debugging
 * are the library's own work and are not rebuilt.
 */
package net.alhazmy13.mediapicker.Image;

import android.app.Activity;
import android.content.Intent;

public class ImagePicker {
    public static final int IMAGE_PICKER_REQUEST_CODE = 42141;
    public static final String EXTRA_IMAGE_PATH = "EXTRA_IMAGE_PATH";

    private ImagePicker(Builder builder) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, builder.allowMultipleImages);
        if (builder.directory != null) intent.putExtra("directory", builder.directory);
        builder.activity.startActivityForResult(intent, IMAGE_PICKER_REQUEST_CODE);
    }

    /**
     * Only GALLERY; the library's Mode also has CAMERA and CAMERA_AND_GALLERY.
     */
    public enum Mode {
        GALLERY
    }

    /**
     * Only MEDIUM; the library offers further levels, HARD and SOFT among them.
     */
    public enum ComperesLevel {
        MEDIUM
    }

    /**
     * Only PNG; the library's Extension also has JPG.
     */
    public enum Extension {
        PNG
    }

    public static class Builder {
        private final Activity activity;
        private boolean allowMultipleImages;
        private String directory;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder mode(Mode mode) {
            return this;
        }

        public Builder compressLevel(ComperesLevel compressLevel) {
            return this;
        }

        public Builder extension(Extension extension) {
            return this;
        }

        public Builder allowOnlineImages(boolean allowOnlineImages) {
            return this;
        }

        public Builder scale(int width, int height) {
            return this;
        }

        public Builder allowMultipleImages(boolean allowMultipleImages) {
            this.allowMultipleImages = allowMultipleImages;
            return this;
        }

        public Builder enableDebuggingMode(boolean enable) {
            return this;
        }

        public Builder directory(String directory) {
            this.directory = directory;
            return this;
        }

        public ImagePicker build() {
            return new ImagePicker(this);
        }
    }
}
