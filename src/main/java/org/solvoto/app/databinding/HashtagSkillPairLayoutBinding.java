/*
 * Holds typed references to the left and right containers and their titles from the
 * hashtag_skill_pair_layout layout, and offers static ways to create or attach the binding. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and bind attaches
 * to a view that was already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component.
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

public abstract class HashtagSkillPairLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout leftContainer;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final ConstraintLayout rightContainer;

  @NonNull
  public final TextView rightTitle;

  /**
   * The concrete subclass supplies the views it located, so the four fields never change for the
   * life of the binding; _localFieldCount goes to ViewDataBinding, which sizes its table of
   * observed-field listeners by it.
   */
  protected HashtagSkillPairLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout leftContainer, TextView leftTitle, ConstraintLayout rightContainer,
      TextView rightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftContainer = leftContainer;
    this.leftTitle = leftTitle;
    this.rightContainer = rightContainer;
    this.rightTitle = rightTitle;
  }

  public static HashtagSkillPairLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HashtagSkillPairLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is not added to root, but root is still used by the
    // inflater to build the layout parameters of the inflated root.
    return ViewDataBinding.<HashtagSkillPairLayoutBinding>inflateInternal(inflater, R.layout.hashtag_skill_pair_layout, root, attachToRoot, component);
  }

  public static HashtagSkillPairLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HashtagSkillPairLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means layout parameters declared on the layout's root are not applied
    // until the view is added somewhere.
    return ViewDataBinding.<HashtagSkillPairLayoutBinding>inflateInternal(inflater, R.layout.hashtag_skill_pair_layout, null, false, component);
  }

  public static HashtagSkillPairLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HashtagSkillPairLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding from the layout id, so the cast holds only for a view
    // inflated from hashtag_skill_pair_layout.
    return (HashtagSkillPairLayoutBinding)bind(component, view, R.layout.hashtag_skill_pair_layout);
  }
}
