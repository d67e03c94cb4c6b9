/*
 * Gives typed access to the views of the second create-post screen and keeps one nested
 * progress-bar binding in step with it. The static tables assign each view id, and the single
 * included progress-bar layout, a slot in a 25-entry array that mapBindings fills from the
 * inflated tree; the private constructor then casts each slot into the superclass fields. This
 * binding holds no variables of its own, so its dirty flags only track that nested binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also reach the
 * progress bar, and a change it reports through onFieldChange sets bit 0x1 so the next pass
 * rebinds it.
 */
package org.solvoto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.solvoto.app.BR;

public class ActivityCreatePost2BindingImpl extends ActivityCreatePost2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 25 slots run from 0 to 24; slots 0, 1 and 2 get no id entry below and slot 5 is
        // taken by the include, so every other slot from 3 to 24 has exactly one id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The layout in slot 0 includes solvoto_progress_bar, and its binding lands in slot 5,
        // which the constructor casts to SolvotoProgressBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"solvoto_progress_bar"},
            new int[] {5},
            new int[] {org.solvoto.app.R.layout.solvoto_progress_bar});
        // Each put pairs a view id with the array slot that will hold that view; the constructor
        // reads the same slot numbers, so moving a view to another slot here needs the matching
        // cast changed too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.solvoto.app.R.id.add_media_small_button, 3);
        sViewsWithIds.put(org.solvoto.app.R.id.add_media_big_button, 4);
        sViewsWithIds.put(org.solvoto.app.R.id.btn_close, 6);
        sViewsWithIds.put(org.solvoto.app.R.id.media_recycler_view, 7);
        sViewsWithIds.put(org.solvoto.app.R.id.white_gradient, 8);
        sViewsWithIds.put(org.solvoto.app.R.id.top_barrier, 9);
        sViewsWithIds.put(org.solvoto.app.R.id.top_divider, 10);
        sViewsWithIds.put(org.solvoto.app.R.id.tag_label, 11);
        sViewsWithIds.put(org.solvoto.app.R.id.txtContent, 12);
        sViewsWithIds.put(org.solvoto.app.R.id.bottom_white_gradient, 13);
        sViewsWithIds.put(org.solvoto.app.R.id.letter_count, 14);
        sViewsWithIds.put(org.solvoto.app.R.id.top_shadow, 15);
        sViewsWithIds.put(org.solvoto.app.R.id.bottom_shadow, 16);
        sViewsWithIds.put(org.solvoto.app.R.id.footer, 17);
        sViewsWithIds.put(org.solvoto.app.R.id.bottom_extra_info, 18);
        sViewsWithIds.put(org.solvoto.app.R.id.achievement_switch, 19);
        sViewsWithIds.put(org.solvoto.app.R.id.achievement_text, 20);
        sViewsWithIds.put(org.solvoto.app.R.id.txtLocation, 21);
        sViewsWithIds.put(org.solvoto.app.R.id.bottom_divider, 22);
        sViewsWithIds.put(org.solvoto.app.R.id.post_button, 23);
        sViewsWithIds.put(org.solvoto.app.R.id.mentions_list, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityCreatePost2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 25-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityCreatePost2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and field 0 is the progress bar, which is
        // why onFieldChange handles only case 0. Slots 3 and 4 are wrapped with their own bind
        // calls only when present, so those two fields are null if the views are absent.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (bindings[4] != null) ? org.solvoto.app.databinding.AddMediaBigButtonBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[3] != null) ? org.solvoto.app.databinding.AddMediaSmallButtonBinding.bind((android.view.View) bindings[3]) : null
            , (android.view.View) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[13]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (org.solvoto.app.clean.presentation.customview.MentionSuggestionList) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (org.solvoto.app.databinding.SolvotoProgressBarBinding) bindings[5]
            , (org.solvoto.app.clean.presentation.customview.PostTypePill2) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[15]
            , (com.linkedin.android.spyglass.ui.MentionsEditText) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tagged view's tag is cleared once mapping has located it, leaving the tag free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mediaContainer.setTag(null);
        // Links the progress-bar binding to this one so that its rebind requests go through this
        // binding instead of being scheduled on their own.
        setContainedBinding(this.progressBar);
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1 bit, which is harmless because
                // the progress bar is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here too, even when this binding's
        // own flags are 0.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((org.solvoto.app.databinding.SolvotoProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(org.solvoto.app.databinding.SolvotoProgressBarBinding ProgressBar, int fieldId) {
        // Only an all-fields change from the progress bar marks this binding dirty; any other
        // field id returns false and asks for no rebind.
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
            // Flags are cleared under the lock before binding runs, so a change that arrives
            // during the pass sets its bit again and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        // Runs the progress bar's own pending bindings as part of this pass.
        executeBindingsOn(progressBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBar
        flag 1 (0x2L): null
    flag mapping end*/
}
