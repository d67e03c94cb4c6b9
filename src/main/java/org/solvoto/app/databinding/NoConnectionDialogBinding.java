/*
 * Gives typed access to the four TextViews of the no_connection_dialog layout through
 * ViewDataBinding: btnNeutral, btnYes, description and title. Each static overload forwards to
 * ViewDataBinding with the layout id. The short forms add DataBindingUtil's default component, and
 * the deprecated forms let a caller supply one. Instances exist only as library-made subclasses,
 * since this class is abstract.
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

public abstract class NoConnectionDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNeutral;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  protected NoConnectionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNeutral, TextView btnYes, TextView description, TextView title) {
    // Component, root and local field count go to ViewDataBinding. The four views are stored once
    // in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNeutral = btnNeutral;
    this.btnYes = btnYes;
    this.description = description;
    this.title = title;
  }

  @NonNull
  public static NoConnectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both public paths end in the same inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoConnectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates no_connection_dialog under root. When attachToRoot is true, the new tree is
    // attached to root.
    return ViewDataBinding.<NoConnectionDialogBinding>inflateInternal(inflater, R.layout.no_connection_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static NoConnectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the result is detached and must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoConnectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes produce no layout params.
    return ViewDataBinding.<NoConnectionDialogBinding>inflateInternal(inflater, R.layout.no_connection_dialog, null, false, component);
  }

  @NonNull
  public static NoConnectionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoConnectionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree of no_connection_dialog. The cast relies on the layout id
    // choosing this binding type.
    return (NoConnectionDialogBinding)bind(component, view, R.layout.no_connection_dialog);
  }
}
