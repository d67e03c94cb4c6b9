/*
 * Holds typed references to the reply-message bottom sheet layout: the pin icon and the binding of
 * an included text chat item. Every inflate overload passes this layout's id to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated variants.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class BottomsheetdialogReplyMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPushPin;

  /**
   * This field holds a binding of the included text item layout rather than a view. The subclass
   * forwards invalidation, lifecycle and execution to it.
   */
  @NonNull
  public final ViewholderChatItemWithTextBinding textHolder;

  protected BottomsheetdialogReplyMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgPushPin, ViewholderChatItemWithTextBinding textHolder) {
    // The subclass passes a count of 1, reserving slot 0 for observing textHolder.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPushPin = imgPushPin;
    this.textHolder = textHolder;
  }

  @NonNull
  public static BottomsheetdialogReplyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent; otherwise parent only supplies
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetdialogReplyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetdialogReplyMessageBinding>inflateInternal(inflater, R.layout.bottomsheetdialog_reply_message, parent, attachToParent, component);
  }

  @NonNull
  public static BottomsheetdialogReplyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetdialogReplyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached. Without a parent, the root's layout_ attributes are not applied.
    return ViewDataBinding.<BottomsheetdialogReplyMessageBinding>inflateInternal(inflater, R.layout.bottomsheetdialog_reply_message, null, false, component);
  }

  public static BottomsheetdialogReplyMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetdialogReplyMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding class from the layout id given here, so the view must
    // come from this layout for the cast to hold.
    return (BottomsheetdialogReplyMessageBinding)bind(component, view, R.layout.bottomsheetdialog_reply_message);
  }
}
