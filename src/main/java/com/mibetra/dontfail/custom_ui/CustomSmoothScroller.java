/*
 * Overrides nothing, so it scrolls exactly as LinearSmoothScroller does for the given context.
 */
package com.mibetra.dontfail.custom_ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Base smooth scroller of the app's layout managers.
 */
public class CustomSmoothScroller extends LinearSmoothScroller {

    public CustomSmoothScroller(Context context) {
        super(context);
    }
}
