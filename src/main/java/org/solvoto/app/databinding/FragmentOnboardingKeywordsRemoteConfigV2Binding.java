/*
 * Gives typed access to the fragment_onboarding_keywords_remote_config_v2 layout: an app bar with
 * a back-action TextView, a header and description text, a RecyclerView, and a Button with its
 * surrounding CardView. inflate creates the tree and passes the root to bind. bind resolves all
 * seven children by ID in a fixed order and returns them, with the ConstraintLayout root, as
 * public final fields. bind throws NullPointerException naming the first ID it cannot find, so
 * adding, renaming or removing one of these views in the layout must be matched here. The
 * one-argument inflate leaves the tree without a parent.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class FragmentOnboardingKeywordsRemoteConfigV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionBarBackAction;

  @NonNull
  public final CardView onboardingKeywordsContainerCta;

  @NonNull
  public final Button onboardingKeywordsCta;

  @NonNull
  public final RecyclerView onboardingKeywordsRv;

  @NonNull
  public final TextView onboardingKeywordsTvDesc;

  @NonNull
  public final TextView onboardingKeywordsTvHeader;

  @NonNull
  public final ConstraintLayout signUpAppBar;

  private FragmentOnboardingKeywordsRemoteConfigV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionBarBackAction,
      @NonNull CardView onboardingKeywordsContainerCta,
      @NonNull Button onboardingKeywordsCta,
      @NonNull RecyclerView onboardingKeywordsRv,
      @NonNull TextView onboardingKeywordsTvDesc,
      @NonNull TextView onboardingKeywordsTvHeader,
      @NonNull ConstraintLayout signUpAppBar) {
    this.rootView = rootView;
    this.actionBarBackAction = actionBarBackAction;
    this.onboardingKeywordsContainerCta = onboardingKeywordsContainerCta;
    this.onboardingKeywordsCta = onboardingKeywordsCta;
    this.onboardingKeywordsRv = onboardingKeywordsRv;
    this.onboardingKeywordsTvDesc = onboardingKeywordsTvDesc;
    this.onboardingKeywordsTvHeader = onboardingKeywordsTvHeader;
    this.signUpAppBar = signUpAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingKeywordsRemoteConfigV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingKeywordsRemoteConfigV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent supplies only layout params. When attachToParent is true,
    // addView does the attaching and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_onboarding_keywords_remote_config_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingKeywordsRemoteConfigV2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      // This resource ID is written in camelCase while the others use underscores, so a rename in
      // the layout must keep that exact spelling.
      id = R.id.actionBarBackAction;
      TextView actionBarBackAction = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackAction == null) {
        break missingId;
      }

      // The CardView and the Button inside it are bound as separate fields, so both IDs must exist
      // even if callers use only one.
      id = R.id.onboarding_keywords_container_cta;
      CardView onboardingKeywordsContainerCta = ViewBindings.findChildViewById(rootView, id);
      if (onboardingKeywordsContainerCta == null) {
        break missingId;
      }

      id = R.id.onboarding_keywords_cta;
      Button onboardingKeywordsCta = ViewBindings.findChildViewById(rootView, id);
      if (onboardingKeywordsCta == null) {
        break missingId;
      }

      id = R.id.onboarding_keywords_rv;
      // Only the RecyclerView is bound; nothing here sets its adapter or layout manager.
      RecyclerView onboardingKeywordsRv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingKeywordsRv == null) {
        break missingId;
      }

      id = R.id.onboarding_keywords_tv_desc;
      TextView onboardingKeywordsTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (onboardingKeywordsTvDesc == null) {
        break missingId;
      }

      id = R.id.onboarding_keywords_tv_header;
      TextView onboardingKeywordsTvHeader = ViewBindings.findChildViewById(rootView, id);
      if (onboardingKeywordsTvHeader == null) {
        break missingId;
      }

      // sign_up_app_bar is a nested ConstraintLayout found by ID, separate from the root that the
      // cast below produces.
      id = R.id.sign_up_app_bar;
      ConstraintLayout signUpAppBar = ViewBindings.findChildViewById(rootView, id);
      if (signUpAppBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentOnboardingKeywordsRemoteConfigV2Binding((ConstraintLayout) rootView,
          actionBarBackAction, onboardingKeywordsContainerCta, onboardingKeywordsCta,
          onboardingKeywordsRv, onboardingKeywordsTvDesc, onboardingKeywordsTvHeader, signUpAppBar);
    }
    // id still holds whichever lookup failed, so the message names that view, for example
    // onboarding_keywords_rv if only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
