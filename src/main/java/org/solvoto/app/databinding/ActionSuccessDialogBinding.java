/*
 * Gives typed access to the description text and the LottieAnimationView icon of the
 * action_success_dialog layout through the data-binding runtime. The overloads without a component
 * fill in DataBindingUtil's default component and delegate to the versions that take one. Those
 * versions inflate or bind R.layout.action_success_dialog, and the returned object is a subclass
 * whose final fields reference the two views.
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

import com.airbnb.lottie.LottieAnimationView;

import org.solvoto.app.R;

/**
 * Abstract with a protected constructor, so callers reach instances only through inflate or bind.
 */
public abstract class ActionSuccessDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  /**
   * An animation view rather than an ImageView, so callers drive it through the Lottie API.
   */
  @NonNull
  public final LottieAnimationView icon;

  protected ActionSuccessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, LottieAnimationView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icon = icon;
  }

  @NonNull
  public static ActionSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActionSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater unchanged; with attachToRoot true the dialog
    // content is added to root during this call.
    return ViewDataBinding.<ActionSuccessDialogBinding>inflateInternal(inflater, R.layout.action_success_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActionSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActionSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without parent layout params; the caller must attach the root, for
    // example as dialog content.
    return ViewDataBinding.<ActionSuccessDialogBinding>inflateInternal(inflater, R.layout.action_success_dialog, null, false, component);
  }

  @NonNull
  public static ActionSuccessDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActionSuccessDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an action_success_dialog layout; the runtime result is cast to this
    // type.
    return (ActionSuccessDialogBinding)bind(component, view, R.layout.action_success_dialog);
  }
}
