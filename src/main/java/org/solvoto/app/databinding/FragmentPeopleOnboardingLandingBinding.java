/*
 * Collects typed references to the views of the fragment_people_onboarding_landing layout,
 * including a header, an app bar, the bottom bar with two buttons, four text pairs named tvCg and
 * tvIcon, and a WebView. inflate produces the root and bind resolves each required child by id in
 * a fixed sequence. The object is constructed only after every lookup has returned non-null. The
 * root itself fills both the private root and fragmentPeopleLandingParent, so the two refer to the
 * same ConstraintLayout. A missing child causes a NullPointerException carrying that child's
 * resource name.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class FragmentPeopleOnboardingLandingBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as fragmentPeopleLandingParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionBarBackAction;

  /**
   * Not found by id but taken from the root, so it cannot differ from getRoot().
   */
  @NonNull
  public final ConstraintLayout fragmentPeopleLandingParent;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ConstraintLayout onboardingBottomView;

  @NonNull
  public final Button onboardingLeftButton;

  @NonNull
  public final Button onboardingRightButton;

  @NonNull
  public final TextView peopleOnboardingLandingHeader;

  @NonNull
  public final ConstraintLayout signUpAppBar;

  @NonNull
  public final TextView tvCgHelp;

  @NonNull
  public final TextView tvCgIntroduce;

  @NonNull
  public final TextView tvCgLatest;

  @NonNull
  public final TextView tvCgPositive;

  @NonNull
  public final TextView tvIconHelp;

  @NonNull
  public final TextView tvIconInvite;

  @NonNull
  public final TextView tvIconLatest;

  @NonNull
  public final TextView tvIconPositive;

  /**
   * Looked up last, so it is found only after the other required ids have passed.
   */
  @NonNull
  public final WebView wvPeopleOnboarding;

  private FragmentPeopleOnboardingLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionBarBackAction, @NonNull ConstraintLayout fragmentPeopleLandingParent,
      @NonNull Guideline guideline6, @NonNull ConstraintLayout onboardingBottomView,
      @NonNull Button onboardingLeftButton, @NonNull Button onboardingRightButton,
      @NonNull TextView peopleOnboardingLandingHeader, @NonNull ConstraintLayout signUpAppBar,
      @NonNull TextView tvCgHelp, @NonNull TextView tvCgIntroduce, @NonNull TextView tvCgLatest,
      @NonNull TextView tvCgPositive, @NonNull TextView tvIconHelp, @NonNull TextView tvIconInvite,
      @NonNull TextView tvIconLatest, @NonNull TextView tvIconPositive,
      @NonNull WebView wvPeopleOnboarding) {
    this.rootView = rootView;
    this.actionBarBackAction = actionBarBackAction;
    this.fragmentPeopleLandingParent = fragmentPeopleLandingParent;
    this.guideline6 = guideline6;
    this.onboardingBottomView = onboardingBottomView;
    this.onboardingLeftButton = onboardingLeftButton;
    this.onboardingRightButton = onboardingRightButton;
    this.peopleOnboardingLandingHeader = peopleOnboardingLandingHeader;
    this.signUpAppBar = signUpAppBar;
    this.tvCgHelp = tvCgHelp;
    this.tvCgIntroduce = tvCgIntroduce;
    this.tvCgLatest = tvCgLatest;
    this.tvCgPositive = tvCgPositive;
    this.tvIconHelp = tvIconHelp;
    this.tvIconInvite = tvIconInvite;
    this.tvIconLatest = tvIconLatest;
    this.tvIconPositive = tvIconPositive;
    this.wvPeopleOnboarding = wvPeopleOnboarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeopleOnboardingLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeopleOnboardingLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's root rather than the parent, which
    // bind relies on.
    View root = inflater.inflate(R.layout.fragment_people_onboarding_landing, parent, false);
    if (attachToParent) {
      // With a null parent and a true flag this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeopleOnboardingLandingBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor and reaches the exception code, with
    // id left at the failed lookup.
    missingId: {
      // The first id in the sequence; the order of the lookups here, not the field order, decides
      // which missing view is reported.
      id = R.id.actionBarBackAction;
      TextView actionBarBackAction = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackAction == null) {
        break missingId;
      }

      // This cast happens after the back action lookup, so a missing back action is reported
      // before a wrongly typed root would throw ClassCastException.
      ConstraintLayout fragmentPeopleLandingParent = (ConstraintLayout) rootView;

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.onboarding_bottom_view;
      ConstraintLayout onboardingBottomView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBottomView == null) {
        break missingId;
      }

      id = R.id.onboarding_left_button;
      Button onboardingLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLeftButton == null) {
        break missingId;
      }

      id = R.id.onboarding_right_button;
      Button onboardingRightButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingRightButton == null) {
        break missingId;
      }

      id = R.id.people_onboarding_landing_header;
      TextView peopleOnboardingLandingHeader = ViewBindings.findChildViewById(rootView, id);
      if (peopleOnboardingLandingHeader == null) {
        break missingId;
      }

      // A second ConstraintLayout in the tree, distinct from the root; it is found by id.
      id = R.id.sign_up_app_bar;
      ConstraintLayout signUpAppBar = ViewBindings.findChildViewById(rootView, id);
      if (signUpAppBar == null) {
        break missingId;
      }

      id = R.id.tv_cg_help;
      TextView tvCgHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvCgHelp == null) {
        break missingId;
      }

      id = R.id.tv_cg_introduce;
      TextView tvCgIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvCgIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_cg_latest;
      TextView tvCgLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvCgLatest == null) {
        break missingId;
      }

      id = R.id.tv_cg_positive;
      TextView tvCgPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvCgPositive == null) {
        break missingId;
      }

      id = R.id.tv_icon_help;
      TextView tvIconHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvIconHelp == null) {
        break missingId;
      }

      id = R.id.tv_icon_invite;
      TextView tvIconInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvIconInvite == null) {
        break missingId;
      }

      id = R.id.tv_icon_latest;
      TextView tvIconLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvIconLatest == null) {
        break missingId;
      }

      id = R.id.tv_icon_positive;
      TextView tvIconPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvIconPositive == null) {
        break missingId;
      }

      // WebView is the last check; if it is the only missing child, fifteen lookups succeed before
      // the break.
      id = R.id.wv_people_onboarding;
      WebView wvPeopleOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (wvPeopleOnboarding == null) {
        break missingId;
      }

      // The root is cast again for the private field; the cast at the earlier step already ensured
      // it is a ConstraintLayout.
      return new FragmentPeopleOnboardingLandingBinding((ConstraintLayout) rootView,
          actionBarBackAction, fragmentPeopleLandingParent, guideline6, onboardingBottomView,
          onboardingLeftButton, onboardingRightButton, peopleOnboardingLandingHeader, signUpAppBar,
          tvCgHelp, tvCgIntroduce, tvCgLatest, tvCgPositive, tvIconHelp, tvIconInvite, tvIconLatest,
          tvIconPositive, wvPeopleOnboarding);
    }
    // Example: if tv_cg_latest is absent, id equals R.id.tv_cg_latest, and the message ends with
    // its resource name even when later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
