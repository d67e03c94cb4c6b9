/*
 * Concrete binding for the newer review layout, built by walking the inflated view tree once.
 * mapBindings fills a 25-slot array from two static tables: sIncludes puts the included thanks
 * layout in slot 1, and sViewsWithIds gives each other named view a slot from 2 to 24. The private
 * constructor casts each slot to the field type the abstract parent expects and takes slot 0 as
 * the FrameLayout root. After that, a long of dirty bits guarded by synchronizing on this records
 * whether thanks changed or a full refresh was requested. Every rebind is forwarded to thanks.
 */
package org.solvoto.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.solvoto.app.R;

public class FragmentAppReviewNewBindingImpl extends FragmentAppReviewNewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 25 is the total slot count and matches the 25 passed to mapBindings. Index 0 means the
        // include sits inside the view in slot 0, and layout_feedback_thanks is stored in slot 1.
        sIncludes = new IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"layout_feedback_thanks"},
            new int[] {1},
            new int[] {R.layout.layout_feedback_thanks});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv_review_layout, 2);
        sViewsWithIds.put(R.id.ratingBar, 3);
        sViewsWithIds.put(R.id.ll_rating_words, 4);
        sViewsWithIds.put(R.id.text_feedback1, 5);
        sViewsWithIds.put(R.id.text_feedback2, 6);
        sViewsWithIds.put(R.id.text_feedback3, 7);
        sViewsWithIds.put(R.id.text_feedback4, 8);
        sViewsWithIds.put(R.id.text_feedback5, 9);
        sViewsWithIds.put(R.id.textViewEmojyDesc, 10);
        sViewsWithIds.put(R.id.textView48, 11);
        sViewsWithIds.put(R.id.textView39, 12);
        sViewsWithIds.put(R.id.textView49, 13);
        sViewsWithIds.put(R.id.textViewEmojy, 14);
        sViewsWithIds.put(R.id.gl_feedback_buttons, 15);
        sViewsWithIds.put(R.id.btnChats, 16);
        sViewsWithIds.put(R.id.btnUsability, 17);
        sViewsWithIds.put(R.id.btnDesign, 18);
        sViewsWithIds.put(R.id.btnContent, 19);
        sViewsWithIds.put(R.id.btnOpp, 20);
        sViewsWithIds.put(R.id.btn_feedback_other, 21);
        sViewsWithIds.put(R.id.et_feedback, 22);
        sViewsWithIds.put(R.id.buttonSubmit, 23);
        sViewsWithIds.put(R.id.textViewClose, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentAppReviewNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentAppReviewNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched through sViewsWithIds: R.id.btnChats maps to 16, so bindings[16]
        // becomes btnChats. The 1 is the local field count, which covers thanks as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ToggleButton) bindings[16]
            , (android.widget.ToggleButton) bindings[19]
            , (android.widget.ToggleButton) bindings[18]
            , (android.widget.ToggleButton) bindings[21]
            , (android.widget.ToggleButton) bindings[20]
            , (android.widget.ToggleButton) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[22]
            , (android.widget.GridLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (org.solvoto.app.databinding.LayoutFeedbackThanksBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag is cleared first; setRootTag then stores this binding on the root view, where
        // the library finds it again for that view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.thanks);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is replaced
        // by 0x2 and a first rebind is scheduled, which also reaches thanks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending 0x1 bit. Nothing is lost, since
                // executeBindings treats any set bit the same way.
                mDirtyFlags = 0x2L;
        }
        thanks.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (thanks.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        thanks.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is thanks, the only observed field given the count of 1 passed to the
        // parent constructor. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeThanks((org.solvoto.app.databinding.LayoutFeedbackThanksBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThanks(org.solvoto.app.databinding.LayoutFeedbackThanksBinding Thanks, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of thanks sets bit 0x1. Other field ids return false and leave the
            // flags untouched.
            case 0: {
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
        synchronized(this) {
            // Flags are cleared under the lock before the work starts, so a change arriving during
            // the rebind sets a bit again and is handled on the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(thanks);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): thanks
        flag 1 (0x2L): null
    flag mapping end*/
}
