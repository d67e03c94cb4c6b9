/*
 * Exposes the close button and five text views of the alertdialog_verify_email layout (title,
 * subtitle, open-now, resend and have-not-received-it) as final fields on an abstract
 * ViewDataBinding. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.alertdialog_verify_email, and bind attaches a binding to an existing view. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). Click handling on
 * these views is not set up here.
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

public abstract class AlertdialogVerifyEmailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView haveNotReceivedIt;

  @NonNull
  public final TextView openNow;

  @NonNull
  public final TextView resend;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the six views are stored as passed.
   */
  protected AlertdialogVerifyEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, TextView haveNotReceivedIt, TextView openNow,
      TextView resend, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.haveNotReceivedIt = haveNotReceivedIt;
    this.openNow = openNow;
    this.resend = resend;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static AlertdialogVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root non-null and attachToRoot false, root only supplies layout parameters; the view
    // stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertdialogVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertdialogVerifyEmailBinding>inflateInternal(inflater, R.layout.alertdialog_verify_email, root, attachToRoot, component);
  }

  @NonNull
  public static AlertdialogVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertdialogVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so root layout attributes of the layout are not
    // applied against a container.
    return ViewDataBinding.<AlertdialogVerifyEmailBinding>inflateInternal(inflater, R.layout.alertdialog_verify_email, null, false, component);
  }

  public static AlertdialogVerifyEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertdialogVerifyEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding's type follows from R.layout.alertdialog_verify_email, which is what
    // makes this cast hold.
    return (AlertdialogVerifyEmailBinding)bind(component, view, R.layout.alertdialog_verify_email);
  }
}
