/*
 * Concrete binding for fragment_verification. The public constructor has mapBindings walk the root
 * and collect nine slots. The private constructor then casts each slot to its view type, passes
 * the views to the abstract parent, tags the root and schedules a first pass. The layout declares
 * no variables or expressions, so the dirty-flag cycle only tracks whether a pass is pending:
 * invalidateAll sets a bit and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package org.solvoto.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public class FragmentVerificationBindingImpl extends FragmentVerificationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the
        // root layout, so ids start at 1, and eight ids plus the root give the size 9 passed
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.gw_logo, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.phone_code, 5);
        sViewsWithIds.put(R.id.animation, 6);
        sViewsWithIds.put(R.id.send_again_button, 7);
        sViewsWithIds.put(R.id.change_button, 8);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read as sViewsWithIds assigned them; for example, animation comes from
        // bindings[6] because R.id.animation was put at 6.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (org.solvoto.app.clean.presentation.customview.CodeInput) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapping used to locate the root, then setRootTag stores this binding
        // on the root view so the binding can be recovered from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables, and any non-zero value counts
                // as a pending pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
            // There is nothing to apply, so a pass only marks the binding clean, which makes
            // hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
