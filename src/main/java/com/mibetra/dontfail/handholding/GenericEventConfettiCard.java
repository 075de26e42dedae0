/*
 * Shows a one-line success card: a titled dialog with a transparent window background and a Lottie
 * confetti view that fades in over one second when shown and closes the dialog when its animation
 * ends. The constructor builds the dialog and then calls initViews, which binds the title and
 * hooks the end-of-animation listener. setOnDismissEvent routes every dismissal, whether from the
 * animation or from dismissDialog, to a caller's callback. showDialog only acts when the dialog is
 * not already on screen.
 */
package com.mibetra.dontfail.handholding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.listiners.GenericEventListener;

public class GenericEventConfettiCard {

    private Dialog dialog;
    private String title;
    private String extraText;
    private boolean extraData;
    private View extraDataContainer;
    private LottieAnimationView confettiView;
    private GenericEventListener onDismissEvent;

    private static final String KEY_TITLE = "title";
    private static final String KEY_SUBTITLE = "subtitle";

    public GenericEventConfettiCard(String title, Context ctx) {
        dialog = new Dialog(ctx, R.style.RoundAlertDialog);

        // The card is 92% of the display width in pixels, truncated by the int cast; for example,
        // a 1080 px wide screen gives 993 px.
        int deviceWidth = (int) (ctx.getResources().getDisplayMetrics().widthPixels * 0.92f);

        dialog = new Dialog(ctx);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_generic_success_card);
        // The height wraps the content, so the card grows with the title text instead of filling
        // the screen.
        dialog.getWindow().setLayout(deviceWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        // With a transparent window background, only the inflated layout's own background is drawn
        // instead of the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // setting the animation
        WindowManager.LayoutParams WMLP = dialog.getWindow().getAttributes();
        // This sets the enter and exit animation style on the attributes object of this dialog's
        // window.
        WMLP.windowAnimations = R.style.SuccessDialogAnimations;

        this.title = title;

        // initViews has to run after setContentView and after the title is stored, because it
        // looks views up in the dialog's content and writes the title into them.
        initViews();
    }

    public void setCancelable(boolean isCancellable) {
        this.dialog.setCancelable(isCancellable);
    }

    private void initViews() {
        // init the title tv
        TextView titleTv = dialog.findViewById(R.id.tv_success_state_heading);
        titleTv.setText(title);

        // init Lottie confetti view
        confettiView = dialog.findViewById(R.id.lottie_confetti);
        // The card's lifetime follows the confetti playback: when it ends, dismissDialog closes
        // the dialog, which also fires any listener set through setOnDismissEvent.
        confettiView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // dismiss once the confetti animation has finished playing
                dismissDialog();
            }
        });

        // get container views
        extraDataContainer = dialog.findViewById(R.id.ll_extra_data_container);
    }

    public void setOnDismissEvent(GenericEventListener event) {
        onDismissEvent = event;

        // Each call replaces the dialog's previous dismiss listener, so only the last event
        // registered runs. A null event installs a listener that does nothing.
        dialog.setOnDismissListener(dialogInterface -> {
            // set an OnDismissListener for the dialog
            if (event != null) {
                event.execute();
            }
        });
    }

    public void showDialog() {
        // The guard stops a second call from showing the dialog again or starting a second fade
        // animator.
        if (!dialog.isShowing()) {
            dialog.show();

            // fade in the confetti animation
            ValueAnimator va = ValueAnimator.ofFloat(0f, 1f);
            // Over 1000 ms the animator drives the confetti alpha from 0 to 1. With the default
            // easing, the value is 0.5 at 500 ms.
            va.setDuration(1000);
            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float value = (Float) valueAnimator.getAnimatedValue();
                    confettiView.setAlpha(value);
                }
            });
            va.start();
        }
    }

    public void dismissDialog() {
        // This returns quietly when there is no dialog; otherwise it dismisses only a dialog that
        // is showing, so repeated calls are harmless.
        if (dialog == null) {
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
