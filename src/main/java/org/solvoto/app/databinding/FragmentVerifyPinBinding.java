/*
 * Gives typed access to the seven views of the fragment_verify_pin layout through the data binding
 * library, using final fields set once by the constructor. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_verify_pin, and the bind overloads end in
 * the library lookup on a view that already exists. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent().
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.customview.CodeInput;

public abstract class FragmentVerifyPinBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final TextView continueBtn;

  public final TextView haveNotReceivedIt;

  public final CodeInput phoneCode;

  public final TextView resend;

  public final TextView subtitle;

  public final TextView title;

  /**
   * Argument order must match what a subclass passes: four TextViews sit next to each other, so a
   * swap compiles but attaches the wrong view to a field.
   */
  protected FragmentVerifyPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView continueBtn, TextView haveNotReceivedIt, CodeInput phoneCode,
      TextView resend, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.continueBtn = continueBtn;
    this.haveNotReceivedIt = haveNotReceivedIt;
    this.phoneCode = phoneCode;
    this.resend = resend;
    this.subtitle = subtitle;
    this.title = title;
  }

  public static FragmentVerifyPinBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyPinBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentVerifyPinBinding>inflateInternal(inflater, R.layout.fragment_verify_pin, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the tree is returned unattached and without parent layout params.
   */
  public static FragmentVerifyPinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyPinBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentVerifyPinBinding>inflateInternal(inflater, R.layout.fragment_verify_pin, null, false, component);
  }

  public static FragmentVerifyPinBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyPinBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from fragment_verify_pin, since the lookup is keyed
    // by that layout id.
    return (FragmentVerifyPinBinding)bind(component, view, R.layout.fragment_verify_pin);
  }
}
