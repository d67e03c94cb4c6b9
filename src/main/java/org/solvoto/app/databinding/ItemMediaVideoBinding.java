/*
 * Declares the typed handle for the media video item layout: six public view fields plus a
 * bindable string item whose setter a subclass supplies. The inflate overloads build the layout
 * either under an optional parent or detached. bind wraps a view that is already inflated. Every
 * path passes the layout resource item_media_video to ViewDataBinding, so the library can produce
 * the matching concrete binding. Overloads without a component argument fill in DataBindingUtil's
 * default component.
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

public abstract class ItemMediaVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imgPhoto;

  @NonNull
  public final CircleImageView imgSelected;

  @NonNull
  public final TextView selectionCount;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final AppCompatImageView videoIcon;

  /**
   * Holds the last value given to setItem, possibly null; getItem returns it unchanged.
   */
  @Bindable
  protected String mItem;

  /**
   * The view arguments come in the field order listed here, not in layout order, so a subclass
   * must pass them exactly in this sequence.
   */
  protected ItemMediaVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatImageView imgPhoto, CircleImageView imgSelected,
      TextView selectionCount, TextView txtDuration, AppCompatImageView videoIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imgPhoto = imgPhoto;
    this.imgSelected = imgSelected;
    this.selectionCount = selectionCount;
    this.txtDuration = txtDuration;
    this.videoIcon = videoIcon;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMediaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMediaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the inflated view is
    // not added to it.
    return ViewDataBinding.<ItemMediaVideoBinding>inflateInternal(inflater, R.layout.item_media_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMediaVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMediaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached: a null root and attachToRoot set to false.
    return ViewDataBinding.<ItemMediaVideoBinding>inflateInternal(inflater, R.layout.item_media_video, null, false, component);
  }

  public static ItemMediaVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMediaVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class that matches item_media_video for this
    // view before the cast.
    return (ItemMediaVideoBinding)bind(component, view, R.layout.item_media_video);
  }
}
