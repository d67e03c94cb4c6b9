/*
 * Declares the typed view references for a clickable settings row built through the data binding
 * library rather than plain view binding. The inflate overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads do the actual
 * work through ViewDataBinding with this row's layout id and return the concrete subclass it
 * produces. The row holds a container, a label, a text field and an image view, and this class
 * declares no binding variables.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

/**
 * Abstract: instances are obtained only through inflate or bind, which return a concrete subclass.
 */
public abstract class ViewholderSettingClickableFieldBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView field;

  @NonNull
  public final ImageView hiddenIcon;

  @NonNull
  public final TextView label;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its tracking of observable
   * fields from it.
   */
  protected ViewholderSettingClickableFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, TextView field, ImageView hiddenIcon,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.field = field;
    this.hiddenIcon = hiddenIcon;
    this.label = label;
  }

  @NonNull
  public static ViewholderSettingClickableFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSettingClickableFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderSettingClickableFieldBinding>inflateInternal(inflater, R.layout.viewholder_setting_clickable_field, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderSettingClickableFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSettingClickableFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, the same as passing null and false to the
    // four-argument overload.
    return ViewDataBinding.<ViewholderSettingClickableFieldBinding>inflateInternal(inflater, R.layout.viewholder_setting_clickable_field, null, false, component);
  }

  public static ViewholderSettingClickableFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderSettingClickableFieldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this row's layout id and casts the result to
    // this type.
    return (ViewholderSettingClickableFieldBinding)bind(component, view, R.layout.viewholder_setting_clickable_field);
  }
}
