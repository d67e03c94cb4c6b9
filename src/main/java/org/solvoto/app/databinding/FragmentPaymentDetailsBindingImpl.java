/*
 * Concrete binding for the payment-details layout, where the progress bar comes from an included
 * layout with its own binding. Construction maps the root, the include and twelve id'd views into
 * one array and passes them to the base class. It then links the nested binding as a child and
 * schedules a first pass. Invalidation, pending checks, the lifecycle owner and execution are each
 * forwarded to the nested binding. A change reported by the nested binding sets bit 0x1 of the
 * shared dirty flags.
 */
package org.solvoto.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPaymentDetailsBindingImpl extends FragmentPaymentDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to match the 14-slot bindings array. The include found under the root (slot 0) is
        // named solvoto_progress_bar, and its binding is stored at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"solvoto_progress_bar"},
            new int[] {1},
            new int[] {org.solvoto.app.R.layout.solvoto_progress_bar});
        // Plain id'd views take slots 2 to 13, after the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.solvoto.app.R.id.description, 2);
        sViewsWithIds.put(org.solvoto.app.R.id.info_icon, 3);
        sViewsWithIds.put(org.solvoto.app.R.id.more_info_text, 4);
        sViewsWithIds.put(org.solvoto.app.R.id.divider, 5);
        sViewsWithIds.put(org.solvoto.app.R.id.details_payment_mode, 6);
        sViewsWithIds.put(org.solvoto.app.R.id.payment_options, 7);
        sViewsWithIds.put(org.solvoto.app.R.id.no_method_message, 8);
        sViewsWithIds.put(org.solvoto.app.R.id.identifier_field, 9);
        sViewsWithIds.put(org.solvoto.app.R.id.shadow, 10);
        sViewsWithIds.put(org.solvoto.app.R.id.footer, 11);
        sViewsWithIds.put(org.solvoto.app.R.id.save_btn, 12);
        sViewsWithIds.put(org.solvoto.app.R.id.toolbar, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPaymentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0, the included progress-bar binding at 1, and the twelve views
        // above at 2 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, which is the nested progress-bar binding, tracked as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (org.solvoto.app.clean_feature.common.presentation.custom_views.FormEditText) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (org.solvoto.app.clean.presentation.customview.ExpandableTextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[7]
            , (org.solvoto.app.databinding.SolvotoProgressBarBinding) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[10]
            , (org.solvoto.app.clean.presentation.customview.common.SolvotoToolbarView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the nested one, so rebinds it requests are handled
        // through this binding. This must run before invalidateAll, which calls into progressBar.
        setContainedBinding(this.progressBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, one bit above the 0x1 progressBar bit. For
                // example, a full invalidate followed by a nested change leaves 0x3.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so the whole tree rebinds and not just this
        // level.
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
        // Work can be pending only in the nested binding even when this binding's own flags are
        // zero.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The nested binding gets the same owner, so any lifecycle-aware updates in it follow this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is the nested progress-bar binding. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((org.solvoto.app.databinding.SolvotoProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(org.solvoto.app.databinding.SolvotoProgressBarBinding ProgressBar, int fieldId) {
        // fieldId 0 means the nested binding as a whole changed. The 0x1 bit is set, and returning
        // true asks the library to rebind. Other field ids are ignored.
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
            // The flags are cleared first, then the nested binding runs its own pending work. This
            // level sets no view values.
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
