/*
 * Binds the views of one education or work list item to the fields of EducationWorkItemViewHolder,
 * and clears them again. The constructor looks up each required view in source by id, casts it and
 * assigns it to the holder. It also routes debounced clicks on the "more" view to
 * onMoreButtonClicked and reads two strings from resources. unbind nulls the view fields, detaches
 * that click listener and may run only once per binding.
 */
package org.solvoto.app.rx.module.educationWork.viewholder;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public class EducationWorkItemViewHolder_ViewBinding implements Unbinder {
  private EducationWorkItemViewHolder target;

  /**
   * Kept separately so unbind can remove the click listener from the same view after target's
   * field has been cleared.
   */
  private View moreBtnView;

  public EducationWorkItemViewHolder_ViewBinding(final EducationWorkItemViewHolder target, View source) {
    this.target = target;

    target.ivOrganizationPic = Utils.findRequiredViewAsType(source, R.id.iv_edu_work_pic, "field 'ivOrganizationPic'", CircleImageView.class);
    View view;
    // Looked up as a plain View first because it serves both as a field and as a click source; the
    // description names both so a missing id gives a clear error.
    view = Utils.findRequiredView(source, R.id.tv_edu_work_more, "field 'moreBtn' and method 'onMoreButtonClicked'");
    target.moreBtn = Utils.castView(view, R.id.tv_edu_work_more, "field 'moreBtn'", TextView.class);
    moreBtnView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap calls
    // onMoreButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreButtonClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_edu_work_title, "field 'tvTitle'", TextView.class);
    target.tvDetail1 = Utils.findRequiredViewAsType(source, R.id.tv_edu_work_detail_1, "field 'tvDetail1'", TextView.class);
    target.tvDetail2 = Utils.findRequiredViewAsType(source, R.id.tv_edu_work_detail_2, "field 'tvDetail2'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_edu_work_duration, "field 'tvDuration'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_edu_work_description, "field 'tvDescription'", TextView.class);
    target.readMoreBtn = Utils.findRequiredViewAsType(source, R.id.tv_edu_work_read_more, "field 'readMoreBtn'", TextView.class);
    target.tvSkills = Utils.findRequiredViewAsType(source, R.id.tv_edu_work_skills, "field 'tvSkills'", TextView.class);
    target.containerSkill = Utils.findRequiredView(source, R.id.container_skill, "field 'containerSkill'");
    target.viewContainer = Utils.findRequiredView(source, R.id.container_work_exp, "field 'viewContainer'");

    // These strings are resolved once, at bind time, from the source view's context; unbind does
    // not clear them.
    Resources res = source.getContext().getResources();
    target.lblUnderReview = res.getString(R.string.under_review);
    target.skillsPrefix = res.getString(R.string.skills);
  }

  @Override
  public void unbind() {
    EducationWorkItemViewHolder target = this.target;
    // A second unbind throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOrganizationPic = null;
    target.moreBtn = null;
    target.tvTitle = null;
    target.tvDetail1 = null;
    target.tvDetail2 = null;
    target.tvDuration = null;
    target.tvDescription = null;
    target.readMoreBtn = null;
    target.tvSkills = null;
    target.containerSkill = null;
    target.viewContainer = null;

    moreBtnView.setOnClickListener(null);
    moreBtnView = null;
  }
}
