/*
 * Manages a row of six category buttons that act as a single-choice selector. Each click handler
 * calls setSelection, which marks only the matching button as selected and reports whether the
 * selection changed. The delegate is told only about a real change, so tapping the button that is
 * already selected does nothing. setSelection touches the button fields, so the constructor's
 * initial call needs them bound once super returns.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.view.View;
import android.widget.Button;

import androidx.annotation.IntDef;

import butterknife.BindView;
import butterknife.OnClick;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;

public class ActivityCategoriesViewHolder extends GWFragmentViewHolder {

    public static final int SELECTION_ALL = 0;
    public static final int SELECTION_POSTS = 1;
    public static final int SELECTION_ACHIEVEMENTS = 2;
    public static final int SELECTION_QUESTIONS = 3;
    public static final int SELECTION_IDEAS = 4;
    public static final int SELECTION_TAGGED = 5;

    /**
     * A sentinel outside the Selection values, so the constructor's first
     * setSelection(SELECTION_ALL) counts as a change and updates the buttons.
     */
    private static final int SELECTION_NONE = -1;

    @BindView(R.id.category_btn_all)
    Button btnAll;
    @BindView(R.id.category_btn_posts)
    Button btnPosts;
    @BindView(R.id.category_btn_achievements)
    Button btnAchievements;
    @BindView(R.id.category_btn_questions)
    Button btnQuestions;
    @BindView(R.id.category_btn_ideas)
    Button btnIdeas;
    @BindView(R.id.category_btn_tagged)
    Button btnTagged;

    private Delegate delegate;
    /**
     * Holds the last applied selection; setSelection compares against it to skip redundant updates
     * and callbacks.
     */
    private @Selection int currentSelection = SELECTION_NONE;

    public ActivityCategoriesViewHolder(View itemView, Delegate delegate) {
        super(itemView);
        this.delegate = delegate;

        // Default selection is "All".
        setSelection(SELECTION_ALL);
    }

    @Override
    public void bindData(Object data) throws Exception {
        if (data instanceof Integer) {
        }
    }

    /**
     * All six click handlers follow one pattern: they notify the delegate only when setSelection
     * reports a change, and only if a delegate was supplied.
     */
    @OnClick(R.id.category_btn_all)
    void onAllButtonClicked() {
        if (setSelection(SELECTION_ALL)) {
            if(delegate != null) {
                this.delegate.onSelectedActivityCategoryChanged(SELECTION_ALL);
            }
        }
    }

    @OnClick(R.id.category_btn_posts)
    void onPostsButtonClicked() {
        if (setSelection(SELECTION_POSTS)) {
            if(delegate != null) {
                this.delegate.onSelectedActivityCategoryChanged(SELECTION_POSTS);
            }
        }
    }

    @OnClick(R.id.category_btn_achievements)
    void onAchievementButtonClicked() {
        if (setSelection(SELECTION_ACHIEVEMENTS)) {
            if(delegate != null) {
                this.delegate.onSelectedActivityCategoryChanged(SELECTION_ACHIEVEMENTS);
            }
        }
    }

    @OnClick(R.id.category_btn_questions)
    void onQuestionsButtonClicked() {
        if (setSelection(SELECTION_QUESTIONS)) {
            if(delegate != null) {
                this.delegate.onSelectedActivityCategoryChanged(SELECTION_QUESTIONS);
            }
        }
    }

    @OnClick(R.id.category_btn_ideas)
    void onIdeasButtonClicked() {
        if (setSelection(SELECTION_IDEAS)) {
            if(delegate != null) {
                this.delegate.onSelectedActivityCategoryChanged(SELECTION_IDEAS);
            }
        }
    }

    @OnClick(R.id.category_btn_tagged)
    void onTaggedButtonClicked() {
        if (setSelection(SELECTION_TAGGED)) {
            if(delegate != null) {
                this.delegate.onSelectedActivityCategoryChanged(SELECTION_TAGGED);
            }
        }
    }

    /**
     * Callers can use this public method to change the selection without notifying the delegate,
     * since only the click handlers forward changes. Example: with POSTS current,
     * setSelection(IDEAS) selects btnIdeas, deselects the other five and returns true; calling it
     * again with IDEAS returns false and touches nothing.
     */
    public boolean setSelection(@Selection int selection) {
        // Return true, if the selection changed.
        boolean changed = this.currentSelection != selection;
        if (changed) {
            // Selecting only the button that matches the new selection
            this.btnAll.setSelected(selection == SELECTION_ALL);
            this.btnPosts.setSelected(selection == SELECTION_POSTS);
            this.btnAchievements.setSelected(selection == SELECTION_ACHIEVEMENTS);
            this.btnQuestions.setSelected(selection == SELECTION_QUESTIONS);
            this.btnIdeas.setSelected(selection == SELECTION_IDEAS);
            this.btnTagged.setSelected(selection == SELECTION_TAGGED);
            this.currentSelection = selection;
        }
        return changed;
    }

    /**
     * Receives the newly chosen category after a click changes it.
     */
    public interface Delegate {

        void onSelectedActivityCategoryChanged(@Selection int selection);

    }

    /**
     * A source-retained IntDef lets lint restrict annotated ints to the six public constants; it
     * has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({SELECTION_ALL, SELECTION_POSTS, SELECTION_ACHIEVEMENTS, SELECTION_QUESTIONS, SELECTION_IDEAS, SELECTION_TAGGED})
    public @interface Selection {
    }
}
