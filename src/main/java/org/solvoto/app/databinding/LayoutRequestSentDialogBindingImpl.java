/*
 * Fills in the request-sent dialog binding. It maps the layout's views into slots, passes four of
 * them to the parent, and keeps the root FrameLayout privately in mboundView0. With no variables
 * or observables, bindings only toggle a dirty flag. The flag is set to 1 at construction through
 * invalidateAll, and executeBindings clears it to 0.
 */
package org.solvoto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutRequestSentDialogBindingImpl extends LayoutRequestSentDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers differ from the constructor's argument order. For example, title is slot 1
        // and description is slot 4, and slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.solvoto.app.R.id.title, 1);
        sViewsWithIds.put(org.solvoto.app.R.id.checkAnimation, 2);
        sViewsWithIds.put(org.solvoto.app.R.id.title2, 3);
        sViewsWithIds.put(org.solvoto.app.R.id.description, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutRequestSentDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutRequestSentDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: checkAnimation,
        // description, title, then title2, read from slots 2, 4, 1 and 3.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapping relied on once the root is captured in mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the dirty-flag initializer, so it replaces the initial all-ones value with 1
        // and queues the first, empty rebind.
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
            // Any nonzero flag value counts as pending. Only executeBindings sets it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
