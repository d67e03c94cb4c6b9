/*
 * Declares the data binding holder for goodwallet_card_header, giving typed access to fifteen
 * views. A subclass supplies every view through the protected constructor. The static inflate and
 * bind overloads funnel into ViewDataBinding, using DataBindingUtil's default component unless one
 * is passed to a deprecated overload.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

@SuppressWarnings("unchecked")
public abstract class GoodwalletCardHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView balance;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView estimatedValue;

  @NonNull
  public final TextView estimatedValueAmount;

  @NonNull
  public final CardView howItWorks;

  @NonNull
  public final TextView howItWorksBody;

  @NonNull
  public final ConstraintLayout howItWorksContainer;

  @NonNull
  public final TextView howItWorksTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView limit;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView smallIcon;

  @NonNull
  public final TextView withdrawButton;

  /**
   * Views arrive in alphabetical parameter order, not slot order; the subclass casts each slot
   * into its matching parameter position, so reordering these parameters means reordering that
   * call too.
   */
  protected GoodwalletCardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, TextView balance, CardView card, TextView currency,
      TextView estimatedValue, TextView estimatedValueAmount, CardView howItWorks,
      TextView howItWorksBody, ConstraintLayout howItWorksContainer, TextView howItWorksTitle,
      ImageView icon, TextView limit, ProgressBar progress, ImageView smallIcon,
      TextView withdrawButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.balance = balance;
    this.card = card;
    this.currency = currency;
    this.estimatedValue = estimatedValue;
    this.estimatedValueAmount = estimatedValueAmount;
    this.howItWorks = howItWorks;
    this.howItWorksBody = howItWorksBody;
    this.howItWorksContainer = howItWorksContainer;
    this.howItWorksTitle = howItWorksTitle;
    this.icon = icon;
    this.limit = limit;
    this.progress = progress;
    this.smallIcon = smallIcon;
    this.withdrawButton = withdrawButton;
  }

  @NonNull
  public static GoodwalletCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodwalletCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id through the data binding machinery, which picks the
    // concrete binding class for this layout and returns it cast to this type.
    return ViewDataBinding.<GoodwalletCardHeaderBinding>inflateInternal(inflater, R.layout.goodwallet_card_header, root, attachToRoot, component);
  }

  @NonNull
  public static GoodwalletCardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is left detached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodwalletCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodwalletCardHeaderBinding>inflateInternal(inflater, R.layout.goodwallet_card_header, null, false, component);
  }

  @NonNull
  public static GoodwalletCardHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodwalletCardHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a goodwallet_card_header inflation, since the lookup is keyed
    // by this layout id; the result is cast to this type.
    return (GoodwalletCardHeaderBinding)bind(component, view, R.layout.goodwallet_card_header);
  }
}
