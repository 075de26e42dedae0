/*
 * Concrete binding for item_expandable that keeps the text of btnExpand in step with the
 * DTOAllSubject variable. The constructor collects seven views into an array with mapBindings,
 * hands them to the base class and then calls invalidateAll. setDtoSubject, or setVariable with id
 * 5, sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears the
 * flags under the object's lock. If either the subject bit or the invalidate-all bit was set, it
 * writes the subject name, or null, into btnExpand. No observable fields are watched, so
 * onFieldChange returns false.
 */
package com.mibetra.dontfail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibetra.dontfail.R;

public class ItemExpandableBindingImpl extends ItemExpandableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to their slot in the bindings array. Slots 0 (the root LinearLayout) and
        // 1 (btnExpand) are not listed here because mapBindings finds them through their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_main_item, 2);
        sViewsWithIds.put(R.id.img_arrow, 3);
        sViewsWithIds.put(R.id.img_save_delete, 4);
        sViewsWithIds.put(R.id.ell_main, 5);
        sViewsWithIds.put(R.id.rv_expander, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemExpandableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemExpandableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Clears the binding tags on the two views that carry expressions, now that they have been
        // located.
        this.btnExpand.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind sets btnExpand even if setDtoSubject is never
        // called; in that case the text is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. It replaces the all-ones starting value with only the
                // invalidate-all bit 0x2.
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
        // Only id 5 is handled, the same id that setDtoSubject notifies. Any other id returns
        // false and changes nothing. A non-null value of another type throws ClassCastException.
        if (5 == variableId) {
            setDtoSubject((com.mibetra.dontfail.models.DTOAllSubject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDtoSubject(@Nullable com.mibetra.dontfail.models.DTOAllSubject DtoSubject) {
        this.mDtoSubject = DtoSubject;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified at once, while the view update waits for the queued rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed inside the lock. A setter that runs meanwhile sets a fresh
        // bit, which causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dtoSubjectSubjectName = null;
        com.mibetra.dontfail.models.DTOAllSubject dtoSubject = mDtoSubject;

        // 0x3 covers both bits. For example, flags of 0x1 after setDtoSubject, or 0x2 after
        // invalidateAll, both give a non-zero result, so either one rewrites the text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dtoSubject != null) {
                    // read dtoSubject.subjectName
                    dtoSubjectSubjectName = dtoSubject.getSubjectName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null subject, dtoSubjectSubjectName stays null and null is passed as the
            // button text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnExpand, dtoSubjectSubjectName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dtoSubject
        flag 1 (0x2L): null
    flag mapping end*/
}
