/*
 * Declares the data-binding holder for share_action_item, with one image and one name label as
 * fields. The inflate and bind overloads without a component use DataBindingUtil's default
 * component and forward to deprecated component-taking forms. Those forms hand the layout id to
 * ViewDataBinding's inflateInternal or bind.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class ShareActionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  protected ShareActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView name) {
    // The base keeps the component, root and observable field count; the subclass decides the
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
  }

  @NonNull
  public static ShareActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same call with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params when non-null, and the view joins root only if attachToRoot is
    // true.
    return ViewDataBinding.<ShareActionItemBinding>inflateInternal(inflater, R.layout.share_action_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShareActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the view is returned unattached.
    return ViewDataBinding.<ShareActionItemBinding>inflateInternal(inflater, R.layout.share_action_item, null, false, component);
  }

  public static ShareActionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareActionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Lookup is keyed by share_action_item, so the view must have been inflated from that layout.
    return (ShareActionItemBinding)bind(component, view, R.layout.share_action_item);
  }
}
