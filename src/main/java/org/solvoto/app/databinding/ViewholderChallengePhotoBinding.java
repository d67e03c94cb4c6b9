/*
 * Wraps the inflated photo item and exposes its image, blurred background, loader, progress bar,
 * gradients and two included overlays as fields. The inflate overloads build the tree from
 * R.layout.viewholder_challenge_photo and hand the root to bind. bind resolves the ids in a fixed
 * order, binds each overlay with its own binding class, and builds the instance only when all are
 * found; otherwise it throws a NullPointerException naming the first missing id.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;
import org.solvoto.app.rx.widget.storiesprogressview.StoriesProgressView;

public final class ViewholderChallengePhotoBinding implements ViewBinding {
  /**
   * Unlike the other layouts' bindings, this root is a FrameLayout, and bind casts to that type,
   * so the layout must keep a FrameLayout at its top.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChallengeDefaultOverlayBinding challengeDefaultOverlay;

  @NonNull
  public final ChallengeMoreOverlayBinding challengeMoreOverlay;

  @NonNull
  public final ImageView challengePhoto;

  @NonNull
  public final ImageView challengePhotoBlurBg;

  @NonNull
  public final ProgressBar challengePhotoLoader;

  @NonNull
  public final StoriesProgressView challengeProgressBar;

  @NonNull
  public final View photoBottomGradient;

  @NonNull
  public final View photoTopGradient;

  private ViewholderChallengePhotoBinding(@NonNull FrameLayout rootView,
      @NonNull ChallengeDefaultOverlayBinding challengeDefaultOverlay,
      @NonNull ChallengeMoreOverlayBinding challengeMoreOverlay, @NonNull ImageView challengePhoto,
      @NonNull ImageView challengePhotoBlurBg, @NonNull ProgressBar challengePhotoLoader,
      @NonNull StoriesProgressView challengeProgressBar, @NonNull View photoBottomGradient,
      @NonNull View photoTopGradient) {
    this.rootView = rootView;
    this.challengeDefaultOverlay = challengeDefaultOverlay;
    this.challengeMoreOverlay = challengeMoreOverlay;
    this.challengePhoto = challengePhoto;
    this.challengePhotoBlurBg = challengePhotoBlurBg;
    this.challengePhotoLoader = challengePhotoLoader;
    this.challengeProgressBar = challengeProgressBar;
    this.photoBottomGradient = photoBottomGradient;
    this.photoTopGradient = photoTopGradient;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderChallengePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderChallengePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's root comes back for bind; the optional parent
    // only shapes layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.viewholder_challenge_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderChallengePhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The overlays are checked before the photo views, so a missing overlay is reported ahead of
      // any missing image or loader.
      id = R.id.challengeDefaultOverlay;
      View challengeDefaultOverlay = ViewBindings.findChildViewById(rootView, id);
      if (challengeDefaultOverlay == null) {
        break missingId;
      }
      // The nested bind runs immediately, so an id missing inside the default overlay aborts here
      // with that binding's exception before the more overlay is checked.
      ChallengeDefaultOverlayBinding binding_challengeDefaultOverlay = ChallengeDefaultOverlayBinding.bind(challengeDefaultOverlay);

      id = R.id.challengeMoreOverlay;
      View challengeMoreOverlay = ViewBindings.findChildViewById(rootView, id);
      if (challengeMoreOverlay == null) {
        break missingId;
      }
      ChallengeMoreOverlayBinding binding_challengeMoreOverlay = ChallengeMoreOverlayBinding.bind(challengeMoreOverlay);

      id = R.id.challengePhoto;
      ImageView challengePhoto = ViewBindings.findChildViewById(rootView, id);
      if (challengePhoto == null) {
        break missingId;
      }

      id = R.id.challengePhotoBlurBg;
      ImageView challengePhotoBlurBg = ViewBindings.findChildViewById(rootView, id);
      if (challengePhotoBlurBg == null) {
        break missingId;
      }

      id = R.id.challengePhotoLoader;
      ProgressBar challengePhotoLoader = ViewBindings.findChildViewById(rootView, id);
      if (challengePhotoLoader == null) {
        break missingId;
      }

      id = R.id.challengeProgressBar;
      StoriesProgressView challengeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (challengeProgressBar == null) {
        break missingId;
      }

      id = R.id.photoBottomGradient;
      View photoBottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (photoBottomGradient == null) {
        break missingId;
      }

      id = R.id.photoTopGradient;
      View photoTopGradient = ViewBindings.findChildViewById(rootView, id);
      if (photoTopGradient == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the overlays go in as bindings and the rest
      // as plain views.
      return new ViewholderChallengePhotoBinding((FrameLayout) rootView, binding_challengeDefaultOverlay,
          binding_challengeMoreOverlay, challengePhoto, challengePhotoBlurBg, challengePhotoLoader,
          challengeProgressBar, photoBottomGradient, photoTopGradient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the first missing id only; any later ids are left unchecked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
