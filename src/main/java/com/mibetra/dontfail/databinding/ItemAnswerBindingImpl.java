/*
 * Binds one question-with-answer record onto an item layout and its six included sub-layouts,
 * filling text, images and section visibility from it. The constructor resolves 51 view slots from
 * the static include and id tables, hands them to the parent class, registers the included
 * bindings and calls invalidateAll. Setters, invalidateAll and change callbacks set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings later snapshots and
 * clears those bits, pushes values to the views when the answer bit or the invalidate-all bit is
 * set, and then runs every included binding. The parent views and all six included bindings are
 * given the same answer object.
 */
package com.mibetra.dontfail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibetra.dontfail.R;

public class ItemAnswerBindingImpl extends ItemAnswerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 51 is the slot count and matches the array size passed to mapBindings, so every index
        // used below must stay under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(51);
        // Each call ties an included layout to the container at the first index: here
        // tags_financials is inflated inside the view in slot 5, and its binding object lands in
        // slot 22.
        sIncludes.setIncludes(5, 
            new String[] {"tags_financials"},
            new int[] {22},
            new int[] {R.layout.tags_financials});
        sIncludes.setIncludes(6, 
            new String[] {"tags_social"},
            new int[] {23},
            new int[] {R.layout.tags_social});
        sIncludes.setIncludes(12, 
            new String[] {"tags_financials"},
            new int[] {24},
            new int[] {R.layout.tags_financials});
        sIncludes.setIncludes(13, 
            new String[] {"tags_financials"},
            new int[] {25},
            new int[] {R.layout.tags_financials});
        sIncludes.setIncludes(18, 
            new String[] {"item_tutor_found"},
            new int[] {26},
            new int[] {R.layout.item_tutor_found});
        sIncludes.setIncludes(19, 
            new String[] {"tags_mediatype"},
            new int[] {27},
            new int[] {R.layout.tags_mediatype});
        // These views have an id but no bound expression, and mapBindings stores them in slots 28
        // to 50 so the parent class can expose them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 28);
        sViewsWithIds.put(R.id.ll_class_grad, 29);
        sViewsWithIds.put(R.id.ll_grade, 30);
        sViewsWithIds.put(R.id.btn_constraint, 31);
        sViewsWithIds.put(R.id.btn_remove_from_list, 32);
        sViewsWithIds.put(R.id.img_custom_buttom, 33);
        sViewsWithIds.put(R.id.textView13, 34);
        sViewsWithIds.put(R.id.linearLayout2, 35);
        sViewsWithIds.put(R.id.img_searching_for_tutor, 36);
        sViewsWithIds.put(R.id.tv_searching, 37);
        sViewsWithIds.put(R.id.btn_cancel_searching_tutor, 38);
        sViewsWithIds.put(R.id.img_close1, 39);
        sViewsWithIds.put(R.id.tv_cancel, 40);
        sViewsWithIds.put(R.id.btn_edit_question, 41);
        sViewsWithIds.put(R.id.img_close2, 42);
        sViewsWithIds.put(R.id.tv_edit, 43);
        sViewsWithIds.put(R.id.linearLayout3, 44);
        sViewsWithIds.put(R.id.textView13_while_answering, 45);
        sViewsWithIds.put(R.id.pb_while_answering, 46);
        sViewsWithIds.put(R.id.btn_cancel_answering, 47);
        sViewsWithIds.put(R.id.img_close3, 48);
        sViewsWithIds.put(R.id.tv_cancel3, 49);
        sViewsWithIds.put(R.id.img_question, 50);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView18;

    public ItemAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ItemAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of local observed fields, one per included binding, matching the six
        // cases in onFieldChange. Each cast must match the view type found at that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 6
            , (androidx.cardview.widget.CardView) bindings[47]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[41]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[33]
            , (androidx.viewpager.widget.ViewPager) bindings[50]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[17]
            , (android.widget.ProgressBar) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ProgressBar) bindings[46]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (com.mibetra.dontfail.databinding.TagsFinancialsBinding) bindings[25]
            , (com.mibetra.dontfail.databinding.TagsFinancialsBinding) bindings[24]
            , (com.mibetra.dontfail.databinding.TagsFinancialsBinding) bindings[22]
            , (com.mibetra.dontfail.databinding.TagsMediatypeBinding) bindings[27]
            , (com.mibetra.dontfail.databinding.TagsSocialBinding) bindings[23]
            , (com.mibetra.dontfail.databinding.ItemTutorFoundBinding) bindings[26]
            );
        // Clears the tags that mapBindings read to locate the bound views; the lookup has already
        // finished, so the tags are no longer needed.
        this.clBottomForWaitinglist.setTag(null);
        this.clReplyerDetail.setTag(null);
        this.clSearchingForTutor.setTag(null);
        this.clTagsAndViewPager.setTag(null);
        this.clWaitingForAnswering.setTag(null);
        this.cvItem.setTag(null);
        this.cvMedia.setTag(null);
        this.imageView7.setTag(null);
        this.imgQuestionerProfile.setTag(null);
        this.imgReplerName.setTag(null);
        this.imgReplerNameWhileAnswering.setTag(null);
        this.imgReplerProfile.setTag(null);
        this.imgReplerProfileWhileAnswering.setTag(null);
        // Slot 18 is the container of the included tutor-found layout (slot 26). It is kept only
        // in this class, and executeBindings sets its visibility.
        this.mboundView18 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.tvDescription.setTag(null);
        this.tvGrade.setTag(null);
        this.tvPostSubject.setTag(null);
        this.tvQuestionerName.setTag(null);
        this.tvReplerRating.setTag(null);
        this.tvReplerRatingWhileAnswering.setTag(null);
        this.tvTime.setTag(null);
        this.tvTimeWhileAnswering.setTag(null);
        // Must run after super has assigned the included-binding fields, since each call reads
        // one; afterwards each included binding has this binding as its container.
        setContainedBinding(this.vFinancialtags);
        setContainedBinding(this.vFinancialtagsSearching);
        setContainedBinding(this.vFinancialtagsWaitinglist);
        setContainedBinding(this.vMediatags);
        setContainedBinding(this.vSocialtags);
        setContainedBinding(this.vTutorFound);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled once even before setAnswer is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits are replaced by flag 7 alone, and its
                // 0x80 still passes the 0xc0 test in executeBindings.
                mDirtyFlags = 0x80L;
        }
        // The included bindings keep their own dirty flags, so each must be invalidated
        // separately.
        vFinancialtagsWaitinglist.invalidateAll();
        vSocialtags.invalidateAll();
        vFinancialtagsSearching.invalidateAll();
        vFinancialtags.invalidateAll();
        vTutorFound.invalidateAll();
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
        // Own bits are checked under the lock first; the included bindings are then asked in turn,
        // so a pending change in any one of them makes the whole item pending.
        if (vFinancialtagsWaitinglist.hasPendingBindings()) {
            return true;
        }
        if (vSocialtags.hasPendingBindings()) {
            return true;
        }
        if (vFinancialtagsSearching.hasPendingBindings()) {
            return true;
        }
        if (vFinancialtags.hasPendingBindings()) {
            return true;
        }
        if (vTutorFound.hasPendingBindings()) {
            return true;
        }
        if (vMediatags.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id leaves state untouched and returns false,
        // and a value of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setAnswer((com.mibetra.dontfail.models.DTOQuestionWithAnswer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: executeBindings then leaves every text null, formats the rating from 0.0F
     * and hides the verification icon.
     */
    @Override
    public void setAnswer(@Nullable com.mibetra.dontfail.models.DTOQuestionWithAnswer Answer) {
        this.mAnswer = Answer;
        synchronized(this) {
            // Flag 6 (0x40) alone is enough for the 0xc0 test in executeBindings to redo every
            // view.
            mDirtyFlags |= 0x40L;
        }
        // Observers of property 1 are notified before the rebind request, and that rebind may run
        // later rather than at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Passes the same owner to all six included bindings, so they follow this item's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vFinancialtagsWaitinglist.setLifecycleOwner(lifecycleOwner);
        vSocialtags.setLifecycleOwner(lifecycleOwner);
        vFinancialtagsSearching.setLifecycleOwner(lifecycleOwner);
        vFinancialtags.setLifecycleOwner(lifecycleOwner);
        vTutorFound.setLifecycleOwner(lifecycleOwner);
        vMediatags.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids 0 to 5 map to the six included bindings in the same order as dirty flags 0
     * to 5; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVTutorFound((com.mibetra.dontfail.databinding.ItemTutorFoundBinding) object, fieldId);
            case 1 :
                return onChangeVSocialtags((com.mibetra.dontfail.databinding.TagsSocialBinding) object, fieldId);
            case 2 :
                return onChangeVFinancialtagsWaitinglist((com.mibetra.dontfail.databinding.TagsFinancialsBinding) object, fieldId);
            case 3 :
                return onChangeVFinancialtags((com.mibetra.dontfail.databinding.TagsFinancialsBinding) object, fieldId);
            case 4 :
                return onChangeVFinancialtagsSearching((com.mibetra.dontfail.databinding.TagsFinancialsBinding) object, fieldId);
            case 5 :
                return onChangeVMediatags((com.mibetra.dontfail.databinding.TagsMediatypeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the include dirty, setting flag 0 (0x1) and returning true; other ids
     * return false. The five methods below follow the same rule with bits 0x2, 0x4, 0x8, 0x10 and
     * 0x20.
     */
    private boolean onChangeVTutorFound(com.mibetra.dontfail.databinding.ItemTutorFoundBinding VTutorFound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVSocialtags(com.mibetra.dontfail.databinding.TagsSocialBinding Socialtags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVFinancialtagsWaitinglist(com.mibetra.dontfail.databinding.TagsFinancialsBinding Financialtagswaitinglist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVFinancialtags(com.mibetra.dontfail.databinding.TagsFinancialsBinding Financialtags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVFinancialtagsSearching(com.mibetra.dontfail.databinding.TagsFinancialsBinding Financialtagssearching, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMediatags(com.mibetra.dontfail.databinding.TagsMediatypeBinding Mediatags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and cleared under the lock, so bits set during this pass stay in
        // mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String postSubjectShortTitle = null;
        java.lang.String questionerUserName = null;
        java.lang.String finalizedQuestionerName = null;
        java.lang.String answererRatingString = null;
        java.lang.String questionerProfileImage = null;
        java.lang.String questionDetailDescription = null;
        java.lang.String questionDetailGrade = null;
        java.util.ArrayList<com.mibetra.dontfail.models.DTOImage> questionImage = null;
        com.mibetra.dontfail.models.DTOAnswererDetail dtoAnswererDetailAnswer = null;
        java.lang.String answererTimeAgo = null;
        java.lang.String answererUserName = null;
        java.lang.String answererProfileImage = null;
        float answererRating = 0.0F;
        int answererIsVerified = 0;
        boolean answererIsVerifiedBoolean = false;
        int verificationImgVisibility = 0;
        // The locals start as null, 0 or false, so a null answer or a null answerer detail pushes
        // these defaults to the views.
        com.mibetra.dontfail.models.DTOQuestionWithAnswer answer = mAnswer;

        // Example: after setAnswer the snapshot is 0x40, and 0x40 & 0xc0 = 0x40, so all values are
        // read. If only 0x1 from the tutor-found include is set, 0x1 & 0xc0 = 0, and only the
        // included bindings run.
        if ((dirtyFlags & 0xc0L) != 0) {

                // addPostFix below runs even when answer is null, with a null user name and the
                // _asked string.
                if (answer != null) {
                    // read answer.userName
                    questionerUserName = answer.getUserName();
                    // read answer.dtoAnswererDetail
                    dtoAnswererDetailAnswer = answer.getDtoAnswererDetail();
                    // read answer.profileImage
                    questionerProfileImage = answer.getProfileImage();
                    // read answer.questionerImage
                    questionImage = answer.getQuestionerImage();
                    // read answer.questionDetail
                    questionDetailDescription = answer.getQuestionDetail();
                    // read answer.questionGradeShortTitle
                    questionDetailGrade = answer.getQuestionGradeShortTitle();
                    // read answer.subjectShortTitle
                    postSubjectShortTitle = answer.getSubjectShortTitle();
                }

                // read BindingUtils.addPostFix(answer.userName, tvQuestionerName.getResources().getString(R.string._asked))
                finalizedQuestionerName = com.mibetra.dontfail.utils.BindingUtils.addPostFix(questionerUserName, tvQuestionerName.getResources().getString(R.string._asked));
                // Without an answerer detail the rating stays 0.0F and the verified value stays 0,
                // so the icon is GONE. Only an exact value of 1 counts as verified.
                if (dtoAnswererDetailAnswer != null) {
                    // read answer.dtoAnswererDetail.timeAgo
                    answererTimeAgo = dtoAnswererDetailAnswer.getTimeAgo();
                    // read answer.dtoAnswererDetail.user_name
                    answererUserName = dtoAnswererDetailAnswer.getUser_name();
                    // read answer.dtoAnswererDetail.rating
                    answererRating = dtoAnswererDetailAnswer.getRating();
                    // read answer.dtoAnswererDetail.profileImage
                    answererProfileImage = dtoAnswererDetailAnswer.getProfileImage();
                    // read answer.dtoAnswererDetail.getIsVerified()
                    answererIsVerified = dtoAnswererDetailAnswer.getIsVerified();
                }
                // read BindingUtils.floatToString(answererRating)
                answererRatingString = com.mibetra.dontfail.utils.BindingUtils.floatToString(answererRating);
                // read answer.dtoAnswererDetail.getIsVerified() == 1
                answererIsVerifiedBoolean = answererIsVerified == 1;
            // Bits 8 and 9 are set on the local snapshot only; they are never written back to
            // mDirtyFlags.
            if((dirtyFlags & 0xc0L) != 0) {
                if(answererIsVerifiedBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read answer.dtoAnswererDetail.getIsVerified() == 1 ? View.VISIBLE : View.GONE
                verificationImgVisibility = answererIsVerifiedBoolean? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Same test as above, so the views change only in passes where the values were just read.
        if ((dirtyFlags & 0xc0L) != 0) {

            // These helpers decide section visibility from the whole answer object rather than
            // from single fields, and a null answer is passed straight through to them.
            com.mibetra.dontfail.utils.BindingUtils.setVisibilityLyoutForAnswerd(this.clReplyerDetail, answer);
            com.mibetra.dontfail.utils.BindingUtils.setVisibilityLyoutSearchingTutor(this.clSearchingForTutor, answer);
            com.mibetra.dontfail.utils.BindingUtils.setVisibilityLyoutForbeingAnswer(this.clWaitingForAnswering, answer);
            // Media card visibility depends only on the image list, which stays null when answer
            // is null.
            com.mibetra.dontfail.utils.BindingUtils.setVisibilityMediaContainer(this.cvMedia, questionImage);
            this.imageView7.setVisibility(verificationImgVisibility);
            com.mibetra.dontfail.utils.BindingUtils.loadImage(this.imgQuestionerProfile, questionerProfileImage);
            // The answered row and the while-answering row show the same answerer name, picture,
            // rating and time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imgReplerName, answererUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imgReplerNameWhileAnswering, answererUserName);
            com.mibetra.dontfail.utils.BindingUtils.loadImage(this.imgReplerProfile, answererProfileImage);
            com.mibetra.dontfail.utils.BindingUtils.loadImage(this.imgReplerProfileWhileAnswering, answererProfileImage);
            com.mibetra.dontfail.utils.BindingUtils.setVisibilityLayoutForTutorFound(this.mboundView18, answer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, questionDetailDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrade, questionDetailGrade);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostSubject, postSubjectShortTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionerName, finalizedQuestionerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplerRating, answererRatingString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplerRatingWhileAnswering, answererRatingString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, answererTimeAgo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeWhileAnswering, answererTimeAgo);
            // Each include receives the same answer instance, and that include applies it to its
            // own views when executeBindingsOn runs below.
            this.vFinancialtags.setTagsValue(answer);
            this.vFinancialtagsSearching.setTagsValue(answer);
            this.vFinancialtagsWaitinglist.setTagsValue(answer);
            this.vMediatags.setTagsValue(answer);
            this.vSocialtags.setTagsValue(answer);
            this.vTutorFound.setAnswer(answer);
        }
        // Runs on every pass whatever bits were set, so pending changes inside an include are
        // applied even when this item's own views are skipped.
        executeBindingsOn(vFinancialtagsWaitinglist);
        executeBindingsOn(vSocialtags);
        executeBindingsOn(vFinancialtagsSearching);
        executeBindingsOn(vFinancialtags);
        executeBindingsOn(vTutorFound);
        executeBindingsOn(vMediatags);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VTutorFound.all
        flag 1 (0x2L): VSocialtags.all
        flag 2 (0x4L): VFinancialtagswaitinglist.all
        flag 3 (0x8L): VFinancialtags.all
        flag 4 (0x10L): VFinancialtagssearching.all
        flag 5 (0x20L): VMediatags.all
        flag 6 (0x40L): answer
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): answer.dtoAnswererDetail.getIsVerified() == 1 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): answer.dtoAnswererDetail.getIsVerified() == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
