/*
 * Wraps the opportunity_base_card layout as a ViewDataBinding whose only bound view is the title
 * TextView. Every inflate and bind overload passes the opportunity_base_card layout id to
 * ViewDataBinding. A component comes from DataBindingUtil unless the caller supplies one. Being
 * abstract, the class is instantiated only through a subclass built by the data binding library.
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

public abstract class OpportunityBaseCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  protected OpportunityBaseCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    // ViewDataBinding keeps component, root and local field count. This constructor only stores
    // title.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static OpportunityBaseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers of this form never pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpportunityBaseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded. When true, the inflated card is added to root.
    return ViewDataBinding.<OpportunityBaseCardBinding>inflateInternal(inflater, R.layout.opportunity_base_card, root, attachToRoot, component);
  }

  @NonNull
  public static OpportunityBaseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpportunityBaseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the root's layout_ attributes yield no layout params until the caller
    // attaches it.
    return ViewDataBinding.<OpportunityBaseCardBinding>inflateInternal(inflater, R.layout.opportunity_base_card, null, false, component);
  }

  @NonNull
  public static OpportunityBaseCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpportunityBaseCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing opportunity_base_card tree and casts the library's result to this type.
    return (OpportunityBaseCardBinding)bind(component, view, R.layout.opportunity_base_card);
  }
}
