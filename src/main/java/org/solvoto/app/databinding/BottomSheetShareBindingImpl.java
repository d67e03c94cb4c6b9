/*
 * Supplies the view lookup for the share bottom sheet. A static table assigns the layout's 15 view
 * IDs to slots 1 to 15, and mapBindings fills a 16-element array from the root. The private
 * constructor hands the typed slots to BottomSheetShareBinding and keeps the root ScrollView
 * itself. Nothing is data-bound, so invalidation only sets a single dirty bit, and executeBindings
 * only clears it.
 */
package org.solvoto.app.databinding;

import android.view.View;

import org.solvoto.app.R;

public class BottomSheetShareBindingImpl extends BottomSheetShareBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Unlike the search sheet, container is a child here at slot 1, and slot 0 is the root
        // ScrollView, which the base class has no field for.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.sheet_bar, 2);
        sViewsWithIds.put(R.id.repost_post_group, 3);
        sViewsWithIds.put(R.id.top_guideline, 4);
        sViewsWithIds.put(R.id.repost_preview, 5);
        sViewsWithIds.put(R.id.post_owner, 6);
        sViewsWithIds.put(R.id.repost_description, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.repost_btn, 9);
        sViewsWithIds.put(R.id.mentions_list, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.send_to_title, 12);
        sViewsWithIds.put(R.id.internal_share_rv, 13);
        sViewsWithIds.put(R.id.external_share_rv, 14);
        sViewsWithIds.put(R.id.progress_bar, 15);
    }
    /**
     * Holds the root ScrollView from slot 0 so its mapping tag can be cleared in the constructor.
     */
    private final android.widget.ScrollView mboundView0;

    public BottomSheetShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 = the root in slot 0 plus the 15 IDs in slots 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BottomSheetShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order of the base constructor's parameters; for example,
        // externalShareRv takes slot 14 before internalShareRv takes slot 13.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (org.solvoto.app.clean.presentation.customview.MentionSuggestionList) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (com.linkedin.android.spyglass.ui.MentionsEditText) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (org.solvoto.app.clean.presentation.customview.RepostPreview) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's mapping tag is cleared before setRootTag attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Layout has no variables; every id is reported as set and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so a change never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
