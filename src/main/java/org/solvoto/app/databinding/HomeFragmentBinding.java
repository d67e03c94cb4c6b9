/*
 * Binds the home_fragment layout, exposing a SwipeRefreshLayout and the VideoPlayerRecyclerView
 * used for the home list. The static inflate overloads hand the layout id to
 * ViewDataBinding.inflateInternal, and bind wraps a view that was already inflated. Overloads
 * without a component argument fill in DataBindingUtil's default component.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.solvoto.app.R;
import org.solvoto.app.rx.domain.common.recyclerview.VideoPlayerRecyclerView;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final VideoPlayerRecyclerView homeRecyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  /**
   * Both views come from the subclass that located them and stay fixed; _localFieldCount sizes
   * ViewDataBinding's observed-field listener table.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoPlayerRecyclerView homeRecyclerView, SwipeRefreshLayout refreshContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeRecyclerView = homeRecyclerView;
    this.refreshContainer = refreshContainer;
  }

  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves the fragment view unattached, which is the form a fragment returns
    // from its view creation.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters declared on the root are ignored until it is added to a
    // container.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from home_fragment, since the library looks up the binding by
    // that layout id.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
