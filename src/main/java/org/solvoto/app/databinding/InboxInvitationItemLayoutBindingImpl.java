/*
 * Binds an inbox invitation row: accept and ignore text buttons, a conversation icon, a round
 * inviter image, name and message texts, and the layout containers around them. The constructor
 * looks up ten views once by id and hands them to the base class in slot order. After that the
 * only state is a dirty flag, set by invalidateAll and cleared by executeBindings, since
 * setVariable stores nothing and no field is observed.
 */
package org.solvoto.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public class InboxInvitationItemLayoutBindingImpl extends InboxInvitationItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This index order fixes the cast order in the constructor. For example, button_accept is
        // slot 1 and must be a TextView, and thread_item_buttons is slot 10 and must be a
        // ConstraintLayout; a view of another class in the layout makes the cast fail when the
        // binding is built.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_accept, 1);
        sViewsWithIds.put(R.id.buttonIgnore, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.img_inviter, 5);
        sViewsWithIds.put(R.id.invite_block, 6);
        sViewsWithIds.put(R.id.inviterName, 7);
        sViewsWithIds.put(R.id.mainText, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.thread_item_buttons, 10);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public InboxInvitationItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots are the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private InboxInvitationItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (org.solvoto.app.clean.presentation.customview.ConversationIcon) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the tag the inflated root carried before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The dirty field starts as all ones (0xffffffffffffffff). This call narrows it to
                // bit 0x1, which is still nonzero and so still counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for any id without keeping the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
