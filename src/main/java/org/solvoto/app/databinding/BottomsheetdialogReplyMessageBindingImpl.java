/*
 * Supplies the concrete binding for the reply-message sheet. A NestedScrollView root wraps a
 * LinearLayout containing the included text item, and the pin icon is found by id. mapBindings
 * produces a four-slot array from the include and id tables, and the constructor distributes those
 * slots to the base fields and two private root fields. With no variables, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings just keep textHolder in step. A
 * dirty-bit field tracks whether a pass is pending.
 */
package org.solvoto.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public class BottomsheetdialogReplyMessageBindingImpl extends BottomsheetdialogReplyMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots. The include is inside slot 1 (the inner LinearLayout) and its binding is
        // stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"viewholder_chat_item_with_text"},
            new int[] {2},
            new int[] {R.layout.viewholder_chat_item_with_text});
        // The pin icon is the only view found purely by id and takes slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgPushPin, 3);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScroll;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    /**
     * Begins with all bits set, so a pass is pending at construction. 0x1 marks a change from
     * textHolder, and 0x2 marks a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public BottomsheetdialogReplyMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 4 has to cover the highest slot used in both tables, which is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomsheetdialogReplyMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (org.solvoto.app.databinding.ViewholderChatItemWithTextBinding) bindings[2]
            );
        this.rootScroll = (androidx.core.widget.NestedScrollView) bindings[0];
        // Removes the binding marker tags once mapBindings has located these views.
        this.rootScroll.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Makes textHolder a child, so its rebind requests are funnelled through this binding.
        setContainedBinding(this.textHolder);
        // Attaches this binding to the root view, so later bind calls find it there.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so a pending child bit is replaced by the
                // full-invalidation bit.
                mDirtyFlags = 0x2L;
        }
        // The child must be invalidated too, or the next pass would skip its bindings.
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
        // Nothing is stored: every variable id returns true without side effects.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, holding textHolder, is observed. Any other slot yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeTextHolder((org.solvoto.app.databinding.ViewholderChatItemWithTextBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning every property, marks this binding dirty and returns true. Other
     * property ids are ignored because nothing reads them here.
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
            // Clearing under the lock before running the child means changes raised during that
            // run set a bit anew and trigger another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(textHolder);
    }
}
