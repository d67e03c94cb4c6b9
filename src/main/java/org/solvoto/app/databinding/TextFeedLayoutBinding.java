/*
 * Holds typed references to a text feed layout: the root ConstraintLayout plus 23 descendants,
 * among them text bodies, like and congrats buttons, a follow button, a share button, a progress
 * bar, a link preview and a repost chip. Both inflate overloads create the view tree and hand it
 * to bind, which is the only way to get an instance. bind looks up each descendant by id in a
 * fixed order inside a labeled block. The first lookup that returns null breaks out with its id
 * recorded, and the method then throws instead of building a partial binding.
 */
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

public final class TextFeedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and is set once by the private constructor. Each is non-null,
   * because bind refuses to construct the binding while any lookup has failed.
   */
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

  /**
   * Private, so bind is the only caller. It stores the 24 references without touching the views
   * and relies on bind for the non-null guarantee its annotations state.
   */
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
    // Returns the view bind received, which is the ancestor of every other field here.
    return rootView;
  }

  @NonNull
  public static TextFeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is returned
    // detached; the caller must add it to a view tree before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextFeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for that parent type
    // while the returned view stays the layout's own root. Attaching is then done by addView. A
    // true attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.text_feed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextFeedLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the first view not found. It is read only after a break, and every break
    // assigns it first, so Java's definite-assignment check accepts it.
    int id;
    // Lookups run in field order and stop at the first absent view, so the exception names only
    // one id. For example, with both challengeBody and repost_chip missing, challengeBody is
    // reported and repost_chip is never searched.
    missingId: {
      // findChildViewById searches rootView's descendants but not rootView itself, and its result
      // type is inferred from the variable. A view under this id of another class therefore fails
      // with ClassCastException here rather than as a missing id.
      LinearLayout bodyContainer = ViewBindings.findChildViewById(rootView, R.id.body_container);
      if (bodyContainer == null) {
        id = R.id.body_container;
        break missingId;
      }
      TextView challengeAuthorNameMore = ViewBindings.findChildViewById(rootView, R.id.challengeAuthorNameMore);
      if (challengeAuthorNameMore == null) {
        id = R.id.challengeAuthorNameMore;
        break missingId;
      }
      SocialTextView challengeBody = ViewBindings.findChildViewById(rootView, R.id.challengeBody);
      if (challengeBody == null) {
        id = R.id.challengeBody;
        break missingId;
      }
      LinearLayout challengeCongratsBtn = ViewBindings.findChildViewById(rootView, R.id.challengeCongratsBtn);
      if (challengeCongratsBtn == null) {
        id = R.id.challengeCongratsBtn;
        break missingId;
      }
      TextView challengeCongratsCount = ViewBindings.findChildViewById(rootView, R.id.challengeCongratsCount);
      if (challengeCongratsCount == null) {
        id = R.id.challengeCongratsCount;
        break missingId;
      }
      TextView challengeCongratsIcon = ViewBindings.findChildViewById(rootView, R.id.challengeCongratsIcon);
      if (challengeCongratsIcon == null) {
        id = R.id.challengeCongratsIcon;
        break missingId;
      }
      // AuthorButton, ActionButton, StoriesProgressView and the other app widgets below are
      // matched the same way: the view in the layout must be that class or a subclass of it.
      AuthorButton challengeFollowBtn = ViewBindings.findChildViewById(rootView, R.id.challengeFollowBtn);
      if (challengeFollowBtn == null) {
        id = R.id.challengeFollowBtn;
        break missingId;
      }
      LinearLayout challengeLikeBtnMore = ViewBindings.findChildViewById(rootView, R.id.challengeLikeBtnMore);
      if (challengeLikeBtnMore == null) {
        id = R.id.challengeLikeBtnMore;
        break missingId;
      }
      TextView challengeMoreLikeCount = ViewBindings.findChildViewById(rootView, R.id.challengeMoreLikeCount);
      if (challengeMoreLikeCount == null) {
        id = R.id.challengeMoreLikeCount;
        break missingId;
      }
      TextView challengeMoreLikeIcon = ViewBindings.findChildViewById(rootView, R.id.challengeMoreLikeIcon);
      if (challengeMoreLikeIcon == null) {
        id = R.id.challengeMoreLikeIcon;
        break missingId;
      }
      TextView challengeOverlayMoreBtn = ViewBindings.findChildViewById(rootView, R.id.challengeOverlayMoreBtn);
      if (challengeOverlayMoreBtn == null) {
        id = R.id.challengeOverlayMoreBtn;
        break missingId;
      }
      StoriesProgressView challengeProgressBar = ViewBindings.findChildViewById(rootView, R.id.challengeProgressBar);
      if (challengeProgressBar == null) {
        id = R.id.challengeProgressBar;
        break missingId;
      }
      ActionButton challengeShareBtn = ViewBindings.findChildViewById(rootView, R.id.challengeShareBtn);
      if (challengeShareBtn == null) {
        id = R.id.challengeShareBtn;
        break missingId;
      }
      SocialTextView challengeText = ViewBindings.findChildViewById(rootView, R.id.challengeText);
      if (challengeText == null) {
        id = R.id.challengeText;
        break missingId;
      }
      // Typed as plain View, so the two gradient lookups accept any view class and check only that
      // the view is present.
      View challengeTextBottomGradient = ViewBindings.findChildViewById(rootView, R.id.challengeTextBottomGradient);
      if (challengeTextBottomGradient == null) {
        id = R.id.challengeTextBottomGradient;
        break missingId;
      }
      View challengeTextTopGradient = ViewBindings.findChildViewById(rootView, R.id.challengeTextTopGradient);
      if (challengeTextTopGradient == null) {
        id = R.id.challengeTextTopGradient;
        break missingId;
      }
      // Because the root itself is never matched, this is a nested ConstraintLayout, a different
      // object from the root cast below.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout);
      if (contentLayout == null) {
        id = R.id.content_layout;
        break missingId;
      }
      ImageView imgUserPhotoBg = ViewBindings.findChildViewById(rootView, R.id.img_user_photo_bg);
      if (imgUserPhotoBg == null) {
        id = R.id.img_user_photo_bg;
        break missingId;
      }
      LinkPreview linkPreview = ViewBindings.findChildViewById(rootView, R.id.link_preview);
      if (linkPreview == null) {
        id = R.id.link_preview;
        break missingId;
      }
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, R.id.nested_scroll_view);
      if (nestedScrollView == null) {
        id = R.id.nested_scroll_view;
        break missingId;
      }
      ReelBadge reelBadge = ViewBindings.findChildViewById(rootView, R.id.reel_badge);
      if (reelBadge == null) {
        id = R.id.reel_badge;
        break missingId;
      }
      RepostChip repostChip = ViewBindings.findChildViewById(rootView, R.id.repost_chip);
      if (repostChip == null) {
        id = R.id.repost_chip;
        break missingId;
      }
      // This is the last lookup, so a layout missing only this view still searches all 22 earlier
      // ids before failing.
      TextView tvDescExpandCollapse = ViewBindings.findChildViewById(rootView, R.id.tv_desc_expand_collapse);
      if (tvDescExpandCollapse == null) {
        id = R.id.tv_desc_expand_collapse;
        break missingId;
      }
      // Reached only after all 23 lookups return views. The root cast assumes the layout's top
      // element is a ConstraintLayout and throws ClassCastException if it is not.
      return new TextFeedLayoutBinding((ConstraintLayout) rootView, bodyContainer,
          challengeAuthorNameMore, challengeBody, challengeCongratsBtn, challengeCongratsCount,
          challengeCongratsIcon, challengeFollowBtn, challengeLikeBtnMore, challengeMoreLikeCount,
          challengeMoreLikeIcon, challengeOverlayMoreBtn, challengeProgressBar, challengeShareBtn,
          challengeText, challengeTextBottomGradient, challengeTextTopGradient, contentLayout,
          imgUserPhotoBg, linkPreview, nestedScrollView, reelBadge, repostChip, tvDescExpandCollapse);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
