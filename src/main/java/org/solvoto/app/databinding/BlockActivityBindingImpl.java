/*
 * Maps the block_activity views into a nine-slot array, with slot 0 holding the root
 * ConstraintLayout and slots 1 to 8 the views registered in sViewsWithIds, then passes the typed
 * slots to BlockActivityBinding. It observes no fields and sets no view values, so its dirty-flag
 * bookkeeping only records that a rebind is pending, and executeBindings clears that record
 * without touching any view.
 */
package org.solvoto.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.solvoto.app.R;

public class BlockActivityBindingImpl extends BlockActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The number assigned to each ID is its slot in the bindings array, and the constructor
        // reads slots by these same numbers; for example, back_icon is put at 2 and read back as
        // bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_container, 1);
        sViewsWithIds.put(R.id.back_icon, 2);
        sViewsWithIds.put(R.id.header_text, 3);
        sViewsWithIds.put(R.id.count_text, 4);
        sViewsWithIds.put(R.id.blocked_recycler_view, 5);
        sViewsWithIds.put(R.id.empty_container, 6);
        sViewsWithIds.put(R.id.empty_profile_icon, 7);
        sViewsWithIds.put(R.id.empty_profile_title, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public BlockActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root at index 0 plus the eight IDs mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BlockActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[6]
            , (View) bindings[7]
            , (TextView) bindings[8]
            , (CardView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag on the root layout; setRootTag then attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks a full rebind as pending, which hasPendingBindings reports
                // as true until executeBindings runs.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding registers no observable fields, so no field change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs under the same lock as invalidateAll and hasPendingBindings; with nothing to apply,
        // it only resets the flags to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
