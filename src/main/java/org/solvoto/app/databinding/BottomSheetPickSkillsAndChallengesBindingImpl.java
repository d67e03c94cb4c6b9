/*
 * Concrete binding for bottom_sheet_pick_skills_and_challenges with no binding expressions. A
 * static table maps view ids to array slots that mapBindings fills in one walk of the view tree.
 * The private constructor casts each slot into the parent's fields and wraps the included search
 * box in its own binding. A dirty flag records pending work: invalidateAll sets it and requests a
 * rebind, and executeBindings only clears it.
 */
package org.solvoto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public class BottomSheetPickSkillsAndChallengesBindingImpl extends BottomSheetPickSkillsAndChallengesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root FrameLayout and slot 1 is a ConstraintLayout with no id, which
        // mapBindings finds by its binding tag. The ids listed fill slots 2 to 13, for 14 in all.
        sViewsWithIds.put(R.id.search_box, 2);
        sViewsWithIds.put(R.id.main_container, 3);
        sViewsWithIds.put(R.id.sheet_bar, 4);
        sViewsWithIds.put(R.id.dialog_title, 5);
        sViewsWithIds.put(R.id.dialog_subtitle, 6);
        sViewsWithIds.put(R.id.search_recycler_view, 7);
        sViewsWithIds.put(R.id.content_group, 8);
        sViewsWithIds.put(R.id.skills_title, 9);
        sViewsWithIds.put(R.id.skills_chip_layout, 10);
        sViewsWithIds.put(R.id.challenges_title, 11);
        sViewsWithIds.put(R.id.challenges_chip_layout, 12);
        sViewsWithIds.put(R.id.progress_bar, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public BottomSheetPickSkillsAndChallengesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 must cover the highest slot, 13, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BottomSheetPickSkillsAndChallengesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the root of the included search box. It is wrapped by
        // SearchBoxV2Binding.bind, or passed as null when no view was found there.
        super(bindingComponent, root, 0
            , (org.solvoto.app.rx.widget.chips.GwChipsLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , bindings[2] != null ? org.solvoto.app.databinding.SearchBoxV2Binding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[4]
            , (org.solvoto.app.rx.widget.chips.GwChipsLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tags on the two untagged-by-id views so they do not keep them after
        // setup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on root so DataBindingUtil can find it from the view.
        setRootTag(root);
        // Sets the dirty flag so one pass of executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because nothing is bound.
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
        // No variables exist, so both arguments are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked observables, no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
