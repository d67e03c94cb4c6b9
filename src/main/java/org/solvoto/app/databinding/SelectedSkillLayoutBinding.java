/*
 * Declares the data-binding holder for selected_skill_layout, exposing two icons, a container and
 * a title as fields. Instances come from ViewDataBinding's inflateInternal and bind, keyed by this
 * layout id. Each overload without a component argument passes DataBindingUtil's default component
 * to its component-taking counterpart, and those counterparts are marked deprecated. The class is
 * abstract, so the fields are filled only through the protected constructor by a subclass.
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

public abstract class SelectedSkillLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView removeIcon;

  @NonNull
  public final ConstraintLayout skillContainer;

  @NonNull
  public final TextView title;

  protected SelectedSkillLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView removeIcon, ConstraintLayout skillContainer, TextView title) {
    // _localFieldCount is the number of observable fields the subclass tracks. It goes to the base
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.removeIcon = removeIcon;
    this.skillContainer = skillContainer;
    this.title = title;
  }

  @NonNull
  public static SelectedSkillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectedSkillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: a non-null root supplies layout params, and the view is added
    // to root only when attachToRoot is true.
    return ViewDataBinding.<SelectedSkillLayoutBinding>inflateInternal(inflater, R.layout.selected_skill_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SelectedSkillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectedSkillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attaching, so the returned view stands alone without parent
    // layout params.
    return ViewDataBinding.<SelectedSkillLayoutBinding>inflateInternal(inflater, R.layout.selected_skill_layout, null, false, component);
  }

  public static SelectedSkillLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectedSkillLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for view under this layout id. The view must come from
    // selected_skill_layout for the cast to hold.
    return (SelectedSkillLayoutBinding)bind(component, view, R.layout.selected_skill_layout);
  }
}
