/*
 * Gives typed access to the five views of the activity_main layout: app bar, coordinator
 * container, bottom navigation, pager and toolbar. Callers get an instance in one of two ways. The
 * inflate overloads pass R.layout.activity_main to ViewDataBinding.inflateInternal. The bind
 * overloads wrap a view that is already inflated. Overloads that take no component fill one in
 * from DataBindingUtil.getDefaultComponent(). The class is abstract, so a subclass such as
 * ActivityMainBindingImpl supplies the resolved views.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.solvoto.app.R;

/**
 * Data binding for activity_main: the app bar with its toolbar, the main pager and the bottom navigation.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout mainContainer;

  @NonNull
  public final BottomNavigationView mainTabLayout;

  @NonNull
  public final ViewPager2 mainViewPager;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the views already resolved by the subclass and stores each in a final field, so they
   * cannot change after construction; the first three arguments go to the base class unchanged.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar,
      CoordinatorLayout mainContainer,
      BottomNavigationView mainTabLayout,
      ViewPager2 mainViewPager,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.mainContainer = mainContainer;
    this.mainTabLayout = mainTabLayout;
    this.mainViewPager = mainViewPager;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component. When attachToRoot is true,
    // root is the parent that receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the overload below, which inflates with a null parent and attachToRoot false, so the
    // caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Use this for a view already inflated from activity_main.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by the activity_main layout id and returns a ViewDataBinding; the
    // cast narrows it to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
