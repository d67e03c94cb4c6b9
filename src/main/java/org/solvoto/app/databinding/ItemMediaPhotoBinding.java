/*
 * Declares the typed view fields of the media photo item layout, plus one bindable String item,
 * and the static entry points that inflate or bind it. The inflate overloads reach
 * ViewDataBinding.inflateInternal with item_media_photo, and the bind overloads reach the
 * library's bind for that layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the four views to the protected
 * constructor and implements setItem, while getItem reads the field back.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public abstract class ItemMediaPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imgPhoto;

  @NonNull
  public final CircleImageView imgSelected;

  @NonNull
  public final TextView selectionCount;

  @Bindable
  protected String mItem;

  protected ItemMediaPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatImageView imgPhoto, CircleImageView imgSelected,
      TextView selectionCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imgPhoto = imgPhoto;
    this.imgSelected = imgSelected;
    this.selectionCount = selectionCount;
  }

  /**
   * Abstract here, so how the value is stored and shown on the views depends on the subclass. null
   * is accepted.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMediaPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMediaPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot unchanged, so a true attachToRoot adds the item to root.
    return ViewDataBinding.<ItemMediaPhotoBinding>inflateInternal(inflater, R.layout.item_media_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMediaPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the overload below, which inflates with no parent and leaves the result
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMediaPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the caller must add getRoot() itself.
    return ViewDataBinding.<ItemMediaPhotoBinding>inflateInternal(inflater, R.layout.item_media_photo, null, false, component);
  }

  public static ItemMediaPhotoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_media_photo rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMediaPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class from the layout id and returns the general type, which
    // the cast narrows.
    return (ItemMediaPhotoBinding)bind(component, view, R.layout.item_media_photo);
  }
}
