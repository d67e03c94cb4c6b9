/*
 * Binds the activity's annotated view and string fields. The constructor looks up each view by id
 * in the given root, which is the decor view by default, and loads the four strings from that
 * view's resources. unbind sets the view references to null so the activity stops holding them,
 * and leaves the strings in place; the binding can be cleared only once.
 */
package org.solvoto.app.rx.domain.people.onboarding.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class PeopleOnboardingActivity_ViewBinding implements Unbinder {
  private PeopleOnboardingActivity target;

  /**
   * Uses the window's decor view as the root, so it must run after setContentView has inflated the
   * layout.
   */
  public PeopleOnboardingActivity_ViewBinding(PeopleOnboardingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws if an id is missing from the root, and the AsType variants also check
   * the view's class. A layout without any of these views therefore fails here instead of later
   * with a null.
   */
  public PeopleOnboardingActivity_ViewBinding(PeopleOnboardingActivity target, View source) {
    this.target = target;

    target.viewToolbarContainer = Utils.findRequiredView(source, R.id.toolbarContainer, "field 'viewToolbarContainer'");
    target.viewBottomBarContainer = Utils.findRequiredView(source, R.id.bootomBarContainer, "field 'viewBottomBarContainer'");
    target.viewFragmentContainer = Utils.findRequiredView(source, R.id.containerFragment, "field 'viewFragmentContainer'");
    target.referralCta = Utils.findRequiredViewAsType(source, R.id.onboarding_continue_button, "field 'referralCta'", Button.class);
    target.referralDiscoverCta = Utils.findRequiredViewAsType(source, R.id.onboarding_discover_solvoto, "field 'referralDiscoverCta'", TextView.class);
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.textViewSkip, "field 'tvSkip'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.imageViewBack, "field 'tvBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.textViewToolbarTitle, "field 'tvTitle'", TextView.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.buttonRight, "field 'btnRight'", Button.class);
    target.btnLeftBoxed = Utils.findRequiredViewAsType(source, R.id.buttonLeftBoxed, "field 'btnLeftBoxed'", Button.class);
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.textViewbottomLeft, "field 'btnLeft'", TextView.class);

    // The strings come from the source view's context; these include the format strings the
    // activity fills with counts.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.inviteCountString = res.getString(R.string.person_tab_onboarding_invite_count);
    target.inviteString = res.getString(R.string.invite);
    target.followCountString = res.getString(R.string.person_tab_onboarding_follow_count);
    target.followString = res.getString(R.string.follow);
  }

  @Override
  public void unbind() {
    PeopleOnboardingActivity target = this.target;
    // A second unbind throws, because the first call clears target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewToolbarContainer = null;
    target.viewBottomBarContainer = null;
    target.viewFragmentContainer = null;
    target.referralCta = null;
    target.referralDiscoverCta = null;
    target.tvSkip = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.btnLeftBoxed = null;
    target.btnLeft = null;
  }
}
