/*
 * Gives typed access to the views of the diversity-info layout: a bottom ConstraintLayout, a left
 * button shown as a TextView, and one more text view. inflate optionally attaches the inflated
 * root and passes it to bind, which checks the three ids in order. If any is missing, it throws a
 * NullPointerException naming the first missing id, so a built object always has all three views.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ActivityDiversityInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout onboardingBottomView;

  @NonNull
  public final TextView onboardingLeftButton;

  @NonNull
  public final TextView textView4;

  /**
   * Only bind calls this, and only once all three lookups have returned views.
   */
  private ActivityDiversityInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout onboardingBottomView, @NonNull TextView onboardingLeftButton,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.onboardingBottomView = onboardingBottomView;
    this.onboardingLeftButton = onboardingLeftButton;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiversityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiversityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; when attachToParent is true, addView below
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_diversity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiversityInfoBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, which is the one reported when a lookup fails.
    int id;
    missingId: {
      id = R.id.onboarding_bottom_view;
      ConstraintLayout onboardingBottomView = ViewBindings.findChildViewById(rootView, R.id.onboarding_bottom_view);
      if (onboardingBottomView == null) {
        break missingId;
      }

      id = R.id.onboarding_left_button;
      // The left button is a TextView, so the lookup succeeds for any TextView subclass that has
      // this id.
      TextView onboardingLeftButton = ViewBindings.findChildViewById(rootView, R.id.onboarding_left_button);
      if (onboardingLeftButton == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, R.id.textView4);
      if (textView4 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws a
      // ClassCastException here.
      return new ActivityDiversityInfoBinding((ConstraintLayout) rootView, onboardingBottomView,
          onboardingLeftButton, textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
