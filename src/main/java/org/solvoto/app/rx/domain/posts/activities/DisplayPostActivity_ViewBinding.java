/*
 * Fills DisplayPostActivity's view fields and message strings from its layout with Butter Knife.
 * The constructor runs every lookup up front, and unbind clears the view fields once. No click
 * listeners are attached here, so unbind has no listeners to detach and only nulls references. Any
 * click handling for these views has to be set up by the activity itself after binding.
 */
package org.solvoto.app.rx.domain.posts.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;

import org.solvoto.app.R;
import org.solvoto.app.rx.widget.textview.socialTextView.PreventScrollingSocialTextView;

public class DisplayPostActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null by unbind and serves as the guard
   * against a second unbind.
   */
  private DisplayPostActivity target;

  public DisplayPostActivity_ViewBinding(DisplayPostActivity target) {
    // Binds against the window's decor view, which needs the activity's layout to be set already,
    // or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is not final here because no anonymous listener captures it, unlike the
   * bindings that wire clicks.
   */
  public DisplayPostActivity_ViewBinding(DisplayPostActivity target, View source) {
    this.target = target;

    // Every lookup is required. A missing id throws IllegalStateException naming the quoted field,
    // so the layout must contain all of these ids.
    target.vAuthorContainer = Utils.findRequiredView(source, R.id.xp_header_container, "field 'vAuthorContainer'");
    // Typed lookups also check the class. For example, xp_iv_author must be an ImageView or a
    // subclass, and xp_badge_card must be a CardView, or binding fails.
    target.ivAuthor = Utils.findRequiredViewAsType(source, R.id.xp_iv_author, "field 'ivAuthor'", ImageView.class);
    target.vClose = Utils.findRequiredView(source, R.id.xp_details_close, "field 'vClose'");
    target.vMore = Utils.findRequiredView(source, R.id.xp_btn_more, "field 'vMore'");
    target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.xp_tv_author, "field 'tvAuthorName'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.xp_tv_location, "field 'tvLocation'", TextView.class);
    target.tvAuthorExtra = Utils.findRequiredViewAsType(source, R.id.xp_tv_header_details, "field 'tvAuthorExtra'", TextView.class);
    target.vFeature = Utils.findRequiredView(source, R.id.xp_featured_container, "field 'vFeature'");
    target.vFeatureBg = Utils.findRequiredView(source, R.id.xp_promoted_bg, "field 'vFeatureBg'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.bottomContainer = Utils.findRequiredView(source, R.id.xp_content_container, "field 'bottomContainer'");
    target.overlayContainer = Utils.findRequiredView(source, R.id.xp_overlay_container, "field 'overlayContainer'");
    target.lBadge = Utils.findRequiredViewAsType(source, R.id.xp_badge_card, "field 'lBadge'", CardView.class);
    target.tvBadgeIcon = Utils.findRequiredViewAsType(source, R.id.xp_tv_badge_card_icon, "field 'tvBadgeIcon'", TextView.class);
    target.tvBadgeName = Utils.findRequiredViewAsType(source, R.id.xp_tv_badge_card_title, "field 'tvBadgeName'", TextView.class);
    // The title view must be the custom PreventScrollingSocialTextView from this app, not a plain
    // TextView.
    target.tvExpTitle = Utils.findRequiredViewAsType(source, R.id.exp_title, "field 'tvExpTitle'", PreventScrollingSocialTextView.class);
    target.tvSeeMore = Utils.findRequiredViewAsType(source, R.id.xp_see_more, "field 'tvSeeMore'", TextView.class);
    target.svKeywords = Utils.findRequiredViewAsType(source, R.id.xp_hsv_keywords_top, "field 'svKeywords'", HorizontalScrollView.class);
    target.cgKeywords = Utils.findRequiredViewAsType(source, R.id.xp_chip_group_keywords_top, "field 'cgKeywords'", ChipGroup.class);
    target.btnShare = Utils.findRequiredView(source, R.id.xp_btn_share, "field 'btnShare'");
    target.llComment = Utils.findRequiredViewAsType(source, R.id.xp_btn_view_comments, "field 'llComment'", LinearLayout.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.xp_btn_like, "field 'llLike'", LinearLayout.class);
    // The like and congrats counters come in pairs, a normal copy and an _overlay copy with their
    // own ids. The activity therefore holds separate icon and count references for each.
    target.tvCongratsIcon = Utils.findRequiredViewAsType(source, R.id.xp_btn_tv_congrats_icon, "field 'tvCongratsIcon'", TextView.class);
    target.tvCongratsCount = Utils.findRequiredViewAsType(source, R.id.xp_btn_tv_congrats_count, "field 'tvCongratsCount'", TextView.class);
    target.tvCongratsIconOverlay = Utils.findRequiredViewAsType(source, R.id.xp_btn_tv_congrats_icon_overlay, "field 'tvCongratsIconOverlay'", TextView.class);
    target.tvCongratsCountOverlay = Utils.findRequiredViewAsType(source, R.id.xp_btn_tv_congrats_count_overlay, "field 'tvCongratsCountOverlay'", TextView.class);
    target.tvLikeIcon = Utils.findRequiredViewAsType(source, R.id.xp_btn_tv_like_icon, "field 'tvLikeIcon'", TextView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.xp_btn_tv_like_count, "field 'tvLikeCount'", TextView.class);
    target.tvLikeIconOverlay = Utils.findRequiredViewAsType(source, R.id.xp_btn_tv_like_icon_overlay, "field 'tvLikeIconOverlay'", TextView.class);
    target.tvLikeCountOverlay = Utils.findRequiredViewAsType(source, R.id.xp_btn_tv_like_count_overlay, "field 'tvLikeCountOverlay'", TextView.class);
    // followOverlay is typed as a Button, while likeOverlay and commentOverlay are stored as plain
    // Views.
    target.followOverlay = Utils.findRequiredViewAsType(source, R.id.xp_btn_follow_overlay, "field 'followOverlay'", Button.class);
    target.likeOverlay = Utils.findRequiredView(source, R.id.xp_btn_like_overlay, "field 'likeOverlay'");
    target.commentOverlay = Utils.findRequiredView(source, R.id.xp_btn_view_comments_overlay, "field 'commentOverlay'");
    target.dummyTooltip = Utils.findRequiredView(source, R.id.dummy_tooltip, "field 'dummyTooltip'");
    target.muteButton = Utils.findRequiredViewAsType(source, R.id.btnMute, "field 'muteButton'", TextView.class);
    // The field named parent is bound to the view with id constraintLayout7.
    target.parent = Utils.findRequiredView(source, R.id.constraintLayout7, "field 'parent'");
    // The eight strings are copied from resources into plain fields once, at bind time, using the
    // source view's context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.likeBlockedString = res.getString(R.string.err_like_blocked);
    target.commentBlockedString = res.getString(R.string.err_comment_blocked);
    target.followBlockedString = res.getString(R.string.err_follow_blocked);
    target.profileBlockedString = res.getString(R.string.err_profile_blocked);
    target.reportedString = res.getString(R.string.msg_experience_reported);
    target.noAnswerString = res.getString(R.string.add_answer);
    target.singleAnswerString = res.getString(R.string.view_answer);
    target.multipleAnswerString = res.getString(R.string.see_all_answers);
  }

  @Override
  public void unbind() {
    DisplayPostActivity target = this.target;
    // Throws on a second unbind instead of silently clearing an empty binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared. The string fields keep their values after unbind, since they
    // hold no view.
    target.vAuthorContainer = null;
    target.ivAuthor = null;
    target.vClose = null;
    target.vMore = null;
    target.tvAuthorName = null;
    target.tvLocation = null;
    target.tvAuthorExtra = null;
    target.vFeature = null;
    target.vFeatureBg = null;
    target.viewPager = null;
    target.bottomContainer = null;
    target.overlayContainer = null;
    target.lBadge = null;
    target.tvBadgeIcon = null;
    target.tvBadgeName = null;
    target.tvExpTitle = null;
    target.tvSeeMore = null;
    target.svKeywords = null;
    target.cgKeywords = null;
    target.btnShare = null;
    target.llComment = null;
    target.llLike = null;
    target.tvCongratsIcon = null;
    target.tvCongratsCount = null;
    target.tvCongratsIconOverlay = null;
    target.tvCongratsCountOverlay = null;
    target.tvLikeIcon = null;
    target.tvLikeCount = null;
    target.tvLikeIconOverlay = null;
    target.tvLikeCountOverlay = null;
    target.followOverlay = null;
    target.likeOverlay = null;
    target.commentOverlay = null;
    target.dummyTooltip = null;
    target.muteButton = null;
    target.parent = null;
  }
}
