/*
 * Binds the eight TextViews of the bottomsheet_ethnicity layout, whose root must be a
 * LinearLayout, to final fields a caller can use directly. Both inflate overloads build the tree
 * and hand it to bind, and bind may also be called on a tree inflated elsewhere. bind looks up the
 * eight ids in a fixed order and constructs the binding only if all of them are found. Otherwise
 * it throws a NullPointerException naming the first missing id. The binding keeps no state beyond
 * these view references.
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

public final class BottomsheetEthnicityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView onboardingEthnicityAsian;

  @NonNull
  public final TextView onboardingEthnicityBlack;

  @NonNull
  public final TextView onboardingEthnicityDecline;

  @NonNull
  public final TextView onboardingEthnicityHispanic;

  @NonNull
  public final TextView onboardingEthnicityNative;

  @NonNull
  public final TextView onboardingEthnicityOther;

  @NonNull
  public final TextView onboardingEthnicityPacific;

  @NonNull
  public final TextView onboardingEthnicityWhite;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private BottomsheetEthnicityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView onboardingEthnicityAsian, @NonNull TextView onboardingEthnicityBlack,
      @NonNull TextView onboardingEthnicityDecline, @NonNull TextView onboardingEthnicityHispanic,
      @NonNull TextView onboardingEthnicityNative, @NonNull TextView onboardingEthnicityOther,
      @NonNull TextView onboardingEthnicityPacific, @NonNull TextView onboardingEthnicityWhite) {
    this.rootView = rootView;
    this.onboardingEthnicityAsian = onboardingEthnicityAsian;
    this.onboardingEthnicityBlack = onboardingEthnicityBlack;
    this.onboardingEthnicityDecline = onboardingEthnicityDecline;
    this.onboardingEthnicityHispanic = onboardingEthnicityHispanic;
    this.onboardingEthnicityNative = onboardingEthnicityNative;
    this.onboardingEthnicityOther = onboardingEthnicityOther;
    this.onboardingEthnicityPacific = onboardingEthnicityPacific;
    this.onboardingEthnicityWhite = onboardingEthnicityWhite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetEthnicityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the root detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetEthnicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root its layout params without attaching it. A true
    // attachToParent then adds it by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.bottomsheet_ethnicity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetEthnicityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error after the block names the view that was missing.
    int id;
    // Each null result leaves the block at once, so later ids are never looked up. For example, if
    // onboarding_ethnicity_native is missing, the asian, black, decline and hispanic views are
    // found first, id stops at R.id.onboarding_ethnicity_native, and that name appears in the
    // message.
    missingId: {
      id = R.id.onboarding_ethnicity_asian;
      TextView onboardingEthnicityAsian = ViewBindings.findChildViewById(rootView, id);
      if (onboardingEthnicityAsian == null) {
        break missingId;
      }

      id = R.id.onboarding_ethnicity_black;
      TextView onboardingEthnicityBlack = ViewBindings.findChildViewById(rootView, id);
      if (onboardingEthnicityBlack == null) {
        break missingId;
      }

      id = R.id.onboarding_ethnicity_decline;
      TextView onboardingEthnicityDecline = ViewBindings.findChildViewById(rootView, id);
      if (onboardingEthnicityDecline == null) {
        break missingId;
      }

      id = R.id.onboarding_ethnicity_hispanic;
      TextView onboardingEthnicityHispanic = ViewBindings.findChildViewById(rootView, id);
      if (onboardingEthnicityHispanic == null) {
        break missingId;
      }

      id = R.id.onboarding_ethnicity_native;
      TextView onboardingEthnicityNative = ViewBindings.findChildViewById(rootView, id);
      if (onboardingEthnicityNative == null) {
        break missingId;
      }

      id = R.id.onboarding_ethnicity_other;
      TextView onboardingEthnicityOther = ViewBindings.findChildViewById(rootView, id);
      if (onboardingEthnicityOther == null) {
        break missingId;
      }

      id = R.id.onboarding_ethnicity_pacific;
      TextView onboardingEthnicityPacific = ViewBindings.findChildViewById(rootView, id);
      if (onboardingEthnicityPacific == null) {
        break missingId;
      }

      id = R.id.onboarding_ethnicity_white;
      TextView onboardingEthnicityWhite = ViewBindings.findChildViewById(rootView, id);
      if (onboardingEthnicityWhite == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new BottomsheetEthnicityBinding((LinearLayout) rootView, onboardingEthnicityAsian,
          onboardingEthnicityBlack, onboardingEthnicityDecline, onboardingEthnicityHispanic,
          onboardingEthnicityNative, onboardingEthnicityOther, onboardingEthnicityPacific,
          onboardingEthnicityWhite);
    }
    // Turns the numeric id into its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
