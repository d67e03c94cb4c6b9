/*
 * Gives data binding access to the hashtag_activity layout's FrameLayout fragment container and
 * its SwipeRefreshLayout. The inflate and bind overloads without a component supply
 * DataBindingUtil's default one and forward to the deprecated overloads. Those overloads pass the
 * layout id to ViewDataBinding, which returns the binding registered for it.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.solvoto.app.R;

public abstract class HashtagActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  protected HashtagActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, SwipeRefreshLayout refreshContainer) {
    // The base constructor records the component, root and observable field count before the two
    // container views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.refreshContainer = refreshContainer;
  }

  @NonNull
  public static HashtagActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HashtagActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and attachToRoot false, the inflated tree has no parent layout parameters and
    // stays detached.
    return ViewDataBinding.<HashtagActivityBinding>inflateInternal(inflater, R.layout.hashtag_activity, null, false, component);
  }

  @NonNull
  public static HashtagActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HashtagActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HashtagActivityBinding>inflateInternal(inflater, R.layout.hashtag_activity, root, attachToRoot, component);
  }

  public static HashtagActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HashtagActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for hashtag_activity from the view, and the cast narrows
    // the general result to this type.
    return (HashtagActivityBinding)bind(component, view, R.layout.hashtag_activity);
  }
}
