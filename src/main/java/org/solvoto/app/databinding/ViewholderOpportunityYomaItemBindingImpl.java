/*
 * Concrete binding for the opportunity yoma item layout. The constructor walks the inflated tree
 * once with mapBindings, which puts the root in slot 0 and each id in sViewsWithIds in its mapped
 * slot, then hands the slots to the parent constructor as typed views. The layout declares no
 * variables or observed fields, so the dirty-flag cycle of invalidateAll, requestRebind and
 * executeBindings only sets and then clears a flag.
 */
package org.solvoto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.solvoto.app.R;

public class ViewholderOpportunityYomaItemBindingImpl extends ViewholderOpportunityYomaItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array; for example R.id.deadline maps to 8,
        // so bindings[8] becomes the deadline field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.opty_list_item_barrier, 1);
        sViewsWithIds.put(R.id.provider_logo, 2);
        sViewsWithIds.put(R.id.provider, 3);
        sViewsWithIds.put(R.id.provider_name, 4);
        sViewsWithIds.put(R.id.zlto, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.description, 7);
        sViewsWithIds.put(R.id.deadline, 8);
        sViewsWithIds.put(R.id.go_to_opportunity, 9);
        sViewsWithIds.put(R.id.read_more, 10);
    }

    public ViewholderOpportunityYomaItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: slot 0 for the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewholderOpportunityYomaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.Barrier) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (org.solvoto.app.clean_feature.opportunities.presentation.custom_views.ZltoView) bindings[5]
            );
        // Clears the container's tag, then setRootTag records this binding on the root view.
        this.optyFeedItemContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one pending bit under the lock; requestRebind then schedules
                // executeBindings, which resets it.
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
        // No observed fields exist (the local field count passed up is 0), so no change ever needs
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions write into views, so running bindings only marks the binding clean
            // and hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1 right
     * after the field is initialised.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
