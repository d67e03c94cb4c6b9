/*
 * Gives typed access to the child views of the layout R.layout.viewholder_discover_experience_dark
 * and to its FrameLayout root, so callers use fields instead of repeated view lookups. Every
 * instance is created through bind. Callers either pass a root they already inflated, or call an
 * inflate overload, which inflates the layout, optionally adds it to a parent, and then hands the
 * root to bind. bind looks up each of the 55 child ids in a fixed order and throws at the first
 * one it cannot find. When all are found, it passes them to the private constructor, which stores
 * them in final fields that never change afterwards.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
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
import androidx.viewpager.widget.ViewPager;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.google.android.youtube.player.YouTubeThumbnailView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.customview.ActionButton;
import org.solvoto.app.rx.widget.textview.socialTextView.PreventScrollingSocialTextView;
import org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView;

/**
 * Implements ViewBinding so that code written against the interface can get the root through
 * getRoot. Because the constructor is private and only bind calls it, every instance holds a
 * complete set of non-null view references.
 */
public final class ViewholderDiscoverExperienceDarkBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its static type is FrameLayout, so bind
   * requires that the inflated layout's top element is a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The fields below are public and final. Callers read and change the views they point to, but
   * cannot swap one view for another. Each field is filled from the lookup with the matching
   * resource id in bind.
   */
  @NonNull
  public final ConstraintLayout errorContainer;

  /**
   * Name kept exactly as it appears in the layout's id, R.id.imageView14. The binding does not
   * interpret it; it only requires that a view with this id exists.
   */
  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final CardView xpBadgeCard;

  @NonNull
  public final FrameLayout xpBgContainer;

  @NonNull
  public final LinearLayout xpBottomContent;

  @NonNull
  public final LinearLayout xpBtnCongrats;

  @NonNull
  public final LinearLayout xpBtnLike;

  @NonNull
  public final ActionButton xpBtnShare;

  @NonNull
  public final TextView xpBtnTvCongratsCount;

  @NonNull
  public final TextView xpBtnTvCongratsIcon;

  @NonNull
  public final TextView xpBtnTvLikeCount;

  @NonNull
  public final TextView xpBtnTvLikeIcon;

  @NonNull
  public final TextView xpBtnViewComments;

  @NonNull
  public final ChipGroup xpChipGroupKeywordsBottom;

  @NonNull
  public final ChipGroup xpChipGroupKeywordsTop;

  @NonNull
  public final LinearLayout xpComment1Container;

  @NonNull
  public final LinearLayout xpComment2Container;

  /**
   * A ConstraintLayout Barrier is a helper view placed according to the views it references. It is
   * still a View here and is just as required as the visible views: if it is absent, bind throws.
   */
  @NonNull
  public final Barrier xpContentBarrier;

  @NonNull
  public final ConstraintLayout xpContentContainer;

  @NonNull
  public final TextView xpErrorText;

  /**
   * Typed as plain View, so only View methods are available through this field. Any more specific
   * behaviour would need a cast that the binding does not perform.
   */
  @NonNull
  public final View xpFollowerTaggedDelimiter;

  @NonNull
  public final TextView xpFollowerTaggedTv;

  @NonNull
  public final HorizontalScrollView xpHsvKeywordsBottom;

  @NonNull
  public final HorizontalScrollView xpHsvKeywordsTop;

  @NonNull
  public final CircleImageView xpIvCommentAuthor1;

  @NonNull
  public final CircleImageView xpIvCommentAuthor2;

  @NonNull
  public final ImageView xpIvImage;

  @NonNull
  public final ImageView xpIvLinkPreview;

  @NonNull
  public final SpinKitView xpIvLoader;

  @NonNull
  public final LinearLayout xpLinkPreviewContainer;

  @NonNull
  public final LinearLayout xpLinkPreviewTextContainer;

  @NonNull
  public final CardView xpMainContainer;

  @NonNull
  public final LinearLayout xpPlayerBtnViewVideo;

  @NonNull
  public final ImageView xpPlayerIvThumbnail;

  @NonNull
  public final FrameLayout xpPlayerMuteIndicator;

  @NonNull
  public final TextView xpPlayerTvMuteIndicator;

  /**
   * Declared with ExoPlayer's PlayerView type. The binding only looks the view up; attaching a
   * player to it is up to the caller.
   */
  @NonNull
  public final PlayerView xpPlayerViewVideo;

  @NonNull
  public final TextView xpTvBadgeCardIcon;

  @NonNull
  public final TextView xpTvBadgeCardTitle;

  @NonNull
  public final SocialTextView xpTvBody;

  @NonNull
  public final TextView xpTvBodySeeMore;

  /**
   * The two comment text fields use PreventScrollingSocialTextView while the body, content, tagged
   * and title fields use SocialTextView. Changing a view's class in the layout requires changing
   * the matching type here and in bind, or the assignment in bind will not compile.
   */
  @NonNull
  public final PreventScrollingSocialTextView xpTvCommentContent1;

  @NonNull
  public final PreventScrollingSocialTextView xpTvCommentContent2;

  @NonNull
  public final SocialTextView xpTvContent;

  @NonNull
  public final TextView xpTvContentSeeMore;

  @NonNull
  public final TextView xpTvContentTitle;

  @NonNull
  public final TextView xpTvLinkPreviewDescription;

  @NonNull
  public final TextView xpTvLinkPreviewUrl;

  @NonNull
  public final SocialTextView xpTvTagged;

  @NonNull
  public final SocialTextView xpTvTitle;

  @NonNull
  public final ConstraintLayout xpVideoContainer;

  @NonNull
  public final TabLayout xpVpDots;

  @NonNull
  public final ViewPager xpVpImages;

  @NonNull
  public final ConstraintLayout xpYtContainer;

  /**
   * Last field in id order. It is also the last lookup in bind, so a layout that lacks only this
   * view still runs every earlier lookup before failing.
   */
  @NonNull
  public final YouTubeThumbnailView xpYtThumbnail;

  /**
   * Private so that bind is the only way to build an instance. Many parameters share a type
   * (several TextView, LinearLayout and ConstraintLayout), so the compiler cannot catch two
   * arguments passed in swapped positions. Keep the parameter order, the field order and the
   * argument list in bind in step.
   */
  private ViewholderDiscoverExperienceDarkBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout errorContainer, @NonNull ImageView imageView14,
      @NonNull CardView xpBadgeCard, @NonNull FrameLayout xpBgContainer,
      @NonNull LinearLayout xpBottomContent, @NonNull LinearLayout xpBtnCongrats,
      @NonNull LinearLayout xpBtnLike, @NonNull ActionButton xpBtnShare,
      @NonNull TextView xpBtnTvCongratsCount, @NonNull TextView xpBtnTvCongratsIcon,
      @NonNull TextView xpBtnTvLikeCount, @NonNull TextView xpBtnTvLikeIcon,
      @NonNull TextView xpBtnViewComments, @NonNull ChipGroup xpChipGroupKeywordsBottom,
      @NonNull ChipGroup xpChipGroupKeywordsTop, @NonNull LinearLayout xpComment1Container,
      @NonNull LinearLayout xpComment2Container, @NonNull Barrier xpContentBarrier,
      @NonNull ConstraintLayout xpContentContainer, @NonNull TextView xpErrorText,
      @NonNull View xpFollowerTaggedDelimiter, @NonNull TextView xpFollowerTaggedTv,
      @NonNull HorizontalScrollView xpHsvKeywordsBottom,
      @NonNull HorizontalScrollView xpHsvKeywordsTop,
      @NonNull CircleImageView xpIvCommentAuthor1, @NonNull CircleImageView xpIvCommentAuthor2,
      @NonNull ImageView xpIvImage, @NonNull ImageView xpIvLinkPreview,
      @NonNull SpinKitView xpIvLoader, @NonNull LinearLayout xpLinkPreviewContainer,
      @NonNull LinearLayout xpLinkPreviewTextContainer, @NonNull CardView xpMainContainer,
      @NonNull LinearLayout xpPlayerBtnViewVideo, @NonNull ImageView xpPlayerIvThumbnail,
      @NonNull FrameLayout xpPlayerMuteIndicator, @NonNull TextView xpPlayerTvMuteIndicator,
      @NonNull PlayerView xpPlayerViewVideo, @NonNull TextView xpTvBadgeCardIcon,
      @NonNull TextView xpTvBadgeCardTitle, @NonNull SocialTextView xpTvBody,
      @NonNull TextView xpTvBodySeeMore, @NonNull PreventScrollingSocialTextView xpTvCommentContent1,
      @NonNull PreventScrollingSocialTextView xpTvCommentContent2,
      @NonNull SocialTextView xpTvContent, @NonNull TextView xpTvContentSeeMore,
      @NonNull TextView xpTvContentTitle, @NonNull TextView xpTvLinkPreviewDescription,
      @NonNull TextView xpTvLinkPreviewUrl, @NonNull SocialTextView xpTvTagged,
      @NonNull SocialTextView xpTvTitle, @NonNull ConstraintLayout xpVideoContainer,
      @NonNull TabLayout xpVpDots, @NonNull ViewPager xpVpImages,
      @NonNull ConstraintLayout xpYtContainer, @NonNull YouTubeThumbnailView xpYtThumbnail) {
    // Plain one-to-one assignments with no checks. The non-null guarantee comes from bind having
    // rejected any missing view before this runs.
    this.rootView = rootView;
    this.errorContainer = errorContainer;
    this.imageView14 = imageView14;
    this.xpBadgeCard = xpBadgeCard;
    this.xpBgContainer = xpBgContainer;
    this.xpBottomContent = xpBottomContent;
    this.xpBtnCongrats = xpBtnCongrats;
    this.xpBtnLike = xpBtnLike;
    this.xpBtnShare = xpBtnShare;
    this.xpBtnTvCongratsCount = xpBtnTvCongratsCount;
    this.xpBtnTvCongratsIcon = xpBtnTvCongratsIcon;
    this.xpBtnTvLikeCount = xpBtnTvLikeCount;
    this.xpBtnTvLikeIcon = xpBtnTvLikeIcon;
    this.xpBtnViewComments = xpBtnViewComments;
    this.xpChipGroupKeywordsBottom = xpChipGroupKeywordsBottom;
    this.xpChipGroupKeywordsTop = xpChipGroupKeywordsTop;
    this.xpComment1Container = xpComment1Container;
    this.xpComment2Container = xpComment2Container;
    this.xpContentBarrier = xpContentBarrier;
    this.xpContentContainer = xpContentContainer;
    this.xpErrorText = xpErrorText;
    this.xpFollowerTaggedDelimiter = xpFollowerTaggedDelimiter;
    this.xpFollowerTaggedTv = xpFollowerTaggedTv;
    this.xpHsvKeywordsBottom = xpHsvKeywordsBottom;
    this.xpHsvKeywordsTop = xpHsvKeywordsTop;
    this.xpIvCommentAuthor1 = xpIvCommentAuthor1;
    this.xpIvCommentAuthor2 = xpIvCommentAuthor2;
    this.xpIvImage = xpIvImage;
    this.xpIvLinkPreview = xpIvLinkPreview;
    this.xpIvLoader = xpIvLoader;
    this.xpLinkPreviewContainer = xpLinkPreviewContainer;
    this.xpLinkPreviewTextContainer = xpLinkPreviewTextContainer;
    this.xpMainContainer = xpMainContainer;
    this.xpPlayerBtnViewVideo = xpPlayerBtnViewVideo;
    this.xpPlayerIvThumbnail = xpPlayerIvThumbnail;
    this.xpPlayerMuteIndicator = xpPlayerMuteIndicator;
    this.xpPlayerTvMuteIndicator = xpPlayerTvMuteIndicator;
    this.xpPlayerViewVideo = xpPlayerViewVideo;
    this.xpTvBadgeCardIcon = xpTvBadgeCardIcon;
    this.xpTvBadgeCardTitle = xpTvBadgeCardTitle;
    this.xpTvBody = xpTvBody;
    this.xpTvBodySeeMore = xpTvBodySeeMore;
    this.xpTvCommentContent1 = xpTvCommentContent1;
    this.xpTvCommentContent2 = xpTvCommentContent2;
    this.xpTvContent = xpTvContent;
    this.xpTvContentSeeMore = xpTvContentSeeMore;
    this.xpTvContentTitle = xpTvContentTitle;
    this.xpTvLinkPreviewDescription = xpTvLinkPreviewDescription;
    this.xpTvLinkPreviewUrl = xpTvLinkPreviewUrl;
    this.xpTvTagged = xpTvTagged;
    this.xpTvTitle = xpTvTitle;
    this.xpVideoContainer = xpVideoContainer;
    this.xpVpDots = xpVpDots;
    this.xpVpImages = xpVpImages;
    this.xpYtContainer = xpYtContainer;
    this.xpYtThumbnail = xpYtThumbnail;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers can use FrameLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root object that was passed to bind, not a copy. Adding or removing it from
    // a parent affects the view that the fields point into.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, the LayoutInflater has
   * nothing to build layout params from the root element's layout attributes, so those attributes
   * are not applied to the returned root. The caller must set layout params before or when adding
   * the root to a container.
   */
  @NonNull
  public static ViewholderDiscoverExperienceDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload, so both paths share the same inflate-then-bind
    // sequence.
    return inflate(inflater, null, false);
  }

  /**
   * Use this overload when the root will live in a known ViewGroup. The parent lets the inflater
   * build layout params of the right kind for the root. When attachToParent is true, the parent
   * must be non-null because addView is called on it.
   */
  @NonNull
  public static ViewholderDiscoverExperienceDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false. With true, LayoutInflater returns the parent
    // instead of the inflated view, and bind would search the wrong tree. Attaching is done
    // separately below so that root is always the layout's own top view.
    View root = inflater.inflate(R.layout.viewholder_discover_experience_dark, parent, false);
    if (attachToParent) {
      // addView uses the layout params the inflater built from the parent. For example, a
      // RecyclerView holder normally passes false here, because the RecyclerView adds item views
      // itself and an earlier add would give the view two parents.
      parent.addView(root);
    }
    // Binding happens after any attach, so a failure in bind throws after the view has already
    // been added to the parent. The caller gets an exception, not a half-built binding.
    return bind(root);
  }

  /**
   * Can be used on a root inflated elsewhere, such as one from LayoutInflater or an existing item
   * view. The lookups only reach views below rootView, so pass the layout's top FrameLayout, not a
   * view inside it or the parent that contains it.
   */
  @NonNull
  public static ViewholderDiscoverExperienceDarkBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found ends the lookup and is reported.
    int id;
    // The labeled block lets each failed lookup leave with a single break and skip the
    // construction at the end. Control then falls through to the code after the block. At that
    // point id still holds the id of the lookup that failed, which the error message uses.
    missingId: {
      // id is assigned before each lookup rather than passed directly, so that after a break it
      // names the exact view that was missing. The lookups run in alphabetical order of resource
      // name, matching the field order.
      id = R.id.error_container;
      // ViewBindings.findChildViewById returns null both when no descendant has the id and when
      // rootView is not a ViewGroup. In either case this null check stops the lookup at the first
      // entry.
      ConstraintLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.xp_badge_card;
      CardView xpBadgeCard = ViewBindings.findChildViewById(rootView, id);
      if (xpBadgeCard == null) {
        break missingId;
      }

      id = R.id.xp_bg_container;
      FrameLayout xpBgContainer = ViewBindings.findChildViewById(rootView, id);
      if (xpBgContainer == null) {
        break missingId;
      }

      id = R.id.xp_bottom_content;
      LinearLayout xpBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (xpBottomContent == null) {
        break missingId;
      }

      id = R.id.xp_btn_congrats;
      LinearLayout xpBtnCongrats = ViewBindings.findChildViewById(rootView, id);
      if (xpBtnCongrats == null) {
        break missingId;
      }

      // Worked example: if the layout lacks only xp_btn_like, the six lookups from error_container
      // through xp_btn_congrats succeed, this one returns null, and the break jumps straight to
      // the throw. Later ids such as xp_yt_thumbnail are never checked, so a second missing view
      // shows up only after this one is restored.
      id = R.id.xp_btn_like;
      LinearLayout xpBtnLike = ViewBindings.findChildViewById(rootView, id);
      if (xpBtnLike == null) {
        break missingId;
      }

      id = R.id.xp_btn_share;
      ActionButton xpBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (xpBtnShare == null) {
        break missingId;
      }

      id = R.id.xp_btn_tv_congrats_count;
      TextView xpBtnTvCongratsCount = ViewBindings.findChildViewById(rootView, id);
      if (xpBtnTvCongratsCount == null) {
        break missingId;
      }

      id = R.id.xp_btn_tv_congrats_icon;
      TextView xpBtnTvCongratsIcon = ViewBindings.findChildViewById(rootView, id);
      if (xpBtnTvCongratsIcon == null) {
        break missingId;
      }

      id = R.id.xp_btn_tv_like_count;
      TextView xpBtnTvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (xpBtnTvLikeCount == null) {
        break missingId;
      }

      id = R.id.xp_btn_tv_like_icon;
      TextView xpBtnTvLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (xpBtnTvLikeIcon == null) {
        break missingId;
      }

      id = R.id.xp_btn_view_comments;
      TextView xpBtnViewComments = ViewBindings.findChildViewById(rootView, id);
      if (xpBtnViewComments == null) {
        break missingId;
      }

      id = R.id.xp_chip_group_keywords_bottom;
      ChipGroup xpChipGroupKeywordsBottom = ViewBindings.findChildViewById(rootView, id);
      if (xpChipGroupKeywordsBottom == null) {
        break missingId;
      }

      id = R.id.xp_chip_group_keywords_top;
      ChipGroup xpChipGroupKeywordsTop = ViewBindings.findChildViewById(rootView, id);
      if (xpChipGroupKeywordsTop == null) {
        break missingId;
      }

      id = R.id.xp_comment_1_container;
      LinearLayout xpComment1Container = ViewBindings.findChildViewById(rootView, id);
      if (xpComment1Container == null) {
        break missingId;
      }

      id = R.id.xp_comment_2_container;
      LinearLayout xpComment2Container = ViewBindings.findChildViewById(rootView, id);
      if (xpComment2Container == null) {
        break missingId;
      }

      // Every id here is required, including helper views like the Barrier. A layout variant that
      // leaves out any one of these ids fails binding even if that view is never used on screen.
      id = R.id.xp_content_barrier;
      Barrier xpContentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (xpContentBarrier == null) {
        break missingId;
      }

      id = R.id.xp_content_container;
      ConstraintLayout xpContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (xpContentContainer == null) {
        break missingId;
      }

      id = R.id.xp_error_text;
      TextView xpErrorText = ViewBindings.findChildViewById(rootView, id);
      if (xpErrorText == null) {
        break missingId;
      }

      id = R.id.xp_follower_tagged_delimiter;
      View xpFollowerTaggedDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (xpFollowerTaggedDelimiter == null) {
        break missingId;
      }

      id = R.id.xp_follower_tagged_tv;
      TextView xpFollowerTaggedTv = ViewBindings.findChildViewById(rootView, id);
      if (xpFollowerTaggedTv == null) {
        break missingId;
      }

      id = R.id.xp_hsv_keywords_bottom;
      HorizontalScrollView xpHsvKeywordsBottom = ViewBindings.findChildViewById(rootView, id);
      if (xpHsvKeywordsBottom == null) {
        break missingId;
      }

      id = R.id.xp_hsv_keywords_top;
      HorizontalScrollView xpHsvKeywordsTop = ViewBindings.findChildViewById(rootView, id);
      if (xpHsvKeywordsTop == null) {
        break missingId;
      }

      id = R.id.xp_iv_comment_author_1;
      CircleImageView xpIvCommentAuthor1 = ViewBindings.findChildViewById(rootView, id);
      if (xpIvCommentAuthor1 == null) {
        break missingId;
      }

      id = R.id.xp_iv_comment_author_2;
      CircleImageView xpIvCommentAuthor2 = ViewBindings.findChildViewById(rootView, id);
      if (xpIvCommentAuthor2 == null) {
        break missingId;
      }

      id = R.id.xp_iv_image;
      ImageView xpIvImage = ViewBindings.findChildViewById(rootView, id);
      if (xpIvImage == null) {
        break missingId;
      }

      id = R.id.xp_iv_link_preview;
      ImageView xpIvLinkPreview = ViewBindings.findChildViewById(rootView, id);
      if (xpIvLinkPreview == null) {
        break missingId;
      }

      id = R.id.xp_iv_loader;
      SpinKitView xpIvLoader = ViewBindings.findChildViewById(rootView, id);
      if (xpIvLoader == null) {
        break missingId;
      }

      id = R.id.xp_link_preview_container;
      LinearLayout xpLinkPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (xpLinkPreviewContainer == null) {
        break missingId;
      }

      id = R.id.xp_link_preview_text_container;
      LinearLayout xpLinkPreviewTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (xpLinkPreviewTextContainer == null) {
        break missingId;
      }

      id = R.id.xp_main_container;
      CardView xpMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (xpMainContainer == null) {
        break missingId;
      }

      id = R.id.xp_player_btn_view_video;
      LinearLayout xpPlayerBtnViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (xpPlayerBtnViewVideo == null) {
        break missingId;
      }

      id = R.id.xp_player_iv_thumbnail;
      ImageView xpPlayerIvThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (xpPlayerIvThumbnail == null) {
        break missingId;
      }

      id = R.id.xp_player_mute_indicator;
      FrameLayout xpPlayerMuteIndicator = ViewBindings.findChildViewById(rootView, id);
      if (xpPlayerMuteIndicator == null) {
        break missingId;
      }

      id = R.id.xp_player_tv_mute_indicator;
      TextView xpPlayerTvMuteIndicator = ViewBindings.findChildViewById(rootView, id);
      if (xpPlayerTvMuteIndicator == null) {
        break missingId;
      }

      // Looked up by the generic helper with the result typed from the declaration. If the layout
      // puts a different class under this id, the failure is a ClassCastException from the
      // assignment, not the missing-view exception below.
      id = R.id.xp_player_view_video;
      PlayerView xpPlayerViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (xpPlayerViewVideo == null) {
        break missingId;
      }

      id = R.id.xp_tv_badge_card_icon;
      TextView xpTvBadgeCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (xpTvBadgeCardIcon == null) {
        break missingId;
      }

      id = R.id.xp_tv_badge_card_title;
      TextView xpTvBadgeCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (xpTvBadgeCardTitle == null) {
        break missingId;
      }

      id = R.id.xp_tv_body;
      SocialTextView xpTvBody = ViewBindings.findChildViewById(rootView, id);
      if (xpTvBody == null) {
        break missingId;
      }

      id = R.id.xp_tv_body_see_more;
      TextView xpTvBodySeeMore = ViewBindings.findChildViewById(rootView, id);
      if (xpTvBodySeeMore == null) {
        break missingId;
      }

      id = R.id.xp_tv_comment_content_1;
      PreventScrollingSocialTextView xpTvCommentContent1 = ViewBindings.findChildViewById(rootView, id);
      if (xpTvCommentContent1 == null) {
        break missingId;
      }

      id = R.id.xp_tv_comment_content_2;
      PreventScrollingSocialTextView xpTvCommentContent2 = ViewBindings.findChildViewById(rootView, id);
      if (xpTvCommentContent2 == null) {
        break missingId;
      }

      id = R.id.xp_tv_content;
      SocialTextView xpTvContent = ViewBindings.findChildViewById(rootView, id);
      if (xpTvContent == null) {
        break missingId;
      }

      id = R.id.xp_tv_content_see_more;
      TextView xpTvContentSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (xpTvContentSeeMore == null) {
        break missingId;
      }

      id = R.id.xp_tv_content_title;
      TextView xpTvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (xpTvContentTitle == null) {
        break missingId;
      }

      id = R.id.xp_tv_link_preview_description;
      TextView xpTvLinkPreviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (xpTvLinkPreviewDescription == null) {
        break missingId;
      }

      id = R.id.xp_tv_link_preview_url;
      TextView xpTvLinkPreviewUrl = ViewBindings.findChildViewById(rootView, id);
      if (xpTvLinkPreviewUrl == null) {
        break missingId;
      }

      id = R.id.xp_tv_tagged;
      SocialTextView xpTvTagged = ViewBindings.findChildViewById(rootView, id);
      if (xpTvTagged == null) {
        break missingId;
      }

      id = R.id.xp_tv_title;
      SocialTextView xpTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (xpTvTitle == null) {
        break missingId;
      }

      id = R.id.xp_video_container;
      ConstraintLayout xpVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (xpVideoContainer == null) {
        break missingId;
      }

      id = R.id.xp_vp_dots;
      TabLayout xpVpDots = ViewBindings.findChildViewById(rootView, id);
      if (xpVpDots == null) {
        break missingId;
      }

      id = R.id.xp_vp_images;
      ViewPager xpVpImages = ViewBindings.findChildViewById(rootView, id);
      if (xpVpImages == null) {
        break missingId;
      }

      id = R.id.xp_yt_container;
      ConstraintLayout xpYtContainer = ViewBindings.findChildViewById(rootView, id);
      if (xpYtContainer == null) {
        break missingId;
      }

      // Last of the 55 lookups. Reaching past this check means every local variable in the block
      // is non-null.
      id = R.id.xp_yt_thumbnail;
      YouTubeThumbnailView xpYtThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (xpYtThumbnail == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout. Any other root type raises
      // ClassCastException here, after all lookups have succeeded. The arguments must stay in the
      // constructor's parameter order.
      return new ViewholderDiscoverExperienceDarkBinding((FrameLayout) rootView, errorContainer,
          imageView14, xpBadgeCard, xpBgContainer, xpBottomContent, xpBtnCongrats, xpBtnLike,
          xpBtnShare, xpBtnTvCongratsCount, xpBtnTvCongratsIcon, xpBtnTvLikeCount, xpBtnTvLikeIcon,
          xpBtnViewComments, xpChipGroupKeywordsBottom, xpChipGroupKeywordsTop, xpComment1Container,
          xpComment2Container, xpContentBarrier, xpContentContainer, xpErrorText,
          xpFollowerTaggedDelimiter, xpFollowerTaggedTv, xpHsvKeywordsBottom, xpHsvKeywordsTop,
          xpIvCommentAuthor1, xpIvCommentAuthor2, xpIvImage, xpIvLinkPreview, xpIvLoader,
          xpLinkPreviewContainer, xpLinkPreviewTextContainer, xpMainContainer, xpPlayerBtnViewVideo,
          xpPlayerIvThumbnail, xpPlayerMuteIndicator, xpPlayerTvMuteIndicator, xpPlayerViewVideo,
          xpTvBadgeCardIcon, xpTvBadgeCardTitle, xpTvBody, xpTvBodySeeMore, xpTvCommentContent1,
          xpTvCommentContent2, xpTvContent, xpTvContentSeeMore, xpTvContentTitle,
          xpTvLinkPreviewDescription, xpTvLinkPreviewUrl, xpTvTagged, xpTvTitle, xpVideoContainer,
          xpVpDots, xpVpImages, xpYtContainer, xpYtThumbnail);
    }
    // Reached only through a break, so id is the id that failed. getResourceName turns the int
    // into the readable package:type/entry form so the message names the view, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return contract: callers never receive a binding with missing
    // views, and never receive null. Callers that might face a layout variant without one of these
    // ids have to catch this exception or use a different layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
