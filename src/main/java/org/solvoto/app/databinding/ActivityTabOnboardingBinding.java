/*
 * Wraps the activity_tab_onboarding layout, whose ConstraintLayout root holds one required
 * FrameLayout. Inflating loads the layout and calls bind, which throws if that FrameLayout is
 * absent and otherwise builds the binding around the root.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ActivityTabOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout onboardingFragmentContainer;

  private ActivityTabOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout onboardingFragmentContainer) {
    this.rootView = rootView;
    this.onboardingFragmentContainer = onboardingFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never attaches. A true attachToParent needs a
    // non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_tab_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabOnboardingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.onboarding_fragment_container;
      FrameLayout onboardingFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardingFragmentContainer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view exception.
      return new ActivityTabOnboardingBinding((ConstraintLayout) rootView,
          onboardingFragmentContainer);
    }
    // E.g. a missing container yields a message ending in id/onboarding_fragment_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
