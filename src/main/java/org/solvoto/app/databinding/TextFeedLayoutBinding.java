package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.customview.ActionButton;
import org.solvoto.app.clean.presentation.customview.AuthorButton;
import org.solvoto.app.clean.presentation.customview.LinkPreview;
import org.solvoto.app.clean.presentation.customview.ReelBadge;
import org.solvoto.app.clean.presentation.customview.RepostChip;
import org.solvoto.app.rx.widget.storiesprogressview.StoriesProgressView;
import org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView;

/**
 * Holds the root of text_feed_layout and 23 views below it. All are required, so bind fails rather
 * than leave any field null.
 */
public final class TextFeedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bodyContainer;

  @NonNull
  public final TextView challengeAuthorNameMore;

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
  public final StoriesProgressView challengeProgressBar;

  @NonNull
  public final ActionButton challengeShareBtn;

  @NonNull
  public final SocialTextView challengeText;

  @NonNull
  public final View challengeTextBottomGradient;

  @NonNull
  public final View challengeTextTopGradient;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imgUserPhotoBg;

  @NonNull
  public final LinkPreview linkPreview;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ReelBadge reelBadge;

  @NonNull
  public final RepostChip repostChip;

  @NonNull
  public final TextView tvDescExpandCollapse;

  private TextFeedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bodyContainer, @NonNull TextView challengeAuthorNameMore,
      @NonNull SocialTextView challengeBody, @NonNull LinearLayout challengeCongratsBtn,
      @NonNull TextView challengeCongratsCount, @NonNull TextView challengeCongratsIcon,
      @NonNull AuthorButton challengeFollowBtn, @NonNull LinearLayout challengeLikeBtnMore,
      @NonNull TextView challengeMoreLikeCount, @NonNull TextView challengeMoreLikeIcon,
      @NonNull TextView challengeOverlayMoreBtn, @NonNull StoriesProgressView challengeProgressBar,
      @NonNull ActionButton challengeShareBtn, @NonNull SocialTextView challengeText,
      @NonNull View challengeTextBottomGradient, @NonNull View challengeTextTopGradient,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView imgUserPhotoBg,
      @NonNull LinkPreview linkPreview, @NonNull NestedScrollView nestedScrollView,
      @NonNull ReelBadge reelBadge, @NonNull RepostChip repostChip,
      @NonNull TextView tvDescExpandCollapse) {
    this.rootView = rootView;
    this.bodyContainer = bodyContainer;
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
    this.challengeProgressBar = challengeProgressBar;
    this.challengeShareBtn = challengeShareBtn;
    this.challengeText = challengeText;
    this.challengeTextBottomGradient = challengeTextBottomGradient;
    this.challengeTextTopGradient = challengeTextTopGradient;
    this.contentLayout = contentLayout;
    this.imgUserPhotoBg = imgUserPhotoBg;
    this.linkPreview = linkPreview;
    this.nestedScrollView = nestedScrollView;
    this.reelBadge = reelBadge;
    this.repostChip = repostChip;
    this.tvDescExpandCollapse = tvDescExpandCollapse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent layout params and is never attached.
   */
  @NonNull
  public static TextFeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextFeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while parent still supplies layout
    // params. Attaching happens below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.text_feed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextFeedLayoutBinding bind(@NonNull View rootView) {
    // Set only when a lookup fails. It holds the id named in the exception.
    int id;
    // Each break leaves this block and falls through to the throw below. The block returns only
    // when every lookup succeeds.
    missingId: {
      // findChildViewById searches the views below the root but not the root itself, so none of
      // these ids may sit on the root view. Lookups run in field order, so when several views are
      // missing the exception names the earliest one in this list.
      LinearLayout bodyContainer = ViewBindings.findChildViewById(rootView, R.ViewIds.body_container);
      if (bodyContainer == null) {
        id = R.ViewIds.body_container;
        break missingId;
      }
      TextView challengeAuthorNameMore = ViewBindings.findChildViewById(rootView, R.ViewIds.challengeAuthorNameMore);
      if (challengeAuthorNameMore == null) {
        id = R.ViewIds.challengeAuthorNameMore;
        break missingId;
      }
      SocialTextView challengeBody = ViewBindings.findChildViewById(rootView, R.ViewIds.challengeBody);
      if (challengeBody == null) {
        id = R.ViewIds.challengeBody;
        break missingId;
      }
      LinearLayout challengeCongratsBtn = ViewBindings.findChildViewById(rootView, R.ViewIds.challengeCongratsBtn);
      if (challengeCongratsBtn == null) {
        id = R.ViewIds.challengeCongratsBtn;
        break missingId;
      }
      TextView challengeCongratsCount = ViewBindings.findChildViewById(rootView, R.ViewIds.challengeCongratsCount);
      if (challengeCongratsCount == null) {
        id = R.ViewIds.challengeCongratsCount;
        break missingId;
      }
      TextView challengeCongratsIcon = ViewBindings.findChildViewById(rootView, R.ViewIds.challengeCongratsIcon);
      if (challengeCongratsIcon == null) {
        id = R.ViewIds.challengeCongratsIcon;
        break missingId;
      }
      AuthorButton challengeFollowBtn = ViewBindings.findChildViewById(rootView, R.ViewIds.challengeFollowBtn);
      if (challengeFollowBtn == null) {
        id = R.ViewIds.challengeFollowBtn;
        break missingId;
      }
      LinearLayout challengeLikeBtnMore = ViewBindings.findChildViewById(rootView, R.ViewIds.challengeLikeBtnMore);
      if (challengeLikeBtnMore == null) {
        id = R.ViewIds.challengeLikeBtnMore;
        break missingId;
      }
      TextView challengeMoreLikeCount = ViewBindings.findChildViewById(rootView, R.ViewIds.challengeMoreLikeCount);
      if (challengeMoreLikeCount == null) {
        id = R.ViewIds.challengeMoreLikeCount;
        break missingId;
      }
      TextView challengeMoreLikeIcon = ViewBindings.findChildViewById(rootView, R.ViewIds.challengeMoreLikeIcon);
      if (challengeMoreLikeIcon == null) {
        id = R.ViewIds.challengeMoreLikeIcon;
        break missingId;
      }
      TextView challengeOverlayMoreBtn = ViewBindings.findChildViewById(rootView, R.ViewIds.challengeOverlayMoreBtn);
      if (challengeOverlayMoreBtn == null) {
        id = R.ViewIds.challengeOverlayMoreBtn;
        break missingId;
      }
      StoriesProgressView challengeProgressBar = ViewBindings.findChildViewById(rootView, R.ViewIds.challengeProgressBar);
      if (challengeProgressBar == null) {
        id = R.ViewIds.challengeProgressBar;
        break missingId;
      }
      ActionButton challengeShareBtn = ViewBindings.findChildViewById(rootView, R.ViewIds.challengeShareBtn);
      if (challengeShareBtn == null) {
        id = R.ViewIds.challengeShareBtn;
        break missingId;
      }
      SocialTextView challengeText = ViewBindings.findChildViewById(rootView, R.ViewIds.challengeText);
      if (challengeText == null) {
        id = R.ViewIds.challengeText;
        break missingId;
      }
      View challengeTextBottomGradient = ViewBindings.findChildViewById(rootView, R.ViewIds.challengeTextBottomGradient);
      if (challengeTextBottomGradient == null) {
        id = R.ViewIds.challengeTextBottomGradient;
        break missingId;
      }
      View challengeTextTopGradient = ViewBindings.findChildViewById(rootView, R.ViewIds.challengeTextTopGradient);
      if (challengeTextTopGradient == null) {
        id = R.ViewIds.challengeTextTopGradient;
        break missingId;
      }
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, R.ViewIds.content_layout);
      if (contentLayout == null) {
        id = R.ViewIds.content_layout;
        break missingId;
      }
      ImageView imgUserPhotoBg = ViewBindings.findChildViewById(rootView, R.ViewIds.img_user_photo_bg);
      if (imgUserPhotoBg == null) {
        id = R.ViewIds.img_user_photo_bg;
        break missingId;
      }
      LinkPreview linkPreview = ViewBindings.findChildViewById(rootView, R.ViewIds.link_preview);
      if (linkPreview == null) {
        id = R.ViewIds.link_preview;
        break missingId;
      }
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, R.ViewIds.nested_scroll_view);
      if (nestedScrollView == null) {
        id = R.ViewIds.nested_scroll_view;
        break missingId;
      }
      ReelBadge reelBadge = ViewBindings.findChildViewById(rootView, R.ViewIds.reel_badge);
      if (reelBadge == null) {
        id = R.ViewIds.reel_badge;
        break missingId;
      }
      RepostChip repostChip = ViewBindings.findChildViewById(rootView, R.ViewIds.repost_chip);
      if (repostChip == null) {
        id = R.ViewIds.repost_chip;
        break missingId;
      }
      TextView tvDescExpandCollapse = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_desc_expand_collapse);
      if (tvDescExpandCollapse == null) {
        id = R.ViewIds.tv_desc_expand_collapse;
        break missingId;
      }
      // rootView must be a ConstraintLayout. Any other root fails here with a ClassCastException,
      // after all the lookups have passed.
      return new TextFeedLayoutBinding((ConstraintLayout) rootView, bodyContainer,
          challengeAuthorNameMore, challengeBody, challengeCongratsBtn, challengeCongratsCount,
          challengeCongratsIcon, challengeFollowBtn, challengeLikeBtnMore, challengeMoreLikeCount,
          challengeMoreLikeIcon, challengeOverlayMoreBtn, challengeProgressBar, challengeShareBtn,
          challengeText, challengeTextBottomGradient, challengeTextTopGradient, contentLayout,
          imgUserPhotoBg, linkPreview, nestedScrollView, reelBadge, repostChip, tvDescExpandCollapse);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
