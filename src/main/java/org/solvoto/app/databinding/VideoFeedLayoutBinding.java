/*
 * Gives callers typed access to the video_feed_layout view tree: the root ConstraintLayout plus
 * twenty-two required descendants. These include an ExoPlayer PlayerView and PlayerControlView,
 * thumbnails, a progress bar, and several app-specific buttons, badges and chips. Both inflate
 * overloads create the tree and hand it to bind, which resolves every child by resource id in a
 * fixed order and builds an instance only once all are found. A missing child stops binding with a
 * NullPointerException that names it. A layout edit that drops or renames one of these ids
 * therefore fails on the first bind, not later as a null field.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.customview.ActionButton;
import org.solvoto.app.clean.presentation.customview.AuthorButton;
import org.solvoto.app.clean.presentation.customview.ReelBadge;
import org.solvoto.app.clean.presentation.customview.RepostChip;
import org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView;

public final class VideoFeedLayoutBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView challengeAuthorNameMore;

  /**
   * SocialTextView is an app class, so the view carrying this id in the layout must be of that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SocialTextView challengeBody;

  @NonNull
  public final LinearLayout challengeCongratsBtn;

  @NonNull
  public final TextView challengeCongratsCount;

  @NonNull
  public final TextView challengeCongratsIcon;

  @NonNull
  public final AuthorButton challengeFollowBtn;

  @NonNull
  public final LinearLayout challengeLikeBtnMore;

  @NonNull
  public final TextView challengeMoreLikeCount;

  @NonNull
  public final TextView challengeMoreLikeIcon;

  @NonNull
  public final TextView challengeOverlayMoreBtn;

  @NonNull
  public final ActionButton challengeShareBtn;

  @NonNull
  public final PlayerControlView challengeVideoPlayerControl;

  /**
   * A nested ConstraintLayout separate from the root; getRoot returns the outer one, not this.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ReelBadge reelBadge;

  @NonNull
  public final RepostChip repostChip;

  @NonNull
  public final TextView tvDescExpandCollapse;

  @NonNull
  public final PlayerView videoPlayer;

  /**
   * Typed only as View, so bind checks that this id exists and accepts any view class for it; the
   * same holds for the top gradient.
   */
  @NonNull
  public final View videoPlayerBottomGradient;

  @NonNull
  public final View videoPlayerTopGradient;

  @NonNull
  public final ProgressBar videoProgressBar;

  @NonNull
  public final ImageView videoThumbnail;

  @NonNull
  public final ImageView videoThumbnailBlur;

  /**
   * Private, so bind is the only way to get an instance; it stores each reference unchanged and
   * checks nothing, relying on bind having rejected every missing view.
   */
  private VideoFeedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView challengeAuthorNameMore, @NonNull SocialTextView challengeBody,
      @NonNull LinearLayout challengeCongratsBtn, @NonNull TextView challengeCongratsCount,
      @NonNull TextView challengeCongratsIcon, @NonNull AuthorButton challengeFollowBtn,
      @NonNull LinearLayout challengeLikeBtnMore, @NonNull TextView challengeMoreLikeCount,
      @NonNull TextView challengeMoreLikeIcon, @NonNull TextView challengeOverlayMoreBtn,
      @NonNull ActionButton challengeShareBtn,
      @NonNull PlayerControlView challengeVideoPlayerControl,
      @NonNull ConstraintLayout contentLayout, @NonNull ReelBadge reelBadge,
      @NonNull RepostChip repostChip, @NonNull TextView tvDescExpandCollapse,
      @NonNull PlayerView videoPlayer, @NonNull View videoPlayerBottomGradient,
      @NonNull View videoPlayerTopGradient, @NonNull ProgressBar videoProgressBar,
      @NonNull ImageView videoThumbnail, @NonNull ImageView videoThumbnailBlur) {
    this.rootView = rootView;
    this.challengeAuthorNameMore = challengeAuthorNameMore;
    this.challengeBody = challengeBody;
    this.challengeCongratsBtn = challengeCongratsBtn;
    this.challengeCongratsCount = challengeCongratsCount;
    this.challengeCongratsIcon = challengeCongratsIcon;
    this.challengeFollowBtn = challengeFollowBtn;
    this.challengeLikeBtnMore = challengeLikeBtnMore;
    this.challengeMoreLikeCount = challengeMoreLikeCount;
    this.challengeMoreLikeIcon = challengeMoreLikeIcon;
    this.challengeOverlayMoreBtn = challengeOverlayMoreBtn;
    this.challengeShareBtn = challengeShareBtn;
    this.challengeVideoPlayerControl = challengeVideoPlayerControl;
    this.contentLayout = contentLayout;
    this.reelBadge = reelBadge;
    this.repostChip = repostChip;
    this.tvDescExpandCollapse = tvDescExpandCollapse;
    this.videoPlayer = videoPlayer;
    this.videoPlayerBottomGradient = videoPlayerBottomGradient;
    this.videoPlayerTopGradient = videoPlayerTopGradient;
    this.videoProgressBar = videoProgressBar;
    this.videoThumbnail = videoThumbnail;
    this.videoThumbnailBlur = videoThumbnailBlur;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for that parent without
    // attaching; attaching happens below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.video_feed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so they share the same child checks and the same failure
    // message.
    return bind(root);
  }

  @NonNull
  public static VideoFeedLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed, which skips the return and leaves the code after the block to name that view.
    missingId: {
      id = R.id.challengeAuthorNameMore;
      // findChildViewById searches below the root, not the root itself, and the generic result is
      // cast to the declared type on assignment. A view of the wrong class under this id therefore
      // throws ClassCastException before the null check is reached.
      TextView challengeAuthorNameMore = ViewBindings.findChildViewById(rootView, id);
      if (challengeAuthorNameMore == null) {
        break missingId;
      }

      // Lookups run strictly in this order, so if both challengeBody and videoPlayer are absent
      // only challengeBody is reported, and the other surfaces after that one is fixed.
      id = R.id.challengeBody;
      SocialTextView challengeBody = ViewBindings.findChildViewById(rootView, id);
      if (challengeBody == null) {
        break missingId;
      }

      id = R.id.challengeCongratsBtn;
      LinearLayout challengeCongratsBtn = ViewBindings.findChildViewById(rootView, id);
      if (challengeCongratsBtn == null) {
        break missingId;
      }

      id = R.id.challengeCongratsCount;
      TextView challengeCongratsCount = ViewBindings.findChildViewById(rootView, id);
      if (challengeCongratsCount == null) {
        break missingId;
      }

      id = R.id.challengeCongratsIcon;
      TextView challengeCongratsIcon = ViewBindings.findChildViewById(rootView, id);
      if (challengeCongratsIcon == null) {
        break missingId;
      }

      id = R.id.challengeFollowBtn;
      AuthorButton challengeFollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (challengeFollowBtn == null) {
        break missingId;
      }

      id = R.id.challengeLikeBtnMore;
      LinearLayout challengeLikeBtnMore = ViewBindings.findChildViewById(rootView, id);
      if (challengeLikeBtnMore == null) {
        break missingId;
      }

      id = R.id.challengeMoreLikeCount;
      TextView challengeMoreLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (challengeMoreLikeCount == null) {
        break missingId;
      }

      id = R.id.challengeMoreLikeIcon;
      TextView challengeMoreLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (challengeMoreLikeIcon == null) {
        break missingId;
      }

      id = R.id.challengeOverlayMoreBtn;
      TextView challengeOverlayMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (challengeOverlayMoreBtn == null) {
        break missingId;
      }

      id = R.id.challengeShareBtn;
      ActionButton challengeShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (challengeShareBtn == null) {
        break missingId;
      }

      id = R.id.challengeVideoPlayerControl;
      PlayerControlView challengeVideoPlayerControl = ViewBindings.findChildViewById(rootView, id);
      if (challengeVideoPlayerControl == null) {
        break missingId;
      }

      // The id is snake_case while the field is camelCase; only the id matters to the lookup, and
      // the field name is fixed by the class.
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.reel_badge;
      ReelBadge reelBadge = ViewBindings.findChildViewById(rootView, id);
      if (reelBadge == null) {
        break missingId;
      }

      id = R.id.repost_chip;
      RepostChip repostChip = ViewBindings.findChildViewById(rootView, id);
      if (repostChip == null) {
        break missingId;
      }

      id = R.id.tv_desc_expand_collapse;
      TextView tvDescExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (tvDescExpandCollapse == null) {
        break missingId;
      }

      // The player views are required like every other child here, so a layout variant without a
      // player cannot be bound through this class.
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

      id = R.id.videoThumbnailBlur;
      ImageView videoThumbnailBlur = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailBlur == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the root cast still throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new VideoFeedLayoutBinding((ConstraintLayout) rootView, challengeAuthorNameMore,
          challengeBody, challengeCongratsBtn, challengeCongratsCount, challengeCongratsIcon,
          challengeFollowBtn, challengeLikeBtnMore, challengeMoreLikeCount, challengeMoreLikeIcon,
          challengeOverlayMoreBtn, challengeShareBtn, challengeVideoPlayerControl, contentLayout,
          reelBadge, repostChip, tvDescExpandCollapse, videoPlayer, videoPlayerBottomGradient,
          videoPlayerTopGradient, videoProgressBar, videoThumbnail, videoThumbnailBlur);
    }
    // Turns the failing numeric id into a readable resource name of the form package:id/entry; for
    // example, if only the last lookup failed, the name ends in id/videoThumbnailBlur.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and so also escapes both inflate overloads, which do not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
