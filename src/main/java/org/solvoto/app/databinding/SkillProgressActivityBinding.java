/*
 * Binds the skill_progress_activity layout: a CardView header with its text, back and settings
 * icons, a RecyclerView, and a View kept as fullScreenReference, all exposed as final fields set
 * once in the constructor. Callers obtain the binding through inflate, which builds a new
 * hierarchy from R.layout.skill_progress_activity, or through bind, which wraps a hierarchy
 * already inflated from it. Overloads without a component use DataBindingUtil's default one and
 * forward to those that take it.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.solvoto.app.R;

public abstract class SkillProgressActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  /**
   * Typed as a plain View; this class gives it no behavior beyond holding the reference.
   */
  @NonNull
  public final View fullScreenReference;

  @NonNull
  public final CardView headerContainer;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView settingsIcon;

  /**
   * This class only holds the list view; adapter and item setup are left to code using the
   * binding.
   */
  @NonNull
  public final RecyclerView skillProgressRecycler;

  /**
   * View parameters follow alphabetical field order (backIcon through skillProgressRecycler);
   * subclasses must supply them in that sequence.
   */
  protected SkillProgressActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, View fullScreenReference, CardView headerContainer, TextView headerText,
      ImageView settingsIcon, RecyclerView skillProgressRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.fullScreenReference = fullScreenReference;
    this.headerContainer = headerContainer;
    this.headerText = headerText;
    this.settingsIcon = settingsIcon;
    this.skillProgressRecycler = skillProgressRecycler;
  }

  @NonNull
  public static SkillProgressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkillProgressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root here, so the caller must not add it again.
    return ViewDataBinding.<SkillProgressActivityBinding>inflateInternal(inflater, R.layout.skill_progress_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SkillProgressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkillProgressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<SkillProgressActivityBinding>inflateInternal(inflater, R.layout.skill_progress_activity, null, false, component);
  }

  public static SkillProgressActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkillProgressActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the layout id to pick the concrete binding for the view, then casts it to this type.
    return (SkillProgressActivityBinding)bind(component, view, R.layout.skill_progress_activity);
  }
}
