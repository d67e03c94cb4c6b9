/*
 * Generated binding for the item card. mapBindings fills a 13-entry array, with the root CardView
 * in slot 0 and twelve id'd views in slots 1 to 12. The constructor then casts each slot into the
 * superclass field it belongs to. The layout has no variables, so its only state is a dirty flag
 * that invalidateAll sets and executeBindings clears.
 */
package org.solvoto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.solvoto.app.R;

public class IotdItemLayoutBindingImpl extends IotdItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registration order sets the slot numbers; slot 0 is reserved for the CardView root,
        // which is why the size given to mapBindings is 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iotd_blur, 1);
        sViewsWithIds.put(R.id.iotd_image, 2);
        sViewsWithIds.put(R.id.photoBottomGradient, 3);
        sViewsWithIds.put(R.id.photoTopGradient, 4);
        sViewsWithIds.put(R.id.iotd_badge, 5);
        sViewsWithIds.put(R.id.iotd_body, 6);
        sViewsWithIds.put(R.id.iotd_like, 7);
        sViewsWithIds.put(R.id.iotd_like_icon, 8);
        sViewsWithIds.put(R.id.iotd_follow, 9);
        sViewsWithIds.put(R.id.type_icon, 10);
        sViewsWithIds.put(R.id.left_overlay, 11);
        sViewsWithIds.put(R.id.right_overlay, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardRoot;

    public IotdItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private IotdItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: iotdBadge is slot 5 and
        // iotdBlur is slot 1. Each cast must match the view type in the layout, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 0
            , (org.solvoto.app.clean.presentation.customview.ReelBadge) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView) bindings[6]
            , (org.solvoto.app.clean.presentation.customview.AuthorButton) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[10]
            );
        // The root card is kept privately, as the superclass declares no field for it.
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the card's tag before setRootTag associates the root with this binding.
        this.cardRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the single pending pass for a layout without variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock that the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate; resetting the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
