/*
 * Wraps the inflated empty-challenge layout, giving typed access to its call-to-action button,
 * text, both gradients and two included overlays. inflate builds the tree from
 * R.layout.viewholder_challenge_empty and passes the root to bind. bind checks each required id in
 * order, binds each overlay through its own binding class, and either builds the instance or
 * throws a NullPointerException naming the first missing id.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;
import org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView;

public final class ViewholderChallengeEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button challengeCTAButtonEmpty;

  /**
   * Both overlay fields are nested bindings, not views, so code reaches the overlay's inner views
   * through their fields.
   */
  @NonNull
  public final ChallengeDefaultOverlayBinding challengeDefaultOverlay;

  @NonNull
  public final ChallengeMoreOverlayBinding challengeMoreOverlay;

  @NonNull
  public final SocialTextView challengeText;

  @NonNull
  public final View challengeTextBottomGradient;

  @NonNull
  public final View challengeTextTopGradient;

  private ViewholderChallengeEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button challengeCTAButtonEmpty,
      @NonNull ChallengeDefaultOverlayBinding challengeDefaultOverlay,
      @NonNull ChallengeMoreOverlayBinding challengeMoreOverlay,
      @NonNull SocialTextView challengeText, @NonNull View challengeTextBottomGradient,
      @NonNull View challengeTextTopGradient) {
    this.rootView = rootView;
    this.challengeCTAButtonEmpty = challengeCTAButtonEmpty;
    this.challengeDefaultOverlay = challengeDefaultOverlay;
    this.challengeMoreOverlay = challengeMoreOverlay;
    this.challengeText = challengeText;
    this.challengeTextBottomGradient = challengeTextBottomGradient;
    this.challengeTextTopGradient = challengeTextTopGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderChallengeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderChallengeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root, which bind requires;
    // attaching, when requested, happens afterwards through addView.
    View root = inflater.inflate(R.layout.viewholder_challenge_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderChallengeEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If several required views are missing, the first one in this order, starting with the
      // button, is the one reported.
      id = R.id.challengeCTAButtonEmpty;
      Button challengeCTAButtonEmpty = ViewBindings.findChildViewById(rootView, id);
      if (challengeCTAButtonEmpty == null) {
        break missingId;
      }

      id = R.id.challengeDefaultOverlay;
      View challengeDefaultOverlay = ViewBindings.findChildViewById(rootView, id);
      if (challengeDefaultOverlay == null) {
        break missingId;
      }
      // Binding the included overlay here means a view missing inside it fails now, with that
      // overlay's own exception, before the remaining ids are checked.
      ChallengeDefaultOverlayBinding binding_challengeDefaultOverlay = ChallengeDefaultOverlayBinding.bind(challengeDefaultOverlay);

      id = R.id.challengeMoreOverlay;
      View challengeMoreOverlay = ViewBindings.findChildViewById(rootView, id);
      if (challengeMoreOverlay == null) {
        break missingId;
      }
      ChallengeMoreOverlayBinding binding_challengeMoreOverlay = ChallengeMoreOverlayBinding.bind(challengeMoreOverlay);

      id = R.id.challengeText;
      SocialTextView challengeText = ViewBindings.findChildViewById(rootView, id);
      if (challengeText == null) {
        break missingId;
      }

      id = R.id.challengeTextBottomGradient;
      View challengeTextBottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (challengeTextBottomGradient == null) {
        break missingId;
      }

      id = R.id.challengeTextTopGradient;
      View challengeTextTopGradient = ViewBindings.findChildViewById(rootView, id);
      if (challengeTextTopGradient == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; with any other root type this cast
      // throws.
      return new ViewholderChallengeEmptyBinding((ConstraintLayout) rootView, challengeCTAButtonEmpty,
          binding_challengeDefaultOverlay, binding_challengeMoreOverlay, challengeText,
          challengeTextBottomGradient, challengeTextTopGradient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds a message such as "Missing required view with ID: " followed by the full resource
    // name of the absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
