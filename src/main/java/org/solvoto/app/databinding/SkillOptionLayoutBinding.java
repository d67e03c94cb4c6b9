/*
 * Provides typed handles to four views of skill_option_layout, namely an icon, the title and
 * selectedTitle text views, and the ConstraintLayout skillContainer, plus static helpers that
 * return a binding for that layout. The inflate overloads create a new hierarchy through
 * ViewDataBinding.inflateInternal, while the bind overloads wrap a view already built from the
 * layout. The shorter overload of each pair supplies DataBindingUtil's default component and
 * forwards to the longer one.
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

public abstract class SkillOptionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * A separate TextView from title; this class sets neither, it only holds both references.
   */
  @NonNull
  public final TextView selectedTitle;

  @NonNull
  public final ConstraintLayout skillContainer;

  @NonNull
  public final TextView title;

  /**
   * Parameters arrive in alphabetical field order (icon, selectedTitle, skillContainer, title),
   * which any subclass must match.
   */
  protected SkillOptionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView selectedTitle, ConstraintLayout skillContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.selectedTitle = selectedTitle;
    this.skillContainer = skillContainer;
    this.title = title;
  }

  @NonNull
  public static SkillOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; parent and attach flag pass straight through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkillOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root during this call.
    return ViewDataBinding.<SkillOptionLayoutBinding>inflateInternal(inflater, R.layout.skill_option_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SkillOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkillOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated without parent layout parameters.
    return ViewDataBinding.<SkillOptionLayoutBinding>inflateInternal(inflater, R.layout.skill_option_layout, null, false, component);
  }

  public static SkillOptionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkillOptionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build; the result is cast to this type.
    return (SkillOptionLayoutBinding)bind(component, view, R.layout.skill_option_layout);
  }
}
