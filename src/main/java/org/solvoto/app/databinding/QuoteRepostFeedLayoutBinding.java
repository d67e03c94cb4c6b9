/*
 * Holds typed references to the views of the quote_repost_feed_layout layout, whose root is a
 * FrameLayout, and holds the nested quote repost card as its own binding object. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or call bind
 * on a view already inflated from that layout. bind looks up every required child in a fixed order
 * and stops at the first one that is absent, so a returned instance never holds a null view. Once
 * built, the object only hands out the views it found.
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
import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.customview.ActionButton;
import org.solvoto.app.clean.presentation.customview.AuthorButton;
import org.solvoto.app.rx.widget.storiesprogressview.StoriesProgressView;
import org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView;

public final class QuoteRepostFeedLayoutBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind fills it by casting the passed root to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView blurBackground;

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
  public final ProgressBar challengePhotoLoader;

  @NonNull
  public final StoriesProgressView challengeProgressBar;

  @NonNull
  public final ActionButton challengeShareBtn;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View photoBottomGradient;

  @NonNull
  public final View photoTopGradient;

  /**
   * Not a View but the binding of the included card, built by QuoteRepostCardBinding.bind, so the
   * card's own children are reached through this object rather than through lookups on this
   * layout.
   */
  @NonNull
  public final QuoteRepostCardBinding quoteRepostCard;

  @NonNull
  public final TextView tvDescExpandCollapse;

  /**
   * Private: instances come only from bind, which has already checked each argument for null, so
   * the constructor just stores them.
   */
  private QuoteRepostFeedLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView blurBackground, @NonNull TextView challengeAuthorNameMore,
      @NonNull SocialTextView challengeBody, @NonNull LinearLayout challengeCongratsBtn,
      @NonNull TextView challengeCongratsCount, @NonNull TextView challengeCongratsIcon,
      @NonNull AuthorButton challengeFollowBtn, @NonNull LinearLayout challengeLikeBtnMore,
      @NonNull TextView challengeMoreLikeCount, @NonNull TextView challengeMoreLikeIcon,
      @NonNull TextView challengeOverlayMoreBtn, @NonNull ProgressBar challengePhotoLoader,
      @NonNull StoriesProgressView challengeProgressBar, @NonNull ActionButton challengeShareBtn,
      @NonNull ConstraintLayout contentLayout, @NonNull View photoBottomGradient,
      @NonNull View photoTopGradient, @NonNull QuoteRepostCardBinding quoteRepostCard,
      @NonNull TextView tvDescExpandCollapse) {
    this.rootView = rootView;
    this.blurBackground = blurBackground;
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
    this.challengePhotoLoader = challengePhotoLoader;
    this.challengeProgressBar = challengeProgressBar;
    this.challengeShareBtn = challengeShareBtn;
    this.contentLayout = contentLayout;
    this.photoBottomGradient = photoBottomGradient;
    this.photoTopGradient = photoTopGradient;
    this.quoteRepostCard = quoteRepostCard;
    this.tvDescExpandCollapse = tvDescExpandCollapse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Short form with no parent: the inflated root gets no layout parameters from a parent and is
   * not attached anywhere.
   */
  @NonNull
  public static QuoteRepostFeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteRepostFeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but
    // attachment is left to the next step, so the value returned and passed to bind is the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.quote_repost_feed_layout, parent, false);
    // Requires a non-null parent when attachToParent is true; with a null parent the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries the ids below; the cast in the final return also
   * requires rootView itself to be a FrameLayout, otherwise a ClassCastException is thrown after
   * every lookup has succeeded.
   */
  @NonNull
  public static QuoteRepostFeedLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and reaches the throw below with id still
    // set to the failed lookup; e.g. if challengeBody is absent, id holds R.id.challengeBody and
    // the message names that resource.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the earliest one
      // in this sequence is reported.
      id = R.id.blur_background;
      ImageView blurBackground = ViewBindings.findChildViewById(rootView, id);
      if (blurBackground == null) {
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
      ActionButton challengeShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (challengeShareBtn == null) {
        break missingId;
      }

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

      id = R.id.quote_repost_card;
      // The card is fetched as a plain View and then wrapped by QuoteRepostCardBinding.bind; the
      // resulting binding, not the view, is what the field stores.
      View quoteRepostCard = ViewBindings.findChildViewById(rootView, id);
      if (quoteRepostCard == null) {
        break missingId;
      }
      QuoteRepostCardBinding binding_quoteRepostCard = QuoteRepostCardBinding.bind(quoteRepostCard);

      // Checked only after the card has been found and bound, so this id can be reported only when
      // every earlier view, the card included, exists.
      id = R.id.tv_desc_expand_collapse;
      TextView tvDescExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (tvDescExpandCollapse == null) {
        break missingId;
      }

      // Every local is non-null here, which is what lets all the @NonNull fields hold without
      // further checks.
      return new QuoteRepostFeedLayoutBinding((FrameLayout) rootView, blurBackground,
          challengeAuthorNameMore, challengeBody, challengeCongratsBtn, challengeCongratsCount,
          challengeCongratsIcon, challengeFollowBtn, challengeLikeBtnMore, challengeMoreLikeCount,
          challengeMoreLikeIcon, challengeOverlayMoreBtn, challengePhotoLoader, challengeProgressBar,
          challengeShareBtn, contentLayout, photoBottomGradient, photoTopGradient,
          binding_quoteRepostCard, tvDescExpandCollapse);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so bind and both inflate methods declare nothing; a layout that lacks any
    // listed id fails here at bind time rather than on later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
