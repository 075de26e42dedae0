/*
 * Fills the tutor-found panel from a DTOQuestionWithAnswer. It shows the answerer's picture, name
 * and rating text. setAnswer, or setVariable with id 1, stores the answer, sets bit 0x1 and
 * requests a rebind. executeBindings then follows answer, then its answerer detail, then the
 * detail's fields, stopping wherever a null appears, and writes the result to three views. The
 * review card in slot 4 is resolved only by id and gets no value.
 */
package com.mibetra.dontfail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibetra.dontfail.R;

/**
 * Binds the answerer's picture, name and rating from the answer; flag 0x1 is the answer and
 * 0x2 invalidate-all.
 */
public class ItemTutorFoundBindingImpl extends ItemTutorFoundBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 4 sits after slots 1 to 3, which mapBindings fills from the binding tags of the
        // picture, name and rating views.
        sViewsWithIds.put(R.id.btn_review_tutor, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTutorFoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 holds the root at 0, the expression views at 1 to 3, and the review card at
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTutorFoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that marked the bound views; the review card keeps its tag, since it was
        // found by id.
        this.imgTutorFoundProfile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTutorFoundName.setTag(null);
        this.tvTutorFoundRating.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so the first pass writes all three views even
                // before any answer is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the generated id of the answer variable. Any other id returns false, and a non-null
        // value of the wrong type fails the cast below.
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
        // Storing the answer before setting the bit means the scheduled pass reads this answer, or
        // a later one if setAnswer is called again first.
        this.mAnswer = Answer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that property 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setAnswer during the
            // pass leaves its bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The answer is read once into a local, so one pass uses one answer throughout.
        com.mibetra.dontfail.models.DTOQuestionWithAnswer answer = mAnswer;
        com.mibetra.dontfail.models.DTOAnswererDetail answerDtoAnswererDetail = null;
        java.lang.String answerDtoAnswererDetailProfileImage = null;
        java.lang.String answerDtoAnswererDetailUserName = null;
        float answerDtoAnswererDetailRating = 0.0F;
        java.lang.String bindingUtilsFloatToStringAnswerDtoAnswererDetailRating = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // If the answer is null the detail stays null as well, which falls through to the
                // defaults below.
                if (answer != null) {
                    // read answer.dtoAnswererDetail
                    answerDtoAnswererDetail = answer.getDtoAnswererDetail();
                }


                // With no answerer detail the rating stays 0.0F and the name and picture stay null.
                if (answerDtoAnswererDetail != null) {
                    // read answer.dtoAnswererDetail.profileImage
                    answerDtoAnswererDetailProfileImage = answerDtoAnswererDetail.getProfileImage();
                    // read answer.dtoAnswererDetail.user_name
                    answerDtoAnswererDetailUserName = answerDtoAnswererDetail.getUser_name();
                    // read answer.dtoAnswererDetail.rating
                    answerDtoAnswererDetailRating = answerDtoAnswererDetail.getRating();
                }

                // read BindingUtils.floatToString(answer.dtoAnswererDetail.rating)
                bindingUtilsFloatToStringAnswerDtoAnswererDetailRating = com.mibetra.dontfail.utils.BindingUtils.floatToString(answerDtoAnswererDetailRating);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // With no detail, loadImage gets null and the name text is cleared.
            com.mibetra.dontfail.utils.BindingUtils.loadImage(this.imgTutorFoundProfile, answerDtoAnswererDetailProfileImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTutorFoundName, answerDtoAnswererDetailUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTutorFoundRating, bindingUtilsFloatToStringAnswerDtoAnswererDetailRating);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): answer
        flag 1 (0x2L): null
    flag mapping end*/
}
