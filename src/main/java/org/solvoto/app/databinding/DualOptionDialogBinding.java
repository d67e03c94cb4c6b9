/*
 * Exposes the title, subtitle and two option labels of the dual_option_dialog layout as typed
 * fields. It also offers inflate and bind factories that all route to ViewDataBinding with that
 * one layout id. Overloads that omit the component fill in DataBindingUtil.getDefaultComponent()
 * before delegating. Callers read the four TextViews after creation to set text or listeners.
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

/**
 * Holds four TextView references, set once in the constructor and final afterwards.
 */
public abstract class DualOptionDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogSubtitle;

  @NonNull
  public final TextView dialogTitle;

  /**
   * leftText and rightText are the two option labels, kept as separate views so each can carry its
   * own text and click handling.
   */
  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  /**
   * The four TextViews arrive in alphabetical field order, not layout order. Any subclass must
   * pass them in exactly this sequence, or the fields get swapped views of the same type with no
   * error.
   */
  protected DualOptionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogSubtitle, TextView dialogTitle, TextView leftText, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogSubtitle = dialogSubtitle;
    this.dialogTitle = dialogTitle;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  /**
   * attachToRoot true adds the inflated dialog view to root right away. With false, root is only
   * used for layout parameters.
   */
  @NonNull
  public static DualOptionDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dual_option_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DualOptionDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DualOptionDialogBinding>inflateInternal(inflater, R.layout.dual_option_dialog, root, attachToRoot, component);
  }

  /**
   * Creates the dialog view detached, with no parent, which suits a view later handed to a dialog
   * as its content.
   */
  @NonNull
  public static DualOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dual_option_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DualOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DualOptionDialogBinding>inflateInternal(inflater, R.layout.dual_option_dialog, null, false, component);
  }

  /**
   * Looks up this binding for a view already inflated from dual_option_dialog, using the default
   * component.
   */
  public static DualOptionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DualOptionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind is typed to ViewDataBinding, not to this class.
    return (DualOptionDialogBinding)bind(component, view, R.layout.dual_option_dialog);
  }
}
