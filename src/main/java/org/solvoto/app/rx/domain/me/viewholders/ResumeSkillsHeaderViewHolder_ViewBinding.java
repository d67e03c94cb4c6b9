/*
 * ButterKnife binding that finds the required add-skills container in the header view and assigns
 * it to the holder as a plain View, with no cast. unbind clears that field and throws if it is
 * called a second time.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ResumeSkillsHeaderViewHolder_ViewBinding implements Unbinder {
  private ResumeSkillsHeaderViewHolder target;

  public ResumeSkillsHeaderViewHolder_ViewBinding(ResumeSkillsHeaderViewHolder target,
      View source) {
    this.target = target;

    target.btnAddSkills =
        Utils.findRequiredView(source, R.id.skills_header_add_skills_container, "field 'btnAddSkills'");
  }

  @Override public void unbind() {
    ResumeSkillsHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAddSkills = null;
  }
}
