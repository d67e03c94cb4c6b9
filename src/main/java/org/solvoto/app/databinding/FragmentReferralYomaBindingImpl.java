/*
 * Concrete binding for the fragment_referral_yoma layout. It maps the view tree into a nine-slot
 * array, passes the slots to the parent constructor, and tracks pending work with one dirty-flag
 * word. Executing bindings only clears that word, since no view property is set from code here.
 */
package org.solvoto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentReferralYomaBindingImpl extends FragmentReferralYomaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each listed view id to its slot in the bindings array; slots 0 and 1 have no entry
        // here and are read directly in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.solvoto.app.R.id.green_blur, 2);
        sViewsWithIds.put(org.solvoto.app.R.id.yoma_title, 3);
        sViewsWithIds.put(org.solvoto.app.R.id.circle, 4);
        sViewsWithIds.put(org.solvoto.app.R.id.yoma_logo, 5);
        sViewsWithIds.put(org.solvoto.app.R.id.ll_signup_methods, 6);
        sViewsWithIds.put(org.solvoto.app.R.id.continue_btn, 7);
        sViewsWithIds.put(org.solvoto.app.R.id.cancel_btn, 8);
    }
    // views
    @Nullable
    private final YomaOnboardingBackgroundBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;

    public FragmentReferralYomaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, one more than the highest index, 8, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentReferralYomaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent constructor's parameter order: slot 8 goes to
        // cancelBtn, 4 to circle, 7 to continueBtn, and so on; the 0 is the local field count, as
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 1 is wrapped in its own binding only when present; a null slot leaves the field
        // null.
        this.mboundView0 = bindings[1] != null ? YomaOnboardingBackgroundBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view's tag first, then setRootTag tags root with this binding so
        // ViewDataBinding can find it from the view later.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single bit this binding uses; any
                // nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag set on another thread is seen here.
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
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock ends the pending state reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
