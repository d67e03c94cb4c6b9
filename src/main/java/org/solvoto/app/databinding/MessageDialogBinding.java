/*
 * Declares the binding type for R.layout.message_dialog, a layout with a title, a subtitle and a
 * button label, all TextViews. The three final fields are set once through the protected
 * constructor. Each inflate and bind overload reaches a ViewDataBinding helper with this layout
 * id. Overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class MessageDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView dialogSubtitle;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Views are taken in field name order: buttonText, dialogSubtitle, dialogTitle.
   */
  protected MessageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonText, TextView dialogSubtitle, TextView dialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonText = buttonText;
    this.dialogSubtitle = dialogSubtitle;
    this.dialogTitle = dialogTitle;
  }

  @NonNull
  public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true; the returned binding wraps
    // the inflated tree.
    return ViewDataBinding.<MessageDialogBinding>inflateInternal(inflater, R.layout.message_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the detached form with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, leaving the caller to place the root.
    return ViewDataBinding.<MessageDialogBinding>inflateInternal(inflater, R.layout.message_dialog, null, false, component);
  }

  @NonNull
  public static MessageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MessageDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing message dialog view; the cast holds only for a view from
    // R.layout.message_dialog.
    return (MessageDialogBinding)bind(component, view, R.layout.message_dialog);
  }
}
