/*
 * Maps the search post layout onto its fields and keeps one dirty flag, as the layout has no data
 * variables. The public constructor collects six slots. The root CardView goes in slot 0, an inner
 * ConstraintLayout in slot 1, and four id-mapped views in slots 2 to 5. The private constructor
 * passes them to the superclass, wrapping the included view in its own binding. It then clears the
 * tags of both tagged containers, attaches itself to the root and marks itself dirty.
 */
package org.solvoto.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSearchPostBindingImpl extends ItemSearchPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are missing from this table because they hold the root and the inner
        // container, which has no id here, so the four ids fill slots 2 to 5.
        sViewsWithIds.put(org.solvoto.app.R.id.text_only_image, 2);
        sViewsWithIds.put(org.solvoto.app.R.id.imageView, 3);
        sViewsWithIds.put(org.solvoto.app.R.id.author, 4);
        sViewsWithIds.put(org.solvoto.app.R.id.reel_badge, 5);
    }
    /**
     * Inner container taken from slot 1; it is kept privately because it has no public field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemSearchPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSearchPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.solvoto.app.clean.presentation.customview.AuthorButton) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (org.solvoto.app.clean.presentation.customview.ReelBadge) bindings[5]
            , (bindings[2] != null) ? org.solvoto.app.databinding.TextOnlyLayoutBinding.bind((View) bindings[2]) : null
            );
        this.cardImage.setTag(null);
        // Both containers had their tags used to find them during mapping, so each tag is cleared
        // once the view is stored.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used; executeBindings resets it to zero, ending
                // hasPendingBindings' true result.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
