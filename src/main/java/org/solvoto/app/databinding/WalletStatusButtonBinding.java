/*
 * Gives typed access to the wallet_status_button layout: a clickable-looking ConstraintLayout
 * container, an icon, a balance text, and a plain View named redDot. Callers can change these
 * directly, for example the visibility of redDot. The static overloads either inflate
 * R.layout.wallet_status_button through ViewDataBinding.inflateInternal or bind an existing view
 * through the base bind. The shorter forms add the default component from DataBindingUtil.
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

public abstract class WalletStatusButtonBinding extends ViewDataBinding {
  /**
   * Only a plain View, so the things a caller can change without a cast are properties such as
   * visibility and background.
   */
  @NonNull
  public final View redDot;

  @NonNull
  public final TextView walletBalance;

  /**
   * The container is a ConstraintLayout; any click handling must be set on it by the caller, since
   * this binding sets no listeners.
   */
  @NonNull
  public final ConstraintLayout walletButton;

  @NonNull
  public final ImageView walletIcon;

  /**
   * A subclass passes the resolved views after the base constructor links the binding to its root;
   * all four fields are then fixed.
   */
  protected WalletStatusButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View redDot, TextView walletBalance, ConstraintLayout walletButton, ImageView walletIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.redDot = redDot;
    this.walletBalance = walletBalance;
    this.walletButton = walletButton;
    this.walletIcon = walletIcon;
  }

  @NonNull
  public static WalletStatusButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and honours the caller's attachToRoot flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wallet_status_button, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WalletStatusButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletStatusButtonBinding>inflateInternal(inflater, R.layout.wallet_status_button, root, attachToRoot, component);
  }

  @NonNull
  public static WalletStatusButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the button stays detached until the caller adds getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wallet_status_button, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WalletStatusButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WalletStatusButtonBinding>inflateInternal(inflater, R.layout.wallet_status_button, null, false, component);
  }

  public static WalletStatusButtonBinding bind(@NonNull View view) {
    // Wraps a wallet_status_button view that is already inflated, for example one inside a larger
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WalletStatusButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding by this layout id, so a view from a different layout would
    // not yield the type this cast expects.
    return (WalletStatusButtonBinding)bind(component, view, R.layout.wallet_status_button);
  }
}
