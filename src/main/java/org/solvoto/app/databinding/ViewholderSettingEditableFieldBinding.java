/*
 * Declares typed references for an editable settings row whose field is a FormEditText, using the
 * data binding library instead of plain view binding. Callers go through inflate or bind.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which call into ViewDataBinding with this row's layout id.
 * ViewholderSettingEditableFieldBindingImpl extends this class and fills these fields from the
 * inflated tree.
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
import org.solvoto.app.clean_feature.common.presentation.custom_views.FormEditText;

/**
 * Same four-view shape as the clickable row, except that field is a FormEditText instead of a
 * plain TextView.
 */
public abstract class ViewholderSettingEditableFieldBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FormEditText field;

  @NonNull
  public final ImageView hiddenIcon;

  @NonNull
  public final TextView label;

  /**
   * Fields are assigned after super returns, so they are still unset while the ViewDataBinding
   * constructor runs.
   */
  protected ViewholderSettingEditableFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, FormEditText field, ImageView hiddenIcon,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.field = field;
    this.hiddenIcon = hiddenIcon;
    this.label = label;
  }

  @NonNull
  public static ViewholderSettingEditableFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSettingEditableFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This four-argument overload is one of the two that reach ViewDataBinding.inflateInternal;
    // the overloads without a component end up here or in the two-argument component form.
    return ViewDataBinding.<ViewholderSettingEditableFieldBinding>inflateInternal(inflater, R.layout.viewholder_setting_editable_field, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderSettingEditableFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSettingEditableFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderSettingEditableFieldBinding>inflateInternal(inflater, R.layout.viewholder_setting_editable_field, null, false, component);
  }

  public static ViewholderSettingEditableFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderSettingEditableFieldBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewholderSettingEditableFieldBinding)bind(component, view, R.layout.viewholder_setting_editable_field);
  }
}
