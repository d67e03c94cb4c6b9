/*
 * Builds the binding for the iotd layout from an inflated view tree. One mapBindings pass fills a
 * ten-slot array: the root ConstraintLayout goes in slot 0 and the nine views whose ids
 * sViewsWithIds lists go in slots 1 to 9. The private constructor hands those nine views to the
 * parent. The layout binds no variables or observed fields, so the dirty flag is the only state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under
 * this object's lock.
 */
package org.solvoto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IotdLayoutBindingImpl extends IotdLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills. Slot 0 is kept for the
        // root, so the listed slots run from 1 to 9 and must stay distinct.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.solvoto.app.R.id.separator, 1);
        sViewsWithIds.put(org.solvoto.app.R.id.title, 2);
        sViewsWithIds.put(org.solvoto.app.R.id.progress, 3);
        sViewsWithIds.put(org.solvoto.app.R.id.progress_text, 4);
        sViewsWithIds.put(org.solvoto.app.R.id.last_card, 5);
        sViewsWithIds.put(org.solvoto.app.R.id.iotd_last_title, 6);
        sViewsWithIds.put(org.solvoto.app.R.id.iotd_last_description, 7);
        sViewsWithIds.put(org.solvoto.app.R.id.start_button, 8);
        sViewsWithIds.put(org.solvoto.app.R.id.iotd_stack, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IotdLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root slot plus the nine listed ids. Adding an id to
        // sViewsWithIds needs this number raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IotdLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // iotd_last_description was mapped to 7, so bindings[7] is passed first, as a TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.yuyakaido.android.cardstackview.CardStackView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the binding library set on the root while mapping. setRootTag then stores
        // this binding on root so later lookups from the view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a rebind is pending. requestRebind schedules
                // executeBindings rather than running it here.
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
            // The layout declares no variables, so every id gets true and the value is dropped.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so running the bindings only clears the flag, and
            // hasPendingBindings returns false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
