/*
 * Exposes the five views of the camera_permission_layout layout as final fields and creates
 * instances through ViewDataBinding. Every inflate overload ends in inflateInternal with
 * R.layout.camera_permission_layout, and both bind overloads go through the base bind with the
 * same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() in its place. The fields are set once by the protected
 * constructor, which a concrete subclass calls with the views it has located.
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

public abstract class CameraPermissionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cameraPermissionContainer;

  @NonNull
  public final ImageView imgGhostPermission;

  @NonNull
  public final Button settings;

  @NonNull
  public final TextView txtPermissionMessage;

  @NonNull
  public final TextView txtPermissionTitle;

  /**
   * Hands the component, root and field count to ViewDataBinding before storing the views; the
   * fields are final, so these references never change afterward.
   */
  protected CameraPermissionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cameraPermissionContainer, ImageView imgGhostPermission, Button settings,
      TextView txtPermissionMessage, TextView txtPermissionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPermissionContainer = cameraPermissionContainer;
    this.imgGhostPermission = imgGhostPermission;
    this.settings = settings;
    this.txtPermissionMessage = txtPermissionMessage;
    this.txtPermissionTitle = txtPermissionTitle;
  }

  @NonNull
  public static CameraPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through to inflateInternal unchanged, together with this
    // layout's id, and types the result with the explicit type argument.
    return ViewDataBinding.<CameraPermissionLayoutBinding>inflateInternal(inflater, R.layout.camera_permission_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CameraPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place getRoot() in a view
    // hierarchy itself.
    return ViewDataBinding.<CameraPermissionLayoutBinding>inflateInternal(inflater, R.layout.camera_permission_layout, null, false, component);
  }

  public static CameraPermissionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraPermissionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one; the base bind result
    // is cast to this type.
    return (CameraPermissionLayoutBinding)bind(component, view, R.layout.camera_permission_layout);
  }
}
