/*
 * Binds the profile stats layout. mapBindings resolves the root and fourteen id-tagged views into
 * a 15-slot array, and the constructor hands them to the superclass in its field order. A single
 * dirty flag tracks rebinds. No variable or observable field is bound, so a rebind only clears the
 * flag. The constructor calls invalidateAll, so the binding starts with a pending rebind.
 */
package org.solvoto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StatsProfileLayoutBindingImpl extends StatsProfileLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is left for the root, which is the statsContainer field and has no id entry here.
        // The fourteen ids take slots 1 to 14.
        sViewsWithIds.put(org.solvoto.app.R.id.stats_followers_container, 1);
        sViewsWithIds.put(org.solvoto.app.R.id.stats_followers_sub_container, 2);
        sViewsWithIds.put(org.solvoto.app.R.id.stats_tv_follower_count, 3);
        sViewsWithIds.put(org.solvoto.app.R.id.stats_tv_follower_title, 4);
        sViewsWithIds.put(org.solvoto.app.R.id.stats_tv_follow_request_count, 5);
        sViewsWithIds.put(org.solvoto.app.R.id.stats_following_container, 6);
        sViewsWithIds.put(org.solvoto.app.R.id.stats_tv_following_count, 7);
        sViewsWithIds.put(org.solvoto.app.R.id.stats_views_container, 8);
        sViewsWithIds.put(org.solvoto.app.R.id.stats_tv_views_count, 9);
        sViewsWithIds.put(org.solvoto.app.R.id.stats_tv_views_title, 10);
        sViewsWithIds.put(org.solvoto.app.R.id.stats_achievements_container, 11);
        sViewsWithIds.put(org.solvoto.app.R.id.stats_tv_achievements_count, 12);
        sViewsWithIds.put(org.solvoto.app.R.id.stats_tv_achievements_title, 13);
        sViewsWithIds.put(org.solvoto.app.R.id.stats_more_container, 14);
    }
    /**
     * -1 until the constructor's invalidateAll sets it to 0x1. executeBindings sets it back to 0.
     */
    private long mDirtyFlags = -1L;

    public StatsProfileLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at index 0 plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private StatsProfileLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks its slot by the index from sViewsWithIds, not by argument position. For
        // example, stats_achievements_container was mapped to 11, so bindings[11] goes first as
        // statsAchievementsContainer. A class mismatch throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            );
        // The root is reached through statsContainer, since bindings[0] was stored there. This
        // clears any tag on it before setRootTag ties the binding to root.
        this.statsContainer.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that hasPendingBindings and executeBindings use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing for any id and always reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag and writes nothing to the views.
            mDirtyFlags = 0;
        }
    }
}
