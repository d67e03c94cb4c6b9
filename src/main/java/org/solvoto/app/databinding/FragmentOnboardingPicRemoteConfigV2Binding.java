/*
 * Gives typed access to the views of the fragment_onboarding_pic_remote_config_v2 layout. inflate
 * creates that layout's view tree and hands the root to bind. bind finds nine required children by
 * ID, in order, and stops at the first one that is absent, throwing an exception with that ID's
 * resource name. On success it returns an instance whose public final fields hold the found views
 * and whose getRoot returns the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

/**
 * Built only by bind, because the constructor is private, so every instance has all nine views
 * present.
 */
public final class FragmentOnboardingPicRemoteConfigV2Binding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionBarBackAction;

  @NonNull
  public final CircleImageView imageViewUserPicture;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final Button onboardingContinueButton;

  @NonNull
  public final Button onboardingLeftButton;

  @NonNull
  public final TextView onboardingTvDescPicture;

  @NonNull
  public final TextView onboardingTvHeaderPicture;

  @NonNull
  public final ConstraintLayout signUpAppBar;

  @NonNull
  public final TextView textView23;

  /**
   * Stores its arguments in order without checks; bind performs the null checks before calling it.
   */
  private FragmentOnboardingPicRemoteConfigV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionBarBackAction, @NonNull CircleImageView imageViewUserPicture,
      @NonNull LinearLayout linearLayout5, @NonNull Button onboardingContinueButton,
      @NonNull Button onboardingLeftButton, @NonNull TextView onboardingTvDescPicture,
      @NonNull TextView onboardingTvHeaderPicture, @NonNull ConstraintLayout signUpAppBar,
      @NonNull TextView textView23) {
    this.rootView = rootView;
    this.actionBarBackAction = actionBarBackAction;
    this.imageViewUserPicture = imageViewUserPicture;
    this.linearLayout5 = linearLayout5;
    this.onboardingContinueButton = onboardingContinueButton;
    this.onboardingLeftButton = onboardingLeftButton;
    this.onboardingTvDescPicture = onboardingTvDescPicture;
    this.onboardingTvHeaderPicture = onboardingTvHeaderPicture;
    this.signUpAppBar = signUpAppBar;
    this.textView23 = textView23;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates to the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static FragmentOnboardingPicRemoteConfigV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingPicRemoteConfigV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-specific layout parameters
    // while still returning the root itself.
    View root = inflater.inflate(R.layout.fragment_onboarding_pic_remote_config_v2, parent, false);
    // Attaches manually; parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each ID is assigned to id, looked up, and tested for null. A null result breaks out of the
   * labeled block, skipping the return and leaving id pointing at the missing view.
   */
  @NonNull
  public static FragmentOnboardingPicRemoteConfigV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionBarBackAction;
      TextView actionBarBackAction = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackAction == null) {
        break missingId;
      }

      id = R.id.imageView_user_picture;
      // The lookup's generic result takes the declared type, so a view with this ID that is not a
      // CircleImageView causes a ClassCastException at this assignment.
      CircleImageView imageViewUserPicture = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUserPicture == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.onboarding_continue_button;
      Button onboardingContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingContinueButton == null) {
        break missingId;
      }

      id = R.id.onboarding_left_button;
      Button onboardingLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLeftButton == null) {
        break missingId;
      }

      id = R.id.onboarding_tv_desc_picture;
      TextView onboardingTvDescPicture = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTvDescPicture == null) {
        break missingId;
      }

      id = R.id.onboarding_tv_header_picture;
      TextView onboardingTvHeaderPicture = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTvHeaderPicture == null) {
        break missingId;
      }

      id = R.id.sign_up_app_bar;
      ConstraintLayout signUpAppBar = ViewBindings.findChildViewById(rootView, id);
      if (signUpAppBar == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      // Reached only when none of the nine lookups broke out of the block.
      return new FragmentOnboardingPicRemoteConfigV2Binding((ConstraintLayout) rootView,
          actionBarBackAction, imageViewUserPicture, linearLayout5, onboardingContinueButton,
          onboardingLeftButton, onboardingTvDescPicture, onboardingTvHeaderPicture, signUpAppBar,
          textView23);
    }
    // For example, if only textView23 is absent, the eight lookups before it succeed, id ends as
    // R.id.textView23, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
