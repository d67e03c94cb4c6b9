/*
 * Concrete binding for the payment verification layout, whose progress bar is an included layout
 * with a binding of its own. The constructor resolves the root, the include and ten id'd views
 * into one array and hands them to the base class. It then makes itself the container of the
 * nested binding and schedules a first pass. Later calls to invalidate, check pending work, set
 * the lifecycle owner or execute all reach the nested binding as well, and a change reported by it
 * is recorded as bit 0x1.
 */
package org.solvoto.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPaymentVerificationBindingImpl extends FragmentPaymentVerificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 12-slot bindings array. The include under the root (slot 0) named
        // solvoto_progress_bar lands at slot 1 as a binding object.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"solvoto_progress_bar"},
            new int[] {1},
            new int[] {org.solvoto.app.R.layout.solvoto_progress_bar});
        // The ten id'd views fill slots 2 to 11, after the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.solvoto.app.R.id.title, 2);
        sViewsWithIds.put(org.solvoto.app.R.id.subtitle, 3);
        sViewsWithIds.put(org.solvoto.app.R.id.phone_code, 4);
        sViewsWithIds.put(org.solvoto.app.R.id.verified_icon, 5);
        sViewsWithIds.put(org.solvoto.app.R.id.have_not_received_it, 6);
        sViewsWithIds.put(org.solvoto.app.R.id.resend, 7);
        sViewsWithIds.put(org.solvoto.app.R.id.shadow, 8);
        sViewsWithIds.put(org.solvoto.app.R.id.footer, 9);
        sViewsWithIds.put(org.solvoto.app.R.id.save_btn, 10);
        sViewsWithIds.put(org.solvoto.app.R.id.toolbar, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPaymentVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: root 0, included progress-bar binding 1, views 2 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the nested progress-bar binding, which onFieldChange
        // handles as id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[9]
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (org.solvoto.app.clean.presentation.customview.CodeInput) bindings[4]
            , (org.solvoto.app.databinding.SolvotoProgressBarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (org.solvoto.app.clean.presentation.customview.common.SolvotoToolbarView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Must come before invalidateAll, which calls progressBar.invalidateAll. It links the
        // nested binding so its rebind requests pass through this one.
        setContainedBinding(this.progressBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for invalidate all, and bit 0x1 for a progressBar change. For
                // example, a fresh binding holds 0x2 until its first pass clears it.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the nested binding as well makes the next pass refresh both levels.
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding can have pending work while this one's flags are zero, so both are
        // checked.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding observes the same lifecycle as this screen.
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true whatever the variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only local field 0, the nested binding, is handled. Other ids return false, meaning no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((org.solvoto.app.databinding.SolvotoProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(org.solvoto.app.databinding.SolvotoProgressBarBinding ProgressBar, int fieldId) {
        // Only fieldId 0, a change of the nested binding as a whole, sets 0x1 and returns true to
        // request a rebind. Other field ids return false.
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
        // Resets the flags before running the nested binding's pending work. This level assigns no
        // view values itself.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(progressBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBar
    flag mapping end*/
}
