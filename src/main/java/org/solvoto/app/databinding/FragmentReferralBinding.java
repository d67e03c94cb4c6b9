/*
 * Wraps the referral screen's inflated layout so callers reach its seventeen child views through
 * typed fields instead of repeated lookups. Either inflate creates the view tree from
 * R.layout.fragment_referral and passes its root to bind, or a caller hands an existing root to
 * bind directly. bind looks up each required child by id in a fixed order and builds the object
 * only once all of them are found; otherwise it throws, naming the first absent id. Every field is
 * final, so one instance stays tied to one view tree for its whole life.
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

public final class FragmentReferralBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private and exposed only through getRoot, whose return type is
   * narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionBarBackAction;

  @NonNull
  public final ConstraintLayout containerUser;

  @NonNull
  public final ImageView imageViewBanner;

  @NonNull
  public final ConstraintLayout imageViewBannerContainer;

  @NonNull
  public final CircleImageView imageViewSelectedUser;

  @NonNull
  public final CircleImageView imageViewUser;

  @NonNull
  public final View newBg;

  @NonNull
  public final View newBgLogo;

  @NonNull
  public final ConstraintLayout onboardingBottomView;

  @NonNull
  public final Button onboardingContinueButton;

  @NonNull
  public final TextView onboardingDiscoverSolvoto;

  @NonNull
  public final ConstraintLayout signUpAppBar;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textViewSearch;

  @NonNull
  public final TextView textViewSelectedUserName;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView textViewTitle;

  private FragmentReferralBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionBarBackAction, @NonNull ConstraintLayout containerUser,
      @NonNull ImageView imageViewBanner, @NonNull ConstraintLayout imageViewBannerContainer,
      @NonNull CircleImageView imageViewSelectedUser, @NonNull CircleImageView imageViewUser,
      @NonNull View newBg, @NonNull View newBgLogo,
      @NonNull ConstraintLayout onboardingBottomView, @NonNull Button onboardingContinueButton,
      @NonNull TextView onboardingDiscoverSolvoto, @NonNull ConstraintLayout signUpAppBar,
      @NonNull TextView textView52, @NonNull TextView textViewSearch,
      @NonNull TextView textViewSelectedUserName, @NonNull TextView textViewSubTitle,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.actionBarBackAction = actionBarBackAction;
    this.containerUser = containerUser;
    this.imageViewBanner = imageViewBanner;
    this.imageViewBannerContainer = imageViewBannerContainer;
    this.imageViewSelectedUser = imageViewSelectedUser;
    this.imageViewUser = imageViewUser;
    this.newBg = newBg;
    this.newBgLogo = newBgLogo;
    this.onboardingBottomView = onboardingBottomView;
    this.onboardingContinueButton = onboardingContinueButton;
    this.onboardingDiscoverSolvoto = onboardingDiscoverSolvoto;
    this.signUpAppBar = signUpAppBar;
    this.textView52 = textView52;
    this.textViewSearch = textViewSearch;
    this.textViewSelectedUserName = textViewSelectedUserName;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Returns exactly the view that was passed to bind, typed as ConstraintLayout because bind cast
   * it before construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because with true LayoutInflater returns the
    // parent instead of the layout root, and bind would then search and cast the wrong view; the
    // parent is still passed so the root's layout params are resolved against it.
    View root = inflater.inflate(R.layout.fragment_referral, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true the parent must be
    // non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach and always on the layout root, whether or not it now sits in
    // the parent.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, as long as that tree holds every id checked below.
   */
  @NonNull
  public static FragmentReferralBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actionBarBackAction;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // yields null when the id is absent; a null ends the block with id still holding that view's
      // id.
      TextView actionBarBackAction = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackAction == null) {
        break missingId;
      }

      id = R.id.containerUser;
      ConstraintLayout containerUser = ViewBindings.findChildViewById(rootView, id);
      if (containerUser == null) {
        break missingId;
      }

      id = R.id.imageViewBanner;
      ImageView imageViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBanner == null) {
        break missingId;
      }

      id = R.id.imageViewBannerContainer;
      ConstraintLayout imageViewBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBannerContainer == null) {
        break missingId;
      }

      id = R.id.imageViewSelectedUser;
      CircleImageView imageViewSelectedUser = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelectedUser == null) {
        break missingId;
      }

      id = R.id.imageViewUser;
      CircleImageView imageViewUser = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUser == null) {
        break missingId;
      }

      id = R.id.new_bg;
      View newBg = ViewBindings.findChildViewById(rootView, id);
      if (newBg == null) {
        break missingId;
      }

      id = R.id.new_bg_logo;
      View newBgLogo = ViewBindings.findChildViewById(rootView, id);
      if (newBgLogo == null) {
        break missingId;
      }

      id = R.id.onboarding_bottom_view;
      ConstraintLayout onboardingBottomView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBottomView == null) {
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

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textViewSearch;
      TextView textViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearch == null) {
        break missingId;
      }

      id = R.id.textViewSelectedUserName;
      TextView textViewSelectedUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectedUserName == null) {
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

      // Reached only when all seventeen lookups succeeded; the cast requires the root itself to be
      // a ConstraintLayout, and any other root type fails here with ClassCastException rather than
      // with the missing-id message.
      return new FragmentReferralBinding((ConstraintLayout) rootView, actionBarBackAction,
          containerUser, imageViewBanner, imageViewBannerContainer, imageViewSelectedUser,
          imageViewUser, newBg, newBgLogo, onboardingBottomView, onboardingContinueButton,
          onboardingDiscoverSolvoto, signUpAppBar, textView52, textViewSearch,
          textViewSelectedUserName, textViewSubTitle, textViewTitle);
    }
    // Only reached through a break, so id holds the first failed lookup: if actionBarBackAction is
    // found but containerUser is not, id is R.id.containerUser, and getResourceName turns it into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is reported as a NullPointerException carrying that name, so a layout edit
    // that drops or renames a required id fails on the first bind rather than on a later field
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
