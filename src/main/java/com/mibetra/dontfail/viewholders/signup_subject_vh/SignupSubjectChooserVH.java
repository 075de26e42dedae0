/*
 * Binds one subject row in the sign-up chooser from a DTOCheckBox, showing its name and a
 * selection icon. In adding mode a click toggles the item's selected flag and shows the change
 * with an animated icon. The listener, if not null, then receives the item.
 */
package com.mibetra.dontfail.viewholders.signup_subject_vh;

import android.content.Context;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.singupsubjectadd.SignupSubjectEditListener;
import com.mibetra.dontfail.models.checkboxs.DTOCheckBox;

public class SignupSubjectChooserVH extends RecyclerView.ViewHolder {

    private TextView subjectName;
    private ImageView selectionImage;
    private LinearLayout rootView;
    private boolean selected;
    private Drawable imgSelected, imgNotSelected;
    private AnimatedVectorDrawable animSelect, animDeselect;

    public SignupSubjectChooserVH(View rootView, Context context) {
        super(rootView);
        this.rootView = (LinearLayout) rootView;
        subjectName = this.rootView.findViewById(R.id.tv_subject_name);
        selectionImage = this.rootView.findViewById(R.id.img_subject_selected);
        // The animated drawables are loaded once per holder and swapped in on click, while the two
        // static drawables are used when binding.
        animSelect = (AnimatedVectorDrawable) ContextCompat.getDrawable(context, R.drawable.avd_subject_select);
        animDeselect = (AnimatedVectorDrawable) ContextCompat.getDrawable(context, R.drawable.avd_subject_deselect);
        imgSelected = ContextCompat.getDrawable(context, R.drawable.ic_selected_subject);
        imgNotSelected = ContextCompat.getDrawable(context, R.drawable.ic_add_subject);
    }

    public void onBind(DTOCheckBox item, SignupSubjectEditListener listener, boolean isAddingSubject) {
        subjectName.setText(item.getName());
        // A selected item shows the selected icon only in adding mode; otherwise the add icon is
        // shown.
        selectionImage.setImageDrawable(item.isSelected() && isAddingSubject ? imgSelected : imgNotSelected);

        rootView.setOnClickListener(view -> {
            // The flag flips before the animated drawable is set, so the icon matches the new
            // state. The cast below holds because an animated drawable was just set in this
            // branch.
            if (isAddingSubject) {
                if (item.isSelected()) {
                    item.setSelected(false);
                    selectionImage.setImageDrawable(animDeselect);
                } else {
                    item.setSelected(true);
                    selectionImage.setImageDrawable(animSelect);
                }
                ((AnimatedVectorDrawable) selectionImage.getDrawable()).start();
            }

            if (listener != null) {
                listener.onSubjectEdit(item);
            }
        });
    }
}
