/*
 * Concrete binding for search_box that maps its views into a four-slot array and keeps a one-bit
 * dirty flag. Slot 0 is the search container, and slots 1 to 3 come from sViewsWithIds, so the
 * constructor's casts line up as search icon 1, text 2 and remove icon 3. invalidateAll sets the
 * flag and requests a rebind. executeBindings clears it and changes no view.
 */
package org.solvoto.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import org.solvoto.app.R;

public class SearchBoxBindingImpl extends SearchBoxBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.search_icon, 1);
    sViewsWithIds.put(R.id.search_text, 2);
    sViewsWithIds.put(R.id.remove_icon, 3);
  }

  private long mDirtyFlags = -1;

  public SearchBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SearchBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (android.view.View) bindings[3]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
          , (android.view.View) bindings[1]
          , (android.widget.EditText) bindings[2]
          );
    // Clearing the container's tag after mapping leaves no binding tag on it. setRootTag then
    // links the root view to this binding instance.
    this.searchContainer.setTag(null);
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
