/*
 * Shows a borderless notice with a single button that closes it. The button handler is wired
 * during construction, so callers only need showDialog. Both show and dismiss check isShowing
 * first, so repeated calls do nothing.
 */
package com.mibetra.dontfail.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;

import androidx.cardview.widget.CardView;

import com.mibetra.dontfail.R;

public class CustomDialogTutorCancelled {
    private CardView btnOk;
    private Dialog dialog;

    public CustomDialogTutorCancelled(Context context) {
        dialog = new Dialog(context, R.style.RoundAlertDialog);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int dialogWindowWidth = (int) (metrics.widthPixels * 0.90f);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_tutor_cancelled);
        // Outside touches are ignored, which leaves the button or the back key as the ways to
        // close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setLayout(dialogWindowWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initViews();
    }


    private void initViews() {
        btnOk = (CardView) dialog.findViewById(R.id.cv_consent_button);
        // This handler only dismisses the dialog and calls back to no caller, so closing the
        // notice triggers no other work.
        btnOk.setOnClickListener(view -> dismissDialog());
    }

    public void showDialog() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
