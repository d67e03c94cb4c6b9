/*
 * Declares the views of the alertdialog_common layout for the data binding library. It holds three
 * buttons, typed here as TextViews, the ConstraintLayout that contains them, and title and
 * description TextViews. The class is abstract. All static factories end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class AlertdialogCommonBinding extends ViewDataBinding {
  /**
   * The buttons are typed as TextView, so callers get TextView methods only, not Button-specific
   * ones.
   */
  @NonNull
  public final TextView btnNeutral;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final ConstraintLayout buttons;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * Takes the component, root and observed-field count for ViewDataBinding, followed by the six
   * views in the order their fields are declared.
   */
  protected AlertdialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNeutral, TextView btnNo, TextView btnYes, ConstraintLayout buttons,
      TextView description, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNeutral = btnNeutral;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.buttons = buttons;
    this.description = description;
    this.title = title;
  }

  @NonNull
  public static AlertdialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertdialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to inflateInternal, which does the attaching when it is true.
    return ViewDataBinding.<AlertdialogCommonBinding>inflateInternal(inflater, R.layout.alertdialog_common, root, attachToRoot, component);
  }

  @NonNull
  public static AlertdialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertdialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root has no container layout params.
    return ViewDataBinding.<AlertdialogCommonBinding>inflateInternal(inflater, R.layout.alertdialog_common, null, false, component);
  }

  public static AlertdialogCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertdialogCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast narrows it to this type.
    return (AlertdialogCommonBinding)bind(component, view, R.layout.alertdialog_common);
  }
}
