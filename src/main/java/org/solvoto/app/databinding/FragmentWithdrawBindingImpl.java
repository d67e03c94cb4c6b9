/*
 * The concrete binding for fragment_withdraw. It maps the view tree once into an array of fourteen
 * slots, passes the slots to the parent constructor and observes one included binding, the
 * progress bar. Slot 0 is the ConstraintLayout root, slot 1 is the included progress-bar binding,
 * and slots 2 to 13 are the views with ids listed in the static tables. The layout declares no
 * variables, so binding work consists only of keeping the included binding up to date. Bits in
 * mDirtyFlags record that a rebind is pending.
 */
package org.solvoto.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public class FragmentWithdrawBindingImpl extends FragmentWithdrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen matches the slot count given to mapBindings. setIncludes says the view in slot
        // 0 contains the solvoto_progress_bar include, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"solvoto_progress_bar"},
            new int[] {1},
            new int[] {R.layout.solvoto_progress_bar});
        // Maps each view id to its slot. For example, R.id.withdraw_button maps to 12, which the
        // constructor casts to TextView for withdrawButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anim, 2);
        sViewsWithIds.put(R.id.method_icon, 3);
        sViewsWithIds.put(R.id.edit_icon, 4);
        sViewsWithIds.put(R.id.body, 5);
        sViewsWithIds.put(R.id.box, 6);
        sViewsWithIds.put(R.id.edit_text, 7);
        sViewsWithIds.put(R.id.error_message, 8);
        sViewsWithIds.put(R.id.error_icon, 9);
        sViewsWithIds.put(R.id.available, 10);
        sViewsWithIds.put(R.id.footer, 11);
        sViewsWithIds.put(R.id.withdraw_button, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array using the tables above. The next
        // constructor reads every view from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, id 0, the progress-bar binding
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (org.solvoto.app.databinding.SolvotoProgressBarBinding) bindings[1]
            , (org.solvoto.app.clean.presentation.customview.common.SolvotoToolbarView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers progressBar as a contained binding so its changes arrive through
        // onFieldChange.
        setContainedBinding(this.progressBar);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only flag 1 (0x2L), which has no
                // variable behind it. This still leaves the flags non-zero, so a rebind counts as
                // pending.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so both are refreshed on the next pass.
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any flag is set here; otherwise the answer depends on the included
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered: the progress-bar binding.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((org.solvoto.app.databinding.SolvotoProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(org.solvoto.app.databinding.SolvotoProgressBarBinding ProgressBar, int fieldId) {
        // Only fieldId 0, the id that stands for all properties, counts as a change. It sets flag
        // 0 (0x1L).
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
            // The flags are cleared before binding, so a change that arrives during the pass marks
            // the binding dirty again.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the included binding's pending work; this layout binds nothing of
        // its own.
        executeBindingsOn(progressBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBar
        flag 1 (0x2L): null
    flag mapping end*/
}
