/*
 * Builds a borderless, untitled dialog with two card buttons that asks the user whether to
 * continue answering or cancel, and passes the choice back to the caller. The constructor inflates
 * the layout and looks up both buttons once. setCloseListeners wraps the caller's handlers so that
 * each click also closes the dialog, and showDialog and dismissDialog toggle visibility. Call
 * setCloseListeners before showDialog, because the shown code attaches no click handlers until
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

//The Custom Alert Dialog class that asks the user whether to continue answering
// a question or cancel.
public class CustomDialogResumeAnswering {
    private CardView btnOk;
    private CardView btnCancel;
    private Dialog dialog;

    public CustomDialogResumeAnswering(Context context) {
        dialog = new Dialog(context, R.style.RoundAlertDialog);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The dialog is 90% of the screen width, truncated to whole pixels, so a 1080 px screen
        // gives 972 px; the height follows the content.
        int dialogWindowWidth = (int) (metrics.widthPixels * 0.90f);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_resume_answering);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setLayout(dialogWindowWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initViews();
    }


    private void initViews() {
        btnOk = (CardView) dialog.findViewById(R.id.cv_continue);
        btnCancel = dialog.findViewById(R.id.cv_cancel);
    }

    /**
     * The caller's listener runs first and then the dialog closes. A null listener throws when its
     * button is clicked, and calling this again replaces the earlier handlers.
     */
    public void setCloseListeners(View.OnClickListener cancelListener, View.OnClickListener continueAnsweringListener) {
        btnOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                continueAnsweringListener.onClick(v);
                dismissDialog();
            }
        });

        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelListener.onClick(v);
                dismissDialog();
            }
        });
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
