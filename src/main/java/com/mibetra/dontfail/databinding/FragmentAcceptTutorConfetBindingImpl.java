/*
 * Binds one DTOAcceptDeclineAnswer to the accept-tutor screen. setTutor and invalidateAll only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, reads each tutor property once, turns the answer, follower and rating numbers
 * into text with BindingUtils, and writes the results. The constructors map the inflated tree into
 * a 24-slot array once and cast each slot into the base class's view fields. Only the tutor
 * reference is tracked, so edits inside a tutor object reach the views only through another
 * setTutor.
 */
package com.mibetra.dontfail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibetra.dontfail.R;

/**
 * Generated implementation for fragment_accept_tutor_confet; copies the tutor fields into the
 * profile image and six text views, like the fragment_accept_tutor binding plus the subject list.
 */
public class FragmentAcceptTutorConfetBindingImpl extends FragmentAcceptTutorConfetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are indexes into the array mapBindings fills; each value
        // must equal the index the private constructor casts for that view.
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 23 are static views with ids; slots 1 to 7 are left to views that carry
        // binding expressions, and slot 0 is the root.
        sViewsWithIds.put(R.id.btn_dismiss, 8);
        sViewsWithIds.put(R.id.cl_tutor_found_core, 9);
        sViewsWithIds.put(R.id.tv_heading_accept, 10);
        sViewsWithIds.put(R.id.img_varified, 11);
        sViewsWithIds.put(R.id.linearLayout4, 12);
        sViewsWithIds.put(R.id.img_tutor_profile_star, 13);
        sViewsWithIds.put(R.id.tv_tutor_followers_label, 14);
        sViewsWithIds.put(R.id.tv_tutor_answers_label, 15);
        sViewsWithIds.put(R.id.tv_bio_heading, 16);
        sViewsWithIds.put(R.id.tv_subject_heading, 17);
        sViewsWithIds.put(R.id.btn_decline, 18);
        sViewsWithIds.put(R.id.tv_custom_button_decline, 19);
        sViewsWithIds.put(R.id.img_button_decline, 20);
        sViewsWithIds.put(R.id.btn_accept, 21);
        sViewsWithIds.put(R.id.tv_custom_button_accept, 22);
        sViewsWithIds.put(R.id.img_button_accept, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAcceptTutorConfetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root, seven bound views and sixteen id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentAcceptTutorConfetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order: the first is
        // bindings[21], the btn_accept slot. A wrong index hands the wrong view to a field or
        // throws ClassCastException. The 0 means no observable fields are registered.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Bound views have their binding tags cleared once mapped, so they are not picked up again
        // as binding targets.
        this.imgTutorProfile.setTag(null);
        // Slot 0 is the root ConstraintLayout; it has no public field, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBio.setTag(null);
        this.tvSubjectList.setTag(null);
        this.tvTutorAnswers.setTag(null);
        this.tvTutorFollowers.setTag(null);
        this.tvTutorFoundName.setTag(null);
        this.tvTutorRating.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before the first rebind is requested; that first
        // pass sees a null tutor unless setTutor runs before it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is written here and in setTutor and read in executeBindings, always under
        // this same lock.
        synchronized(this) {
                // Sets only flag 1, the 'null' flag; executeBindings masks with 0x3, so this still
                // rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this is true from construction until the first
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the generated id of the 'tutor' variable, also passed to notifyPropertyChanged in
        // setTutor.
        if (15 == variableId) {
            // A non-null value of another type makes this cast throw ClassCastException; null
            // passes and clears the views on the next bind.
            setTutor((com.mibetra.dontfail.models.DTOAcceptDeclineAnswer) variable);
        }
        else {
            // Any other id returns false so a caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTutor(@Nullable com.mibetra.dontfail.models.DTOAcceptDeclineAnswer Tutor) {
        // The field is stored before the flag is set, so the bind that the flag triggers reads the
        // new tutor.
        this.mTutor = Tutor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing reports a change and no rebind follows from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setTutor arriving during this
            // pass sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mibetra.dontfail.models.DTOAcceptDeclineAnswer tutor = mTutor;
        // These defaults are what the views receive when tutor is null.
        java.lang.String tutorRatingTvFound = null;
        java.lang.String tutorLongBio = null;
        java.lang.String tutorUserName = null;
        int tutorAnswers = 0;
        java.lang.String tutorAnswersToString = null;
        int tutorFollowers = 0;
        java.lang.String tutorProfileImage = null;
        java.lang.String tutorFollowersToString = null;
        java.lang.String tutorSubjects = null;
        float tutorRating = 0.0f;

        // 0x3 covers both flag 0 (tutor changed) and flag 1 (invalidateAll).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null tutor the name, bio and subjects stay null and the image gets a null
                // URL. Answers, followers and rating stay 0 and still go through BindingUtils, so
                // those three views show whatever it makes of 0 and 0.0f.
                if (tutor != null) {
                    // read tutor.longBio
                    tutorLongBio = tutor.getLongBio();
                    // read tutor.userName
                    tutorUserName = tutor.getUserName();
                    // read tutor.answers
                    tutorAnswers = tutor.getAnswers();
                    // read tutor.rating
                    tutorRating = tutor.getRating();
                    // read tutor.followers
                    tutorFollowers = tutor.getFollowers();
                    // read tutor.profileImage
                    tutorProfileImage = tutor.getProfileImage();
                    // read tutor.subjects
                    tutorSubjects = tutor.getSubjects();
                }


                // read BindingUtils.intToString(tutor.answers)
                tutorAnswersToString = com.mibetra.dontfail.utils.BindingUtils.intToString(tutorAnswers);
                // read BindingUtils.floatToString(tutor.rating)
                tutorRatingTvFound = com.mibetra.dontfail.utils.BindingUtils.floatToString(tutorRating);
                // read BindingUtils.intToString(tutor.followers)
                tutorFollowersToString = com.mibetra.dontfail.utils.BindingUtils.intToString(tutorFollowers);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.mibetra.dontfail.utils.BindingUtils.loadImage(this.imgTutorProfile, tutorProfileImage);
            // TextViewBindingAdapter.setText skips the call when the view already shows equal
            // text, so rewriting all six on every pass costs little.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBio, tutorLongBio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubjectList, tutorSubjects);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTutorAnswers, tutorAnswersToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTutorFollowers, tutorFollowersToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTutorFoundName, tutorUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTutorRating, tutorRatingTvFound);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tutor
        flag 1 (0x2L): null
    flag mapping end*/
}
