/*
 * Exposes the title, description and icon views of the goodwallet_onboarding_item layout as a data
 * binding. Every inflate and bind path ends in ViewDataBinding with the layout id. The overloads
 * that take no component pass DataBindingUtil's default component, so all entry points resolve to
 * the same registered binding.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class GoodwalletOnboardingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  protected GoodwalletOnboardingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, ImageView icon, TextView title) {
    // The base class receives the component, root and local field count, and the three view
    // references are then fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static GoodwalletOnboardingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodwalletOnboardingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the inflated view has no parent layout parameters and stays detached until the
    // caller adds it.
    return ViewDataBinding.<GoodwalletOnboardingItemBinding>inflateInternal(inflater, R.layout.goodwallet_onboarding_item, null, false, component);
  }

  @NonNull
  public static GoodwalletOnboardingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodwalletOnboardingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the layout parameters for the inflated view, and attachToRoot
    // decides whether the view is also added to that root.
    return ViewDataBinding.<GoodwalletOnboardingItemBinding>inflateInternal(inflater, R.layout.goodwallet_onboarding_item, root, attachToRoot, component);
  }

  public static GoodwalletOnboardingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodwalletOnboardingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is the binding registered for goodwallet_onboarding_item, cast from the library's
    // general type.
    return (GoodwalletOnboardingItemBinding)bind(component, view, R.layout.goodwallet_onboarding_item);
  }
}
