/*
 * Abstract data-binding holder for the empty_profile_layout resource, exposing five of its views
 * as final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id, and both bind overloads resolve through ViewDataBinding.bind. The library picks the concrete
 * class, such as EmptyProfileLayoutBindingImpl, which maps the views into these fields.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class EmptyProfileLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyContainer;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final View emptyProfileIcon;

  @NonNull
  public final TextView emptyProfileSubtitle;

  @NonNull
  public final TextView emptyProfileTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches and is passed
   * straight to the superclass. EmptyProfileLayoutBindingImpl passes 0.
   */
  protected EmptyProfileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout emptyContainer, ConstraintLayout emptyLayout, View emptyProfileIcon,
      TextView emptyProfileSubtitle, TextView emptyProfileTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyContainer = emptyContainer;
    this.emptyLayout = emptyLayout;
    this.emptyProfileIcon = emptyProfileIcon;
    this.emptyProfileSubtitle = emptyProfileSubtitle;
    this.emptyProfileTitle = emptyProfileTitle;
  }

  @NonNull
  public static EmptyProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that fills in the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only if attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<EmptyProfileLayoutBinding>inflateInternal(inflater, R.layout.empty_profile_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the inflated root is returned detached from any
    // hierarchy.
    return ViewDataBinding.<EmptyProfileLayoutBinding>inflateInternal(inflater, R.layout.empty_profile_layout, null, false, component);
  }

  public static EmptyProfileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyProfileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds or creates the binding for this layout id on the given view. The cast
    // narrows it to this type.
    return (EmptyProfileLayoutBinding)bind(component, view, R.layout.empty_profile_layout);
  }
}
