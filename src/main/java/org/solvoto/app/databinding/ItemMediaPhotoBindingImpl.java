/*
 * Connects the inflated media photo item layout to its view fields and tracks one string variable,
 * item. The public constructor walks the view tree into a four-slot array. The private constructor
 * hands those slots to the superclass fields, clears the root tag and marks everything dirty.
 * setVariable routes id 1 into setItem, which only stores the string. executeBindings only resets
 * the dirty flags, so hasPendingBindings reports true from construction until the first rebind
 * runs.
 */
package org.solvoto.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMediaPhotoBindingImpl extends ItemMediaPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the mapped array is the root container, so these three ids fill slots 1 to 3,
        // which is why mapBindings below is asked for four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.solvoto.app.R.id.imgPhoto, 1);
        sViewsWithIds.put(org.solvoto.app.R.id.imgSelected, 2);
        sViewsWithIds.put(org.solvoto.app.R.id.selectionCount, 3);
    }

    public ItemMediaPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMediaPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root's tag was only needed to find it during mapping; clearing it frees the tag, and
        // setRootTag then records this binding on the root view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the all-ones starting value, so a rebind stays pending until
                // executeBindings brings the flags back to zero.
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
        // variable id 1 is the "item" variable
        if (1 == variableId) {
            setItem((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
