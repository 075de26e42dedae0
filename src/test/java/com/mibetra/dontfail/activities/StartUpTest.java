package com.mibetra.dontfail.activities;

import static com.mibetra.dontfail.AppHarness.launch;
import static com.mibetra.dontfail.AppHarness.next;
import static com.mibetra.dontfail.AppHarness.signUp;
import static com.mibetra.dontfail.AppHarness.waitFor;
import static com.mibetra.dontfail.AppHarness.waitForFragment;
import static org.robolectric.Shadows.shadowOf;

import com.mibetra.dontfail.fragments.signups.FragSplash;
import com.mibetra.dontfail.fragments.student.FragAnswerHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A1/A2: the launcher activity leads a signed-in student straight to the student home. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
    @Test
    public void signedInStudentGoesFromSplashToStudentHome() throws Exception {
        signUp(1);
        SplashActivity splash = launch(null);
        waitForFragment(splash, FragSplash.class);
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = next(splash, MainActivity.class);
        waitForFragment(main, FragAnswerHome.class);
    }
}
