/*
 * Holds typed references to the views of the fragment_people_onboarding_follow_invite_changemaker
 * layout: a back action, an app bar, a guideline, the bottom bar and its two buttons, a
 * RecyclerView and a skip text view. The layout is inflated detached, optionally added to a
 * parent, and passed to bind. bind checks the eight ids one after another in declaration order and
 * builds the object only when each is found. The first absent id ends the checks and is reported
 * in a NullPointerException, so later ids are never looked up in that case.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class FragmentPeopleOnboardingFollowInviteChangemakerBinding implements ViewBinding {
  /**
   * Not a public field; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionBarBackAction;

  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ConstraintLayout onboardingBottomView;

  @NonNull
  public final Button onboardingLeftButton;

  @NonNull
  public final Button onboardingRightButton;

  @NonNull
  public final RecyclerView peopleFollowOnboardingRv;

  @NonNull
  public final TextView peopleFollowOnboardingSkip;

  private FragmentPeopleOnboardingFollowInviteChangemakerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionBarBackAction, @NonNull ConstraintLayout appBar,
      @NonNull Guideline guideline6, @NonNull ConstraintLayout onboardingBottomView,
      @NonNull Button onboardingLeftButton, @NonNull Button onboardingRightButton,
      @NonNull RecyclerView peopleFollowOnboardingRv, @NonNull TextView peopleFollowOnboardingSkip) {
    this.rootView = rootView;
    this.actionBarBackAction = actionBarBackAction;
    this.appBar = appBar;
    this.guideline6 = guideline6;
    this.onboardingBottomView = onboardingBottomView;
    this.onboardingLeftButton = onboardingLeftButton;
    this.onboardingRightButton = onboardingRightButton;
    this.peopleFollowOnboardingRv = peopleFollowOnboardingRv;
    this.peopleFollowOnboardingSkip = peopleFollowOnboardingSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeopleOnboardingFollowInviteChangemakerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeopleOnboardingFollowInviteChangemakerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards means root is the layout root in both cases, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.fragment_people_onboarding_follow_invite_changemaker, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeopleOnboardingFollowInviteChangemakerBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup; after a break it identifies the missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: the
      // first in this sequence wins.
      id = R.id.actionBarBackAction;
      TextView actionBarBackAction = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackAction == null) {
        break missingId;
      }

      id = R.id.app_bar;
      ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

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

      id = R.id.people_follow_onboarding_rv;
      RecyclerView peopleFollowOnboardingRv = ViewBindings.findChildViewById(rootView, id);
      if (peopleFollowOnboardingRv == null) {
        break missingId;
      }

      id = R.id.people_follow_onboarding_skip;
      TextView peopleFollowOnboardingSkip = ViewBindings.findChildViewById(rootView, id);
      if (peopleFollowOnboardingSkip == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new FragmentPeopleOnboardingFollowInviteChangemakerBinding((ConstraintLayout) rootView,
          actionBarBackAction, appBar, guideline6, onboardingBottomView, onboardingLeftButton,
          onboardingRightButton, peopleFollowOnboardingRv, peopleFollowOnboardingSkip);
    }
    // Example: if both app_bar and the RecyclerView are missing, the check stops at app_bar, so
    // the message names R.id.app_bar only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
