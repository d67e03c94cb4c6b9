/*
 * Looks up the empty-state card's views by id and connects the call-to-action button to
 * onCtaClicked. It also copies eighteen strings from the source view's resources into the holder's
 * label fields. The strings are read once, when binding happens. unbind clears only the view
 * fields and the one listener, so the label strings stay on the holder.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rolud.solidglowanimation.SolidGlowAnimation;

import org.solvoto.app.R;

public class ExperienceEmptyViewHolder_ViewBinding implements Unbinder {
  private ExperienceEmptyViewHolder target;

  private View ctaView;

  public ExperienceEmptyViewHolder_ViewBinding(final ExperienceEmptyViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.cvContainer = Utils.findRequiredViewAsType(source, R.id.xp_empty_container, "field 'cvContainer'", CardView.class);
    target.tvIcon = Utils.findRequiredViewAsType(source, R.id.xp_empty_tv_icon, "field 'tvIcon'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.xp_empty_tv_title, "field 'tvTitle'", TextView.class);
    target.tvBody = Utils.findRequiredViewAsType(source, R.id.xp_empty_tv_body, "field 'tvBody'", TextView.class);
    // The button is fetched as a plain View and then cast. The same object serves as the btnCta
    // field and as the view whose listener unbind later removes.
    view = Utils.findRequiredView(source, R.id.xp_empty_btn_cta, "field 'btnCta' and method 'onCtaClicked'");
    target.btnCta = Utils.castView(view, R.id.xp_empty_btn_cta, "field 'btnCta'", Button.class);
    ctaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCtaClicked();
      }
    });
    target.handEmoji = Utils.findRequiredViewAsType(source, R.id.handEmoji3, "field 'handEmoji'", TextView.class);
    target.toggleAnimation = Utils.findRequiredViewAsType(source, R.id.toggleAnimation, "field 'toggleAnimation'", SolidGlowAnimation.class);
    // The strings come from the source view's context, so they follow that context's locale and
    // configuration at the time of binding.
    Resources res = source.getContext().getResources();
    target.lblCreatePostTitle = res.getString(R.string.xp_empty_create_post_title);
    target.lblCreatePostBody = res.getString(R.string.xp_empty_create_post_body);
    target.lblCreatePostCta = res.getString(R.string.xp_empty_create_post_cta);
    target.lblCreateQuestionTitle = res.getString(R.string.xp_empty_create_question_title);
    target.lblCreateQuestionBody = res.getString(R.string.xp_empty_create_question_body);
    // The question and idea button labels use the create_post keys, not the xp_empty_create keys
    // that the post and achievement labels use.
    target.lblCreateQuestionCta = res.getString(R.string.create_post_question_bottom);
    target.lblCreateAchievementTitle = res.getString(R.string.xp_empty_create_achievement_title);
    target.lblCreateAchievementBody = res.getString(R.string.xp_empty_create_achievement_body);
    target.lblCreateAchievementCta = res.getString(R.string.xp_empty_create_achievement_cta);
    target.lblCreateIdeaTitle = res.getString(R.string.xp_empty_create_idea_title);
    target.lblCreateIdeaBody = res.getString(R.string.xp_empty_create_idea_body);
    target.lblCreateIdeaCta = res.getString(R.string.create_post_idea_bottom);
    target.lblTagged = res.getString(R.string.xp_empty_tagged);
    target.lblOtherPost = res.getString(R.string.xp_empty_other_post);
    target.lblOtherAchievement = res.getString(R.string.xp_empty_other_achievement);
    target.lblOtherQuestion = res.getString(R.string.xp_empty_other_question);
    target.lblOtherIdea = res.getString(R.string.xp_empty_other_idea);
    target.lblOtherTagged = res.getString(R.string.xp_empty_other_tagged);
  }

  @Override
  public void unbind() {
    ExperienceEmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the views are cleared here. The label strings set in the constructor are left on the
    // holder.
    target.cvContainer = null;
    target.tvIcon = null;
    target.tvTitle = null;
    target.tvBody = null;
    target.btnCta = null;
    target.handEmoji = null;
    target.toggleAnimation = null;

    // The listener is detached so the button no longer calls into the holder after unbind.
    ctaView.setOnClickListener(null);
    ctaView = null;
  }
}
