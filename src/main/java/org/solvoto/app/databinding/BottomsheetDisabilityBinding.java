/*
 * Binds the three TextViews of the bottomsheet_disability layout, whose root must be a
 * LinearLayout, to final fields. inflate builds the tree and passes it to bind, which resolves
 * each child id in turn. bind throws a NullPointerException naming the first id it cannot find. A
 * binding holds no state beyond these references.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

/**
 * Its constructor is private, so every instance comes from bind with all three views present.
 */
public final class BottomsheetDisabilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView onboardingDisabilityDecline;

  @NonNull
  public final TextView onboardingDisabilityDisable;

  @NonNull
  public final TextView onboardingDisabilityNotDisable;

  private BottomsheetDisabilityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView onboardingDisabilityDecline, @NonNull TextView onboardingDisabilityDisable,
      @NonNull TextView onboardingDisabilityNotDisable) {
    this.rootView = rootView;
    this.onboardingDisabilityDecline = onboardingDisabilityDecline;
    this.onboardingDisabilityDisable = onboardingDisabilityDisable;
    this.onboardingDisabilityNotDisable = onboardingDisabilityNotDisable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetDisabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root comes back detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetDisabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens below and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheet_disability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetDisabilityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order decline, disable, not_disable. The first miss breaks out with id
    // still set to that view's id, so if only not_disable is absent the message names
    // onboarding_disability_not_disable.
    missingId: {
      id = R.id.onboarding_disability_decline;
      TextView onboardingDisabilityDecline = ViewBindings.findChildViewById(rootView, id);
      if (onboardingDisabilityDecline == null) {
        break missingId;
      }

      id = R.id.onboarding_disability_disable;
      TextView onboardingDisabilityDisable = ViewBindings.findChildViewById(rootView, id);
      if (onboardingDisabilityDisable == null) {
        break missingId;
      }

      id = R.id.onboarding_disability_not_disable;
      TextView onboardingDisabilityNotDisable = ViewBindings.findChildViewById(rootView, id);
      if (onboardingDisabilityNotDisable == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the root is not a LinearLayout.
      return new BottomsheetDisabilityBinding((LinearLayout) rootView, onboardingDisabilityDecline,
          onboardingDisabilityDisable, onboardingDisabilityNotDisable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
