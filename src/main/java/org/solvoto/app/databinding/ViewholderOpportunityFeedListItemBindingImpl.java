/*
 * Concrete binding for the feed list item. mapBindings fills a nine-slot array from the root using
 * a static id-to-slot table, and the private constructor casts those slots into the parent's
 * fields. It then tags the root and marks a pass as pending. With no layout variables, a binding
 * pass clears the dirty flag and writes nothing to the views.
 */
package org.solvoto.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public class ViewholderOpportunityFeedListItemBindingImpl extends ViewholderOpportunityFeedListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left out because the root card takes it, so the eight listed ids fill slots 1
        // to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.opty_list_item_barrier, 1);
        sViewsWithIds.put(R.id.opty_list_item_iv_provider, 2);
        sViewsWithIds.put(R.id.opty_list_item_tv_provider_name, 3);
        sViewsWithIds.put(R.id.opty_list_item_tv_title, 4);
        sViewsWithIds.put(R.id.opty_list_item_tv_detail_1, 5);
        sViewsWithIds.put(R.id.opty_list_item_tv_detail_2, 6);
        sViewsWithIds.put(R.id.opty_list_item_tv_saved, 7);
        sViewsWithIds.put(R.id.opty_list_item_tv_apply, 8);
    }

    /**
     * All bits set at construction means hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;

    public ViewholderOpportunityFeedListItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 covers slot 0 plus the eight table entries. Adding a view id to the table needs a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewholderOpportunityFeedListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow table order, while arguments follow the parent's order. For example, the
        // apply text at slot 8 is the fourth argument and the title at slot 4 is the last.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.Barrier) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // The tag is cleared after mapBindings has used it. The root is then tied to this binding,
        // and invalidateAll sets flag 0x1 and requests the first pass.
        this.optyFeedItemContainer.setTag(null);
        setRootTag(root);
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
        // Clearing the flag under the lock is the whole pass, so hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
