/*
 * Holds typed references to the views of the challenge_default_overlay layout, found once so
 * callers need no findViewById calls. Both inflate overloads end in bind. bind looks up each child
 * by id under the root. If any child is absent, it throws a NullPointerException naming the first
 * missing id instead of returning a partial object. The root is a ConstraintLayout and is stored
 * twice: as the private rootView returned by getRoot and as the public challengeDefaultOverlay
 * field. All fields are final and set only in the private constructor, so a binding always refers
 * to the views of one inflation.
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
import org.solvoto.app.clean.presentation.customview.ActionButton;
import org.solvoto.app.clean.presentation.customview.AuthorButton;
import org.solvoto.app.clean.presentation.customview.ReelBadge;

public final class ChallengeDefaultOverlayBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as challengeDefaultOverlay, since bind casts
   * rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout challengeAuthorContainer;

  @NonNull
  public final TextView challengeAuthorName;

  @NonNull
  public final CircleImageView challengeAuthorPic;

  @NonNull
  public final Button challengeCTAButton;

  @NonNull
  public final LinearLayout challengeCongratsBtnDefault;

  @NonNull
  public final TextView challengeCongratsCountDefault;

  @NonNull
  public final TextView challengeCongratsIconDefault;

  @NonNull
  public final TextView challengeDefaultLikeCount;

  @NonNull
  public final TextView challengeDefaultLikeIcon;

  @NonNull
  public final TextView challengeDefaultMuteBtn;

  @NonNull
  public final ConstraintLayout challengeDefaultOverlay;

  @NonNull
  public final TextView challengeDefaultPromotionTextView;

  @NonNull
  public final TextView challengeDefaultSpacer1;

  @NonNull
  public final TextView challengeDefaultSpacer2;

  @NonNull
  public final TextView challengeDescription;

  @NonNull
  public final AuthorButton challengeFollowBtn;

  @NonNull
  public final LinearLayout challengeLikeBtnMoreDefault;

  @NonNull
  public final LinearLayout challengeLikeButtonDefault;

  @NonNull
  public final LinearLayout challengeMoreButton;

  @NonNull
  public final TextView challengeMoreLikeCountDefault;

  @NonNull
  public final TextView challengeMoreLikeIconDefault;

  @NonNull
  public final ActionButton challengeShareBtnDefault;

  @NonNull
  public final TextView challengeTitle;

  @NonNull
  public final LinearLayout llTextContentContainer;

  @NonNull
  public final LinearLayout promotionContainer;

  @NonNull
  public final ReelBadge reelBadge;

  /**
   * Private, so instances come only from bind, after each child reference has been checked
   * non-null.
   */
  private ChallengeDefaultOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout challengeAuthorContainer, @NonNull TextView challengeAuthorName,
      @NonNull CircleImageView challengeAuthorPic, @NonNull Button challengeCTAButton,
      @NonNull LinearLayout challengeCongratsBtnDefault,
      @NonNull TextView challengeCongratsCountDefault,
      @NonNull TextView challengeCongratsIconDefault, @NonNull TextView challengeDefaultLikeCount,
      @NonNull TextView challengeDefaultLikeIcon, @NonNull TextView challengeDefaultMuteBtn,
      @NonNull ConstraintLayout challengeDefaultOverlay,
      @NonNull TextView challengeDefaultPromotionTextView,
      @NonNull TextView challengeDefaultSpacer1, @NonNull TextView challengeDefaultSpacer2,
      @NonNull TextView challengeDescription, @NonNull AuthorButton challengeFollowBtn,
      @NonNull LinearLayout challengeLikeBtnMoreDefault,
      @NonNull LinearLayout challengeLikeButtonDefault, @NonNull LinearLayout challengeMoreButton,
      @NonNull TextView challengeMoreLikeCountDefault,
      @NonNull TextView challengeMoreLikeIconDefault,
      @NonNull ActionButton challengeShareBtnDefault, @NonNull TextView challengeTitle,
      @NonNull LinearLayout llTextContentContainer, @NonNull LinearLayout promotionContainer,
      @NonNull ReelBadge reelBadge) {
    this.rootView = rootView;
    this.challengeAuthorContainer = challengeAuthorContainer;
    this.challengeAuthorName = challengeAuthorName;
    this.challengeAuthorPic = challengeAuthorPic;
    this.challengeCTAButton = challengeCTAButton;
    this.challengeCongratsBtnDefault = challengeCongratsBtnDefault;
    this.challengeCongratsCountDefault = challengeCongratsCountDefault;
    this.challengeCongratsIconDefault = challengeCongratsIconDefault;
    this.challengeDefaultLikeCount = challengeDefaultLikeCount;
    this.challengeDefaultLikeIcon = challengeDefaultLikeIcon;
    this.challengeDefaultMuteBtn = challengeDefaultMuteBtn;
    this.challengeDefaultOverlay = challengeDefaultOverlay;
    this.challengeDefaultPromotionTextView = challengeDefaultPromotionTextView;
    this.challengeDefaultSpacer1 = challengeDefaultSpacer1;
    this.challengeDefaultSpacer2 = challengeDefaultSpacer2;
    this.challengeDescription = challengeDescription;
    this.challengeFollowBtn = challengeFollowBtn;
    this.challengeLikeBtnMoreDefault = challengeLikeBtnMoreDefault;
    this.challengeLikeButtonDefault = challengeLikeButtonDefault;
    this.challengeMoreButton = challengeMoreButton;
    this.challengeMoreLikeCountDefault = challengeMoreLikeCountDefault;
    this.challengeMoreLikeIconDefault = challengeMoreLikeIconDefault;
    this.challengeShareBtnDefault = challengeShareBtnDefault;
    this.challengeTitle = challengeTitle;
    this.llTextContentContainer = llTextContentContainer;
    this.promotionContainer = promotionContainer;
    this.reelBadge = reelBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeDefaultOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeDefaultOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true; a non-null parent still
    // supplies layout parameters for the root, and the add below happens only after inflation has
    // returned.
    View root = inflater.inflate(R.layout.challenge_default_overlay, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; a null parent is dereferenced here
      // and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeDefaultOverlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the code after it with id still holding the
    // id that failed. Only a complete set of views reaches the return inside.
    missingId: {
      id = R.id.challengeAuthorContainer;
      // findChildViewById searches below rootView. The declared type sets its generic return type,
      // so a view of another class under this id fails with ClassCastException rather than
      // reaching missingId.
      LinearLayout challengeAuthorContainer = ViewBindings.findChildViewById(rootView, id);
      if (challengeAuthorContainer == null) {
        break missingId;
      }

      id = R.id.challengeAuthorName;
      TextView challengeAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (challengeAuthorName == null) {
        break missingId;
      }

      id = R.id.challengeAuthorPic;
      CircleImageView challengeAuthorPic = ViewBindings.findChildViewById(rootView, id);
      if (challengeAuthorPic == null) {
        break missingId;
      }

      id = R.id.challengeCTAButton;
      Button challengeCTAButton = ViewBindings.findChildViewById(rootView, id);
      if (challengeCTAButton == null) {
        break missingId;
      }

      id = R.id.challengeCongratsBtnDefault;
      LinearLayout challengeCongratsBtnDefault = ViewBindings.findChildViewById(rootView, id);
      if (challengeCongratsBtnDefault == null) {
        break missingId;
      }

      id = R.id.challengeCongratsCountDefault;
      TextView challengeCongratsCountDefault = ViewBindings.findChildViewById(rootView, id);
      if (challengeCongratsCountDefault == null) {
        break missingId;
      }

      id = R.id.challengeCongratsIconDefault;
      TextView challengeCongratsIconDefault = ViewBindings.findChildViewById(rootView, id);
      if (challengeCongratsIconDefault == null) {
        break missingId;
      }

      id = R.id.challengeDefaultLikeCount;
      TextView challengeDefaultLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (challengeDefaultLikeCount == null) {
        break missingId;
      }

      id = R.id.challengeDefaultLikeIcon;
      TextView challengeDefaultLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (challengeDefaultLikeIcon == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the field names. When several views are absent,
      // the one reported is the first in that order: with both challengeTitle and reel_badge
      // missing, the error names challengeTitle.
      id = R.id.challengeDefaultMuteBtn;
      TextView challengeDefaultMuteBtn = ViewBindings.findChildViewById(rootView, id);
      if (challengeDefaultMuteBtn == null) {
        break missingId;
      }

      // The overlay is the root itself and needs no lookup or null check; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout challengeDefaultOverlay = (ConstraintLayout) rootView;

      id = R.id.challengeDefaultPromotionTextView;
      TextView challengeDefaultPromotionTextView = ViewBindings.findChildViewById(rootView, id);
      if (challengeDefaultPromotionTextView == null) {
        break missingId;
      }

      id = R.id.challengeDefaultSpacer1;
      TextView challengeDefaultSpacer1 = ViewBindings.findChildViewById(rootView, id);
      if (challengeDefaultSpacer1 == null) {
        break missingId;
      }

      id = R.id.challengeDefaultSpacer2;
      TextView challengeDefaultSpacer2 = ViewBindings.findChildViewById(rootView, id);
      if (challengeDefaultSpacer2 == null) {
        break missingId;
      }

      id = R.id.challengeDescription;
      TextView challengeDescription = ViewBindings.findChildViewById(rootView, id);
      if (challengeDescription == null) {
        break missingId;
      }

      id = R.id.challengeFollowBtn;
      // Custom view classes are checked the same way as platform ones: only the class of the found
      // view matters here, and no further setup is done.
      AuthorButton challengeFollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (challengeFollowBtn == null) {
        break missingId;
      }

      id = R.id.challengeLikeBtnMoreDefault;
      LinearLayout challengeLikeBtnMoreDefault = ViewBindings.findChildViewById(rootView, id);
      if (challengeLikeBtnMoreDefault == null) {
        break missingId;
      }

      id = R.id.challengeLikeButtonDefault;
      LinearLayout challengeLikeButtonDefault = ViewBindings.findChildViewById(rootView, id);
      if (challengeLikeButtonDefault == null) {
        break missingId;
      }

      id = R.id.challengeMoreButton;
      LinearLayout challengeMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (challengeMoreButton == null) {
        break missingId;
      }

      id = R.id.challengeMoreLikeCountDefault;
      TextView challengeMoreLikeCountDefault = ViewBindings.findChildViewById(rootView, id);
      if (challengeMoreLikeCountDefault == null) {
        break missingId;
      }

      id = R.id.challengeMoreLikeIconDefault;
      TextView challengeMoreLikeIconDefault = ViewBindings.findChildViewById(rootView, id);
      if (challengeMoreLikeIconDefault == null) {
        break missingId;
      }

      id = R.id.challengeShareBtnDefault;
      ActionButton challengeShareBtnDefault = ViewBindings.findChildViewById(rootView, id);
      if (challengeShareBtnDefault == null) {
        break missingId;
      }

      id = R.id.challengeTitle;
      TextView challengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (challengeTitle == null) {
        break missingId;
      }

      // The resource id is ll_text_content_container while the field is llTextContentContainer;
      // code that uses this view must use the field name.
      id = R.id.ll_text_content_container;
      LinearLayout llTextContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTextContentContainer == null) {
        break missingId;
      }

      id = R.id.promotionContainer;
      LinearLayout promotionContainer = ViewBindings.findChildViewById(rootView, id);
      if (promotionContainer == null) {
        break missingId;
      }

      id = R.id.reel_badge;
      // Last lookup; passing it means every child view exists, so the constructor never receives a
      // null reference.
      ReelBadge reelBadge = ViewBindings.findChildViewById(rootView, id);
      if (reelBadge == null) {
        break missingId;
      }

      // The same cast root fills both rootView and challengeDefaultOverlay; the arguments follow
      // the constructor's parameter order, which matches the field order.
      return new ChallengeDefaultOverlayBinding((ConstraintLayout) rootView,
          challengeAuthorContainer, challengeAuthorName, challengeAuthorPic, challengeCTAButton,
          challengeCongratsBtnDefault, challengeCongratsCountDefault, challengeCongratsIconDefault,
          challengeDefaultLikeCount, challengeDefaultLikeIcon, challengeDefaultMuteBtn,
          challengeDefaultOverlay, challengeDefaultPromotionTextView, challengeDefaultSpacer1,
          challengeDefaultSpacer2, challengeDescription, challengeFollowBtn,
          challengeLikeBtnMoreDefault, challengeLikeButtonDefault, challengeMoreButton,
          challengeMoreLikeCountDefault, challengeMoreLikeIconDefault, challengeShareBtnDefault,
          challengeTitle, llTextContentContainer, promotionContainer, reelBadge);
    }
    // Reached only through a break, so id is the lookup that failed. getResourceName turns it into
    // a full name of the form package:id/challengeTitle for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
