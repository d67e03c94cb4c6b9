/*
 * Declares the data-binding class for the viewholder_discover_hashtag_list layout, exposing its
 * DiscoverHeader and RecyclerView. The class is abstract: its static factories call
 * ViewDataBinding's inflateInternal or bind with this layout id. The data-binding runtime then
 * supplies the concrete subclass for that id, and the factories cast the result to this type. The
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent().
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.customview.DiscoverHeader;

public abstract class ViewholderDiscoverHashtagListBinding extends ViewDataBinding {
  @NonNull
  public final DiscoverHeader header;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The first three arguments go straight to ViewDataBinding; the header and list references are
   * stored once and never reassigned.
   */
  protected ViewholderDiscoverHashtagListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DiscoverHeader header, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ViewholderDiscoverHashtagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the deprecated overload below, called with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ViewholderDiscoverHashtagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast depends on the runtime returning a subclass of this type for this layout id. The
    // returned object is the binding, not the parent, even when attachToParent is true.
    return (ViewholderDiscoverHashtagListBinding)inflateInternal(inflater, R.layout.viewholder_discover_hashtag_list, parent, attachToParent, component);
  }

  @NonNull
  public static ViewholderDiscoverHashtagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ViewholderDiscoverHashtagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is left detached.
    return (ViewholderDiscoverHashtagListBinding)inflateInternal(inflater, R.layout.viewholder_discover_hashtag_list, null, false, component);
  }

  @NonNull
  public static ViewholderDiscoverHashtagListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ViewholderDiscoverHashtagListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout; the runtime picks the binding class from the layout id
    // given here, and the result is cast to this type.
    return (ViewholderDiscoverHashtagListBinding)bind(component, view, R.layout.viewholder_discover_hashtag_list);
  }
}
