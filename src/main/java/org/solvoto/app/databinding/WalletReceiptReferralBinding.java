/*
 * Provides typed access to the two text views of the wallet_receipt_referral layout. Every inflate
 * overload reaches ViewDataBinding.inflateInternal, and every bind overload reaches the base bind,
 * both with R.layout.wallet_receipt_referral. The overloads differ only in which defaults they
 * add: the binding component from DataBindingUtil, and for one-argument inflate, a null parent
 * with no attaching.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class WalletReceiptReferralBinding extends ViewDataBinding {
  @NonNull
  public final TextView platform;

  @NonNull
  public final TextView userName;

  /**
   * The two views are resolved by a subclass and stored once, so the fields always refer to views
   * inside this binding's root.
   */
  protected WalletReceiptReferralBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView platform, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.platform = platform;
    this.userName = userName;
  }

  @NonNull
  public static WalletReceiptReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; whether the view is attached to root is still up to the caller's
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wallet_receipt_referral, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WalletReceiptReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument only fixes the return type; the layout id is what chooses the hierarchy
    // and the binding class.
    return ViewDataBinding.<WalletReceiptReferralBinding>inflateInternal(inflater, R.layout.wallet_receipt_referral, root, attachToRoot, component);
  }

  @NonNull
  public static WalletReceiptReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() before the view can be shown.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wallet_receipt_referral, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WalletReceiptReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WalletReceiptReferralBinding>inflateInternal(inflater, R.layout.wallet_receipt_referral, null, false, component);
  }

  public static WalletReceiptReferralBinding bind(@NonNull View view) {
    // For a referral view that has already been inflated, this wraps it with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WalletReceiptReferralBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from another layout would not produce this binding type, so the layout id passed here
    // has to match how the view was created.
    return (WalletReceiptReferralBinding)bind(component, view, R.layout.wallet_receipt_referral);
  }
}
