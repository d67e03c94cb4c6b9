/*
 * Gives typed access to the take-part control in hashtag_take_part_layout: its container, icon and
 * text. The binding is used both alone and nested three times in the story row, whose concrete
 * binding registers each instance as contained and forwards invalidation and lifecycle calls to
 * it. The inflate overloads differ only in whether a parent and a component are given, and all of
 * them end in ViewDataBinding.inflateInternal with this layout id.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class HashtagTakePartLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView takePartIcon;

  @NonNull
  public final TextView takePartText;

  /**
   * The subclass passes the views it located, and they stay fixed afterwards; _localFieldCount
   * sizes ViewDataBinding's table of observed-field listeners.
   */
  protected HashtagTakePartLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView takePartIcon, TextView takePartText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.takePartIcon = takePartIcon;
    this.takePartText = takePartText;
  }

  public static HashtagTakePartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HashtagTakePartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view stays detached, and root only shapes its layout parameters.
    return ViewDataBinding.<HashtagTakePartLayoutBinding>inflateInternal(inflater, R.layout.hashtag_take_part_layout, root, attachToRoot, component);
  }

  public static HashtagTakePartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HashtagTakePartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's declared layout parameters wait until the view is added to a
    // container.
    return ViewDataBinding.<HashtagTakePartLayoutBinding>inflateInternal(inflater, R.layout.hashtag_take_part_layout, null, false, component);
  }

  public static HashtagTakePartLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HashtagTakePartLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from hashtag_take_part_layout, because the
    // library picks the binding by that id.
    return (HashtagTakePartLayoutBinding)bind(component, view, R.layout.hashtag_take_part_layout);
  }
}
