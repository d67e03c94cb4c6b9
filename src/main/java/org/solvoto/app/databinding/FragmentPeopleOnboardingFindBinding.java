/*
 * Wraps the views of the fragment_people_onboarding_find layout in typed public fields. The layout
 * has a ConstraintLayout root with an app bar, a guideline, a bottom bar with left and right
 * buttons, a RecyclerView and two text views. inflate creates the view tree and hands it to bind.
 * bind resolves all eight children by id and only then calls the private constructor, so a built
 * object never holds a null field. A missing child stops the lookups at that point and throws
 * NullPointerException with the resource name of that id.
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

public final class FragmentPeopleOnboardingFindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final RecyclerView peopleFindOnboardingRv;

  @NonNull
  public final TextView peopleFollowOnboardingSkip;

  @NonNull
  public final TextView peopleOnboardingTvTitle;

  private FragmentPeopleOnboardingFindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appBar, @NonNull Guideline guideline6,
      @NonNull ConstraintLayout onboardingBottomView, @NonNull Button onboardingLeftButton,
      @NonNull Button onboardingRightButton, @NonNull RecyclerView peopleFindOnboardingRv,
      @NonNull TextView peopleFollowOnboardingSkip, @NonNull TextView peopleOnboardingTvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.guideline6 = guideline6;
    this.onboardingBottomView = onboardingBottomView;
    this.onboardingLeftButton = onboardingLeftButton;
    this.onboardingRightButton = onboardingRightButton;
    this.peopleFindOnboardingRv = peopleFindOnboardingRv;
    this.peopleFollowOnboardingSkip = peopleFollowOnboardingSkip;
    this.peopleOnboardingTvTitle = peopleOnboardingTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeopleOnboardingFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root that is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeopleOnboardingFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false so the inflater returns the layout root itself; attaching,
    // when asked, happens on the next line.
    View root = inflater.inflate(R.layout.fragment_people_onboarding_find, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeopleOnboardingFindBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // exception below, with id still set to the failed lookup.
    missingId: {
      id = R.id.app_bar;
      ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.guideline6;
      // A Guideline is a View, so it is found by id like the others even though it draws nothing.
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

      id = R.id.people_find_onboarding_rv;
      RecyclerView peopleFindOnboardingRv = ViewBindings.findChildViewById(rootView, id);
      if (peopleFindOnboardingRv == null) {
        break missingId;
      }

      id = R.id.people_follow_onboarding_skip;
      TextView peopleFollowOnboardingSkip = ViewBindings.findChildViewById(rootView, id);
      if (peopleFollowOnboardingSkip == null) {
        break missingId;
      }

      id = R.id.people_onboarding_tv_title;
      TextView peopleOnboardingTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (peopleOnboardingTvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentPeopleOnboardingFindBinding((ConstraintLayout) rootView, appBar, guideline6,
          onboardingBottomView, onboardingLeftButton, onboardingRightButton, peopleFindOnboardingRv,
          peopleFollowOnboardingSkip, peopleOnboardingTvTitle);
    }
    // Example: if people_find_onboarding_rv is absent, the five earlier lookups passed, id equals
    // R.id.people_find_onboarding_rv, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
