/*
 * Builds the concrete post-screen binding. Its only variable is a DTOPost, and its two included
 * layouts, item_post and layout_add_comment, run as child bindings. setQuestionAnswer stores the
 * post, sets its dirty bit and schedules a pass. executeBindings snapshots and clears the flags
 * under the lock, hands the post to the rate views and to item_post only when the post or
 * everything changed, and then always runs both children. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each reach both children, so this binding and its includes stay in step.
 */
package com.mibetra.dontfail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.models.DTOPost;
import com.mibetra.dontfail.utils.BindingUtils;

/**
 * Binds the post screen: the post goes to the included item_post binding and decides whether the
 * rate controls show. Dirty bits are 0x1 and 0x2 for the included bindings, 0x4 for the post and
 * 0x8 for invalidate-all.
 */
public class FragmentPostBindingImpl extends FragmentPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 slots in total. The layout inside slot 1 (llMainPost) includes item_post at slot 5.
        // The layout inside slot 4 (lllComment) includes layout_add_comment at slot 6. Views found
        // by id take slots 7 to 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"item_post"},
            new int[] {5},
            new int[] {R.layout.item_post});
        sIncludes.setIncludes(4, 
            new String[] {"layout_add_comment"},
            new int[] {6},
            new int[] {R.layout.layout_add_comment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_post, 7);
        sViewsWithIds.put(R.id.img_btn_report, 8);
        sViewsWithIds.put(R.id.srf_post, 9);
        sViewsWithIds.put(R.id.nsv_post, 10);
        sViewsWithIds.put(R.id.cl_post_content, 11);
        sViewsWithIds.put(R.id.ll_comment_title, 12);
        sViewsWithIds.put(R.id.tv_comment_count, 13);
        sViewsWithIds.put(R.id.rv_base, 14);
        sViewsWithIds.put(R.id.v_no_content, 15);
        sViewsWithIds.put(R.id.img_loading, 16);
        sViewsWithIds.put(R.id.v_fullscreen_loader, 17);
        sViewsWithIds.put(R.id.cv_snack, 18);
        sViewsWithIds.put(R.id.tv_snack_text, 19);
        sViewsWithIds.put(R.id.tv_snack_action, 20);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The library fills all 21 slots from the include and id tables above before the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, one for each included binding that onFieldChange watches as field 0 or
        // 1.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.ImageButton) bindings[8]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (com.mibetra.dontfail.databinding.ItemPostBinding) bindings[5]
            , (com.mibetra.dontfail.databinding.LayoutAddCommentBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[15]
            );
        // Clearing the tags removes the binding markers the inflated layout puts on views, so they
        // are not mapped again.
        this.imgRate.setTag(null);
        this.llMainPost.setTag(null);
        this.lllComment.setTag(null);
        this.postContainer.setTag(null);
        this.tvRate.setTag(null);
        // Both included bindings then route their rebind requests through this binding, so one
        // scheduled pass covers all three.
        setContainedBinding(itemPostView);
        setContainedBinding(layoutAddComment);
        setRootTag(root);
        // Sets bit 0x8, so the first pass runs the rate and item_post updates even if
        // setQuestionAnswer is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Included bindings keep their own dirty state, so they must be invalidated here too.
        itemPostView.invalidateAll();
        layoutAddComment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts even when this binding's own flags are clear.
        if (itemPostView.hasPendingBindings()) {
            return true;
        }
        if (layoutAddComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id for questionAnswer.
        if (12 == variableId) {
            // The cast accepts null but throws ClassCastException for a value that is not a
            // DTOPost.
            setQuestionAnswer((com.mibetra.dontfail.models.DTOPost) variable);
        }
        else {
            // Other ids return false, so the caller learns the layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestionAnswer(@Nullable com.mibetra.dontfail.models.DTOPost QuestionAnswer) {
        // Setting the same post again still sets the dirty bit and schedules a pass, because
        // nothing compares the old and new values.
        this.mQuestionAnswer = QuestionAnswer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property-change listeners on this binding under the same id that setVariable
        // uses.
        notifyPropertyChanged(12);
        // This only schedules the pass; executePendingBindings applies the post at once.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so all three bindings observe under one lifecycle.
        itemPostView.setLifecycleOwner(lifecycleOwner);
        layoutAddComment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is item_post and 1 is layout_add_comment; any other id falls through to
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemPostView((com.mibetra.dontfail.databinding.ItemPostBinding) object, fieldId);
            case 1 :
                return onChangeLayoutAddComment((com.mibetra.dontfail.databinding.LayoutAddCommentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemPostView(com.mibetra.dontfail.databinding.ItemPostBinding ItemPostView, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true. Other ids return false and mark nothing
        // here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAddComment(com.mibetra.dontfail.databinding.LayoutAddCommentBinding LayoutAddComment, int fieldId) {
        // The same rule applies for layout_add_comment, setting bit 0x2.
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
            // The snapshot and the clear happen together under the lock, so a flag set during the
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that both rate views and item_post get the same post within a pass.
        DTOPost questionAnswer = mQuestionAnswer;

        // 0xc means the post changed (0x4) or everything was invalidated (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            // With only 0x1 dirty, 0x1 & 0xc is 0 and this block is skipped. After
            // setQuestionAnswer at least 0x4 is set, so the image and text rate views are both
            // handed the post.
            BindingUtils.handleCustomRatingBarVisibility(this.imgRate, questionAnswer);
            BindingUtils.handleCustomRatingBarVisibility(this.tvRate, questionAnswer);
            // The post is set on item_post before executeBindingsOn below runs it, so that run
            // sees the new value.
            this.itemPostView.setQuestionAnswer(questionAnswer);
        }
        // Both children run on every pass whatever the flags were, applying any changes pending in
        // them.
        executeBindingsOn(itemPostView);
        executeBindingsOn(layoutAddComment);
    }
    /* flag mapping
        flag 0 (0x1L): itemPostView
        flag 1 (0x2L): layoutAddComment
        flag 2 (0x4L): questionAnswer
        flag 3 (0x8L): null
    flag mapping end*/
}
