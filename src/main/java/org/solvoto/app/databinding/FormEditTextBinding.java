/*
 * Holds the seven views of the form_edit_text layout: an EditText, three TextViews and three
 * ImageViews. Factory overloads without a component pass DataBindingUtil's default component on.
 * Those with one give the form_edit_text id to ViewDataBinding.inflateInternal, or to
 * ViewDataBinding.bind for a view that already exists, and get back the concrete subclass. The
 * protected constructor only stores the views it is handed.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class FormEditTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView box;

  @NonNull
  public final TextView descriptionMessage;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ImageView eye;

  @NonNull
  public final ImageView state;

  @NonNull
  public final TextView title;

  /**
   * Views arrive in alphabetical field order; a subclass that passes them out of order puts views
   * in the wrong fields.
   */
  protected FormEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView box, TextView descriptionMessage, EditText editText, TextView errorMessage,
      ImageView eye, ImageView state, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.box = box;
    this.descriptionMessage = descriptionMessage;
    this.editText = editText;
    this.errorMessage = errorMessage;
    this.eye = eye;
    this.state = state;
    this.title = title;
  }

  @NonNull
  public static FormEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormEditTextBinding>inflateInternal(inflater, R.layout.form_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static FormEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is returned detached and without parent
    // layout parameters.
    return ViewDataBinding.<FormEditTextBinding>inflateInternal(inflater, R.layout.form_edit_text, null, false, component);
  }

  @NonNull
  public static FormEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from form_edit_text.
    return (FormEditTextBinding)bind(component, view, R.layout.form_edit_text);
  }
}
