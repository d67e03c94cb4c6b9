/*
 * Concrete binding for skill_layout: its constructor walks the inflated hierarchy once, gathering
 * the root and the eight id-bearing views into an array by the slot numbers set in the static map,
 * and hands them to the superclass. The binding declares no variables and observes no fields, so
 * after the constructor marks it dirty and requests a rebind, executeBindings only clears the
 * dirty flag. mDirtyFlags, read and written under the binding's own monitor, is the one piece of
 * state shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package org.solvoto.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public class SkillLayoutBindingImpl extends SkillLayoutBinding {
  /**
   * No included layouts, so mapBindings has only plain views to resolve.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 holds the root, which is why
   * numbering starts at 1.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.header_text, 1);
    sViewsWithIds.put(R.id.plus_icon, 2);
    sViewsWithIds.put(R.id.skill_container, 3);
    sViewsWithIds.put(R.id.icon, 4);
    sViewsWithIds.put(R.id.title, 5);
    sViewsWithIds.put(R.id.right_icon_bg, 6);
    sViewsWithIds.put(R.id.right_icon, 7);
    sViewsWithIds.put(R.id.level, 8);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

  /**
   * Starts with every bit set, so the binding counts as dirty even before the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public SkillLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root at index 0 plus the eight ids in sViewsWithIds, the highest being level
    // at index 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private SkillLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Local field count is 0 because no observable fields are tracked; each cast picks a view from
    // its slot, e.g. bindings[1] is header_text and bindings[8] is level.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.view.View) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag, then setRootTag associates this binding with the root view.
    this.boundRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a first pass, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single flag bit in use; any nonzero value counts as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock as the writes, so a check from another thread sees the latest
        // value.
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
    // With no observed fields, no change ever calls for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only resets the flag: there are no expressions to evaluate, so the views keep whatever
        // values callers set on them directly.
        mDirtyFlags = 0;
    }
  }
}
