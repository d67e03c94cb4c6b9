/*
 * Binds the photo_feed_layout tree: a FrameLayout root with twenty-one required children, among
 * them text views, image views, a ProgressBar, a StoriesProgressView, plain gradient Views and
 * several app-specific button and badge views. inflate builds the tree and may attach it, then
 * calls bind. bind fetches each child by id in a fixed order and either passes all of them to the
 * private constructor or throws for the first one absent. The binding only holds references; it
 * keeps no other state and sets no content on the views.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.customview.ActionButton;
import org.solvoto.app.clean.presentation.customview.AuthorButton;
import org.solvoto.app.clean.presentation.customview.ReelBadge;
import org.solvoto.app.clean.presentation.customview.RepostChip;
import org.solvoto.app.rx.widget.storiesprogressview.StoriesProgressView;
import org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView;

/**
 * Every public field is final and set once in the constructor, and bind is the only path that
 * creates an instance, so holding a binding means all twenty-one views were found.
 */
public final class PhotoFeedLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView challengeAuthorNameMore;

  /**
   * A SocialTextView rather than a plain TextView; bind requires the view under challengeBody to
   * be of this class.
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
  public final ImageView challengePhoto;

  @NonNull
  public final ImageView challengePhotoBlurBg;

  @NonNull
  public final ProgressBar challengePhotoLoader;

  /**
   * The layout must declare a StoriesProgressView under challengeProgressBar, or the typed lookup
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final StoriesProgressView challengeProgressBar;

  @NonNull
  public final ActionButton challengeShareBtn;

  /**
   * Unlike the challenge fields, this one maps a snake_case id, content_layout, to a camelCase
   * name.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View photoBottomGradient;

  @NonNull
  public final View photoTopGradient;

  @NonNull
  public final ReelBadge reelBadge;

  @NonNull
  public final RepostChip repostChip;

  @NonNull
  public final TextView tvDescExpandCollapse;

  /**
   * Argument order matches the field order, and the call in bind passes them in the same order.
   * Several are TextViews or ImageViews, so swapping two of the same type would still compile but
   * bind the wrong views.
   */
  private PhotoFeedLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView challengeAuthorNameMore, @NonNull SocialTextView challengeBody,
      @NonNull LinearLayout challengeCongratsBtn, @NonNull TextView challengeCongratsCount,
      @NonNull TextView challengeCongratsIcon, @NonNull AuthorButton challengeFollowBtn,
      @NonNull LinearLayout challengeLikeBtnMore, @NonNull TextView challengeMoreLikeCount,
      @NonNull TextView challengeMoreLikeIcon, @NonNull TextView challengeOverlayMoreBtn,
      @NonNull ImageView challengePhoto, @NonNull ImageView challengePhotoBlurBg,
      @NonNull ProgressBar challengePhotoLoader, @NonNull StoriesProgressView challengeProgressBar,
      @NonNull ActionButton challengeShareBtn, @NonNull ConstraintLayout contentLayout,
      @NonNull View photoBottomGradient, @NonNull View photoTopGradient,
      @NonNull ReelBadge reelBadge, @NonNull RepostChip repostChip,
      @NonNull TextView tvDescExpandCollapse) {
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
    this.challengePhoto = challengePhoto;
    this.challengePhotoBlurBg = challengePhotoBlurBg;
    this.challengePhotoLoader = challengePhotoLoader;
    this.challengeProgressBar = challengeProgressBar;
    this.challengeShareBtn = challengeShareBtn;
    this.contentLayout = contentLayout;
    this.photoBottomGradient = photoBottomGradient;
    this.photoTopGradient = photoTopGradient;
    this.reelBadge = reelBadge;
    this.repostChip = repostChip;
    this.tvDescExpandCollapse = tvDescExpandCollapse;
  }

  /**
   * Returns the FrameLayout that bind cast and passed to the constructor.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoFeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoFeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, and attaching happens on the next line, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.photo_feed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoFeedLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and id is assigned before each one so that a break leaves it
      // on the first view not found.
      id = R.id.challengeAuthorNameMore;
      TextView challengeAuthorNameMore = ViewBindings.findChildViewById(rootView, id);
      if (challengeAuthorNameMore == null) {
        break missingId;
      }

      id = R.id.challengeBody;
      // findChildViewById is generic, so this assignment casts the found view to SocialTextView
      // and throws ClassCastException if the layout has another view class there.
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

      id = R.id.challengeShareBtn;
      // A failure here means the first fourteen lookups succeeded; only the first absent view is
      // ever reported, even when several are absent.
      ActionButton challengeShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (challengeShareBtn == null) {
        break missingId;
      }

      // Several ids are snake_case while their fields are camelCase: content_layout, reel_badge,
      // repost_chip and tv_desc_expand_collapse. The R.id constant follows the layout id, not the
      // field name.
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      // Example: if reel_badge is absent, the eighteen earlier lookups succeed and id stays
      // R.id.reel_badge. The exception message is the prefix followed by the package:type/entry
      // name from getResourceName, ending in id/reel_badge.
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

      // Reached only when all twenty-one lookups returned non-null. The root is cast to
      // FrameLayout, which throws ClassCastException for any other root class.
      return new PhotoFeedLayoutBinding((FrameLayout) rootView, challengeAuthorNameMore,
          challengeBody, challengeCongratsBtn, challengeCongratsCount, challengeCongratsIcon,
          challengeFollowBtn, challengeLikeBtnMore, challengeMoreLikeCount, challengeMoreLikeIcon,
          challengeOverlayMoreBtn, challengePhoto, challengePhotoBlurBg, challengePhotoLoader,
          challengeProgressBar, challengeShareBtn, contentLayout, photoBottomGradient,
          photoTopGradient, reelBadge, repostChip, tvDescExpandCollapse);
    }
    // The local String reuses the label's name, which Java allows because labels and variables are
    // separate namespaces. getResourceName throws Resources.NotFoundException if id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
