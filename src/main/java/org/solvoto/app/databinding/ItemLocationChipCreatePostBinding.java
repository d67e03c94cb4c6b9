/*
 * Declares the typed view fields of the location chip layout used when creating a post, and the
 * static ways to get a binding for it. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with item_location_chip_create_post, and each bind overload
 * reaches the library's bind for that layout id. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). A subclass finds the three views and gives them to the
 * protected constructor, which stores them in final fields.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class ItemLocationChipCreatePostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout skillContainer;

  @NonNull
  public final TextView title;

  protected ItemLocationChipCreatePostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, ConstraintLayout skillContainer, TextView title) {
    // Sets up the parent before storing the views. The count given there is the number of observed
    // fields the layout tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.skillContainer = skillContainer;
    this.title = title;
  }

  @NonNull
  public static ItemLocationChipCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemLocationChipCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through to the inflater. When attachToRoot is true, the
    // chip is added to root.
    return ViewDataBinding.<ItemLocationChipCreatePostBinding>inflateInternal(inflater, R.layout.item_location_chip_create_post, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationChipCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the overload below, which inflates with a null parent and false, leaving the chip
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemLocationChipCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must add getRoot() to a parent. Without one, no parent layout params are applied
    // at inflation.
    return ViewDataBinding.<ItemLocationChipCreatePostBinding>inflateInternal(inflater, R.layout.item_location_chip_create_post, null, false, component);
  }

  public static ItemLocationChipCreatePostBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from item_location_chip_create_post rather than inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemLocationChipCreatePostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding class by layout id and returns the general type, hence the
    // cast.
    return (ItemLocationChipCreatePostBinding)bind(component, view, R.layout.item_location_chip_create_post);
  }
}
