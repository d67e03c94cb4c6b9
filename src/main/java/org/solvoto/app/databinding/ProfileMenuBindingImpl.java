/*
 * Builds a ProfileMenuBinding by mapping the profile_menu view tree into a 13-slot array, with one
 * slot for the CardView root and twelve for the ids in the static table, then passing the slots to
 * the superclass in its parameter order. The superclass has no field for the root, so it is kept
 * in mboundView0. The binding holds no variables or observed fields, so its dirty flag only
 * records that a rebind is pending until executeBindings clears it.
 */
package org.solvoto.app.databinding;

import android.view.View;

import org.solvoto.app.R;

public class ProfileMenuBindingImpl extends ProfileMenuBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the row order share, block, unblock, report, which differs from the
        // superclass parameter order.
        sViewsWithIds.put(R.id.share_container, 1);
        sViewsWithIds.put(R.id.share_icon, 2);
        sViewsWithIds.put(R.id.share_separator, 3);
        sViewsWithIds.put(R.id.block_container, 4);
        sViewsWithIds.put(R.id.block_icon, 5);
        sViewsWithIds.put(R.id.block_separator, 6);
        sViewsWithIds.put(R.id.unblock_container, 7);
        sViewsWithIds.put(R.id.unblock_icon, 8);
        sViewsWithIds.put(R.id.unblock_separator, 9);
        sViewsWithIds.put(R.id.report_container, 10);
        sViewsWithIds.put(R.id.report_icon, 11);
        sViewsWithIds.put(R.id.report_separator, 12);
    }
    /**
     * The root CardView at slot 0, held here so the constructor can clear its tag.
     */
    private final androidx.cardview.widget.CardView mboundView0;

    public ProfileMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the root plus the twelve ids; the array length must be larger than the highest
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ProfileMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, blockContainer, the first parameter, comes from slot 4
        // (R.id.block_container), and shareContainer comes from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root, so DataBindingUtil lookups from that view return it.
        setRootTag(root);
        // Sets the dirty bit and schedules executeBindings, which only clears it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The variable is not stored; true is returned for any id.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs after super() returns and before the constructor's invalidateAll sets
     * the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
