/*
 * Gives typed access to nineteen views of skill_selection_activity: three RecyclerViews for
 * categories, skills and suggestions, a search area with an EditText and icon views, a dialog
 * title and subtitle, a skill area icon, title and close icon, a footer and a next button, among
 * others. The constructor only stores references; no listeners, adapters or data are attached
 * here. Callers get an instance from inflate, which builds the hierarchy from
 * R.layout.skill_selection_activity, or from bind, which wraps one already inflated. Overloads
 * without a component use DataBindingUtil's default and forward to the overloads taking one.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.solvoto.app.R;

public abstract class SkillSelectionActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView dialogSubtitle;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ConstraintLayout footer;

  /**
   * Typed as TextView rather than Button, so only TextView members are available on it without a
   * cast.
   */
  @NonNull
  public final TextView nextButton;

  /**
   * removeIcon and searchIcon are typed as plain Views, so image-specific calls on them require a
   * cast.
   */
  @NonNull
  public final View removeIcon;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final View searchIcon;

  /**
   * The only editable view in the binding; reading or watching its text is left to the caller.
   */
  @NonNull
  public final EditText searchText;

  /**
   * Another plain View held only by reference.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final ImageView skillAreaCloseIcon;

  @NonNull
  public final ImageView skillAreaIcon;

  @NonNull
  public final TextView skillAreaTitle;

  @NonNull
  public final ConstraintLayout skillContainer;

  /**
   * One of three separate RecyclerViews; each needs its own adapter from code using the binding.
   */
  @NonNull
  public final RecyclerView skillRecyclerView;

  @NonNull
  public final View skillSelectionSeparator;

  @NonNull
  public final RecyclerView suggestedRecycler;

  /**
   * The nineteen view parameters follow the three base arguments in alphabetical field order; a
   * subclass that swaps two of the same type, such as two RecyclerViews, would compile but wire
   * the wrong views.
   */
  protected SkillSelectionActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView categoryRecyclerView, ImageView closeButton,
      ConstraintLayout contentContainer, TextView dialogSubtitle, TextView dialogTitle,
      ConstraintLayout footer, TextView nextButton, View removeIcon,
      ConstraintLayout searchContainer, View searchIcon, EditText searchText, View shadow,
      ImageView skillAreaCloseIcon, ImageView skillAreaIcon, TextView skillAreaTitle,
      ConstraintLayout skillContainer, RecyclerView skillRecyclerView,
      View skillSelectionSeparator, RecyclerView suggestedRecycler) {
    // The base class takes only the component, root and observed-field count; the views are stored
    // below.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRecyclerView = categoryRecyclerView;
    this.closeButton = closeButton;
    this.contentContainer = contentContainer;
    this.dialogSubtitle = dialogSubtitle;
    this.dialogTitle = dialogTitle;
    this.footer = footer;
    this.nextButton = nextButton;
    this.removeIcon = removeIcon;
    this.searchContainer = searchContainer;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
    this.shadow = shadow;
    this.skillAreaCloseIcon = skillAreaCloseIcon;
    this.skillAreaIcon = skillAreaIcon;
    this.skillAreaTitle = skillAreaTitle;
    this.skillContainer = skillContainer;
    this.skillRecyclerView = skillRecyclerView;
    this.skillSelectionSeparator = skillSelectionSeparator;
    this.suggestedRecycler = suggestedRecycler;
  }

  @NonNull
  public static SkillSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkillSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root during this call, so the caller must not
    // add it again.
    return ViewDataBinding.<SkillSelectionActivityBinding>inflateInternal(inflater, R.layout.skill_selection_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SkillSelectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component before delegating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkillSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so parent layout parameters are not applied to the root view.
    return ViewDataBinding.<SkillSelectionActivityBinding>inflateInternal(inflater, R.layout.skill_selection_activity, null, false, component);
  }

  public static SkillSelectionActivityBinding bind(@NonNull View view) {
    // Forwards with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkillSelectionActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, and the result is
    // cast to this type.
    return (SkillSelectionActivityBinding)bind(component, view, R.layout.skill_selection_activity);
  }
}
