/*
 * Holds the single TextView of the dialog_camera_balloon layout and offers static factories that
 * inflate the layout or wrap an already inflated view. Overloads without a binding component use
 * DataBindingUtil's default component and delegate to deprecated ones. Those overloads hand
 * R.layout.dialog_camera_balloon to ViewDataBinding.inflateInternal or bind.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class DialogCameraBalloonBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount is passed to the base as the number of observed fields; txtTitle is stored as
   * given.
   */
  protected DialogCameraBalloonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogCameraBalloonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCameraBalloonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false return a detached root that the caller must add to a container.
    return ViewDataBinding.<DialogCameraBalloonBinding>inflateInternal(inflater, R.layout.dialog_camera_balloon, null, false, bindingComponent);
  }

  @NonNull
  public static DialogCameraBalloonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCameraBalloonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // attachToParent true adds the root to parent during inflation; false uses parent only for
    // layout parameters.
    return ViewDataBinding.<DialogCameraBalloonBinding>inflateInternal(inflater, R.layout.dialog_camera_balloon, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static DialogCameraBalloonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCameraBalloonBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the base creating the binding class registered for dialog_camera_balloon
    // from that layout id.
    return (DialogCameraBalloonBinding)bind(bindingComponent, view, R.layout.dialog_camera_balloon);
  }
}
