/*
 * Exposes typed fields for the payment verification layout: the code input, the resend text, the
 * verified icon, the titles, the toolbar and the footer save button. Every static entry point
 * resolves to the data binding library with the fragment_payment_verification layout id, which
 * returns the concrete subclass that fills these fields. The overloads without a component supply
 * DataBindingUtil's default one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.customview.CodeInput;
import org.solvoto.app.clean.presentation.customview.common.SolvotoToolbarView;

/**
 * Abstract base for the payment verification screen; progressBar is a nested binding for the
 * included solvoto_progress_bar layout, not a plain view.
 */
public abstract class FragmentPaymentVerificationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout footer;

  @NonNull
  public final FlexboxLayout haveNotReceivedIt;

  @NonNull
  public final CodeInput phoneCode;

  @NonNull
  public final SolvotoProgressBarBinding progressBar;

  @NonNull
  public final TextView resend;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final SolvotoToolbarView toolbar;

  @NonNull
  public final ImageView verifiedIcon;

  /**
   * The parameter order is fixed by the subclass's super call, which passes views from its
   * bindings array in exactly this sequence.
   */
  protected FragmentPaymentVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout footer, FlexboxLayout haveNotReceivedIt, CodeInput phoneCode,
      SolvotoProgressBarBinding progressBar, TextView resend, TextView saveBtn, View shadow,
      TextView subtitle, TextView title, SolvotoToolbarView toolbar, ImageView verifiedIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.haveNotReceivedIt = haveNotReceivedIt;
    this.phoneCode = phoneCode;
    this.progressBar = progressBar;
    this.resend = resend;
    this.saveBtn = saveBtn;
    this.shadow = shadow;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
    this.verifiedIcon = verifiedIcon;
  }

  @NonNull
  public static FragmentPaymentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component. The parent supplies layout parameters, and attachToParent
    // decides whether the root is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component, which may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentVerificationBinding>inflateInternal(inflater, R.layout.fragment_payment_verification, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPaymentVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attaching, so the caller places the root.
    return ViewDataBinding.<FragmentPaymentVerificationBinding>inflateInternal(inflater, R.layout.fragment_payment_verification, null, false, component);
  }

  /**
   * For a view already inflated from fragment_payment_verification.
   */
  public static FragmentPaymentVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library selects the binding class by this layout id.
    return (FragmentPaymentVerificationBinding)bind(component, view, R.layout.fragment_payment_verification);
  }
}
