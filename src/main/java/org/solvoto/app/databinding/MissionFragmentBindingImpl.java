/*
 * Wires the mission screen's views to typed fields. Static tables assign view ids and two included
 * layouts to slots of a 17-entry array, which mapBindings fills and the constructor casts into
 * fields. The included toolbar and leaders bindings are children, so invalidation, pending checks,
 * the lifecycle owner and execution are all passed on to them. Dirty flags, guarded by a lock on
 * this, record what must be rebound.
 */
package org.solvoto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MissionFragmentBindingImpl extends MissionFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 17 slots passed to mapBindings, so every index used below must stay
        // under 17.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The hashtag_toolbar include lives in slot 1, the collapsing toolbar. Its binding goes to
        // slot 3, which becomes the toolbar argument.
        sIncludes.setIncludes(1, 
            new String[] {"hashtag_toolbar"},
            new int[] {3},
            new int[] {org.solvoto.app.R.layout.hashtag_toolbar});
        // Same scheme: the leaders include sits in slot 2, the container layout, and its binding
        // goes to slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"hashtag_channel_leaders_layout"},
            new int[] {4},
            new int[] {org.solvoto.app.R.layout.hashtag_channel_leaders_layout});
        // Slots 5 to 16 hold views with ids; app_bar_layout in slot 5, for example, is cast to the
        // AppBarLayout argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.solvoto.app.R.id.app_bar_layout, 5);
        sViewsWithIds.put(org.solvoto.app.R.id.top_banner, 6);
        sViewsWithIds.put(org.solvoto.app.R.id.mission_container, 7);
        sViewsWithIds.put(org.solvoto.app.R.id.header_container, 8);
        sViewsWithIds.put(org.solvoto.app.R.id.shared_icon, 9);
        sViewsWithIds.put(org.solvoto.app.R.id.follow_text, 10);
        sViewsWithIds.put(org.solvoto.app.R.id.mission_title, 11);
        sViewsWithIds.put(org.solvoto.app.R.id.description_container, 12);
        sViewsWithIds.put(org.solvoto.app.R.id.mission_description, 13);
        sViewsWithIds.put(org.solvoto.app.R.id.mission_show_less_text, 14);
        sViewsWithIds.put(org.solvoto.app.R.id.stories_recycler_view, 15);
        sViewsWithIds.put(org.solvoto.app.R.id.take_part_bottom_button, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    public MissionFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MissionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields: toolbar as id 0 and leaders container as id 1,
        // matching onFieldChange. Argument order follows the parent's parameters, not slot order.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (org.solvoto.app.databinding.HashtagChannelLeadersLayoutBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (org.solvoto.app.databinding.HashtagToolbarBinding) bindings[3]
            , (android.widget.ImageView) bindings[6]
            );
        setContainedBinding(this.leadersContainer);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on slots 0 to 2 are cleared once mapped; only the root keeps one, set by
        // setRootTag.
        this.rootLayout.setTag(null);
        this.collapsingToolbar = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.collapsingToolbar.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.containerLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last, once every field is assigned, to mark all parts dirty and schedule the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is assignment rather than OR, because bit 2 alone means rebind everything,
                // so bits 0 and 1 are dropped. The children are then invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        leadersContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        leadersContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child: 0 is the toolbar and 1 the leaders container. In each
        // handler, fieldId 0 stands for a change to the whole object; any other id returns false,
        // so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((org.solvoto.app.databinding.HashtagToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLeadersContainer((org.solvoto.app.databinding.HashtagChannelLeadersLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(org.solvoto.app.databinding.HashtagToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // OR keeps bits already set; returning true reports that a rebind is
                        // needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLeadersContainer(org.solvoto.app.databinding.HashtagChannelLeadersLayoutBinding LeadersContainer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the children run, and their values are not read, since every
            // pass simply executes both children.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, in the same pass as the parent.
        executeBindingsOn(toolbar);
        executeBindingsOn(leadersContainer);
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): leadersContainer
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
