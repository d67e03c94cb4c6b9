/*
 * Holds typed references to the seven views of the experience_entry_layout resource and supplies
 * static factories that return an instance for it. Each inflate overload without a component
 * argument passes DataBindingUtil's default component to the matching overload that takes one.
 * That overload hands the layout id to ViewDataBinding.inflateInternal, and bind does the same for
 * a view that already exists. The constructor is protected and only stores the views a subclass
 * hands it, so the concrete object comes from the data binding library's lookup by layout id.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public abstract class ExperienceEntryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Views arrive in alphabetical field order rather than layout order, and _localFieldCount tells
   * the superclass how many observable fields it must track.
   */
  protected ExperienceEntryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView date, TextView description, CircleImageView icon,
      ImageView settingsIcon, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.date = date;
    this.description = description;
    this.icon = icon;
    this.settingsIcon = settingsIcon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static ExperienceEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the new view even when attachToRoot is false; with
    // attachToRoot true the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExperienceEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExperienceEntryLayoutBinding>inflateInternal(inflater, R.layout.experience_entry_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ExperienceEntryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExperienceEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the root view without parent layout parameters until
    // the caller adds it somewhere.
    return ViewDataBinding.<ExperienceEntryLayoutBinding>inflateInternal(inflater, R.layout.experience_entry_layout, null, false, component);
  }

  @NonNull
  public static ExperienceEntryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExperienceEntryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // experience_entry_layout, so the view must come from that layout.
    return (ExperienceEntryLayoutBinding)bind(component, view, R.layout.experience_entry_layout);
  }
}
