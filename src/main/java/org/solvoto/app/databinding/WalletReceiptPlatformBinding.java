/*
 * Exposes the seven views of the wallet_receipt_platform layout, among them three
 * LinearLayoutCompat containers and one plain View. Callers can change their content or listeners
 * without looking up ids. The static inflate and bind overloads add default arguments and
 * delegate, in the end, to ViewDataBinding with R.layout.wallet_receipt_platform. The concrete
 * subclass supplies the views by reading the slots of the bindings array.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class WalletReceiptPlatformBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat card;

  /**
   * Typed only as View, so widget-specific calls need a cast, and only visibility and layout
   * properties are available directly.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView platform;

  @NonNull
  public final LinearLayoutCompat platformBlock;

  /**
   * A LinearLayoutCompat rather than a Button, so it becomes clickable only when a listener is set
   * on it or the layout marks it clickable.
   */
  @NonNull
  public final LinearLayoutCompat redeemButton;

  /**
   * The parameter order is fixed and the concrete subclass passes values by position, so
   * reordering these parameters would silently mix up views that share a type, such as the three
   * LinearLayoutCompat fields.
   */
  protected WalletReceiptPlatformBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat card, View divider, ImageView icon, TextView name,
      TextView platform, LinearLayoutCompat platformBlock, LinearLayoutCompat redeemButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.divider = divider;
    this.icon = icon;
    this.name = name;
    this.platform = platform;
    this.platformBlock = platformBlock;
    this.redeemButton = redeemButton;
  }

  @NonNull
  public static WalletReceiptPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form adds the default binding component and otherwise behaves like the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wallet_receipt_platform, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WalletReceiptPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletReceiptPlatformBinding>inflateInternal(inflater, R.layout.wallet_receipt_platform, root, attachToRoot, component);
  }

  @NonNull
  public static WalletReceiptPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates detached, with a null parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wallet_receipt_platform, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WalletReceiptPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WalletReceiptPlatformBinding>inflateInternal(inflater, R.layout.wallet_receipt_platform, null, false, component);
  }

  public static WalletReceiptPlatformBinding bind(@NonNull View view) {
    // Attaches to an existing wallet_receipt_platform hierarchy using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WalletReceiptPlatformBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding class the base bind returns, and the result
    // is then narrowed by this cast.
    return (WalletReceiptPlatformBinding)bind(component, view, R.layout.wallet_receipt_platform);
  }
}
