/*
 * Gives typed access to the skill_area_pair_layout views, which form a left and a right half, each
 * with a container, a logo and a title. The static inflate and bind overloads each resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.skill_area_pair_layout. Those without a
 * component argument use DataBindingUtil.getDefaultComponent(). The protected constructor fills
 * the final fields once, and they never change afterwards.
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

public abstract class SkillAreaPairLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout leftContainer;

  @NonNull
  public final ImageView leftLogo;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final ConstraintLayout rightContainer;

  @NonNull
  public final ImageView rightLogo;

  @NonNull
  public final TextView rightTitle;

  /**
   * Stores the views in the order the subclass supplies them. Swapping two arguments of the same
   * type, such as the left and right containers, would still compile but bind the wrong side.
   */
  protected SkillAreaPairLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout leftContainer, ImageView leftLogo, TextView leftTitle,
      ConstraintLayout rightContainer, ImageView rightLogo, TextView rightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftContainer = leftContainer;
    this.leftLogo = leftLogo;
    this.leftTitle = leftTitle;
    this.rightContainer = rightContainer;
    this.rightLogo = rightLogo;
    this.rightTitle = rightTitle;
  }

  @NonNull
  public static SkillAreaPairLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root may be null, in which case nothing is attached whatever
    // attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SkillAreaPairLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.skill_area_pair_layout and returns its binding. When attachToRoot is true,
    // the result is added to root.
    return ViewDataBinding.<SkillAreaPairLayoutBinding>inflateInternal(inflater, R.layout.skill_area_pair_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SkillAreaPairLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the two-argument overload with no parent, so the caller must place getRoot() in a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SkillAreaPairLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view gets no layout params
    // from a container.
    return ViewDataBinding.<SkillAreaPairLayoutBinding>inflateInternal(inflater, R.layout.skill_area_pair_layout, null, false, component);
  }

  @NonNull
  public static SkillAreaPairLayoutBinding bind(@NonNull View view) {
    // The view must be the root of a skill_area_pair_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SkillAreaPairLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, hence the cast.
    return (SkillAreaPairLayoutBinding)bind(component, view, R.layout.skill_area_pair_layout);
  }
}
