/*
 * Declares the data-binding class for the recover-password layout, with final fields for its back
 * button, footer, identifier input, next button, progress frame, shadow and title. The class is
 * abstract and its constructor is protected, so instances come from the static inflate and bind
 * methods. These pass the layout id and a binding component to ViewDataBinding, and overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentRecoverPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final FormEditText identifier;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView title;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding before filling the
   * view fields. The superclass handles the field count.
   */
  protected FragmentRecoverPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, FrameLayout footer, FormEditText identifier,
      TextView nextButton, FrameLayout progressBar, View shadow, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.footer = footer;
    this.identifier = identifier;
    this.nextButton = nextButton;
    this.progressBar = progressBar;
    this.shadow = shadow;
    this.title = title;
  }

  @NonNull
  public static FragmentRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so both routes inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecoverPasswordBinding>inflateInternal(inflater, R.layout.fragment_recover_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the attaching overload called with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentRecoverPasswordBinding>inflateInternal(inflater, R.layout.fragment_recover_password, null, false, component);
  }

  public static FragmentRecoverPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecoverPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the component, the view and this layout's id to ViewDataBinding's static bind, then
    // casts the result to this type.
    return (FragmentRecoverPasswordBinding)bind(component, view, R.layout.fragment_recover_password);
  }
}
