/*
 * Shows an analytics consent dialog with no title, holding a checkbox and a confirm button, and
 * reports the checkbox state to the caller. The constructor inflates and sizes the dialog and
 * looks up both views. showDialog must be given the listener, which runs with the checkbox value
 * when the button is pressed, and the dialog then closes.
 */
package com.mibetra.dontfail.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;

import androidx.cardview.widget.CardView;

import com.mibetra.dontfail.R;

public class CustomDialogConsent {
    private Dialog dialog;
    private CardView btnOk;
    private CheckBox checkBox;
    private Context context;



    public CustomDialogConsent(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.RoundAlertDialog);
        // Ninety-five percent of the screen width, so 1080 px gives 1026 px.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.95f);
        // custom dialog
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_analytics_consent);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        initViews();
    }

    private void initViews() {
        btnOk = dialog.findViewById(R.id.cv_consent_button);
        checkBox = dialog.findViewById(R.id.cb_analytics_consent);
    }

    public void showDialog(AnalyticsConsentListener listener) {
        // Set on every show, so the latest listener replaces any earlier one; the checkbox is read
        // when the button is pressed, not when the dialog opens.
        btnOk.setOnClickListener(v -> {
                listener.onDonePressed(checkBox.isChecked());
                dismissDialog();
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface AnalyticsConsentListener{
        void onDonePressed(boolean status);
    }
}
