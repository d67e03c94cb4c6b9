/*
 * Binds the skill selection screen layout. mapBindings puts the root and nineteen id-tagged views
 * into a 20-slot array, and the constructor passes them to the superclass as typed fields. Rebind
 * state is a single dirty flag. No variable or observable field is bound, so setVariable,
 * onFieldChange and executeBindings do no view work, and a rebind only clears the flag. The
 * constructor calls invalidateAll, which sets the flag and requests a rebind, and
 * hasPendingBindings reports true until executeBindings has run.
 */
package org.solvoto.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SkillSelectionActivityBindingImpl extends SkillSelectionActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root,
        // which has no entry here, so the 19 ids fill slots 1 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.solvoto.app.R.id.closeButton, 1);
        sViewsWithIds.put(org.solvoto.app.R.id.dialog_title, 2);
        sViewsWithIds.put(org.solvoto.app.R.id.dialog_subtitle, 3);
        sViewsWithIds.put(org.solvoto.app.R.id.search_container, 4);
        sViewsWithIds.put(org.solvoto.app.R.id.search_icon, 5);
        sViewsWithIds.put(org.solvoto.app.R.id.search_text, 6);
        sViewsWithIds.put(org.solvoto.app.R.id.remove_icon, 7);
        sViewsWithIds.put(org.solvoto.app.R.id.content_container, 8);
        sViewsWithIds.put(org.solvoto.app.R.id.category_recycler_view, 9);
        sViewsWithIds.put(org.solvoto.app.R.id.skill_container, 10);
        sViewsWithIds.put(org.solvoto.app.R.id.skill_area_icon, 11);
        sViewsWithIds.put(org.solvoto.app.R.id.skill_area_close_icon, 12);
        sViewsWithIds.put(org.solvoto.app.R.id.skill_area_title, 13);
        sViewsWithIds.put(org.solvoto.app.R.id.skill_selection_separator, 14);
        sViewsWithIds.put(org.solvoto.app.R.id.skill_recycler_view, 15);
        sViewsWithIds.put(org.solvoto.app.R.id.suggested_recycler, 16);
        sViewsWithIds.put(org.solvoto.app.R.id.shadow, 17);
        sViewsWithIds.put(org.solvoto.app.R.id.footer, 18);
        sViewsWithIds.put(org.solvoto.app.R.id.next_button, 19);
    }
    /**
     * Holds -1, with all bits set, until the constructor's invalidateAll narrows it to 0x1.
     * executeBindings resets it to 0, and hasPendingBindings treats any nonzero value as pending.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SkillSelectionActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 20 slots, one for the root at index 0 and one for each of the 19 ids in
        // sViewsWithIds, and fills them from the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SkillSelectionActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own order, so each cast picks its slot by the
        // index sViewsWithIds gave it. For example, closeButton was put at 1, so bindings[1] is
        // cast to ImageView and passed as the second view. A view whose real class differs from
        // its cast fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears any tag on the root view. setRootTag then ties this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so hasPendingBindings is already
        // true when construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Takes the same lock that hasPendingBindings and executeBindings take when they read or
        // clear the flag.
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
        // Accepts any id and any value, stores nothing and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so nothing is observed and every change report
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flag, because no view receives a value during a rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
