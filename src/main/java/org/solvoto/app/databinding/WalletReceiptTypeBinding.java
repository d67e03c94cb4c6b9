/*
 * Holds the icon and the two text views of the wallet_receipt_type layout so callers can fill them
 * in directly. Creation goes through inflate, which builds a new view tree, or bind, which wraps
 * an existing one. Both chains pass R.layout.wallet_receipt_type to ViewDataBinding. The shorter
 * overloads only add the default component or a detached, parentless inflate, and the protected
 * constructor stores the views a subclass resolved.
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

import org.solvoto.app.R;

public abstract class WalletReceiptTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  /**
   * The argument order must match the order in which the subclass passes the views, because name
   * and status share the same type and would swap without any error.
   */
  protected WalletReceiptTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView name, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
    this.status = status;
  }

  @NonNull
  public static WalletReceiptTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wallet_receipt_type, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WalletReceiptTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated against root; the flag decides whether the new view is also added to
    // root.
    return ViewDataBinding.<WalletReceiptTypeBinding>inflateInternal(inflater, R.layout.wallet_receipt_type, root, attachToRoot, component);
  }

  @NonNull
  public static WalletReceiptTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so layout params from the layout's root are not applied until the caller
    // adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wallet_receipt_type, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WalletReceiptTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WalletReceiptTypeBinding>inflateInternal(inflater, R.layout.wallet_receipt_type, null, false, component);
  }

  public static WalletReceiptTypeBinding bind(@NonNull View view) {
    // Wraps an already inflated type view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WalletReceiptTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view having been inflated from wallet_receipt_type, because that id selects
    // the binding that is cast here.
    return (WalletReceiptTypeBinding)bind(component, view, R.layout.wallet_receipt_type);
  }
}
