/*
 * Attaches a gallery picture with a voice note to a new question and checks what the server
 * stored. pickFromGallery leads to FragAddVoicenote, where the test taps record twice and writes
 * the recording file itself between the taps. It registers the file's length with
 * ShadowMediaPlayer so playback can report a duration, then accepts. The duration shown on the
 * voice-note page must also appear on the ask screen and be stored with the media, and the
 * uploaded audio must match the written file byte for byte.
 */
package com.mibetra.dontfail.fragments.asknewquestions;

import static com.mibetra.dontfail.AppHarness.waitFor;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.askFromMyQuestions;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.fetch;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.grantMedia;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.myQuestions;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.pickFromGallery;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.pickSubject;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.post;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.studentHome;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.writeAndGoOn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.MainActivity;
import com.mibetra.dontfail.fragments.recorders.FragAddVoicenote;
import com.mibetra.dontfail.models.DTOImage;
import com.mibetra.dontfail.utils.ConstAndStuff;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

/** A student records a voice note over the picture; image and audio go to S3 and to the question. */
@RunWith(RobolectricTestRunner.class)
public class VoiceNoteQuestionTest {
    @Test
    public void voiceNoteIsUploadedWithItsPicture() throws Exception {
        MainActivity main = studentHome();
        grantMedia(main);
        FragNewQuestion screen = askFromMyQuestions(main);
        pickSubject(main, screen, "Mathematics");
        FragAddVoicenote note = pickFromGallery(main, screen);
        View page = note.getView();

        // The file is written between the start and stop taps at vn.mp3 in the cache directory;
        // the test relies on the app recording to that path.
        page.findViewById(R.id.btn_voicenote).performClick();
        byte[] voice = "3gp voice note".getBytes();
        File recorded = new File(main.getCacheDir(), "vn.mp3");
        Files.write(recorded.toPath(), voice);
        page.findViewById(R.id.btn_voicenote).performClick();
        // Registered before the play tap, MediaInfo(3000, 0) makes the data source 3000 ms long
        // with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(recorded.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        page.findViewById(R.id.btn_play_voicenote).performClick();
        String duration = ((TextView) page.findViewById(R.id.tv_voicenote_duration)).getText().toString();
        // Only the two-digit, two-digit shape is checked, and the exact text is carried forward to
        // later assertions instead.
        assertTrue(duration, duration.matches("\\d\\d:\\d\\d"));
        page.findViewById(R.id.btn_accept_media).performClick();
        assertTrue(note.getActivity().isFinishing());

        waitFor(() -> screen.getView().findViewById(R.id.v_image_preview).getVisibility() == View.VISIBLE);
        assertEquals(duration, ((TextView) screen.getView().findViewById(R.id.tv_duratrion)).getText().toString());
        writeAndGoOn(screen, "Listen to my question about this graph please");
        post(screen);

        DTOImage media = myQuestions().get(0).getQuestionerImage().get(0);
        // The server must store type 2 and the same duration text. The audio URL must sit under
        // the audio folder, and the picture only has to be non-empty.
        assertEquals(2, media.getType());
        assertEquals(duration, media.getTimeDuration());
        assertTrue(media.getAudioUrl(), media.getAudioUrl().startsWith(ConstAndStuff.BASE_URL_IMG + ConstAndStuff.FDR_AUDIO + "/"));
        assertArrayEquals(voice, fetch(media.getAudioUrl()));
        assertTrue(fetch(media.getImgURL()).length > 0);
    }
}
