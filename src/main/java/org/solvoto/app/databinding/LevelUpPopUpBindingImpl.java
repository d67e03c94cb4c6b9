/*
 * Completes the level-up binding. It maps ten id'd views plus the root into an eleven-slot array
 * and passes ten of them to the parent. The root FrameLayout is kept in mboundView0 and its tag is
 * cleared. Because the layout declares no variables or observables, the rebind path just sets and
 * clears a dirty flag. invalidateAll sets it to 1 and executeBindings resets it to 0.
 */
package org.solvoto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LevelUpPopUpBindingImpl extends LevelUpPopUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are numbered in the order they appear in this table, 1 through 10. The count 11
        // passed to mapBindings covers these ten plus slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.solvoto.app.R.id.ellipse, 1);
        sViewsWithIds.put(org.solvoto.app.R.id.title, 2);
        sViewsWithIds.put(org.solvoto.app.R.id.subtitle, 3);
        sViewsWithIds.put(org.solvoto.app.R.id.icon, 4);
        sViewsWithIds.put(org.solvoto.app.R.id.level, 5);
        sViewsWithIds.put(org.solvoto.app.R.id.skill, 6);
        sViewsWithIds.put(org.solvoto.app.R.id.area, 7);
        sViewsWithIds.put(org.solvoto.app.R.id.share, 8);
        sViewsWithIds.put(org.solvoto.app.R.id.close, 9);
        sViewsWithIds.put(org.solvoto.app.R.id.confetti, 10);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LevelUpPopUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LevelUpPopUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into the parent's alphabetical parameter order. For example, area comes
        // first and reads slot 7, and title comes last and reads slot 2. A local field count of 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is always the root for mapBindings. Here it is a FrameLayout that has no public
        // field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after setRootTag and the field initializers. At this point the dirty flag goes
        // from all ones to 1 and a rebind is requested.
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
            // The flag is guarded by this object's monitor, the same lock that invalidateAll and
            // executeBindings use when writing it.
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
        // Nothing in the layout depends on data, so the whole rebind consists of marking the
        // binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
