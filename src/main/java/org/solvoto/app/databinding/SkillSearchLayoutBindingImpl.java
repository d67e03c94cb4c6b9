/*
 * Concrete binding for skill_search_layout: the constructor runs mapBindings once to collect the
 * root and eight id-bearing views into an array indexed by the static slot map, then passes them
 * to the superclass in its parameter order. No variables or observed fields exist, so the only
 * state is mDirtyFlags, which the constructor sets through invalidateAll and executeBindings
 * clears. Every access to that flag is synchronized on the binding itself, keeping
 * hasPendingBindings consistent with the last write.
 */
package org.solvoto.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public class SkillSearchLayoutBindingImpl extends SkillSearchLayoutBinding {
  /**
   * No included layouts to resolve during view mapping.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers decide where each view lands in the bindings array; e.g. control_chip_text is
    // slot 6, so the constructor reads it from bindings[6].
    sViewsWithIds.put(R.id.skill_search_container, 1);
    sViewsWithIds.put(R.id.skill_icon, 2);
    sViewsWithIds.put(R.id.separator, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.subtitle, 5);
    sViewsWithIds.put(R.id.control_chip_text, 6);
    sViewsWithIds.put(R.id.empty_container, 7);
    sViewsWithIds.put(R.id.tv_no_results, 8);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

  /**
   * Begins with all bits set, so the binding reads as dirty before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public SkillSearchLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: index 0 for the root plus the eight mapped ids, up to tv_no_results at 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private SkillSearchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots are read out of numeric order to match the superclass parameter order, e.g.
    // bindings[6] first for controlChipText and bindings[8] last for tvNoResults.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.view.View) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        );
    this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag links this binding to the root view.
    this.boundRoot.setTag(null);
    setRootTag(root);
    // Flags the binding dirty and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the one flag bit used; any nonzero value means a rebind is pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checked under the same lock that writers hold.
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
    // Nothing is observed, so no field change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With no expressions to evaluate, a rebind only clears the flag.
        mDirtyFlags = 0;
    }
  }
}
