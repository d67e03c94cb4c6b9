/*
 * Holds typed references to the payment-details screen's views. These cover the toolbar, the
 * descriptive texts, the payment-option dropdown with its empty message, the identifier form field
 * and the footer save button. Inflation and binding are delegated to the data binding library with
 * the fragment_payment_details layout id, and the library supplies the concrete subclass that
 * resolves every field. The short overloads pass DataBindingUtil's default component to the
 * deprecated overloads that take a component.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.customview.ExpandableTextView;
import org.solvoto.app.clean.presentation.customview.common.SolvotoToolbarView;
import org.solvoto.app.clean_feature.common.presentation.custom_views.FormEditText;

public abstract class FragmentPaymentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView detailsPaymentMode;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final FormEditText identifierField;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ExpandableTextView moreInfoText;

  @NonNull
  public final TextView noMethodMessage;

  @NonNull
  public final AppCompatAutoCompleteTextView paymentOptions;

  /**
   * Binding of the included solvoto_progress_bar layout; its views are reached through this
   * object.
   */
  @NonNull
  public final SolvotoProgressBarBinding progressBar;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final View shadow;

  @NonNull
  public final SolvotoToolbarView toolbar;

  /**
   * The parameter order must match the subclass's super call. Every argument except progressBar is
   * a plain view from the layout.
   */
  protected FragmentPaymentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, TextView detailsPaymentMode, View divider,
      FrameLayout footer, FormEditText identifierField, ImageView infoIcon,
      ExpandableTextView moreInfoText, TextView noMethodMessage,
      AppCompatAutoCompleteTextView paymentOptions, SolvotoProgressBarBinding progressBar,
      TextView saveBtn, View shadow, SolvotoToolbarView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.detailsPaymentMode = detailsPaymentMode;
    this.divider = divider;
    this.footer = footer;
    this.identifierField = identifierField;
    this.infoIcon = infoIcon;
    this.moreInfoText = moreInfoText;
    this.noMethodMessage = noMethodMessage;
    this.paymentOptions = paymentOptions;
    this.progressBar = progressBar;
    this.saveBtn = saveBtn;
    this.shadow = shadow;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout parameters to the root, and attachToParent decides whether the
    // root is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Deprecated variant. The component may be null.
    return ViewDataBinding.<FragmentPaymentDetailsBinding>inflateInternal(inflater, R.layout.fragment_payment_details, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller adds the root itself.
    return ViewDataBinding.<FragmentPaymentDetailsBinding>inflateInternal(inflater, R.layout.fragment_payment_details, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_payment_details, using the default component.
   */
  public static FragmentPaymentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the concrete class, which is why the cast holds.
    return (FragmentPaymentDetailsBinding)bind(component, view, R.layout.fragment_payment_details);
  }
}
