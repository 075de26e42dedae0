/*
 * Wraps a dialog with no title that showing outside touches cannot dismiss, holding the
 * connection-needed layout and a single button. The constructor builds and sizes the dialog and
 * wires the button to dismiss it. setCloseListener replaces that wiring with a caller action
 * followed by dismissal. showDialog and dismissDialog check isShowing first, so repeated calls
 * have no extra effect.
 */
package com.mibetra.dontfail.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.cardview.widget.CardView;

import com.mibetra.dontfail.R;

public class CustomDialogConnectionNeeded {
    private Dialog dialog;
    private CardView btnOk;

    public CustomDialogConnectionNeeded(Context context) {
        dialog = new Dialog(context, R.style.RoundAlertDialog);
        // Ninety percent of the screen width, applied by setLayout below; for example, 1080 px
        // becomes 972 px.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.90f);
        // custom dialog
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_connection_needed);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent window background lets only the layout's own drawing show, without the
        // default window frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        initViews();
    }

    private void initViews() {
        btnOk = dialog.findViewById(R.id.cv_consent_button);
        btnOk.setOnClickListener(v -> {
            dismissDialog();
        });
    }

    public void setCloseListener(final View.OnClickListener listener) {
        this.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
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
