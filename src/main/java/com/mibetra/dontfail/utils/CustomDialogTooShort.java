/*
 * Shows a borderless two-button prompt in which one card button runs the caller's action and the
 * other only closes the dialog. The constructor inflates the layout, sizes the window and caches
 * both buttons. Call setCloseListener before showDialog, because no click handlers exist until
 * then.
 */
package com.mibetra.dontfail.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;

import androidx.cardview.widget.CardView;

import com.mibetra.dontfail.R;

public class CustomDialogTooShort {
    private CardView btnOk;

    private CardView btnCancel;
    private Dialog dialog;

    public CustomDialogTooShort(Context context) {
        dialog = new Dialog(context, R.style.RoundAlertDialog);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int dialogWindowWidth = (int) (metrics.widthPixels * 0.90f);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_question_super_short);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setLayout(dialogWindowWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initViews();
    }

    private void initViews() {
        btnOk = (CardView) dialog.findViewById(R.id.cv_post_button);
        btnCancel = (CardView) dialog.findViewById(R.id.cv_back_button);
    }

    /**
     * The post button calls the given listener and then dismisses the dialog. The back button
     * dismisses without notifying the caller, so choosing back produces no callback. A null
     * listener throws only when the post button is clicked.
     */
    public void setCloseListener(View.OnClickListener l) {
        btnOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                l.onClick(v);
                dismissDialog();
            }
        });

        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
    }

    public void showDialog() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * The isShowing check makes repeated calls, including the one after each click, do nothing
     * once the dialog is hidden.
     */
    public void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
