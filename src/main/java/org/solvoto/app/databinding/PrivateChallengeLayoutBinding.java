/*
 * Exposes the banner and close icon of the private_challenge_layout layout as final ImageView
 * fields, together with static factories. The inflate overloads funnel into inflateInternal with
 * R.layout.private_challenge_layout, and the bind overloads into ViewDataBinding.bind with the
 * same id, so inflation and wrapping yield matching fields. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent(). PrivateChallengeLayoutBindingImpl is the subclass that
 * calls the protected constructor.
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

/**
 * Data binding for private_challenge_layout: a challenge banner with its close icon.
 */
public abstract class PrivateChallengeLayoutBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the Impl's bindings[1]; closeIcon below comes from
   * bindings[2].
   */
  @NonNull
  public final ImageView banner;

  @NonNull
  public final ImageView closeIcon;

  /**
   * _localFieldCount passes through to the base class, which uses it to size its observed-field
   * tracking; the Impl passes 0.
   */
  protected PrivateChallengeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView banner,
      ImageView closeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.closeIcon = closeIcon;
  }

  @NonNull
  public static PrivateChallengeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PrivateChallengeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrivateChallengeLayoutBinding>inflateInternal(inflater, R.layout.private_challenge_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PrivateChallengeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PrivateChallengeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<PrivateChallengeLayoutBinding>inflateInternal(inflater, R.layout.private_challenge_layout, null, false, component);
  }

  public static PrivateChallengeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PrivateChallengeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view instead of creating one.
    return (PrivateChallengeLayoutBinding)bind(component, view, R.layout.private_challenge_layout);
  }
}
