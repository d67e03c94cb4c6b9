/*
 * Declares the typed views of the password-changed layout: the animation, the texts, the footer
 * button, the shadow and the progress frame. Every static inflate and bind method goes to the data
 * binding library with the fragment_password_changed layout id. The library returns the concrete
 * subclass that fills these fields. The shorter overloads pass DataBindingUtil's default component
 * to the deprecated ones that take a component.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import org.solvoto.app.R;

public abstract class FragmentPasswordChangedBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Receives views that the subclass has already resolved. _localFieldCount is the number of
   * observed fields the subclass tracks, and it goes straight to ViewDataBinding.
   */
  protected FragmentPasswordChangedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, FrameLayout footer, TextView loginButton,
      FrameLayout progressBar, View shadow, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.footer = footer;
    this.loginButton = loginButton;
    this.progressBar = progressBar;
    this.shadow = shadow;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static FragmentPasswordChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout parameters to the root, and attachToParent decides whether the
    // root is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It takes an explicit binding component, which may be null, in place of the
   * default.
   */
  @NonNull
  @Deprecated
  public static FragmentPasswordChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentPasswordChangedBinding>inflateInternal(inflater, R.layout.fragment_password_changed, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPasswordChangedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root is inflated detached and the caller must add it to a view
    // tree.
    return ViewDataBinding.<FragmentPasswordChangedBinding>inflateInternal(inflater, R.layout.fragment_password_changed, null, false, component);
  }

  /**
   * For a view already inflated from fragment_password_changed, using the default component.
   */
  public static FragmentPasswordChangedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasswordChangedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library picks the binding class from the layout id.
    return (FragmentPasswordChangedBinding)bind(component, view, R.layout.fragment_password_changed);
  }
}
