/*
 * Concrete binding for the new-question screen. It uses a 36-slot array in which id-mapped views
 * fill slots 3 and 5 through 35, three views found without ids fill slots 0 through 2, and an
 * included layout's binding fills slot 4. The constructor maps the tree, passes the slots to the
 * superclass, registers the included binding as a contained child and marks itself dirty.
 * Invalidation, pending-state checks, lifecycle owner and binding execution are all forwarded to
 * that child, so the outer and inner bindings rebind together. Own state is a single dirty-flag
 * word guarded by synchronized(this).
 */
package com.mibetra.dontfail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibetra.dontfail.R;

public class LayoutNewQuestionBindingImpl extends LayoutNewQuestionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 36 is the total slot count and must match the size passed to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // Declares that the view in slot 1 contains an include of
        // new_question_after_free_paid_layout, whose binding is placed in slot 4. Slot 4 is why
        // the id table skips that number.
        sIncludes.setIncludes(1, 
            new String[] {"new_question_after_free_paid_layout"},
            new int[] {4},
            new int[] {R.layout.new_question_after_free_paid_layout});
        // Slots 0, 1 and 2 are not in this table, so mapBindings locates them some other way than
        // by id; the constructor later clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.help_coachmark, 3);
        sViewsWithIds.put(R.id.ll_new_question_header_1, 5);
        sViewsWithIds.put(R.id.img_cancel, 6);
        sViewsWithIds.put(R.id.btn_help_2, 7);
        sViewsWithIds.put(R.id.cl_new_question, 8);
        sViewsWithIds.put(R.id.tv_question, 9);
        sViewsWithIds.put(R.id.til_question_text, 10);
        sViewsWithIds.put(R.id.et_question, 11);
        sViewsWithIds.put(R.id.ll_subject_picker_container, 12);
        sViewsWithIds.put(R.id.til_subject_search, 13);
        sViewsWithIds.put(R.id.tv_subject_name, 14);
        sViewsWithIds.put(R.id.img_subject_error, 15);
        sViewsWithIds.put(R.id.linearLayout, 16);
        sViewsWithIds.put(R.id.v_image_preview, 17);
        sViewsWithIds.put(R.id.cv_media_round, 18);
        sViewsWithIds.put(R.id.img_show, 19);
        sViewsWithIds.put(R.id.tv_duratrion, 20);
        sViewsWithIds.put(R.id.img_delete, 21);
        sViewsWithIds.put(R.id.btns_media, 22);
        sViewsWithIds.put(R.id.btn_gallery, 23);
        sViewsWithIds.put(R.id.btn_camera, 24);
        sViewsWithIds.put(R.id.tv_pricing, 25);
        sViewsWithIds.put(R.id.cl_chip_main, 26);
        sViewsWithIds.put(R.id.cl_chip_free_tag, 27);
        sViewsWithIds.put(R.id.tv_free_tag, 28);
        sViewsWithIds.put(R.id.chip_slider, 29);
        sViewsWithIds.put(R.id.pb_price, 30);
        sViewsWithIds.put(R.id.tv_rupes_counter, 31);
        sViewsWithIds.put(R.id.sb_for_ruppes, 32);
        sViewsWithIds.put(R.id.tv_init_price, 33);
        sViewsWithIds.put(R.id.tv_end_price, 34);
        // 35 is the highest slot, one less than the array size of 36.
        sViewsWithIds.put(R.id.btn_next_page_question, 35);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public LayoutNewQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private LayoutNewQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field id 0 for includeAfterNew, which onFieldChange
        // below handles as case 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (com.mibetra.dontfail.databinding.NewQuestionAfterFreePaidLayoutBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[30]
            , (com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            );
        this.cvFirstPageContent.setTag(null);
        // Registering the included binding makes its changes arrive in onFieldChange and lets it
        // take part in this binding's rebind cycle.
        setContainedBinding(this.includeAfterNew);
        // The NestedScrollView root and the LinearLayout in slot 1 are kept privately because no
        // public field exposes them.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-refresh bit, kept separate from 0x1L, which
                // onChangeIncludeAfterNew sets when the included binding reports a change.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so a full refresh also redraws the nested
        // layout.
        includeAfterNew.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (includeAfterNew.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner down keeps lifecycle-aware observers in the nested layout tied to
        // the same lifecycle as this binding.
        includeAfterNew.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because field id 0 is only ever includeAfterNew, which
                // setContainedBinding registered.
                return onChangeIncludeAfterNew((com.mibetra.dontfail.databinding.NewQuestionAfterFreePaidLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeAfterNew(com.mibetra.dontfail.databinding.NewQuestionAfterFreePaidLayoutBinding IncludeAfterNew, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // The flag is OR-ed in so that an already pending 0x2L full refresh is kept.
                    // Returning true tells the caller that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the included binding runs, so a change it reports during
            // execution sets a fresh bit instead of being wiped out.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the nested layout as part of this pass.
        executeBindingsOn(includeAfterNew);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
