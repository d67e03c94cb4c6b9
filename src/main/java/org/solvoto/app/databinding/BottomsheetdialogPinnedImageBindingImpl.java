/*
 * Supplies the concrete binding for the pinned-image bottom sheet. Two static tables describe
 * where the included chat item and the two id-only views sit. mapBindings fills an array from the
 * root, and the constructor hands its slots to the base fields. No variables are bound, so the
 * only bind-time work is keeping the included item binding in step: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to imageHolder. A
 * dirty-bit field records whether a pass is pending, and the constructor's invalidateAll schedules
 * the first one.
 */
package org.solvoto.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public class BottomsheetdialogPinnedImageBindingImpl extends BottomsheetdialogPinnedImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the four binding slots. The include sits inside slot 0 (the root LinearLayout)
        // and its binding is stored in slot 1, matched by include tag name and layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"viewholder_chat_item_with_single_image"},
            new int[] {1},
            new int[] {R.layout.viewholder_chat_item_with_single_image});
        // Views found by id alone go into these slots: the header at 2 and the pin icon at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_pinned_message_header, 2);
        sViewsWithIds.put(R.id.imgPushPin, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts with every bit set, so a pass counts as pending even before the constructor runs. Bit
     * 0x1 marks a change reported by the included binding, and bit 0x2 marks a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public BottomsheetdialogPinnedImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a length-4 Object array laid out by
        // the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomsheetdialogPinnedImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (org.solvoto.app.databinding.ViewholderChatItemWithSingleImageBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Makes imageHolder a child of this binding, so its rebind requests are routed through
        // here.
        setContainedBinding(this.imageHolder);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root. setRootTag then stores
        // this binding on the root view so later bind calls return it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 from the child is absorbed into the
                // full invalidation.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too; otherwise executeBindingsOn would find nothing pending in
        // it.
        imageHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imageHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        imageHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field and holds the included binding. Any other slot returns
        // false, telling the base class no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeImageHolder((org.solvoto.app.databinding.ViewholderChatItemWithSingleImageBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning every property, sets the dirty bit and returns true to schedule a
     * rebind. Specific property ids return false because executeBindings reads no child property.
     */
    private boolean onChangeImageHolder(org.solvoto.app.databinding.ViewholderChatItemWithSingleImageBinding ImageHolder, int fieldId) {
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
            // Flags are cleared under the lock before the child runs. A change reported during the
            // child's pass therefore sets a bit again and causes a later pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(imageHolder);
    }
}
