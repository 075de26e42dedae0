/*
 * Records a voice note from the microphone into the app cache, lets the user play it back with
 * pause and resume, and passes it with a cached picture to the hosting ActivityPicture.
 * onViewCreated wires every click handler, loads the preview bitmap from pic.jpg in the cache dir
 * and builds the animations. The record button toggles recordingAudio, and startRecording has
 * primeMediaRecorder build a fresh MediaRecorder before preparing and starting it. The Chronometer
 * tvRecording is shared by recording and playback, so its base is reset whenever either starts.
 * The flags isPlayed, isPaused and isAuioRecorded carry state between the handlers, and submit
 * sends the file path, duration text and isAuioRecorded to the activity.
 */
package com.mibetra.dontfail.fragments.recorders;

import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.transition.TransitionInflater;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.ActivityPicture;
import com.mibetra.dontfail.listiners.GenericEventListener;
import com.mibetra.dontfail.utils.Config;

import java.io.File;
import java.io.IOException;

public class FragAddVoicenote extends Fragment {

	/**
	 * Replaced with a new instance by primeMediaRecorder for each recording and released in
	 * onDestroy; it is null until the first recording starts, and the stop calls on it sit in
	 * catch-all blocks that also absorb that case.
	 */
	MediaRecorder mediaRecorder;

	private TextView btnSubmitMedia, btnCancel, tvRecordedDuration;
	private GenericEventListener backNavigationListener;
	/**
	 * Absolute path of vn.mp3 in the cache dir, set in onViewCreated; the recorder writes here and
	 * submit passes it to the activity, while playback rebuilds the same path from getCacheDir.
	 */
	private String voicenoteFilePath = null;
	private ImageView
			btnRecordAudio,
			imgDeleteDoneRecording,
			imgPlay,
			imagePreview;

	private View recordingButtonContainer, reviewButtonContainer, buttonTray;

	private Chronometer tvRecording;

	/**
	 * True while a recording runs; flipped by the record button and cleared by the cancel button.
	 */
	private boolean recordingAudio;

	private Animation shutterSquish, buttonLeave, buttonReturn;

	/**
	 * Chronometer base minus the clock at pause time, which is the played time in milliseconds
	 * with a negative sign; the resume branch adds it back to restore the display.
	 */
	private long timeWhenStopped = 0;
	/**
	 * isPlayed true means no playback is running, so the next play tap starts a fresh MediaPlayer
	 * unless isPaused is set. isPaused is set on pause, so the next play tap resumes the same player.
	 */
	private boolean
			isPlayed = true,
			isPaused = false,
			isAuioRecorded = false,
			controlsHidden;
	private MediaPlayer mediaPlayer;
	private Drawable play;
	private Drawable pause;
	private Bitmap bitmapToSend;
	private String recordTime;


	public static FragAddVoicenote newInstance() {
		Bundle b = new Bundle();
		FragAddVoicenote f = new FragAddVoicenote();
		f.setArguments(b);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		postponeEnterTransition();
		TransitionInflater inflater = TransitionInflater.from(requireContext());
		setSharedElementEnterTransition(inflater.inflateTransition(R.transition.change_image_transform));
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater,
							 @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_add_voicenote, container,
				false);
	}


	@Override
	public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(v, savedInstanceState);
		imagePreview = v.findViewById(R.id.img_preview_vn);
		btnRecordAudio = v.findViewById(R.id.btn_voicenote);
		btnSubmitMedia = v.findViewById(R.id.btn_accept_media);
		tvRecording = v.findViewById(R.id.tv_voicenote_record_duration);
		imgDeleteDoneRecording = v.findViewById(R.id.btn_delete_voicenote);
		imgPlay = v.findViewById(R.id.btn_play_voicenote);
		btnCancel = v.findViewById(R.id.btn_cancel_vn);
		tvRecordedDuration = v.findViewById(R.id.tv_voicenote_duration);
		recordingButtonContainer = v.findViewById(R.id.cv_no_voicenote);
		reviewButtonContainer = v.findViewById(R.id.ll_vn_review);
		buttonTray = v.findViewById(R.id.cl_recording_controls);

		// Handle button to start or stop recording
		btnRecordAudio.setOnClickListener(view -> {
				// Each tap flips the state; a tap that ends a recording first copies the
				// chronometer text as the recorded duration, then stops the recorder.
				recordingAudio = !recordingAudio;
				if (!recordingAudio) {
					isAuioRecorded = true;
					recordTime = tvRecording.getText().toString().trim();
					tvRecordedDuration.setText(recordTime);
					try {
						// stop throws if the recorder never started or captured no data; the
						// exception is only logged, so the UI switch below still runs.
						mediaRecorder.stop();
					} catch (Exception e) {
						Log.d("KHB-FragAddVoicenote", "Woops, DF seems to have failed. " + e.getMessage());
					}
				}
				reviewButtonContainer.setVisibility(recordingAudio ? View.GONE : View.VISIBLE);
				recordingButtonContainer.setVisibility(recordingAudio ? View.VISIBLE : View.GONE);
				btnRecordAudio.startAnimation(shutterSquish);
				btnRecordAudio.setImageResource(recordingAudio ? R.drawable.ic_camera_button_recording :
						R.drawable.ic_camera_button_recording_audio);
				btnSubmitMedia.setVisibility(recordingAudio ? View.GONE : View.VISIBLE);
				if (recordingAudio) {
					// Setting the base to now makes the display count from zero; the timer itself
					// is started in primeMediaRecorder, which runs only once recording can begin.
					tvRecording.setBase(SystemClock.elapsedRealtime());
				} else {
					tvRecording.stop();
				}
				tvRecording.setVisibility(recordingAudio ? View.VISIBLE : View.GONE);
				// Check permission to record and start recording
				if (recordingAudio) {
					// If either permission is missing, startRecording is handed to the activity's
					// permission request as a callback instead of being called here.
					if (checkPermission()) {
						startRecording();
					} else {
						((ActivityPicture) getActivity()).requestPermission(this::startRecording);
					}
				}
		});

		// Cancel the running recording, or leave the screen when not recording
		btnCancel.setOnClickListener(view -> {
			// Cancelling mid-recording stops the recorder like a normal stop but clears recordTime
			// and isAuioRecorded, so the take is not offered for submit; the startRecording
			// failure path also lands here.
			if (recordingAudio) {
				recordingAudio = false;
				btnRecordAudio.setImageResource(R.drawable.ic_camera_button_recording_audio);
				isAuioRecorded = false;
				recordTime = tvRecording.getText().toString().trim();
				tvRecordedDuration.setText(recordTime);
				try {
					mediaRecorder.stop();
				} catch (Exception e) {
					Log.d("KHB-FragAddVoicenote", "Woops, DF seems to have failed. " + e.getMessage());
				}
				btnRecordAudio.setVisibility(View.VISIBLE);
				btnSubmitMedia.setVisibility(View.VISIBLE);
				recordingButtonContainer.setVisibility(View.VISIBLE);
				reviewButtonContainer.setVisibility(View.GONE);
				tvRecording.stop();
				tvRecording.setVisibility(View.GONE);
				recordTime = null;
				isAuioRecorded = false;
			} else {
				// When not recording, any playback is stopped before the activity closes this
				// screen.
				if (mediaPlayer != null && mediaPlayer.isPlaying()) {
					mediaPlayer.stop();
				}
				if (getActivity() != null) {
					((ActivityPicture) getActivity()).onVoicenoteCancel();
				}
			}
		});

		// handle delete playable audio
		imgDeleteDoneRecording.setOnClickListener(view -> {
			// Returns to the pre-recording controls and clears the duration and recorded flag;
			// vn.mp3 stays on disk until the next startRecording deletes it.
			btnRecordAudio.setVisibility(View.VISIBLE);
			btnSubmitMedia.setVisibility(View.VISIBLE);
			recordingButtonContainer.setVisibility(View.VISIBLE);
			reviewButtonContainer.setVisibility(View.GONE);
			recordTime = null;
			isAuioRecorded = false;
			if (mediaPlayer != null && mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
			}
		});

		// Play prerecorded audio
		imgPlay.setOnClickListener(view -> {

			// Resume path: timeWhenStopped is negative, so adding it to now moves the base back by
			// the time already played. Example: base 10,000 ms, paused at 13,500 gives -3,500;
			// resuming at 20,000 sets the base to 16,500, so the display continues from 3.5 s.
			if (isPaused) {
				int currentPosition = mediaPlayer.getCurrentPosition();
				tvRecording.setBase(SystemClock.elapsedRealtime() + timeWhenStopped);
				tvRecording.start();
				tvRecording.setVisibility(View.VISIBLE);
				mediaPlayer.seekTo(currentPosition);
				mediaPlayer.start();
				isPaused = false;
				isPlayed = false;
				imgPlay.setImageDrawable(pause);
			} else {
				// Fresh playback: a new MediaPlayer reads vn.mp3 from the cache dir and the
				// chronometer restarts from zero.
				if (isPlayed) {
					isPlayed = false;
					isPaused = false;
					imgPlay.setImageDrawable(pause);
					mediaPlayer = new MediaPlayer();
					try {
						File cacheDir = getContext().getCacheDir();
						File file = new File(cacheDir, "vn.mp3");
						mediaPlayer.setDataSource(file.getPath());
						// prepare is synchronous, so the file is loaded before start is called
						// below.
						mediaPlayer.prepare();
					} catch (IOException e) {
						e.printStackTrace();
					}
					tvRecording.setBase(SystemClock.elapsedRealtime());
					tvRecording.start();
					mediaPlayer.start();

					// When the note ends on its own, the flags go back to idle, so the next tap
					// creates a new player.
					mediaPlayer.setOnCompletionListener(mediaPlayer -> {
						tvRecording.stop();
						imgPlay.setImageDrawable(play);
						isPlayed = true;
						isPaused = false;
					});
				} else {
					// Pause path: setting both flags routes the next tap into the resume branch.
					isPlayed = true;
					isPaused = true;
					imgPlay.setImageDrawable(play);
					this.timeWhenStopped = tvRecording.getBase() - SystemClock.elapsedRealtime();
					mediaPlayer.pause();
					tvRecording.stop();
				}
			}
		});

		btnSubmitMedia.setOnClickListener(view -> {
			// Pausing keeps the player's position; the activity then receives the bitmap, the
			// cached file path, the duration text, the constant 1 and whether a note was recorded.
			if (mediaPlayer != null && mediaPlayer.isPlaying()) {
				try {
					mediaPlayer.pause();
				} catch (Exception e) {
					Log.e("DF", "Don't Fail Failed! " + e.getMessage());
				}
			}
			((ActivityPicture) getActivity()).lockInPicture(bitmapToSend,
					voicenoteFilePath, recordTime, 1, isAuioRecorded);
		});

		// Set before any recording, so submit passes this path even when no note exists;
		// isAuioRecorded is passed alongside it.
		voicenoteFilePath = getContext().getCacheDir().getAbsolutePath() + "/vn.mp3";

		File cacheDir = getContext().getCacheDir();
		File file = new File(cacheDir, "pic.jpg");
		try {
			// Loads the cached pic.jpg through Config's sampling and rotation helper; on failure
			// the preview stays empty and bitmapToSend stays null.
			bitmapToSend = Config.handleSamplingAndRotationBitmap(getContext(), Uri.fromFile(file));
			imagePreview.setImageBitmap(bitmapToSend);
		} catch (IOException e) {
			e.printStackTrace();
			Log.d("KHB-FragAddVoicenote", "Error! " + e.getMessage());
		}

		shutterSquish = AnimationUtils.loadAnimation(getContext(), R.anim.shutter_squish);
		// REVERSE with a repeat count of 2 plays the squish forward, back, then forward again:
		// three passes in all.
		shutterSquish.setRepeatMode(Animation.REVERSE);
		shutterSquish.setRepeatCount(2);

		// Slides the button tray 400 pixels down over 200 ms, speeding up, and hides it when the
		// slide ends; buttonReturn is the matching slide back up, slowing down.
		buttonLeave = new TranslateAnimation(0, 0, 0, 400);
		buttonLeave.setInterpolator(new AccelerateInterpolator());
		buttonLeave.setDuration(200);
		buttonLeave.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				buttonTray.setVisibility(View.GONE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});

		buttonReturn = new TranslateAnimation(0, 0, 400, 0);
		buttonReturn.setInterpolator(new DecelerateInterpolator());
		buttonReturn.setDuration(200);

		play = getResources().getDrawable(R.drawable.ic_play_new);
		pause = getResources().getDrawable(R.drawable.ic_pause_new);

		// Pairs with postponeEnterTransition in onCreate, so the shared-element transition starts
		// only after the preview bitmap is set.
		startPostponedEnterTransition();
	}

	public void setBackNavigationListener(GenericEventListener backNavigationListener) {
		this.backNavigationListener = backNavigationListener;
	}

	@Override
	public void onDestroy() {
		// The null check covers a screen closed before any recording started.
		if (mediaRecorder != null) {
			mediaRecorder.release();
			mediaRecorder = null;
		}
		super.onDestroy();
	}

	/**
	 * Deletes any old file first so a failed start does not leave a stale note for playback.
	 * isAuioRecorded is set here and cleared by the cancel path if prepare or start fails.
	 */
	private void startRecording() {
		isAuioRecorded = true;
		isPaused = false;
		File cacheDir = getContext().getCacheDir();
		File file = new File(cacheDir, "vn.mp3");
		if (file.exists()) {
			file.delete();
		}
		primeMediaRecorder();
		try {
			mediaRecorder.prepare();
			mediaRecorder.start();
		} catch (IllegalStateException | IOException ise) {
			ise.printStackTrace();
			// recordingAudio is still true here, so the cancel handler takes its mid-recording
			// branch and resets the controls and chronometer.
			btnCancel.performClick();
		}
	}

	public void primeMediaRecorder() {
		// Start the timer and set up the recorder to write to the voice note file
		tvRecording.start();
		// Any previous recorder is released before it is replaced, so its native resources are not
		// left held.
		if (mediaRecorder != null) {
			mediaRecorder.release();
		}
		mediaRecorder = new MediaRecorder();
		// MediaRecorder needs this order: audio source, then output format, then encoder and
		// output file, all before prepare in startRecording.
		mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
		mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
		mediaRecorder.setOutputFile(voicenoteFilePath);
	}

	/**
	 * Both storage write and audio record permissions must be granted; otherwise recording waits
	 * on the activity's permission request.
	 */
	public boolean checkPermission() {
		return ContextCompat.checkSelfPermission(getContext(),
				WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getContext(),
				RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
	}
}
