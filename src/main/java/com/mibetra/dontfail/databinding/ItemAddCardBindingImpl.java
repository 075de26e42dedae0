/*
 * Binds a DTONewCard to item_add_card, filling the card-number text with
 * BindingUtils.cardsLastFourDigits applied to the card's number. Two dirty bits drive it: bit 0 is
 * set by setNewCard and bit 1 by invalidateAll. setVariable and setNewCard store the card and
 * request a rebind. executeBindings later takes and clears the flags under the lock and, if either
 * bit was set, recomputes and applies the text.
 */
package com.mibetra.dontfail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.utils.BindingUtils;

public class ItemAddCardBindingImpl extends ItemAddCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 come from ids. Slot 1, the card-number text, has no id entry, and slot 0 is
        // the root.
        sViewsWithIds.put(R.id.tv_add_card_heading, 2);
        sViewsWithIds.put(R.id.cl_delete_card, 3);
        sViewsWithIds.put(R.id.ic_delete, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAddCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAddCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCardNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for a full refresh. The 0x3 mask in executeBindings includes it, so
                // the text is recomputed even if no card was ever set.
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
        // 7 is the binding id of the newCard variable
        if (7 == variableId) {
            setNewCard((com.mibetra.dontfail.models.DTONewCard) variable);
        }
        else {
            // Unknown ids leave the binding untouched and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewCard(@Nullable com.mibetra.dontfail.models.DTONewCard NewCard) {
        this.mNewCard = NewCard;
        synchronized(this) {
            // Bit 0 records that the card changed, after the field has been written just above.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that variable 7 changed before the rebind is queued.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared together under the lock, so a change arriving during this
        // pass sets them again for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mibetra.dontfail.models.DTONewCard newCard = mNewCard;
        java.lang.String newCardCardNumberJavaLangStringLength4 = null;
        java.lang.String newCardCardNumber = null;

        // 0x3 covers both bits. After setNewCard the flags are 0x1, and 0x1 & 0x3 = 1, so this
        // block runs.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null card the number stays null, and null is what cardsLastFourDigits
                // receives.
                if ((newCard) != (null)) {
                    // read newCard.cardNumber
                    newCardCardNumber = newCard.getCardNumber();
                }
                newCardCardNumberJavaLangStringLength4 = BindingUtils.cardsLastFourDigits(newCardCardNumber);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text is set only when either bit was set, so a pass with no flags leaves the
            // view as it was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNumber, newCardCardNumberJavaLangStringLength4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newCard
        flag 1 (0x2L): null
    flag mapping end*/
}
