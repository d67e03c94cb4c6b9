/*
 * Holds typed references to six views of the experience_layout resource, five TextViews and a
 * CircleImageView. Each inflate and bind overload that takes no component passes DataBindingUtil's
 * default component to its twin. The twins give the experience_layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which return the concrete subclass for
 * that id. The protected constructor does nothing but store the views it is given.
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

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public abstract class ExperienceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Views arrive in alphabetical field order; a subclass must pass them in exactly this order, or
   * a view lands in the wrong field.
   */
  protected ExperienceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionText, TextView durationText, TextView headerText, CircleImageView icon,
      TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.durationText = durationText;
    this.headerText = headerText;
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static ExperienceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it provides layout parameters for the inflated view, and attachToRoot
    // decides whether the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExperienceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExperienceLayoutBinding>inflateInternal(inflater, R.layout.experience_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ExperienceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExperienceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view is returned detached.
    return ViewDataBinding.<ExperienceLayoutBinding>inflateInternal(inflater, R.layout.experience_layout, null, false, component);
  }

  @NonNull
  public static ExperienceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExperienceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from experience_layout, so the library returns
    // this binding type for it.
    return (ExperienceLayoutBinding)bind(component, view, R.layout.experience_layout);
  }
}
