/*
 * Gives typed access to the four text views of the wallet_receipt_amount layout. It can create
 * that hierarchy through inflate or wrap an existing one through bind. Each public overload fills
 * in the default binding component and, where no parent is given, a null root with attachToRoot
 * false. It then passes the call to ViewDataBinding with R.layout.wallet_receipt_amount, so all
 * paths yield the same binding type.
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

public abstract class WalletReceiptAmountBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountValue;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView numberValue;

  /**
   * The views arrive already resolved and are stored in final fields, so they stay fixed for the
   * lifetime of the binding.
   */
  protected WalletReceiptAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView amountValue, TextView number, TextView numberValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.amountValue = amountValue;
    this.number = number;
    this.numberValue = numberValue;
  }

  @NonNull
  public static WalletReceiptAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wallet_receipt_amount, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WalletReceiptAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and looks up the binding class registered for this
    // layout id; the generic type argument only sets the return type.
    return ViewDataBinding.<WalletReceiptAmountBinding>inflateInternal(inflater, R.layout.wallet_receipt_amount, root, attachToRoot, component);
  }

  @NonNull
  public static WalletReceiptAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new hierarchy stays detached until the caller attaches getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wallet_receipt_amount, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WalletReceiptAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WalletReceiptAmountBinding>inflateInternal(inflater, R.layout.wallet_receipt_amount, null, false, component);
  }

  public static WalletReceiptAmountBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated rather than creating a new one, using the app's
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WalletReceiptAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match how the view was inflated, or the base bind cannot produce this
    // binding type and the cast has nothing valid to work on.
    return (WalletReceiptAmountBinding)bind(component, view, R.layout.wallet_receipt_amount);
  }
}
