/*
 * Maps the terms-and-conditions sheet's five view IDs to slots 1 to 5, lets mapBindings fill a
 * 6-element array from the root, and passes the typed views to the base class. The root
 * LinearLayoutCompat in slot 0 serves as container. No variables or observable fields exist, so
 * the dirty flag just marks a pending pass that executeBindings clears.
 */
package org.solvoto.app.databinding;

import android.view.View;

import org.solvoto.app.R;

public class BottomSheetTermsAndConditionsBindingImpl extends BottomSheetTermsAndConditionsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is left for the root view, which becomes container.
        sViewsWithIds.put(R.id.sheet_bar, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.data_protection_button, 3);
        sViewsWithIds.put(R.id.eula_button, 4);
        sViewsWithIds.put(R.id.terms_button, 5);
    }

    public BottomSheetTermsAndConditionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 = root plus five ID slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetTermsAndConditionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // container is the root from slot 0; clearing its tag here and calling setRootTag leaves
        // the binding reachable from the root view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single bit, since no variable or field needs tracking; requestRebind schedules
                // the pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this never asks for a rebind.
        switch (localFieldId) {
        }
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
