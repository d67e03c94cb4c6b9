/*
 * Concrete binding for edit_entry_menu that finds the menu's views in an inflated tree and hands
 * them to the abstract parent. A static table maps each view id to a slot in the array that
 * mapBindings fills. The root card takes slot 0 and the seven id-bearing views take slots 1 to 7.
 * The layout has no variables or observed fields, so the bind cycle only clears a dirty flag.
 */
package org.solvoto.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import org.solvoto.app.R;

public class EditEntryMenuBindingImpl extends EditEntryMenuBinding {

    /**
     * Stays null because the layout includes no other layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View id to array slot. Slot 0 is reserved for the root, so the array size passed to
        // mapBindings is 8, one more than the seven ids here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_container, 1);
        sViewsWithIds.put(R.id.edit_icon, 2);
        sViewsWithIds.put(R.id.edit_text, 3);
        sViewsWithIds.put(R.id.edit_separator, 4);
        sViewsWithIds.put(R.id.delete_container, 5);
        sViewsWithIds.put(R.id.delete_icon, 6);
        sViewsWithIds.put(R.id.delete_text, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;

    public EditEntryMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an 8-slot array. For example, the view with id
        // edit_text lands in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EditEntryMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order is alphabetical, so slots are picked out of order.
        // deleteContainer is slot 5, editContainer is slot 1, and editSeparator is slot 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag on the root card once it has been found, so the tag is no longer set on
        // the view.
        this.rootCard.setTag(null);
        // Stores this binding on the root view so a later bind or lookup of that view returns this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses. Setting it makes hasPendingBindings
                // true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes 0 as the local field
        // count, so no change ever needs a rebind.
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
