/*
 * Binds the search-user bottom sheet layout to typed view fields. A static table maps each view ID
 * to a slot in a 15-element array, and mapBindings fills that array from the root view. The
 * private constructor casts each slot to its widget type and passes it to the superclass. No
 * layout variables or observable fields are bound, so the dirty flag only records whether a rebind
 * is still pending, and executeBindings only clears it.
 */
package org.solvoto.app.databinding;

import android.view.View;

import org.solvoto.app.R;

public class BottomSheetSearchUserBindingImpl extends BottomSheetSearchUserBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not in this table because it is filled by the root view itself, so the 14 IDs
        // use slots 1 to 14 and the array passed to mapBindings needs 15 elements.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_suggestions_message, 1);
        sViewsWithIds.put(R.id.sheet_bar, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.search_box, 4);
        sViewsWithIds.put(R.id.selection_group, 5);
        sViewsWithIds.put(R.id.selected_rv, 6);
        sViewsWithIds.put(R.id.top_divider, 7);
        sViewsWithIds.put(R.id.suggestions_rv, 8);
        sViewsWithIds.put(R.id.gradient, 9);
        sViewsWithIds.put(R.id.shadow, 10);
        sViewsWithIds.put(R.id.bottomContainer, 11);
        sViewsWithIds.put(R.id.message, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.send_btn, 14);
    }

    public BottomSheetSearchUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BottomSheetSearchUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. Slot 1 is
        // wrapped in its own binding through SearchChatSuggestionsEmptyMessageBinding.bind, or
        // passed as null if mapBindings found no view there.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[13]
            , (bindings[1] != null) ? SearchChatSuggestionsEmptyMessageBinding.bind((android.view.View) bindings[1]) : null
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (com.linkedin.android.spyglass.ui.MentionsEditText) bindings[12]
            , (org.solvoto.app.clean.presentation.customview.SearchBox) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.Button) bindings[14]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[7]
            );
        // container is slot 0, the root. Its mapping tag is cleared, and setRootTag then stores
        // this binding on the root so it can be looked up from the view later.
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable or field needs its own flag. requestRebind
                // below then schedules executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
