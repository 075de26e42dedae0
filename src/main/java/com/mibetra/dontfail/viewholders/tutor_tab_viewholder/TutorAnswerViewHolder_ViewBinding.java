/*
 * Connects TutorAnswerViewHolder to its layout. The constructor looks up the card and the two
 * profile views by id and sends their clicks to clickToSeeProfile; unbind undoes all of it. Each
 * required lookup throws if its view is missing from the source.
 */
package com.mibetra.dontfail.viewholders.tutor_tab_viewholder;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibetra.dontfail.R;

public class TutorAnswerViewHolder_ViewBinding implements Unbinder {
    private TutorAnswerViewHolder target;
    private View replerProfileView;
    private View replerNameView;

    public TutorAnswerViewHolder_ViewBinding(TutorAnswerViewHolder target, View source) {
        this.target = target;

        // The quoted description goes into the error raised when the id is missing or the view has
        // another type.
        target.cvItem = Utils.findRequiredViewAsType(source, R.id.cv_item, "field 'cvItem'", CardView.class);

        replerProfileView =Utils.findRequiredView(source, R.id.img_repler_profile, "method 'clickToSeeProfile'");
        // DebouncingOnClickListener filters rapid repeat taps, so a quick double tap does not open
        // the profile twice.
        replerProfileView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickToSeeProfile();
            }
        });

        // The name view gets the same handler, so both views lead to one profile action.
        replerNameView =Utils.findRequiredView(source, R.id.img_repler_name, "method 'clickToSeeProfile'");
        replerNameView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickToSeeProfile();
            }
        });
    }

    @Override
    public void unbind() {
        TutorAnswerViewHolder target = this.target;
        // A second unbind fails fast instead of running again on cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the bindings as released, which is what the check above
        // relies on.
        this.target = null;

        target.cvItem = null;

        replerProfileView.setOnClickListener(null);
        replerProfileView = null;
        replerNameView.setOnClickListener(null);
        replerNameView=null;
    }
}
