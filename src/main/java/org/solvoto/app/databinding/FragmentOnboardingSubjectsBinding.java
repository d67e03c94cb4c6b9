/*
 * Holds typed references to the views of the fragment_onboarding_subjects layout, built either by
 * inflating the layout or by binding an existing root. Both inflate overloads lead into bind. bind
 * looks up the 11 child views one at a time and throws on the first one that is absent, so a
 * returned instance never has a null field. Along with text views and a button, it exposes a
 * Material ChipGroup, a SpinKitView and a plain View, and leaves it to the caller how they are
 * shown.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.chip.ChipGroup;

import org.solvoto.app.R;

public final class FragmentOnboardingSubjectsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionBarBackAction;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ConstraintLayout onboardingBottomView;

  @NonNull
  public final ChipGroup onboardingChipgroup;

  @NonNull
  public final SpinKitView onboardingLoader;

  /**
   * Typed as plain View, so any view class under onboarding_loading_overlay satisfies the lookup.
   */
  @NonNull
  public final View onboardingLoadingOverlay;

  @NonNull
  public final Button onboardingRightButton;

  /**
   * Looked up as EditText, so the layout entry under onboarding_tv_cta must be an EditText or
   * subclass; the uni-cities binding types the same ID as TextView in its own layout.
   */
  @NonNull
  public final EditText onboardingTvCta;

  @NonNull
  public final TextView onboardingTvDescSubjects;

  @NonNull
  public final TextView onboardingTvHeaderSubjects;

  @NonNull
  public final ConstraintLayout signUpAppBar;

  /**
   * Called only from bind, which has already rejected every null view.
   */
  private FragmentOnboardingSubjectsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionBarBackAction, @NonNull Guideline guideline6,
      @NonNull ConstraintLayout onboardingBottomView, @NonNull ChipGroup onboardingChipgroup,
      @NonNull SpinKitView onboardingLoader, @NonNull View onboardingLoadingOverlay,
      @NonNull Button onboardingRightButton, @NonNull EditText onboardingTvCta,
      @NonNull TextView onboardingTvDescSubjects, @NonNull TextView onboardingTvHeaderSubjects,
      @NonNull ConstraintLayout signUpAppBar) {
    this.rootView = rootView;
    this.actionBarBackAction = actionBarBackAction;
    this.guideline6 = guideline6;
    this.onboardingBottomView = onboardingBottomView;
    this.onboardingChipgroup = onboardingChipgroup;
    this.onboardingLoader = onboardingLoader;
    this.onboardingLoadingOverlay = onboardingLoadingOverlay;
    this.onboardingRightButton = onboardingRightButton;
    this.onboardingTvCta = onboardingTvCta;
    this.onboardingTvDescSubjects = onboardingTvDescSubjects;
    this.onboardingTvHeaderSubjects = onboardingTvHeaderSubjects;
    this.signUpAppBar = signUpAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingSubjectsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingSubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can size layout params for it; false defers
    // attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_onboarding_subjects, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingSubjectsBinding bind(@NonNull View rootView) {
    // The ID is recorded before each lookup so a missing view can be named in the error.
    int id;
    // Lookups run in declaration order, and the first failure jumps past the return with id still
    // set to the failing ID.
    missingId: {
      id = R.id.actionBarBackAction;
      TextView actionBarBackAction = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackAction == null) {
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

      id = R.id.onboarding_chipgroup;
      ChipGroup onboardingChipgroup = ViewBindings.findChildViewById(rootView, id);
      if (onboardingChipgroup == null) {
        break missingId;
      }

      // For example, if onboarding_loader is missing, the four lookups before it succeed, id is
      // left at R.id.onboarding_loader, and the error names that entry.
      id = R.id.onboarding_loader;
      SpinKitView onboardingLoader = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLoader == null) {
        break missingId;
      }

      id = R.id.onboarding_loading_overlay;
      View onboardingLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLoadingOverlay == null) {
        break missingId;
      }

      id = R.id.onboarding_right_button;
      Button onboardingRightButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingRightButton == null) {
        break missingId;
      }

      id = R.id.onboarding_tv_cta;
      EditText onboardingTvCta = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTvCta == null) {
        break missingId;
      }

      id = R.id.onboarding_tv_desc_subjects;
      TextView onboardingTvDescSubjects = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTvDescSubjects == null) {
        break missingId;
      }

      id = R.id.onboarding_tv_header_subjects;
      TextView onboardingTvHeaderSubjects = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTvHeaderSubjects == null) {
        break missingId;
      }

      id = R.id.sign_up_app_bar;
      ConstraintLayout signUpAppBar = ViewBindings.findChildViewById(rootView, id);
      if (signUpAppBar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after every lookup
      // has passed.
      return new FragmentOnboardingSubjectsBinding((ConstraintLayout) rootView,
          actionBarBackAction, guideline6, onboardingBottomView, onboardingChipgroup,
          onboardingLoader, onboardingLoadingOverlay, onboardingRightButton, onboardingTvCta,
          onboardingTvDescSubjects, onboardingTvHeaderSubjects, signUpAppBar);
    }
    // getResourceName gives the package:type/entry form of the ID, which is what appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
