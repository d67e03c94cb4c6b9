/*
 * Concrete binding for default_hashtag_fragment that maps sixteen view slots and manages the
 * included hashtag_toolbar binding alongside its own dirty flags. mapBindings uses the include
 * table and the id table to fill the slot array. The constructor casts the slots into base fields
 * and links the toolbar binding to this one. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to the toolbar, so the pair rebinds and observes lifecycle
 * together. mDirtyFlags is read and written only under the instance lock: bit 0x2 comes from
 * invalidateAll, bit 0x1 from a whole toolbar change.
 */
package org.solvoto.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.solvoto.app.BR;
import org.solvoto.app.R;

public class DefaultHashtagFragmentBindingImpl extends DefaultHashtagFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 16 slots: 0 is the root, 1 the view that holds the include, 2 the included toolbar binding,
    // and 3 to 15 the ids below.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    // The view at slot 1 holds one include of hashtag_toolbar, whose binding is stored in slot 2
    // and cast to HashtagToolbarBinding below.
    sIncludes.setIncludes(1, 
        new String[] {"hashtag_toolbar"},
        new int[] {2},
        new int[] {R.layout.hashtag_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 3);
    sViewsWithIds.put(R.id.top_container, 4);
    sViewsWithIds.put(R.id.top_banner, 5);
    sViewsWithIds.put(R.id.hashtag_container, 6);
    sViewsWithIds.put(R.id.header_container, 7);
    sViewsWithIds.put(R.id.hashtag_title, 8);
    sViewsWithIds.put(R.id.shared_icon, 9);
    sViewsWithIds.put(R.id.follow_text, 10);
    sViewsWithIds.put(R.id.description_container, 11);
    sViewsWithIds.put(R.id.hashtag_description, 12);
    sViewsWithIds.put(R.id.hashtag_show_less_text, 13);
    sViewsWithIds.put(R.id.stories_recycler_view, 14);
    sViewsWithIds.put(R.id.take_part_bottom_button, 15);
  }
  /**
   * The root at slot 0 has no entry in the id table, so it is kept privately rather than exposed
   * as a base field.
   */
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Slot 1, the parent of the included toolbar, kept here because it has no public field.
   */
  @NonNull
  private final CollapsingToolbarLayout mboundView1;

  public DefaultHashtagFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private DefaultHashtagFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 is the number of observed local fields; field 0 is the toolbar, as handled in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (AppBarLayout) bindings[3]
        , (ConstraintLayout) bindings[11]
        , (TextView) bindings[10]
        , (NestedScrollView) bindings[6]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[8]
        , (ConstraintLayout) bindings[7]
        , (View) bindings[9]
        , (RecyclerView) bindings[14]
        , (TextView) bindings[15]
        , (HashtagToolbarBinding) bindings[2]
        , (ImageView) bindings[5]
        , (ConstraintLayout) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (CollapsingToolbarLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Links the toolbar binding to this one as the binding that contains it.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidates the nested toolbar as well, so one full rebind refreshes both bindings.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work still pending in the toolbar counts as pending here, since executeBindings runs it.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the included toolbar observes the same lifecycle as this binding.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the toolbar binding; any other id reports no change.
        return onChangeToolbar((HashtagToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(HashtagToolbarBinding Toolbar, int fieldId) {
    // Only a whole-binding change marks dirty bit 0x1; any other fieldId returns false and leaves
    // the flags untouched.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the toolbar is rebound, so a change raised during that rebind
      // sets bits again rather than being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every call is accepted and ignored.
    return true;
  }

  /**
   * Every bit is set at start, so a rebind is pending until the first executeBindings.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
