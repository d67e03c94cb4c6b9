/*
 * Typed handle for the item_remove_location_chip_create_post layout, exposing an icon, a title and
 * the ConstraintLayout skillContainer, with no data variables. The inflate overloads create the
 * views, optionally attached to a parent, and bind wraps a view that is already inflated. All
 * paths hand this layout id to ViewDataBinding, so the library returns the matching concrete
 * binding. Overloads without a component argument use DataBindingUtil's default component.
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

public abstract class ItemRemoveLocationChipCreatePostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout skillContainer;

  @NonNull
  public final TextView title;

  /**
   * Keeps the three views a subclass supplies; _localFieldCount tells ViewDataBinding how many
   * observed fields to track.
   */
  protected ItemRemoveLocationChipCreatePostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, ConstraintLayout skillContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.skillContainer = skillContainer;
    this.title = title;
  }

  @NonNull
  public static ItemRemoveLocationChipCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRemoveLocationChipCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated view is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<ItemRemoveLocationChipCreatePostBinding>inflateInternal(inflater, R.layout.item_remove_location_chip_create_post, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRemoveLocationChipCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRemoveLocationChipCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to any view tree.
    return ViewDataBinding.<ItemRemoveLocationChipCreatePostBinding>inflateInternal(inflater, R.layout.item_remove_location_chip_create_post, null, false, component);
  }

  public static ItemRemoveLocationChipCreatePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRemoveLocationChipCreatePostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the binding class that matches this chip layout for the
    // view.
    return (ItemRemoveLocationChipCreatePostBinding)bind(component, view, R.layout.item_remove_location_chip_create_post);
  }
}
