/*
 * Typed handle for the item_mission_chip_create_post layout, exposing an icon, a title and the
 * ConstraintLayout skillContainer, with no data variables. The inflate overloads create the views,
 * optionally under a parent, and bind wraps a view that is already inflated. Each path passes this
 * layout id to ViewDataBinding, so the library returns the matching concrete binding. Overloads
 * without a component argument use DataBindingUtil's default one.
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

public abstract class ItemMissionChipCreatePostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout skillContainer;

  @NonNull
  public final TextView title;

  /**
   * Stores the three views a subclass hands over; _localFieldCount goes to ViewDataBinding as the
   * number of observed fields.
   */
  protected ItemMissionChipCreatePostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, ConstraintLayout skillContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.skillContainer = skillContainer;
    this.title = title;
  }

  @NonNull
  public static ItemMissionChipCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMissionChipCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemMissionChipCreatePostBinding>inflateInternal(inflater, R.layout.item_mission_chip_create_post, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMissionChipCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMissionChipCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and must be added to a view tree by the
    // caller.
    return ViewDataBinding.<ItemMissionChipCreatePostBinding>inflateInternal(inflater, R.layout.item_mission_chip_create_post, null, false, component);
  }

  public static ItemMissionChipCreatePostBinding bind(@NonNull View view) {
    // Supplies the default component so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMissionChipCreatePostBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMissionChipCreatePostBinding)bind(component, view, R.layout.item_mission_chip_create_post);
  }
}
