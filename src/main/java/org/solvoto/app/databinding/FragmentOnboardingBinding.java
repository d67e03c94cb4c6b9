/*
 * Declares the onboarding screen's data-binding type. It has nine final view references, covering
 * a back button, a dots indicator, a footer and header, next and skip buttons, a progress frame, a
 * shadow and a view pager. Static entry points create or attach instances for the
 * fragment_onboarding layout. Every inflate overload ends in inflateInternal with that layout id,
 * using the default component when none is given. Both bind overloads end in the base bind with
 * the same id. Subclasses supply their views through the protected constructor in a fixed
 * parameter order.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import org.solvoto.app.R;

/**
 * Data binding for fragment_onboarding: header, step pager and footer.
 */
public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _bindingComponent and _localFieldCount are passed to the base unchanged. The views must arrive
   * in the listed order, since the two FrameLayouts or two TextViews could be swapped without a
   * type error.
   */
  protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton,
      DotsIndicator dotsIndicator,
      FrameLayout footer,
      ConstraintLayout header,
      TextView nextButton,
      FrameLayout progressBar,
      View shadow,
      TextView skipButton,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.dotsIndicator = dotsIndicator;
    this.footer = footer;
    this.header = header;
    this.nextButton = nextButton;
    this.progressBar = progressBar;
    this.shadow = shadow;
    this.skipButton = skipButton;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which is null if no
    // default was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_onboarding under root, attaching it only when
    // attachToRoot is true. It returns the binding typed as this class.
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the layout is inflated detached, so the caller
    // must add getRoot to a container itself.
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, null, false, component);
  }

  public static FragmentOnboardingBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to create for view, and the result is cast
    // to this type.
    return (FragmentOnboardingBinding)bind(component, view, R.layout.fragment_onboarding);
  }
}
