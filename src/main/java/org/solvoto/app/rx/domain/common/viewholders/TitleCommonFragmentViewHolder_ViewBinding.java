/*
 * Binds TitleCommonFragmentViewHolder by looking up the required title TextView and copying seven
 * label strings from the view's Context resources into the holder's fields. unbind nulls only the
 * view reference and rejects a second call. The label strings stay on the holder.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class TitleCommonFragmentViewHolder_ViewBinding implements Unbinder {
  private TitleCommonFragmentViewHolder target;

  public TitleCommonFragmentViewHolder_ViewBinding(TitleCommonFragmentViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'tvTitle'", TextView.class);
    // Strings resolve against the source view's Context, so they follow that Context's locale and
    // configuration at binding time. A later configuration change shows up only after a new
    // binding.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.lblInbox = res.getString(R.string.lbl_opportunities_knocking);
    target.lblJobs = res.getString(R.string.lbl_full_time_and_part_time_jobs);
    target.lblOtherJobs = res.getString(R.string.lbl_other_jobs);
    target.lblInternships = res.getString(R.string.lbl_paid_and_coop_internsips);
    target.lblScholarships = res.getString(R.string.lbl_grants_and_scholarships);
    target.lblPrograms = res.getString(R.string.lbl_educational_programs);
    target.recentFollowerString = res.getString(R.string.person_tab_recent_follower);
  }

  @Override
  public void unbind() {
    TitleCommonFragmentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
