/*
 * Header row for the skills list whose add-skills container forwards taps to the delegate; it
 * shows no data, so bindData does nothing.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.view.View;

import butterknife.BindView;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class ResumeSkillsHeaderViewHolder extends GWViewHolder {

  @BindView(R.id.skills_header_add_skills_container)
  View btnAddSkills;

  public ResumeSkillsHeaderViewHolder(View view, Delegate delegate) {
    super(view);
    // btnAddSkills must already be bound when super(view) returns, or this line throws.
    btnAddSkills.setOnClickListener(v -> delegate.onAddSkillsClicked());
  }

  @Override public void bindData(Object data) throws Exception {

  }

  public interface Delegate {
    void onAddSkillsClicked();
  }
}
