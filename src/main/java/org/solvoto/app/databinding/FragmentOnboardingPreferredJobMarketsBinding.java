/*
 * Binds the views of the fragment_onboarding_preferred_job_markets layout to typed fields. inflate
 * builds the view tree and passes its root to bind. bind resolves eight children by ID in a fixed
 * order, and either returns an instance holding them or throws a NullPointerException naming the
 * first ID it could not resolve. getRoot returns the root ConstraintLayout given to bind.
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

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.chip.ChipGroup;

import org.solvoto.app.R;

/**
 * The constructor is private and only bind calls it, so any instance holds all eight views.
 */
public final class FragmentOnboardingPreferredJobMarketsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionBarBackAction;

  @NonNull
  public final ChipGroup onboardingChipgroup;

  @NonNull
  public final SpinKitView onboardingLoader;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup in bind.
   */
  @NonNull
  public final View onboardingLoadingOverlay;

  @NonNull
  public final TextView onboardingTvCta;

  @NonNull
  public final TextView onboardingTvDescJobMarkets;

  @NonNull
  public final TextView onboardingTvHeaderJobMarkets;

  @NonNull
  public final ConstraintLayout signUpAppBar;

  /**
   * Only assigns fields; the null checks have already happened in bind.
   */
  private FragmentOnboardingPreferredJobMarketsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionBarBackAction, @NonNull ChipGroup onboardingChipgroup,
      @NonNull SpinKitView onboardingLoader, @NonNull View onboardingLoadingOverlay,
      @NonNull TextView onboardingTvCta, @NonNull TextView onboardingTvDescJobMarkets,
      @NonNull TextView onboardingTvHeaderJobMarkets, @NonNull ConstraintLayout signUpAppBar) {
    this.rootView = rootView;
    this.actionBarBackAction = actionBarBackAction;
    this.onboardingChipgroup = onboardingChipgroup;
    this.onboardingLoader = onboardingLoader;
    this.onboardingLoadingOverlay = onboardingLoadingOverlay;
    this.onboardingTvCta = onboardingTvCta;
    this.onboardingTvDescJobMarkets = onboardingTvDescJobMarkets;
    this.onboardingTvHeaderJobMarkets = onboardingTvHeaderJobMarkets;
    this.signUpAppBar = signUpAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the overload below with a null parent and no attaching.
   */
  @NonNull
  public static FragmentOnboardingPreferredJobMarketsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingPreferredJobMarketsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root rather than parent, while parent
    // still shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_onboarding_preferred_job_markets, parent, false);
    // If this is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by ID inside a labeled block; the first null result breaks out to the
   * throw after the block.
   */
  @NonNull
  public static FragmentOnboardingPreferredJobMarketsBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.actionBarBackAction;
      TextView actionBarBackAction = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackAction == null) {
        break missingId;
      }

      id = R.id.onboarding_chipgroup;
      ChipGroup onboardingChipgroup = ViewBindings.findChildViewById(rootView, id);
      if (onboardingChipgroup == null) {
        break missingId;
      }

      id = R.id.onboarding_loader;
      SpinKitView onboardingLoader = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLoader == null) {
        break missingId;
      }

      id = R.id.onboarding_loading_overlay;
      // Any view with this ID is accepted here, because the target type is View.
      View onboardingLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLoadingOverlay == null) {
        break missingId;
      }

      id = R.id.onboarding_tv_cta;
      TextView onboardingTvCta = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTvCta == null) {
        break missingId;
      }

      id = R.id.onboarding_tv_desc_job_markets;
      TextView onboardingTvDescJobMarkets = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTvDescJobMarkets == null) {
        break missingId;
      }

      id = R.id.onboarding_tv_header_job_markets;
      TextView onboardingTvHeaderJobMarkets = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTvHeaderJobMarkets == null) {
        break missingId;
      }

      id = R.id.sign_up_app_bar;
      ConstraintLayout signUpAppBar = ViewBindings.findChildViewById(rootView, id);
      if (signUpAppBar == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentOnboardingPreferredJobMarketsBinding((ConstraintLayout) rootView,
          actionBarBackAction, onboardingChipgroup, onboardingLoader, onboardingLoadingOverlay,
          onboardingTvCta, onboardingTvDescJobMarkets, onboardingTvHeaderJobMarkets, signUpAppBar);
    }
    // For example, if onboarding_loader is missing, the chip group and back action were found
    // first, the remaining views are not checked, and the message names the loader's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
