/*
 * Gives typed access to the fragment_wallet_main layout through the data binding library. It holds
 * a list, a Lottie spinner, a swipe-to-refresh container and the binding of an included toolbar
 * layout. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_wallet_main, and the bind overloads wrap an existing view. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import org.solvoto.app.R;

public abstract class FragmentWalletMainBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final LottieAnimationView spinner;

  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Holds the included toolbar's own binding rather than a view, so its views are reached one
   * level down. A subclass may pass null here when the include is absent.
   */
  public final ToolbarGoodwalletBinding toolbar;

  /**
   * Argument order must match the subclass call; the toolbar argument is a binding object, not a
   * view.
   */
  protected FragmentWalletMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LottieAnimationView spinner, SwipeRefreshLayout swipeRefresh,
      ToolbarGoodwalletBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.spinner = spinner;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  public static FragmentWalletMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentWalletMainBinding>inflateInternal(inflater, R.layout.fragment_wallet_main, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the tree is detached and gets no parent layout params.
   */
  public static FragmentWalletMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletMainBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentWalletMainBinding>inflateInternal(inflater, R.layout.fragment_wallet_main, null, false, component);
  }

  public static FragmentWalletMainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletMainBinding bind(View view, Object component) {
    // The cast holds only for views inflated from fragment_wallet_main.
    return (FragmentWalletMainBinding)bind(component, view, R.layout.fragment_wallet_main);
  }
}
