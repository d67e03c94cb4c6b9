/*
 * Concrete binding for experience_entry_layout that finds its views once and has no variables or
 * expressions to apply. A static table maps six view ids to slots 1 to 6 of the array that
 * mapBindings fills, and slot 0 is the root ConstraintLayout. The private constructor casts each
 * slot to the type the parent class expects. Dirty state is one long, read and written while
 * synchronized on this: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is nonzero.
 */
package org.solvoto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ExperienceEntryLayoutBindingImpl extends ExperienceEntryLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must agree with the casts in the private constructor; for example
        // title_text goes to slot 2, which is cast to TextView and passed as titleText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.solvoto.app.R.id.icon, 1);
        sViewsWithIds.put(org.solvoto.app.R.id.title_text, 2);
        sViewsWithIds.put(org.solvoto.app.R.id.settings_icon, 3);
        sViewsWithIds.put(org.solvoto.app.R.id.subtitle_text, 4);
        sViewsWithIds.put(org.solvoto.app.R.id.description, 5);
        sViewsWithIds.put(org.solvoto.app.R.id.date, 6);
    }

    public ExperienceEntryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the root in slot 0 plus the six views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ExperienceEntryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the root's tag and then calling setRootTag stores this binding on the root, so
        // the binding can later be found from the view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class uses.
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
        // Every variable id and value is accepted and reported as set, but nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all a rebind does here, because the layout binds no
            // expressions.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starting as all ones makes hasPendingBindings true before the first executeBindings runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
