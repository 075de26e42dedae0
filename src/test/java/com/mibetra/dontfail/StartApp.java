/*
 * Finds the launcher activity by asking the package manager with the same intent it later starts,
 * builds that activity with Robolectric and runs the main looper's queued work. It then lays out
 * the window's decor view at a fixed pixel size, draws it into a bitmap and saves it as a PNG. The
 * stub server is set up before anything touches the app, so its address is in place when the app
 * reads its settings.
 */
package com.mibetra.dontfail;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: starts the app the way Android does (the MAIN/LAUNCHER activity of
 * the manifest) under Robolectric, against the stub server of stubs/server, leaves it on its
 * first screen and writes a picture of that screen to target/start-screen.png.
 * Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        StubServerSetting.start();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(ApplicationProvider.getApplicationContext().getPackageName());
        List<ResolveInfo> found = ApplicationProvider.getApplicationContext().getPackageManager()
                .queryIntentActivities(launch, 0);
        // Exactly one activity must answer the launcher intent; none or several fail here instead
        // of one being picked.
        assertEquals(1, found.size());
        // asSubclass throws ClassCastException if the manifest names a class that is not an
        // Activity.
        Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // setup() only drives the lifecycle; idling runs what it posted to the main thread, so the
        // first screen settles before it is drawn.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        View decor = activity.getWindow().getDecorView();
        // The qualifiers give 360 x 640 dp at xxhdpi (3 px per dp), so 1080 x 1920 px is the whole
        // screen; EXACTLY forces that size whatever the views ask for.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + launcher.getName() + " against " + BuildConfig.SERVER_URL
                + "; its first screen: " + png);
    }
}
