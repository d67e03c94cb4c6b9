/*
 * Holds the ten views of the level-up pop-up layout: text views, images, a share button, a close
 * image and a Lottie confetti animation. Callers get an instance by inflating the layout or by
 * binding an existing view. Every non-deprecated entry point supplies DataBindingUtil's default
 * component and forwards to a deprecated overload, which passes the layout resource id to
 * ViewDataBinding. The subclass locates the views and hands them to the protected constructor in
 * alphabetical field order.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LevelUpPopUpBinding extends ViewDataBinding {
  public final TextView area;

  public final ImageView close;

  public final LottieAnimationView confetti;

  public final ImageView ellipse;

  public final ImageView icon;

  public final TextView level;

  public final Button share;

  public final TextView skill;

  public final TextView subtitle;

  public final TextView title;

  /**
   * The parameter order here is what the subclass must match when it passes the views. Swapping
   * two same-typed views, such as icon and ellipse, would still compile.
   */
  protected LevelUpPopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView area, ImageView close, LottieAnimationView confetti, ImageView ellipse,
      ImageView icon, TextView level, Button share, TextView skill, TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.close = close;
    this.confetti = confetti;
    this.ellipse = ellipse;
    this.icon = icon;
    this.level = level;
    this.share = share;
    this.skill = skill;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static LevelUpPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which DataBindingUtil returns as null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LevelUpPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LevelUpPopUpBinding>inflateInternal(inflater, org.solvoto.app.R.layout.level_up_pop_up, root, attachToRoot, component);
  }

  @NonNull
  public static LevelUpPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LevelUpPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Used by the inflater-only overload. The pop-up root is returned detached, with no parent
    // layout parameters.
    return ViewDataBinding.<LevelUpPopUpBinding>inflateInternal(inflater, org.solvoto.app.R.layout.level_up_pop_up, null, false, component);
  }

  public static LevelUpPopUpBinding bind(@NonNull View view) {
    // For a view that was already inflated from the level-up layout, for example one found in an
    // existing hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LevelUpPopUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view against the level-up layout id and casts it to this type.
    return (LevelUpPopUpBinding)bind(component, view, org.solvoto.app.R.layout.level_up_pop_up);
  }
}
