/*
 * Binds a challenge screen layout whose root holds three containers of included layouts: a
 * toolbar, a leaders section and four info boxes, plus seventeen other views found by id. The
 * public constructor lets mapBindings fill a 27-slot array and passes the typed views to the
 * superclass. The private constructor then registers the six included bindings as contained. The
 * layout declares no variables of its own. A long dirty-flag field records which included binding
 * reported a change, while invalidation, lifecycle owner and binding execution are forwarded to
 * each of the six included bindings.
 */
package org.solvoto.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public class ChallengeFragmentBindingImpl extends ChallengeFragmentBinding  {

    /**
     * Tells mapBindings which layouts sit inside which container slot, and the array index each
     * included binding takes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 27 is the array size also passed to mapBindings: the root, three containers, six
        // included bindings and seventeen id views give 1 + 3 + 6 + 17 = 27 slots, indexes 0 to
        // 26.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // Slot 1, the collapsing toolbar layout, includes the toolbar binding, which is stored at
        // index 4.
        sIncludes.setIncludes(1, 
            new String[] {"hashtag_toolbar"},
            new int[] {4},
            new int[] {R.layout.hashtag_toolbar});
        // Slot 2, the inner layout, includes the leaders layout, which is stored at index 9.
        sIncludes.setIncludes(2, 
            new String[] {"hashtag_channel_leaders_layout"},
            new int[] {9},
            new int[] {R.layout.hashtag_channel_leaders_layout});
        // Slot 3 includes the same layout four times, so each copy gets its own index from 5 to 8
        // and becomes a separate info box binding.
        sIncludes.setIncludes(3, 
            new String[] {"info_box_layout", "info_box_layout", "info_box_layout", "info_box_layout"},
            new int[] {5, 6, 7, 8},
            new int[] {R.layout.info_box_layout,
                R.layout.info_box_layout,
                R.layout.info_box_layout,
                R.layout.info_box_layout});
        // Maps each view id to a fixed array index from 10 to 26, which the private constructor
        // then casts to the matching type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 10);
        sViewsWithIds.put(R.id.top_banner, 11);
        sViewsWithIds.put(R.id.challenge_container, 12);
        sViewsWithIds.put(R.id.header_container, 13);
        sViewsWithIds.put(R.id.shared_icon, 14);
        sViewsWithIds.put(R.id.follow_text, 15);
        sViewsWithIds.put(R.id.challenge_title, 16);
        sViewsWithIds.put(R.id.challenge_progress, 17);
        sViewsWithIds.put(R.id.progress_left, 18);
        sViewsWithIds.put(R.id.progress_end, 19);
        sViewsWithIds.put(R.id.description_container, 20);
        sViewsWithIds.put(R.id.challenge_description, 21);
        sViewsWithIds.put(R.id.challenge_show_less_text, 22);
        sViewsWithIds.put(R.id.info_card, 23);
        sViewsWithIds.put(R.id.info_description, 24);
        sViewsWithIds.put(R.id.stories_recycler_view, 25);
        sViewsWithIds.put(R.id.take_part_bottom_button, 26);
    }
    /**
     * Bits 0 to 5 belong to the six included bindings, as listed in the table at the end, and bit
     * 6 is set by invalidateAll. The initial -1 is replaced with 0x40 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout innerLayout;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

    /**
     * mapBindings walks the root and returns the 27-element array, using sIncludes and
     * sViewsWithIds to choose each view's slot.
     */
    public ChallengeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ChallengeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed local fields and matches localFieldId 0 to 5 in
        // onFieldChange. Each cast picks a slot fixed in the static block; for example, index 10
        // is the app bar layout and index 9 is the leaders binding.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (org.solvoto.app.databinding.HashtagChannelLeadersLayoutBinding) bindings[9]
            , (org.solvoto.app.databinding.InfoBoxLayoutBinding) bindings[7]
            , (org.solvoto.app.databinding.InfoBoxLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (org.solvoto.app.databinding.InfoBoxLayoutBinding) bindings[8]
            , (org.solvoto.app.databinding.InfoBoxLayoutBinding) bindings[6]
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (org.solvoto.app.databinding.HashtagToolbarBinding) bindings[4]
            , (android.widget.ImageView) bindings[11]
            );
        // All six included bindings are marked as contained by this one; the calls are split
        // around the container setup below.
        setContainedBinding(this.leadersContainer);
        setContainedBinding(this.leftBottomInfoBox);
        setContainedBinding(this.leftTopInfoBox);
        // Index 0 is the root. setTag(null) clears the tag on it and on the containers at indexes
        // 1 to 3 once mapping is done.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.collapsingToolbarLayout = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.collapsingToolbarLayout.setTag(null);
        this.innerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.innerLayout.setTag(null);
        this.bottomLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.bottomLayout.setTag(null);
        setContainedBinding(this.rightBottomInfoBox);
        setContainedBinding(this.rightTopInfoBox);
        setContainedBinding(this.toolbar);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Starts with flags dirty so that the first pass runs executeBindings.
        invalidateAll();
    }

    /**
     * Sets bit 6 alone, replacing any child bits, then invalidates each included binding and
     * schedules a rebind. The same six children appear in hasPendingBindings, setLifecycleOwner
     * and executeBindings, so an added include has to be listed in all four.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        leftTopInfoBox.invalidateAll();
        rightTopInfoBox.invalidateAll();
        leftBottomInfoBox.invalidateAll();
        rightBottomInfoBox.invalidateAll();
        leadersContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's flags first and then each child in turn, returning at the first hit.
     * For example, after onChangeToolbar sets 0x2, the flag check returns true before any child is
     * asked.
     */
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
        if (leftTopInfoBox.hasPendingBindings()) {
            return true;
        }
        if (rightTopInfoBox.hasPendingBindings()) {
            return true;
        }
        if (leftBottomInfoBox.hasPendingBindings()) {
            return true;
        }
        if (rightBottomInfoBox.hasPendingBindings()) {
            return true;
        }
        if (leadersContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared for this layout, so nothing is stored and the method returns true
     * for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The superclass gets the owner first, then each of the six included bindings, so they all
     * share one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        leftTopInfoBox.setLifecycleOwner(lifecycleOwner);
        rightTopInfoBox.setLifecycleOwner(lifecycleOwner);
        leftBottomInfoBox.setLifecycleOwner(lifecycleOwner);
        rightBottomInfoBox.setLifecycleOwner(lifecycleOwner);
        leadersContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId selects the included binding that reported a change, following the flag table
     * at the end. Any id outside 0 to 5 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLeftBottomInfoBox((org.solvoto.app.databinding.InfoBoxLayoutBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((org.solvoto.app.databinding.HashtagToolbarBinding) object, fieldId);
            case 2 :
                return onChangeLeftTopInfoBox((org.solvoto.app.databinding.InfoBoxLayoutBinding) object, fieldId);
            case 3 :
                return onChangeLeadersContainer((org.solvoto.app.databinding.HashtagChannelLeadersLayoutBinding) object, fieldId);
            case 4 :
                return onChangeRightBottomInfoBox((org.solvoto.app.databinding.InfoBoxLayoutBinding) object, fieldId);
            case 5 :
                return onChangeRightTopInfoBox((org.solvoto.app.databinding.InfoBoxLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks this box dirty, with bit 0x1, and returns true; any other field id
     * leaves the flags unchanged. The handlers below follow the same pattern, each with its own
     * bit.
     */
    private boolean onChangeLeftBottomInfoBox(org.solvoto.app.databinding.InfoBoxLayoutBinding LeftBottomInfoBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Toolbar changes set bit 0x2.
     */
    private boolean onChangeToolbar(org.solvoto.app.databinding.HashtagToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Left top box changes set bit 0x4.
     */
    private boolean onChangeLeftTopInfoBox(org.solvoto.app.databinding.InfoBoxLayoutBinding LeftTopInfoBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Leaders layout changes set bit 0x8.
     */
    private boolean onChangeLeadersContainer(org.solvoto.app.databinding.HashtagChannelLeadersLayoutBinding LeadersContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Right bottom box changes set bit 0x10.
     */
    private boolean onChangeRightBottomInfoBox(org.solvoto.app.databinding.InfoBoxLayoutBinding RightBottomInfoBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Right top box changes set bit 0x20.
     */
    private boolean onChangeRightTopInfoBox(org.solvoto.app.databinding.InfoBoxLayoutBinding RightTopInfoBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared under the lock before the children run. A change reported during the child
     * passes therefore sets a fresh bit that stays pending. Each included binding then executes
     * its own pending bindings, in the same order used by invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(leftTopInfoBox);
        executeBindingsOn(rightTopInfoBox);
        executeBindingsOn(leftBottomInfoBox);
        executeBindingsOn(rightBottomInfoBox);
        executeBindingsOn(leadersContainer);
    }
    /*flag mapping
        flag 0 (0x1L): leftBottomInfoBox
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): leftTopInfoBox
        flag 3 (0x8L): leadersContainer
        flag 4 (0x10L): rightBottomInfoBox
        flag 5 (0x20L): rightTopInfoBox
        flag 6 (0x40L): null
    flag mapping end*/
}
