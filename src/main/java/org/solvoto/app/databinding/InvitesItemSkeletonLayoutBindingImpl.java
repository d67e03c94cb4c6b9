/*
 * Generated binding for the invites skeleton item. A static id table sends nine named views to
 * slots 1 to 9, mapBindings fills a 10-entry array from the root, and the constructor hands the
 * slots to the abstract superclass. Because the layout has no variables, the dirty flag is the
 * only state, and executeBindings just resets it.
 */
package org.solvoto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.solvoto.app.R;

public class InvitesItemSkeletonLayoutBindingImpl extends InvitesItemSkeletonLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root LinearLayoutCompat has no id entry and takes slot 0, which is why mapBindings
        // gets a size of 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_view_container, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.invite_block, 5);
        sViewsWithIds.put(R.id.thread_item_buttons, 6);
        sViewsWithIds.put(R.id.buttonIgnore, 7);
        sViewsWithIds.put(R.id.buttonAccept, 8);
        sViewsWithIds.put(R.id.view10, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat skeletonRoot;

    public InvitesItemSkeletonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private InvitesItemSkeletonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: buttonAccept is slot 8 and buttonIgnore
        // is slot 7, even though their ids were registered as 8 and 7 in reverse.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[9]
            );
        // The root is kept privately, since the superclass has no field for it.
        this.skeletonRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.skeletonRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the one pending pass; requestRebind then schedules
                // executeBindings.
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
        // With no declared variables, any id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to the views; clearing the flag is the full pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
