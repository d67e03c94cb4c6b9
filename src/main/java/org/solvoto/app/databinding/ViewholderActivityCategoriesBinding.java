/*
 * Binds the viewholder_activity_categories layout, a HorizontalScrollView holding six category
 * buttons, and makes each button reachable as a field. Inflate and bind work as a pair: inflate
 * builds the tree, and bind finds the buttons beneath the root in a fixed order. Bind stops at the
 * first button that is absent, then casts the root to HorizontalScrollView.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderActivityCategoriesBinding implements ViewBinding {
  /**
   * A HorizontalScrollView hosts only one direct child, so the buttons sit deeper; the lookups
   * find them because they search each child's whole subtree.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final Button categoryBtnAchievements;

  @NonNull
  public final Button categoryBtnAll;

  @NonNull
  public final Button categoryBtnIdeas;

  @NonNull
  public final Button categoryBtnPosts;

  @NonNull
  public final Button categoryBtnQuestions;

  @NonNull
  public final Button categoryBtnTagged;

  /**
   * Private and reached only from bind, after all six buttons have been found.
   */
  private ViewholderActivityCategoriesBinding(@NonNull HorizontalScrollView rootView,
      @NonNull Button categoryBtnAchievements, @NonNull Button categoryBtnAll,
      @NonNull Button categoryBtnIdeas, @NonNull Button categoryBtnPosts,
      @NonNull Button categoryBtnQuestions, @NonNull Button categoryBtnTagged) {
    this.rootView = rootView;
    this.categoryBtnAchievements = categoryBtnAchievements;
    this.categoryBtnAll = categoryBtnAll;
    this.categoryBtnIdeas = categoryBtnIdeas;
    this.categoryBtnPosts = categoryBtnPosts;
    this.categoryBtnQuestions = categoryBtnQuestions;
    this.categoryBtnTagged = categoryBtnTagged;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; if attachToParent is true, the next step adds the
    // view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_activity_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderActivityCategoriesBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out here, skipping the return, and id keeps the value of the button
    // that was not found.
    missingId: {
      id = R.id.category_btn_achievements;
      // The lookup uses the snake_case id, not the camelCase field name, so renaming the field
      // leaves binding unaffected while renaming the id breaks it.
      Button categoryBtnAchievements = ViewBindings.findChildViewById(rootView, id);
      if (categoryBtnAchievements == null) {
        break missingId;
      }

      id = R.id.category_btn_all;
      Button categoryBtnAll = ViewBindings.findChildViewById(rootView, id);
      if (categoryBtnAll == null) {
        break missingId;
      }

      id = R.id.category_btn_ideas;
      Button categoryBtnIdeas = ViewBindings.findChildViewById(rootView, id);
      if (categoryBtnIdeas == null) {
        break missingId;
      }

      id = R.id.category_btn_posts;
      Button categoryBtnPosts = ViewBindings.findChildViewById(rootView, id);
      if (categoryBtnPosts == null) {
        break missingId;
      }

      id = R.id.category_btn_questions;
      Button categoryBtnQuestions = ViewBindings.findChildViewById(rootView, id);
      if (categoryBtnQuestions == null) {
        break missingId;
      }

      // Last lookup; if every other button is present but this one is not, the failure names
      // category_btn_tagged.
      id = R.id.category_btn_tagged;
      Button categoryBtnTagged = ViewBindings.findChildViewById(rootView, id);
      if (categoryBtnTagged == null) {
        break missingId;
      }

      // Casts the root only after all six buttons are found; a root of another class throws
      // ClassCastException at this point.
      return new ViewholderActivityCategoriesBinding((HorizontalScrollView) rootView,
          categoryBtnAchievements, categoryBtnAll, categoryBtnIdeas, categoryBtnPosts,
          categoryBtnQuestions, categoryBtnTagged);
    }
    // getResourceName turns the numeric id into a name such as package:id/category_btn_ideas, so
    // the message identifies the missing view without the caller having to look up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
