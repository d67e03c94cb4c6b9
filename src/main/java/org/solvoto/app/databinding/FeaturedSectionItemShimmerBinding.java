/*
 * Holds the three ImageViews of the featured_section_item_shimmer layout, which is used as an
 * include inside featured_section_item. Each factory overload without a component passes
 * DataBindingUtil's default component on. The overloads that take one resolve the concrete
 * subclass by the layout id, through ViewDataBinding.inflateInternal or ViewDataBinding.bind. When
 * this layout is included, the outer binding builds the instance during its own view mapping and
 * keeps it in sync.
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

public abstract class FeaturedSectionItemShimmerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cta2;

  @NonNull
  public final ImageView daysLeft2;

  @NonNull
  public final ImageView subtitle2;

  /**
   * Views arrive in alphabetical field order; the protected constructor only stores them.
   */
  protected FeaturedSectionItemShimmerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cta2, ImageView daysLeft2, ImageView subtitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cta2 = cta2;
    this.daysLeft2 = daysLeft2;
    this.subtitle2 = subtitle2;
  }

  @NonNull
  public static FeaturedSectionItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the view is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturedSectionItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeaturedSectionItemShimmerBinding>inflateInternal(inflater, R.layout.featured_section_item_shimmer, root, attachToRoot, component);
  }

  @NonNull
  public static FeaturedSectionItemShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturedSectionItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the view detached.
    return ViewDataBinding.<FeaturedSectionItemShimmerBinding>inflateInternal(inflater, R.layout.featured_section_item_shimmer, null, false, component);
  }

  @NonNull
  public static FeaturedSectionItemShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturedSectionItemShimmerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must come from featured_section_item_shimmer for the cast to hold.
    return (FeaturedSectionItemShimmerBinding)bind(component, view, R.layout.featured_section_item_shimmer);
  }
}
