/*
 * Binds the fragment_onboarding_changemaker layout into one object with six child references and
 * the ConstraintLayout root. The children are a Guideline, an ImageView, a nested
 * ConstraintLayout, a Button and two TextViews. inflate creates the view tree and hands its root
 * to bind. bind finds each child by ID in declaration order and stops at the first one it cannot
 * find, throwing NullPointerException with that ID's resource name. Callers read the public final
 * fields. The one-argument inflate gives the tree no parent.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class FragmentOnboardingChangemakerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ConstraintLayout onboardingBottomView;

  @NonNull
  public final Button peopleChangemakerCta;

  @NonNull
  public final TextView tvChangemakersDesc;

  @NonNull
  public final TextView tvChangemakersTitle;

  private FragmentOnboardingChangemakerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline6, @NonNull ImageView imageView8,
      @NonNull ConstraintLayout onboardingBottomView, @NonNull Button peopleChangemakerCta,
      @NonNull TextView tvChangemakersDesc, @NonNull TextView tvChangemakersTitle) {
    this.rootView = rootView;
    this.guideline6 = guideline6;
    this.imageView8 = imageView8;
    this.onboardingBottomView = onboardingBottomView;
    this.peopleChangemakerCta = peopleChangemakerCta;
    this.tvChangemakersDesc = tvChangemakersDesc;
    this.tvChangemakersTitle = tvChangemakersTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingChangemakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingChangemakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching; when attachToParent is true it is added through
    // addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_onboarding_changemaker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingChangemakerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The Guideline is looked up like any other child, so removing it from the layout makes bind
      // fail even if nothing reads the field.
      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      // onboarding_bottom_view is itself a ConstraintLayout found by ID inside the root, so the
      // root and this field are distinct views.
      id = R.id.onboarding_bottom_view;
      ConstraintLayout onboardingBottomView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBottomView == null) {
        break missingId;
      }

      id = R.id.people_changemaker_cta;
      Button peopleChangemakerCta = ViewBindings.findChildViewById(rootView, id);
      if (peopleChangemakerCta == null) {
        break missingId;
      }

      id = R.id.tv_changemakers_desc;
      TextView tvChangemakersDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChangemakersDesc == null) {
        break missingId;
      }

      // Last lookup; reaching it means the five earlier IDs were all found, so a failure here
      // names only tv_changemakers_title.
      id = R.id.tv_changemakers_title;
      TextView tvChangemakersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangemakersTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout, or ClassCastException
      // is thrown before any field is set.
      return new FragmentOnboardingChangemakerBinding((ConstraintLayout) rootView, guideline6,
          imageView8, onboardingBottomView, peopleChangemakerCta, tvChangemakersDesc,
          tvChangemakersTitle);
    }
    // The recorded ID is turned into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
