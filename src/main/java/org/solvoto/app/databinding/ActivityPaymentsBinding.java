/*
 * Declares the typed data-binding surface for activity_payments: the included toolbar binding, a
 * shadow view, a TabLayout and a ViewPager2. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with a binding component. The overloads without a
 * component use DataBindingUtil's default component.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.solvoto.app.R;

public abstract class ActivityPaymentsBinding extends ViewDataBinding {
  /**
   * A nested binding for the toolbar_with_back include, not a plain View; the toolbar's own fields
   * are reached through it.
   */
  @NonNull
  public final ToolbarWithBackBinding include;

  @NonNull
  public final View shadow;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is handed
   * straight to ViewDataBinding.
   */
  protected ActivityPaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarWithBackBinding include, View shadow, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.shadow = shadow;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the activity_payments layout id. The abstract return type
    // means the instance is some subclass.
    return inflateInternal(inflater, R.layout.activity_payments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_payments, null, false, component);
  }

  @NonNull
  public static ActivityPaymentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_payments; the layout id passed along
    // tells the lookup which binding to create.
    return (ActivityPaymentsBinding)bind(component, view, R.layout.activity_payments);
  }
}
