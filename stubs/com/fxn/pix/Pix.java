/*
 * Stand-in for the Pix image picker library (com.fxn.pix; not served): start(...) starts, for result,
 * a picker intent (ACTION_GET_CONTENT for "image/*", EXTRA_ALLOW_MULTIPLE when more than one image
 * may be picked, int extra "selection" = the count) that the host answers; the picked file paths
 * come back as a string array list under IMAGE_RESULTS, the key the app reads.
 */
package com.fxn.pix;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public class Pix {
    public static final String IMAGE_RESULTS = "image_results";

    private Pix() {
    }

    public static void start(Fragment context, int requestCode, int selectionCount) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionCount > 1)
                .putExtra("selection", selectionCount);
        context.startActivityForResult(intent, requestCode);
    }
}
