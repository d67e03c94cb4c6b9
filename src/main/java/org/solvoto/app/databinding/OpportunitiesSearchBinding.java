/*
 * Wraps the opportunities_search layout as a ViewDataBinding with one bound view, the TextView
 * topBarSearchEditText. Inflation and binding both pass the layout id to ViewDataBinding. The
 * binding component comes from DataBindingUtil by default or from the caller in the deprecated
 * overloads. The class is abstract, so instances come from the data binding library.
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

public abstract class OpportunitiesSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView topBarSearchEditText;

  protected OpportunitiesSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView topBarSearchEditText) {
    // Component, root and local field count are kept by ViewDataBinding. Only the single view is
    // stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.topBarSearchEditText = topBarSearchEditText;
  }

  @NonNull
  public static OpportunitiesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards, so both inflate paths share one implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpportunitiesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is attached to root.
    return ViewDataBinding.<OpportunitiesSearchBinding>inflateInternal(inflater, R.layout.opportunities_search, root, attachToRoot, component);
  }

  @NonNull
  public static OpportunitiesSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the result is detached and must be added to a hierarchy by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpportunitiesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes give no layout params.
    return ViewDataBinding.<OpportunitiesSearchBinding>inflateInternal(inflater, R.layout.opportunities_search, null, false, component);
  }

  @NonNull
  public static OpportunitiesSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpportunitiesSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated opportunities_search tree and casts the result to this type.
    return (OpportunitiesSearchBinding)bind(component, view, R.layout.opportunities_search);
  }
}
