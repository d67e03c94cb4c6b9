/*
 * Typed handle for the item_mission_search_result layout, exposing an icon, a title, a subtitle
 * and the ConstraintLayout skillContainer, with no data variables. The inflate overloads create
 * the views, optionally under a parent, and bind wraps a view that is already inflated. Each path
 * passes this layout id to ViewDataBinding, so the library returns the matching concrete binding.
 * Overloads without a component fall back to DataBindingUtil's default component.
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

public abstract class ItemMissionSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout skillContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The four views arrive in the field order listed here, not in their order in the layout.
   */
  protected ItemMissionSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, ConstraintLayout skillContainer, TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.skillContainer = skillContainer;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static ItemMissionSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMissionSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the new view stays
    // outside it.
    return ViewDataBinding.<ItemMissionSearchResultBinding>inflateInternal(inflater, R.layout.item_mission_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMissionSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMissionSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view tree.
    return ViewDataBinding.<ItemMissionSearchResultBinding>inflateInternal(inflater, R.layout.item_mission_search_result, null, false, component);
  }

  public static ItemMissionSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMissionSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library match this view to the search result binding class before the
    // cast.
    return (ItemMissionSearchResultBinding)bind(component, view, R.layout.item_mission_search_result);
  }
}
