/*
 * Holds a typed reference to the single TextView of the skill_item_layout resource and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. The
 * inflate and bind overloads that take no component fetch DataBindingUtil's default component and
 * forward to the overloads that do, which hand R.layout.skill_item_layout to ViewDataBinding so it
 * builds the concrete binding.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class SkillItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  protected SkillItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here and final, so it points at the same view for the binding's whole lifetime.
    this.title = title;
  }

  @NonNull
  public static SkillItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; with attachToRoot false, root only supplies
    // layout parameters and the caller adds the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkillItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SkillItemLayoutBinding>inflateInternal(inflater, R.layout.skill_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SkillItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkillItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment mean the inflated root gets no parent layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<SkillItemLayoutBinding>inflateInternal(inflater, R.layout.skill_item_layout, null, false, component);
  }

  public static SkillItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkillItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view's class, tells ViewDataBinding which binding to create for this
    // view.
    return (SkillItemLayoutBinding)bind(component, view, R.layout.skill_item_layout);
  }
}
