/*
 * Gives typed access to the views of skill_area_take_part_fragment: a title and subtitle, an icon,
 * a RecyclerView of skills, a next button, and two plain View elements named sheetBar and
 * topSeparator. Each static factory inflates or binds that one layout through ViewDataBinding,
 * using DataBindingUtil's default component unless one is passed. The protected constructor
 * receives the views from a concrete subclass and keeps them in final fields.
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

public abstract class SkillAreaTakePartFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogSubtitle;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView nextButton;

  /**
   * Typed as a plain View, so only general View methods are available on it.
   */
  @NonNull
  public final View sheetBar;

  @NonNull
  public final ImageView skillAreaIcon;

  @NonNull
  public final RecyclerView skillRecyclerView;

  @NonNull
  public final View topSeparator;

  /**
   * Three TextView arguments come first, so their order must match the subclass's mapping or the
   * title, subtitle and button are mixed up.
   */
  protected SkillAreaTakePartFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dialogSubtitle, TextView dialogTitle, TextView nextButton,
      View sheetBar, ImageView skillAreaIcon, RecyclerView skillRecyclerView, View topSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogSubtitle = dialogSubtitle;
    this.dialogTitle = dialogTitle;
    this.nextButton = nextButton;
    this.sheetBar = sheetBar;
    this.skillAreaIcon = skillAreaIcon;
    this.skillRecyclerView = skillRecyclerView;
    this.topSeparator = topSeparator;
  }

  @NonNull
  public static SkillAreaTakePartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With a null root, attachToRoot has nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SkillAreaTakePartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.skill_area_take_part_fragment and adds it to root when attachToRoot is
    // true.
    return ViewDataBinding.<SkillAreaTakePartFragmentBinding>inflateInternal(inflater, R.layout.skill_area_take_part_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SkillAreaTakePartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the two-argument overload with no parent, so the returned root is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SkillAreaTakePartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<SkillAreaTakePartFragmentBinding>inflateInternal(inflater, R.layout.skill_area_take_part_fragment, null, false, component);
  }

  @NonNull
  public static SkillAreaTakePartFragmentBinding bind(@NonNull View view) {
    // The view must be the root of a skill_area_take_part_fragment layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SkillAreaTakePartFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the base bind.
    return (SkillAreaTakePartFragmentBinding)bind(component, view, R.layout.skill_area_take_part_fragment);
  }
}
