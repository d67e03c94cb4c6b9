/*
 * Wraps the wallet_receipt_post layout: a ConstraintLayout card, an ImageView together with the
 * CardView around it, and a TextView. Code can fill in this entry directly through these fields.
 * Instances come from either the inflate or the bind overloads. The shorter overloads add
 * DataBindingUtil's default component and delegate to ViewDataBinding with
 * R.layout.wallet_receipt_post. The protected constructor receives the resolved views from a
 * concrete subclass.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class WalletReceiptPostBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ImageView image;

  /**
   * A CardView around image; rounding or elevation on the image comes from this container, not
   * from the ImageView.
   */
  @NonNull
  public final CardView imageCard;

  @NonNull
  public final TextView participation;

  /**
   * The views are passed in by a subclass after the hierarchy is mapped; the base constructor must
   * run before they are stored.
   */
  protected WalletReceiptPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout card, ImageView image, CardView imageCard, TextView participation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.image = image;
    this.imageCard = imageCard;
    this.participation = participation;
  }

  @NonNull
  public static WalletReceiptPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and otherwise matches the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wallet_receipt_post, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WalletReceiptPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id is used on every inflate path, so all of them create the same hierarchy.
    return ViewDataBinding.<WalletReceiptPostBinding>inflateInternal(inflater, R.layout.wallet_receipt_post, root, attachToRoot, component);
  }

  @NonNull
  public static WalletReceiptPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached for the caller to add.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wallet_receipt_post, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WalletReceiptPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WalletReceiptPostBinding>inflateInternal(inflater, R.layout.wallet_receipt_post, null, false, component);
  }

  public static WalletReceiptPostBinding bind(@NonNull View view) {
    // Attaches to an existing post view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WalletReceiptPostBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, which relies on the view having come from
    // R.layout.wallet_receipt_post.
    return (WalletReceiptPostBinding)bind(component, view, R.layout.wallet_receipt_post);
  }
}
