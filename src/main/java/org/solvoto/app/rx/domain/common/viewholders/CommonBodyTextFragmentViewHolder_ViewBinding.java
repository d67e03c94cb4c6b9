/*
 * Connects CommonBodyTextFragmentViewHolder to its inflated view. The constructor finds the
 * required tv_label TextView and reads all eight label strings from the view's resources once.
 * After that, the holder's bindData only reads those fields. unbind clears the view reference and
 * may be called only once.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class CommonBodyTextFragmentViewHolder_ViewBinding implements Unbinder {
  private CommonBodyTextFragmentViewHolder target;

  public CommonBodyTextFragmentViewHolder_ViewBinding(CommonBodyTextFragmentViewHolder target, View source) {
    this.target = target;

    // Throws if tv_label is missing or is not a TextView, and the quoted field text goes into that
    // error message.
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);

    // The strings come from the view's own context, so they follow that context's configuration.
    // They are not re-read after construction.
    Context context = source.getContext();
    Resources res   = context.getResources();
    target.lblOpportunitiesEmpty    = res.getString(R.string.lbl_opportunities_empty);
    target.lblPeopleTabEmpty  = res.getString(R.string.person_tab_empty_message);
    target.lblPeopleOnboardingColleagues = res.getString(R.string.person_tab_onboarding_sub_colleagues);
    target.lblPeopleOnboardingClassmates = res.getString(R.string.person_tab_onboarding_sub_classmates);
    target.folSubTitleString      = res.getString(R.string.person_tab_recent_sub_title);
    target.lblFindWithFollowString = res.getString(R.string.person_tab_onboarding_find_title_with_followed);
    target.lblFindContactString = res.getString(R.string.person_tab_onboarding_find_title);
    target.lblFollowContactString = res.getString(R.string.person_tab_onboarding_follow_title_v2);
  }

  @Override
  public void unbind() {
    CommonBodyTextFragmentViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The field is cleared before the view reference, so any later unbind call fails at the check
    // above.
    this.target = null;

    // Only the view is released, and the string fields keep their values.
    target.tvLabel = null;
  }
}
