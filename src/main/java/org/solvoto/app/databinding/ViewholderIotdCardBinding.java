/*
 * Binds a card layout whose root is a FrameLayout to typed, final references for each of its
 * required child views, so callers use fields instead of repeated findViewById calls. Both inflate
 * overloads build the view and pass its root to bind, and bind can also be called on a view
 * inflated elsewhere. bind looks up every child and calls the private constructor only when all
 * are present. If any ID is absent, it throws instead of returning a partly filled binding. After
 * that, the instance only holds references that never change.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import org.solvoto.app.R;
import org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView;

public final class ViewholderIotdCardBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the return type to FrameLayout; bind casts
   * the given view to this type, so any other root type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final CardView iotdXpBadgeCard;

  @NonNull
  public final LinearLayout iotdXpBottomContent;

  @NonNull
  public final LinearLayout iotdXpBtnCongrats;

  @NonNull
  public final TextView iotdXpBtnPlay;

  @NonNull
  public final LinearLayout iotdXpBtnShare;

  @NonNull
  public final TextView iotdXpBtnTvCongratsCount;

  @NonNull
  public final TextView iotdXpBtnTvCongratsIcon;

  @NonNull
  public final Barrier iotdXpContentBarrier;

  @NonNull
  public final ConstraintLayout iotdXpContentContainer;

  @NonNull
  public final ConstraintLayout iotdXpErrorContainer;

  @NonNull
  public final ImageView iotdXpIvImage;

  @NonNull
  public final SpinKitView iotdXpIvLoader;

  @NonNull
  public final CardView iotdXpMainContainer;

  @NonNull
  public final TextView iotdXpTvBadgeCardIcon;

  @NonNull
  public final TextView iotdXpTvBadgeCardTitle;

  @NonNull
  public final SocialTextView iotdXpTvContent;

  @NonNull
  public final SocialTextView iotdXpTvTitle;

  @NonNull
  public final FrameLayout leftOverlay;

  @NonNull
  public final FrameLayout rightOverlay;

  @NonNull
  public final TextView xpErrorText;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; each reference is stored as given.
   */
  private ViewholderIotdCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView14,
      @NonNull CardView iotdXpBadgeCard, @NonNull LinearLayout iotdXpBottomContent,
      @NonNull LinearLayout iotdXpBtnCongrats, @NonNull TextView iotdXpBtnPlay,
      @NonNull LinearLayout iotdXpBtnShare, @NonNull TextView iotdXpBtnTvCongratsCount,
      @NonNull TextView iotdXpBtnTvCongratsIcon, @NonNull Barrier iotdXpContentBarrier,
      @NonNull ConstraintLayout iotdXpContentContainer,
      @NonNull ConstraintLayout iotdXpErrorContainer, @NonNull ImageView iotdXpIvImage,
      @NonNull SpinKitView iotdXpIvLoader, @NonNull CardView iotdXpMainContainer,
      @NonNull TextView iotdXpTvBadgeCardIcon, @NonNull TextView iotdXpTvBadgeCardTitle,
      @NonNull SocialTextView iotdXpTvContent, @NonNull SocialTextView iotdXpTvTitle,
      @NonNull FrameLayout leftOverlay, @NonNull FrameLayout rightOverlay,
      @NonNull TextView xpErrorText) {
    this.rootView = rootView;
    this.imageView14 = imageView14;
    this.iotdXpBadgeCard = iotdXpBadgeCard;
    this.iotdXpBottomContent = iotdXpBottomContent;
    this.iotdXpBtnCongrats = iotdXpBtnCongrats;
    this.iotdXpBtnPlay = iotdXpBtnPlay;
    this.iotdXpBtnShare = iotdXpBtnShare;
    this.iotdXpBtnTvCongratsCount = iotdXpBtnTvCongratsCount;
    this.iotdXpBtnTvCongratsIcon = iotdXpBtnTvCongratsIcon;
    this.iotdXpContentBarrier = iotdXpContentBarrier;
    this.iotdXpContentContainer = iotdXpContentContainer;
    this.iotdXpErrorContainer = iotdXpErrorContainer;
    this.iotdXpIvImage = iotdXpIvImage;
    this.iotdXpIvLoader = iotdXpIvLoader;
    this.iotdXpMainContainer = iotdXpMainContainer;
    this.iotdXpTvBadgeCardIcon = iotdXpTvBadgeCardIcon;
    this.iotdXpTvBadgeCardTitle = iotdXpTvBadgeCardTitle;
    this.iotdXpTvContent = iotdXpTvContent;
    this.iotdXpTvTitle = iotdXpTvTitle;
    this.leftOverlay = leftOverlay;
    this.rightOverlay = rightOverlay;
    this.xpErrorText = xpErrorText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no parent-derived layout
   * params; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ViewholderIotdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with false lets the inflater build layout params for the root from that parent
   * while leaving it detached; attaching is then done separately by addView.
   */
  @NonNull
  public static ViewholderIotdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_iotd_card, parent, false);
    // Precondition: attachToParent may be true only with a non-null parent, since addView is
    // called on parent without a check and would throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required IDs. Lookups run in a fixed order, so the
   * error names only the first missing ID; with both iotd_xp_btn_play and xp_error_text absent,
   * only iotd_xp_btn_play is reported.
   */
  @NonNull
  public static ViewholderIotdCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the lookup with its ID.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw, with id
    // still holding the ID that was not found.
    missingId: {
      // id is set before each lookup so that at any break it names the view just searched for.
      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.iotd_xp_badge_card;
      CardView iotdXpBadgeCard = ViewBindings.findChildViewById(rootView, id);
      if (iotdXpBadgeCard == null) {
        break missingId;
      }

      id = R.id.iotd_xp_bottom_content;
      LinearLayout iotdXpBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (iotdXpBottomContent == null) {
        break missingId;
      }

      id = R.id.iotd_xp_btn_congrats;
      LinearLayout iotdXpBtnCongrats = ViewBindings.findChildViewById(rootView, id);
      if (iotdXpBtnCongrats == null) {
        break missingId;
      }

      id = R.id.iotd_xp_btn_play;
      TextView iotdXpBtnPlay = ViewBindings.findChildViewById(rootView, id);
      if (iotdXpBtnPlay == null) {
        break missingId;
      }

      id = R.id.iotd_xp_btn_share;
      LinearLayout iotdXpBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (iotdXpBtnShare == null) {
        break missingId;
      }

      id = R.id.iotd_xp_btn_tv_congrats_count;
      TextView iotdXpBtnTvCongratsCount = ViewBindings.findChildViewById(rootView, id);
      if (iotdXpBtnTvCongratsCount == null) {
        break missingId;
      }

      id = R.id.iotd_xp_btn_tv_congrats_icon;
      TextView iotdXpBtnTvCongratsIcon = ViewBindings.findChildViewById(rootView, id);
      if (iotdXpBtnTvCongratsIcon == null) {
        break missingId;
      }

      id = R.id.iotd_xp_content_barrier;
      Barrier iotdXpContentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (iotdXpContentBarrier == null) {
        break missingId;
      }

      id = R.id.iotd_xp_content_container;
      ConstraintLayout iotdXpContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (iotdXpContentContainer == null) {
        break missingId;
      }

      id = R.id.iotd_xp_error_container;
      ConstraintLayout iotdXpErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (iotdXpErrorContainer == null) {
        break missingId;
      }

      id = R.id.iotd_xp_iv_image;
      ImageView iotdXpIvImage = ViewBindings.findChildViewById(rootView, id);
      if (iotdXpIvImage == null) {
        break missingId;
      }

      id = R.id.iotd_xp_iv_loader;
      SpinKitView iotdXpIvLoader = ViewBindings.findChildViewById(rootView, id);
      if (iotdXpIvLoader == null) {
        break missingId;
      }

      id = R.id.iotd_xp_main_container;
      CardView iotdXpMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (iotdXpMainContainer == null) {
        break missingId;
      }

      id = R.id.iotd_xp_tv_badge_card_icon;
      TextView iotdXpTvBadgeCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (iotdXpTvBadgeCardIcon == null) {
        break missingId;
      }

      id = R.id.iotd_xp_tv_badge_card_title;
      TextView iotdXpTvBadgeCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (iotdXpTvBadgeCardTitle == null) {
        break missingId;
      }

      id = R.id.iotd_xp_tv_content;
      SocialTextView iotdXpTvContent = ViewBindings.findChildViewById(rootView, id);
      if (iotdXpTvContent == null) {
        break missingId;
      }

      id = R.id.iotd_xp_tv_title;
      SocialTextView iotdXpTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (iotdXpTvTitle == null) {
        break missingId;
      }

      id = R.id.left_overlay;
      FrameLayout leftOverlay = ViewBindings.findChildViewById(rootView, id);
      if (leftOverlay == null) {
        break missingId;
      }

      id = R.id.right_overlay;
      FrameLayout rightOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rightOverlay == null) {
        break missingId;
      }

      id = R.id.xp_error_text;
      TextView xpErrorText = ViewBindings.findChildViewById(rootView, id);
      if (xpErrorText == null) {
        break missingId;
      }

      // Children were only searched under rootView, so a root that is not a FrameLayout passes
      // every lookup and fails only at this cast with ClassCastException.
      return new ViewholderIotdCardBinding((FrameLayout) rootView, imageView14, iotdXpBadgeCard,
          iotdXpBottomContent, iotdXpBtnCongrats, iotdXpBtnPlay, iotdXpBtnShare,
          iotdXpBtnTvCongratsCount, iotdXpBtnTvCongratsIcon, iotdXpContentBarrier,
          iotdXpContentContainer, iotdXpErrorContainer, iotdXpIvImage, iotdXpIvLoader,
          iotdXpMainContainer, iotdXpTvBadgeCardIcon, iotdXpTvBadgeCardTitle, iotdXpTvContent,
          iotdXpTvTitle, leftOverlay, rightOverlay, xpErrorText);
    }
    // Converts the numeric ID to its resource name, of the form package:id/name, only on this
    // failure path; getResourceName throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
