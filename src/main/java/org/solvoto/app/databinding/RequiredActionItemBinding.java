/*
 * Gives typed access to five views of the required_action_item layout: a card container, two
 * images and two text views. The protected constructor stores them in final fields. inflate builds
 * the tree from R.layout.required_action_item through ViewDataBinding.inflateInternal, and bind
 * wraps an existing tree. In both cases the short overloads pass
 * DataBindingUtil.getDefaultComponent() into the deprecated overloads that accept a component. The
 * fields are public and final, so callers set text or images on them directly, and each binding
 * stays tied to the one tree it was made from.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class RequiredActionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Arguments arrive in alphabetical field order, not layout order. A subclass must pass each view
   * in the matching position; otherwise fields of the same type, such as arrow and icon, end up
   * holding each other's views.
   */
  protected RequiredActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, CardView card, TextView description, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.card = card;
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static RequiredActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RequiredActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RequiredActionItemBinding>inflateInternal(inflater, R.layout.required_action_item, root, attachToRoot, component);
  }

  @NonNull
  public static RequiredActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RequiredActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RequiredActionItemBinding>inflateInternal(inflater, R.layout.required_action_item, null, false, component);
  }

  public static RequiredActionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequiredActionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RequiredActionItemBinding)bind(component, view, R.layout.required_action_item);
  }
}
