/*
 * Declares the five views of the opportunity pop-up layout as fields the subclass constructor
 * fills: body and title text, close and icon images, and the gotIt button. Factories without a
 * component fetch the data binding default component and pass it to the deprecated overloads typed
 * as Object. Those overloads inflate or bind the pop-up layout id through ViewDataBinding. The
 * object returned is the binding the data binding library creates for that layout id.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class YomaOpportunityPopUpBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button gotIt;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * The subclass supplies views that are already mapped; _localFieldCount goes on to
   * ViewDataBinding for observable-field tracking.
   */
  protected YomaOpportunityPopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body, ImageView close, Button gotIt, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.close = close;
    this.gotIt = gotIt;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static YomaOpportunityPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static YomaOpportunityPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YomaOpportunityPopUpBinding>inflateInternal(inflater, R.layout.yoma_opportunity_pop_up, root, attachToRoot, component);
  }

  @NonNull
  public static YomaOpportunityPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static YomaOpportunityPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the pop-up is inflated unattached and takes no
    // layout params from a parent.
    return ViewDataBinding.<YomaOpportunityPopUpBinding>inflateInternal(inflater, R.layout.yoma_opportunity_pop_up, null, false, component);
  }

  public static YomaOpportunityPopUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static YomaOpportunityPopUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of the pop-up layout, since bind picks the binding by
    // that layout id.
    return (YomaOpportunityPopUpBinding)bind(component, view, R.layout.yoma_opportunity_pop_up);
  }
}
