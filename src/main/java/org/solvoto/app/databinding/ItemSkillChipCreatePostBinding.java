/*
 * Abstract data-binding holder for the item_skill_chip_create_post layout, exposing its container
 * and title views as final fields. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout ID, and the non-deprecated ones add DataBindingUtil's default component before
 * delegating. The bind overloads follow the same pattern for a view that already exists. The class
 * is abstract and its constructor protected, so callers obtain instances only through these static
 * factories.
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

public abstract class ItemSkillChipCreatePostBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout skillContainer;

  @NonNull
  public final TextView title;

  /**
   * Passes the binding component, root view and local field count to ViewDataBinding, then stores
   * the two views; both fields are final and NonNull, so they are fixed once construction
   * finishes.
   */
  protected ItemSkillChipCreatePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout skillContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skillContainer = skillContainer;
    this.title = title;
  }

  @NonNull
  public static ItemSkillChipCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, which is the only place this path passes the layout ID
    // and parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemSkillChipCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSkillChipCreatePostBinding>inflateInternal(inflater, R.layout.item_skill_chip_create_post, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSkillChipCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, the same as the two-argument form called with
    // null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemSkillChipCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSkillChipCreatePostBinding>inflateInternal(inflater, R.layout.item_skill_chip_create_post, null, false, component);
  }

  public static ItemSkillChipCreatePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemSkillChipCreatePostBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout ID so the base bind can produce a binding for that layout; the result is
    // then cast to this type.
    return (ItemSkillChipCreatePostBinding)bind(component, view, R.layout.item_skill_chip_create_post);
  }
}
