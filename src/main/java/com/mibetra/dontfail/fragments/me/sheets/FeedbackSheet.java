/*
 * Shows a bottom sheet where the user types feedback or opens the app's store listing. The store
 * button logs an analytics event and then launches the listing. The submit button hands the typed
 * text to a listener given from outside and then closes the sheet. setEmailListener must be called
 * before the dialog is created, because onCreateDialog attaches whatever submit listener exists at
 * that moment.
 */
package com.mibetra.dontfail.fragments.me.sheets;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.fragments.me.FragMeHome;
import com.mibetra.dontfail.utils.AnalyticsHandler;

/**
 * This Sheet would be used for Feedback purpose for user to convey message about the app w.r.t features,
 * bugs, improvements etc. This sheet associates to {@link FragMeHome}
 */

public class FeedbackSheet extends BottomSheetDialogFragment {

    private String userName; // Name of the user!
    private TextView btnPlayStoreLink, btnSubmitFeedback;
    private EditText etFeedback;
    private BottomSheetBehavior behavior;
    private View.OnClickListener submitClickListener;

    public FeedbackSheet() {
    }

    /**
     * Puts the name under the "name" key, which onCreate reads back, so the value survives
     * fragment recreation with the arguments.
     */
    public static FeedbackSheet newInstance(String userName) {
        Bundle args = new Bundle();
        FeedbackSheet fragment = new FeedbackSheet();
        args.putString("name", userName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Falls back to a fixed default name when the sheet was built without arguments, for
        // example through the public empty constructor.
        if (getArguments() != null) userName = getArguments().getString("name");
        else userName = "A Don'\t Fail User";
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        CoordinatorLayout contentView = (CoordinatorLayout) View.inflate(getContext(), R.layout.layout_feedback_sheet, null);
        dialog.setContentView(contentView);
        behavior = BottomSheetBehavior.from((View) contentView.getParent());

        contentView.findViewById(R.id.img_cancel).setOnClickListener(v -> dismiss());
        btnPlayStoreLink = contentView.findViewById(R.id.tv_playstore);
        btnSubmitFeedback = contentView.findViewById(R.id.tv_submit_feed_back);
        etFeedback = contentView.findViewById(R.id.et_feedback);

        btnPlayStoreLink.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Logs the rate press with an empty bundle before either store intent is started, so
            // the event is recorded even if both launches fail.
            AnalyticsHandler.sendAnalyticsData(getContext(), "feedback_rate_pressed", bundle);

            // Open the store app, falling back to the web page when no store app is installed
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.mibetra.dontfail")));
            } catch (ActivityNotFoundException ignored) {
                startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + "com.mibetra.dontfail")
                ));
            }
        });
        // Binds the listener built by setEmailListener; if that was not called first, this is null
        // and tapping submit does nothing.
        btnSubmitFeedback.setOnClickListener(submitClickListener);

        //set the style
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.SheetStyle);

        return dialog;
    }

    public void setEmailListener(FragMeHome.EmailListener emailListener) {
        submitClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the text when submit is tapped and passes it on unchanged, including when
                // it is empty.
                String feedBack = etFeedback.getText().toString();
                emailListener.sendFeedbackEmail(feedBack);
                // Closes the sheet right after handing off the text, without waiting for any
                // result from the listener.
                dismiss();
            }
        };

    }
}
