/*
 * Holds typed references to the pinned-image bottom sheet layout: the header row, the pin icon,
 * and the binding of an included single-image chat item. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and both bind overloads end in
 * ViewDataBinding.bind with the same id. The data binding library then picks the concrete subclass
 * that fills the three fields. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so they behave like the deprecated ones called with the
 * default component.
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

public abstract class BottomsheetdialogPinnedImageBinding extends ViewDataBinding {
  /**
   * This is a binding of the included chat item layout rather than a view. The subclass forwards
   * invalidation, lifecycle and execution calls to it.
   */
  @NonNull
  public final ViewholderChatItemWithSingleImageBinding imageHolder;

  @NonNull
  public final ImageView imgPushPin;

  @NonNull
  public final LinearLayout llPinnedMessageHeader;

  protected BottomsheetdialogPinnedImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewholderChatItemWithSingleImageBinding imageHolder,
      ImageView imgPushPin, LinearLayout llPinnedMessageHeader) {
    // _localFieldCount tells the base class how many observed slots to allocate. The subclass
    // passes 1 and uses slot 0 for the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHolder = imageHolder;
    this.imgPushPin = imgPushPin;
    this.llPinnedMessageHeader = llPinnedMessageHeader;
  }

  @NonNull
  public static BottomsheetdialogPinnedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout params. With true, the inflated
    // root is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetdialogPinnedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetdialogPinnedImageBinding>inflateInternal(inflater, R.layout.bottomsheetdialog_pinned_image, parent, attachToParent, component);
  }

  @NonNull
  public static BottomsheetdialogPinnedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetdialogPinnedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes from XML are not turned into layout params at
    // inflation.
    return ViewDataBinding.<BottomsheetdialogPinnedImageBinding>inflateInternal(inflater, R.layout.bottomsheetdialog_pinned_image, null, false, component);
  }

  public static BottomsheetdialogPinnedImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetdialogPinnedImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout. The base method selects the binding class
    // from the layout id given here, which is what makes the cast hold.
    return (BottomsheetdialogPinnedImageBinding)bind(component, view, R.layout.bottomsheetdialog_pinned_image);
  }
}
