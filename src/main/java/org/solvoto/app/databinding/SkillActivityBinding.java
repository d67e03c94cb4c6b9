/*
 * Declares the data-binding holder for skill_activity, exposing fifteen views. These are a header
 * card with back icon, title and skip button, and a search row with icon, text field and remove
 * icon. It also holds three RecyclerViews, a separator, and a footer card with an add button.
 * Inflate and bind go through ViewDataBinding with this layout id. Overloads without a component
 * use DataBindingUtil's default and forward to deprecated component-taking forms. A subclass must
 * fill the fields through the protected constructor.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.solvoto.app.R;

public abstract class SkillActivityBinding extends ViewDataBinding {
  /**
   * Typed as TextView, so only TextView members are available without a cast; skipText is the
   * field typed as Button.
   */
  @NonNull
  public final TextView addButton;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final CardView footerContainer;

  @NonNull
  public final CardView headerContainer;

  @NonNull
  public final TextView headerText;

  /**
   * Held as a plain View, like searchIcon and separator, so image-specific calls need a cast.
   */
  @NonNull
  public final View removeIcon;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final View searchIcon;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final RecyclerView selectedRecycler;

  @NonNull
  public final View separator;

  @NonNull
  public final RecyclerView skillCategoryRecycler;

  @NonNull
  public final Button skipText;

  @NonNull
  public final RecyclerView suggestedRecycler;

  @NonNull
  public final ConstraintLayout topRecyclerContainer;

  /**
   * Parameters follow the fields' alphabetical order, not their order in the layout. A subclass
   * must pass each view in exactly this position, since same-typed neighbours such as the three
   * RecyclerViews would otherwise be silently swapped.
   */
  protected SkillActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addButton, ImageView backIcon, CardView footerContainer, CardView headerContainer,
      TextView headerText, View removeIcon, ConstraintLayout searchContainer, View searchIcon,
      EditText searchText, RecyclerView selectedRecycler, View separator,
      RecyclerView skillCategoryRecycler, Button skipText, RecyclerView suggestedRecycler,
      ConstraintLayout topRecyclerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.backIcon = backIcon;
    this.footerContainer = footerContainer;
    this.headerContainer = headerContainer;
    this.headerText = headerText;
    this.removeIcon = removeIcon;
    this.searchContainer = searchContainer;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
    this.selectedRecycler = selectedRecycler;
    this.separator = separator;
    this.skillCategoryRecycler = skillCategoryRecycler;
    this.skipText = skipText;
    this.suggestedRecycler = suggestedRecycler;
    this.topRecyclerContainer = topRecyclerContainer;
  }

  @NonNull
  public static SkillActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkillActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends layout params, and the view is attached only when attachToRoot is
    // true.
    return ViewDataBinding.<SkillActivityBinding>inflateInternal(inflater, R.layout.skill_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SkillActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkillActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the activity's content view is returned standalone.
    return ViewDataBinding.<SkillActivityBinding>inflateInternal(inflater, R.layout.skill_activity, null, false, component);
  }

  public static SkillActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkillActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding under skill_activity, so the view must come from that layout for the
    // cast.
    return (SkillActivityBinding)bind(component, view, R.layout.skill_activity);
  }
}
