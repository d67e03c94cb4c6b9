/*
 * Connects the six view fields of PeopleOnboardingFollowFragment to views found by id under the
 * given root, and clears them in unbind. The fields are valid only between construction and
 * unbind, and unbinding twice throws.
 */
package org.solvoto.app.rx.domain.people.onboarding.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class PeopleOnboardingFollowFragment_ViewBinding implements Unbinder {
  private PeopleOnboardingFollowFragment target;

  /**
   * Each lookup fails with an exception naming the field when its id is missing from source or the
   * view has the wrong type.
   */
  public PeopleOnboardingFollowFragment_ViewBinding(PeopleOnboardingFollowFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.people_follow_onboarding_rv, "field 'recyclerView'", RecyclerView.class);
    target.btnSkip = Utils.findRequiredViewAsType(source, R.id.people_follow_onboarding_skip, "field 'btnSkip'", TextView.class);
    target.btnSelectAll = Utils.findRequiredViewAsType(source, R.id.onboarding_left_button, "field 'btnSelectAll'", TextView.class);
    target.btnCta = Utils.findRequiredViewAsType(source, R.id.onboarding_right_button, "field 'btnCta'", TextView.class);
    // Bound as a plain View without a type check.
    target.onboardingBottomView = Utils.findRequiredView(source, R.id.onboarding_bottom_view, "field 'onboardingBottomView'");
    // The back action is looked up under the same root, so the inflated layout must contain
    // actionBarBackAction.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.actionBarBackAction, "field 'btnBack'", TextView.class);
  }

  /**
   * Clears target first, so a repeated call throws instead of nulling the fields twice.
   */
  @Override
  public void unbind() {
    PeopleOnboardingFollowFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
    target.btnSkip = null;
    target.btnSelectAll = null;
    target.btnCta = null;
    target.onboardingBottomView = null;
    target.btnBack = null;
  }
}
