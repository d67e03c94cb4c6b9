/*
 * Declares the data-binding holder for the set-new-password layout as public final view
 * references, which a subclass fills in from the inflated views. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with the fragment_set_new_password layout id. The
 * overloads without a component argument pass DataBindingUtil's default component, while the
 * deprecated ones let the caller supply one, which may be null.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;
import org.solvoto.app.clean_feature.common.presentation.custom_views.FormEditText;

public abstract class FragmentSetNewPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final FormEditText newPassword;

  @NonNull
  public final FormEditText oldPassword;

  @NonNull
  public final FormEditText passwordConfirmation;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the binding
   * tracks. The view arguments arrive already found and cast, so this constructor only stores
   * them.
   */
  protected FragmentSetNewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, FrameLayout footer, FormEditText newPassword,
      FormEditText oldPassword, FormEditText passwordConfirmation, FrameLayout progressBar,
      TextView resetButton, View shadow, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.footer = footer;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.passwordConfirmation = passwordConfirmation;
    this.progressBar = progressBar;
    this.resetButton = resetButton;
    this.shadow = shadow;
    this.title = title;
  }

  @NonNull
  public static FragmentSetNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload routes to the deprecated four-argument one, so both paths share the same
    // layout id and inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight to inflateInternal, so attaching is left to that inflation
    // path rather than done by hand. The generic argument only fixes the static return type.
    return ViewDataBinding.<FragmentSetNewPasswordBinding>inflateInternal(inflater, R.layout.fragment_set_new_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload has no parent, so the root gets no layout params from a container and is never
    // attached.
    return ViewDataBinding.<FragmentSetNewPasswordBinding>inflateInternal(inflater, R.layout.fragment_set_new_password, null, false, component);
  }

  @NonNull
  public static FragmentSetNewPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetNewPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type. The view is therefore expected to
    // come from fragment_set_new_password.
    return (FragmentSetNewPasswordBinding)bind(component, view, R.layout.fragment_set_new_password);
  }
}
