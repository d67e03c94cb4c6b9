/*
 * Concrete binding for the edit-repost sheet that fills the nine public view fields plus a private
 * reference to the root. mapBindings runs with ten slots. Slot 0 is the root NestedScrollView, and
 * slots 1 to 9 are taken from the id table. The private constructor casts the slots into the
 * superclass constructor in field order. A single dirty bit records whether a rebind is pending.
 * No variables are declared, so executeBindings only resets that bit.
 */
package org.solvoto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public class BottomSheetEditRepostBindingImpl extends BottomSheetEditRepostBinding  {

    /**
     * Null because no included layouts need mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its slot; for example R.id.save_btn maps to slot 8, cast to Button for
        // saveBtn.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.sheet_bar, 2);
        sViewsWithIds.put(R.id.top_guideline, 3);
        sViewsWithIds.put(R.id.repost_preview, 4);
        sViewsWithIds.put(R.id.post_owner, 5);
        sViewsWithIds.put(R.id.repost_description, 6);
        sViewsWithIds.put(R.id.barrier, 7);
        sViewsWithIds.put(R.id.save_btn, 8);
        sViewsWithIds.put(R.id.mentions_list, 9);
    }
    /**
     * The root view, slot 0; it has no public field, so only this class holds it.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public BottomSheetEditRepostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomSheetEditRepostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout for that id, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (org.solvoto.app.clean.presentation.customview.MentionSuggestionList) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.linkedin.android.spyglass.ui.MentionsEditText) bindings[6]
            , (org.solvoto.app.clean.presentation.customview.RepostPreview) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind so the first pass is scheduled.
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
            // Any non-zero flag means a rebind is still queued.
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
        // No observed fields exist, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings report false after the pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * The initial all-ones value is replaced by 1 in the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
