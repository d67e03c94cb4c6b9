/*
 * Concrete binding for conversation_icon that maps its views by index and has no variables or
 * expressions to evaluate. A static table gives indexes 1 to 9 to view ids, and mapBindings fills
 * a ten-slot array with slot 0 as the root; the constructor casts each slot into a base class
 * field. mDirtyFlags, guarded by the instance lock, is the only state: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package org.solvoto.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public class ConversationIconBindingImpl extends ConversationIconBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These indexes must match the casts in the private constructor; for example close_icon is
    // slot 9, which becomes closeIcon.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mid_guideline, 1);
    sViewsWithIds.put(R.id.p75_guideline, 2);
    sViewsWithIds.put(R.id.p30_guideline, 3);
    sViewsWithIds.put(R.id.p76_guideline, 4);
    sViewsWithIds.put(R.id.single_user_image, 5);
    sViewsWithIds.put(R.id.multiple_user_1, 6);
    sViewsWithIds.put(R.id.multiple_user_2, 7);
    sViewsWithIds.put(R.id.channel_access, 8);
    sViewsWithIds.put(R.id.close_icon, 9);
  }

  public ConversationIconBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the slot count: the root at index 0 plus the nine ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ConversationIconBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (Guideline) bindings[1]
        , (CircleImageView) bindings[6]
        , (CircleImageView) bindings[7]
        , (Guideline) bindings[3]
        , (Guideline) bindings[2]
        , (Guideline) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (CircleImageView) bindings[5]
        );
    // Clears the root container's view tag before setRootTag records this binding on root.
    this.searchContainer.setTag(null);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // The layout declares no variables, so any id and value is accepted, nothing is stored, and
      // the result is always true.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, because the local field count is 0, so no change marks
    // this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true from construction until the
   * first executeBindings.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
