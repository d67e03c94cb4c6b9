/*
 * Holds ten id-mapped views, an ImageView, three CircleImageView icons, a ConstraintLayout and
 * several plain Views, and tracks whether a rebind is pending. The table sends the ten ids to
 * slots 1 through 10. The private constructor casts each slot and passes them to the superclass in
 * slot order, keeping slot 0 as mboundView0. One dirty-flag word under synchronized(this) is set
 * by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package org.solvoto.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public class HashtagChannelLeadersLayoutBindingImpl extends HashtagChannelLeadersLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number picks the bindings index the constructor casts for that id. For
        // example, leadIcon1 to leadIcon3 land in slots 3 to 5, and leadSep2 and leadSep3 land in
        // 6 and 7.
        sViewsWithIds.put(R.id.channel_icon, 1);
        sViewsWithIds.put(R.id.horizontalSeparator, 2);
        sViewsWithIds.put(R.id.leadIcon1, 3);
        sViewsWithIds.put(R.id.leadIcon2, 4);
        sViewsWithIds.put(R.id.leadIcon3, 5);
        sViewsWithIds.put(R.id.leadSep2, 6);
        sViewsWithIds.put(R.id.leadSep3, 7);
        sViewsWithIds.put(R.id.leaderLayout, 8);
        sViewsWithIds.put(R.id.memberToyIcon, 9);
        sViewsWithIds.put(R.id.verticalSeparator, 10);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public HashtagChannelLeadersLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 = slot 0 plus ten mapped ids; the constructor reads up to bindings[10].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HashtagChannelLeadersLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 to 5 are cast to CircleImageView and slot 8 to ConstraintLayout. A different
        // widget type in the layout makes these casts throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state without writing to any of the ten views.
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
