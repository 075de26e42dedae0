/*
 * Shows a success card with a title, a subtitle and a Lottie confetti view; for example, the
 * onboarding handler passes a task name and a progress subtitle such as "2/3". When the confetti
 * animation ends, the card either closes itself or, if setExtraText was called by then, reveals an
 * extra-text section with a button that closes it. The constructor builds the dialog and calls
 * initViews; setOnDismissEvent, setExtraText and showDialog all act on that same dialog instance.
 */
package com.mibetra.dontfail.handholding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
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

public class ProductTourConfettiCard {

    private Dialog dialog;
    private String title;
    private String extraText;
    private String subtitle;
    private boolean extraData;
    private View extraDataContainer;
    private GenericEventListener onDismissEvent;

    private static final String KEY_TITLE = "title";
    private static final String KEY_SUBTITLE = "subtitle";

    public ProductTourConfettiCard(String title, String subtitle, Context ctx) {
        dialog = new Dialog(ctx, R.style.RoundAlertDialog);

        // The card is 92% of the screen width, truncated to whole pixels; for example, 720 px
        // gives 662 px.
        int deviceWidth = (int) (ctx.getResources().getDisplayMetrics().widthPixels * 0.92f);

        dialog = new Dialog(ctx);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Its layout differs from the generic card's because it adds a subtitle and the extra-text
        // section.
        dialog.setContentView(R.layout.layout_tour_success_card);
        dialog.getWindow().setLayout(deviceWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // setting the animation
        WindowManager.LayoutParams WMLP = dialog.getWindow().getAttributes();
        WMLP.windowAnimations = R.style.SuccessDialogAnimations;

        this.title = title;
        this.subtitle = subtitle;

        // initViews reads the title and subtitle fields, so both must be assigned before this
        // call.
        initViews();
    }

    private void initViews() {
        // init the title tv
        TextView titleTv = dialog.findViewById(R.id.tv_success_state_heading);
        titleTv.setText(title);

        // init the subtitle tv
        TextView subtitleTv = dialog.findViewById(R.id.tv_success_state_subheading);
        subtitleTv.setText(subtitle);

        // init Lottie confetti view
        LottieAnimationView confettiView = dialog.findViewById(R.id.lottie_confetti);
        // extraData is read at the moment the animation ends, so calling setExtraText at any point
        // before then turns the automatic close into a reveal of the extra section.
        confettiView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (extraData) {
                    // Here the dialog stays open after the confetti, waiting for the button wired
                    // up in setExtraText.
                    extraDataContainer.setVisibility(View.VISIBLE);
                }
                else {
                    // Without extra text the card closes itself, which also runs any registered
                    // dismiss event.
                    dismissDialog();
                }
            }
        });

        // get container views
        extraDataContainer = dialog.findViewById(R.id.ll_extra_data_container);
    }

    public void setOnDismissEvent(GenericEventListener event) {
        onDismissEvent = event;

        // This replaces any earlier dismiss listener, so only the last event registered runs; a
        // null event does nothing on dismiss.
        dialog.setOnDismissListener(dialogInterface -> {
            // set an OnDismissListener for the dialog
            if (event != null) {
                event.execute();
            }
        });
    }

    /**
     * This needs the views inflated by the constructor. It sets the elaboration text right away,
     * but the container only becomes visible when the animation ends.
     */
    public void setExtraText(String extraText) {
        this.extraText = extraText;
        extraData = true;

        // prevent the dialog from dismissing if
        // the user touches outside the dialog-bounds
        dialog.setCanceledOnTouchOutside(false);
        // The button routes through dismissDialog, so the dismiss listener fires just as it does
        // for an automatic close.
        dialog.findViewById(R.id.btn_got_it)
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });

        TextView extraDataTv = dialog.findViewById(R.id.tv_success_elaboration);
        extraDataTv.setText(extraText);
    }

    public void showDialog() {
        // The guard keeps a second call from showing the dialog again.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        // This returns when there is no dialog and dismisses only a dialog that is showing, so
        // calling it twice is harmless.
        if (dialog == null) {
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
