package com.mibetra.dontfail.fragments.asknewquestions;

import android.util.Log;

import com.mibetra.dontfail.api.APIResultListener;
import com.mibetra.dontfail.api.RestClient;

import java.io.File;

/**
 * Once the video thumbnail is uploaded, attaches the uploaded video and thumbnail to the question.
 */
class VideoThumbnailListener implements APIResultListener<String> {
    final FragNewQuestion fragment;
    final String videoUrl;
    final int questionId;
    final String recordedFilePath;

    VideoThumbnailListener(FragNewQuestion fragment, String videoUrl, int questionId, String recordedFilePath) {
        this.fragment = fragment;
        this.videoUrl = videoUrl;
        this.questionId = questionId;
        this.recordedFilePath = recordedFilePath;
    }

    /**
     * A url with an error is a progress report and is passed over. A missing url ends the chain,
     * is logged, and the posting dialog is dismissed.
     */
    public void onAPIResult(String url, String error) {
        if (url == null) {
            fragment.pDialoge.dismiss();
            Log.e("Don't Fail Failed!", "Problem while uploading thumbnail. " + error);
        }
        if (url == null || error != null) return;

        RestClient.questionAndAnswerAudioVideo(
                videoUrl,
                url,
                questionId,
                "question",
                null,
                fragment.dataBindings.tvDuratrion.getText().toString().trim(),
                "video",
                (resp, err) -> {
                    // The dialog is dismissed on every outcome. Navigation and deleting the
                    // recorded file happen only on response code 1, so the file is kept on
                    // failure.
                    fragment.pDialoge.dismiss();
                    if (resp != null && err == null) {
                        if (resp.getResponseCode() == 1) {
                            fragment.postNavigateEvent();
                            fragment.popBackStackCall();
                            new File(recordedFilePath).delete();
                        }
                    } else if (resp == null && err != null) {
                        Log.e("Don't Fail Failed!", "Problem while uploading media. " + err);
                    }
                }
        );
    }
}
