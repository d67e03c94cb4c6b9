/*
 * Builds the post media item binding from an inflated view tree. One mapBindings pass fills twelve
 * slots: slot 0 holds the root ConstraintLayout and slots 1 to 11 hold the views whose ids
 * sViewsWithIds lists. The private constructor hands those views to the parent in the parent's
 * parameter order. With no variables or observed fields, one dirty flag is the whole state:
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it, each under
 * this object's lock.
 */
package org.solvoto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCreatePostMediaBindingImpl extends ItemCreatePostMediaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots must be distinct and run from 1 to 11, because the array has twelve entries and
        // slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.solvoto.app.R.id.cardImage, 1);
        sViewsWithIds.put(org.solvoto.app.R.id.imageView, 2);
        sViewsWithIds.put(org.solvoto.app.R.id.btnEdit, 3);
        sViewsWithIds.put(org.solvoto.app.R.id.viewOverlay, 4);
        sViewsWithIds.put(org.solvoto.app.R.id.progressBar, 5);
        sViewsWithIds.put(org.solvoto.app.R.id.error_overlay, 6);
        sViewsWithIds.put(org.solvoto.app.R.id.try_again_icon, 7);
        sViewsWithIds.put(org.solvoto.app.R.id.upload_failed, 8);
        sViewsWithIds.put(org.solvoto.app.R.id.try_again, 9);
        sViewsWithIds.put(org.solvoto.app.R.id.btnDelete, 10);
        sViewsWithIds.put(org.solvoto.app.R.id.change_thumbnail, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCreatePostMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the eleven listed ids. This must grow with sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemCreatePostMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters. btnDelete comes first, so bindings[10], the
        // slot given to R.id.btnDelete, is passed there, followed by btnEdit from slot 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            );
        // The root is kept here because none of the parent's fields holds it. Its tag is cleared
        // and the binding is then stored on root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs executeBindings once and then clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // The layout declares no variables, so any id gets true and the value is ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound here. Clearing the flag is all a rebind does, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
