/*
 * Binds the landing fragment's views from an inflated layout into the fragment's fields, and
 * clears them again. The constructor resolves each field from source by resource id. unbind()
 * later nulls every field it set and refuses a second call.
 */
package org.solvoto.app.rx.domain.people.onboarding.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class PeopleOnboardingLandingFragment_ViewBinding implements Unbinder {
  private PeopleOnboardingLandingFragment target;

  public PeopleOnboardingLandingFragment_ViewBinding(PeopleOnboardingLandingFragment target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from source or the view has a different
    // class. The quoted text names the field in that error message.
    target.ctaBtn = Utils.findRequiredViewAsType(source, R.id.onboarding_right_button, "field 'ctaBtn'", Button.class);
    target.notNowBtn = Utils.findRequiredViewAsType(source, R.id.onboarding_left_button, "field 'notNowBtn'", Button.class);
    target.tvCgIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_cg_introduce, "field 'tvCgIntroduce'", TextView.class);
    target.tvCgPositive = Utils.findRequiredViewAsType(source, R.id.tv_cg_positive, "field 'tvCgPositive'", TextView.class);
    target.tvCgHelp = Utils.findRequiredViewAsType(source, R.id.tv_cg_help, "field 'tvCgHelp'", TextView.class);
    target.tvCglatest = Utils.findRequiredViewAsType(source, R.id.tv_cg_latest, "field 'tvCglatest'", TextView.class);
    target.tvIconLatest = Utils.findRequiredViewAsType(source, R.id.tv_icon_latest, "field 'tvIconLatest'", TextView.class);
    target.wvLandingHeader = Utils.findRequiredViewAsType(source, R.id.wv_people_onboarding, "field 'wvLandingHeader'", WebView.class);
    // parent is bound as a plain View with no type check, unlike the other fields.
    target.parent = Utils.findRequiredView(source, R.id.fragment_people_landing_parent, "field 'parent'");
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.people_onboarding_landing_header, "field 'tvHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    PeopleOnboardingLandingFragment target = this.target;
    // A second unbind() throws rather than silently passing, because target has already been
    // cleared to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields, so the binding holds no reference to the
    // fragment after this call.
    this.target = null;

    target.ctaBtn = null;
    target.notNowBtn = null;
    target.tvCgIntroduce = null;
    target.tvCgPositive = null;
    target.tvCgHelp = null;
    target.tvCglatest = null;
    target.tvIconLatest = null;
    target.wvLandingHeader = null;
    target.parent = null;
    target.tvHeader = null;
  }
}
