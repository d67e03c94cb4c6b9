/*
 * Concrete binding for activity_edit_channel that finds every view in one pass and tracks one
 * nested binding, the included action bar, with a two-bit dirty mask. The public constructor calls
 * mapBindings with 25 slots. It uses sIncludes to place the include at slot 1 and sViewsWithIds to
 * put each view that has an id into its slot. The private constructor then casts each slot to its
 * field type and hands the views to the base class. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the action bar, so rebinding this layout
 * amounts to rebinding that include.
 */
package org.solvoto.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.BR;
import org.solvoto.app.R;

public class ActivityEditChannelBindingImpl extends ActivityEditChannelBinding {

    /**
     * Slot 0 is the root ConstraintLayout that contains the include, which goes to slot 1 with its
     * own layout id; the size 25 must match the count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_with_close_and_save_green"},
            new int[] {1},
            new int[] {org.solvoto.app.R.layout.actionbar_with_close_and_save_green});
        // Fills slots 2 through 24, since 0 and 1 are already taken by the root and the include;
        // adding a view with an id means giving it the next slot and raising both counts of 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_overlay, 2);
        sViewsWithIds.put(R.id.loader, 3);
        sViewsWithIds.put(R.id.textViewTitle, 4);
        sViewsWithIds.put(R.id.iv_add_photo, 5);
        sViewsWithIds.put(R.id.textView_Icon, 6);
        sViewsWithIds.put(R.id.ic_edit, 7);
        sViewsWithIds.put(R.id.tv_add_channel_icon, 8);
        sViewsWithIds.put(R.id.tv_channel_name, 9);
        sViewsWithIds.put(R.id.til_channel_name, 10);
        sViewsWithIds.put(R.id.et_channel_name, 11);
        sViewsWithIds.put(R.id.tv_err_name, 12);
        sViewsWithIds.put(R.id.tv_channel_description, 13);
        sViewsWithIds.put(R.id.til_channel_description, 14);
        sViewsWithIds.put(R.id.et_channel_description, 15);
        sViewsWithIds.put(R.id.tv_err_description, 16);
        sViewsWithIds.put(R.id.skill_header, 17);
        sViewsWithIds.put(R.id.textView48, 18);
        sViewsWithIds.put(R.id.add_skill, 19);
        sViewsWithIds.put(R.id.tv_err_skill, 20);
        sViewsWithIds.put(R.id.tv_channel_privacy, 21);
        sViewsWithIds.put(R.id.et_channel_privacy, 22);
        sViewsWithIds.put(R.id.btn_save, 23);
        sViewsWithIds.put(R.id.mentions_list, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * bindingComponent may be null; mapBindings walks the root's view tree once and returns the
     * views in an array indexed by slot.
     */
    public ActivityEditChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 1 reserves local field 0 for the action bar, the case onFieldChange
     * dispatches on. For example, R.id.btn_save was put at slot 23 above, so bindings[23] is cast
     * to AppCompatButton and becomes btnSave.
     */
    private ActivityEditChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (org.solvoto.app.databinding.ActionbarWithCloseAndSaveGreenBinding) bindings[1]
            , (org.solvoto.app.clean.presentation.customview.PostTypePill) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (com.linkedin.android.spyglass.ui.MentionsEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[3]
            , (android.view.View) bindings[2]
            , (org.solvoto.app.clean.presentation.customview.MentionSuggestionList) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (org.solvoto.app.ui.widget.edittext.TextInputLayoutNoTint) bindings[14]
            , (org.solvoto.app.ui.widget.edittext.TextInputLayoutNoTint) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            );
        // Links the action bar to this binding as its container, so rebind requests from the
        // action bar are routed through this one.
        setContainedBinding(actionBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root view carried while mapBindings matched it to this layout.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups from that view find it again.
        setRootTag(root);
        // Marks everything dirty so that the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1 of the mapping below; the action bar is invalidated directly on
                // the next line instead of through flag 0.
                mDirtyFlags = 0x2L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit set or the action bar has work of
     * its own, so work in the include is never missed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, because the mask has no bit for any
        // variable.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the action bar so that both bindings observe under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the action bar; any other id returns false, which means no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((org.solvoto.app.databinding.ActionbarWithCloseAndSaveGreenBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, a change of the whole object, sets flag 0 and asks for a rebind; a change to a
     * single property returns false.
     */
    private boolean onChangeActionBar(org.solvoto.app.databinding.ActionbarWithCloseAndSaveGreenBinding ActionBar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared under the same monitor that invalidateAll and onChangeActionBar use
        // to write it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Running the action bar's pending bindings is the only work this pass does.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): null
    flag mapping end*/
}
