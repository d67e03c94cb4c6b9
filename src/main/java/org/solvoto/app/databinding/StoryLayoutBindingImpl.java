/*
 * Holds references to the ten child views of a card layout and to its root CardView. A static
 * table gives each child id a slot in the array that mapBindings fills, and the constructor passes
 * those slots to the parent class. No variables or observed fields are declared here.
 * invalidateAll, hasPendingBindings and executeBindings therefore only set, test and clear the
 * dirty flag, each under the instance lock.
 */
package org.solvoto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StoryLayoutBindingImpl extends StoryLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The value is the view's slot index in the bindings array, and slot 0 is kept for the
        // root. The ten ids plus the root account for the 11 slots requested in the constructor
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.solvoto.app.R.id.picture, 1);
        sViewsWithIds.put(org.solvoto.app.R.id.story_text, 2);
        sViewsWithIds.put(org.solvoto.app.R.id.no_available_message, 3);
        sViewsWithIds.put(org.solvoto.app.R.id.like_container, 4);
        sViewsWithIds.put(org.solvoto.app.R.id.icon_like, 5);
        sViewsWithIds.put(org.solvoto.app.R.id.number_like, 6);
        sViewsWithIds.put(org.solvoto.app.R.id.author_container, 7);
        sViewsWithIds.put(org.solvoto.app.R.id.author_title, 8);
        sViewsWithIds.put(org.solvoto.app.R.id.repost_icon, 9);
        sViewsWithIds.put(org.solvoto.app.R.id.influencer_icon, 10);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public StoryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StoryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the static table gave that id; for example, bindings[7] is
        // author_container and bindings[1] is picture.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 holds the root CardView, which has no entry in the id table.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; any non-zero value counts as pending.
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
        // Accepts any id and value and reports true without storing anything.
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
            // Clears the pending state; no view is written, since no variables or fields feed
            // these views.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until executeBindings first
     * clears it. The constructor's invalidateAll then narrows the value to bit 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
