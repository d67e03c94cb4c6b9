/*
 * Binds channel_layout by mapping its views into a nine-slot array and passing them to
 * ChannelLayoutBinding. It tracks pending work in one dirty flag. The layout has no variables or
 * observed fields, so executeBindings only clears that flag.
 */
package org.solvoto.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public class ChannelLayoutBindingImpl extends ChannelLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is not listed and holds the root,
   * which becomes channelContainer.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.hashtag_text, 1);
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.member_icon_3, 3);
    sViewsWithIds.put(R.id.member_icon_2, 4);
    sViewsWithIds.put(R.id.member_icon_1, 5);
    sViewsWithIds.put(R.id.members_text, 6);
    sViewsWithIds.put(R.id.right_bg, 7);
    sViewsWithIds.put(R.id.channel_icon, 8);
  }

  /**
   * -1 sets every bit, so hasPendingBindings reports true from construction until executeBindings
   * first runs.
   */
  private long mDirtyFlags = -1L;

  public ChannelLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the slot count: the root plus the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ChannelLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow sViewsWithIds. For example, member_icon_1 was put at 5, so memberIcon1
    // comes from bindings[5]. The 0 is the local field count, since nothing is observed.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[8]
        , (TextView) bindings[1]
        , (CircleImageView) bindings[5]
        , (CircleImageView) bindings[4]
        , (CircleImageView) bindings[3]
        , (TextView) bindings[6]
        , (ImageView) bindings[7]
        , (TextView) bindings[2]
        );
    // Clears the tag on the root container; setRootTag then records this binding on root.
    this.channelContainer.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind right away.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used, and any non-zero value counts as pending.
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
    // With no observed fields, no change can mark the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound, so clearing the flag is all that marks the pending work as done.
        mDirtyFlags = 0;
    }
  }
}
