/*
 * Holds typed references to the views of the challenge more overlay layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout and hand its root to bind. bind
 * finds twenty required views by id, wraps one of them in a nested
 * ChallengeMoreOverlayHashtagBinding and builds the instance. If any view is missing it throws
 * instead of returning a partial binding.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView;

public final class ChallengeMoreOverlayBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given view to ConstraintLayout, so a root of
   * another type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnChallengeVhBackSpacer;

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
  public final TextView challengeDismissOverlayBtn;

  @NonNull
  public final LinearLayout challengeLikeBtnMore;

  @NonNull
  public final TextView challengeMoreLikeCount;

  @NonNull
  public final TextView challengeMoreLikeIcon;

  @NonNull
  public final TextView challengeMoreMuteBtn;

  @NonNull
  public final TextView challengeOverlayMoreBtn;

  @NonNull
  public final TextView challengePromotionTextView;

  @NonNull
  public final ActionButton challengeShareBtn;

  @NonNull
  public final TextView challengeTitleMore;

  /**
   * A nested binding, not a view: bind finds the root of the included layout and binds it with
   * ChallengeMoreOverlayHashtagBinding.bind.
   */
  @NonNull
  public final ChallengeMoreOverlayHashtagBinding createPostLinkPreview;

  @NonNull
  public final AuthorButton moreChallengeFollowBtn;

  @NonNull
  public final ReelBadge moreReelBadge;

  @NonNull
  public final LinearLayout promotionContainer;

  @NonNull
  public final TextView tvDescExpandCollapse;

  /**
   * Private, so instances come only from bind, after every view it passes has been found.
   */
  private ChallengeMoreOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnChallengeVhBackSpacer, @NonNull TextView challengeAuthorNameMore,
      @NonNull SocialTextView challengeBody, @NonNull LinearLayout challengeCongratsBtn,
      @NonNull TextView challengeCongratsCount, @NonNull TextView challengeCongratsIcon,
      @NonNull TextView challengeDismissOverlayBtn, @NonNull LinearLayout challengeLikeBtnMore,
      @NonNull TextView challengeMoreLikeCount, @NonNull TextView challengeMoreLikeIcon,
      @NonNull TextView challengeMoreMuteBtn, @NonNull TextView challengeOverlayMoreBtn,
      @NonNull TextView challengePromotionTextView, @NonNull ActionButton challengeShareBtn,
      @NonNull TextView challengeTitleMore,
      @NonNull ChallengeMoreOverlayHashtagBinding createPostLinkPreview,
      @NonNull AuthorButton moreChallengeFollowBtn, @NonNull ReelBadge moreReelBadge,
      @NonNull LinearLayout promotionContainer, @NonNull TextView tvDescExpandCollapse) {
    this.rootView = rootView;
    this.btnChallengeVhBackSpacer = btnChallengeVhBackSpacer;
    this.challengeAuthorNameMore = challengeAuthorNameMore;
    this.challengeBody = challengeBody;
    this.challengeCongratsBtn = challengeCongratsBtn;
    this.challengeCongratsCount = challengeCongratsCount;
    this.challengeCongratsIcon = challengeCongratsIcon;
    this.challengeDismissOverlayBtn = challengeDismissOverlayBtn;
    this.challengeLikeBtnMore = challengeLikeBtnMore;
    this.challengeMoreLikeCount = challengeMoreLikeCount;
    this.challengeMoreLikeIcon = challengeMoreLikeIcon;
    this.challengeMoreMuteBtn = challengeMoreMuteBtn;
    this.challengeOverlayMoreBtn = challengeOverlayMoreBtn;
    this.challengePromotionTextView = challengePromotionTextView;
    this.challengeShareBtn = challengeShareBtn;
    this.challengeTitleMore = challengeTitleMore;
    this.createPostLinkPreview = createPostLinkPreview;
    this.moreChallengeFollowBtn = moreChallengeFollowBtn;
    this.moreReelBadge = moreReelBadge;
    this.promotionContainer = promotionContainer;
    this.tvDescExpandCollapse = tvDescExpandCollapse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeMoreOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeMoreOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is added here instead. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.challenge_more_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned binding refers to the view as placed in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ChallengeMoreOverlayBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labelled block lets a failed lookup skip the return and jump to the throw with id still
    // holding the missing view's id. For example, if challengeBody is absent, the three lookups
    // before it succeed and id stays R.id.challengeBody, which the message then names.
    missingId: {
      id = R.id.btn_challenge_vh_back_spacer;
      TextView btnChallengeVhBackSpacer = ViewBindings.findChildViewById(rootView, id);
      if (btnChallengeVhBackSpacer == null) {
        break missingId;
      }

      id = R.id.challengeAuthorNameMore;
      TextView challengeAuthorNameMore = ViewBindings.findChildViewById(rootView, id);
      if (challengeAuthorNameMore == null) {
        break missingId;
      }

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

      id = R.id.challengeDismissOverlayBtn;
      TextView challengeDismissOverlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (challengeDismissOverlayBtn == null) {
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

      id = R.id.challengeMoreMuteBtn;
      TextView challengeMoreMuteBtn = ViewBindings.findChildViewById(rootView, id);
      if (challengeMoreMuteBtn == null) {
        break missingId;
      }

      id = R.id.challengeOverlayMoreBtn;
      TextView challengeOverlayMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (challengeOverlayMoreBtn == null) {
        break missingId;
      }

      id = R.id.challengePromotionTextView;
      TextView challengePromotionTextView = ViewBindings.findChildViewById(rootView, id);
      if (challengePromotionTextView == null) {
        break missingId;
      }

      id = R.id.challengeShareBtn;
      ActionButton challengeShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (challengeShareBtn == null) {
        break missingId;
      }

      id = R.id.challengeTitleMore;
      TextView challengeTitleMore = ViewBindings.findChildViewById(rootView, id);
      if (challengeTitleMore == null) {
        break missingId;
      }

      id = R.id.create_post_link_preview;
      // Found as a plain View because it is the root of an included layout. The nested bind on the
      // next line can itself throw if one of that layout's own views is missing.
      View createPostLinkPreview = ViewBindings.findChildViewById(rootView, id);
      if (createPostLinkPreview == null) {
        break missingId;
      }
      // The nested bind throws with its own message, so a failure inside the hashtag layout names
      // that layout's view, not this one's.
      ChallengeMoreOverlayHashtagBinding binding_createPostLinkPreview = ChallengeMoreOverlayHashtagBinding.bind(createPostLinkPreview);

      id = R.id.more_challengeFollowBtn;
      AuthorButton moreChallengeFollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreChallengeFollowBtn == null) {
        break missingId;
      }

      id = R.id.more_reel_badge;
      ReelBadge moreReelBadge = ViewBindings.findChildViewById(rootView, id);
      if (moreReelBadge == null) {
        break missingId;
      }

      id = R.id.promotionContainer;
      LinearLayout promotionContainer = ViewBindings.findChildViewById(rootView, id);
      if (promotionContainer == null) {
        break missingId;
      }

      id = R.id.tv_desc_expand_collapse;
      TextView tvDescExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (tvDescExpandCollapse == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast assumes the layout's top element is
      // a ConstraintLayout.
      return new ChallengeMoreOverlayBinding((ConstraintLayout) rootView, btnChallengeVhBackSpacer,
          challengeAuthorNameMore, challengeBody, challengeCongratsBtn, challengeCongratsCount,
          challengeCongratsIcon, challengeDismissOverlayBtn, challengeLikeBtnMore,
          challengeMoreLikeCount, challengeMoreLikeIcon, challengeMoreMuteBtn,
          challengeOverlayMoreBtn, challengePromotionTextView, challengeShareBtn,
          challengeTitleMore, binding_createPostLinkPreview, moreChallengeFollowBtn,
          moreReelBadge, promotionContainer, tvDescExpandCollapse);
    }
    // Runs only on the failure path; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
