/*
 * Exposes the four views of the request-sent dialog layout: a Lottie animation and three text
 * views. It builds them either by inflating the layout or by binding an existing view. The
 * overloads that take no component pass DataBindingUtil's default component to the deprecated
 * overloads, and those call into ViewDataBinding with this layout's resource id. The concrete
 * subclass finds the views and passes them through the protected constructor.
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

public abstract class LayoutRequestSentDialogBinding extends ViewDataBinding {
  public final LottieAnimationView checkAnimation;

  public final TextView description;

  public final TextView title;

  public final TextView title2;

  /**
   * Each view reference is fixed for the binding's lifetime, so callers can keep the fields
   * without re-querying the hierarchy.
   */
  protected LayoutRequestSentDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView checkAnimation, TextView description, TextView title,
      TextView title2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAnimation = checkAnimation;
    this.description = description;
    this.title = title;
    this.title2 = title2;
  }

  @NonNull
  public static LayoutRequestSentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRequestSentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding creation happen together inside ViewDataBinding. The returned object
    // is already typed by the generic argument, so no cast is needed here.
    return ViewDataBinding.<LayoutRequestSentDialogBinding>inflateInternal(inflater, org.solvoto.app.R.layout.layout_request_sent_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRequestSentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRequestSentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false, so the caller is
    // responsible for adding the returned root to a container.
    return ViewDataBinding.<LayoutRequestSentDialogBinding>inflateInternal(inflater, org.solvoto.app.R.layout.layout_request_sent_dialog, null, false, component);
  }

  public static LayoutRequestSentDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRequestSentDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Unlike inflate, this casts explicitly, because the three-argument bind in ViewDataBinding
    // returns the base binding type.
    return (LayoutRequestSentDialogBinding)bind(component, view, org.solvoto.app.R.layout.layout_request_sent_dialog);
  }
}
