/*
 * Binds the viewholder_challenge_video layout, rooted at a FrameLayout, to typed references for
 * ten children: two bindings for included overlays, ExoPlayer's player and control views, an
 * aspect-ratio frame, two gradient views, a progress bar and two thumbnail images. Both inflate
 * methods end in bind. bind checks each id in turn and either returns a fully populated object or
 * throws, naming the first id it could not find. Nothing here starts playback or touches a player;
 * the class only hands these views to its caller.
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

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import org.solvoto.app.R;

/**
 * Instances come only from bind through the private constructor, so every field is non-null once
 * the object exists.
 */
public final class ViewholderChallengeVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChallengeDefaultOverlayBinding challengeDefaultOverlay;

  @NonNull
  public final ChallengeMoreOverlayBinding challengeMoreOverlay;

  /**
   * A PlayerControlView separate from videoPlayer; this class only exposes both views and does not
   * link one to the other.
   */
  @NonNull
  public final PlayerControlView challengeVideoPlayerControl;

  @NonNull
  public final AspectRatioFrameLayout videoFrameLayout;

  @NonNull
  public final PlayerView videoPlayer;

  @NonNull
  public final View videoPlayerBottomGradient;

  @NonNull
  public final View videoPlayerTopGradient;

  @NonNull
  public final ProgressBar videoProgressBar;

  @NonNull
  public final ImageView videoThumbnail;

  @NonNull
  public final ImageView videoThumbnailMain;

  /**
   * Stores the references bind has already checked. Several parameters share a type, so the
   * argument order in bind must stay matched to this list.
   */
  private ViewholderChallengeVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ChallengeDefaultOverlayBinding challengeDefaultOverlay,
      @NonNull ChallengeMoreOverlayBinding challengeMoreOverlay,
      @NonNull PlayerControlView challengeVideoPlayerControl,
      @NonNull AspectRatioFrameLayout videoFrameLayout, @NonNull PlayerView videoPlayer,
      @NonNull View videoPlayerBottomGradient, @NonNull View videoPlayerTopGradient,
      @NonNull ProgressBar videoProgressBar, @NonNull ImageView videoThumbnail,
      @NonNull ImageView videoThumbnailMain) {
    this.rootView = rootView;
    this.challengeDefaultOverlay = challengeDefaultOverlay;
    this.challengeMoreOverlay = challengeMoreOverlay;
    this.challengeVideoPlayerControl = challengeVideoPlayerControl;
    this.videoFrameLayout = videoFrameLayout;
    this.videoPlayer = videoPlayer;
    this.videoPlayerBottomGradient = videoPlayerBottomGradient;
    this.videoPlayerTopGradient = videoPlayerTopGradient;
    this.videoProgressBar = videoProgressBar;
    this.videoThumbnail = videoThumbnail;
    this.videoThumbnailMain = videoThumbnailMain;
  }

  /**
   * Returns the root typed as FrameLayout, narrowing the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderChallengeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only so that it can build matching LayoutParams; false keeps the
   * returned view the layout's root. A true attachToParent with a null parent would fail at
   * addView.
   */
  @NonNull
  public static ViewholderChallengeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_challenge_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderChallengeVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // id is assigned before each lookup, so after a break it names the view that was missing. For
    // example, a layout without videoThumbnailMain leaves id equal to R.id.videoThumbnailMain.
    missingId: {
      id = R.id.challengeDefaultOverlay;
      View challengeDefaultOverlay = ViewBindings.findChildViewById(rootView, id);
      if (challengeDefaultOverlay == null) {
        break missingId;
      }
      // Built right after its view is found; a later failed check discards it together with the
      // other partial results.
      ChallengeDefaultOverlayBinding binding_challengeDefaultOverlay = ChallengeDefaultOverlayBinding.bind(challengeDefaultOverlay);

      id = R.id.challengeMoreOverlay;
      View challengeMoreOverlay = ViewBindings.findChildViewById(rootView, id);
      if (challengeMoreOverlay == null) {
        break missingId;
      }
      ChallengeMoreOverlayBinding binding_challengeMoreOverlay = ChallengeMoreOverlayBinding.bind(challengeMoreOverlay);

      id = R.id.challengeVideoPlayerControl;
      PlayerControlView challengeVideoPlayerControl = ViewBindings.findChildViewById(rootView, id);
      if (challengeVideoPlayerControl == null) {
        break missingId;
      }

      id = R.id.videoFrameLayout;
      AspectRatioFrameLayout videoFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoFrameLayout == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      PlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.videoPlayerBottomGradient;
      View videoPlayerBottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerBottomGradient == null) {
        break missingId;
      }

      id = R.id.videoPlayerTopGradient;
      View videoPlayerTopGradient = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerTopGradient == null) {
        break missingId;
      }

      id = R.id.videoProgressBar;
      ProgressBar videoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressBar == null) {
        break missingId;
      }

      id = R.id.videoThumbnail;
      ImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      id = R.id.videoThumbnailMain;
      ImageView videoThumbnailMain = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailMain == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout, even when all ten
      // children were found.
      return new ViewholderChallengeVideoBinding((FrameLayout) rootView,
          binding_challengeDefaultOverlay, binding_challengeMoreOverlay, challengeVideoPlayerControl,
          videoFrameLayout, videoPlayer, videoPlayerBottomGradient, videoPlayerTopGradient,
          videoProgressBar, videoThumbnail, videoThumbnailMain);
    }
    // Only the first missing id reaches this message, because the block is left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
