/*
 * Binds the views of the fragment_onboarding_occupation_2 layout to typed fields. inflate builds
 * the view tree from that layout and passes its root to bind. bind looks up thirteen child views
 * by ID in a fixed order and returns an instance holding them, or throws a NullPointerException
 * naming the first ID it could not find. The returned object exposes the children as public final
 * fields and the root through getRoot.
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

/**
 * The constructor is private and only bind calls it, so an instance exists only after bind has
 * found all thirteen views.
 */
public final class FragmentOnboardingOccupation2Binding implements ViewBinding {
  /**
   * Holds the root passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView ivOnboardingOccupation;

  @NonNull
  public final ConstraintLayout labelLayout;

  @NonNull
  public final ConstraintLayout onboardingBottomView;

  @NonNull
  public final Button onboardingOccupationCTA;

  @NonNull
  public final TextView onboardingTvDescOccupation;

  @NonNull
  public final TextView onboardingTvHeadlineOccupation;

  @NonNull
  public final TextView tvIconCollege;

  @NonNull
  public final TextView tvIconHs;

  @NonNull
  public final TextView tvIconYp;

  @NonNull
  public final TextView tvLblCollege;

  @NonNull
  public final TextView tvLblHs;

  @NonNull
  public final TextView tvLblYp;

  /**
   * Assigns the fields without checking them, because bind has already rejected nulls.
   */
  private FragmentOnboardingOccupation2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline6, @NonNull ImageView ivOnboardingOccupation,
      @NonNull ConstraintLayout labelLayout, @NonNull ConstraintLayout onboardingBottomView,
      @NonNull Button onboardingOccupationCTA, @NonNull TextView onboardingTvDescOccupation,
      @NonNull TextView onboardingTvHeadlineOccupation, @NonNull TextView tvIconCollege,
      @NonNull TextView tvIconHs, @NonNull TextView tvIconYp, @NonNull TextView tvLblCollege,
      @NonNull TextView tvLblHs, @NonNull TextView tvLblYp) {
    this.rootView = rootView;
    this.guideline6 = guideline6;
    this.ivOnboardingOccupation = ivOnboardingOccupation;
    this.labelLayout = labelLayout;
    this.onboardingBottomView = onboardingBottomView;
    this.onboardingOccupationCTA = onboardingOccupationCTA;
    this.onboardingTvDescOccupation = onboardingTvDescOccupation;
    this.onboardingTvHeadlineOccupation = onboardingTvHeadlineOccupation;
    this.tvIconCollege = tvIconCollege;
    this.tvIconHs = tvIconHs;
    this.tvIconYp = tvIconYp;
    this.tvLblCollege = tvLblCollege;
    this.tvLblHs = tvLblHs;
    this.tvLblYp = tvLblYp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the layout root's size attributes are not turned into
   * parameters for any container.
   */
  @NonNull
  public static FragmentOnboardingOccupation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingOccupation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so inflate returns the inflated root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_occupation_2, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflate, so a layout missing an expected ID fails at inflation time, not
    // when a field is first used.
    return bind(root);
  }

  /**
   * The labeled block serves as an early exit. Each failed lookup breaks out to the lines after
   * it, skipping the return.
   */
  @NonNull
  public static FragmentOnboardingOccupation2Binding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the block is left by a break it holds the ID of the
    // lookup that failed.
    int id;
    missingId: {
      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.ivOnboardingOccupation;
      // Each lookup searches within rootView; null means the layout has no view with this ID.
      ImageView ivOnboardingOccupation = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboardingOccupation == null) {
        break missingId;
      }

      id = R.id.label_layout;
      ConstraintLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.onboarding_bottom_view;
      ConstraintLayout onboardingBottomView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBottomView == null) {
        break missingId;
      }

      id = R.id.onboardingOccupationCTA;
      Button onboardingOccupationCTA = ViewBindings.findChildViewById(rootView, id);
      if (onboardingOccupationCTA == null) {
        break missingId;
      }

      id = R.id.onboarding_tv_desc_occupation;
      TextView onboardingTvDescOccupation = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTvDescOccupation == null) {
        break missingId;
      }

      id = R.id.onboarding_tv_headline_occupation;
      TextView onboardingTvHeadlineOccupation = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTvHeadlineOccupation == null) {
        break missingId;
      }

      id = R.id.tvIconCollege;
      TextView tvIconCollege = ViewBindings.findChildViewById(rootView, id);
      if (tvIconCollege == null) {
        break missingId;
      }

      id = R.id.tvIconHs;
      TextView tvIconHs = ViewBindings.findChildViewById(rootView, id);
      if (tvIconHs == null) {
        break missingId;
      }

      id = R.id.tvIconYp;
      TextView tvIconYp = ViewBindings.findChildViewById(rootView, id);
      if (tvIconYp == null) {
        break missingId;
      }

      id = R.id.tvLblCollege;
      TextView tvLblCollege = ViewBindings.findChildViewById(rootView, id);
      if (tvLblCollege == null) {
        break missingId;
      }

      id = R.id.tvLblHs;
      TextView tvLblHs = ViewBindings.findChildViewById(rootView, id);
      if (tvLblHs == null) {
        break missingId;
      }

      id = R.id.tvLblYp;
      TextView tvLblYp = ViewBindings.findChildViewById(rootView, id);
      if (tvLblYp == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new FragmentOnboardingOccupation2Binding((ConstraintLayout) rootView, guideline6,
          ivOnboardingOccupation, labelLayout, onboardingBottomView, onboardingOccupationCTA,
          onboardingTvDescOccupation, onboardingTvHeadlineOccupation, tvIconCollege, tvIconHs,
          tvIconYp, tvLblCollege, tvLblHs, tvLblYp);
    }
    // Converts the int ID into its resource name, for example "org.solvoto.app:id/tvLblYp", for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tvIconHs is the first missing view, the eight lookups before it succeeded
    // and no later ID is checked. NullPointerException is unchecked, so callers of bind and
    // inflate declare nothing for it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
