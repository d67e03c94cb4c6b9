/*
 * Concrete binding for required_action_item that finds its views once and tracks whether a rebind
 * is pending. mapBindings walks the root's tree into a five-slot array, using sViewsWithIds to
 * give each view with an id its slot. The private constructor then casts those slots into the base
 * class fields. A single dirty flag is set by invalidateAll and cleared by executeBindings, which
 * updates no views.
 */
package org.solvoto.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import org.solvoto.app.R;

public class RequiredActionItemBindingImpl extends RequiredActionItemBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.arrow, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.description, 4);
  }

  /**
   * Starts at -1, so hasPendingBindings reports true even before the constructor's invalidateAll
   * runs.
   */
  private long mDirtyFlags = -1;

  public RequiredActionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RequiredActionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 0 holds the card, the one view not listed in sViewsWithIds. Slots 1 to 4 follow the
      // table above, so icon is slot 1 and arrow is slot 2.
      super(bindingComponent, root, 0
          , (android.widget.ImageView) bindings[2]
          , (androidx.cardview.widget.CardView) bindings[0]
          , (android.widget.TextView) bindings[4]
          , (android.widget.ImageView) bindings[1]
          , (android.widget.TextView) bindings[3]
          );
    this.card.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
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
}
