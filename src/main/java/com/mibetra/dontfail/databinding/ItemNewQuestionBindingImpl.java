/*
 * Binds one question card: a DTOTutorQuestion supplies the subject, grade, detail, creation time
 * and image list shown in its views, and is handed to two included tag layouts. Setters and change
 * callbacks set bits in mDirtyFlags under the object lock and then request a rebind.
 * executeBindings later takes and clears those bits, writes the views, and then runs the included
 * bindings. Bits 0 and 1 follow the two includes, bit 2 the question and bit 3 a full refresh, so
 * the question views are written only when bit 2 or bit 3 is set.
 */
package com.mibetra.dontfail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibetra.dontfail.models.DTOTutorQuestion;

public class ItemNewQuestionBindingImpl extends ItemNewQuestionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 20 binding slots. The view in slot 1 holds the tags_financials_unanswered
        // include, stored in slot 8, and the view in slot 7 holds the tags_mediatype_unanswered
        // include, stored in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"tags_financials_unanswered"},
            new int[] {8},
            new int[] {com.mibetra.dontfail.R.layout.tags_financials_unanswered});
        sIncludes.setIncludes(7, 
            new String[] {"tags_mediatype_unanswered"},
            new int[] {9},
            new int[] {com.mibetra.dontfail.R.layout.tags_mediatype_unanswered});
        // Views that have an id but no bound value get slots 10 to 19. Slots 0 to 9 are taken by
        // the bound views and the two includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mibetra.dontfail.R.id.tv_timestamp, 10);
        sViewsWithIds.put(com.mibetra.dontfail.R.id.img_question, 11);
        sViewsWithIds.put(com.mibetra.dontfail.R.id.ll_new_question_buttons, 12);
        sViewsWithIds.put(com.mibetra.dontfail.R.id.btn_pass, 13);
        sViewsWithIds.put(com.mibetra.dontfail.R.id.tv_tutor_profile_follow, 14);
        sViewsWithIds.put(com.mibetra.dontfail.R.id.btn_answer, 15);
        sViewsWithIds.put(com.mibetra.dontfail.R.id.tv_tutor_profile_ask, 16);
        sViewsWithIds.put(com.mibetra.dontfail.R.id.cv_passing_accepting_loading, 17);
        sViewsWithIds.put(com.mibetra.dontfail.R.id.img_waiting_for_tutor, 18);
        sViewsWithIds.put(com.mibetra.dontfail.R.id.tv_passing_or_accepting, 19);
    }

    public ItemNewQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the root's view tree into a 20-entry array, indexed as in the two tables above,
        // before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemNewQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes an array slot in the order of the superclass constructor's parameters,
        // so swapping two entries would give a view to the wrong field. The 2 is the count of
        // observed local fields: the two included bindings, which onFieldChange sees as ids 0 and
        // 1.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (com.mibetra.dontfail.databinding.TagsFinancialsUnansweredBinding) bindings[8]
            , (com.mibetra.dontfail.databinding.TagsMediatypeUnansweredBinding) bindings[9]
            );
        this.clContainer.setTag(null);
        this.clTagsAndViewPager.setTag(null);
        this.cvItem.setTag(null);
        this.cvMedia.setTag(null);
        this.tvDescription.setTag(null);
        this.tvGrade.setTag(null);
        this.tvPostSubject.setTag(null);
        this.tvTime.setTag(null);
        setContainedBinding(this.vFinancialtagsSearching);
        setContainedBinding(this.vMediatags);
        setRootTag(root);
        // Ends construction with a full refresh, so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing into them, leaving bit 3 alone. Since
                // 0x8 & 0xc is non-zero, the next pass writes all question views even if no
                // question was ever set.
                mDirtyFlags = 0x8L;
        }
        // The includes are refreshed separately because their dirty flags are kept apart from this
        // binding's flags.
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
        // Pending work in either include also counts, because executeBindings runs both includes
        // as part of this pass.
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
        // Only variable id 8 is accepted, and it is taken as the question; any other id changes
        // nothing and returns false. An object under id 8 that is not a DTOTutorQuestion fails the
        // cast with a ClassCastException.
        boolean variableSet = true;
        if (8 == variableId) {
            setNewQuestion((DTOTutorQuestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewQuestion(@Nullable DTOTutorQuestion NewQuestion) {
        // The field is written before bit 2 is raised, so a pass that sees the bit reads the new
        // question.
        this.mNewQuestion = NewQuestion;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Property observers are told with the same id 8 that setVariable uses. Binding then waits
        // for the scheduled rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vFinancialtagsSearching.setLifecycleOwner(lifecycleOwner);
        vMediatags.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVFinancialtagsSearching((com.mibetra.dontfail.databinding.TagsFinancialsUnansweredBinding) object, fieldId);
            case 1 :
                return onChangeVMediatags((com.mibetra.dontfail.databinding.TagsMediatypeUnansweredBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVFinancialtagsSearching(com.mibetra.dontfail.databinding.TagsFinancialsUnansweredBinding VFinancialtagsSearching, int fieldId) {
        // Only fieldId 0 marks the include dirty, setting bit 0 here or bit 1 for the media tags
        // below. Returning true tells the caller that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMediatags(com.mibetra.dontfail.databinding.TagsMediatypeUnansweredBinding VMediatags, int fieldId) {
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
        // Flags are taken and cleared under one lock. A change that arrives during the pass sets
        // new bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newQuestionSubjectShortTitle = null;
        java.lang.String newQuestionGradeTitle = null;
        // The question is read once into a local, so every view in this pass uses the same object
        // even if setNewQuestion runs in the middle.
        com.mibetra.dontfail.models.DTOTutorQuestion newQuestion = mNewQuestion;
        java.lang.String newQuestionQuestionDetail = null;
        java.util.ArrayList<com.mibetra.dontfail.models.DTOImage> newQuestionQuestionerImage = null;
        java.lang.String newQuestionCreatedAt = null;

        // 0xc covers bits 2 and 3. After invalidateAll, 0x8 & 0xc = 0x8, so the values are read;
        // after only an include change, 0x1 & 0xc = 0, so they are skipped. With a null question,
        // all five locals stay null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (newQuestion != null) {
                    // read newQuestion.subjectShortTitle
                    newQuestionSubjectShortTitle = newQuestion.getSubjectShortTitle();
                    // read newQuestion.gradeTitle
                    newQuestionGradeTitle = newQuestion.getGradeTitle();
                    // read newQuestion.questionDetail
                    newQuestionQuestionDetail = newQuestion.getQuestionDetail();
                    // read newQuestion.createdAt
                    newQuestionCreatedAt = newQuestion.getCreatedAt();
                    // read newQuestion.questionerImage
                    newQuestionQuestionerImage = newQuestion.getQuestionerImage();
                }
        }
        // The same mask is used, so views are written exactly when the values were read. A null
        // question sends nulls to every view and to both includes.
        if ((dirtyFlags & 0xcL) != 0) {

            com.mibetra.dontfail.utils.BindingUtils.setVisibilityMediaContainer(this.cvMedia, newQuestionQuestionerImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, newQuestionQuestionDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrade, newQuestionGradeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostSubject, newQuestionSubjectShortTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, newQuestionCreatedAt);
            this.vFinancialtagsSearching.setTagsValue(newQuestion);
            this.vMediatags.setTagsValue(newQuestion);
        }
        // Both included bindings run on every pass, whatever bits were set.
        executeBindingsOn(vFinancialtagsSearching);
        executeBindingsOn(vMediatags);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vFinancialtagsSearching
        flag 1 (0x2L): vMediatags
        flag 2 (0x4L): newQuestion
        flag 3 (0x8L): null
    flag mapping end*/
}
