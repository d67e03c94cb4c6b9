/*
 * Completes the quoted-message binding by collecting the layout's views into a slot array and
 * handing each slot to the parent constructor. The layout has no variables and no observed fields,
 * so the rebind cycle only moves a dirty flag. The constructor's invalidateAll sets the flag to 1
 * and schedules a rebind, and executeBindings then clears it to 0 without touching any view.
 */
package org.solvoto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutQuotedMessageInthreadBindingImpl extends LayoutQuotedMessageInthreadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indices in the array that mapBindings returns.
        // Slot 0 holds the root, so the four ids take 1 to 4, and mapBindings is asked for 5
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.solvoto.app.R.id.img_multimedia_thumb, 1);
        sViewsWithIds.put(org.solvoto.app.R.id.fab_play_audio, 2);
        sViewsWithIds.put(org.solvoto.app.R.id.tv_qt_sender_name, 3);
        sViewsWithIds.put(org.solvoto.app.R.id.tv_qt_text_post, 4);
    }

    public LayoutQuotedMessageInthreadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutQuotedMessageInthreadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by the indices above. For example, fab_play_audio maps to 2, so
        // bindings[2] becomes fabPlayAudio. The root ConstraintLayout in slot 0 becomes
        // viewQuotedMessage, and a local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (be.rijckaert.tim.animatedvector.FloatingMusicActionButton) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (org.solvoto.app.rx.widget.textview.PreventScrollingTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.viewQuotedMessage.setTag(null);
        // Records this binding on the root view, so a later binding lookup for that view returns
        // this instance instead of building a new one.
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
            // A fresh instance reports true, because invalidateAll left the flag at 1, and reports
            // false once executeBindings has run.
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
