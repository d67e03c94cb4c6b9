/*
 * Gives typed access to the views of the fragment_onboarding_location layout. The inflate
 * overloads build the view tree from that layout and pass its root to bind. bind looks up each
 * required child by ID, then either builds an instance holding all of them or throws an exception
 * naming the first ID it could not find. Callers read the public final fields after construction,
 * and getRoot returns the same ConstraintLayout that bind was given.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import org.solvoto.app.R;

public final class FragmentOnboardingLocationBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind fills it by casting the view it receives
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionBarBackAction;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ConstraintLayout onboardingBottomView;

  @NonNull
  public final Button onboardingLeftButton;

  @NonNull
  public final SpinKitView onboardingLoader;

  @NonNull
  public final TextView onboardingPickCity;

  @NonNull
  public final Button onboardingRightButton;

  @NonNull
  public final TextView onboardingTvDescLocation;

  @NonNull
  public final TextView onboardingTvHeaderLocation;

  @NonNull
  public final ConstraintLayout signUpAppBar;

  /**
   * Only stores its arguments, with no checks of its own. It is private, so bind is the only
   * caller, and bind has already rejected every null before calling it.
   */
  private FragmentOnboardingLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionBarBackAction, @NonNull Guideline guideline6,
      @NonNull LinearLayout linearLayout4, @NonNull ConstraintLayout onboardingBottomView,
      @NonNull Button onboardingLeftButton, @NonNull SpinKitView onboardingLoader,
      @NonNull TextView onboardingPickCity, @NonNull Button onboardingRightButton,
      @NonNull TextView onboardingTvDescLocation, @NonNull TextView onboardingTvHeaderLocation,
      @NonNull ConstraintLayout signUpAppBar) {
    this.rootView = rootView;
    this.actionBarBackAction = actionBarBackAction;
    this.guideline6 = guideline6;
    this.linearLayout4 = linearLayout4;
    this.onboardingBottomView = onboardingBottomView;
    this.onboardingLeftButton = onboardingLeftButton;
    this.onboardingLoader = onboardingLoader;
    this.onboardingPickCity = onboardingPickCity;
    this.onboardingRightButton = onboardingRightButton;
    this.onboardingTvDescLocation = onboardingTvDescLocation;
    this.onboardingTvHeaderLocation = onboardingTvHeaderLocation;
    this.signUpAppBar = signUpAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the layout's root gets no layout parameters from
   * a container.
   */
  @NonNull
  public static FragmentOnboardingLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters suited to it. Passing false makes
    // inflate return the layout's own root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_onboarding_location, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true, parent must not be
    // null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the eleven required IDs in a fixed order inside a labeled block. Any null lookup breaks
   * out to the lines after the block, so reaching the return means every view was found.
   */
  @NonNull
  public static FragmentOnboardingLocationBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID of the view that was missing.
    int id;
    missingId: {
      id = R.id.actionBarBackAction;
      // Searches inside rootView for a child with this ID. A null result means the layout has no
      // such view and ends the checks.
      TextView actionBarBackAction = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackAction == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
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

      id = R.id.onboarding_loader;
      SpinKitView onboardingLoader = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLoader == null) {
        break missingId;
      }

      id = R.id.onboarding_pick_city;
      TextView onboardingPickCity = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPickCity == null) {
        break missingId;
      }

      id = R.id.onboarding_right_button;
      Button onboardingRightButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingRightButton == null) {
        break missingId;
      }

      id = R.id.onboarding_tv_desc_location;
      TextView onboardingTvDescLocation = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTvDescLocation == null) {
        break missingId;
      }

      id = R.id.onboarding_tv_header_location;
      TextView onboardingTvHeaderLocation = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTvHeaderLocation == null) {
        break missingId;
      }

      id = R.id.sign_up_app_bar;
      ConstraintLayout signUpAppBar = ViewBindings.findChildViewById(rootView, id);
      if (signUpAppBar == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentOnboardingLocationBinding((ConstraintLayout) rootView,
          actionBarBackAction, guideline6, linearLayout4, onboardingBottomView, onboardingLeftButton,
          onboardingLoader, onboardingPickCity, onboardingRightButton, onboardingTvDescLocation,
          onboardingTvHeaderLocation, signUpAppBar);
    }
    // Reached only through a break. For example, if onboarding_pick_city is absent, the six
    // lookups before it succeeded, id equals R.id.onboarding_pick_city, and its resource name goes
    // into the message; views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
