/*
 * Binds the edit_experience_header_layout views: a LinearLayoutCompat container, its title
 * TextView and an add icon. Static inflate and bind factories create the binding. Overloads
 * without a component use DataBindingUtil.getDefaultComponent() and then delegate to the form that
 * passes this layout id to ViewDataBinding. Callers typically set the title text and attach a
 * listener to the icon or container through these fields.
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
 * The three view fields are final and set once by a concrete subclass through the protected
 * constructor.
 */
public abstract class EditExperienceHeaderLayoutBinding extends ViewDataBinding {
  /**
   * Icon beside the header title; an ImageView, so callers can swap its drawable directly.
   */
  @NonNull
  public final ImageView addIcon;

  /**
   * The header's enclosing container view.
   */
  @NonNull
  public final LinearLayoutCompat headerContainer;

  @NonNull
  public final TextView headerTitle;

  /**
   * Views come in alphabetical order, and a subclass must supply them in that order. Swapping
   * headerContainer with another argument would fail only at the call site's cast, not here.
   */
  protected EditExperienceHeaderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addIcon, LinearLayoutCompat headerContainer,
      TextView headerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIcon = addIcon;
    this.headerContainer = headerContainer;
    this.headerTitle = headerTitle;
  }

  /**
   * With attachToRoot false, root only contributes layout parameters. With true, the header is
   * also added to root.
   */
  @NonNull
  public static EditExperienceHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.edit_experience_header_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static EditExperienceHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditExperienceHeaderLayoutBinding>inflateInternal(inflater, R.layout.edit_experience_header_layout, root, attachToRoot, component);
  }

  /**
   * Inflates the header on its own, with no parent and no layout parameters from a container.
   */
  @NonNull
  public static EditExperienceHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.edit_experience_header_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static EditExperienceHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditExperienceHeaderLayoutBinding>inflateInternal(inflater, R.layout.edit_experience_header_layout, null, false, component);
  }

  /**
   * Finds or creates the binding for a view already inflated from this layout, using the default
   * component.
   */
  public static EditExperienceHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static EditExperienceHeaderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind is cast to this type for the header layout id.
    return (EditExperienceHeaderLayoutBinding)bind(component, view, R.layout.edit_experience_header_layout);
  }
}
