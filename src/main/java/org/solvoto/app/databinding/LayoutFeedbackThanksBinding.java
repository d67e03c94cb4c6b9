/*
 * Abstract data-binding holder for layout_feedback_thanks, exposing the LinearLayout llThanks. All
 * inflate and bind overloads pass that layout ID to ViewDataBinding. The non-deprecated ones add
 * DataBindingUtil's default component and delegate to their deprecated counterparts, so each pair
 * shares one code path.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class LayoutFeedbackThanksBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llThanks;

  /**
   * Passes the component, root and local field count to ViewDataBinding before storing llThanks;
   * the field is final, so it is fixed once construction finishes.
   */
  protected LayoutFeedbackThanksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llThanks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llThanks = llThanks;
  }

  @NonNull
  public static LayoutFeedbackThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static LayoutFeedbackThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFeedbackThanksBinding>inflateInternal(inflater, R.layout.layout_feedback_thanks, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFeedbackThanksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, the same as the deprecated form below, which
    // passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static LayoutFeedbackThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFeedbackThanksBinding>inflateInternal(inflater, R.layout.layout_feedback_thanks, null, false, component);
  }

  public static LayoutFeedbackThanksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static LayoutFeedbackThanksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_feedback_thanks, whose layout
    // ID is passed to the base bind.
    return (LayoutFeedbackThanksBinding)bind(component, view, R.layout.layout_feedback_thanks);
  }
}
