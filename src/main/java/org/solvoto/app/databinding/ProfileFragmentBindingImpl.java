/*
 * Binds the profile_fragment layout by walking the inflated tree once, collecting each view listed
 * in a static id-to-slot table into an array, and passing the array entries to
 * ProfileFragmentBinding in that class's parameter order. There are no variables or observed
 * fields, so the dirty-flag cycle only tracks whether a rebind is pending: the constructor marks
 * the binding dirty and requests a rebind, and executeBindings just clears the flag. Every read
 * and write of mDirtyFlags happens under the instance's monitor.
 */
package org.solvoto.app.databinding;

import android.view.View;

import org.solvoto.app.R;

public class ProfileFragmentBindingImpl extends ProfileFragmentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must be unique and smaller than the array size passed to mapBindings; slot
        // 0 is kept for the root, which has no entry here.
        sViewsWithIds.put(R.id.headerContainer, 1);
        sViewsWithIds.put(R.id.shadow, 2);
        sViewsWithIds.put(R.id.profile_image, 3);
        sViewsWithIds.put(R.id.back_icon, 4);
        sViewsWithIds.put(R.id.setting_space, 5);
        sViewsWithIds.put(R.id.settings_icon, 6);
        sViewsWithIds.put(R.id.more_icon, 7);
        sViewsWithIds.put(R.id.edit_icon, 8);
        sViewsWithIds.put(R.id.follow_icon, 9);
        sViewsWithIds.put(R.id.message_icon, 10);
        sViewsWithIds.put(R.id.share_icon, 11);
        sViewsWithIds.put(R.id.name_text, 12);
        sViewsWithIds.put(R.id.changemaker_icon, 13);
        sViewsWithIds.put(R.id.expert_icon, 14);
        sViewsWithIds.put(R.id.stats_container, 15);
        sViewsWithIds.put(R.id.stats_votes_layout, 16);
        sViewsWithIds.put(R.id.stats_votes_value, 17);
        sViewsWithIds.put(R.id.stats_votes_title, 18);
        sViewsWithIds.put(R.id.stats_followers_layout, 19);
        sViewsWithIds.put(R.id.stats_followers_value, 20);
        sViewsWithIds.put(R.id.stats_followers_title, 21);
        sViewsWithIds.put(R.id.stats_following_layout, 22);
        sViewsWithIds.put(R.id.stats_following_value, 23);
        sViewsWithIds.put(R.id.stats_following_title, 24);
        sViewsWithIds.put(R.id.auto_play_recycler, 25);
    }

    public ProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 26 is the slot count: one for the root plus the 25 ids above. A new id mapped to slot 26
        // would require raising this to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the view from the slot set in sViewsWithIds. For example, backIcon is
        // R.id.back_icon in slot 4 and the root MotionLayout is slot 0. The leading 0 is the count
        // of observed fields.
        super(bindingComponent, root, 0
            , (org.solvoto.app.rx.domain.posts.VideoAutoPlayRecyclerView) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        // Removes the root view's tag now that the views have been mapped.
        this.layout.setTag(null);
        // Stores this binding on the root, so DataBindingUtil lookups from that view return it.
        setRootTag(root);
        // Runs after the fields are assigned, because it schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit; hasPendingBindings only checks whether the value is
                // nonzero.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings; it does not run it inline.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so there is never a change to
        // handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The value is not stored, and true is returned for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step, so hasPendingBindings reports false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. Instance initializers run right after super() returns, so the
     * constructor's later invalidateAll replaces this value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
