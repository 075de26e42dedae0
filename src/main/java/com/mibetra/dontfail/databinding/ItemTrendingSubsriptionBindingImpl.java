/*
 * Fills a trending-subscription card from one DTOSubscription. The subscription arrives through
 * setSubscription or setVariable with id 13, which store it, set dirty bit 0x1 and request a
 * rebind. When the rebind runs, executeBindings reads the field, derives the rating text and the
 * verified visibility, and writes the image, texts and visibility to the row views. Bit 0x2 comes
 * from invalidateAll and forces the same full pass.
 */
package com.mibetra.dontfail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibetra.dontfail.R;

/**
 * Generated implementation for item_trending_subsription; copies the subscribed tutor's picture,
 * name, rating, short bio and verified state into the row. The subject tags are set by the view
 * holder.
 */
public class ItemTrendingSubsriptionBindingImpl extends ItemTrendingSubsriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 8 are static views with ids; slots 1 to 5 are left to views that carry
        // binding expressions, and slot 0 is the root card.
        sViewsWithIds.put(R.id.linearLayout2, 6);
        // The id slots start at 6, so they cannot clash with slots 1 to 5, which mapBindings fills
        // from the binding tags of the expression views.
        sViewsWithIds.put(R.id.imageView11, 7);
        sViewsWithIds.put(R.id.tv_subscritpion_subject, 8);
    }
    // views

    public ItemTrendingSubsriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers slots 0 to 8; the largest slot, 8 (the tag group), has to fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTrendingSubsriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (me.gujun.android.taggroup.TagGroup) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that marked these views for mapBindings; the static views in slots 6 to
        // 8 were found by id and keep their tags.
        this.cvSubItem.setTag(null);
        this.imgSubcription.setTag(null);
        this.imgVerified.setTag(null);
        this.tvSubcriptionProfileDetail.setTag(null);
        this.tvSubscriptionRating.setTag(null);
        this.tvSubsriptionName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, which is enough to pass the 0x3 test in executeBindings and
                // rebind every view.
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
        // 13 is the generated id of the 'subscription' variable.
        if (13 == variableId) {
            // The cast fails with ClassCastException if another type arrives under id 13; a null
            // value clears the row.
            setSubscription((com.mibetra.dontfail.models.DTOSubscription) variable);
        }
        else {
            // Any other id is ignored, and false tells the caller it was not handled here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscription(@Nullable com.mibetra.dontfail.models.DTOSubscription Subscription) {
        this.mSubscription = Subscription;
        synchronized(this) {
            // The field is written before the bit is set, so the next executeBindings reads the
            // new subscription; several sets before a rebind leave only the last one shown.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 13 changed.
        notifyPropertyChanged(13);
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
            // Taking and clearing the flags under the lock lets a setSubscription that runs during
            // this pass set a fresh bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mibetra.dontfail.models.DTOSubscription subscription = mSubscription;
        java.lang.String subscriptionUserName = null;
        java.lang.String subscriptionProfileImage = null;
        java.lang.String subscriptionShortBio = null;
        java.lang.String subscriptionRatingToString = null;
        // These defaults apply when the subscription is null: rating 0.0f still goes through
        // floatToString, and a verified value of 0 hides the badge.
        float subscriptionRating = 0.0f;
        int subscriptionIsVarified = 0;
        int subscriptionIsVarifiedInt1ViewVISIBLEViewGONE = 0;

        // 0x3 covers both flag 0 (subscription changed) and flag 1 (invalidateAll).
        if ((dirtyFlags & 0x3L) != 0) {



                // Every value is read in one place; with a null subscription the name, image and
                // bio stay null, so the texts are cleared and loadImage gets null.
                if (subscription != null) {
                    // read subscription.userName
                    subscriptionUserName = subscription.getUserName();
                    // read subscription.profileImage
                    subscriptionProfileImage = subscription.getProfileImage();
                    // read subscription.shortBio
                    subscriptionShortBio = subscription.getShortBio();
                    // read subscription.rating
                    subscriptionRating = subscription.getRating();
                    // read subscription.isVarified
                    subscriptionIsVarified = subscription.getIsVarified();
                }


                // read BindingUtils.floatToString(subscription.rating)
                subscriptionRatingToString = com.mibetra.dontfail.utils.BindingUtils.floatToString(subscriptionRating);
                // read subscription.isVarified == 1 ? View.VISIBLE : View.GONE
                subscriptionIsVarifiedInt1ViewVISIBLEViewGONE = ((subscriptionIsVarified == 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.mibetra.dontfail.utils.BindingUtils.loadImage(this.imgSubcription, subscriptionProfileImage);
            // Only a value of exactly 1 shows the badge. For example, 1 gives VISIBLE, while 0 or
            // 2 give GONE, which removes the badge's space from the layout.
            this.imgVerified.setVisibility(subscriptionIsVarifiedInt1ViewVISIBLEViewGONE);
            // Text goes through TextViewBindingAdapter rather than a direct setText call.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubcriptionProfileDetail, subscriptionShortBio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubscriptionRating, subscriptionRatingToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubsriptionName, subscriptionUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscription
        flag 1 (0x2L): null
    flag mapping end*/
}
