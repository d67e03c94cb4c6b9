/*
 * Holds final references to the header icon, header text, recycler and tooltip of the
 * private_challenge_container_layout layout, and offers static ways to obtain them. Every inflate
 * overload ends in inflateInternal with R.layout.private_challenge_container_layout. Both bind
 * overloads end in ViewDataBinding.bind with that same id, so a fresh inflation and a wrapped
 * existing view expose the same fields. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). Instances come from the protected constructor, which
 * PrivateChallengeContainerLayoutBindingImpl calls with the views it maps by id.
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
import androidx.recyclerview.widget.RecyclerView;

import org.solvoto.app.R;

/**
 * Data binding for private_challenge_container_layout: header, tooltip and the private challenge row.
 */
public abstract class PrivateChallengeContainerLayoutBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned; the Impl subclass takes it from
   * bindings[1].
   */
  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RecyclerView privateChallengeRecycler;

  @NonNull
  public final TextView tooltip;

  /**
   * The view arguments arrive in the order the Impl casts them, from bindings[1] to bindings[4].
   * _localFieldCount, 0 from the Impl, sizes the base class's observed-field tracking.
   */
  protected PrivateChallengeContainerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerIcon,
      TextView headerText,
      RecyclerView privateChallengeRecycler,
      TextView tooltip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerIcon = headerIcon;
    this.headerText = headerText;
    this.privateChallengeRecycler = privateChallengeRecycler;
    this.tooltip = tooltip;
  }

  @NonNull
  public static PrivateChallengeContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PrivateChallengeContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PrivateChallengeContainerLayoutBinding>inflateInternal(inflater, R.layout.private_challenge_container_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PrivateChallengeContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PrivateChallengeContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrivateChallengeContainerLayoutBinding>inflateInternal(inflater, R.layout.private_challenge_container_layout, null, false, component);
  }

  public static PrivateChallengeContainerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PrivateChallengeContainerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (PrivateChallengeContainerLayoutBinding)bind(component, view, R.layout.private_challenge_container_layout);
  }
}
