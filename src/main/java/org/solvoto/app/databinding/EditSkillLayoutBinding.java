/*
 * Gives typed references to the leading icon, trailing icon and title of the edit_skill_layout
 * layout. Static inflate and bind overloads create the binding, and each short form fills in
 * DataBindingUtil.getDefaultComponent() before delegating. All paths end in ViewDataBinding with
 * the edit_skill_layout id, so the returned object always matches that layout.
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

/**
 * Three final view fields, filled once by a concrete subclass through the protected constructor.
 */
public abstract class EditSkillLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * Second ImageView on the row, held apart from icon so each can get its own drawable or
   * listener.
   */
  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView title;

  /**
   * Arguments follow alphabetical field order: icon, rightIcon, title. Because both icons are
   * ImageViews, a subclass passing them in the wrong order compiles but swaps them.
   */
  protected EditSkillLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView rightIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.rightIcon = rightIcon;
    this.title = title;
  }

  /**
   * root supplies layout parameters. attachToRoot controls whether the inflated row is added to it
   * at once.
   */
  @NonNull
  public static EditSkillLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.edit_skill_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static EditSkillLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditSkillLayoutBinding>inflateInternal(inflater, R.layout.edit_skill_layout, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static EditSkillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.edit_skill_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static EditSkillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditSkillLayoutBinding>inflateInternal(inflater, R.layout.edit_skill_layout, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from edit_skill_layout, using the default
   * component.
   */
  public static EditSkillLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static EditSkillLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind's ViewDataBinding result to this type for the edit_skill_layout id.
    return (EditSkillLayoutBinding)bind(component, view, R.layout.edit_skill_layout);
  }
}
