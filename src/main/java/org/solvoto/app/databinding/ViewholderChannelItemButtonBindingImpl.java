/*
 * Concrete binding for the item-button layout that finds its views once and then has nothing to
 * update, because it declares no variables and observes no fields. The constructor calls
 * mapBindings with the sViewsWithIds table to fill an array of views, hands the slots to the
 * superclass constructor in its parameter order, and tags the root. It then calls invalidateAll,
 * which marks the binding dirty and requests a rebind; the later executeBindings only clears the
 * dirty flag. Reads and writes of the dirty flag happen under the instance lock, so
 * hasPendingBindings and executeBindings see a consistent value.
 */
package org.solvoto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.solvoto.app.R;

public class ViewholderChannelItemButtonBindingImpl extends ViewholderChannelItemButtonBinding {

    /**
     * A null value means the layout includes no other layouts that need their own nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is taken by the root
        // FrameLayout, so the numbered ids start at 1 and end at 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.textViewChannelButtonIcon, 3);
        sViewsWithIds.put(R.id.img_icon, 4);
        sViewsWithIds.put(R.id.textViewChannelButtonText, 5);
        sViewsWithIds.put(R.id.textViewNewMessageCount, 6);
        sViewsWithIds.put(R.id.chevron, 7);
        sViewsWithIds.put(R.id.sw_toggle, 8);
        sViewsWithIds.put(R.id.cui_barrier, 9);
        sViewsWithIds.put(R.id.limiter, 10);
        sViewsWithIds.put(R.id.view_disabled, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewholderChannelItemButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: one root slot plus the 11 id entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewholderChannelItemButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields. Each slot is cast to the type
        // of the superclass parameter in the same position; for example, slot 7 comes from
        // R.id.chevron and becomes the chevron ImageView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[10]
            , (android.widget.Space) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the root FrameLayout that mapBindings read from the inflated layout.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the view can later be traced back to its
        // binding.
        setRootTag(root);
        // mDirtyFlags starts with every bit set; this call replaces that with 0x1 and schedules
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, because there are no variables or fields that would each
                // need a bit of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending; after executeBindings clears the
            // flag, this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id and value are ignored and true is returned
        // for every input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change report never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
