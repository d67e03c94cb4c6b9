/*
 * Declares the data-binding type for the toolbar_with_back layout: it holds the Toolbar and a
 * nested ActionbarWithBackBinding for the included action bar, and leaves the binding logic to a
 * subclass. The static inflate and bind methods pass through ViewDataBinding using the default
 * binding component from DataBindingUtil, always naming R.layout.toolbar_with_back so the matching
 * binding is created.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class ToolbarWithBackBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarWithBackBinding include;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks; the
   * included binding and toolbar are stored as given.
   */
  protected ToolbarWithBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarWithBackBinding include, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the process-wide default component, which is null
    // unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.toolbar_with_back and returns its binding; whether it is attached follows
    // attachToRoot as with LayoutInflater.
    return ViewDataBinding.<ToolbarWithBackBinding>inflateInternal(inflater, R.layout.toolbar_with_back, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarWithBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarWithBackBinding>inflateInternal(inflater, R.layout.toolbar_with_back, null, false, component);
  }

  public static ToolbarWithBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarWithBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from toolbar_with_back; the inherited static bind takes
    // that layout id to build the binding.
    return (ToolbarWithBackBinding)bind(component, view, R.layout.toolbar_with_back);
  }
}
