/*
 * Gives typed access to the count text and the icon image of the action_button layout through the
 * data-binding runtime. The short inflate and bind overloads forward to the component-taking forms
 * with DataBindingUtil's default component. Those forms inflate or bind R.layout.action_button and
 * return a subclass instance whose final fields point at the two views.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

/**
 * Only the static factories below create instances, since the class is abstract and its
 * constructor is protected.
 */
public abstract class ActionButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView icon;

  protected ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.icon = icon;
  }

  @NonNull
  public static ActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight to the inflater; when attachToRoot is true the
    // inflated view is added to root as part of this call.
    return ViewDataBinding.<ActionButtonBinding>inflateInternal(inflater, R.layout.action_button, root, attachToRoot, component);
  }

  @NonNull
  public static ActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller owns the returned root view and must place
    // it in a container.
    return ViewDataBinding.<ActionButtonBinding>inflateInternal(inflater, R.layout.action_button, null, false, component);
  }

  @NonNull
  public static ActionButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActionButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an action_button layout; the runtime result is cast to
    // ActionButtonBinding.
    return (ActionButtonBinding)bind(component, view, R.layout.action_button);
  }
}
