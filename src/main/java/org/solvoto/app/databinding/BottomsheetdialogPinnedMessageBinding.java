/*
 * Holds typed references to the pinned text-message bottom sheet layout: the pin icon, the header
 * row, and the binding of an included text chat item. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout's id. The bind overloads reach
 * ViewDataBinding.bind with that id. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent() and then delegate to the deprecated forms.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class BottomsheetdialogPinnedMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPushPin;

  @NonNull
  public final LinearLayout llPinnedMessageHeader;

  /**
   * This is the included text item's binding, not a view. The subclass forwards rebinding and
   * lifecycle calls to it.
   */
  @NonNull
  public final ViewholderChatItemWithTextBinding textHolder;

  protected BottomsheetdialogPinnedMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgPushPin, LinearLayout llPinnedMessageHeader,
      ViewholderChatItemWithTextBinding textHolder) {
    // The count passed up sets how many observed slots the base class keeps. The subclass passes
    // 1, with slot 0 reserved for textHolder.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPushPin = imgPushPin;
    this.llPinnedMessageHeader = llPinnedMessageHeader;
    this.textHolder = textHolder;
  }

  @NonNull
  public static BottomsheetdialogPinnedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the new root is added to parent or only takes layout params
    // from it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetdialogPinnedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetdialogPinnedMessageBinding>inflateInternal(inflater, R.layout.bottomsheetdialog_pinned_message, parent, attachToParent, component);
  }

  @NonNull
  public static BottomsheetdialogPinnedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetdialogPinnedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root is returned detached and its layout_ attributes
    // are not applied.
    return ViewDataBinding.<BottomsheetdialogPinnedMessageBinding>inflateInternal(inflater, R.layout.bottomsheetdialog_pinned_message, null, false, component);
  }

  public static BottomsheetdialogPinnedMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetdialogPinnedMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Accepts only a view inflated from this layout. The base method chooses the binding class
    // from the layout id passed here.
    return (BottomsheetdialogPinnedMessageBinding)bind(component, view, R.layout.bottomsheetdialog_pinned_message);
  }
}
