/*
 * Holds typed references to the four child views of the reel_badge layout, so callers can reach
 * them without findViewById lookups. The protected constructor stores the references once, and
 * they never change after that. Every static factory ends in one of two ViewDataBinding helpers
 * fixed to R.layout.reel_badge: inflateInternal creates a new view tree, and the protected bind
 * helper wraps a view that already exists. The overloads without a component argument fill it in
 * with DataBindingUtil.getDefaultComponent().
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

public abstract class ReelBadgeBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView skillAreaIcon;

  @NonNull
  public final ImageView smallIcon;

  /**
   * The constructor is protected, so instances come only from a subclass that has already found
   * each view in the layout's tree.
   */
  protected ReelBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, TextView name, ImageView skillAreaIcon, ImageView smallIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.name = name;
    this.skillAreaIcon = skillAreaIcon;
    this.smallIcon = smallIcon;
  }

  @NonNull
  public static ReelBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReelBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReelBadgeBinding>inflateInternal(inflater, R.layout.reel_badge, root, attachToRoot, component);
  }

  @NonNull
  public static ReelBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReelBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached and gets no
    // layout parameters from a container.
    return ViewDataBinding.<ReelBadgeBinding>inflateInternal(inflater, R.layout.reel_badge, null, false, component);
  }

  public static ReelBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReelBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReelBadgeBinding)bind(component, view, R.layout.reel_badge);
  }
}
