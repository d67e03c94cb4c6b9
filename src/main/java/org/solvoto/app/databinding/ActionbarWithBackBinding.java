/*
 * Gives typed access to the back-action and title text views of the actionbar_with_back layout
 * through the data binding library. The inflate and bind overloads that take no component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * hand the layout id to ViewDataBinding.inflateInternal or to bind.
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

/**
 * Abstract, so callers never construct it; the data binding library supplies the concrete instance
 * when inflate or bind runs for this layout.
 */
public abstract class ActionbarWithBackBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBarBackAction;

  @NonNull
  public final TextView actionBarTitle;

  /**
   * Protected, so only subclasses call it; ViewDataBinding takes the component, root and local
   * field count before the two views are stored.
   */
  protected ActionbarWithBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionBarBackAction, TextView actionBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarBackAction = actionBarBackAction;
    this.actionBarTitle = actionBarTitle;
  }

  @NonNull
  public static ActionbarWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionbarWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attach flag pass through unchanged, so with attachToRoot true the
    // layout is added to root.
    return ViewDataBinding.<ActionbarWithBackBinding>inflateInternal(inflater, R.layout.actionbar_with_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActionbarWithBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionbarWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the returned root view stays detached until the caller
    // adds it.
    return ViewDataBinding.<ActionbarWithBackBinding>inflateInternal(inflater, R.layout.actionbar_with_back, null, false, component);
  }

  public static ActionbarWithBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionbarWithBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library resolves actionbar_with_back to this binding type.
    return (ActionbarWithBackBinding)bind(component, view, R.layout.actionbar_with_back);
  }
}
