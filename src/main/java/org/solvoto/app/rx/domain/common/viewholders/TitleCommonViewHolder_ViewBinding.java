/*
 * Attaches TitleCommonViewHolder to its layout by requiring the textview_title view and loading
 * the eleven label strings that getTitle chooses from. Loading happens once per binding, so each
 * later bindData with a code is a field read rather than a resource lookup. unbind drops only the
 * view reference and refuses to run twice.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class TitleCommonViewHolder_ViewBinding implements Unbinder {
  private TitleCommonViewHolder target;

  public TitleCommonViewHolder_ViewBinding(TitleCommonViewHolder target, View source) {
    this.target = target;

    // Fails at once with an error naming tvTitle if the inflated layout lacks this id, rather than
    // failing later on the first setText.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'tvTitle'", TextView.class);
    // Resources come from the source view's Context, so the strings match its locale at binding
    // time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.jobTitleString = res.getString(R.string.lbl_pref_job_title);
    target.personalTitleString = res.getString(R.string.lbl_pref_personal_title);
    target.subscriptionTitleString = res.getString(R.string.lbl_pref_subscription_title);
    target.opportunityTitleString = res.getString(R.string.lbl_pref_opportunity_title);
    target.inboxString = res.getString(R.string.lbl_opportunities_knocking);
    target.diversityTitleString = res.getString(R.string.lbl_onboarding_diversity_header);
    target.handpickedString = res.getString(R.string.lbl_handpicked_title);
    target.statsTitleString = res.getString(R.string.lbl_profile_stats_title);
    target.recentFollowerString = res.getString(R.string.person_tab_recent_follower);
    target.yourOpportunitiesTitleString = res.getString(R.string.lbl_pref_your_opportunities);
    target.privateProfileString = res.getString(R.string.lbl_private_profile);
  }

  @Override
  public void unbind() {
    TitleCommonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
