/*
 * Concrete binding for alertdialog_verify_user that resolves its views in one pass and has no
 * expressions to evaluate. The constructor maps the inflated tree into a ten-slot array, casts the
 * slots into the parent's fields, tags the root, then marks itself dirty and requests a rebind.
 * mDirtyFlags, guarded by synchronized(this), is the only state that invalidateAll,
 * hasPendingBindings and executeBindings share, and executeBindings just clears it.
 */
package org.solvoto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AlertdialogVerifyUserBindingImpl extends AlertdialogVerifyUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the layout root,
        // so the nine ids take slots 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.solvoto.app.R.id.closeButton, 1);
        sViewsWithIds.put(org.solvoto.app.R.id.title, 2);
        sViewsWithIds.put(org.solvoto.app.R.id.subtitle, 3);
        sViewsWithIds.put(org.solvoto.app.R.id.subtitle_2, 4);
        sViewsWithIds.put(org.solvoto.app.R.id.code_input, 5);
        sViewsWithIds.put(org.solvoto.app.R.id.error_message, 6);
        sViewsWithIds.put(org.solvoto.app.R.id.primary_button, 7);
        sViewsWithIds.put(org.solvoto.app.R.id.secondary_button, 8);
        sViewsWithIds.put(org.solvoto.app.R.id.link, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AlertdialogVerifyUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-element array: index 0 for the root plus one slot for each of the
        // nine entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AlertdialogVerifyUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow sViewsWithIds, not the parameter order: bindings[9] is the view with
        // R.id.link and goes to the link parameter. Passing 0 local fields means no observables
        // are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (org.solvoto.app.clean.presentation.customview.CodeInput) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 must be a FrameLayout, since the layout root is cast to it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting a single bit is enough to make hasPendingBindings return true;
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use when writing the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, resetting the flags is the whole pass; afterwards
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
