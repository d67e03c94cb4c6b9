/*
 * Gives typed access to the info box layout: a title, a subtitle and a view field named arrow,
 * typed as plain View. All inflate overloads use ViewDataBinding.inflateInternal with
 * R.layout.info_box_layout, and bind uses ViewDataBinding.bind with the same id. DataBindingUtil's
 * default component is supplied when none is passed.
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

import org.solvoto.app.R;

public abstract class InfoBoxLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View arrow;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The arrow view is kept as a plain View, so only View methods are available on it. All three
   * fields are set once here.
   */
  protected InfoBoxLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View arrow, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static InfoBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches under root only when attachToRoot is true, and returns the binding for the inflated
    // layout root.
    return ViewDataBinding.<InfoBoxLayoutBinding>inflateInternal(inflater, R.layout.info_box_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InfoBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, since the parent is null and attach is false.
    return ViewDataBinding.<InfoBoxLayoutBinding>inflateInternal(inflater, R.layout.info_box_layout, null, false, component);
  }

  public static InfoBoxLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoBoxLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding.bind's result to this layout's binding type.
    return (InfoBoxLayoutBinding)bind(component, view, R.layout.info_box_layout);
  }
}
