/*
 * Concrete binding for featured_section_item that wires the root, seven id'd views and one
 * included shimmer layout into the parent's fields. Static tables place the include in slot 1 and
 * the other views in slots 2 to 8, with the root MotionLayout in slot 0. The shimmer binding is
 * the single observed local field, id 0, and its changes set bit 0 of the dirty flags through
 * onFieldChange and onChangeShimmer. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass the call on to the shimmer binding, so the inner layout is
 * invalidated, checked and rebound together with the outer one.
 */
package org.solvoto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FeaturedSectionItemBindingImpl extends FeaturedSectionItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the nine binding slots, the same count passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include sits directly under slot 0, the root, and its binding goes into slot 1, the
        // cast the constructor gives as shimmer.
        sIncludes.setIncludes(0, 
            new String[] {"featured_section_item_shimmer"},
            new int[] {1},
            new int[] {org.solvoto.app.R.layout.featured_section_item_shimmer});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 8 must agree with the constructor's casts; for example cta is slot 7, cast to
        // TextView and passed first as cta.
        sViewsWithIds.put(org.solvoto.app.R.id.image, 2);
        sViewsWithIds.put(org.solvoto.app.R.id.shadow, 3);
        sViewsWithIds.put(org.solvoto.app.R.id.partners, 4);
        sViewsWithIds.put(org.solvoto.app.R.id.logo, 5);
        sViewsWithIds.put(org.solvoto.app.R.id.subtitle, 6);
        sViewsWithIds.put(org.solvoto.app.R.id.cta, 7);
        sViewsWithIds.put(org.solvoto.app.R.id.days_left, 8);
    }

    public FeaturedSectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots = root (0) + shimmer include (1) + seven views (2 to 8).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FeaturedSectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the shimmer binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (org.solvoto.app.clean.presentation.customview.NonScrollableRecyclerView) bindings[4]
            , (android.view.View) bindings[3]
            , (org.solvoto.app.databinding.FeaturedSectionItemShimmerBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.motionLayout.setTag(null);
        // Registers the included binding as a child of this one, so it is treated as part of this
        // binding.
        setContainedBinding(this.shimmer);
        // setRootTag stores this binding on the root so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the full-rebind flag; bit 0 is set separately, when
                // onChangeShimmer records a shimmer change.
                mDirtyFlags = 0x2L;
        }
        // The shimmer binding is invalidated too, so one rebind refreshes both layouts.
        shimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the shimmer binding counts as pending here, even when this binding's own
        // flags are clear.
        if (shimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id and value is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the shimmer binding, so both follow one owner.
        shimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the shimmer binding; any other id is treated as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeShimmer((org.solvoto.app.databinding.FeaturedSectionItemShimmerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShimmer(org.solvoto.app.databinding.FeaturedSectionItemShimmerBinding Shimmer, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks bit 0 dirty and reports a change; every other field id returns
            // false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then any pending bindings on the shimmer layout run.
        executeBindingsOn(shimmer);
    }

    // bit 0: shimmer changed, bit 1: full rebind pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
