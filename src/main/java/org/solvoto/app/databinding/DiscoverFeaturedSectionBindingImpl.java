/*
 * Concrete binding for the featured-section layout, which declares no variables or expressions. It
 * maps the inflated views into slots, hands them to the abstract parent and then tracks only a
 * dirty flag. invalidateAll marks the binding dirty and asks for a rebind, executeBindings clears
 * the flag, and hasPendingBindings reports whether that clearing has happened yet. All flag reads
 * and writes hold the instance lock.
 */
package org.solvoto.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import org.solvoto.app.R;

@SuppressWarnings("unchecked")
public class DiscoverFeaturedSectionBindingImpl extends DiscoverFeaturedSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is the root, so the
        // pager lands in slot 1 and the indicator in slot 2, matching the casts in the constructor
        // and the array size 3 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.dots_indicator, 2);
    }

    public DiscoverFeaturedSectionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DiscoverFeaturedSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (DotsIndicator) bindings[2]
            , (ViewPager2) bindings[1]
            );
        // Clears the tag the layout left on the root before setRootTag stores this binding on it.
        this.container.setTag(null);
        setRootTag(root);
        // Starts dirty so that the first binding pass runs executeBindings; the all-ones initial
        // value of mDirtyFlags is replaced by 1 here.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, a binding pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
