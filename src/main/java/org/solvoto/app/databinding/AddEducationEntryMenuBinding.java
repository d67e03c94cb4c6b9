/*
 * Declares the views of add_education_entry_menu for the data binding library. The layout has a
 * school row and a university row, each a ConstraintLayout with an icon view, plus a separator.
 * The class is abstract. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's id, and each bind overload ends in ViewDataBinding.bind with the same id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), so instances built
 * through them share that default component.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class AddEducationEntryMenuBinding extends ViewDataBinding {
  @NonNull
  public final View editSeparator;

  @NonNull
  public final ConstraintLayout schoolContainer;

  @NonNull
  public final View schoolIcon;

  @NonNull
  public final ConstraintLayout uniContainer;

  @NonNull
  public final View uniIcon;

  /**
   * Subclasses pass the binding component, the root and the count of observed local fields to
   * ViewDataBinding, then the child views they located for this layout.
   */
  protected AddEducationEntryMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View editSeparator, ConstraintLayout schoolContainer, View schoolIcon,
      ConstraintLayout uniContainer, View uniIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSeparator = editSeparator;
    this.schoolContainer = schoolContainer;
    this.schoolIcon = schoolIcon;
    this.uniContainer = uniContainer;
    this.uniIcon = uniIcon;
  }

  @NonNull
  public static AddEducationEntryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddEducationEntryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view binding classes, this passes attachToRoot straight to inflateInternal, which
    // does the attaching.
    return ViewDataBinding.<AddEducationEntryMenuBinding>inflateInternal(inflater, R.layout.add_education_entry_menu, root, attachToRoot, component);
  }

  @NonNull
  public static AddEducationEntryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddEducationEntryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no container layout params.
    return ViewDataBinding.<AddEducationEntryMenuBinding>inflateInternal(inflater, R.layout.add_education_entry_menu, null, false, component);
  }

  public static AddEducationEntryMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddEducationEntryMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding registered for this layout id, and the cast narrows it to
    // this type.
    return (AddEducationEntryMenuBinding)bind(component, view, R.layout.add_education_entry_menu);
  }
}
