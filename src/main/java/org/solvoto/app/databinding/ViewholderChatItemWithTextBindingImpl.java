/*
 * Wires a chat text row's views into the base binding's fields and forwards invalidation,
 * lifecycle and rebinding to an included quoted-message binding. The two static tables tell
 * mapBindings which slot of a 14-entry array each view or include goes into, and the constructor
 * then reads those slots by index. The row declares no variables of its own, so a rebind only
 * clears its dirty flag and rebinds the include.
 */
package org.solvoto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewholderChatItemWithTextBindingImpl extends ViewholderChatItemWithTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The fourteen slots hold the root container (0), the text container (1), the included
        // binding (2) and the eleven id-mapped views (3 to 13).
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Inside the view in slot 1, the layout_quoted_message_inthread include is bound into slot
        // 2, so that slot holds a LayoutQuotedMessageInthreadBinding rather than a View.
        sIncludes.setIncludes(1, 
            new String[] {"layout_quoted_message_inthread"},
            new int[] {2},
            new int[] {org.solvoto.app.R.layout.layout_quoted_message_inthread});
        // Each entry maps a view id to the slot where mapBindings stores that view, and the
        // constructor's cast for slot N must match the view type behind that id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.solvoto.app.R.id.iv_chat_item_avatar, 3);
        sViewsWithIds.put(org.solvoto.app.R.id.tv_chat_item_error_icon, 4);
        sViewsWithIds.put(org.solvoto.app.R.id.tv_chat_item_username, 5);
        sViewsWithIds.put(org.solvoto.app.R.id.ll_chat_item_message, 6);
        sViewsWithIds.put(org.solvoto.app.R.id.tv_chat_item_message, 7);
        sViewsWithIds.put(org.solvoto.app.R.id.ll_chat_item_rich_link_container, 8);
        sViewsWithIds.put(org.solvoto.app.R.id.iv_chat_item_rich_link_image, 9);
        sViewsWithIds.put(org.solvoto.app.R.id.tv_chat_item_rich_link_url, 10);
        sViewsWithIds.put(org.solvoto.app.R.id.tv_chat_item_rich_link_title, 11);
        sViewsWithIds.put(org.solvoto.app.R.id.tv_chat_item_rich_link_description, 12);
        sViewsWithIds.put(org.solvoto.app.R.id.tv_chat_item_message_date, 13);
    }
    /**
     * Starts with all bits set so everything counts as dirty before the first bind; invalidateAll
     * narrows it to bit 0, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final org.solvoto.app.databinding.LayoutQuotedMessageInthreadBinding mboundView1;

    public ViewholderChatItemWithTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 14-slot array from the two static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewholderChatItemWithTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks; the casts follow the slot
        // layout, so slot 7 is the SocialTextView stored under tv_chat_item_message.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Slots 0 and 1 have no id entry, so mapBindings located them by tag; those tags are
        // cleared once the views are captured.
        this.flChatItemContainer.setTag(null);
        this.llChatItemTextContainer.setTag(null);
        this.mboundView1 = (org.solvoto.app.databinding.LayoutQuotedMessageInthreadBinding) bindings[2];
        // Registering the include as contained ties its rebinding to this binding.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that hasPendingBindings and executeBindings use
        // to read and reset it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The include is invalidated as well, so a full refresh also redraws the quoted message.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if either this row's flag or the include reports pending
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle owner as this row.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any variable id is accepted, nothing is stored, and true
        // is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before binding, so a change made during executeBindingsOn marks
            // the row dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
}
