/*
 * Exposes the close icon and share button of prize_won_pop_up as final fields and provides the
 * static factories that produce them. All inflate overloads reach inflateInternal with
 * R.layout.prize_won_pop_up, and the bind overloads reach ViewDataBinding.bind with that id, so
 * inflating and wrapping give the same fields. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). PrizeWonPopUpBindingImpl supplies the views through the
 * protected constructor.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

/**
 * Data binding for prize_won_pop_up: close icon and share button.
 */
public abstract class PrizeWonPopUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  /**
   * Typed as Button, so the Impl's cast of bindings[2] throws ClassCastException if the view in
   * that slot is not a Button.
   */
  @NonNull
  public final Button share;

  protected PrizeWonPopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close,
      Button share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.share = share;
  }

  @NonNull
  public static PrizeWonPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component, then lets the four-argument overload inflate and attach or not
    // according to attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PrizeWonPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrizeWonPopUpBinding>inflateInternal(inflater, R.layout.prize_won_pop_up, root, attachToRoot, component);
  }

  @NonNull
  public static PrizeWonPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PrizeWonPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrizeWonPopUpBinding>inflateInternal(inflater, R.layout.prize_won_pop_up, null, false, component);
  }

  public static PrizeWonPopUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PrizeWonPopUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from this layout instead of inflating a new one.
    return (PrizeWonPopUpBinding)bind(component, view, R.layout.prize_won_pop_up);
  }
}
