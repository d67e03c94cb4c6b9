/*
 * Wires the members screen binding to the binding of its included take-part card so the two
 * refresh as one. The constructor maps the root and four ids, wraps the card's root view in its
 * own binding, and makes this binding its container. Invalidation, the pending-work check, the
 * lifecycle owner and rebinding each pass on to the child after this class handles its own flags.
 * A full change of the card sets a bit in the parent's flags, and the parent's rebind runs the
 * card's bindings too.
 */
package org.solvoto.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.BR;
import org.solvoto.app.R;

public class HashtagMembersFragmentBindingImpl extends HashtagMembersFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_subtitle, 1);
        sViewsWithIds.put(R.id.dialog_title, 2);
        sViewsWithIds.put(R.id.memberRecyclerView, 3);
        // The included card is found here like any other id because sIncludes is null. The
        // constructor then wraps that plain view with HashtagTakePartLayoutBinding.bind.
        sViewsWithIds.put(R.id.takePartLayout, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public HashtagMembersFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four ids at 1 to 4, so bindings[4] is the card's root
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HashtagMembersFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the take-part binding, the slot
        // onFieldChange below handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , org.solvoto.app.databinding.HashtagTakePartLayoutBinding.bind((android.view.View) bindings[4])
            );
        // Makes this binding the child's container, so the child's rebind requests go through this
        // binding instead of being scheduled on their own.
        setContainedBinding(this.takePartLayout);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // According to the flag mapping, 0x2L is this binding's own bit and 0x1L is the
                // child's. A full invalidation sets only the own bit and invalidates the child
                // directly.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well; otherwise its views would keep their old state after a
        // full refresh.
        takePartLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding is clean, a dirty child still counts as pending work, so a caller
        // that flushes on this result flushes the card too.
        if (takePartLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The base call covers only this binding; forwarding gives the card the same lifecycle
        // owner as the screen.
        takePartLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the take-part binding. Any other slot falls through to false.
                return onChangeTakePartLayout((org.solvoto.app.databinding.HashtagTakePartLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTakePartLayout(org.solvoto.app.databinding.HashtagTakePartLayoutBinding TakePartLayout, int fieldId) {
        // Only a change of the whole child, field id BR._all, counts. It sets bit 0x1L and returns
        // true; any other field id returns false and nothing is marked.
        if (fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then the child's pending bindings run in the same pass. One
        // rebind of the screen therefore updates the card as well.
        executeBindingsOn(takePartLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): takePartLayout
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
