/*
 * Declares the data-binding type for the fragment_change_verification_id layout. The layout holds
 * a back button, a title, a FormEditText for the identifier, a save button in a footer with a
 * shadow, and a progress overlay. The abstract class only stores the views passed to its protected
 * constructor. The inflate and bind methods obtain the concrete instance from ViewDataBinding for
 * R.layout.fragment_change_verification_id. Each non-deprecated overload supplies
 * DataBindingUtil's default component and forwards to its deprecated counterpart.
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

public abstract class FragmentChangeVerificationIdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout footer;

  /**
   * Typed as the app's own FormEditText, so callers get that class's methods without casting.
   */
  @NonNull
  public final FormEditText identifier;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView title;

  /**
   * The arguments are positional, so a subclass must pass them in this order or fields end up
   * holding the wrong views.
   */
  protected FragmentChangeVerificationIdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, FrameLayout footer, FormEditText identifier,
      FrameLayout progressBar, TextView saveButton, View shadow, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.footer = footer;
    this.identifier = identifier;
    this.progressBar = progressBar;
    this.saveButton = saveButton;
    this.shadow = shadow;
    this.title = title;
  }

  @NonNull
  public static FragmentChangeVerificationIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not name one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeVerificationIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and binds the result in one call.
    return ViewDataBinding.<FragmentChangeVerificationIdBinding>inflateInternal(inflater, R.layout.fragment_change_verification_id, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeVerificationIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeVerificationIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned tree is detached.
    return ViewDataBinding.<FragmentChangeVerificationIdBinding>inflateInternal(inflater, R.layout.fragment_change_verification_id, null, false, component);
  }

  public static FragmentChangeVerificationIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeVerificationIdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning the binding type registered for this layout id.
    return (FragmentChangeVerificationIdBinding)bind(component, view, R.layout.fragment_change_verification_id);
  }
}
