/*
 * Supplies the concrete binding for the camera capture button. There are no includes, and the
 * button and progress bar are found by id. mapBindings fills a three-slot array, and the
 * constructor passes the button, root MotionLayout and progress bar straight to the base fields.
 * With no variables and no observed fields, executeBindings only clears the pending flag, so a
 * pass changes no view.
 */
package org.solvoto.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public class CameraCaptureProgressButtonBindingImpl extends CameraCaptureProgressButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes exist, so only the id table guides mapBindings.
        sIncludes = null;
        // The button takes slot 1 and the progress bar slot 2. Slot 0 is the root MotionLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.progress, 2);
    }

    /**
     * All bits start set, marking a pass as pending. invalidateAll narrows this to the single bit
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public CameraCaptureProgressButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CameraCaptureProgressButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[2]
            );
        // Clears the marker tag used to find the root. setRootTag then stores this binding on that
        // view.
        this.motionLayout.setTag(null);
        setRootTag(root);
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
        // No variables are held: every id returns true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work is resetting the flag. No view is updated here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
