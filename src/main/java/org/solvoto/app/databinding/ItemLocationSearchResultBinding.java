/*
 * Declares the typed view fields of the location search result layout and the static methods that
 * create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with item_location_search_result, and every bind overload ends
 * in the library's bind for that layout id. The component-free overloads use
 * DataBindingUtil.getDefaultComponent(). A subclass locates the four views and passes them to the
 * protected constructor, which keeps them in final fields.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class ItemLocationSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView icon;

  /**
   * In the subclass shown, this is the layout's root view, taken from slot 0 of the mapped array,
   * not a nested child.
   */
  @NonNull
  public final ConstraintLayout skillContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  protected ItemLocationSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageFilterView icon, ConstraintLayout skillContainer,
      TextView subtitle, TextView title) {
    // The parent is initialised first. _localFieldCount is how many observed fields the layout
    // tracks, and the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.skillContainer = skillContainer;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static ItemLocationSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which stays null unless the app sets one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemLocationSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go unchanged to the inflater, so a true attachToRoot adds the result
    // to root.
    return ViewDataBinding.<ItemLocationSearchResultBinding>inflateInternal(inflater, R.layout.item_location_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the overload below, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemLocationSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller is left to add getRoot() to a list or group, because no parent is given here.
    return ViewDataBinding.<ItemLocationSearchResultBinding>inflateInternal(inflater, R.layout.item_location_search_result, null, false, component);
  }

  public static ItemLocationSearchResultBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_location_search_result. A view from another layout
    // gives no binding of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemLocationSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the class from the layout id and returns the general type, so the cast
    // narrows it.
    return (ItemLocationSearchResultBinding)bind(component, view, R.layout.item_location_search_result);
  }
}
