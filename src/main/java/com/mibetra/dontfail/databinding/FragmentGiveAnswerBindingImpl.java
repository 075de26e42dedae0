/*
 * Fills the give-answer views from a question object and keeps two included tag bindings in step
 * with it. Slot tables map view ids and includes to array positions for mapBindings. The
 * constructor casts those slots into fields and registers the includes as contained bindings.
 * setAnswer, invalidateAll and change reports from the includes each set a bit in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits, reads the question fields
 * only when the answer or invalidate-all bit is set, and always lets both includes run their own
 * pending bindings.
 */
package com.mibetra.dontfail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.models.DTOTutorQuestion;
import com.mibetra.dontfail.utils.BindingUtils;

public class FragmentGiveAnswerBindingImpl extends FragmentGiveAnswerBinding  {

    /**
     * Tracks 31 slots. The financial-tags include sits inside the view in slot 1 (clContainer),
     * and its binding is stored in slot 7. The media-type include sits inside slot 6
     * (clTagsAndViewPager), and its binding is stored in slot 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(1, 
            new String[] {"tags_financials_unanswered"},
            new int[] {7},
            new int[] {R.layout.tags_financials_unanswered});
        sIncludes.setIncludes(6, 
            new String[] {"tags_mediatype_unanswered"},
            new int[] {8},
            new int[] {R.layout.tags_mediatype_unanswered});
        // Views that have ids use slots 9 to 30. Slots 2 to 5 hold views found without ids
        // (tvPostSubject, tvGrade, tvDescription, cvMedia), which executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 9);
        sViewsWithIds.put(R.id.img_cancel, 10);
        sViewsWithIds.put(R.id.btn_help, 11);
        sViewsWithIds.put(R.id.v_divider, 12);
        sViewsWithIds.put(R.id.cv_question, 13);
        sViewsWithIds.put(R.id.tv_question, 14);
        sViewsWithIds.put(R.id.img_question, 15);
        sViewsWithIds.put(R.id.tv_your_answer, 16);
        sViewsWithIds.put(R.id.til_subject_search, 17);
        sViewsWithIds.put(R.id.et_answer_detail, 18);
        sViewsWithIds.put(R.id.tv_description_counter, 19);
        sViewsWithIds.put(R.id.ll_media, 20);
        sViewsWithIds.put(R.id.btns_media, 21);
        sViewsWithIds.put(R.id.btn_gallery, 22);
        sViewsWithIds.put(R.id.btn_camera, 23);
        sViewsWithIds.put(R.id.cv_attachments, 24);
        sViewsWithIds.put(R.id.cv_media_round, 25);
        sViewsWithIds.put(R.id.img_show, 26);
        sViewsWithIds.put(R.id.tv_duratrion, 27);
        sViewsWithIds.put(R.id.img_delete, 28);
        sViewsWithIds.put(R.id.btn_post_answer, 29);
        sViewsWithIds.put(R.id.tv_big_button, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means the financial tags changed, 0x2 means the media tags changed, 0x4 means the
     * answer changed, and 0x8 means invalidate-all.
     */
    private long mDirtyFlags = -1L;

    public FragmentGiveAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 equals the slot count in sIncludes, covering slots 0 through 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentGiveAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2 because the two included bindings are observed as local
        // fields 0 and 1, the ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageButton) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[15]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[12]
            , (com.mibetra.dontfail.databinding.TagsFinancialsUnansweredBinding) bindings[7]
            , (com.mibetra.dontfail.databinding.TagsMediatypeUnansweredBinding) bindings[8]
            );
        // Clears the tags on the views that were found by tag rather than by id, now that they are
        // mapped.
        this.clContainer.setTag(null);
        this.clTagsAndViewPager.setTag(null);
        this.cvMedia.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvGrade.setTag(null);
        this.tvPostSubject.setTag(null);
        // Registers each include as a child of this binding, so their changes reach onFieldChange.
        setContainedBinding(this.vFinancialtagsSearching);
        setContainedBinding(this.vMediatags);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, but the 0xc mask in executeBindings includes 0x8, so a full
                // invalidation also rereads the answer.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated too, so their own views refresh on the next pass.
        vFinancialtagsSearching.invalidateAll();
        vMediatags.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending when this binding is clean but either include still has work.
        if (vFinancialtagsSearching.hasPendingBindings()) {
            return true;
        }
        if (vMediatags.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 is accepted. Any other id leaves the binding unchanged and returns false.
        boolean variableSet = true;
        // variable id of "answer"
        if (1 == variableId) {
            setAnswer((DTOTutorQuestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnswer(@Nullable DTOTutorQuestion Answer) {
        // The field is stored before the bit is set, so the next executeBindings reads the new
        // value.
        this.mAnswer = Answer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 1 (answer) changed, then schedules a pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same lifecycle owner, so they follow this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        vFinancialtagsSearching.setLifecycleOwner(lifecycleOwner);
        vMediatags.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the financial-tags include and 1 is the media-tags include. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVFinancialtagsSearching((com.mibetra.dontfail.databinding.TagsFinancialsUnansweredBinding) object, fieldId);
            case 1 :
                return onChangeVMediatags((com.mibetra.dontfail.databinding.TagsMediatypeUnansweredBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVFinancialtagsSearching(com.mibetra.dontfail.databinding.TagsFinancialsUnansweredBinding VFinancialtagsSearching, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true signals that a rebind is needed. Bit 0x1 lies outside the 0xc
                    // mask, so the answer views are not rewritten for it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMediatags(com.mibetra.dontfail.databinding.TagsMediatypeUnansweredBinding VMediatags, int fieldId) {
        // fieldId 0 means all properties of the include changed. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is outside the 0xc mask as well, so only executeBindingsOn at the
                    // end acts on it.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setAnswer that runs during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String answerQuestionDetail = null;
        java.util.ArrayList<com.mibetra.dontfail.models.DTOImage> answerQuestionerImage = null;
        java.lang.String answerSubjectShortTitle = null;
        java.lang.String answerGradeTitle = null;
        // Reads mAnswer once, so every write in this pass uses the same object.
        com.mibetra.dontfail.models.DTOTutorQuestion answer = mAnswer;

        // For example, after setAnswer the flags are 0x4, and 0x4 & 0xc = 0x4, so the fields are
        // read. After only a tags change the flags are 0x1, and 0x1 & 0xc = 0, so this step is
        // skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                // When answer is null, all four locals stay null and those nulls are written to
                // the views below.
                if (answer != null) {
                    // read answer.questionerImage
                    answerQuestionerImage = answer.getQuestionerImage();
                    // read answer.questionDetail
                    answerQuestionDetail = answer.getQuestionDetail();
                    // read answer.subjectShortTitle
                    answerSubjectShortTitle = answer.getSubjectShortTitle();
                    // read answer.gradeTitle
                    answerGradeTitle = answer.getGradeTitle();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The media card's state comes from the questioner image list, which is null when
            // answer is null.
            BindingUtils.setVisibilityMediaContainer(this.cvMedia, answerQuestionerImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, answerQuestionDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrade, answerGradeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostSubject, answerSubjectShortTitle);
            // Both includes receive the same answer object, which may be null, as their tags
            // value.
            this.vFinancialtagsSearching.setTagsValue(answer);
            this.vMediatags.setTagsValue(answer);
        }
        // Runs every pass, whatever the mask, so pending work in the includes is flushed along
        // with this binding.
        executeBindingsOn(vFinancialtagsSearching);
        executeBindingsOn(vMediatags);
    }
    /* flag mapping
        flag 0 (0x1L): vFinancialtagsSearching
        flag 1 (0x2L): vMediatags
        flag 2 (0x4L): answer
        flag 3 (0x8L): null
    flag mapping end*/
}
