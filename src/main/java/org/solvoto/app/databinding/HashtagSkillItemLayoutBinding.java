/*
 * Gives typed access to the chip text, background, container, icon and title of one
 * hashtag_skill_item_layout chip, and either inflates that layout or attaches to a view that
 * already exists. All overloads lead to ViewDataBinding with R.layout.hashtag_skill_item_layout,
 * which creates the subclass whose constructor sets these five final fields once.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

/**
 * Data binding for hashtag_skill_item_layout: one skill chip.
 */
public abstract class HashtagSkillItemLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, assigned only in the constructor from the view holding
   * the matching id.
   */
  @NonNull
  public final TextView controlChipText;

  /**
   * skillBackground is a LinearLayout inside the chip, while skillContainer below is a
   * ConstraintLayout; the types follow the layout, and the subclass casts depend on them.
   */
  @NonNull
  public final LinearLayout skillBackground;

  @NonNull
  public final ConstraintLayout skillContainer;

  @NonNull
  public final ImageView skillIcon;

  @NonNull
  public final TextView title;

  protected HashtagSkillItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView controlChipText,
      LinearLayout skillBackground,
      ConstraintLayout skillContainer,
      ImageView skillIcon,
      TextView title) {
    // The subclass passes zero local fields, since the chip observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.controlChipText = controlChipText;
    this.skillBackground = skillBackground;
    this.skillContainer = skillContainer;
    this.skillIcon = skillIcon;
    this.title = title;
  }

  @NonNull
  public static HashtagSkillItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component, which may be null, is passed on to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HashtagSkillItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the chip is added to root. If false, root only sizes it through
    // layout parameters, and a null root gives none.
    return ViewDataBinding.<HashtagSkillItemLayoutBinding>inflateInternal(inflater, R.layout.hashtag_skill_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HashtagSkillItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the chip is inflated detached and returned for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HashtagSkillItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false skips both attaching and parent layout parameters.
    return ViewDataBinding.<HashtagSkillItemLayoutBinding>inflateInternal(inflater, R.layout.hashtag_skill_item_layout, null, false, component);
  }

  public static HashtagSkillItemLayoutBinding bind(@NonNull View view) {
    // The view passed in must be the root of a hashtag_skill_item_layout inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HashtagSkillItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base class returns the binding registered for the skill item layout id.
    return (HashtagSkillItemLayoutBinding)bind(component, view, R.layout.hashtag_skill_item_layout);
  }
}
