/*
 * Declares the seven public view fields of the discover toolbar layout and the static ways to
 * obtain a binding for it. The inflate overloads inflate R.layout.toolbar_discover_v2 through
 * inflateInternal. The bind overloads attach to a view that already exists through
 * ViewDataBinding.bind with the same layout id. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take the
 * component as Object. A concrete subclass supplies the views to the protected constructor, which
 * stores them in final fields, so the fields never change after construction.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;
import org.solvoto.app.clean_feature.wallet.presentation.custom_views.WalletStatusButtonView;

/**
 * Data binding for toolbar_discover_v2: the discover toolbar with its background and shadow.
 */
public abstract class ToolbarDiscoverV2Binding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final ImageView notifications;

  @NonNull
  public final TextView notificationsBadge;

  @NonNull
  public final ImageView search;

  @NonNull
  public final View shadow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WalletStatusButtonView walletIcon;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged, and ToolbarDiscoverV2BindingImpl
   * passes 0. The view arguments are assigned to the field of the same name, in declaration order.
   */
  protected ToolbarDiscoverV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View background,
      ImageView notifications,
      TextView notificationsBadge,
      ImageView search,
      View shadow,
      Toolbar toolbar,
      WalletStatusButtonView walletIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.notifications = notifications;
    this.notificationsBadge = notificationsBadge;
    this.search = search;
    this.shadow = shadow;
    this.toolbar = toolbar;
    this.walletIcon = walletIcon;
  }

  @NonNull
  public static ToolbarDiscoverV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, LayoutInflater uses root only for layout
    // parameters and leaves the new view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ToolbarDiscoverV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type. The layout id decides which binding class
    // inflateInternal builds, so it must stay R.layout.toolbar_discover_v2.
    return ViewDataBinding.<ToolbarDiscoverV2Binding>inflateInternal(inflater, R.layout.toolbar_discover_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarDiscoverV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ToolbarDiscoverV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false for attaching, the inflated toolbar has no parent and gets no
    // layout parameters from one.
    return ViewDataBinding.<ToolbarDiscoverV2Binding>inflateInternal(inflater, R.layout.toolbar_discover_v2, null, false, component);
  }

  public static ToolbarDiscoverV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ToolbarDiscoverV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from toolbar_discover_v2, because
    // ViewDataBinding.bind is given that layout id to choose the binding class.
    return (ToolbarDiscoverV2Binding)bind(component, view, R.layout.toolbar_discover_v2);
  }
}
