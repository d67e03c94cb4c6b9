/*
 * Abstract data-binding holder for the viewholder_opportunity_view_all layout, exposing its single
 * button. Each factory method either takes an explicit binding component or fills in
 * DataBindingUtil's current default, then passes the layout id to ViewDataBinding. The base class
 * inflates or binds the tree and returns the concrete instance, which this type then exposes.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class ViewholderOpportunityViewAllBinding extends ViewDataBinding {
  @NonNull
  public final Button optyFeedBtnViewAll;

  /**
   * Only subclasses call this; they pass the button already found in the tree, and the reference
   * cannot change afterwards.
   */
  protected ViewholderOpportunityViewAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button optyFeedBtnViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optyFeedBtnViewAll = optyFeedBtnViewAll;
  }

  @NonNull
  public static ViewholderOpportunityViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, then delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewholderOpportunityViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching when attachToRoot is true, and
    // binds the result in the same step, so the returned object already holds optyFeedBtnViewAll.
    return ViewDataBinding.<ViewholderOpportunityViewAllBinding>inflateInternal(inflater, R.layout.viewholder_opportunity_view_all, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderOpportunityViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewholderOpportunityViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the view is created detached and without layout params from a
    // parent.
    return ViewDataBinding.<ViewholderOpportunityViewAllBinding>inflateInternal(inflater, R.layout.viewholder_opportunity_view_all, null, false, component);
  }

  public static ViewholderOpportunityViewAllBinding bind(@NonNull View view) {
    // Same default component as the inflate overloads, so bind and inflate produce bindings set up
    // the same way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewholderOpportunityViewAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves a binding for this layout id; the cast throws ClassCastException if
    // it returns another binding type.
    return (ViewholderOpportunityViewAllBinding)bind(component, view, R.layout.viewholder_opportunity_view_all);
  }
}
