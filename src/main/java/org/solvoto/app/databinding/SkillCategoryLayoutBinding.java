/*
 * Gives typed access to the skill_category_layout views: a left and a right skill, each a
 * ConstraintLayout with its own title and icon, plus a RecyclerView of skills inside its own
 * ConstraintLayout. The static factories all resolve to ViewDataBinding.inflateInternal or bind
 * with R.layout.skill_category_layout, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass maps the views and passes them to the
 * protected constructor, which keeps them in final fields.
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
import androidx.recyclerview.widget.RecyclerView;

import org.solvoto.app.R;

public abstract class SkillCategoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  /**
   * The left container, whose title and icon are leftTitle and leftIcon.
   */
  @NonNull
  public final ConstraintLayout leftSkill;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ConstraintLayout rightSkill;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final RecyclerView skillRecycler;

  /**
   * The container around skillRecycler.
   */
  @NonNull
  public final ConstraintLayout skillRecyclerLayout;

  /**
   * The view arguments arrive in the subclass's order, icon before container before title.
   * Same-type arguments swapped here, such as leftIcon and rightIcon, would compile but show
   * content on the wrong side.
   */
  protected SkillCategoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ConstraintLayout leftSkill, TextView leftTitle, ImageView rightIcon,
      ConstraintLayout rightSkill, TextView rightTitle, RecyclerView skillRecycler,
      ConstraintLayout skillRecyclerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.leftSkill = leftSkill;
    this.leftTitle = leftTitle;
    this.rightIcon = rightIcon;
    this.rightSkill = rightSkill;
    this.rightTitle = rightTitle;
    this.skillRecycler = skillRecycler;
    this.skillRecyclerLayout = skillRecyclerLayout;
  }

  @NonNull
  public static SkillCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A null root leaves nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SkillCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.skill_category_layout and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<SkillCategoryLayoutBinding>inflateInternal(inflater, R.layout.skill_category_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SkillCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SkillCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view gets no container layout params, and the caller must add
    // it.
    return ViewDataBinding.<SkillCategoryLayoutBinding>inflateInternal(inflater, R.layout.skill_category_layout, null, false, component);
  }

  @NonNull
  public static SkillCategoryLayoutBinding bind(@NonNull View view) {
    // The view must be the root of a skill_category_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SkillCategoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned by the base bind to this type.
    return (SkillCategoryLayoutBinding)bind(component, view, R.layout.skill_category_layout);
  }
}
