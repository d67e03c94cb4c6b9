package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

/**
 * Data binding for viewholder_opportunities_loading: a placeholder row with no views of its own.
 */
public abstract class ViewholderOpportunitiesLoadingBinding extends ViewDataBinding {
  protected ViewholderOpportunitiesLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewholderOpportunitiesLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewholderOpportunitiesLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderOpportunitiesLoadingBinding>inflateInternal(inflater, R.layout.viewholder_opportunities_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderOpportunitiesLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewholderOpportunitiesLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderOpportunitiesLoadingBinding>inflateInternal(inflater, R.layout.viewholder_opportunities_loading, null, false, component);
  }

  public static ViewholderOpportunitiesLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewholderOpportunitiesLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewholderOpportunitiesLoadingBinding)bind(component, view, R.layout.viewholder_opportunities_loading);
  }
}
