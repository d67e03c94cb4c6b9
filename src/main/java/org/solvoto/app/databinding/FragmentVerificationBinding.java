/*
 * Gives typed access to the views of the fragment_verification layout through the data binding
 * library. Eight final fields hold the views, and a subclass fills them once through the
 * constructor with views it finds in the inflated tree. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_verification, and each bind overload ends
 * in the library's lookup on an existing view. Callers can therefore either create the view tree
 * or wrap one that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() along.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.customview.CodeInput;

public abstract class FragmentVerificationBinding extends ViewDataBinding {
  public final LottieAnimationView animation;

  public final TextView changeButton;

  public final ImageView closeButton;

  public final ImageView gwLogo;

  public final CodeInput phoneCode;

  public final TextView sendAgainButton;

  public final TextView subtitle;

  public final TextView title;

  /**
   * Views arrive in a fixed argument order that a subclass must match one by one. Several share a
   * type (four TextViews, two ImageViews), so a swapped argument would still compile and bind the
   * wrong view.
   */
  protected FragmentVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animation, TextView changeButton, ImageView closeButton,
      ImageView gwLogo, CodeInput phoneCode, TextView sendAgainButton, TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animation = animation;
    this.changeButton = changeButton;
    this.closeButton = closeButton;
    this.gwLogo = gwLogo;
    this.phoneCode = phoneCode;
    this.sendAgainButton = sendAgainButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  public static FragmentVerificationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerificationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentVerificationBinding>inflateInternal(inflater, R.layout.fragment_verification, root, attachToRoot, component);
  }

  /**
   * The root goes in as null with attachToRoot false, so the inflated tree gets no parent layout
   * params and is not attached; the caller adds the returned root itself.
   */
  public static FragmentVerificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerificationBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentVerificationBinding>inflateInternal(inflater, R.layout.fragment_verification, null, false, component);
  }

  public static FragmentVerificationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerificationBinding bind(View view, Object component) {
    // The cast relies on the lookup being keyed by R.layout.fragment_verification, so the view
    // passed in must come from that layout.
    return (FragmentVerificationBinding)bind(component, view, R.layout.fragment_verification);
  }
}
