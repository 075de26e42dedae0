/*
 * Displays a borderless loading dialog with an animation and a message that can be changed, for
 * work of unknown length. The constructor inflates the layout, sizes it to 85% of the screen width
 * and starts the animation before the dialog is ever shown. setMessage and setCancelable adjust
 * the dialog afterwards, and show and dismiss act only when the visibility would change.
 */
package com.mibetra.dontfail.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetra.dontfail.R;

public class CustomIndeterminateDialog {
    private Dialog dialog;
    private LottieAnimationView ballz;
    private TextView mainText;


    public CustomIndeterminateDialog(Context context) {
        dialog = new Dialog(context, R.style.RoundAlertDialog);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int dialogWindowWidth = (int) (metrics.widthPixels * 0.85f);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_indeterminate_loader);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setLayout(dialogWindowWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initViews();
    }

    public void setMessage(String message) {
        mainText.setText(message);
    }

    /**
     * Passing false also stops the back key from closing the loader, which leaves dismiss as the
     * only way to end it; outside touches are already ignored.
     */
    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    private void initViews() {
        mainText = (TextView) dialog.findViewById(R.id.tv_description);
        ballz = (LottieAnimationView) dialog.findViewById(R.id.lav_indeterminate);
        ballz.playAnimation();
    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
