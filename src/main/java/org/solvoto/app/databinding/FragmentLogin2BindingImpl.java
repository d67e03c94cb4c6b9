/*
 * Concrete binding for fragment_login2 that maps the layout's views into the fields declared by
 * FragmentLogin2Binding and tracks rebind state. The constructor collects views into an
 * index-addressed array, passes them to the parent class by index, tags the root and marks
 * everything dirty. The layout has no variables or observable fields, so setVariable,
 * onFieldChange and executeBindings do nothing beyond bookkeeping on mDirtyFlags. Each method that
 * touches mDirtyFlags holds a lock on this while doing so.
 */
package org.solvoto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLogin2BindingImpl extends FragmentLogin2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view id gets a slot in the bindings array, and slot 0 is kept for the root
        // ConstraintLayout, so 9 ids need 10 slots.
        sViewsWithIds.put(org.solvoto.app.R.id.back_button, 1);
        sViewsWithIds.put(org.solvoto.app.R.id.title, 2);
        sViewsWithIds.put(org.solvoto.app.R.id.identifier, 3);
        sViewsWithIds.put(org.solvoto.app.R.id.password, 4);
        sViewsWithIds.put(org.solvoto.app.R.id.forgot_pwd, 5);
        sViewsWithIds.put(org.solvoto.app.R.id.shadow, 6);
        sViewsWithIds.put(org.solvoto.app.R.id.footer, 7);
        sViewsWithIds.put(org.solvoto.app.R.id.login_button, 8);
        sViewsWithIds.put(org.solvoto.app.R.id.progress_bar, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLogin2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 10-slot array using the id-to-slot table. sIncludes
        // is null, so no included binding layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLogin2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parameter order of the parent constructor, not in slot order; for
        // example, footer sits in slot 7 but is the second view argument. Any change to
        // sViewsWithIds needs the matching index changed here. A count of 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (org.solvoto.app.clean_feature.common.presentation.custom_views.FormEditText) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (org.solvoto.app.clean_feature.common.presentation.custom_views.FormEditText) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's mapping tag. setRootTag then stores this binding on root, so
        // later bind calls on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-bits-set initial flags with a single dirty bit and schedules the first
        // binding pass.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only clears the flags, and
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
