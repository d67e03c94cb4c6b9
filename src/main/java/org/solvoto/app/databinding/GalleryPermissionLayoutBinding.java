/*
 * Declares the data binding holder for gallery_permission_layout, exposing its five views as final
 * fields that a subclass constructor sets. The static inflate and bind overloads route through the
 * androidx ViewDataBinding helpers. They use DataBindingUtil's default component unless one is
 * passed to a deprecated overload.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

@SuppressWarnings("unchecked")
public abstract class GalleryPermissionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgStorageEmptyState;

  @NonNull
  public final Button settings;

  @NonNull
  public final ConstraintLayout storagePermissionContainer;

  @NonNull
  public final TextView txtStorageMessage;

  @NonNull
  public final TextView txtStorageTitle;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the binding
   * tracks; the concrete subclass passes 0.
   */
  protected GalleryPermissionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgStorageEmptyState, Button settings,
      ConstraintLayout storagePermissionContainer, TextView txtStorageMessage,
      TextView txtStorageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgStorageEmptyState = imgStorageEmptyState;
    this.settings = settings;
    this.storagePermissionContainer = storagePermissionContainer;
    this.txtStorageMessage = txtStorageMessage;
    this.txtStorageTitle = txtStorageTitle;
  }

  @NonNull
  public static GalleryPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the overload that accepts one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id through the data binding machinery, which chooses the
    // concrete binding class for this layout and returns it as this type.
    return ViewDataBinding.<GalleryPermissionLayoutBinding>inflateInternal(inflater, R.layout.gallery_permission_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as above with no parent and no attach, so the root carries no container layout
    // params.
    return ViewDataBinding.<GalleryPermissionLayoutBinding>inflateInternal(inflater, R.layout.gallery_permission_layout, null, false, component);
  }

  @NonNull
  public static GalleryPermissionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryPermissionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view as this type; the view must be the root of this layout, because
    // the lookup is keyed by the layout id.
    return (GalleryPermissionLayoutBinding)bind(component, view, R.layout.gallery_permission_layout);
  }
}
