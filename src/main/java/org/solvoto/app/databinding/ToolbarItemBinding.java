/*
 * Declares the icon field of the toolbar item layout and the static ways to obtain its binding.
 * The inflate overloads create R.layout.toolbar_item through inflateInternal. The bind overloads
 * wrap an existing view through ViewDataBinding.bind with the same layout id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * forms that accept it as Object. A subclass passes the icon view to the protected constructor,
 * which stores it in a final field.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

/**
 * Data binding for toolbar_item: one toolbar icon.
 */
public abstract class ToolbarItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * ToolbarItemBindingImpl passes 0 as _localFieldCount along with the view from its slot 1.
   */
  protected ToolbarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  @NonNull
  public static ToolbarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters, and the
    // caller attaches the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ToolbarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarItemBinding>inflateInternal(inflater, R.layout.toolbar_item, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ToolbarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so it is returned unattached and without parent-derived
    // layout parameters.
    return ViewDataBinding.<ToolbarItemBinding>inflateInternal(inflater, R.layout.toolbar_item, null, false, component);
  }

  public static ToolbarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ToolbarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from toolbar_item, since that layout id
    // decides which binding ViewDataBinding.bind builds.
    return (ToolbarItemBinding)bind(component, view, R.layout.toolbar_item);
  }
}
