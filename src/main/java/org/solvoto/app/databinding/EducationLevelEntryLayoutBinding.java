/*
 * Exposes the container, edit icon and title of the education_level_entry_layout layout as typed
 * fields. It also offers factories that inflate the layout or bind to a view already made from it.
 * Short overloads add DataBindingUtil.getDefaultComponent() and forward, so every path uses
 * ViewDataBinding with the same layout id. A caller typically sets the title text and handles taps
 * on the edit icon or the whole container.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

/**
 * Holds three final view references, filled once by a concrete subclass through the protected
 * constructor.
 */
public abstract class EducationLevelEntryLayoutBinding extends ViewDataBinding {
  /**
   * The root LinearLayoutCompat of the entry.
   */
  @NonNull
  public final LinearLayoutCompat container;

  /**
   * ImageView that callers can use as the entry's edit control.
   */
  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView title;

  /**
   * Parameter order is container, edit, title, matching the alphabetical fields. A subclass must
   * pass its looked-up views in this order.
   */
  protected EducationLevelEntryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat container, ImageView edit, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.edit = edit;
    this.title = title;
  }

  /**
   * attachToRoot true adds the entry to root. With false, root only gives layout parameters, which
   * is the usual choice for list items.
   */
  @NonNull
  public static EducationLevelEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.education_level_entry_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static EducationLevelEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EducationLevelEntryLayoutBinding>inflateInternal(inflater, R.layout.education_level_entry_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied.
   */
  @NonNull
  public static EducationLevelEntryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.education_level_entry_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static EducationLevelEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EducationLevelEntryLayoutBinding>inflateInternal(inflater, R.layout.education_level_entry_layout, null, false, component);
  }

  /**
   * Binds to an existing view from education_level_entry_layout with the default component.
   */
  public static EducationLevelEntryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static EducationLevelEntryLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base class's general binding result to this type.
    return (EducationLevelEntryLayoutBinding)bind(component, view, R.layout.education_level_entry_layout);
  }
}
