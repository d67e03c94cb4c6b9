/*
 * Holds typed references to the views of the viewholder_channel_item_button layout, and provides
 * static factories that either inflate that layout or attach to a view that is already inflated.
 * The public overloads without a component fetch DataBindingUtil's default component and pass it
 * to the deprecated overloads. Those pass the layout id to ViewDataBinding's inflate or bind
 * helpers, which build the concrete binding and cast it to this type. A subclass supplies every
 * view field through the protected constructor, so the fields are set once and never change.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class ViewholderChannelItemButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chevron;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Barrier cuiBarrier;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final View limiter;

  @NonNull
  public final Space space;

  @NonNull
  public final SwitchCompat swToggle;

  @NonNull
  public final TextView textViewChannelButtonIcon;

  @NonNull
  public final TextView textViewChannelButtonText;

  @NonNull
  public final TextView textViewNewMessageCount;

  @NonNull
  public final View viewDisabled;

  /**
   * Each view argument is stored in the matching final field, and the concrete subclass decides
   * which view goes where. _localFieldCount is the number of observable fields the base class
   * tracks; the one subclass shown passes 0.
   */
  protected ViewholderChannelItemButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView chevron, ConstraintLayout container, Barrier cuiBarrier,
      ImageView imgIcon, View limiter, Space space, SwitchCompat swToggle,
      TextView textViewChannelButtonIcon, TextView textViewChannelButtonText,
      TextView textViewNewMessageCount, View viewDisabled) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevron = chevron;
    this.container = container;
    this.cuiBarrier = cuiBarrier;
    this.imgIcon = imgIcon;
    this.limiter = limiter;
    this.space = space;
    this.swToggle = swToggle;
    this.textViewChannelButtonIcon = textViewChannelButtonIcon;
    this.textViewChannelButtonText = textViewChannelButtonText;
    this.textViewNewMessageCount = textViewNewMessageCount;
    this.viewDisabled = viewDisabled;
  }

  @NonNull
  public static ViewholderChannelItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that have no custom DataBindingComponent share one
    // path with the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderChannelItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is true the inflated view is added to root, otherwise it
    // is returned detached.
    return ViewDataBinding.<ViewholderChannelItemButtonBinding>inflateInternal(inflater, R.layout.viewholder_channel_item_button, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderChannelItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and the caller must add it to
    // a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderChannelItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false are fixed here, so this path never attaches the view.
    return ViewDataBinding.<ViewholderChannelItemButtonBinding>inflateInternal(inflater, R.layout.viewholder_channel_item_button, null, false, component);
  }

  public static ViewholderChannelItemButtonBinding bind(@NonNull View view) {
    // Binds to a view inflated elsewhere, for example by a RecyclerView adapter, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderChannelItemButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base helper which binding to create for the view; the untyped result
    // is cast to this class.
    return (ViewholderChannelItemButtonBinding)bind(component, view, R.layout.viewholder_channel_item_button);
  }
}
