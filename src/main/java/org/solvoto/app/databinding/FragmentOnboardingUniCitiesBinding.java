/*
 * Binds the eight child views of the fragment_onboarding_uni_cities layout, plus its
 * ConstraintLayout root, to typed final fields. The inflate overloads inflate the layout and then
 * call bind, which can also be used on its own with an inflated root. bind checks each view in a
 * fixed order and throws NullPointerException naming the first missing ID. So a returned instance
 * never holds a null field.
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

public final class FragmentOnboardingUniCitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionBarBackAction;

  @NonNull
  public final ChipGroup onboardingChipgroup;

  @NonNull
  public final SpinKitView onboardingLoader;

  @NonNull
  public final View onboardingLoadingOverlay;

  /**
   * Here onboarding_tv_cta is looked up as TextView, while the subjects binding types the same ID
   * as EditText; each binding checks against its own layout.
   */
  @NonNull
  public final TextView onboardingTvCta;

  @NonNull
  public final TextView onboardingTvDescUniCities;

  @NonNull
  public final TextView onboardingTvHeaderUniCities;

  @NonNull
  public final ConstraintLayout signUpAppBar;

  /**
   * Only bind calls this, after confirming each view is non-null.
   */
  private FragmentOnboardingUniCitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionBarBackAction, @NonNull ChipGroup onboardingChipgroup,
      @NonNull SpinKitView onboardingLoader, @NonNull View onboardingLoadingOverlay,
      @NonNull TextView onboardingTvCta, @NonNull TextView onboardingTvDescUniCities,
      @NonNull TextView onboardingTvHeaderUniCities, @NonNull ConstraintLayout signUpAppBar) {
    this.rootView = rootView;
    this.actionBarBackAction = actionBarBackAction;
    this.onboardingChipgroup = onboardingChipgroup;
    this.onboardingLoader = onboardingLoader;
    this.onboardingLoadingOverlay = onboardingLoadingOverlay;
    this.onboardingTvCta = onboardingTvCta;
    this.onboardingTvDescUniCities = onboardingTvDescUniCities;
    this.onboardingTvHeaderUniCities = onboardingTvHeaderUniCities;
    this.signUpAppBar = signUpAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingUniCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingUniCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only to create fitting layout params; false keeps the inflater
    // from attaching, which is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_onboarding_uni_cities, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingUniCitiesBinding bind(@NonNull View rootView) {
    // The ID is recorded before each lookup so a missing view can be named in the error.
    int id;
    // The first failed lookup exits this block with id naming that view, and the code after the
    // block turns it into the error.
    missingId: {
      id = R.id.actionBarBackAction;
      TextView actionBarBackAction = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackAction == null) {
        break missingId;
      }

      // For example, if onboarding_chipgroup is missing, only actionBarBackAction has been found,
      // id stays at R.id.onboarding_chipgroup, and that name appears in the message.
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
      View onboardingLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLoadingOverlay == null) {
        break missingId;
      }

      id = R.id.onboarding_tv_cta;
      TextView onboardingTvCta = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTvCta == null) {
        break missingId;
      }

      id = R.id.onboarding_tv_desc_uni_cities;
      TextView onboardingTvDescUniCities = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTvDescUniCities == null) {
        break missingId;
      }

      id = R.id.onboarding_tv_header_uni_cities;
      TextView onboardingTvHeaderUniCities = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTvHeaderUniCities == null) {
        break missingId;
      }

      id = R.id.sign_up_app_bar;
      ConstraintLayout signUpAppBar = ViewBindings.findChildViewById(rootView, id);
      if (signUpAppBar == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new FragmentOnboardingUniCitiesBinding((ConstraintLayout) rootView, actionBarBackAction,
          onboardingChipgroup, onboardingLoader, onboardingLoadingOverlay, onboardingTvCta,
          onboardingTvDescUniCities, onboardingTvHeaderUniCities, signUpAppBar);
    }
    // getResourceName yields the package:type/entry name of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
