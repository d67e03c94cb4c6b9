/*
 * Abstract data-binding holder for the expandable_text_view resource, exposing a text view and a
 * second text view named button. The inflate overloads lead to ViewDataBinding.inflateInternal
 * with this layout id, using DataBindingUtil's default component when none is passed. bind
 * resolves the holder for an existing view through ViewDataBinding.bind.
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

public abstract class ExpandableTextViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final TextView text;

  /**
   * button comes before text because the views are passed in name order. Any subclass must keep
   * that order, or the two fields are swapped.
   */
  protected ExpandableTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.text = text;
  }

  @NonNull
  public static ExpandableTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandableTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the typed binding.
    return ViewDataBinding.<ExpandableTextViewBinding>inflateInternal(inflater, R.layout.expandable_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static ExpandableTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandableTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root view is returned detached.
    return ViewDataBinding.<ExpandableTextViewBinding>inflateInternal(inflater, R.layout.expandable_text_view, null, false, component);
  }

  public static ExpandableTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpandableTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for this layout id on the view and casts it to this class.
    return (ExpandableTextViewBinding)bind(component, view, R.layout.expandable_text_view);
  }
}
