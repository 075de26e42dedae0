/*
 * Builds three questions on the server for a new student, each with different media attached
 * through RestClient. It then opens the app at the My Questions tab and taps each question's
 * picture to check which views FragShowImage shows. uploadImage and addMedia call the server
 * directly and assert a response code of 1. The image id returned by uploadImage is what ties the
 * voice note to its photo. openViewer and close must alternate, because openViewer waits for the
 * single FragShowImage present and close waits until it is gone.
 */
package com.mibetra.dontfail.fragments;

import static com.mibetra.dontfail.AppHarness.call;
import static com.mibetra.dontfail.AppHarness.click;
import static com.mibetra.dontfail.AppHarness.launch;
import static com.mibetra.dontfail.AppHarness.next;
import static com.mibetra.dontfail.AppHarness.waitFor;
import static com.mibetra.dontfail.AppHarness.waitForFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mibetra.dontfail.QuestionSetup;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.MainActivity;
import com.mibetra.dontfail.activities.SplashActivity;
import com.mibetra.dontfail.api.APIResponse;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.fragments.student.FragAnswerHome;
import com.mibetra.dontfail.fragments.student.FragStudentYourQuestion;
import com.mibetra.dontfail.models.DTOImageResponse;
import com.mibetra.dontfail.utils.ConstAndStuff;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The full-screen viewer a student opens by tapping the picture of one of their questions
 * (My Questions): an image, an image with a voice note, and a video.
 */
@RunWith(RobolectricTestRunner.class)
public class FragShowImageTest {

    @Test
    public void viewerShowsImageImageWithAudioAndVideo() throws Exception {
        // Fresh accounts keep the student's list at exactly the three questions asked below.
        QuestionSetup setup = QuestionSetup.newAccounts();
        // Every media path is built on BASE_URL_IMG as its prefix.
        String media = ConstAndStuff.BASE_URL_IMG;
        int image = setup.ask("A question with a photo");
        uploadImage(image, media + "Images/photo.jpg");
        int voice = setup.ask("A question with a photo and a voice note");
        int voiceImageId = uploadImage(voice, media + "Images/board.jpg");
        // The audio is linked to the board photo through voiceImageId, passed as a string, and it
        // gets no thumbnail.
        addMedia(media + "audio/note.m4a", null, voice, String.valueOf(voiceImageId), "audio");
        int video = setup.ask("A question with a video");
        // The video gets a thumbnail but no image id, so its question has no photo of its own.
        addMedia(media + "video/clip.mp4", media + "user_thumbnails/clip.jpg", video, null, "video");

        SplashActivity splash = launch(null);
        // A signed-in start goes straight from the splash to MainActivity.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = next(splash, MainActivity.class);
        TabLayout tabs = waitForFragment(main, FragAnswerHome.class).getView().findViewById(R.id.tab_layout);
        // The TabLayout's first child is its tab strip, and the strip's second child is the My
        // Questions tab.
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        RecyclerView questions = waitForFragment(main, FragStudentYourQuestion.class).getView().findViewById(R.id.rv_base);
        // Three rows means every question made above came back in the first page.
        waitFor(() -> questions.getAdapter() != null && questions.getAdapter().getItemCount() == 3);

        // Newest first: the video, the voice note, the photo.
        View videoPage = openViewer(main, questions, 0);
        // The video page has a video view and no image view, the photo page has the reverse, and
        // the voice page has both.
        assertNull(videoPage.findViewById(R.id.imageView));
        assertNotNull(videoPage.findViewById(R.id.video_view));
        close(main);

        View voicePage = openViewer(main, questions, 1);
        assertNotNull(voicePage.findViewById(R.id.imageView));
        assertNotNull(voicePage.findViewById(R.id.video_view));
        close(main);

        View photoPage = openViewer(main, questions, 2);
        assertNotNull(photoPage.findViewById(R.id.imageView));
        assertNull(photoPage.findViewById(R.id.video_view));
        close(main);
    }

    private static int uploadImage(int questionId, String url) {
        APIResponse<DTOImageResponse> saved = call(l -> RestClient.uploadQuestionImage(url, questionId, "question", 0, l));
        // Shows the server's message if the code is not 1; the returned image id is the one the
        // server assigned.
        assertEquals(saved.getMessage(), 1, saved.getResponseCode());
        return saved.getData().getImgId();
    }

    private static void addMedia(String url, String thumbnail, int questionId, String imageId, String type) {
        // The duration 0:05 and the type are sent as given, and imageId is null when the media has
        // no photo to attach to.
        APIResponse<DTOImageResponse> saved = call(l -> RestClient.questionAndAnswerAudioVideo(url, thumbnail, questionId,
                "question", imageId, "0:05", type, l));
        assertEquals(saved.getMessage(), 1, saved.getResponseCode());
    }

    /** Taps the picture of the question at this row and returns the viewer's one page. */
    private static View openViewer(MainActivity main, RecyclerView questions, int position) {
        // Scrolling makes the row get a view holder; until it is bound,
        // findViewHolderForAdapterPosition returns null.
        questions.scrollToPosition(position);
        AtomicReference<View> picture = new AtomicReference<>();
        // Polls until the row's ViewPager has a first page with an image view, because the pager
        // adds its pages only after the row is bound.
        waitFor(() -> {
            RecyclerView.ViewHolder holder = questions.findViewHolderForAdapterPosition(position);
            ViewPager pager = holder == null ? null : holder.itemView.findViewById(R.id.img_question);
            picture.set(pager == null || pager.getChildCount() == 0 ? null : pager.getChildAt(0).findViewById(R.id.imageView));
            return picture.get() != null;
        });
        // Tapping the image on the question's first picture page opens the viewer.
        click(picture.get());
        FragShowImage viewer = waitForFragment(main, FragShowImage.class);
        ViewPager pages = viewer.getView().findViewById(R.id.vp_image_view);
        // The viewer's pager adds its page after the fragment shows; each question here has one
        // page, so both the child count and the adapter count must be 1.
        waitFor(() -> pages.getChildCount() == 1);
        assertEquals(1, pages.getAdapter().getCount());
        return pages.getChildAt(0);
    }

    private static void close(MainActivity main) {
        // Looks the viewer up again instead of being handed it, so close works after any
        // openViewer.
        FragShowImage viewer = waitForFragment(main, FragShowImage.class);
        click(viewer.getView().findViewById(R.id.img_cancel_fragment));
        // Waiting for the removal keeps the next openViewer from finding this old viewer.
        waitFor(() -> !viewer.isAdded());
    }
}
