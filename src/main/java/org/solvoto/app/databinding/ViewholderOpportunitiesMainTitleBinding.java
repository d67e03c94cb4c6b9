/*
 * Gives typed access to the title and content TextViews of the viewholder_opportunities_main_title
 * layout, plus static factories that produce the binding. Every inflate overload ends in
 * inflateInternal with this layout's resource id. The bind overloads wrap a view that is already
 * inflated. Overloads that take no component pass DataBindingUtil.getDefaultComponent().
 * ViewholderOpportunitiesMainTitleBindingImpl supplies the two views through the protected
 * constructor.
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
 * Data binding for viewholder_opportunities_main_title: title and description.
 */
public abstract class ViewholderOpportunitiesMainTitleBinding extends ViewDataBinding {
  /**
   * Content text view, filled by the Impl subclass from slot 1 of the mapped views.
   */
  @NonNull
  public final TextView optyMainTvContent;

  @NonNull
  public final TextView optyMainTvTitle;

  /**
   * _localFieldCount is the number of observable fields the parent tracks; the Impl subclass
   * passes 0.
   */
  protected ViewholderOpportunitiesMainTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView optyMainTvContent,
      TextView optyMainTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optyMainTvContent = optyMainTvContent;
    this.optyMainTvTitle = optyMainTvTitle;
  }

  @NonNull
  public static ViewholderOpportunitiesMainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null when none has been set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewholderOpportunitiesMainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderOpportunitiesMainTitleBinding>inflateInternal(inflater, R.layout.viewholder_opportunities_main_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderOpportunitiesMainTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewholderOpportunitiesMainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the new view is attached nowhere and gets no layout params
    // from a parent.
    return ViewDataBinding.<ViewholderOpportunitiesMainTitleBinding>inflateInternal(inflater, R.layout.viewholder_opportunities_main_title, null, false, component);
  }

  public static ViewholderOpportunitiesMainTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewholderOpportunitiesMainTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewholderOpportunitiesMainTitleBinding)bind(component, view, R.layout.viewholder_opportunities_main_title);
  }
}
