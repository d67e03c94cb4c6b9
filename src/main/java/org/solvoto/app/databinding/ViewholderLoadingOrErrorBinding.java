/*
 * Holds typed references to the spinner and text view of viewholder_loading_or_error through the
 * data binding library. Callers either inflate a new view or bind an existing one, and every
 * overload reaches ViewDataBinding.inflateInternal or the base bind with
 * R.layout.viewholder_loading_or_error. The overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). Instances come from the library, not from the protected
 * constructor.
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

import com.github.ybq.android.spinkit.SpinKitView;

import org.solvoto.app.R;

public abstract class ViewholderLoadingOrErrorBinding extends ViewDataBinding {
  @NonNull
  public final SpinKitView loader;

  @NonNull
  public final TextView stringText;

  /**
   * Receives the loader and stringText views located by the binding library. The component, root
   * and local field count go unchanged to ViewDataBinding.
   */
  protected ViewholderLoadingOrErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SpinKitView loader, TextView stringText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
    this.stringText = stringText;
  }

  @NonNull
  public static ViewholderLoadingOrErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderLoadingOrErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderLoadingOrErrorBinding>inflateInternal(inflater, R.layout.viewholder_loading_or_error, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderLoadingOrErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderLoadingOrErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the result is detached and carries no parent
    // layout params; the caller must add it to a hierarchy.
    return ViewDataBinding.<ViewholderLoadingOrErrorBinding>inflateInternal(inflater, R.layout.viewholder_loading_or_error, null, false, component);
  }

  public static ViewholderLoadingOrErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderLoadingOrErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, and this cast relies on the view having been laid
    // out from viewholder_loading_or_error.
    return (ViewholderLoadingOrErrorBinding)bind(component, view, R.layout.viewholder_loading_or_error);
  }
}
