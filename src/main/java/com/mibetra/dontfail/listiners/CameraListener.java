/*
 * Callbacks for a capture control: one for taking an image, given the View that triggered it, and
 * one for recording video.
 */
package com.mibetra.dontfail.listiners;

import android.view.View;

public interface CameraListener {
    void onImageCapture(View v);

    void onVideoCapture();
}
