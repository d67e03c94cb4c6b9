/*
 * Links PeopleOnboardingInviteFragment to its inflated layout. The constructor looks up each
 * annotated view by id in the given root and reads three strings from that root's resources.
 * unbind later clears the view fields again.
 */
package org.solvoto.app.rx.domain.people.onboarding.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class PeopleOnboardingInviteFragment_ViewBinding implements Unbinder {
  private PeopleOnboardingInviteFragment target;

  public PeopleOnboardingInviteFragment_ViewBinding(PeopleOnboardingInviteFragment target,
      View source) {
    this.target = target;

    // These are required lookups, so a missing id or a view of the wrong type fails binding at
    // once instead of leaving a null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.people_follow_onboarding_rv, "field 'recyclerView'", RecyclerView.class);
    target.btnSkip = Utils.findRequiredViewAsType(source, R.id.people_follow_onboarding_skip, "field 'btnSkip'", TextView.class);
    target.btnSelectAll = Utils.findRequiredViewAsType(source, R.id.onboarding_left_button, "field 'btnSelectAll'", TextView.class);
    target.btnCta = Utils.findRequiredViewAsType(source, R.id.onboarding_right_button, "field 'btnCta'", TextView.class);
    target.onboardingBottomView = Utils.findRequiredView(source, R.id.onboarding_bottom_view, "field 'onboardingBottomView'");
    // The strings come from the inflated view's context, so they follow that context's resources
    // and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.txtMessageString = res.getString(R.string.refferals_message);
    target.templateString = res.getString(R.string.lbl_share_solvoto_template);
    target.uninstalledAppString = res.getString(R.string.share_error_lonk);
  }

  @Override
  public void unbind() {
    PeopleOnboardingInviteFragment target = this.target;
    // A second unbind throws. target is nulled first so the binding drops its reference to the
    // fragment, while the string fields stay set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnSkip = null;
    target.btnSelectAll = null;
    target.btnCta = null;
    target.onboardingBottomView = null;
  }
}
