/*
 * Binds the activity_onboarding layout: a guideline, a bottom container, three buttons, a text
 * view and a fragment container, all under a ConstraintLayout root. The inflate overloads produce
 * the view tree and pass it to bind. bind checks the seven ids in a fixed order and either builds
 * the binding or throws, naming the first absent one.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

/**
 * The constructor is private and called only from bind, so every instance has passed all of bind's
 * null checks.
 */
public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guideline is bound like the other views, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ConstraintLayout onboardingBottomView;

  @NonNull
  public final Button onboardingContinueButton;

  @NonNull
  public final TextView onboardingDiscoverSolvoto;

  @NonNull
  public final FrameLayout onboardingFragmentContainer;

  @NonNull
  public final Button onboardingLeftButton;

  @NonNull
  public final Button onboardingRightButton;

  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline6, @NonNull ConstraintLayout onboardingBottomView,
      @NonNull Button onboardingContinueButton, @NonNull TextView onboardingDiscoverSolvoto,
      @NonNull FrameLayout onboardingFragmentContainer, @NonNull Button onboardingLeftButton,
      @NonNull Button onboardingRightButton) {
    this.rootView = rootView;
    this.guideline6 = guideline6;
    this.onboardingBottomView = onboardingBottomView;
    this.onboardingContinueButton = onboardingContinueButton;
    this.onboardingDiscoverSolvoto = onboardingDiscoverSolvoto;
    this.onboardingFragmentContainer = onboardingFragmentContainer;
    this.onboardingLeftButton = onboardingLeftButton;
    this.onboardingRightButton = onboardingRightButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so inflate returns the layout root. With attachToParent true, the
    // root is added afterwards, and parent must then not be null.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be named in the error.
    int id;
    // The checks run in field order; when several views are missing, only the first in this
    // sequence is reported.
    missingId: {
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

      id = R.id.onboarding_continue_button;
      // The variable's declared type sets the expected class. A view with this id but of another
      // type makes the generic lookup throw ClassCastException on assignment.
      Button onboardingContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingContinueButton == null) {
        break missingId;
      }

      id = R.id.onboarding_discover_solvoto;
      TextView onboardingDiscoverSolvoto = ViewBindings.findChildViewById(rootView, id);
      if (onboardingDiscoverSolvoto == null) {
        break missingId;
      }

      id = R.id.onboarding_fragment_container;
      FrameLayout onboardingFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardingFragmentContainer == null) {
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

      // Reached only after all seven lookups returned views; the root cast requires the layout's
      // root to be a ConstraintLayout.
      return new ActivityOnboardingBinding((ConstraintLayout) rootView, guideline6,
          onboardingBottomView, onboardingContinueButton, onboardingDiscoverSolvoto,
          onboardingFragmentContainer, onboardingLeftButton, onboardingRightButton);
    }
    // Worked case: if onboarding_left_button is absent, id still equals
    // R.id.onboarding_left_button here, so the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
