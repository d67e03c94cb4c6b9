/*
 * Holds typed references to the views of featured_section_item, whose root is a MotionLayout, plus
 * a nested binding for the included shimmer layout. The inflate overloads without a component pass
 * DataBindingUtil's default component on, and the overloads with one give the
 * featured_section_item id to ViewDataBinding.inflateInternal. bind works the same way for an
 * existing view. The protected constructor only stores what a subclass passes, including the
 * shimmer binding, which that subclass keeps in step with the outer one.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.customview.NonScrollableRecyclerView;

public abstract class FeaturedSectionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView cta;

  @NonNull
  public final TextView daysLeft;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final NonScrollableRecyclerView partners;

  @NonNull
  public final View shadow;

  /**
   * A whole binding for the included layout rather than a single view, so its own fields reach the
   * views inside the include.
   */
  @NonNull
  public final FeaturedSectionItemShimmerBinding shimmer;

  @NonNull
  public final TextView subtitle;

  /**
   * Arguments follow alphabetical field order; motionLayout is the root view, and shimmer is the
   * included layout's binding.
   */
  protected FeaturedSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cta, TextView daysLeft, ImageView image, ImageView logo, MotionLayout motionLayout,
      NonScrollableRecyclerView partners, View shadow, FeaturedSectionItemShimmerBinding shimmer,
      TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cta = cta;
    this.daysLeft = daysLeft;
    this.image = image;
    this.logo = logo;
    this.motionLayout = motionLayout;
    this.partners = partners;
    this.shadow = shadow;
    this.shimmer = shimmer;
    this.subtitle = subtitle;
  }

  @NonNull
  public static FeaturedSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated MotionLayout
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturedSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeaturedSectionItemBinding>inflateInternal(inflater, R.layout.featured_section_item, root, attachToRoot, component);
  }

  @NonNull
  public static FeaturedSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturedSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the MotionLayout detached, with no parent layout parameters.
    return ViewDataBinding.<FeaturedSectionItemBinding>inflateInternal(inflater, R.layout.featured_section_item, null, false, component);
  }

  @NonNull
  public static FeaturedSectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeaturedSectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from featured_section_item.
    return (FeaturedSectionItemBinding)bind(component, view, R.layout.featured_section_item);
  }
}
