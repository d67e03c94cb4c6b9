/*
 * Holds typed references to the views of the skill_area_fragment layout and offers static
 * factories that either inflate that layout or attach to a view that already holds it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.skill_area_fragment. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass maps each view out of the layout
 * and hands it to the protected constructor, which stores it in a final field, so callers reach
 * views through these fields rather than by id lookups.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import org.solvoto.app.R;
import org.solvoto.app.rx.widget.chips.GwChipsLayout;

public abstract class SkillAreaFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView followText;

  @NonNull
  public final ConstraintLayout headerContainer;

  /**
   * Not a view but the binding of an included layout; its own views are reached through that
   * binding's fields, and this binding forwards invalidation and lifecycle calls to it.
   */
  @NonNull
  public final HashtagChannelLeadersLayoutBinding leadersContainer;

  @NonNull
  public final NestedScrollView skillAreaContainer;

  @NonNull
  public final ImageView skillAreaIcon;

  @NonNull
  public final TextView skillAreaText;

  @NonNull
  public final GwChipsLayout skillsChipLayout;

  @NonNull
  public final RecyclerView storiesRecyclerView;

  @NonNull
  public final TextView takePartBottomButton;

  /**
   * Likewise the binding of an included layout rather than a toolbar view, so toolbar views are
   * read through its fields.
   */
  @NonNull
  public final HashtagToolbarBinding toolbar;

  @NonNull
  public final ImageView topBanner;

  /**
   * _localFieldCount tells the base class how many local fields the subclass observes. The view
   * arguments arrive in the order the subclass pulls them from its mapped bindings array, so two
   * arguments of the same type, such as followText and skillAreaText, must not be swapped.
   */
  protected SkillAreaFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView followText, ConstraintLayout headerContainer,
      HashtagChannelLeadersLayoutBinding leadersContainer, NestedScrollView skillAreaContainer,
      ImageView skillAreaIcon, TextView skillAreaText, GwChipsLayout skillsChipLayout,
      RecyclerView storiesRecyclerView, TextView takePartBottomButton, HashtagToolbarBinding toolbar,
      ImageView topBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.followText = followText;
    this.headerContainer = headerContainer;
    this.leadersContainer = leadersContainer;
    this.skillAreaContainer = skillAreaContainer;
    this.skillAreaIcon = skillAreaIcon;
    this.skillAreaText = skillAreaText;
    this.skillsChipLayout = skillsChipLayout;
    this.storiesRecyclerView = storiesRecyclerView;
    this.takePartBottomButton = takePartBottomButton;
    this.toolbar = toolbar;
    this.topBanner = topBanner;
  }

  @NonNull
  public static SkillAreaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. root may be null, and in
    // that case attachToRoot has nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SkillAreaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.skill_area_fragment and returns the binding for it. When
    // attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<SkillAreaFragmentBinding>inflateInternal(inflater, R.layout.skill_area_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SkillAreaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the two-argument overload, which inflates with no parent and without attaching, so
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SkillAreaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SkillAreaFragmentBinding>inflateInternal(inflater, R.layout.skill_area_fragment, null, false, component);
  }

  @NonNull
  public static SkillAreaFragmentBinding bind(@NonNull View view) {
    // The view must be the root of a skill_area_fragment layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SkillAreaFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, hence the cast to this
    // type.
    return (SkillAreaFragmentBinding)bind(component, view, R.layout.skill_area_fragment);
  }
}
