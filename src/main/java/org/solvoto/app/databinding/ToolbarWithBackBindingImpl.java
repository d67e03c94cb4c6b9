/*
 * Implements the binding for toolbar_with_back, which has no variables of its own and forwards
 * work to the included action bar. The constructor maps the tree into an array (index 0 the
 * AppBarLayout root, 1 the toolbar, 2 the included binding), registers the include as contained,
 * and marks everything dirty. A long of dirty flags, guarded by synchronizing on this, records
 * pending work; changes reported by the include set 0x1, invalidateAll sets 0x2, and
 * executeBindings clears it and rebinds the include.
 */
package org.solvoto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ToolbarWithBackBindingImpl extends ToolbarWithBackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three bound slots in total; setIncludes says view index 1, the toolbar, contains the
        // layout actionbar_with_back, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"actionbar_with_back"},
            new int[] {2},
            new int[] {org.solvoto.app.R.layout.actionbar_with_back});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;

    public ToolbarWithBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a three-element array, which the private constructor
        // then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarWithBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observed fields, matching the single case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (org.solvoto.app.databinding.ActionbarWithBackBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Registering the include as contained links its changes to this binding as local field 0.
        setContainedBinding(this.include);
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the include is bound once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced by 0x2; the value is
                // still non-zero, so hasPendingBindings stays true.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include is checked too, so pending work inside the action bar counts even when this
        // object's own flags are 0.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((org.solvoto.app.databinding.ActionbarWithBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(org.solvoto.app.databinding.ActionbarWithBackBinding Include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks the include as dirty; returning true reports that the change was
                        // handled.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before rebinding, so a change arriving during executeBindingsOn
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
