/*
 * Exposes the title, the editable description field and the yes, no and neutral buttons of the
 * alertdialog_input layout as final fields on an abstract ViewDataBinding. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.alertdialog_input, and bind wraps a view
 * that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The object returned is a concrete subclass supplied
 * through the data binding library, which fills the fields via the protected constructor.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class AlertdialogInputBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNeutral;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final EditText description;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields to track;
   * the five views are stored as given.
   */
  protected AlertdialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNeutral, Button btnNo, Button btnYes, EditText description, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNeutral = btnNeutral;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.description = description;
    this.title = title;
  }

  @NonNull
  public static AlertdialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertdialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertdialogInputBinding>inflateInternal(inflater, R.layout.alertdialog_input, root, attachToRoot, component);
  }

  @NonNull
  public static AlertdialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertdialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout is inflated detached, so its root layout attributes are not
    // resolved against any container.
    return ViewDataBinding.<AlertdialogInputBinding>inflateInternal(inflater, R.layout.alertdialog_input, null, false, component);
  }

  public static AlertdialogInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertdialogInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding class tied to
    // R.layout.alertdialog_input.
    return (AlertdialogInputBinding)bind(component, view, R.layout.alertdialog_input);
  }
}
