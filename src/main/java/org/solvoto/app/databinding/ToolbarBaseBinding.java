/*
 * Declares the data binding type for the toolbar_base layout: five child views held as final
 * fields, plus static factories that return an instance for that layout. Every inflate overload
 * ends in ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind. The
 * overloads without a component argument fill in DataBindingUtil's default component. The class is
 * abstract, so the returned object is a subclass that the data binding library creates for
 * toolbar_base.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.customview.common.CircularProgressView;

public abstract class ToolbarBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final LinearLayoutCompat leftIconsContainer;

  @NonNull
  public final CircularProgressView progress;

  @NonNull
  public final LinearLayoutCompat rightIconsContainer;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass in the views they found and their count of observed local fields. The
   * superclass constructor runs before these fields are set.
   */
  protected ToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, LinearLayoutCompat leftIconsContainer, CircularProgressView progress,
      LinearLayoutCompat rightIconsContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.leftIconsContainer = leftIconsContainer;
    this.progress = progress;
    this.rightIconsContainer = rightIconsContainer;
    this.title = title;
  }

  @NonNull
  public static ToolbarBaseBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBaseBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With a null root and attachToRoot false, the inflated tree is returned detached; the result
    // is cast to ToolbarBaseBinding.
    return ViewDataBinding.<ToolbarBaseBinding>inflateInternal(inflater, R.layout.toolbar_base, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBaseBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ToolbarBaseBinding>inflateInternal(inflater, R.layout.toolbar_base, null, false, component);
  }

  public static ToolbarBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBaseBinding bind(@NonNull View view, Object component) {
    // Returns whatever binding the library creates for view under toolbar_base, cast to this type.
    return (ToolbarBaseBinding)bind(component, view, R.layout.toolbar_base);
  }
}
