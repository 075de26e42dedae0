/*
 * Wraps a borderless retry dialog with a dismiss card button and a retry card button, whose title,
 * description and button labels the caller can set. The views are looked up once in the
 * constructor, so the text setters work before or after the dialog is shown. showDialog attaches
 * the two click listeners and then shows the dialog if it is not already visible. A click does not
 * close the dialog by itself, so the listeners are expected to call dismissDialog.
 */
package com.mibetra.dontfail.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.mibetra.dontfail.R;

public class CustomDialogRetry {
    private Context context;
    private TextView tvTitle;
    private TextView tvDescription;
    private CardView btnDismiss;
    private CardView btnRetry;
    private Dialog dialog;
    private TextView tvDismiss;
    private TextView tvRetry;


    public CustomDialogRetry(Context context) {
        this.context = context;
        this.dialog = new Dialog(context);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int dialogWindowWidth = (int) (metrics.widthPixels * 0.90f);
        dialog = new Dialog(context);
        // The no-title feature must be requested before setContentView; Android rejects the
        // request once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_retry);
        // Touches outside the dialog do not close it, but the back key still can, because the
        // dialog stays cancelable.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setLayout(dialogWindowWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initViews();
    }

    private void initViews() {
        btnDismiss = dialog.findViewById(R.id.tv_dismiss);
        btnRetry = dialog.findViewById(R.id.tv_retry);
        tvDismiss = dialog.findViewById(R.id.tv_dismiss_text);
        tvRetry = dialog.findViewById(R.id.tv_retry_text);
        tvDescription = dialog.findViewById(R.id.tv_description);
        tvTitle = dialog.findViewById(R.id.tv_title);
    }

    /**
     * Each call replaces the listeners from the previous call, and passing null removes that
     * button's handler.
     */
    public void showDialog(View.OnClickListener dismssListener,
                           View.OnClickListener retryListener) {
        btnDismiss.setOnClickListener(dismssListener);
        btnRetry.setOnClickListener(retryListener);
        if (!this.dialog.isShowing()) {
            this.dialog.show();
        }
    }

    public void setBtnRetryText(String text) {
        tvRetry.setText(text);
    }

    public void setBtnDismissText(String text) {
        tvDismiss.setText(text);
    }

    public void setTitleText(String text) {
        tvTitle.setText(text);
    }

    public void setDiscriptionText(String text) {
        tvDescription.setText(text);
    }

    public void dismissDialog() {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    public void hideDissmissView(int visibility) {
        btnDismiss.setVisibility(visibility);
    }
}
