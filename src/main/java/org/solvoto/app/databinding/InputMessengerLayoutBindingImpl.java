/*
 * Connects the inflated input messenger layout to typed view fields. The static table gives each
 * id'd view a slot from 1 to 12, and mapBindings fills a 13-entry array from the root view. The
 * private constructor then casts those slots into the superclass fields. The layout declares no
 * variables, so a rebind only clears the single dirty bit set by invalidateAll.
 */
package org.solvoto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.solvoto.app.R;

public class InputMessengerLayoutBindingImpl extends InputMessengerLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root card view, which has no entry here; that is why the array
        // size passed to mapBindings is 13 (12 ids plus the root).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.incl_cma_input_layout, 1);
        sViewsWithIds.put(R.id.view_edit_preview, 2);
        sViewsWithIds.put(R.id.tv_edit_header, 3);
        sViewsWithIds.put(R.id.tv_edit_message_preview, 4);
        sViewsWithIds.put(R.id.img_cancel_edit, 5);
        sViewsWithIds.put(R.id.recordview_cmai, 6);
        sViewsWithIds.put(R.id.btn_cmai_gif, 7);
        sViewsWithIds.put(R.id.btn_cmai_file, 8);
        sViewsWithIds.put(R.id.et_cmai_message_field, 9);
        sViewsWithIds.put(R.id.btn_cmai_camera, 10);
        sViewsWithIds.put(R.id.btn_cmai_mic, 11);
        sViewsWithIds.put(R.id.btn_cmai_send, 12);
    }

    public InputMessengerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private InputMessengerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass constructor's parameter order, not slot order. For example,
        // the first argument is slot 10 (camera button) and the card is slot 0. A cast whose type
        // does not match the layout fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (org.solvoto.app.rx.widget.recordView.RecordButton) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.linkedin.android.spyglass.ui.MentionsEditText) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (org.solvoto.app.rx.widget.recordView.RecordView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (org.solvoto.app.rx.widget.textview.PreventScrollingTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Clearing the card's tag and then calling setRootTag ties the root view to this binding;
        // invalidateAll then schedules the first binding pass.
        this.cardview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variables or observables are tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so a rebind in progress on another thread
            // is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; resetting the flag is the whole binding pass
            // and makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never reported as needing a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
