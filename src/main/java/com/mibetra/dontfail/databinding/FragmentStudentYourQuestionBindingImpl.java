/*
 * Maps the question screen's views into the parent's fields and owns the binding of the included
 * recycler layout, forwarding every lifecycle step to it. mapBindings fills eight slots from the
 * id map and the include table, and the constructor casts them and links the included binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding first and then on mboundView2. The single dirty bit here never updates a view; only the
 * child's own pending work matters.
 */
package com.mibetra.dontfail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibetra.dontfail.R;

/**
 * Binding with no variables; its only rebinding work is forwarding to the included
 * recycler-view binding.
 */
public class FragmentStudentYourQuestionBindingImpl extends FragmentStudentYourQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the scroll view that holds the include; the recycler binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The three arrays pair include names, target slots and layouts by position; here one
        // include goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"base_recycler_view"},
            new int[] {2},
            new int[] {R.layout.base_recycler_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_your_questions, 3);
        sViewsWithIds.put(R.id.v_no_content, 4);
        sViewsWithIds.put(R.id.btn_ask_question, 5);
        sViewsWithIds.put(R.id.img_loading, 6);
        sViewsWithIds.put(R.id.lottie_loading, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.mibetra.dontfail.databinding.BaseRecyclerViewBinding mboundView2;

    public FragmentStudentYourQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the scroll view at 1, the included binding at 2 and the five
        // ids at 3 to 7, matching the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentStudentYourQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 holds a binding object, not a view, because it comes from the include table.
        this.mboundView2 = (com.mibetra.dontfail.databinding.BaseRecyclerViewBinding) bindings[2];
        // Links the child to this binding, so a rebind the child requests is routed through this
        // one, whose executeBindings then runs it.
        setContainedBinding(this.mboundView2);
        // Clears the tag that marked the scroll view for mapBindings.
        this.nsvMyQuestionStudent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so a full refresh reaches the recycler layout.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so the child's work still runs when
        // only the child is dirty.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the child observe on the same lifecycle as this binding.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after this binding's own bit is cleared, outside the lock, and brings the child up
        // to date in the same pass.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
