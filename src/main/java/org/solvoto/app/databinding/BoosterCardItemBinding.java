/*
 * Gives typed access to the card, icon and title of the booster_card_item layout, created either
 * by inflating that layout or by binding to an existing view inflated from it. Each overload
 * lacking a component uses DataBindingUtil's default component and forwards to a deprecated
 * overload that hands the layout ID and component to ViewDataBinding.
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

public abstract class BoosterCardItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * The three views arrive already located from the subclass and are kept as public final fields.
   */
  protected BoosterCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static BoosterCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoosterCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the new view is attached to it only when attachToRoot is true.
    return ViewDataBinding.<BoosterCardItemBinding>inflateInternal(inflater, R.layout.booster_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static BoosterCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoosterCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BoosterCardItemBinding>inflateInternal(inflater, R.layout.booster_card_item, null, false, component);
  }

  public static BoosterCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoosterCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID here and the cast together require that the view was inflated from
    // booster_card_item.
    return (BoosterCardItemBinding)bind(component, view, R.layout.booster_card_item);
  }
}
