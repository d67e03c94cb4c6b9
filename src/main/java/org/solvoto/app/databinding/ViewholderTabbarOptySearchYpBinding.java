/*
 * Declares the data binding for the viewholder_tabbar_opty_search_yp layout and exposes its root
 * TabLayout as the public tabLayout field. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with that same layout resource. The overloads that take
 * no component pass DataBindingUtil.getDefaultComponent(). The returned object is the concrete
 * subclass that the data binding library maps to the layout, such as
 * ViewholderTabbarOptySearchYpBindingImpl.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import org.solvoto.app.R;

public abstract class ViewholderTabbarOptySearchYpBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0
   * because it observes nothing.
   */
  protected ViewholderTabbarOptySearchYpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ViewholderTabbarOptySearchYpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderTabbarOptySearchYpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderTabbarOptySearchYpBinding>inflateInternal(inflater, R.layout.viewholder_tabbar_opty_search_yp, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderTabbarOptySearchYpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderTabbarOptySearchYpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderTabbarOptySearchYpBinding>inflateInternal(inflater, R.layout.viewholder_tabbar_opty_search_yp, null, false, component);
  }

  @NonNull
  public static ViewholderTabbarOptySearchYpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderTabbarOptySearchYpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because the library picks the
    // binding class by the layout id.
    return (ViewholderTabbarOptySearchYpBinding)bind(component, view, R.layout.viewholder_tabbar_opty_search_yp);
  }
}
