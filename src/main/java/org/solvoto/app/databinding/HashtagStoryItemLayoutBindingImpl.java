/*
 * Concrete binding for the three-slot story row. It maps the inflated tree into a 13-slot array,
 * hands the CardViews and included bindings to the abstract parent, and keeps the six included
 * bindings in step with itself. A 64-bit dirty mask records which included binding changed:
 * invalidateAll replaces it, onFieldChange raises bits and executeBindings clears it, all under
 * the object's lock. The row binds no expressions of its own, so a binding pass only clears the
 * mask and runs each included binding's pending work. Lifecycle owner, invalidation and pending
 * checks are forwarded to all six.
 */
package org.solvoto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public class HashtagStoryItemLayoutBindingImpl extends HashtagStoryItemLayoutBinding  {

    /**
     * Array slots 1, 2 and 3 each include a picture card and a take-part layout, and their
     * bindings land in pairs at 4–9 (slot 1 gives 4 and 5, slot 2 gives 6 and 7, slot 3 gives 8
     * and 9); 13 matches the array size passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Fixes the three containers found by id at slots after the includes (left 10, middle 11,
     * right 12), which the constructor casts to CardView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"hashtag_picture_item_layout", "hashtag_take_part_layout"},
            new int[] {4, 5},
            new int[] {org.solvoto.app.R.layout.hashtag_picture_item_layout,
                org.solvoto.app.R.layout.hashtag_take_part_layout});
        sIncludes.setIncludes(2, 
            new String[] {"hashtag_picture_item_layout", "hashtag_take_part_layout"},
            new int[] {6, 7},
            new int[] {org.solvoto.app.R.layout.hashtag_picture_item_layout,
                org.solvoto.app.R.layout.hashtag_take_part_layout});
        sIncludes.setIncludes(3, 
            new String[] {"hashtag_picture_item_layout", "hashtag_take_part_layout"},
            new int[] {8, 9},
            new int[] {org.solvoto.app.R.layout.hashtag_picture_item_layout,
                org.solvoto.app.R.layout.hashtag_take_part_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_container, 10);
        sViewsWithIds.put(R.id.middle_container, 11);
        sViewsWithIds.put(R.id.right_container, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The three slot layouts are reached by array index, and the constructor uses them to clear
     * tags.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    /**
     * mapBindings walks root and fills the 13-slot array from sIncludes and sViewsWithIds; the
     * private constructor then reads that array purely by index.
     */
    public HashtagStoryItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HashtagStoryItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of locally tracked fields, one per included binding, matching dirty
        // bits 0x1 to 0x20 and the six cases in onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.cardview.widget.CardView) bindings[10]
            , (org.solvoto.app.databinding.HashtagPictureItemLayoutBinding) bindings[4]
            , (org.solvoto.app.databinding.HashtagTakePartLayoutBinding) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (org.solvoto.app.databinding.HashtagPictureItemLayoutBinding) bindings[6]
            , (org.solvoto.app.databinding.HashtagTakePartLayoutBinding) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (org.solvoto.app.databinding.HashtagPictureItemLayoutBinding) bindings[8]
            , (org.solvoto.app.databinding.HashtagTakePartLayoutBinding) bindings[9]
            );
        // Marks this binding as the container of each included binding, so rebind requests from an
        // included binding are scheduled through this one; all six are registered, interleaved
        // with the tag clearing below.
        setContainedBinding(this.leftStoryCard);
        setContainedBinding(this.leftTakePart);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so that it is not taken for a
        // binding marker later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.middleStoryCard);
        setContainedBinding(this.middleTakePart);
        setContainedBinding(this.rightStoryCard);
        setContainedBinding(this.rightTakePart);
        // Stores this binding on the root view so the library can later return it for that view.
        setRootTag(root);
        // Starting fully invalidated means the first pass runs every included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: afterwards only the seventh bit, the one the mapping at
                // the end lists without a field, is set, and the six per-include bits stay clear
                // until a change arrives. Any nonzero mask makes hasPendingBindings true.
                mDirtyFlags = 0x40L;
        }
        // Each included binding is invalidated too, so the whole tree is refreshed on the next
        // pass, and requestRebind then schedules that pass.
        leftStoryCard.invalidateAll();
        leftTakePart.invalidateAll();
        middleStoryCard.invalidateAll();
        middleTakePart.invalidateAll();
        rightStoryCard.invalidateAll();
        rightTakePart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own mask under the lock first, then each include in turn,
        // returning at the first pending one; with a clean mask and only rightTakePart pending,
        // the result is true after six checks.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (leftStoryCard.hasPendingBindings()) {
            return true;
        }
        if (leftTakePart.hasPendingBindings()) {
            return true;
        }
        if (middleStoryCard.hasPendingBindings()) {
            return true;
        }
        if (middleTakePart.hasPendingBindings()) {
            return true;
        }
        if (rightStoryCard.hasPendingBindings()) {
            return true;
        }
        if (rightTakePart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include receives the same owner, so any LiveData it observes follows the row's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        leftStoryCard.setLifecycleOwner(lifecycleOwner);
        leftTakePart.setLifecycleOwner(lifecycleOwner);
        middleStoryCard.setLifecycleOwner(lifecycleOwner);
        middleTakePart.setLifecycleOwner(lifecycleOwner);
        rightStoryCard.setLifecycleOwner(lifecycleOwner);
        rightTakePart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows registration order, not declaration order: 0 is middleStoryCard and
        // 5 is leftStoryCard. An unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeMiddleStoryCard((org.solvoto.app.databinding.HashtagPictureItemLayoutBinding) object, fieldId);
            case 1 :
                return onChangeRightStoryCard((org.solvoto.app.databinding.HashtagPictureItemLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLeftTakePart((org.solvoto.app.databinding.HashtagTakePartLayoutBinding) object, fieldId);
            case 3 :
                return onChangeMiddleTakePart((org.solvoto.app.databinding.HashtagTakePartLayoutBinding) object, fieldId);
            case 4 :
                return onChangeRightTakePart((org.solvoto.app.databinding.HashtagTakePartLayoutBinding) object, fieldId);
            case 5 :
                return onChangeLeftStoryCard((org.solvoto.app.databinding.HashtagPictureItemLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is handled. It sets the bit for this slot and returns true so the caller
     * schedules a rebind; any other fieldId returns false. For example, the same change on
     * rightTakePart sets 0x10.
     */
    private boolean onChangeMiddleStoryCard(org.solvoto.app.databinding.HashtagPictureItemLayoutBinding MiddleStoryCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightStoryCard(org.solvoto.app.databinding.HashtagPictureItemLayoutBinding RightStoryCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftTakePart(org.solvoto.app.databinding.HashtagTakePartLayoutBinding LeftTakePart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMiddleTakePart(org.solvoto.app.databinding.HashtagTakePartLayoutBinding MiddleTakePart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightTakePart(org.solvoto.app.databinding.HashtagTakePartLayoutBinding RightTakePart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftStoryCard(org.solvoto.app.databinding.HashtagPictureItemLayoutBinding LeftStoryCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared before the includes run, so a change raised while they execute sets
        // a new bit instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings at once instead of waiting for
        // its own scheduled pass, in left, middle, right order.
        executeBindingsOn(leftStoryCard);
        executeBindingsOn(leftTakePart);
        executeBindingsOn(middleStoryCard);
        executeBindingsOn(middleTakePart);
        executeBindingsOn(rightStoryCard);
        executeBindingsOn(rightTakePart);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): middleStoryCard
        flag 1 (0x2L): rightStoryCard
        flag 2 (0x4L): leftTakePart
        flag 3 (0x8L): middleTakePart
        flag 4 (0x10L): rightTakePart
        flag 5 (0x20L): leftStoryCard
        flag 6 (0x40L): null
    flag mapping end*/
}
