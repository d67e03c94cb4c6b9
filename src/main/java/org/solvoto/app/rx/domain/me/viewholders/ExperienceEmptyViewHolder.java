/*
 * Fills a profile feed's empty-state card for the selected category filter. It shows an icon
 * character and a title, and on the viewer's own profile also a body text, a call-to-action button
 * and an optional glow-and-hand animation for the profile tour. bindData accepts either a
 * UserViewModel.ExperienceEmptyViewData or a Pair of Person and Integer filter. Both paths set the
 * same views and fields, and any other model hides the card. The stored filter goes to the
 * delegate when the button is tapped. animate and stopAnimation keep isAnimating in step with the
 * running animation, and concludeTour stretches the item to its parent's height.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.util.Pair;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.rolud.solidglowanimation.SolidGlowAnimation;

import java.util.Arrays;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.profile.viewmodels.UserViewModel;
import org.solvoto.app.tools.dagger.Injector;

public class ExperienceEmptyViewHolder extends GWFragmentViewHolder {

    /**
     * Single characters written into tvIcon as text, one for each category. The tagged filter uses
     * none of them and hides the icon instead.
     */
    private static final String ICON_ACHIEVEMENT = "\ue9b7";
    private static final String ICON_IDEA = "\ue9b8";
    private static final String ICON_POST = "\ue9ba";
    private static final String ICON_QUESTION = "\ue9b9";
    @BindView(R.id.xp_empty_btn_cta)
    Button btnCta;
    @BindView(R.id.handEmoji3)
    TextView handEmoji;
    /**
     * Set on every accepted bind. It picks between the creation prompts shown on the viewer's own
     * profile and the name-based titles shown on someone else's.
     */
    boolean isCurrentUser;
    @BindView(R.id.xp_empty_container)
    public CardView cvContainer;
    /**
     * The lblCreate strings are shown as they are on the viewer's own profile. Each lblOther
     * string and lblOtherTagged is passed to String.format with the person's name as its only
     * argument.
     */
    @BindString(R.string.xp_empty_create_achievement_body)
    String lblCreateAchievementBody;
    @BindString(R.string.xp_empty_create_achievement_cta)
    String lblCreateAchievementCta;
    @BindString(R.string.xp_empty_create_achievement_title)
    String lblCreateAchievementTitle;
    @BindString(R.string.xp_empty_create_idea_body)
    String lblCreateIdeaBody;
    @BindString(R.string.create_post_idea_bottom)
    String lblCreateIdeaCta;
    @BindString(R.string.xp_empty_create_idea_title)
    String lblCreateIdeaTitle;
    @BindString(R.string.xp_empty_create_post_body)
    String lblCreatePostBody;
    @BindString(R.string.xp_empty_create_post_cta)
    String lblCreatePostCta;
    @BindString(R.string.xp_empty_create_post_title)
    String lblCreatePostTitle;
    @BindString(R.string.xp_empty_create_question_body)
    String lblCreateQuestionBody;
    @BindString(R.string.create_post_question_bottom)
    String lblCreateQuestionCta;
    @BindString(R.string.xp_empty_create_question_title)
    String lblCreateQuestionTitle;
    @BindString(R.string.xp_empty_other_achievement)
    String lblOtherAchievement;
    @BindString(R.string.xp_empty_other_idea)
    String lblOtherIdea;
    @BindString(R.string.xp_empty_other_post)
    String lblOtherPost;
    @BindString(R.string.xp_empty_other_question)
    String lblOtherQuestion;
    @BindString(R.string.xp_empty_other_tagged)
    String lblOtherTagged;
    @BindString(R.string.xp_empty_tagged)
    String lblTagged;
    @BindView(R.id.toggleAnimation)
    SolidGlowAnimation toggleAnimation;
    @BindView(R.id.xp_empty_tv_body)
    TextView tvBody;
    @BindView(R.id.xp_empty_tv_icon)
    TextView tvIcon;
    @BindView(R.id.xp_empty_tv_title)
    TextView tvTitle;
    /**
     * Only the two-argument constructor sets delegate and animBounceLeftRight. A holder built with
     * the one-argument constructor has neither.
     */
    private Delegate delegate;
    Animation animBounceLeftRight;
    /**
     * True only for the viewer's own profile when the remote tour flag is on. The tagged filter
     * forces it back to false.
     */
    private boolean doAnimate = false;
    /**
     * Set by animate and cleared by stopAnimation. The Pair path of bindData reads it to decide
     * whether to restart the animation.
     */
    private boolean isAnimating = false;
    /**
     * Stays null until a bind accepts a model. onCtaClicked unboxes it when the button is tapped.
     */
    Integer filterSelected;

    public interface Delegate {
        void onCreatePostCtaClicked(int filter);
    }

    public ExperienceEmptyViewHolder(View view) {
        super(view);
    }

    public ExperienceEmptyViewHolder(View view, Delegate delegate) {
        super(view);
        // Stores the holder as the item view's tag, so code that holds only the view can get back
        // to this holder.
        view.setTag(this);
        this.delegate = delegate;
        this.animBounceLeftRight = AnimationUtils.loadAnimation(view.getContext(), R.anim.bounce_left_right);
    }

    @Override
    public void bindData(Object obj) throws Exception {
        if (obj instanceof UserViewModel.ExperienceEmptyViewData) {
            UserViewModel.ExperienceEmptyViewData experienceEmptyViewData = (UserViewModel.ExperienceEmptyViewData) obj;
            this.cvContainer.setVisibility(View.VISIBLE);
            this.filterSelected = Integer.valueOf(experienceEmptyViewData.getFilter());
            this.isCurrentUser = experienceEmptyViewData.isCurrentUser();
            // The tour animation needs both conditions. Another user's profile never animates,
            // whatever the remote flag says.
            this.doAnimate = this.isCurrentUser && shouldShowProfileTour();
            String name = experienceEmptyViewData.getName();
            this.tvIcon.setVisibility(View.VISIBLE);
            // Visibility is set for the own-or-other case first. The tagged branch below then
            // overrides it.
            this.tvBody.setVisibility(this.isCurrentUser ? View.VISIBLE : View.GONE);
            this.btnCta.setVisibility(this.isCurrentUser ? View.VISIBLE : View.GONE);
            this.handEmoji.setVisibility(this.doAnimate ? View.VISIBLE : View.GONE);
            this.toggleAnimation.setVisibility(this.isCurrentUser ? View.VISIBLE : View.GONE);
            int filter = experienceEmptyViewData.getFilter();
            // SELECTION_ALL shares the post texts. A filter that matches none of the constants
            // changes no text, so the views keep what an earlier bind wrote.
            if (filter == ActivityCategoriesViewHolder.SELECTION_ALL || filter == ActivityCategoriesViewHolder.SELECTION_POSTS) {
                this.tvIcon.setText(ICON_POST);
                // On another user's profile the title is the formatted other-post string with the
                // given name filled in. Body and button get empty text because they are already
                // hidden.
                this.tvTitle.setText(this.isCurrentUser ? lblCreatePostTitle : String.format(lblOtherPost, name));
                this.tvBody.setText(this.isCurrentUser ? lblCreatePostBody : "");
                this.btnCta.setText(this.isCurrentUser ? lblCreatePostCta : "");
            } else if (filter == ActivityCategoriesViewHolder.SELECTION_ACHIEVEMENTS) {
                this.tvIcon.setText(ICON_ACHIEVEMENT);
                this.tvTitle.setText(this.isCurrentUser ? lblCreateAchievementTitle : String.format(lblOtherAchievement, name));
                this.tvBody.setText(this.isCurrentUser ? lblCreateAchievementBody : "");
                this.btnCta.setText(this.isCurrentUser ? lblCreateAchievementCta : "");
            } else if (filter == ActivityCategoriesViewHolder.SELECTION_QUESTIONS) {
                this.tvIcon.setText(ICON_QUESTION);
                this.tvTitle.setText(this.isCurrentUser ? lblCreateQuestionTitle : String.format(lblOtherQuestion, name));
                this.tvBody.setText(this.isCurrentUser ? lblCreateQuestionBody : "");
                this.btnCta.setText(this.isCurrentUser ? lblCreateQuestionCta : "");
            } else if (filter == ActivityCategoriesViewHolder.SELECTION_IDEAS) {
                this.tvIcon.setText(ICON_IDEA);
                this.tvTitle.setText(this.isCurrentUser ? lblCreateIdeaTitle : String.format(lblOtherIdea, name));
                this.tvBody.setText(this.isCurrentUser ? lblCreateIdeaBody : "");
                this.btnCta.setText(this.isCurrentUser ? lblCreateIdeaCta : "");
            } else if (filter == ActivityCategoriesViewHolder.SELECTION_TAGGED) {
                // Tagged hides every part except the title. It also turns the tour off and stops
                // any animation still running from an earlier bind.
                this.tvIcon.setVisibility(View.GONE);
                this.tvTitle.setText(this.isCurrentUser ? lblTagged : String.format(lblOtherTagged, name));
                this.tvBody.setVisibility(View.GONE);
                this.btnCta.setVisibility(View.GONE);
                this.handEmoji.setVisibility(View.GONE);
                this.toggleAnimation.setVisibility(View.GONE);
                this.doAnimate = false;
                stopAnimation();
            }
            // This path starts the animation whenever doAnimate is true. The Pair path below uses
            // a different test.
            if (this.doAnimate) {
                animate();
            }
        } else if (obj instanceof Pair) {
            Pair pair = (Pair) obj;
            // A Pair whose parts are of other types changes no view. Only the isAnimating check
            // after this block still runs.
            if ((pair.first instanceof Person) && (pair.second instanceof Integer)) {
                this.cvContainer.setVisibility(View.VISIBLE);
                Person otherUser = (Person) pair.first;
                this.filterSelected = (Integer) pair.second;
                // The profile counts as the viewer's own when the person's id equals the logged-in
                // user id from Injector.
                boolean isOwnProfile = otherUser.getId().longValue() == Injector.getUserId();
                this.isCurrentUser = isOwnProfile;
                this.doAnimate = isOwnProfile && shouldShowProfileTour();
                String firstName = otherUser.getDisplayName();
                // The first name is the text before the first space, so "Ana Maria Lopez" becomes
                // "Ana". A name made only of spaces splits into an empty list, and firstName then
                // stays the full display name.
                List<String> names = Arrays.asList(otherUser.getDisplayName().split(" "));
                if (!names.isEmpty()) {
                    firstName = names.get(0);
                }
                this.tvIcon.setVisibility(View.VISIBLE);
                this.tvBody.setVisibility(this.isCurrentUser ? View.VISIBLE : View.GONE);
                this.btnCta.setVisibility(this.isCurrentUser ? View.VISIBLE : View.GONE);
                this.handEmoji.setVisibility(this.doAnimate ? View.VISIBLE : View.GONE);
                this.toggleAnimation.setVisibility(this.isCurrentUser ? View.VISIBLE : View.GONE);
                int filter = this.filterSelected;
                if (filter == ActivityCategoriesViewHolder.SELECTION_ALL || filter == ActivityCategoriesViewHolder.SELECTION_POSTS) {
                    this.tvIcon.setText(ICON_POST);
                    this.tvTitle.setText(this.isCurrentUser ? lblCreatePostTitle : String.format(lblOtherPost, firstName));
                    this.tvBody.setText(this.isCurrentUser ? lblCreatePostBody : "");
                    this.btnCta.setText(this.isCurrentUser ? lblCreatePostCta : "");
                } else if (filter == ActivityCategoriesViewHolder.SELECTION_ACHIEVEMENTS) {
                    this.tvIcon.setText(ICON_ACHIEVEMENT);
                    this.tvTitle.setText(this.isCurrentUser ? lblCreateAchievementTitle : String.format(lblOtherAchievement, firstName));
                    this.tvBody.setText(this.isCurrentUser ? lblCreateAchievementBody : "");
                    this.btnCta.setText(this.isCurrentUser ? lblCreateAchievementCta : "");
                } else if (filter == ActivityCategoriesViewHolder.SELECTION_QUESTIONS) {
                    this.tvIcon.setText(ICON_QUESTION);
                    this.tvTitle.setText(this.isCurrentUser ? lblCreateQuestionTitle : String.format(lblOtherQuestion, firstName));
                    this.tvBody.setText(this.isCurrentUser ? lblCreateQuestionBody : "");
                    this.btnCta.setText(this.isCurrentUser ? lblCreateQuestionCta : "");
                } else if (filter == ActivityCategoriesViewHolder.SELECTION_IDEAS) {
                    this.tvIcon.setText(ICON_IDEA);
                    this.tvTitle.setText(this.isCurrentUser ? lblCreateIdeaTitle : String.format(lblOtherIdea, firstName));
                    this.tvBody.setText(this.isCurrentUser ? lblCreateIdeaBody : "");
                    this.btnCta.setText(this.isCurrentUser ? lblCreateIdeaCta : "");
                } else if (filter == ActivityCategoriesViewHolder.SELECTION_TAGGED) {
                    this.tvIcon.setVisibility(View.GONE);
                    this.tvTitle.setText(this.isCurrentUser ? lblTagged : String.format(lblOtherTagged, firstName));
                    this.tvBody.setVisibility(View.GONE);
                    this.btnCta.setVisibility(View.GONE);
                    this.handEmoji.setVisibility(View.GONE);
                    this.toggleAnimation.setVisibility(View.GONE);
                    this.doAnimate = false;
                    stopAnimation();
                }
            }
            // Unlike the first path, this one restarts the animation only if it was already
            // running. animate still does nothing unless doAnimate is true, so a first bind
            // through a Pair never starts it.
            if (this.isAnimating) {
                animate();
            }
        } else {
            // Any other model hides the card as INVISIBLE, which keeps its space in the layout.
            this.cvContainer.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.xp_empty_btn_cta})
    public void onCtaClicked() {
        // Unboxes filterSelected and hands the filter to the delegate, so both must have been set
        // by the two-argument constructor and an accepted bind.
        this.delegate.onCreatePostCtaClicked(this.filterSelected.intValue());
    }

    public void animate() {
        // Does nothing unless doAnimate is true, so calling it on another user's profile or under
        // the tagged filter has no effect.
        if (this.doAnimate) {
            this.toggleAnimation.startAnimation();
            this.handEmoji.startAnimation(this.animBounceLeftRight);
            this.isAnimating = true;
        }
    }

    /**
     * Runs whatever the state is, so it can be called safely even when nothing is animating.
     */
    public void stopAnimation() {
        this.toggleAnimation.stopAnimation();
        this.handEmoji.clearAnimation();
        this.isAnimating = false;
    }

    /**
     * Changes the item's own layout params, and no bind in this class resets them, so the
     * stretched height stays for later binds of this holder.
     */
    public void concludeTour() {
        // Posted to the view's queue so it runs after the current layout pass. MATCH_PARENT
        // stretches the card to its parent's height.
        this.itemView.post(() -> {
            ViewGroup.LayoutParams params = this.itemView.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            this.itemView.setLayoutParams(params);
            this.itemView.invalidate();
        });
    }

    private boolean shouldShowProfileTour() {
        // The tour is on only when the remote config value read as a long equals 1. Any other
        // value leaves it off.
        return FirebaseRemoteConfig.getInstance().getValue("profiletour_version").asLong() == 1;
    }
}
