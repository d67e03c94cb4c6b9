/*
 * Concrete binding for the controls row. The static table maps each child view ID to a slot index,
 * and mapBindings fills a seven-slot array from the view tree, with slot 0 holding the root
 * FrameLayout. The private constructor hands slots 1 to 6 to the parent type's fields. The layout
 * has no variables or observed fields, so the dirty-flag cycle only sets and clears one bit and
 * writes nothing to the views.
 */
package org.solvoto.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

@SuppressWarnings("unchecked")
public class LayoutMessageBubbleControlsBindingImpl extends LayoutMessageBubbleControlsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Indexes start at 1 because slot 0 holds the root; the 7 passed to mapBindings is the highest
    // index plus one.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_quick_reply, 1);
    sViewsWithIds.put(R.id.tv_num_replies, 2);
    sViewsWithIds.put(R.id.img_up_vote, 3);
    sViewsWithIds.put(R.id.tv_num_votes, 4);
    sViewsWithIds.put(R.id.img_down_vote, 5);
    sViewsWithIds.put(R.id.controls_disabled, 6);
  }

  @NonNull
  private final android.widget.FrameLayout boundView0;

  public LayoutMessageBubbleControlsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayoutMessageBubbleControlsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.boundView0 = (android.widget.FrameLayout) bindings[0];
    // The root's tag is cleared, then setRootTag stores this binding on the root, where the
    // framework's bind lookups find it later.
    this.boundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag; requestRebind schedules executeBindings, which resets the flags
        // to zero.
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

  /**
   * All bits start set, so hasPendingBindings reports true until the first executeBindings.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
