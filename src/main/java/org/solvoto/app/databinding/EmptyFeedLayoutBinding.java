/*
 * Holds typed references to the views of the empty_feed_layout resource, so callers can reach each
 * view without searching the tree again. Callers use inflate, which inflates the layout and passes
 * the new root to bind, or they call bind directly on a tree they already have. bind looks up
 * eighteen children by id in a fixed order and builds the holder only when every lookup succeeds.
 * Otherwise it throws and names the first id it could not find. All fields are final, so the
 * references cannot change after construction.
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

import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.customview.ActionButton;
import org.solvoto.app.clean.presentation.customview.AuthorButton;
import org.solvoto.app.clean.presentation.customview.ReelBadge;
import org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView;

public final class EmptyFeedLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. It is typed as ConstraintLayout because bind casts
   * the supplied root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView challengeAuthorNameMore;

  @NonNull
  public final SocialTextView challengeBody;

  @NonNull
  public final Button challengeCTAButtonEmpty;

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
  public final SocialTextView challengeText;

  @NonNull
  public final View challengeTextBottomGradient;

  @NonNull
  public final View challengeTextTopGradient;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ReelBadge reelBadge;

  @NonNull
  public final TextView tvDescExpandCollapse;

  private EmptyFeedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView challengeAuthorNameMore, @NonNull SocialTextView challengeBody,
      @NonNull Button challengeCTAButtonEmpty, @NonNull LinearLayout challengeCongratsBtn,
      @NonNull TextView challengeCongratsCount, @NonNull TextView challengeCongratsIcon,
      @NonNull AuthorButton challengeFollowBtn, @NonNull LinearLayout challengeLikeBtnMore,
      @NonNull TextView challengeMoreLikeCount, @NonNull TextView challengeMoreLikeIcon,
      @NonNull TextView challengeOverlayMoreBtn, @NonNull ActionButton challengeShareBtn,
      @NonNull SocialTextView challengeText, @NonNull View challengeTextBottomGradient,
      @NonNull View challengeTextTopGradient, @NonNull ConstraintLayout contentLayout,
      @NonNull ReelBadge reelBadge, @NonNull TextView tvDescExpandCollapse) {
    this.rootView = rootView;
    this.challengeAuthorNameMore = challengeAuthorNameMore;
    this.challengeBody = challengeBody;
    this.challengeCTAButtonEmpty = challengeCTAButtonEmpty;
    this.challengeCongratsBtn = challengeCongratsBtn;
    this.challengeCongratsCount = challengeCongratsCount;
    this.challengeCongratsIcon = challengeCongratsIcon;
    this.challengeFollowBtn = challengeFollowBtn;
    this.challengeLikeBtnMore = challengeLikeBtnMore;
    this.challengeMoreLikeCount = challengeMoreLikeCount;
    this.challengeMoreLikeIcon = challengeMoreLikeIcon;
    this.challengeOverlayMoreBtn = challengeOverlayMoreBtn;
    this.challengeShareBtn = challengeShareBtn;
    this.challengeText = challengeText;
    this.challengeTextBottomGradient = challengeTextBottomGradient;
    this.challengeTextTopGradient = challengeTextTopGradient;
    this.contentLayout = contentLayout;
    this.reelBadge = reelBadge;
    this.tvDescExpandCollapse = tvDescExpandCollapse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyFeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root comes back detached, and because there is no parent
    // to build layout params from, the layout_ attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyFeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterwards. That way the
    // call returns the layout's own root rather than the parent, and bind can cast that root to
    // ConstraintLayout. When the parent is non-null, it is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.empty_feed_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyFeedLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a failed lookup the code below the block
    // can report exactly which view was missing.
    int id;
    // Labelled block: any failed lookup breaks out to the throw after the block. The return at the
    // end is reached only when all eighteen lookups found a view.
    missingId: {
      id = R.id.challengeAuthorNameMore;
      // findChildViewById searches below rootView and returns it generically. Assigning the result
      // to TextView casts it, so a view of another class under this id would throw
      // ClassCastException rather than return null.
      TextView challengeAuthorNameMore = ViewBindings.findChildViewById(rootView, id);
      if (challengeAuthorNameMore == null) {
        break missingId;
      }

      id = R.id.challengeBody;
      SocialTextView challengeBody = ViewBindings.findChildViewById(rootView, id);
      if (challengeBody == null) {
        break missingId;
      }

      id = R.id.challengeCTAButtonEmpty;
      Button challengeCTAButtonEmpty = ViewBindings.findChildViewById(rootView, id);
      if (challengeCTAButtonEmpty == null) {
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

      // The resource ids from here on are in snake_case (content_layout, reel_badge,
      // tv_desc_expand_collapse), while the fields keep camelCase names.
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

      id = R.id.tv_desc_expand_collapse;
      TextView tvDescExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (tvDescExpandCollapse == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout runs only after all children are found. A root of
      // any other class throws ClassCastException here.
      return new EmptyFeedLayoutBinding((ConstraintLayout) rootView, challengeAuthorNameMore,
          challengeBody, challengeCTAButtonEmpty, challengeCongratsBtn, challengeCongratsCount,
          challengeCongratsIcon, challengeFollowBtn, challengeLikeBtnMore, challengeMoreLikeCount,
          challengeMoreLikeIcon, challengeOverlayMoreBtn, challengeShareBtn, challengeText,
          challengeTextBottomGradient, challengeTextTopGradient, contentLayout, reelBadge,
          tvDescExpandCollapse);
    }
    // Turns the numeric id left in id into its full resource name, of the form package:id/name.
    // For example, a missing challengeBody reports an entry ending in id/challengeBody.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException whose message is the fixed prefix followed by
    // that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
