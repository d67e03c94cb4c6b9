/*
 * Binds the views of the email_verification_layout layout: title, description, a resend prompt
 * split into a prefix and an action text, a send button, an icon view and a guideline. Static
 * inflate and bind factories create the binding. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate, and each path reaches ViewDataBinding with
 * the email_verification_layout id. Callers fill the texts and attach click handling, such as on
 * sendButton, through these fields.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

/**
 * Seven final fields, filled once by a concrete subclass through the protected constructor.
 */
public abstract class EmailVerificationLayoutBinding extends ViewDataBinding {
  /**
   * didNotGetEmail and its prefix are separate TextViews, so the action part can get its own
   * styling and click listener apart from the lead-in text.
   */
  @NonNull
  public final TextView didNotGetEmail;

  @NonNull
  public final TextView didNotGetEmailPrefix;

  @NonNull
  public final TextView emailDescription;

  @NonNull
  public final TextView emailTitle;

  /**
   * Guideline in the layout's constraints. It draws nothing but can be moved in code to shift the
   * views constrained to it.
   */
  @NonNull
  public final Guideline middleGuideline;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View rocketIcon;

  /**
   * A TextView used as the send button; clicks need a listener set on it.
   */
  @NonNull
  public final TextView sendButton;

  /**
   * Parameters follow alphabetical field order. Six are TextViews or Views, so a subclass that
   * misorders them compiles but swaps views silently.
   */
  protected EmailVerificationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView didNotGetEmail, TextView didNotGetEmailPrefix,
      TextView emailDescription, TextView emailTitle, Guideline middleGuideline, View rocketIcon,
      TextView sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.didNotGetEmail = didNotGetEmail;
    this.didNotGetEmailPrefix = didNotGetEmailPrefix;
    this.emailDescription = emailDescription;
    this.emailTitle = emailTitle;
    this.middleGuideline = middleGuideline;
    this.rocketIcon = rocketIcon;
    this.sendButton = sendButton;
  }

  /**
   * With attachToRoot false, root gives only layout parameters. With true, the inflated view is
   * also added to root.
   */
  @NonNull
  public static EmailVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.email_verification_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static EmailVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmailVerificationLayoutBinding>inflateInternal(inflater, R.layout.email_verification_layout, root, attachToRoot, component);
  }

  /**
   * Inflates the layout detached from any parent.
   */
  @NonNull
  public static EmailVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.email_verification_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static EmailVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmailVerificationLayoutBinding>inflateInternal(inflater, R.layout.email_verification_layout, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from email_verification_layout, using the
   * default component.
   */
  public static EmailVerificationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static EmailVerificationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base class's result for this layout id to this type.
    return (EmailVerificationLayoutBinding)bind(component, view, R.layout.email_verification_layout);
  }
}
