/*
 * Shows a list of images full screen in a pager, as a fragment laid over the current screen and
 * closed by popping the back stack. onCreate reads the image list from the arguments and sets the
 * fade and shared-element transitions. onCreateView hands the list to the pager adapter and makes
 * the back key, a background tap and the cancel icon close the fragment. onDestroy releases the
 * adapter's player. Two animation helpers move and fade the pager and background, either off
 * screen before closing or back to rest.
 */
package com.mibetra.dontfail.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.databinding.FragmentShowImageBinding;
import com.mibetra.dontfail.helpers.FullImagePager;
import com.mibetra.dontfail.listiners.ExoplayerListener;
import com.mibetra.dontfail.models.DTOImage;
import com.mibetra.dontfail.utils.ConstAndStuff;

import java.util.ArrayList;

public class FragShowImage extends Fragment {


    private String mParam2;
    ExoplayerListener listener;
    FragmentShowImageBinding binding;
    FullImagePager adapter;
    /**
     * Image list read from the arguments under LIST_OF_IMAGES; it stays null when no arguments
     * were given and is passed to the adapter as it is.
     */
    private ArrayList<DTOImage> mParam1;
    private float dy;
    /**
     * Base vertical offset that handleFling adds its animated distance to.
     */
    private float currentY;
    private float originalY;
    private float previousY;
    private boolean dragging;
    private float maxDisplacement;


    public FragShowImage() {
        // Required empty public constructor
    }


    public static FragShowImage newInstance(Bundle data) {
        FragShowImage fragment = new FragShowImage();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = (ArrayList<DTOImage>) getArguments().getSerializable(ConstAndStuff.LIST_OF_IMAGES);
        }
        Transition inflateTransition = TransitionInflater.from(getContext()).inflateTransition(android.R.transition.fade);
        setEnterTransition(inflateTransition);
        setExitTransition(TransitionInflater.from(getContext()).inflateTransition(android.R.transition.fade));

        // Only entering uses the custom shared-element transition; no shared-element return
        // transition is set here.
        setSharedElementEnterTransition(TransitionInflater.from(getContext()).inflateTransition(R.transition.change_image_transform));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_show_image, container, false);
        ButterKnife.bind(this, binding.getRoot());
        adapter = new FullImagePager(getContext(), mParam1);
        binding.vpImageView.setAdapter(adapter);
        // The root must be focusable in touch mode and hold focus, or the key listener below never
        // receives the back key.
        binding.getRoot().setFocusableInTouchMode(true);
        binding.getRoot().requestFocus();
        binding.getRoot().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Acting only on ACTION_UP pops once per press, since a press also delivers an
                // ACTION_DOWN; returning true consumes the key, and every other key falls through.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    getActivity().getSupportFragmentManager().popBackStack();
                    return true;
                }
                return false;
            }
        });

        binding.vBackground.setOnClickListener(view -> {
            onCickToClose();
        });
        return binding.getRoot();
    }

    @Override
    public void onStop() {

        super.onStop();
    }

    /**
     * Flings the pager away by initialVelocity * 10 pixels over 100 ms, fading it to transparent
     * and the background from its current alpha to 0, then closes the fragment. For example, a
     * velocity of 50 moves the pager 500 pixels past currentY.
     */
    void handleFling(float initialVelocity) {

        final float initialAlpha = binding.vBackground.getAlpha();
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, initialVelocity * 10);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                binding.vpImageView.setTranslationY(currentY + (float) animation.getAnimatedValue());
                binding.vBackground.setAlpha(initialAlpha * (1 - animation.getAnimatedFraction()));
                binding.vpImageView.setAlpha(1 - animation.getAnimatedFraction());
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // popBackStackImmediate removes the fragment synchronously once the fade has
                // finished.
                getActivity().getSupportFragmentManager().popBackStackImmediate();
            }
        });
        valueAnimator.setDuration(100);
        valueAnimator.start();
    }


    /**
     * Slides the pager from offset delta back to 0 in 200 ms while raising the background alpha
     * linearly to 1. With a starting alpha of 0.4, halfway through it is 0.4 + 0.5 * 0.6 = 0.7.
     */
    void returnToCenter(float delta) {
        final float initialAlpha = binding.vBackground.getAlpha();
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(delta, 0);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                binding.vpImageView.setTranslationY((float) animation.getAnimatedValue());
                binding.vBackground.setAlpha(initialAlpha + animation.getAnimatedFraction() * (1.0f - initialAlpha));
            }
        });
        valueAnimator.setDuration(200);
        valueAnimator.start();
    }

    @OnClick(R.id.img_cancel_fragment)
    public void onCickToClose() {
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter only exists once onCreateView has run, hence the null check before releasing
        // its player.
        if (adapter != null)
            adapter.releasePlayer();
    }
}
