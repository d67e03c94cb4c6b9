/*
 * Exposes the two views of the opportunity_zlto_view layout, an ImageView in icon and a TextView
 * in value, through an abstract data-binding class that callers obtain only from its static
 * factories. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and every bind overload ends in ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class OpportunityZltoViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView value;

  /**
   * Hands the binding component, root and local field count straight to ViewDataBinding before
   * storing the two views, so a subclass passes in views already found in the layout.
   */
  protected OpportunityZltoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.value = value;
  }

  @NonNull
  public static OpportunityZltoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpportunityZltoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<OpportunityZltoViewBinding>inflateInternal(inflater, R.layout.opportunity_zlto_view, root, attachToRoot, component);
  }

  @NonNull
  public static OpportunityZltoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpportunityZltoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OpportunityZltoViewBinding>inflateInternal(inflater, R.layout.opportunity_zlto_view, null, false, component);
  }

  public static OpportunityZltoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpportunityZltoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for the given layout id, and the cast assumes view was
    // inflated from opportunity_zlto_view.
    return (OpportunityZltoViewBinding)bind(component, view, R.layout.opportunity_zlto_view);
  }
}
