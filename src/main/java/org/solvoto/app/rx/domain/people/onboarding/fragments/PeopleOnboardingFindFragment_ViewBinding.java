/*
 * Connects the five view fields of PeopleOnboardingFindFragment to views found by id under the
 * given root, and clears them again in unbind. The constructor has to run before the fragment
 * reads those fields, and unbind may run only once per binding.
 */
package org.solvoto.app.rx.domain.people.onboarding.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class PeopleOnboardingFindFragment_ViewBinding implements Unbinder {
  private PeopleOnboardingFindFragment target;

  /**
   * findRequiredViewAsType fails with an exception naming the field when a view with that id is
   * missing or has the wrong type.
   */
  public PeopleOnboardingFindFragment_ViewBinding(PeopleOnboardingFindFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.people_find_onboarding_rv, "field 'recyclerView'", RecyclerView.class);
    target.btnNotNow = Utils.findRequiredViewAsType(source, R.id.onboarding_left_button, "field 'btnNotNow'", TextView.class);
    target.btnCta = Utils.findRequiredViewAsType(source, R.id.onboarding_right_button, "field 'btnCta'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.people_onboarding_tv_title, "field 'tvTitle'", TextView.class);
    // Bound as a plain View, so no type is checked.
    target.onboardingBottomView = Utils.findRequiredView(source, R.id.onboarding_bottom_view, "field 'onboardingBottomView'");
  }

  /**
   * Clears target before the fields, so a second call finds null and throws.
   */
  @Override
  public void unbind() {
    PeopleOnboardingFindFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
    target.btnNotNow = null;
    target.btnCta = null;
    target.tvTitle = null;
    target.onboardingBottomView = null;
  }
}
