/*
 * Builds the binding for quote_repost_card by collecting its views into an array and passing them
 * to QuoteRepostCardBinding. The sViewsWithIds table gives each view id a slot, and mapBindings
 * fills slot 0 with the root card and the other slots by id. With no variables or observed fields,
 * the dirty flag only records whether a rebind is pending, and executeBindings clears it.
 */
package org.solvoto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public class QuoteRepostCardBindingImpl extends QuoteRepostCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six ids take slots 1 to 6; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.text_background, 2);
        sViewsWithIds.put(R.id.repost_chip, 3);
        sViewsWithIds.put(R.id.type_icon, 4);
        sViewsWithIds.put(R.id.post_text, 5);
        sViewsWithIds.put(R.id.reel_badge, 6);
    }

    public QuoteRepostCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 covers the root slot plus six id slots; for example, R.id.post_text maps to
        // 5, so bindings[5] becomes postText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private QuoteRepostCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root card at bindings[0] becomes the quoteRepostCard field itself, so no separate
        // root field is needed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (org.solvoto.app.clean.presentation.customview.ReelBadge) bindings[6]
            , (org.solvoto.app.clean.presentation.customview.RepostChip) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.quoteRepostCard.setTag(null);
        // After the root's tag is cleared, setRootTag records this binding on the root view so
        // DataBindingUtil lookups from it return this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit, and requestRebind schedules the pass that clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction (flags 0x1) until executeBindings sets the flags to 0.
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
            // No expressions are bound, so a binding pass only resets the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * Holds all ones only between the superclass constructor and the invalidateAll call, which
     * sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
