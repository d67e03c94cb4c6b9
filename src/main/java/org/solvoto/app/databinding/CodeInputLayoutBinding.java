/*
 * Declares the typed handle for the code_input_layout layout: four EditText references filled in
 * by a generated subclass. Static factories either inflate that layout or attach to a view already
 * inflated from it. Every overload funnels into ViewDataBinding.inflateInternal or bind with
 * R.layout.code_input_layout, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

/**
 * Data binding for code_input_layout: four single-digit fields.
 */
public abstract class CodeInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText pin1;

  @NonNull
  public final EditText pin2;

  @NonNull
  public final EditText pin3;

  @NonNull
  public final EditText pin4;

  /**
   * The subclass casts its mapped views and hands them in here; _localFieldCount goes on to
   * ViewDataBinding, and CodeInputLayoutBindingImpl passes 0 for it.
   */
  protected CodeInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText pin1,
      EditText pin2,
      EditText pin3,
      EditText pin4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pin1 = pin1;
    this.pin2 = pin2;
    this.pin3 = pin3;
    this.pin4 = pin4;
  }

  @NonNull
  public static CodeInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater, attachToRoot true adds the inflated layout to root, while false
    // uses root only to build the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CodeInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CodeInputLayoutBinding>inflateInternal(inflater, R.layout.code_input_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CodeInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CodeInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root element's layout parameters from the XML are not
    // applied until a caller adds the view to a parent.
    return ViewDataBinding.<CodeInputLayoutBinding>inflateInternal(inflater, R.layout.code_input_layout, null, false, component);
  }

  public static CodeInputLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CodeInputLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from code_input_layout, whose id is passed to
    // the library's bind.
    return (CodeInputLayoutBinding)bind(component, view, R.layout.code_input_layout);
  }
}
