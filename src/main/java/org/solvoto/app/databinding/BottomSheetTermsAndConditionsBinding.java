/*
 * Exposes typed views of the terms-and-conditions bottom sheet: a container, a text view, three
 * button-like TextViews and a sheet bar. Factory overloads without a component delegate to those
 * taking DataBindingUtil's default component. Those overloads pass
 * R.layout.bottom_sheet_terms_and_conditions to ViewDataBinding, which builds the concrete
 * binding. Fields are final and assigned once in the constructor.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class BottomSheetTermsAndConditionsBinding extends ViewDataBinding {
  public final LinearLayoutCompat container;

  public final TextView dataProtectionButton;

  public final TextView eulaButton;

  public final View sheetBar;

  public final TextView termsButton;

  public final TextView text;

  /**
   * Subclasses pass the views in this order; dataProtectionButton, eulaButton, termsButton and
   * text are all TextViews, so a wrong order would still compile.
   */
  protected BottomSheetTermsAndConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat container, TextView dataProtectionButton,
      TextView eulaButton, View sheetBar, TextView termsButton, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dataProtectionButton = dataProtectionButton;
    this.eulaButton = eulaButton;
    this.sheetBar = sheetBar;
    this.termsButton = termsButton;
    this.text = text;
  }

  public static BottomSheetTermsAndConditionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetTermsAndConditionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.bottom_sheet_terms_and_conditions and returns the binding cast to this
    // type.
    return ViewDataBinding.<BottomSheetTermsAndConditionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_terms_and_conditions, root, attachToRoot, component);
  }

  public static BottomSheetTermsAndConditionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetTermsAndConditionsBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent and without attaching; the caller places the returned root view.
    return ViewDataBinding.<BottomSheetTermsAndConditionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_terms_and_conditions, null, false, component);
  }

  public static BottomSheetTermsAndConditionsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetTermsAndConditionsBinding bind(View view,
      Object component) {
    // Cast relies on view having been inflated from bottom_sheet_terms_and_conditions.
    return (BottomSheetTermsAndConditionsBinding)bind(component, view, R.layout.bottom_sheet_terms_and_conditions);
  }
}
