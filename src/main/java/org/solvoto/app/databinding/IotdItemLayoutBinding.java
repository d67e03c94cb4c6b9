/*
 * Typed access to the views of the item card layout: badge, blurred and main image, body text,
 * follow button, like controls, gradients, overlays and type icon. A generated subclass fills the
 * final fields through the protected constructor. The static inflate and bind overloads route to
 * ViewDataBinding with iotd_item_layout, supplying DataBindingUtil's default component when none
 * is given.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.customview.AuthorButton;
import org.solvoto.app.clean.presentation.customview.ReelBadge;
import org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView;

public abstract class IotdItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ReelBadge iotdBadge;

  @NonNull
  public final ImageView iotdBlur;

  @NonNull
  public final SocialTextView iotdBody;

  @NonNull
  public final AuthorButton iotdFollow;

  @NonNull
  public final ImageView iotdImage;

  @NonNull
  public final LinearLayout iotdLike;

  @NonNull
  public final TextView iotdLikeIcon;

  @NonNull
  public final FrameLayout leftOverlay;

  @NonNull
  public final View photoBottomGradient;

  @NonNull
  public final View photoTopGradient;

  @NonNull
  public final FrameLayout rightOverlay;

  @NonNull
  public final ImageView typeIcon;

  /**
   * Subclasses must pass the twelve views in exactly this order; the fields are assigned once here
   * and never change.
   */
  protected IotdItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReelBadge iotdBadge, ImageView iotdBlur, SocialTextView iotdBody, AuthorButton iotdFollow,
      ImageView iotdImage, LinearLayout iotdLike, TextView iotdLikeIcon, FrameLayout leftOverlay,
      View photoBottomGradient, View photoTopGradient, FrameLayout rightOverlay,
      ImageView typeIcon) {
    // _localFieldCount is forwarded unchanged and sizes the superclass's tracking of observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.iotdBadge = iotdBadge;
    this.iotdBlur = iotdBlur;
    this.iotdBody = iotdBody;
    this.iotdFollow = iotdFollow;
    this.iotdImage = iotdImage;
    this.iotdLike = iotdLike;
    this.iotdLikeIcon = iotdLikeIcon;
    this.leftOverlay = leftOverlay;
    this.photoBottomGradient = photoBottomGradient;
    this.photoTopGradient = photoTopGradient;
    this.rightOverlay = rightOverlay;
    this.typeIcon = typeIcon;
  }

  @NonNull
  public static IotdItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, which is null unless the app
    // registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IotdItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding whose root is the freshly inflated item; attachToRoot decides whether it
    // is added to root.
    return ViewDataBinding.<IotdItemLayoutBinding>inflateInternal(inflater, R.layout.iotd_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IotdItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IotdItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching leaves placement to the caller, as when an adapter attaches
    // the item later.
    return ViewDataBinding.<IotdItemLayoutBinding>inflateInternal(inflater, R.layout.iotd_item_layout, null, false, component);
  }

  public static IotdItemLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotdItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of iotd_item_layout for the cast to hold.
    return (IotdItemLayoutBinding)bind(component, view, R.layout.iotd_item_layout);
  }
}
