/*
 * Declares the views of the alertdialog_chat_settings layout for the data binding library: three
 * Buttons and two TextViews for the title and description. The class is abstract. Each inflate
 * overload resolves to ViewDataBinding.inflateInternal and each bind overload to
 * ViewDataBinding.bind, both with this layout's id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so those instances share the default component.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class AlertdialogChatSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNeutral;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * Subclasses forward the component, root and observed-field count to ViewDataBinding, then the
   * five views they found in the layout.
   */
  protected AlertdialogChatSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNeutral, Button btnNo, Button btnYes, TextView description,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNeutral = btnNeutral;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.description = description;
    this.title = title;
  }

  @NonNull
  public static AlertdialogChatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertdialogChatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to inflateInternal, which attaches the root to root when it is
    // true.
    return ViewDataBinding.<AlertdialogChatSettingsBinding>inflateInternal(inflater, R.layout.alertdialog_chat_settings, root, attachToRoot, component);
  }

  @NonNull
  public static AlertdialogChatSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertdialogChatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root has no container layout params.
    return ViewDataBinding.<AlertdialogChatSettingsBinding>inflateInternal(inflater, R.layout.alertdialog_chat_settings, null, false, component);
  }

  public static AlertdialogChatSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertdialogChatSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding registered for this layout id, and the cast narrows it to
    // this type.
    return (AlertdialogChatSettingsBinding)bind(component, view, R.layout.alertdialog_chat_settings);
  }
}
