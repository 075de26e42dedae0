/*
 * A callback for showing a message with one labelled action whose clicks go to the given listener.
 */
package com.mibetra.dontfail.custom_ui;

import android.view.View;

public interface SnackMaker {
    void makeSnack(String message, String actionLabel, View.OnClickListener listener);
}
