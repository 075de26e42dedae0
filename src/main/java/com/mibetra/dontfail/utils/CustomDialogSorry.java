/*
 * Reuses the retry layout as an apology dialog whose buttons can be removed by passing empty label
 * text. The constructor inflates the layout and caches its views. Each label setter either fills
 * in a button's text or hides that button, and showDialog attaches the caller's click listeners
 * before showing. The setters change the layout directly and nothing here brings a hidden button
 * back, so configure an instance once, before it is shown.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mibetra.dontfail.R;

public class CustomDialogSorry {
    private Context context;
    private TextView tvTitle;
    private TextView tvDescription;
    private CardView btnDismiss;
    private CardView btnRetry;
    private Dialog dialog;
    private TextView tvDismiss;
    private TextView tvRetry;
    private View guideline;


    public CustomDialogSorry(Context context) {
        this.context = context;
        this.dialog = new Dialog(context);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int dialogWindowWidth = (int) (metrics.widthPixels * 0.90f);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_retry);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setLayout(dialogWindowWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initViews();
    }

    private void initViews() {
        btnDismiss = dialog.findViewById(R.id.tv_dismiss);
        btnRetry = dialog.findViewById(R.id.tv_retry);
        tvDescription = dialog.findViewById(R.id.tv_description);
        tvTitle = dialog.findViewById(R.id.tv_title);
        tvDismiss = dialog.findViewById(R.id.tv_dismiss_text);
        tvRetry = dialog.findViewById(R.id.tv_retry_text);
        guideline = dialog.findViewById(R.id.guideline2);
    }

    public void showDialog(View.OnClickListener dismssListener,
                           View.OnClickListener retryListener) {
        btnDismiss.setOnClickListener(dismssListener);
        btnRetry.setOnClickListener(retryListener);
        if (!this.dialog.isShowing()) {
            this.dialog.show();
        }
    }

    public void setBtnRetryText(String text) {
        // Empty text makes the retry button invisible but keeps its space in the layout, so the
        // dismiss button does not move. A null text throws here.
        if (text.length() == 0) {
            btnRetry.setVisibility(View.INVISIBLE);
            btnRetry.setClickable(false);
        } else {
            tvRetry.setText(text);
        }
    }

    public void setBtnDismissText(String text) {
        // Empty text removes the dismiss button from the layout and moves the retry button over to
        // where dismiss began.
        if (text.length() == 0) {

            ConstraintLayout.LayoutParams btnSupportCancelLP = (ConstraintLayout.LayoutParams) btnDismiss.getLayoutParams();
            // The margin is read first so the retry button can take the same left inset; for
            // example, a 16 px margin on dismiss becomes the retry button's 16 px margin from the
            // parent start.
            int marginDismiss = btnSupportCancelLP.leftMargin;
            btnDismiss.setVisibility(View.GONE);
            btnDismiss.setClickable(false);

            ConstraintLayout.LayoutParams btnSupportLP = (ConstraintLayout.LayoutParams) btnRetry.getLayoutParams();
            // In ConstraintLayout, 0 is the parent id, so this anchors the retry button's start
            // edge to the parent; the setLayoutParams call below applies the change.
            btnSupportLP.startToStart = 0;
            btnSupportLP.leftMargin = marginDismiss;
            btnRetry.setLayoutParams(btnSupportLP);
            guideline.setVisibility(View.GONE);
        } else {
            tvDismiss.setText(text);
        }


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


}
