/*
 * Gives typed access to four views of the wallet receipt layout (a progress overlay, a list, an
 * error text and a toolbar) through the data binding library. Every inflate and bind overload ends
 * in a ViewDataBinding call with R.layout.fragment_wallet_receipt. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() to the ones that do. Because the class is
 * abstract, the object those calls return is an instance of a concrete subclass. The view fields
 * are final and set once in the constructor.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.customview.common.SolvotoToolbarView;

public abstract class FragmentWalletReceiptBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView somethingWrong;

  @NonNull
  public final SolvotoToolbarView toolbar;

  /**
   * Only subclasses can call this constructor. The first three arguments go straight to
   * ViewDataBinding, and the four views are stored as given.
   */
  protected FragmentWalletReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout progressBar, RecyclerView recyclerView, TextView somethingWrong,
      SolvotoToolbarView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.somethingWrong = somethingWrong;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentWalletReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag are handed to inflateInternal, which does the attaching itself;
    // no separate addView step is needed here.
    return ViewDataBinding.<FragmentWalletReceiptBinding>inflateInternal(inflater, R.layout.fragment_wallet_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the returned root detached, so no parent layout
    // params are applied to it.
    return ViewDataBinding.<FragmentWalletReceiptBinding>inflateInternal(inflater, R.layout.fragment_wallet_receipt, null, false, component);
  }

  public static FragmentWalletReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_wallet_receipt, because the
    // layout id passed here selects which binding is built.
    return (FragmentWalletReceiptBinding)bind(component, view, R.layout.fragment_wallet_receipt);
  }
}
