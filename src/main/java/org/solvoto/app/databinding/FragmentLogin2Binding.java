/*
 * Declares the data-binding class for R.layout.fragment_login2: nine typed, non-null view
 * references plus static entry points that inflate or bind that layout. Each entry point ends in
 * ViewDataBinding's inflateInternal or bind, which resolve the concrete binding for the layout id.
 * That subclass fills the fields through the protected constructor. The non-deprecated overloads
 * supply DataBindingUtil's default component, and the deprecated ones let a caller pass one
 * explicitly.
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

public abstract class FragmentLogin2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final TextView forgotPwd;

  @NonNull
  public final FormEditText identifier;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final FormEditText password;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView title;

  /**
   * The view arguments must arrive in exactly this order, because a subclass passes its mapped
   * views positionally. _localFieldCount is the number of observable fields that subclass tracks.
   */
  protected FragmentLogin2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, FrameLayout footer, TextView forgotPwd, FormEditText identifier,
      TextView loginButton, FormEditText password, FrameLayout progressBar, View shadow,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.footer = footer;
    this.forgotPwd = forgotPwd;
    this.identifier = identifier;
    this.loginButton = loginButton;
    this.password = password;
    this.progressBar = progressBar;
    this.shadow = shadow;
    this.title = title;
  }

  @NonNull
  public static FragmentLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike a hand-attached inflate, attachToRoot is passed straight through, so inflateInternal
    // does any attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLogin2Binding>inflateInternal(inflater, R.layout.fragment_login2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the root view to a hierarchy.
    return ViewDataBinding.<FragmentLogin2Binding>inflateInternal(inflater, R.layout.fragment_login2, null, false, component);
  }

  @NonNull
  public static FragmentLogin2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogin2Binding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for fragment_login2 through the library's layout lookup. The cast
    // relies on that lookup returning this type for this layout id.
    return (FragmentLogin2Binding)bind(component, view, R.layout.fragment_login2);
  }
}
