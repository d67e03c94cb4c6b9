/*
 * Declares the views of add_skill_layout for the data binding library: a ConstraintLayout
 * container and three TextViews. The class is abstract, and every static factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(), and the deprecated ones take one
 * explicitly.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class AddSkillLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addSkillLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final TextView title;

  /**
   * Receives the component, root and observed-field count for ViewDataBinding, followed by the
   * four views in the order addSkillLayout, headerText, startButton, title.
   */
  protected AddSkillLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addSkillLayout, TextView headerText, TextView startButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSkillLayout = addSkillLayout;
    this.headerText = headerText;
    this.startButton = startButton;
    this.title = title;
  }

  @NonNull
  public static AddSkillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddSkillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so inflateInternal attaches the root to root when it is true.
    return ViewDataBinding.<AddSkillLayoutBinding>inflateInternal(inflater, R.layout.add_skill_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AddSkillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddSkillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the returned root has no container layout params.
    return ViewDataBinding.<AddSkillLayoutBinding>inflateInternal(inflater, R.layout.add_skill_layout, null, false, component);
  }

  public static AddSkillLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddSkillLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding for this layout id, and the result is cast to this type.
    return (AddSkillLayoutBinding)bind(component, view, R.layout.add_skill_layout);
  }
}
