/*
 * Concrete binding for reel_activity: it maps the layout's views into an indexed array, passes
 * them to the abstract parent in constructor order, and keeps a dirty-flag word that drives
 * rebinding. The layout declares no variables or observable fields, so setVariable stores nothing
 * and executeBindings only clears the flags. invalidateAll, hasPendingBindings and executeBindings
 * each read or write mDirtyFlags under the instance lock.
 */
package org.solvoto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public class ReelActivityBindingImpl extends ReelActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is absent from this map and
        // is read as challengeSrl, which is why mapBindings is asked for 9 slots for 8 ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.post_recycler_view, 1);
        sViewsWithIds.put(R.id.empty_container, 2);
        sViewsWithIds.put(R.id.empty_profile_icon, 3);
        sViewsWithIds.put(R.id.empty_profile_title, 4);
        sViewsWithIds.put(R.id.reference_top, 5);
        sViewsWithIds.put(R.id.separator, 6);
        sViewsWithIds.put(R.id.reels_title, 7);
        sViewsWithIds.put(R.id.back_icon, 8);
    }

    public ReelActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-entry array from the view tree, placing views by id through
        // sViewsWithIds; sIncludes is null because nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReelActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; e.g. backIcon comes
        // first but reads slot 8, the slot R.id.back_icon was given above, and 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (org.solvoto.app.rx.domain.common.recyclerview.VideoPlayerRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Clears the tag on challengeSrl once mapping has read it.
        this.challengeSrl.setTag(null);
        // Links the root view to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the only thing tracked is whole-layout
                // invalidation.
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
        // No variables are declared, so the value is dropped and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; the layout has no expressions, so nothing is applied to the
            // views.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1 and
     * executeBindings resets it to 0, and any non-zero value makes hasPendingBindings return true.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
