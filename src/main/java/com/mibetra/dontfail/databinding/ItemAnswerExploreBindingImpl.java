/*
 * Binds one DTOQuestionWithAnswer to an answer card's views and to two included tag layouts.
 * setAnswer and invalidateAll record what changed as bits in mDirtyFlags and call requestRebind.
 * executeBindings later takes and clears those bits under the object lock, reads the answer and
 * its answerer detail with null checks, and pushes text, images and visibility into the views. The
 * included media and social tag bindings share this cycle: invalidation, pending checks and the
 * lifecycle owner are forwarded to them, each receives the same answer, and their own bindings run
 * at the end of every pass.
 */
package com.mibetra.dontfail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.utils.BindingUtils;

public class ItemAnswerExploreBindingImpl extends ItemAnswerExploreBinding  {

    /**
     * Describes the 18-slot array that mapBindings fills. The view at slot 6 hosts the
     * tags_mediatype layout, whose binding lands in slot 12, and the view at slot 7 hosts
     * tags_social, whose binding lands in slot 13.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that take no bound values to slots 14 to 17, so mapBindings can still find
     * those views for the superclass fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(6, 
            new String[] {"tags_mediatype"},
            new int[] {12},
            new int[] {R.layout.tags_mediatype});
        sIncludes.setIncludes(7, 
            new String[] {"tags_social"},
            new int[] {13},
            new int[] {R.layout.tags_social});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 14);
        sViewsWithIds.put(R.id.img_question, 15);
        sViewsWithIds.put(R.id.textView13, 16);
        sViewsWithIds.put(R.id.linearLayout2, 17);
    }

    public ItemAnswerExploreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the 18-entry array that the
        // private constructor reads by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemAnswerExploreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, which onFieldChange numbers 0 for
        // vSocialtags and 1 for vMediatags. Each cast must match the view type at that slot in the
        // layout, or construction throws ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.mibetra.dontfail.databinding.TagsMediatypeBinding) bindings[12]
            , (com.mibetra.dontfail.databinding.TagsSocialBinding) bindings[13]
            );
        // Clears the tag on each bound view once mapBindings has already placed that view in its
        // slot.
        this.clReplyerDetail.setTag(null);
        this.clTagsAndViewPager.setTag(null);
        this.cvItem.setTag(null);
        this.cvMedia.setTag(null);
        this.imageView7.setTag(null);
        this.imgReplerName.setTag(null);
        this.imgReplerProfile.setTag(null);
        this.tvDescription.setTag(null);
        this.tvGrade.setTag(null);
        this.tvPostSubject.setTag(null);
        this.tvReplerRating.setTag(null);
        this.tvTime.setTag(null);
        // Links each included binding to this one as its containing binding.
        setContainedBinding(this.vMediatags);
        setContainedBinding(this.vSocialtags);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the invalidate-all bit, so the
        // first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x8 drops any earlier bits. Nothing is lost, because 0x8 alone passes the 0xc
        // mask in executeBindings and makes it reread the whole answer.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        vMediatags.invalidateAll();
        vSocialtags.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vMediatags.hasPendingBindings()) {
            return true;
        }
        if (vSocialtags.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAnswer((com.mibetra.dontfail.models.DTOQuestionWithAnswer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnswer(@Nullable com.mibetra.dontfail.models.DTOQuestionWithAnswer Answer) {
        this.mAnswer = Answer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of property 1, the same id that setVariable maps to the answer.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vMediatags.setLifecycleOwner(lifecycleOwner);
        vSocialtags.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVSocialtags((com.mibetra.dontfail.databinding.TagsSocialBinding) object, fieldId);
            case 1 :
                return onChangeVMediatags((com.mibetra.dontfail.databinding.TagsMediatypeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0 of the social binding sets bit 0 (0x1). Any other id returns false, so no
     * rebind is requested for it.
     */
    private boolean onChangeVSocialtags(com.mibetra.dontfail.databinding.TagsSocialBinding VSocialtags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only property id 0 of the media binding sets bit 1 (0x2). Other ids are ignored the same
     * way.
     */
    private boolean onChangeVMediatags(com.mibetra.dontfail.databinding.TagsMediatypeBinding VMediatags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vMediatypesValueQuestionGetQuestionDetail = null;
        java.lang.String vMediatypesValueAnswererPGetProfileImage = null;
        int vMediatypesValueAnswererPGetVisibilityToQuestioner = 0;
        java.lang.String vMediatypesValueGradeGetTitle = null;
        com.mibetra.dontfail.models.DTOQuestionWithAnswer answer = mAnswer;
        java.util.ArrayList<com.mibetra.dontfail.models.DTOImage> vMediatypesValueQuestionGetQuestionerImage = null;
        int vMediatypesValueAnswererPGetVisibilityToQuestionerInt0vISVISIBLEVISIBLEGONE = 0;
        com.mibetra.dontfail.models.DTOAnswererDetail vMediatypesValueAnswererP = null;
        java.lang.String vMediatypesValueAnswererPTimeAgoVMediatypesValueAnswererPGetTimeAgo = null;
        java.lang.String vMediatypesValueAnswererPUserNameVMediatypesValueAnswererPGetUser_name = null;
        float vMediatypesValueAnswererPRatingVMediatypesValueAnswererPGetRating = 0f;
        java.lang.String vMediatypesValueSubjectShortTitle = null;
        java.lang.String vMediatypesValueAnswererPRatingFloatToStringvMediatypesValueAnswererPRati = null;
        boolean vMediatypesValueAnswererPIsVerifiedEqualsOne = false;

        // Mask 0xc covers bit 2 (answer set) and bit 3 (invalidate all). After setAnswer the flags
        // are 0x4, and 0x4 & 0xc is nonzero, so every view is refreshed. After a change in
        // vSocialtags alone the flags are 0x1, the mask gives 0, and only the included bindings
        // run at the end.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null answer, or a null answerer detail, every value keeps its default:
                // null texts and image list, rating 0f and isVerified 0.
                if (answer != null) {
                    // read Answer.questionerImage
                    vMediatypesValueQuestionGetQuestionerImage = answer.getQuestionerImage();
                    // read Answer.questionDetail
                    vMediatypesValueQuestionGetQuestionDetail = answer.getQuestionDetail();
                    // read Answer.dtoAnswererDetail
                    vMediatypesValueAnswererP = answer.getDtoAnswererDetail();
                    // read Answer.subjectShortTitle
                    vMediatypesValueSubjectShortTitle = answer.getSubjectShortTitle();
                    // read Answer.gradeTitle
                    vMediatypesValueGradeGetTitle = answer.getGradeTitle();
                }


                if (vMediatypesValueAnswererP != null) {
                    // read Answer.dtoAnswererDetail.rating
                    vMediatypesValueAnswererPRatingVMediatypesValueAnswererPGetRating = vMediatypesValueAnswererP.getRating();
                    // read Answer.dtoAnswererDetail.profileImage
                    vMediatypesValueAnswererPGetProfileImage = vMediatypesValueAnswererP.getProfileImage();
                    // read Answer.dtoAnswererDetail.timeAgo
                    vMediatypesValueAnswererPTimeAgoVMediatypesValueAnswererPGetTimeAgo = vMediatypesValueAnswererP.getTimeAgo();
                    // read Answer.dtoAnswererDetail.isVerified
                    vMediatypesValueAnswererPGetVisibilityToQuestioner = vMediatypesValueAnswererP.getIsVerified();
                    // read Answer.dtoAnswererDetail.user_name
                    vMediatypesValueAnswererPUserNameVMediatypesValueAnswererPGetUser_name = vMediatypesValueAnswererP.getUser_name();
                }


                // read BindingUtils.floatToString(Answer.dtoAnswererDetail.rating)
                vMediatypesValueAnswererPRatingFloatToStringvMediatypesValueAnswererPRati = BindingUtils.floatToString(vMediatypesValueAnswererPRatingVMediatypesValueAnswererPGetRating);
                // read Answer.dtoAnswererDetail.isVerified == 1
                vMediatypesValueAnswererPIsVerifiedEqualsOne = (vMediatypesValueAnswererPGetVisibilityToQuestioner) == (1);
            if((dirtyFlags & 0xcL) != 0) {
                if(vMediatypesValueAnswererPIsVerifiedEqualsOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read Answer.dtoAnswererDetail.isVerified == 1 ? View.VISIBLE : View.GONE
                vMediatypesValueAnswererPGetVisibilityToQuestionerInt0vISVISIBLEVISIBLEGONE = ((vMediatypesValueAnswererPIsVerifiedEqualsOne) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // BindingUtils decides the visibility of the answerer-detail container from the whole
            // answer. It decides the media card's visibility from the questioner image list, which
            // stays null when the answer is null.
            com.mibetra.dontfail.utils.BindingUtils.setVisibilityLyoutForAnswerd(this.clReplyerDetail, answer);
            com.mibetra.dontfail.utils.BindingUtils.setVisibilityMediaContainer(this.cvMedia, vMediatypesValueQuestionGetQuestionerImage);
            // An isVerified of exactly 1 gives VISIBLE. Any other value, including the default 0
            // when the detail is missing, gives GONE, so the image also takes no layout space.
            this.imageView7.setVisibility(vMediatypesValueAnswererPGetVisibilityToQuestionerInt0vISVISIBLEVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imgReplerName, vMediatypesValueAnswererPUserNameVMediatypesValueAnswererPGetUser_name);
            com.mibetra.dontfail.utils.BindingUtils.loadTinyImage(this.imgReplerProfile, vMediatypesValueAnswererPGetProfileImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, vMediatypesValueQuestionGetQuestionDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrade, vMediatypesValueGradeGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostSubject, vMediatypesValueSubjectShortTitle);
            // The rating always goes through BindingUtils.floatToString, so when there is no
            // answerer detail the text comes from 0f and is not left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplerRating, vMediatypesValueAnswererPRatingFloatToStringvMediatypesValueAnswererPRati);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vMediatypesValueAnswererPTimeAgoVMediatypesValueAnswererPGetTimeAgo);
            // Both included bindings receive the same answer object, including null.
            this.vMediatags.setTagsValue(answer);
            this.vSocialtags.setTagsValue(answer);
        }
        // These calls run outside the mask check, so the included bindings apply their own pending
        // changes on every pass. Within this method, that is the only effect of bits 0 and 1.
        executeBindingsOn(vMediatags);
        executeBindingsOn(vSocialtags);
    }
    // dirty flag
    // bit 0: vSocialtags, bit 1: vMediatags, bit 2: answer, bit 3: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
