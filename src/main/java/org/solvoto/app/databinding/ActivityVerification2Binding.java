/*
 * Declares the abstract data-binding type for the second verification layout, with final fields
 * for its root ConstraintLayout, navigation host container and Lottie progress view. The static
 * factories all end in one of two base-class calls: inflateInternal for new view trees or the base
 * bind for existing ones, both keyed on the same layout resource. Overloads without a component
 * argument supply DataBindingUtil's default component. The result is cast to this type, and
 * ActivityVerification2BindingImpl fills the fields.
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
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;

import org.solvoto.app.R;

public abstract class ActivityVerification2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final LottieAnimationView progressBar;

  /**
   * _localFieldCount goes straight to the base class; the Impl passes 0 because it observes no
   * fields.
   */
  protected ActivityVerification2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout, FragmentContainerView navHostFragment,
      LottieAnimationView progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.navHostFragment = navHostFragment;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityVerification2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The only difference from the deprecated overload is that the default component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVerification2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerification2Binding>inflateInternal(inflater, R.layout.activity_verification2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerification2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, through the component overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVerification2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the returned tree is never attached, and its layout params are
    // not derived from a parent.
    return ViewDataBinding.<ActivityVerification2Binding>inflateInternal(inflater, R.layout.activity_verification2, null, false, component);
  }

  @NonNull
  public static ActivityVerification2Binding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without a component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityVerification2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for this layout id.
    return (ActivityVerification2Binding)bind(component, view, R.layout.activity_verification2);
  }
}
