/*
 * Binds one subject row for choosing subjects by showing its name and a selection icon. In adding
 * mode, a click flips the item's isSaved flag between 1 and 0 and plays an animated icon, and then
 * the item is reported to the listener.
 */
package com.mibetra.dontfail.viewholders.resource_tab_viewholder;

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
import com.mibetra.dontfail.listiners.SubjectEditListener;
import com.mibetra.dontfail.models.DTOAllSubject;

public class SubjectChooserVH extends RecyclerView.ViewHolder {

    private TextView subjectName;
    private ImageView selectionImage;
    private LinearLayout rootView;
    private boolean selected;
    private Drawable imgSelected, imgNotSelected;
    private AnimatedVectorDrawable animSelect, animDeselect;

    public SubjectChooserVH(View rootView, Context context) {
        super(rootView);
        this.rootView = (LinearLayout) rootView;
        subjectName = this.rootView.findViewById(R.id.tv_subject_name);
        selectionImage = this.rootView.findViewById(R.id.img_subject_selected);
        animSelect = (AnimatedVectorDrawable) ContextCompat.getDrawable(context, R.drawable.avd_subject_select);
        animDeselect = (AnimatedVectorDrawable) ContextCompat.getDrawable(context, R.drawable.avd_subject_deselect);
        imgSelected = ContextCompat.getDrawable(context, R.drawable.ic_selected_subject);
        imgNotSelected = ContextCompat.getDrawable(context, R.drawable.ic_add_subject);
    }

    /**
     * The static selected icon appears only when the item is saved and isAddingSubject is true;
     * outside adding mode every row shows the add icon.
     */
    public void onBind(DTOAllSubject item, SubjectEditListener listener, boolean isAddingSubject) {
        subjectName.setText(item.getSubjectName());
        selectionImage.setImageDrawable(item.getIsSaved() == 1 && isAddingSubject ? imgSelected : imgNotSelected);

        // The click handler is replaced on each bind, so it refers to the item bound last.
        rootView.setOnClickListener(view -> {
            // The flag flips first and the matching animated drawable is set. The cast below holds
            // because that drawable was just set, and starting it plays the select or deselect
            // transition.
            if (isAddingSubject) {
                if (item.getIsSaved() == 1) {
                    item.setIsSaved(0);
                    selectionImage.setImageDrawable(animDeselect);
                } else {
                    item.setIsSaved(1);
                    selectionImage.setImageDrawable(animSelect);
                }
                ((AnimatedVectorDrawable) selectionImage.getDrawable()).start();
            }
            // The listener is called on every click, in adding mode or not, and receives the item
            // after its flag has changed.
            listener.onSubjectEdit(item);
        });
    }
}
