/*
 * Records a video from the ask screen's camera and checks the whole trip. FragNewQuestion opens
 * ActivityPicture, whose FragmentCamera is switched to video mode and then started and stopped;
 * its review screen shows a duration that must reach the posted question unchanged. The test
 * writes the recording file itself and registers its metadata and a frame with
 * ShadowMediaMetadataRetriever before stopping, and cameraRecorded then reports the recording to
 * the camera page. After posting, the question's first media item is checked for its type,
 * duration, upload folders, video bytes and thumbnail, and the local file must be gone.
 */
package com.mibetra.dontfail.fragments.asknewquestions;

import static com.mibetra.dontfail.AppHarness.next;
import static com.mibetra.dontfail.AppHarness.waitFor;
import static com.mibetra.dontfail.AppHarness.waitForFragment;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.askFromMyQuestions;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.cameraRecorded;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.fetch;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.grantMedia;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.myQuestions;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.pickSubject;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.post;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.studentHome;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.writeAndGoOn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.ActivityPicture;
import com.mibetra.dontfail.activities.MainActivity;
import com.mibetra.dontfail.camer2recorder.FragmentCamera;
import com.mibetra.dontfail.models.DTOImage;
import com.mibetra.dontfail.utils.Config;
import com.mibetra.dontfail.utils.ConstAndStuff;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** A student records a video question; the video and its thumbnail go to S3 and to the question. */
@RunWith(RobolectricTestRunner.class)
public class VideoQuestionTest {
    @Test
    public void recordedVideoIsUploadedWithItsThumbnail() throws Exception {
        MainActivity main = studentHome();
        grantMedia(main);
        FragNewQuestion screen = askFromMyQuestions(main);
        pickSubject(main, screen, "History");
        screen.getView().findViewById(R.id.btn_camera).performClick();
        ActivityPicture picture = next(main, ActivityPicture.class);
        FragmentCamera camera = waitForFragment(picture, FragmentCamera.class);
        View page = camera.getView();

        ((TabLayout) page.findViewById(R.id.tablayout_mode)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        // The first tap on this button starts recording and the second stops it, so the file and
        // its metadata are put in place between the two taps.
        page.findViewById(R.id.btn_image_video).performClick();
        assertEquals("recording", View.VISIBLE, page.findViewById(R.id.tv_recording).getVisibility());
        // What the camera writes while it records, and what the device's decoder reads back from it.
        File video = new File(Config.getVideoFilePath(picture));
        byte[] recorded = "mp4 video of the question".getBytes();
        Files.write(video.toPath(), recorded);
        // Metadata is keyed by file path, so it must be the same path the app gets from
        // Config.getVideoFilePath. It gives a 320x240 video lasting 4000 ms, with one frame at
        // 2,000,000 microseconds (2 s) available for the thumbnail.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 2_000_000, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888));
        page.findViewById(R.id.btn_image_video).performClick();
        // The review controls become visible only after cameraRecorded has passed the texture view
        // and file to the camera page.
        cameraRecorded(page.findViewById(R.id.texture), video);
        waitFor(() -> page.findViewById(R.id.fl_review_controls).getVisibility() == View.VISIBLE);
        // The duration is kept as displayed text, so the comparison with what the server stored
        // does not depend on its format.
        String duration = ((TextView) page.findViewById(R.id.tv_duration_review)).getText().toString();
        page.findViewById(R.id.btn_accept_video).performClick();
        // Accepting the video finishes ActivityPicture, and the ask screen then shows a preview.
        assertTrue(picture.isFinishing());

        waitFor(() -> screen.getView().findViewById(R.id.v_image_preview).getVisibility() == View.VISIBLE);
        writeAndGoOn(screen, "Please watch my video about the causes of the war");
        post(screen);

        DTOImage media = myQuestions().get(0).getQuestionerImage().get(0);
        // The server must store media type 3 and the reviewed duration. The video URL must sit
        // under the image base URL in the video folder, and the thumbnail URL in the thumbnail
        // folder.
        assertEquals(3, media.getType());
        assertEquals(duration, media.getTimeDuration());
        assertTrue(media.getVideoUrl(), media.getVideoUrl().startsWith(ConstAndStuff.BASE_URL_IMG + ConstAndStuff.FDR_VIDEO + "/"));
        assertTrue(media.getImgURL(), media.getImgURL().startsWith(ConstAndStuff.BASE_URL_IMG + ConstAndStuff.FDR_THUMBNAIL + "/"));
        // The served video must equal the bytes written, while the thumbnail only has to be
        // non-empty.
        assertArrayEquals(recorded, fetch(media.getVideoUrl()));
        assertTrue(fetch(media.getImgURL()).length > 0);
        assertFalse("the recording is removed once posted", video.exists());
    }
}
