/*
 * Wires the skill_area_fragment layout to its binding. At construction it maps every view into a
 * 15-slot array, hands the slots to the abstract parent and registers the two included layouts as
 * child bindings. The layout declares no variables, so the dirty flags only track whether the
 * toolbar or leaders binding has signalled a change or a full invalidation was requested.
 * executeBindings just clears the flags and runs the pending bindings of the two children, and
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to both children as well.
 */
package org.solvoto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public class SkillAreaFragmentBindingImpl extends SkillAreaFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 slots in total: 0 to 2 are the root and two plain containers, 3 and 4 are the
        // included layouts, and 5 to 14 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The layout included inside slot 1 is hashtag_toolbar and takes binding index 3.
        sIncludes.setIncludes(1, 
            new String[] {"hashtag_toolbar"},
            new int[] {3},
            new int[] {R.layout.hashtag_toolbar});
        // The layout included inside slot 2 is hashtag_channel_leaders_layout at index 4. Both
        // indices must match the casts of bindings[3] and bindings[4] in the constructor.
        sIncludes.setIncludes(2, 
            new String[] {"hashtag_channel_leaders_layout"},
            new int[] {4},
            new int[] {R.layout.hashtag_channel_leaders_layout});
        // Maps each view id to its slot. For example, R.id.follow_text goes to slot 9, which the
        // constructor casts to TextView for followText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.header_container, 6);
        sViewsWithIds.put(R.id.top_banner, 7);
        sViewsWithIds.put(R.id.skill_area_icon, 8);
        sViewsWithIds.put(R.id.follow_text, 9);
        sViewsWithIds.put(R.id.skill_area_container, 10);
        sViewsWithIds.put(R.id.skill_area_text, 11);
        sViewsWithIds.put(R.id.skills_chip_layout, 12);
        sViewsWithIds.put(R.id.stories_recycler_view, 13);
        sViewsWithIds.put(R.id.take_part_bottom_button, 14);
    }
    /**
     * Starts at -1 so every bit is set until invalidateAll overwrites it with 0x4. Bit 0x1 marks a
     * toolbar change, 0x2 a leaders change and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public SkillAreaFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SkillAreaFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is one observed local field per included binding: 0 for the toolbar and 1 for the
        // leaders container, as onFieldChange numbers them.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (org.solvoto.app.databinding.HashtagChannelLeadersLayoutBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (org.solvoto.app.rx.widget.chips.GwChipsLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (org.solvoto.app.databinding.HashtagToolbarBinding) bindings[3]
            , (android.widget.ImageView) bindings[7]
            );
        // Registers the included binding as a child, so its changes reach onFieldChange under
        // local field id 1.
        setContainedBinding(this.leadersContainer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags read during mapping from the plain containers, which are kept only as
        // private fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.toolbar);
        // Tags the root with this binding so that a later bind call on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first rebind pass also runs both child bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 or 0x2 bit is replaced by the
                // full-invalidation bit. The children are then invalidated before a rebind is
                // scheduled.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        leadersContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are checked under the lock and each child outside it. Pending work in
            // either child makes this binding pending too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (leadersContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables: nothing is stored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both child bindings, so parent and children observe under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        leadersContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar and 1 is the leaders container. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((org.solvoto.app.databinding.HashtagToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLeadersContainer((org.solvoto.app.databinding.HashtagChannelLeadersLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(org.solvoto.app.databinding.HashtagToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0, a change to the child binding as a whole, sets the toolbar bit and asks
        // for a rebind. Any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeadersContainer(org.solvoto.app.databinding.HashtagChannelLeadersLayoutBinding LeadersContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run. With no expressions of its
            // own, rebinding means executing toolbar then leaders.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(leadersContainer);
    }
}
