/*
 * Concrete binding for the single-image chat item. On construction the base runtime walks the
 * inflated tree into a 16-slot array. The constructor then casts those slots into the parent's
 * fields and captures the included quoted-message binding. The layout declares no variables, so
 * binding work consists only of clearing a dirty flag and forwarding invalidation, the lifecycle
 * owner and pending bindings to the included binding. mDirtyFlags is the shared state and is read
 * and written under synchronized(this).
 */
package org.solvoto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewholderChatItemWithSingleImageBindingImpl extends ViewholderChatItemWithSingleImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 16 slots: 0 is the root, 1 the text container, 2 the included binding, and 3
        // to 15 the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include sits inside the view at slot 1, and its binding is stored at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_quoted_message_inthread"},
            new int[] {2},
            new int[] {org.solvoto.app.R.layout.layout_quoted_message_inthread});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.solvoto.app.R.id.iv_chat_item_avatar, 3);
        sViewsWithIds.put(org.solvoto.app.R.id.tv_chat_item_username, 4);
        sViewsWithIds.put(org.solvoto.app.R.id.cv_chat_item_attachment_container, 5);
        sViewsWithIds.put(org.solvoto.app.R.id.cl_chat_item_attachment_container, 6);
        sViewsWithIds.put(org.solvoto.app.R.id.iv_chat_item_image, 7);
        sViewsWithIds.put(org.solvoto.app.R.id.tv_chat_item_retry_icon, 8);
        sViewsWithIds.put(org.solvoto.app.R.id.pb_chat_item_upload_progress, 9);
        sViewsWithIds.put(org.solvoto.app.R.id.fl_chat_item_date_container, 10);
        sViewsWithIds.put(org.solvoto.app.R.id.tv_chat_item_gif_watermark, 11);
        sViewsWithIds.put(org.solvoto.app.R.id.tv_chat_item_message_attachment_date, 12);
        sViewsWithIds.put(org.solvoto.app.R.id.ll_chat_item_error_container, 13);
        sViewsWithIds.put(org.solvoto.app.R.id.tv_chat_item_attachment_error, 14);
        sViewsWithIds.put(org.solvoto.app.R.id.tv_chat_item_attachment_error_icon, 15);
    }
    // included quoted message layout
    private final org.solvoto.app.databinding.LayoutQuotedMessageInthreadBinding layoutQuotedMessageInthread;

    public ViewholderChatItemWithSingleImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewholderChatItemWithSingleImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot table. For example, cl_chat_item_attachment_container is
        // mapped to 6 above, so bindings[6] is passed as clChatItemAttachmentContainer.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Slots 0 and 1 are not in the id map, so they are the views located by tag, and their
        // tags are cleared once the views are captured.
        this.flChatItemContainer.setTag(null);
        this.llChatItemTextContainer.setTag(null);
        this.layoutQuotedMessageInthread = (org.solvoto.app.databinding.LayoutQuotedMessageInthreadBinding) bindings[2];
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.layoutQuotedMessageInthread);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, a single bit is enough to mark everything stale.
                mDirtyFlags = 0x1L;
        }
        layoutQuotedMessageInthread.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock, while the included binding is queried outside it;
        // either one being dirty makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutQuotedMessageInthread.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so any id is reported as set and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutQuotedMessageInthread.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // With a local field count of 0 no observable field is registered, so no field change ever
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the included binding runs, so an invalidateAll arriving
            // during the pass sets them again and stays visible to hasPendingBindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutQuotedMessageInthread);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
