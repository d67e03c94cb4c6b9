/*
 * Exposes the eight id-bearing views of the skill_layout resource, among them a header text, an
 * icon, a title, a level label and a right icon with a separate background view, as public final
 * fields. The static inflate overloads build the hierarchy from R.layout.skill_layout and the bind
 * overloads wrap a hierarchy already inflated from it; both fill in DataBindingUtil's default
 * component when none is given. SkillLayoutBindingImpl extends this class and supplies the views
 * through its constructor.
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

import org.solvoto.app.R;

public abstract class SkillLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView level;

  /**
   * A ConstraintLayout rather than an ImageView, so it can hold child views of its own.
   */
  @NonNull
  public final ConstraintLayout plusIcon;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Typed as a plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View rightIconBg;

  @NonNull
  public final ConstraintLayout skillContainer;

  @NonNull
  public final TextView title;

  /**
   * View parameters come in alphabetical field order, not layout order; a subclass must pass them
   * in exactly this sequence, and two of the same type swapped would still compile.
   */
  protected SkillLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, ImageView icon, TextView level, ConstraintLayout plusIcon,
      ImageView rightIcon, View rightIconBg, ConstraintLayout skillContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.icon = icon;
    this.level = level;
    this.plusIcon = plusIcon;
    this.rightIcon = rightIcon;
    this.rightIconBg = rightIconBg;
    this.skillContainer = skillContainer;
    this.title = title;
  }

  @NonNull
  public static SkillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards the remaining arguments unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type of inflateInternal to this binding.
    return ViewDataBinding.<SkillLayoutBinding>inflateInternal(inflater, R.layout.skill_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SkillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller receives a detached root view.
    return ViewDataBinding.<SkillLayoutBinding>inflateInternal(inflater, R.layout.skill_layout, null, false, component);
  }

  public static SkillLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkillLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout's id and casts the result.
    return (SkillLayoutBinding)bind(component, view, R.layout.skill_layout);
  }
}
