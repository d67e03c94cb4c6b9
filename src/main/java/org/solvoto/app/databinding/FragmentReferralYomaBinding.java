/*
 * Declares the typed view fields for R.layout.fragment_referral_yoma on top of the data-binding
 * runtime, along with static inflate and bind entry points that return an instance. Inflation and
 * binding are handed to ViewDataBinding, which produces the concrete instance. The overloads
 * without a component argument fill one in from DataBindingUtil.getDefaultComponent().
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class FragmentReferralYomaBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final ImageView greenBlur;

  @NonNull
  public final ConstraintLayout llSignupMethods;

  @NonNull
  public final ImageView yomaLogo;

  @NonNull
  public final TextView yomaTitle;

  /**
   * Takes the views already resolved by the caller and stores them as given; _bindingComponent,
   * _root and _localFieldCount go straight to ViewDataBinding.
   */
  protected FragmentReferralYomaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, ImageView circle, TextView continueBtn, ImageView greenBlur,
      ConstraintLayout llSignupMethods, ImageView yomaLogo, TextView yomaTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.circle = circle;
    this.continueBtn = continueBtn;
    this.greenBlur = greenBlur;
    this.llSignupMethods = llSignupMethods;
    this.yomaLogo = yomaLogo;
    this.yomaTitle = yomaTitle;
  }

  @NonNull
  public static FragmentReferralYomaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferralYomaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentReferralYomaBinding>inflateInternal(inflater, R.layout.fragment_referral_yoma, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReferralYomaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferralYomaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking form with a null parent and no attach, so the tree is left
    // detached.
    return ViewDataBinding.<FragmentReferralYomaBinding>inflateInternal(inflater, R.layout.fragment_referral_yoma, null, false, component);
  }

  public static FragmentReferralYomaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReferralYomaBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this view and layout id; the cast assumes the
    // view was inflated from R.layout.fragment_referral_yoma.
    return (FragmentReferralYomaBinding)bind(component, view, R.layout.fragment_referral_yoma);
  }
}
