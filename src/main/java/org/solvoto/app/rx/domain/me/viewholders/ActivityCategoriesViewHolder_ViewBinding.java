/*
 * Wires the six category buttons of ActivityCategoriesViewHolder to their fields and click
 * handlers, and undoes that wiring on unbind. The constructor looks up each view by id and fails
 * if it is missing or not a Button. It then stores the view in the holder, keeps its own reference
 * and attaches a debouncing listener that calls the matching handler. unbind may run only once: it
 * clears the holder's fields and each listener, so the views no longer call back into the holder.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ActivityCategoriesViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; a second unbind throws.
   */
  private ActivityCategoriesViewHolder target;

  /**
   * Kept apart from the holder's fields so unbind can still detach the listeners after clearing
   * those fields.
   */
  private View allButtonView;
  private View postsButtonView;
  private View achievementsButtonView;
  private View questionsButtonView;
  private View ideasButtonView;
  private View taggedButtonView;

  @UiThread
  public ActivityCategoriesViewHolder_ViewBinding(final ActivityCategoriesViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message when the id is absent from source.
    view = Utils.findRequiredView(source, R.id.category_btn_all, "field 'btnAll' and method 'onAllButtonClicked'");
    target.btnAll = Utils.castView(view, R.id.category_btn_all, "field 'btnAll'", Button.class);
    allButtonView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks until the current click has been
    // handled, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.category_btn_posts, "field 'btnPosts' and method 'onPostsButtonClicked'");
    target.btnPosts = Utils.castView(view, R.id.category_btn_posts, "field 'btnPosts'", Button.class);
    postsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPostsButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.category_btn_achievements, "field 'btnAchievements' and method 'onAchievementButtonClicked'");
    target.btnAchievements = Utils.castView(view, R.id.category_btn_achievements, "field 'btnAchievements'", Button.class);
    achievementsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAchievementButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.category_btn_questions, "field 'btnQuestions' and method 'onQuestionsButtonClicked'");
    target.btnQuestions = Utils.castView(view, R.id.category_btn_questions, "field 'btnQuestions'", Button.class);
    questionsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuestionsButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.category_btn_ideas, "field 'btnIdeas' and method 'onIdeasButtonClicked'");
    target.btnIdeas = Utils.castView(view, R.id.category_btn_ideas, "field 'btnIdeas'", Button.class);
    ideasButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIdeasButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.category_btn_tagged, "field 'btnTagged' and method 'onTaggedButtonClicked'");
    target.btnTagged = Utils.castView(view, R.id.category_btn_tagged, "field 'btnTagged'", Button.class);
    taggedButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTaggedButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before nulling the field, so the remaining steps can still reach
    // the holder.
    ActivityCategoriesViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.btnAll = null;
    target.btnPosts = null;
    target.btnAchievements = null;
    target.btnQuestions = null;
    target.btnIdeas = null;
    target.btnTagged = null;

    // Removing the listeners stops later clicks from calling handlers on a holder whose button
    // fields are now null.
    allButtonView.setOnClickListener(null);
    allButtonView = null;
    postsButtonView.setOnClickListener(null);
    postsButtonView = null;
    achievementsButtonView.setOnClickListener(null);
    achievementsButtonView = null;
    questionsButtonView.setOnClickListener(null);
    questionsButtonView = null;
    ideasButtonView.setOnClickListener(null);
    ideasButtonView = null;
    taggedButtonView.setOnClickListener(null);
    taggedButtonView = null;
  }
}
