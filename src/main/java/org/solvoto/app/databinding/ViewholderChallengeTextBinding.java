/*
 * Binds the viewholder_challenge_text layout to typed, non-null references: one for its
 * ConstraintLayout root and twenty for its children, two of which are bindings for included
 * overlay layouts rather than plain views. Callers can use either inflate method, and both end in
 * bind, or they can pass an already inflated view straight to bind. bind looks up every id in a
 * fixed order. It builds the object only when all of them are found; otherwise it throws, naming
 * the first absent id. The object holds nothing but these final references, set once in the
 * constructor.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.youtube.player.YouTubeThumbnailView;

import org.solvoto.app.R;
import org.solvoto.app.rx.widget.storiesprogressview.StoriesProgressView;
import org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView;

/**
 * The constructor is private and only bind calls it, after every lookup has passed. So no public
 * field is null once an instance exists.
 */
public final class ViewholderChallengeTextBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Checked like every other child: a layout without this id fails bind, even though a Barrier
   * only guides the positions of other views.
   */
  @NonNull
  public final Barrier barrier1;

  /**
   * Holds the binding object for an included layout, not a View; bind builds it from the view
   * found under the challengeDefaultOverlay id.
   */
  @NonNull
  public final ChallengeDefaultOverlayBinding challengeDefaultOverlay;

  @NonNull
  public final ChallengeMoreOverlayBinding challengeMoreOverlay;

  @NonNull
  public final StoriesProgressView challengeProgressBar;

  @NonNull
  public final SocialTextView challengeText;

  @NonNull
  public final View challengeTextBottomGradient;

  @NonNull
  public final View challengeTextTopGradient;

  @NonNull
  public final ImageView fullPostIvLinkPreview;

  @NonNull
  public final SpinKitView fullPostIvLoader;

  @NonNull
  public final LinearLayout fullPostLinkPreviewContainer;

  @NonNull
  public final LinearLayout fullPostLinkPreviewTextContainer;

  @NonNull
  public final TextView fullPostTvLinkPreviewDescription;

  @NonNull
  public final TextView fullPostTvLinkPreviewUrl;

  /**
   * Typed ConstraintLayout, so the view under full_post_yt_container must be one, or the generic
   * lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout fullPostYtContainer;

  @NonNull
  public final YouTubeThumbnailView fullPostYtThumbnail;

  @NonNull
  public final ImageView imgUserPhotoBg;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final View topBorder;

  @NonNull
  public final TextView tvExpandCollapse;

  @NonNull
  public final TextView tvTitleContentArea;

  /**
   * Only stores references; all lookup and null checking happen in bind. The parameter order must
   * match the single call there, since several neighbours share a type and a swap would still
   * compile.
   */
  private ViewholderChallengeTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier1, @NonNull ChallengeDefaultOverlayBinding challengeDefaultOverlay,
      @NonNull ChallengeMoreOverlayBinding challengeMoreOverlay,
      @NonNull StoriesProgressView challengeProgressBar, @NonNull SocialTextView challengeText,
      @NonNull View challengeTextBottomGradient, @NonNull View challengeTextTopGradient,
      @NonNull ImageView fullPostIvLinkPreview, @NonNull SpinKitView fullPostIvLoader,
      @NonNull LinearLayout fullPostLinkPreviewContainer,
      @NonNull LinearLayout fullPostLinkPreviewTextContainer,
      @NonNull TextView fullPostTvLinkPreviewDescription,
      @NonNull TextView fullPostTvLinkPreviewUrl, @NonNull ConstraintLayout fullPostYtContainer,
      @NonNull YouTubeThumbnailView fullPostYtThumbnail, @NonNull ImageView imgUserPhotoBg,
      @NonNull LinearLayout ll1, @NonNull View topBorder, @NonNull TextView tvExpandCollapse,
      @NonNull TextView tvTitleContentArea) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.challengeDefaultOverlay = challengeDefaultOverlay;
    this.challengeMoreOverlay = challengeMoreOverlay;
    this.challengeProgressBar = challengeProgressBar;
    this.challengeText = challengeText;
    this.challengeTextBottomGradient = challengeTextBottomGradient;
    this.challengeTextTopGradient = challengeTextTopGradient;
    this.fullPostIvLinkPreview = fullPostIvLinkPreview;
    this.fullPostIvLoader = fullPostIvLoader;
    this.fullPostLinkPreviewContainer = fullPostLinkPreviewContainer;
    this.fullPostLinkPreviewTextContainer = fullPostLinkPreviewTextContainer;
    this.fullPostTvLinkPreviewDescription = fullPostTvLinkPreviewDescription;
    this.fullPostTvLinkPreviewUrl = fullPostTvLinkPreviewUrl;
    this.fullPostYtContainer = fullPostYtContainer;
    this.fullPostYtThumbnail = fullPostYtThumbnail;
    this.imgUserPhotoBg = imgUserPhotoBg;
    this.ll1 = ll1;
    this.topBorder = topBorder;
    this.tvExpandCollapse = tvExpandCollapse;
    this.tvTitleContentArea = tvTitleContentArea;
  }

  /**
   * Narrows the View returned by ViewBinding to ConstraintLayout, so callers need no cast for
   * layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no LayoutParams from the root's layout_ attributes, so
   * the caller must supply them when adding the view.
   */
  @NonNull
  public static ViewholderChallengeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build LayoutParams that suit it, while the literal false
   * keeps inflate returning the layout's own root instead of the parent, which is what bind needs.
   * When attachToParent is true, parent must be non-null, because the view is added by hand
   * afterwards.
   */
  @NonNull
  public static ViewholderChallengeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_challenge_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderChallengeTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each step sets id before its lookup, so on break the variable still holds the id that
    // failed. For example, if challengeText is absent, id equals R.id.challengeText when control
    // leaves the block.
    missingId: {
      id = R.id.barrier1;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when no descendant has the id.
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.challengeDefaultOverlay;
      View challengeDefaultOverlay = ViewBindings.findChildViewById(rootView, id);
      if (challengeDefaultOverlay == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found. If a later id is missing, it is
      // dropped along with everything else.
      ChallengeDefaultOverlayBinding binding_challengeDefaultOverlay = ChallengeDefaultOverlayBinding.bind(challengeDefaultOverlay);

      id = R.id.challengeMoreOverlay;
      View challengeMoreOverlay = ViewBindings.findChildViewById(rootView, id);
      if (challengeMoreOverlay == null) {
        break missingId;
      }
      ChallengeMoreOverlayBinding binding_challengeMoreOverlay = ChallengeMoreOverlayBinding.bind(challengeMoreOverlay);

      id = R.id.challengeProgressBar;
      StoriesProgressView challengeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (challengeProgressBar == null) {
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

      id = R.id.full_post_iv_link_preview;
      ImageView fullPostIvLinkPreview = ViewBindings.findChildViewById(rootView, id);
      if (fullPostIvLinkPreview == null) {
        break missingId;
      }

      id = R.id.full_post_iv_loader;
      SpinKitView fullPostIvLoader = ViewBindings.findChildViewById(rootView, id);
      if (fullPostIvLoader == null) {
        break missingId;
      }

      id = R.id.full_post_link_preview_container;
      LinearLayout fullPostLinkPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullPostLinkPreviewContainer == null) {
        break missingId;
      }

      id = R.id.full_post_link_preview_text_container;
      LinearLayout fullPostLinkPreviewTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullPostLinkPreviewTextContainer == null) {
        break missingId;
      }

      id = R.id.full_post_tv_link_preview_description;
      TextView fullPostTvLinkPreviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (fullPostTvLinkPreviewDescription == null) {
        break missingId;
      }

      id = R.id.full_post_tv_link_preview_url;
      TextView fullPostTvLinkPreviewUrl = ViewBindings.findChildViewById(rootView, id);
      if (fullPostTvLinkPreviewUrl == null) {
        break missingId;
      }

      id = R.id.full_post_yt_container;
      ConstraintLayout fullPostYtContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullPostYtContainer == null) {
        break missingId;
      }

      id = R.id.full_post_yt_thumbnail;
      YouTubeThumbnailView fullPostYtThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (fullPostYtThumbnail == null) {
        break missingId;
      }

      id = R.id.img_user_photo_bg;
      ImageView imgUserPhotoBg = ViewBindings.findChildViewById(rootView, id);
      if (imgUserPhotoBg == null) {
        break missingId;
      }

      // Field names come from ids with each underscore removed and the next character upper-cased:
      // ll_1 gives ll1, just as full_post_iv_loader gives fullPostIvLoader.
      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.top_border;
      View topBorder = ViewBindings.findChildViewById(rootView, id);
      if (topBorder == null) {
        break missingId;
      }

      id = R.id.tv_expand_collapse;
      TextView tvExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandCollapse == null) {
        break missingId;
      }

      id = R.id.tv_title_content_area;
      TextView tvTitleContentArea = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContentArea == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after every child was found.
      return new ViewholderChallengeTextBinding((ConstraintLayout) rootView, barrier1,
          binding_challengeDefaultOverlay, binding_challengeMoreOverlay, challengeProgressBar,
          challengeText, challengeTextBottomGradient, challengeTextTopGradient, fullPostIvLinkPreview,
          fullPostIvLoader, fullPostLinkPreviewContainer, fullPostLinkPreviewTextContainer,
          fullPostTvLinkPreviewDescription, fullPostTvLinkPreviewUrl, fullPostYtContainer,
          fullPostYtThumbnail, imgUserPhotoBg, ll1, topBorder, tvExpandCollapse, tvTitleContentArea);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message is readable; getResourceName throws Resources.NotFoundException for an id that is
    // not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The checks run in order, so only the first missing id is reported. If both
    // tv_expand_collapse and tv_title_content_area are gone, the message names only
    // tv_expand_collapse.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
