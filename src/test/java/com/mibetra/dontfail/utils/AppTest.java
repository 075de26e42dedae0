/*
 * Checks that the Application subclass Robolectric created from the manifest is App, and that its
 * onCreate initialised Fresco.
 */
package com.mibetra.dontfail.utils;

import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The manifest's Application class starts under Robolectric with its real onCreate. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void applicationStartsAndSetsUpImageLoading() {
        assertTrue(ApplicationProvider.getApplicationContext() instanceof App);
        assertTrue(Fresco.hasBeenInitialized());
    }
}
