/*
 * Binds the two text views of the wallet_receipt_date layout so callers can set them directly. The
 * overloads form two chains that differ only in their starting point. inflate creates the
 * hierarchy through ViewDataBinding.inflateInternal, and bind attaches to an existing view through
 * the base bind. Both use R.layout.wallet_receipt_date. The shorter forms add DataBindingUtil's
 * default component and, for inflate, a null parent that is not attached.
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

public abstract class WalletReceiptDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateValue;

  /**
   * The subclass passes the two resolved views; the base constructor must run first to tie the
   * binding to its root view.
   */
  protected WalletReceiptDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView dateValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.dateValue = dateValue;
  }

  @NonNull
  public static WalletReceiptDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the three-argument and four-argument forms inflate
    // the same layout in the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wallet_receipt_date, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WalletReceiptDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletReceiptDateBinding>inflateInternal(inflater, R.layout.wallet_receipt_date, root, attachToRoot, component);
  }

  @NonNull
  public static WalletReceiptDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wallet_receipt_date, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WalletReceiptDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WalletReceiptDateBinding>inflateInternal(inflater, R.layout.wallet_receipt_date, null, false, component);
  }

  public static WalletReceiptDateBinding bind(@NonNull View view) {
    // Use this when the date view hierarchy already exists, for example inside a larger inflated
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WalletReceiptDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches the binding type selected for R.layout.wallet_receipt_date; a view from a
    // different layout would give a different binding or none.
    return (WalletReceiptDateBinding)bind(component, view, R.layout.wallet_receipt_date);
  }
}
