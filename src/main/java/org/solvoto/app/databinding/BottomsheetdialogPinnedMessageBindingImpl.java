/*
 * Supplies the concrete binding for the pinned text-message sheet. The root is a NestedScrollView
 * wrapping a LinearLayout that contains the included text item, plus two views found by id.
 * mapBindings turns the inflated tree into a five-slot array, using the include table and the id
 * table, and the constructor hands those slots to the base fields and two private root fields. No
 * variables exist, so invalidation, pending checks, lifecycle and execution all pass through to
 * textHolder. A dirty-bit field records whether a pass is pending.
 */
package org.solvoto.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public class BottomsheetdialogPinnedMessageBindingImpl extends BottomsheetdialogPinnedMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in total. The include lives inside slot 1 (the inner LinearLayout), not the
        // root, and its binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"viewholder_chat_item_with_text"},
            new int[] {2},
            new int[] {R.layout.viewholder_chat_item_with_text});
        // Views located only by id: the header goes to slot 3 and the pin icon to slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_pinned_message_header, 3);
        sViewsWithIds.put(R.id.imgPushPin, 4);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScroll;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    /**
     * All bits start set, so a pass is pending from the start. 0x1 records a change reported by
     * textHolder, and 0x2 records a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public BottomsheetdialogPinnedMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 5 must match the slot numbers used in both static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomsheetdialogPinnedMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (org.solvoto.app.databinding.ViewholderChatItemWithTextBinding) bindings[2]
            );
        this.rootScroll = (androidx.core.widget.NestedScrollView) bindings[0];
        // Both tags are cleared once mapBindings has used them to find these views.
        this.rootScroll.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Registers textHolder as a child so its rebind requests go through this binding.
        setContainedBinding(this.textHolder);
        // Stores this binding on the root view so later bind calls on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment folds any pending 0x1 into the full-invalidation bit.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so the next executeBindingsOn has work to run there.
        textHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the child counts as pending here, even when this binding's own flags
        // are zero.
        if (textHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        textHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are kept. Every id is answered with true and nothing changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds textHolder. Other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTextHolder((org.solvoto.app.databinding.ViewholderChatItemWithTextBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means every property changed. Only then is the 0x1 bit set and true returned to
     * request a rebind.
     */
    private boolean onChangeTextHolder(org.solvoto.app.databinding.ViewholderChatItemWithTextBinding TextHolder, int fieldId) {
        // 0 stands for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first, under the lock, means a change raised while textHolder runs sets a
            // bit again and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(textHolder);
    }
}
