/*
 * Concrete binding for item_ad_explore that only captures views. The layout has no variables, so
 * executing bindings just clears the dirty flag. The constructor maps the tree into fourteen slots
 * and passes them to the parent in its parameter order. Slot 0 is the root card, and slots 1 to 13
 * come from the id table.
 */
package com.mibetra.dontfail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibetra.dontfail.R;

public class ItemAdExploreBindingImpl extends ItemAdExploreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lottie_loading, 1);
        sViewsWithIds.put(R.id.native_ad_explore, 2);
        sViewsWithIds.put(R.id.cl_container, 3);
        sViewsWithIds.put(R.id.tv_post_subject, 4);
        sViewsWithIds.put(R.id.tv_price_separator, 5);
        sViewsWithIds.put(R.id.tv_store, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.tv_ad_headline, 8);
        sViewsWithIds.put(R.id.tv_ad_body, 9);
        sViewsWithIds.put(R.id.cv_media, 10);
        sViewsWithIds.put(R.id.cl_tags_and_view_pager, 11);
        sViewsWithIds.put(R.id.img_ad, 12);
        sViewsWithIds.put(R.id.ad_button, 13);
    }

    public ItemAdExploreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus the thirteen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemAdExploreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. For example, the first
        // argument, the ad button, is slot 13, and the root card is slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The root card's tag is reset now that the card is held in a field.
        this.cvItem.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding has.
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
        boolean variableSet = true;
            // With no variables, any id is reported as set and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does, and once it is cleared hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
