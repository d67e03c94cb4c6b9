/*
 * Gives typed access to the left and right halves of skill_item_selection_layout, each a
 * ConstraintLayout paired with its own title TextView, and supplies static ways to get a binding
 * for that layout. The inflate overloads build a new hierarchy from
 * R.layout.skill_item_selection_layout through ViewDataBinding.inflateInternal, while bind wraps a
 * hierarchy already inflated from it. Overloads without a component argument look up
 * DataBindingUtil's default component and forward to the overload that takes one.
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

public abstract class SkillItemSelectionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout leftContainer;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final ConstraintLayout rightContainer;

  @NonNull
  public final TextView rightTitle;

  /**
   * The base class takes only the component, root and observed-field count; the four views are
   * stored by this class.
   */
  protected SkillItemSelectionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout leftContainer, TextView leftTitle,
      ConstraintLayout rightContainer, TextView rightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Containers and titles are kept as separate fields, so callers reach each title directly
    // rather than looking it up under its container.
    this.leftContainer = leftContainer;
    this.leftTitle = leftTitle;
    this.rightContainer = rightContainer;
    this.rightTitle = rightTitle;
  }

  @NonNull
  public static SkillItemSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the other arguments are forwarded as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkillItemSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root during this call, so the caller
    // must not add it a second time.
    return ViewDataBinding.<SkillItemSelectionLayoutBinding>inflateInternal(inflater, R.layout.skill_item_selection_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SkillItemSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkillItemSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters declared on the layout's root element are not
    // applied until the view is placed in one.
    return ViewDataBinding.<SkillItemSelectionLayoutBinding>inflateInternal(inflater, R.layout.skill_item_selection_layout, null, false, component);
  }

  public static SkillItemSelectionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkillItemSelectionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here decides which concrete binding ViewDataBinding creates for the
    // view; the result is cast to this type.
    return (SkillItemSelectionLayoutBinding)bind(component, view, R.layout.skill_item_selection_layout);
  }
}
