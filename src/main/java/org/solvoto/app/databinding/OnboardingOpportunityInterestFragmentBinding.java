/*
 * Binds the onboarding_opportunity_interest_fragment layout to typed fields. inflate creates the
 * tree and always passes it to bind. bind walks eighteen ids in a fixed order, collecting
 * TextViews, two EditTexts, two ChipGroups, a Button, a LinearLayout, a Guideline and nested
 * ConstraintLayouts. They sit next to the ConstraintLayout root. The first absent id ends the walk
 * with a NullPointerException naming that id, so either every field is filled or no binding object
 * exists. All fields are final and set only in the private constructor.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import org.solvoto.app.R;

public final class OnboardingOpportunityInterestFragmentBinding implements ViewBinding {
  /**
   * Same object that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionBarBackAction;

  @NonNull
  public final LinearLayout buttonCurrentLocation;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView discoverOnboardingTvTitle;

  /**
   * A Guideline is a view too, so it needs an id lookup like the others and can make bind fail.
   */
  @NonNull
  public final Guideline guideline6;

  /**
   * Both ChipGroup fields are found by id only. bind does not look at the chips they hold.
   */
  @NonNull
  public final ChipGroup interestsChip;

  @NonNull
  public final ChipGroup locationChip;

  @NonNull
  public final ConstraintLayout onboardingBottomView;

  @NonNull
  public final EditText onboardingEtSearch;

  @NonNull
  public final Button onboardingRightButton;

  @NonNull
  public final TextView onboardingTvHeaderFow;

  @NonNull
  public final ConstraintLayout signUpAppBar;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final EditText workSearch;

  @NonNull
  public final TextView workSubtitle;

  @NonNull
  public final TextView workTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private OnboardingOpportunityInterestFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionBarBackAction, @NonNull LinearLayout buttonCurrentLocation,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull TextView discoverOnboardingTvTitle, @NonNull Guideline guideline6,
      @NonNull ChipGroup interestsChip, @NonNull ChipGroup locationChip,
      @NonNull ConstraintLayout onboardingBottomView, @NonNull EditText onboardingEtSearch,
      @NonNull Button onboardingRightButton, @NonNull TextView onboardingTvHeaderFow,
      @NonNull ConstraintLayout signUpAppBar, @NonNull TextView textView36,
      @NonNull TextView textView37, @NonNull EditText workSearch, @NonNull TextView workSubtitle,
      @NonNull TextView workTitle) {
    this.rootView = rootView;
    this.actionBarBackAction = actionBarBackAction;
    this.buttonCurrentLocation = buttonCurrentLocation;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.discoverOnboardingTvTitle = discoverOnboardingTvTitle;
    this.guideline6 = guideline6;
    this.interestsChip = interestsChip;
    this.locationChip = locationChip;
    this.onboardingBottomView = onboardingBottomView;
    this.onboardingEtSearch = onboardingEtSearch;
    this.onboardingRightButton = onboardingRightButton;
    this.onboardingTvHeaderFow = onboardingTvHeaderFow;
    this.signUpAppBar = signUpAppBar;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.workSearch = workSearch;
    this.workSubtitle = workSubtitle;
    this.workTitle = workTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingOpportunityInterestFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the tree is returned detached, and the root's layout_ attributes give no
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingOpportunityInterestFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attaching, so inflate returns the layout root and not the parent
    // that bind would otherwise receive.
    View root = inflater.inflate(R.layout.onboarding_opportunity_interest_fragment, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even on a freshly inflated tree, so a layout edit that drops any of the eighteen
    // ids fails here at once.
    return bind(root);
  }

  @NonNull
  public static OnboardingOpportunityInterestFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id names the view that was not
      // found.
      id = R.id.actionBarBackAction;
      TextView actionBarBackAction = ViewBindings.findChildViewById(rootView, R.id.actionBarBackAction);
      if (actionBarBackAction == null) {
        break missingId;
      }

      id = R.id.button_current_location;
      // Assigning the generic result to a LinearLayout adds a cast. A view with this id but
      // another class throws ClassCastException here, not the missing-view exception.
      LinearLayout buttonCurrentLocation = ViewBindings.findChildViewById(rootView, R.id.button_current_location);
      if (buttonCurrentLocation == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      // Nested ConstraintLayouts are found by id like leaf views. Their contents are not checked.
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout2);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout3);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.discover_onboarding_tv_title;
      TextView discoverOnboardingTvTitle = ViewBindings.findChildViewById(rootView, R.id.discover_onboarding_tv_title);
      if (discoverOnboardingTvTitle == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, R.id.guideline6);
      if (guideline6 == null) {
        break missingId;
      }

      // Example: if interests_chip is missing, the first six lookups pass, id is set to
      // R.id.interests_chip, the lookup returns null, and the break skips the constructor with
      // that id still held.
      id = R.id.interests_chip;
      ChipGroup interestsChip = ViewBindings.findChildViewById(rootView, R.id.interests_chip);
      if (interestsChip == null) {
        break missingId;
      }

      id = R.id.location_chip;
      ChipGroup locationChip = ViewBindings.findChildViewById(rootView, R.id.location_chip);
      if (locationChip == null) {
        break missingId;
      }

      id = R.id.onboarding_bottom_view;
      ConstraintLayout onboardingBottomView = ViewBindings.findChildViewById(rootView, R.id.onboarding_bottom_view);
      if (onboardingBottomView == null) {
        break missingId;
      }

      id = R.id.onboarding_et_search;
      // Two EditText fields come from different ids, onboarding_et_search here and work_search
      // below. Each lookup is checked on its own.
      EditText onboardingEtSearch = ViewBindings.findChildViewById(rootView, R.id.onboarding_et_search);
      if (onboardingEtSearch == null) {
        break missingId;
      }

      id = R.id.onboarding_right_button;
      Button onboardingRightButton = ViewBindings.findChildViewById(rootView, R.id.onboarding_right_button);
      if (onboardingRightButton == null) {
        break missingId;
      }

      id = R.id.onboarding_tv_header_fow;
      TextView onboardingTvHeaderFow = ViewBindings.findChildViewById(rootView, R.id.onboarding_tv_header_fow);
      if (onboardingTvHeaderFow == null) {
        break missingId;
      }

      // sign_up_app_bar is the last ConstraintLayout looked up. Like constraintLayout2 and
      // constraintLayout3, it is only checked for presence and type.
      id = R.id.sign_up_app_bar;
      ConstraintLayout signUpAppBar = ViewBindings.findChildViewById(rootView, R.id.sign_up_app_bar);
      if (signUpAppBar == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, R.id.textView36);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, R.id.textView37);
      if (textView37 == null) {
        break missingId;
      }

      // Lookup order follows the field order, so when several views are missing, the message names
      // the earliest one in this sequence.
      id = R.id.work_search;
      EditText workSearch = ViewBindings.findChildViewById(rootView, R.id.work_search);
      if (workSearch == null) {
        break missingId;
      }

      id = R.id.work_subtitle;
      TextView workSubtitle = ViewBindings.findChildViewById(rootView, R.id.work_subtitle);
      if (workSubtitle == null) {
        break missingId;
      }

      id = R.id.work_title;
      TextView workTitle = ViewBindings.findChildViewById(rootView, R.id.work_title);
      if (workTitle == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The cast of rootView needs the layout
      // root to be a ConstraintLayout.
      return new OnboardingOpportunityInterestFragmentBinding((ConstraintLayout) rootView,
          actionBarBackAction, buttonCurrentLocation, constraintLayout2, constraintLayout3,
          discoverOnboardingTvTitle, guideline6, interestsChip, locationChip,
          onboardingBottomView, onboardingEtSearch, onboardingRightButton, onboardingTvHeaderFow,
          signUpAppBar, textView36, textView37, workSearch, workSubtitle, workTitle);
    }
    // Converts the id from the failed step into a name in package:type/entry form, for example
    // ending in id/work_title when the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
