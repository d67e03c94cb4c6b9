/*
 * Concrete binding for the message requests row; it maps the layout's views to typed fields and
 * has no variables or expressions. The static sViewsWithIds table gives each child view id an
 * index into the bindings array that mapBindings fills. The constructor then casts those slots
 * into the parent's fields. mDirtyFlags is guarded by the instance lock and only records whether a
 * rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package org.solvoto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public class ViewholderThreadListMsgRequestsBindingImpl extends ViewholderThreadListMsgRequestsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices 1 to 7 go to the children with ids, and index 0 is the root, which is cast to
        // container below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.msgRequestsAvatarContainer, 1);
        sViewsWithIds.put(R.id.ivMsgRequestAvatar1, 2);
        sViewsWithIds.put(R.id.ivMsgRequestAvatar2, 3);
        sViewsWithIds.put(R.id.ivMsgRequestAvatar3, 4);
        sViewsWithIds.put(R.id.tvMsgRequestsLabel, 5);
        sViewsWithIds.put(R.id.tvMsgRequestsCount, 6);
        sViewsWithIds.put(R.id.thread_item_delimiter, 7);
    }

    private long mDirtyFlags = -1L;

    public ViewholderThreadListMsgRequestsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the array: the root plus the seven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewholderThreadListMsgRequestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by index, so bindings[6] is tvMsgRequestsCount because its id was put at
        // 6; the table and these casts must change together.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
}
