/*
 * Exposes the views of the alertdialog_verify_user layout as final fields on an abstract
 * ViewDataBinding: a close button, the title, two subtitles, an error message, a link, primary and
 * secondary text buttons, and a codeInput typed as the app's CodeInput view. All inflate overloads
 * end in ViewDataBinding.inflateInternal with R.layout.alertdialog_verify_user; bind wraps a view
 * that is already inflated. AlertdialogVerifyUserBindingImpl supplies the array lookup that fills
 * these fields.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.customview.CodeInput;

public abstract class AlertdialogVerifyUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final CodeInput codeInput;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView link;

  @NonNull
  public final TextView primaryButton;

  @NonNull
  public final TextView secondaryButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView subtitle2;

  @NonNull
  public final TextView title;

  /**
   * The constructor arguments arrive in this fixed order, which is not the order of the views in
   * the layout; AlertdialogVerifyUserBindingImpl picks each one by its array slot.
   */
  protected AlertdialogVerifyUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, CodeInput codeInput, TextView errorMessage, TextView link,
      TextView primaryButton, TextView secondaryButton, TextView subtitle, TextView subtitle2,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.codeInput = codeInput;
    this.errorMessage = errorMessage;
    this.link = link;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.subtitle = subtitle;
    this.subtitle2 = subtitle2;
    this.title = title;
  }

  @NonNull
  public static AlertdialogVerifyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root non-null and attachToRoot false, root only contributes layout parameters and the
    // view is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertdialogVerifyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertdialogVerifyUserBinding>inflateInternal(inflater, R.layout.alertdialog_verify_user, root, attachToRoot, component);
  }

  @NonNull
  public static AlertdialogVerifyUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertdialogVerifyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and its root layout attributes are not
    // resolved.
    return ViewDataBinding.<AlertdialogVerifyUserBinding>inflateInternal(inflater, R.layout.alertdialog_verify_user, null, false, component);
  }

  public static AlertdialogVerifyUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertdialogVerifyUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because ViewDataBinding.bind resolves the binding class from
    // R.layout.alertdialog_verify_user.
    return (AlertdialogVerifyUserBinding)bind(component, view, R.layout.alertdialog_verify_user);
  }
}
