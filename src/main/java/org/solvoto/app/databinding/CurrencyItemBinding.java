/*
 * Holds typed references to the five views of the currency_item layout: two text views, a divider
 * and two images. It offers static factories that inflate that layout or wrap an already inflated
 * view. Overloads without a binding component fill in DataBindingUtil's default component and
 * delegate to the deprecated ones. Those overloads hand R.layout.currency_item to
 * ViewDataBinding.inflateInternal or bind, and the subclass the base creates passes the found
 * views to the constructor.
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

public abstract class CurrencyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView currencyCode;

  @NonNull
  public final TextView currencyName;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final ImageView selected;

  /**
   * _localFieldCount is the number of observed fields the base should track; the view arguments
   * are stored as given.
   */
  protected CurrencyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currencyCode, TextView currencyName, View divider, ImageView flag,
      ImageView selected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currencyCode = currencyCode;
    this.currencyName = currencyName;
    this.divider = divider;
    this.flag = flag;
    this.selected = selected;
  }

  @NonNull
  public static CurrencyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false return a detached root that the caller must add to a container.
    return ViewDataBinding.<CurrencyItemBinding>inflateInternal(inflater, R.layout.currency_item, null, false, bindingComponent);
  }

  @NonNull
  public static CurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // attachToParent true adds the root to parent while inflating; false uses parent only for
    // layout parameters.
    return ViewDataBinding.<CurrencyItemBinding>inflateInternal(inflater, R.layout.currency_item, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static CurrencyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CurrencyItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the base creating the binding class registered for currency_item; a view
    // from another layout would not give this type.
    return (CurrencyItemBinding)bind(bindingComponent, view, R.layout.currency_item);
  }
}
