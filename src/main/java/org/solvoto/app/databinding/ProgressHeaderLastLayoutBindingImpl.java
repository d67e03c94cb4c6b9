/*
 * Maps the progress_header_last_layout tree into a seven-slot array, with the root at slot 0 plus
 * six ids, and passes the slots to ProgressHeaderLastLayoutBinding in its parameter order. There
 * are no variables or observed fields, so binding reduces to a dirty flag that the constructor
 * sets and executeBindings clears, both under the instance's monitor.
 */
package org.solvoto.app.databinding;

import android.view.View;

import org.solvoto.app.R;

public class ProgressHeaderLastLayoutBindingImpl extends ProgressHeaderLastLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids take slots 1 to 6; the root needs no entry because it fills slot 0.
        sViewsWithIds.put(R.id.line_top, 1);
        sViewsWithIds.put(R.id.last_header_container, 2);
        sViewsWithIds.put(R.id.level_title, 3);
        sViewsWithIds.put(R.id.level_subtitle, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.icon_level, 6);
    }

    public ProgressHeaderLastLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is one root slot plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProgressHeaderLastLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // headerContainer, the first parameter, is the root from slot 0; lineTop, the last, comes
        // from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // headerContainer is the root here, so this clears the root view's tag before setRootTag
        // stores the binding on it.
        this.headerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // runs.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The value is not stored; true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the only work, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced with 0x1 by the constructor's invalidateAll, which runs after this initializer.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
