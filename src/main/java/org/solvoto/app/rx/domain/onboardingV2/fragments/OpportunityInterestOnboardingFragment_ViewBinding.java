/*
 * Binds the fragment's fields. The constructor looks up each of the six required views by id,
 * casting where a type is declared, and loads five strings from the source view's resources.
 * unbind clears the target and nulls the view fields, leaving the strings in place; a second
 * unbind throws because the target is already null.
 */
package org.solvoto.app.rx.domain.onboardingV2.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;

import org.solvoto.app.R;

public class OpportunityInterestOnboardingFragment_ViewBinding implements Unbinder {
  private OpportunityInterestOnboardingFragment target;

  @UiThread
  public OpportunityInterestOnboardingFragment_ViewBinding(OpportunityInterestOnboardingFragment target,
      View source) {
    this.target = target;

    target.etSearchInterest = Utils.findRequiredViewAsType(source, R.id.onboarding_et_search, "field 'etSearchInterest'", EditText.class);
    target.etSearchLocation = Utils.findRequiredViewAsType(source, R.id.work_search, "field 'etSearchLocation'", EditText.class);
    target.cgFOW = Utils.findRequiredViewAsType(source, R.id.interests_chip, "field 'cgFOW'", ChipGroup.class);
    target.cgLocations = Utils.findRequiredViewAsType(source, R.id.location_chip, "field 'cgLocations'", ChipGroup.class);
    target.vCurrentLocation = Utils.findRequiredView(source, R.id.button_current_location, "field 'vCurrentLocation'");
    target.btnCta = Utils.findRequiredViewAsType(source, R.id.onboarding_right_button, "field 'btnCta'", Button.class);

    // Strings are read from the resources of the bound view's context, so they follow the theme
    // and locale of that inflated view.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.locationErrorString = res.getString(R.string.err_onboarding_location_pick);
    target.fowHintString = res.getString(R.string.lbl_onboarding_search_fow);
    target.fowErrorString = res.getString(R.string.lbl_onboarding_search_fow_error);
    target.fowLimitErrorString = res.getString(R.string.error_generic);
    target.doneString = res.getString(R.string.done);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpportunityInterestOnboardingFragment target = this.target;
    // Guards against unbinding twice: the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchInterest = null;
    target.etSearchLocation = null;
    target.cgFOW = null;
    target.cgLocations = null;
    target.vCurrentLocation = null;
    target.btnCta = null;
  }
}
