/*
 * Concrete binding for the award feed item. It finds the layout's nine views once, hands them to
 * the abstract parent, and keeps a dirty flag that records whether a binding pass is still due.
 * The public constructor runs mapBindings over the root with the static id table, and the private
 * constructor casts each array slot into the parent's fields. It then tags the root and schedules
 * a first pass. The layout declares no variables, so executeBindings only clears the flag.
 */
package org.solvoto.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;
import org.solvoto.app.rx.widget.textview.PreventScrollingTextView;

public class ViewholderOpportunityFeedAwardItemBindingImpl extends ViewholderOpportunityFeedAwardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the array built by mapBindings. Index 0 is absent
        // because the root container takes that slot, which gives nine slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.opty_award_item_img_placeholder, 1);
        sViewsWithIds.put(R.id.opty_award_item_iv_company, 2);
        sViewsWithIds.put(R.id.opty_award_item_iv_image, 3);
        sViewsWithIds.put(R.id.opty_award_item_tv_saved, 4);
        sViewsWithIds.put(R.id.opty_award_item_tv_provider, 5);
        sViewsWithIds.put(R.id.opty_award_item_tv_title, 6);
        sViewsWithIds.put(R.id.opty_award_item_tv_secondary, 7);
        sViewsWithIds.put(R.id.opty_award_item_guide, 8);
    }

    /**
     * Starts with every bit set, so a pending pass is reported even before invalidateAll runs.
     * Only bit 0x1 is written later.
     */
    private long mDirtyFlags = -1L;

    public ViewholderOpportunityFeedAwardItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must equal the largest index in sViewsWithIds plus one, or slot 8 (the
        // guideline) would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewholderOpportunityFeedAwardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by index, not in table order. The provider text at slot 5 is the sixth
        // argument and the saved text at slot 4 is the seventh, matching the parent's parameter
        // order. The 0 is the local field count, since nothing observable is tracked.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (org.solvoto.app.rx.widget.textview.PreventScrollingTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the layout tag that mapBindings read. setRootTag then records this binding on the
        // root, and invalidateAll schedules the first pass. All three steps run after super has
        // assigned the fields.
        this.optyAwardItemContainer.setTag(null);
        setRootTag(root);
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
        // Resetting to zero makes hasPendingBindings report false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
