/*
 * Binds the R.layout.fragment_referral_remote_config_v2 tree to eight typed child fields plus its
 * root. inflate builds the tree and delegates to bind. bind resolves each id in sequence and
 * constructs the object only if every view exists; otherwise it throws with the name of the first
 * missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public final class FragmentReferralRemoteConfigV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionBarBackAction;

  @NonNull
  public final ImageView imageViewBanner;

  @NonNull
  public final CircleImageView imageViewUser;

  @NonNull
  public final Button onboardingContinueButton;

  @NonNull
  public final TextView onboardingDiscoverSolvoto;

  @NonNull
  public final ConstraintLayout signUpAppBar;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private; only bind calls it, and only once all eight lookups are non-null.
   */
  private FragmentReferralRemoteConfigV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionBarBackAction, @NonNull ImageView imageViewBanner,
      @NonNull CircleImageView imageViewUser, @NonNull Button onboardingContinueButton,
      @NonNull TextView onboardingDiscoverSolvoto, @NonNull ConstraintLayout signUpAppBar,
      @NonNull TextView textViewSubTitle, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.actionBarBackAction = actionBarBackAction;
    this.imageViewBanner = imageViewBanner;
    this.imageViewUser = imageViewUser;
    this.onboardingContinueButton = onboardingContinueButton;
    this.onboardingDiscoverSolvoto = onboardingDiscoverSolvoto;
    this.signUpAppBar = signUpAppBar;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached, with no layout params taken from a parent.
   */
  @NonNull
  public static FragmentReferralRemoteConfigV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralRemoteConfigV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the layout root, not the parent; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_referral_remote_config_v2, parent, false);
    // A true flag with a null parent fails on this call, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order only decides which id is reported when several are absent, because the first
   * one checked wins.
   */
  @NonNull
  public static FragmentReferralRemoteConfigV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actionBarBackAction;
      // findChildViewById looks below rootView and returns null for an absent id, which sends
      // control past the block.
      TextView actionBarBackAction = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackAction == null) {
        break missingId;
      }

      id = R.id.imageViewBanner;
      ImageView imageViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBanner == null) {
        break missingId;
      }

      id = R.id.imageViewUser;
      CircleImageView imageViewUser = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUser == null) {
        break missingId;
      }

      id = R.id.onboarding_continue_button;
      Button onboardingContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingContinueButton == null) {
        break missingId;
      }

      id = R.id.onboarding_discover_solvoto;
      TextView onboardingDiscoverSolvoto = ViewBindings.findChildViewById(rootView, id);
      if (onboardingDiscoverSolvoto == null) {
        break missingId;
      }

      id = R.id.sign_up_app_bar;
      ConstraintLayout signUpAppBar = ViewBindings.findChildViewById(rootView, id);
      if (signUpAppBar == null) {
        break missingId;
      }

      id = R.id.textViewSubTitle;
      TextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentReferralRemoteConfigV2Binding((ConstraintLayout) rootView,
          actionBarBackAction, imageViewBanner, imageViewUser, onboardingContinueButton,
          onboardingDiscoverSolvoto, signUpAppBar, textViewSubTitle, textViewTitle);
    }
    // id still holds the value that broke out of the block; for example, a missing imageViewUser
    // leaves id as R.id.imageViewUser, and getResourceName turns it into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
