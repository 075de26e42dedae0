/*
 * Shows one page of an onboarding tour, picking its layout from the "page" argument. Only page 0
 * animates. Once its welcome container has been laid out, the splash content is pushed down by the
 * container's measured height, unless the intro has already played, in which case the final state
 * is shown at once. beginTour is called from outside. It slides the content back up and fades the
 * welcome text in, and 450 ms after the slide ends it adds a looping Lottie swipe hint below the
 * content. The static flag is shared by all instances, so the intro plays only once while the
 * class stays loaded.
 */
package com.mibetra.dontfail.fragments.tour;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.utils.ConstAndStuff;

import java.io.IOException;

public class FragTourItem extends Fragment {
	/**
	 * Stays 0 when arguments are missing, because it is only assigned in the non-zero branch of
	 * onCreateView.
	 */
	private int page;
	/**
	 * Static and shared by every instance; beginTour sets it, so later page-0 views skip the
	 * downward offset.
	 */
	private static boolean playedFirstAnimation;
	private ConstraintLayout rootView;
	private View splashContent;
	private LinearLayout welcomeText;
	/**
	 * Set only in the first-play branch of handleFirstPageAnimations, and beginTour reads both, so
	 * beginTour relies on that branch having run.
	 */
	private float logicalDensity, logoOffset;

	/**
	 * The page goes into the arguments Bundle so the fragment manager can restore it when it
	 * recreates the fragment.
	 */
	public static FragTourItem newInstance(int page) {
		Bundle args = new Bundle();
		args.putInt("page", page);
		FragTourItem fragment = new FragTourItem();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// An early return leaves page at 0, which is what makes onViewCreated attach the intro
		// setup.
		if (getArguments() == null || getArguments().getInt("page") == 0) {
			return inflater.inflate(R.layout.fragment_frag_tour1, container, false);
		} else {
			page = getArguments().getInt("page");
		}
		int layoutResID = R.layout.fragment_frag_tour1;
		// Values outside 1 to 4 fall back to the first layout, but page stays non-zero; for
		// example, page 7 inflates tour1 without any intro animation.
		if (page != 0) {
			if (page == 1)
				layoutResID = R.layout.fragment_frag_tour2;
			else if (page == 2)
				layoutResID = R.layout.fragment_frag_tour3;
			else if (page == 3)
				layoutResID = R.layout.fragment_frag_tour4;
			else if (page == 4)
				layoutResID = R.layout.fragment_frag_tour5;
		}

		return inflater.inflate(layoutResID, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The cast assumes every tour layout has a ConstraintLayout as its root.
		rootView = (ConstraintLayout) view;
		if (page == 0)
			rootView.findViewById(R.id.ll_welcome_container).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					handleFirstPageAnimations(rootView);
					rootView.findViewById(R.id.ll_welcome_container).getViewTreeObserver().removeOnGlobalLayoutListener(this);
				}
			});
	}

	private void handleFirstPageAnimations(ConstraintLayout view) {
		splashContent = view.findViewById(R.id.ll_splash0_content);
		welcomeText = view.findViewById(R.id.ll_welcome_container);
		if (!playedFirstAnimation) {
			int welcomeHeight = welcomeText.getMeasuredHeight();
			DisplayMetrics metrics = new DisplayMetrics();
			getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
			ConstAndStuff.logicalDensity = logicalDensity = metrics.density;
			// Example: density 2.0 and a welcome height of 200 px give logoOffset 100 and offset
			// 100 + 80 = 180 px.
			logoOffset = welcomeHeight / logicalDensity;
			float offset = logoOffset + (160 / logicalDensity);
			splashContent.setTranslationY(offset);
		} else {
			splashContent.setTranslationY(0F);
			welcomeText.setVisibility(View.VISIBLE);
		}
	}

	public void beginTour() {
		// Moves from the current translation up by logoOffset + 160; fillAfter keeps the content
		// at the end position.
		TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -logoOffset - 160);
		 // Both animations wait 400 ms and run for 250 ms, so the fade and the slide move
		 // together.
		 translateAnimation.setStartOffset(400);
		translateAnimation.setDuration(250);
		translateAnimation.setInterpolator(new OvershootInterpolator());
		translateAnimation.setFillAfter(true);
		AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
		alphaAnimation.setDuration(250);
		alphaAnimation.setStartOffset(400);
		translateAnimation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				welcomeText.setVisibility(View.VISIBLE);
				new Handler().postDelayed(() -> {
					// The 450 ms delay can outlive the fragment's attachment, so the hint is
					// skipped when no context remains.
					if (getContext() != null) {
						final LottieAnimationView animationView = new LottieAnimationView(getContext());
						// The hint is 160 dp tall, converted to pixels with the stored density.
						ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (160 * logicalDensity));
						// 0 is ConstraintLayout's PARENT_ID, so the hint spans the parent's width
						// and sits just below the splash content.
						params.startToStart = 0;
						params.endToEnd = 0;
						params.topToBottom = R.id.ll_splash0_content;
						animationView.setLayoutParams(params);
						try {
							animationView.setAnimation(getResources().getAssets().open("lottie_swipe_left.json"), null);
							animationView.setRepeatCount(ValueAnimator.INFINITE);
							animationView.setSpeed(1f);
							animationView.setTranslationY(logicalDensity * -56);
							rootView.addView(animationView);
							animationView.playAnimation();
						} catch (IOException e) {
							// If the asset cannot be opened, the hint is never added.
							e.printStackTrace();
						}
					}
				}, 450);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});
		welcomeText.startAnimation(alphaAnimation);
		splashContent.startAnimation(translateAnimation);
		// Set when the animations start, not when they finish.
		playedFirstAnimation = true;
	}
}
