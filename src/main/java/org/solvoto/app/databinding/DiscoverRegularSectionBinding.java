/*
 * Abstract data-binding holder for the discover_regular_section layout, with a title, an icon, an
 * arrow image and a RecyclerView. All inflate overloads end in ViewDataBinding.inflateInternal
 * with that layout id, and both bind overloads end in ViewDataBinding.bind. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The fields are final and are set once, from
 * the views a subclass passes to the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import org.solvoto.app.R;

@SuppressWarnings("unused")
public abstract class DiscoverRegularSectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Arguments are stored in the order given, and _localFieldCount goes to the base class
   * unchanged.
   */
  protected DiscoverRegularSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, ImageView icon, RecyclerView recyclerView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static DiscoverRegularSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverRegularSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attachment flag go to the runtime as given.
    return ViewDataBinding.<DiscoverRegularSectionBinding>inflateInternal(inflater, R.layout.discover_regular_section, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoverRegularSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverRegularSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the inflated root stays detached.
    return ViewDataBinding.<DiscoverRegularSectionBinding>inflateInternal(inflater, R.layout.discover_regular_section, null, false, component);
  }

  public static DiscoverRegularSectionBinding bind(@NonNull View view) {
    // Delegates with the default component, since the overload that takes a component is
    // deprecated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverRegularSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime's result is cast to this type.
    return (DiscoverRegularSectionBinding)bind(component, view, R.layout.discover_regular_section);
  }
}
