/*
 * Holds typed references to the views of the people onboarding screen, whose ConstraintLayout root
 * carries a toolbar, a bottom bar, a fragment container and several buttons. Both inflate
 * overloads inflate R.layout.activity_people_onboarding and pass the root to bind. bind looks up
 * twelve children by ID in a fixed order and builds the object only when all of them exist. The
 * first absent child ends binding with a NullPointerException that names its resource.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ActivityPeopleOnboardingBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bootomBarContainer;

  @NonNull
  public final Button buttonLeftBoxed;

  @NonNull
  public final Button buttonRight;

  @NonNull
  public final FrameLayout containerFragment;

  /**
   * A Guideline only anchors constraints and draws nothing, yet bind still treats its absence as
   * fatal.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imageViewBack;

  /**
   * The camelCase form of the snake_case ID onboarding_continue_button; onboardingDiscoverSolvoto
   * maps from onboarding_discover_solvoto in the same way.
   */
  @NonNull
  public final Button onboardingContinueButton;

  @NonNull
  public final TextView onboardingDiscoverSolvoto;

  @NonNull
  public final TextView textViewSkip;

  @NonNull
  public final TextView textViewToolbarTitle;

  @NonNull
  public final TextView textViewbottomLeft;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  private ActivityPeopleOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bootomBarContainer, @NonNull Button buttonLeftBoxed,
      @NonNull Button buttonRight, @NonNull FrameLayout containerFragment,
      @NonNull Guideline guideline4, @NonNull ImageView imageViewBack,
      @NonNull Button onboardingContinueButton, @NonNull TextView onboardingDiscoverSolvoto,
      @NonNull TextView textViewSkip, @NonNull TextView textViewToolbarTitle,
      @NonNull TextView textViewbottomLeft, @NonNull ConstraintLayout toolbarContainer) {
    this.rootView = rootView;
    this.bootomBarContainer = bootomBarContainer;
    this.buttonLeftBoxed = buttonLeftBoxed;
    this.buttonRight = buttonRight;
    this.containerFragment = containerFragment;
    this.guideline4 = guideline4;
    this.imageViewBack = imageViewBack;
    this.onboardingContinueButton = onboardingContinueButton;
    this.onboardingDiscoverSolvoto = onboardingDiscoverSolvoto;
    this.textViewSkip = textViewSkip;
    this.textViewToolbarTitle = textViewToolbarTitle;
    this.textViewbottomLeft = textViewbottomLeft;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeopleOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root has no container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeopleOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the explicit addView below does the
    // attaching, which avoids adding the root twice.
    View root = inflater.inflate(R.layout.activity_people_onboarding, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleOnboardingBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // Any break leaves this block with id set to the ID that failed; control then reaches the
    // exception instead of the constructor.
    missingId: {
      id = R.id.bootomBarContainer;
      ConstraintLayout bootomBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (bootomBarContainer == null) {
        break missingId;
      }

      id = R.id.buttonLeftBoxed;
      Button buttonLeftBoxed = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeftBoxed == null) {
        break missingId;
      }

      id = R.id.buttonRight;
      Button buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.containerFragment;
      FrameLayout containerFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerFragment == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      // Layout IDs here are snake_case. Searching the layout for onboarding_continue_button, not
      // for the field name, finds the view this checks.
      id = R.id.onboarding_continue_button;
      Button onboardingContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingContinueButton == null) {
        break missingId;
      }

      id = R.id.onboarding_discover_solvoto;
      TextView onboardingDiscoverSolvoto = ViewBindings.findChildViewById(rootView, id);
      if (onboardingDiscoverSolvoto == null) {
        break missingId;
      }

      id = R.id.textViewSkip;
      TextView textViewSkip = ViewBindings.findChildViewById(rootView, id);
      if (textViewSkip == null) {
        break missingId;
      }

      id = R.id.textViewToolbarTitle;
      TextView textViewToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewToolbarTitle == null) {
        break missingId;
      }

      id = R.id.textViewbottomLeft;
      TextView textViewbottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewbottomLeft == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The root is cast only after all child lookups succeed. A root of another type therefore
      // fails here with ClassCastException instead of the missing-view exception.
      return new ActivityPeopleOnboardingBinding((ConstraintLayout) rootView, bootomBarContainer,
          buttonLeftBoxed, buttonRight, containerFragment, guideline4, imageViewBack,
          onboardingContinueButton, onboardingDiscoverSolvoto, textViewSkip, textViewToolbarTitle,
          textViewbottomLeft, toolbarContainer);
    }
    // Turns the failed numeric ID into its package:type/entry resource name for the message. For
    // example, a missing toolbarContainer is reported under its own name, not as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
