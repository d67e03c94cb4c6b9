/*
 * Concrete binding for the gallery picker balloon layout, which holds no variables or observable
 * fields, so it only maps views. The constructor collects the root and the twelve id-bearing views
 * into an array through mapBindings and passes them to the abstract parent. It then tags the root
 * and marks itself dirty. The dirty flags are the only mutable state: invalidateAll sets them and
 * requests a rebind, hasPendingBindings reports them, and executeBindings clears them without
 * writing anything to the views.
 */
package org.solvoto.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public class DialogGalleryPickerBalloonBindingImpl extends DialogGalleryPickerBalloonBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
   * twelve ids fill slots 1 to 12 and mapBindings is asked for 13.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnAllMedia, 1);
    sViewsWithIds.put(R.id.imgAll, 2);
    sViewsWithIds.put(R.id.txtAll, 3);
    sViewsWithIds.put(R.id.txtAllCount, 4);
    sViewsWithIds.put(R.id.btnPhoto, 5);
    sViewsWithIds.put(R.id.imgPhoto, 6);
    sViewsWithIds.put(R.id.txtPhoto, 7);
    sViewsWithIds.put(R.id.txtPhotoCount, 8);
    sViewsWithIds.put(R.id.btnVideo, 9);
    sViewsWithIds.put(R.id.imgVideo, 10);
    sViewsWithIds.put(R.id.txtVideo, 11);
    sViewsWithIds.put(R.id.txtVideoCount, 12);
  }
  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 1; any nonzero
   * value means a rebind is pending.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final LinearLayoutCompat boundView0;

  public DialogGalleryPickerBalloonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private DialogGalleryPickerBalloonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[12]
      );
    this.boundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clearing the tag removes the layout marker that mapBindings reads. setRootTag then stores
    // this binding on root so it can later be looked up from the view.
    this.boundView0.setTag(null);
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
