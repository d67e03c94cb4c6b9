/*
 * Exposes eight views of skill_search_layout as public final fields: a skill icon, title and
 * subtitle, a separator, a control chip's text, the skillSearchContainer, an emptyContainer and a
 * tvNoResults text view. Nothing here switches between these views; the class only holds
 * references. The inflate overloads build the layout from R.layout.skill_search_layout and the
 * bind overloads wrap an existing hierarchy, both through ViewDataBinding, with the no-component
 * overloads filling in DataBindingUtil's default component. SkillSearchLayoutBindingImpl extends
 * this class and supplies the views.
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

public abstract class SkillSearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView controlChipText;

  /**
   * Like skillSearchContainer, held only by reference; this class never changes its visibility.
   */
  @NonNull
  public final ConstraintLayout emptyContainer;

  /**
   * A plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final ImageView skillIcon;

  @NonNull
  public final ConstraintLayout skillSearchContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNoResults;

  /**
   * View parameters are in alphabetical field order, from controlChipText to tvNoResults; a
   * subclass that swaps two of the same type would compile but wire the wrong views.
   */
  protected SkillSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView controlChipText, ConstraintLayout emptyContainer, View separator,
      ImageView skillIcon, ConstraintLayout skillSearchContainer, TextView subtitle, TextView title,
      TextView tvNoResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlChipText = controlChipText;
    this.emptyContainer = emptyContainer;
    this.separator = separator;
    this.skillIcon = skillIcon;
    this.skillSearchContainer = skillSearchContainer;
    this.subtitle = subtitle;
    this.title = title;
    this.tvNoResults = tvNoResults;
  }

  @NonNull
  public static SkillSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the other arguments are unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkillSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root as part of this call.
    return ViewDataBinding.<SkillSearchLayoutBinding>inflateInternal(inflater, R.layout.skill_search_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SkillSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkillSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view comes back detached.
    return ViewDataBinding.<SkillSearchLayoutBinding>inflateInternal(inflater, R.layout.skill_search_layout, null, false, component);
  }

  public static SkillSearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkillSearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which concrete binding ViewDataBinding creates; the result is cast to
    // this type.
    return (SkillSearchLayoutBinding)bind(component, view, R.layout.skill_search_layout);
  }
}
