/*
 * Declares the data-binding holder for the discover_featured_section layout, exposing a container,
 * a pager and its dot indicator. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads funnel into
 * ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the resolved views through
 * the protected constructor.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import org.solvoto.app.R;

@SuppressWarnings("unused")
public abstract class DiscoverFeaturedSectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is passed through unchanged to ViewDataBinding, and the three views are
   * stored as given.
   */
  protected DiscoverFeaturedSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, DotsIndicator dotsIndicator,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dotsIndicator = dotsIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DiscoverFeaturedSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverFeaturedSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged, so attaching is left to the data-binding
    // runtime rather than done by hand as in the plain view bindings.
    return ViewDataBinding.<DiscoverFeaturedSectionBinding>inflateInternal(inflater, R.layout.discover_featured_section, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoverFeaturedSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverFeaturedSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Follows the same path as the four-argument form, with no parent and no attachment.
    return ViewDataBinding.<DiscoverFeaturedSectionBinding>inflateInternal(inflater, R.layout.discover_featured_section, null, false, component);
  }

  public static DiscoverFeaturedSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverFeaturedSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which layout the view came from, and the result is cast to
    // this abstract type.
    return (DiscoverFeaturedSectionBinding)bind(component, view, R.layout.discover_featured_section);
  }
}
