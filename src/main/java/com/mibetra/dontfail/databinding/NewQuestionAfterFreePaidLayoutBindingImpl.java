/*
 * Locates the views of the summary page and tracks a dirty flag, with nothing to compute.
 * mapBindings fills an eleven-slot array. Slot 0 is the root LinearLayout, kept privately as
 * mboundView0, and slots 1 to 10 follow the id table in order. The private constructor then passes
 * the slots to the base class in the base's parameter order, which differs from slot order.
 * invalidateAll sets 0x1, executeBindings resets it to 0 and hasPendingBindings tests it, all
 * under the lock.
 */
package com.mibetra.dontfail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibetra.dontfail.R;

/**
 * Binding with no variables; it only holds the views of the question summary page.
 */
public class NewQuestionAfterFreePaidLayoutBindingImpl extends NewQuestionAfterFreePaidLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets the next slot; the casts in the private constructor depend on these
        // numbers, so reordering them reorders which view each field receives.
        sViewsWithIds.put(R.id.btn_help, 1);
        // The id has a trailing underscore, yet it fills the field tvSubject through slot 2.
        sViewsWithIds.put(R.id.tv_subject_, 2);
        sViewsWithIds.put(R.id.tv_question_detail, 3);
        sViewsWithIds.put(R.id.tv_media_attach, 4);
        sViewsWithIds.put(R.id.img_media, 5);
        sViewsWithIds.put(R.id.tv_duration_new, 6);
        sViewsWithIds.put(R.id.tv_price_chip, 7);
        sViewsWithIds.put(R.id.tv_payment_occurs, 8);
        sViewsWithIds.put(R.id.tv_edit_data, 9);
        sViewsWithIds.put(R.id.btn_post_question, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewQuestionAfterFreePaidLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the top slot (10) plus one; adding a view id means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NewQuestionAfterFreePaidLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick slots by the field's id: btnPostQuestion is bindings[10] because
        // btn_post_question maps to 10, and imgMedia is bindings[5].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root has no id entry and no base-class field, so it is read from slot 0 and kept
        // here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the inflation tag on the root before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variables exist, so every id is answered with true and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data, so a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
