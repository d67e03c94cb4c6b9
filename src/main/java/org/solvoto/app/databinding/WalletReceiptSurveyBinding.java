/*
 * Exposes the two text views of the wallet_receipt_survey layout so code can set them without
 * looking up ids. The inflate overloads build a new hierarchy, and the bind overloads wrap an
 * existing one. Each adds default arguments where needed and passes R.layout.wallet_receipt_survey
 * on to ViewDataBinding. The views reach the final fields through the protected constructor, which
 * a concrete subclass calls.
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

public abstract class WalletReceiptSurveyBinding extends ViewDataBinding {
  @NonNull
  public final TextView survey;

  @NonNull
  public final TextView surveyName;

  /**
   * The base constructor links the binding to its root first; the two view references are then
   * fixed for the binding's life.
   */
  protected WalletReceiptSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView survey, TextView surveyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.survey = survey;
    this.surveyName = surveyName;
  }

  @NonNull
  public static WalletReceiptSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wallet_receipt_survey, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WalletReceiptSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null here; attachToRoot then has no parent to attach to.
    return ViewDataBinding.<WalletReceiptSurveyBinding>inflateInternal(inflater, R.layout.wallet_receipt_survey, root, attachToRoot, component);
  }

  @NonNull
  public static WalletReceiptSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wallet_receipt_survey, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WalletReceiptSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WalletReceiptSurveyBinding>inflateInternal(inflater, R.layout.wallet_receipt_survey, null, false, component);
  }

  public static WalletReceiptSurveyBinding bind(@NonNull View view) {
    // Reuses an inflated survey hierarchy instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WalletReceiptSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for this view, and the cast expects
    // the survey binding.
    return (WalletReceiptSurveyBinding)bind(component, view, R.layout.wallet_receipt_survey);
  }
}
