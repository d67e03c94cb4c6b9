/*
 * Concrete binding for activity_payments. Static tables map the layout into five slots: 0 is the
 * root ConstraintLayout, 1 the included toolbar, 2 tab_layout, 3 shadow and 4 view_pager.
 * mapBindings fills an array in that shape, and the constructor casts each slot into the base
 * fields. The only observed field is the included toolbar binding, tracked as local field 0. Its
 * changes set dirty bit 0, and executeBindings clears the flags and runs the include's pending
 * bindings.
 */
package org.solvoto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPaymentsBindingImpl extends ActivityPaymentsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Slot 1, the toolbar_with_back include, sits inside the view at slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_back"},
            new int[] {1},
            new int[] {org.solvoto.app.R.layout.toolbar_with_back});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions get slots 2 to 4. The constructor's array indexes must
        // match these numbers; for example, bindings[3] is cast to View for shadow.
        sViewsWithIds.put(org.solvoto.app.R.id.tab_layout, 2);
        sViewsWithIds.put(org.solvoto.app.R.id.shadow, 3);
        sViewsWithIds.put(org.solvoto.app.R.id.view_pager, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPaymentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the include is observed, matching case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (org.solvoto.app.databinding.ToolbarWithBackBinding) bindings[1]
            , (android.view.View) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 1 alone marks a full rebind and replaces
                // bit 0 if it was set. The include is invalidated too, so both refresh.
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
        // Pending work in the include counts as pending here, so callers get one answer for the
        // pair.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((org.solvoto.app.databinding.ToolbarWithBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(org.solvoto.app.databinding.ToolbarWithBackBinding Include, int fieldId) {
        // field id 0 signals that all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the include runs, so a change arriving
            // during it sets a fresh bit rather than being wiped.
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
