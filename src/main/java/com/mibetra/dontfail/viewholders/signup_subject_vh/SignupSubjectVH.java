/*
 * Shows one subject already picked at sign-up with a fixed selected icon, and reports it to the
 * listener when its remove icon is tapped.
 */
package com.mibetra.dontfail.viewholders.signup_subject_vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.listiners.OnSignUpSubjectClickListener;
import com.mibetra.dontfail.models.checkboxs.DTOCheckBox;

public class SignupSubjectVH extends RecyclerView.ViewHolder {

    private TextView textView;
    private ImageView remove;

    public SignupSubjectVH(View card, boolean isInEditMode) {
        super(card);
        textView = card.findViewById(R.id.tv_subject_name);
        ImageView check = card.findViewById(R.id.img_subject_selected);
        check.setImageResource(R.drawable.ic_selected_subject);
        remove = card.findViewById(R.id.img_subject_remove);

        // Edit mode is fixed when the holder is built, and bind never shows the remove icon again,
        // so one holder serves only one mode.
        if (!isInEditMode) {
            remove.setVisibility(View.GONE);
        }
    }

    public void bind(DTOCheckBox checkBox, OnSignUpSubjectClickListener listener) {
        textView.setText(checkBox.getName());

        remove.setOnClickListener((v) -> {
            listener.onSubjectClicked(checkBox);

        });
    }
}
