/*
 * Fills the view references of the abstract channel-creation binding and keeps the small amount of
 * state the data binding runtime needs. A static table maps each view id in the layout to a slot
 * in an array. mapBindings walks the inflated tree once, putting the root in slot 0 and each
 * listed view in its slot, and the private constructor casts those slots into the base fields. The
 * layout has no expressions or variables, so a rebind only clears the dirty flag. mDirtyFlags is
 * the only mutable state, and it is read and written under the instance lock.
 */
package org.solvoto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public class BottomsheetCreateNewChannelBindingImpl extends BottomsheetCreateNewChannelBinding {

    /**
     * Null because the layout includes no other layouts whose bindings would have to be created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its array slot. Slots run from 1 to 23, leaving 0 for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.loading_overlay, 2);
        sViewsWithIds.put(R.id.loader, 3);
        sViewsWithIds.put(R.id.iv_add_photo, 4);
        sViewsWithIds.put(R.id.edit, 5);
        sViewsWithIds.put(R.id.tv_error_photo, 6);
        sViewsWithIds.put(R.id.textView_Icon, 7);
        sViewsWithIds.put(R.id.tv_channel_name, 8);
        sViewsWithIds.put(R.id.et_channel_name, 9);
        sViewsWithIds.put(R.id.tv_error_name, 10);
        sViewsWithIds.put(R.id.tv_channel_description, 11);
        sViewsWithIds.put(R.id.et_channel_description, 12);
        sViewsWithIds.put(R.id.tv_error_description, 13);
        sViewsWithIds.put(R.id.skill_header, 14);
        sViewsWithIds.put(R.id.textView48, 15);
        sViewsWithIds.put(R.id.add_skill, 16);
        sViewsWithIds.put(R.id.tv_error_skills, 17);
        sViewsWithIds.put(R.id.tv_people_header, 18);
        sViewsWithIds.put(R.id.textView49, 19);
        sViewsWithIds.put(R.id.ic_add_people, 20);
        sViewsWithIds.put(R.id.rv_people_horizontal, 21);
        sViewsWithIds.put(R.id.mentions_list, 22);
        sViewsWithIds.put(R.id.btn_create_group, 23);
    }

    public BottomsheetCreateNewChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root at index 0 plus the 23 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private BottomsheetCreateNewChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast index must match sViewsWithIds.
        // For example, tv_title was put at 1, so bindings[1] becomes the last argument, tvTitle,
        // and parent comes from slot 0, the root LinearLayout.
        super(bindingComponent, root, 0
            , (org.solvoto.app.clean.presentation.customview.PostTypePill) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (com.linkedin.android.spyglass.ui.MentionsEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[3]
            , (android.view.View) bindings[2]
            , (org.solvoto.app.clean.presentation.customview.MentionSuggestionList) bindings[22]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's view tag, which the data binding library reads while mapping.
        // setRootTag then stores this binding on the root so it can later be found from the view.
        this.parent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind; until this point mDirtyFlags
        // still holds its all-ones initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single bit 0x1 instead of combining bits, because no other flag bits
                // are set anywhere in this class.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value set before the
            // constructor finishes.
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
        // Always false: with a local field count of 0 there is no observed field whose change
        // could call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing the bindings comes down to clearing the
            // flags. This uses the same lock as invalidateAll, so a concurrent invalidate is not
            // lost halfway through.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
