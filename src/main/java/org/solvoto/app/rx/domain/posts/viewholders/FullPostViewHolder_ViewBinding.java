/*
 * Binds the view fields and string fields of a FullPostViewHolder to a single inflated post
 * layout, then clears the view fields again on request. The constructor looks up each child view
 * by resource id under the given root and assigns it to the holder. In the same pass it reads
 * eleven strings from the context's resources. Between construction and unbind the binding holds
 * the holder, and unbind may run only once per binding.
 */
package org.solvoto.app.rx.domain.posts.viewholders;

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
import com.google.android.material.tabs.TabLayout;
import com.google.android.youtube.player.YouTubeThumbnailView;

import org.solvoto.app.R;
import org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView;

public class FullPostViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and serves as the flag that tells unbind whether the
   * bindings are still live.
   */
  private FullPostViewHolder target;

  /**
   * Every lookup must succeed, so the layout passed as source must contain all ids below; the
   * first missing id stops the constructor and leaves the holder partly filled.
   */
  public FullPostViewHolder_ViewBinding(FullPostViewHolder target, View source) {
    this.target = target;

    // The plain lookup returns a bare View with no type check, so this field can be any view class
    // in the layout.
    target.headerContainer = Utils.findRequiredView(source, R.id.xp_header_container, "field 'headerContainer'");
    // The typed lookup also casts to the given class, so changing this widget's type in the layout
    // breaks binding at runtime. The quoted text names the field in the resulting error.
    target.ivAuthor = Utils.findRequiredViewAsType(source, R.id.xp_iv_author, "field 'ivAuthor'", ImageView.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.xp_btn_more, "field 'btnMore'", Button.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.xp_tv_author, "field 'tvAuthor'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.xp_tv_location, "field 'tvLocation'", TextView.class);
    target.tvHeaderDetails = Utils.findRequiredViewAsType(source, R.id.xp_tv_header_details, "field 'tvHeaderDetails'", TextView.class);
    // These two fields are bound purely by id, so each receives whatever view carries that id.
    target.vPromoted = Utils.findRequiredView(source, R.id.xp_promoted_bg, "field 'vPromoted'");
    target.vPromotedBg = Utils.findRequiredView(source, R.id.xp_featured_container, "field 'vPromotedBg'");
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.full_post_iv_image, "field 'ivImage'", ImageView.class);
    // Bound alongside the single-image view, so both the pager and the single image exist in every
    // bound layout whatever the post holds.
    target.vpImages = Utils.findRequiredViewAsType(source, R.id.full_post_vp_images, "field 'vpImages'", ViewPager.class);
    target.ivLoader = Utils.findRequiredView(source, R.id.full_post_iv_loader, "field 'ivLoader'");
    target.tbImage = Utils.findRequiredViewAsType(source, R.id.full_post_vp_dots, "field 'tbImage'", TabLayout.class);
    target.cardViewBadge = Utils.findRequiredViewAsType(source, R.id.full_post_badge_card, "field 'cardViewBadge'", CardView.class);
    target.tvCardIcon = Utils.findRequiredViewAsType(source, R.id.full_post_tv_badge_card_icon, "field 'tvCardIcon'", TextView.class);
    target.tvCardTitle = Utils.findRequiredViewAsType(source, R.id.full_post_tv_badge_card_title, "field 'tvCardTitle'", TextView.class);
    target.btnLike = Utils.findRequiredView(source, R.id.full_post_btn_like, "field 'btnLike'");
    target.tvLikeIcon = Utils.findRequiredViewAsType(source, R.id.full_post_btn_tv_like_icon, "field 'tvLikeIcon'", TextView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.full_post_btn_tv_like_count, "field 'tvLikeCount'", TextView.class);
    target.btnShare = Utils.findRequiredView(source, R.id.xp_btn_share, "field 'btnShare'");
    target.llComment = Utils.findRequiredViewAsType(source, R.id.xp_btn_view_comments, "field 'llComment'", LinearLayout.class);
    target.tvCongratsIcon = Utils.findRequiredViewAsType(source, R.id.xp_btn_tv_congrats_icon, "field 'tvCongratsIcon'", TextView.class);
    target.tvCongratsCount = Utils.findRequiredViewAsType(source, R.id.xp_btn_tv_congrats_count, "field 'tvCongratsCount'", TextView.class);
    // Title, content and body are cast to the app's SocialTextView, so the layout must declare
    // that class for these ids rather than a plain TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.full_post_tv_title, "field 'tvTitle'", SocialTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.full_post_tv_content, "field 'tvContent'", SocialTextView.class);
    target.tvExpandCollapse = Utils.findRequiredViewAsType(source, R.id.tv_expand_collapse, "field 'tvExpandCollapse'", TextView.class);
    target.tvBody = Utils.findRequiredViewAsType(source, R.id.full_post_tv_body, "field 'tvBody'", SocialTextView.class);
    target.tvTagged = Utils.findRequiredViewAsType(source, R.id.xp_tv_tagged, "field 'tvTagged'", TextView.class);
    target.hsvKeywordsTop = Utils.findRequiredViewAsType(source, R.id.full_post_hsv_keywords_top, "field 'hsvKeywordsTop'", HorizontalScrollView.class);
    // Each chip group is bound separately from the horizontal scroll view around it, giving the
    // holder access to both the scroll container and the chips.
    target.cgKeywordsTop = Utils.findRequiredViewAsType(source, R.id.full_post_chip_group_keywords_top, "field 'cgKeywordsTop'", ChipGroup.class);
    target.hsvKeywordsBottom = Utils.findRequiredViewAsType(source, R.id.full_post_hsv_keywords_bottom, "field 'hsvKeywordsBottom'", HorizontalScrollView.class);
    target.cgKeywordsBottom = Utils.findRequiredViewAsType(source, R.id.full_post_chip_group_keywords_bottom, "field 'cgKeywordsBottom'", ChipGroup.class);
    target.linkPreviewContainer = Utils.findRequiredView(source, R.id.full_post_link_preview_container, "field 'linkPreviewContainer'");
    target.ivLinkPreview = Utils.findRequiredViewAsType(source, R.id.full_post_iv_link_preview, "field 'ivLinkPreview'", ImageView.class);
    target.linkPreviewTextContainer = Utils.findRequiredView(source, R.id.full_post_link_preview_text_container, "field 'linkPreviewTextContainer'");
    target.tvLinkPreviewUrl = Utils.findRequiredViewAsType(source, R.id.full_post_tv_link_preview_url, "field 'tvLinkPreviewUrl'", TextView.class);
    target.tvLinkPreviewDescription = Utils.findRequiredViewAsType(source, R.id.full_post_tv_link_preview_description, "field 'tvLinkPreviewDescription'", TextView.class);
    target.ytContainer = Utils.findRequiredView(source, R.id.full_post_yt_container, "field 'ytContainer'");
    // Requires the YouTube player library's thumbnail class at this id; a plain ImageView here
    // would fail the cast.
    target.ytThumbnail = Utils.findRequiredViewAsType(source, R.id.full_post_yt_thumbnail, "field 'ytThumbnail'", YouTubeThumbnailView.class);
    target.xpBgContainer = Utils.findRequiredView(source, R.id.full_post_bg_container, "field 'xpBgContainer'");

    // Strings come from the source view's context, so they follow the locale and configuration in
    // effect at bind time. They are not reloaded later.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.likeBlockedString = res.getString(R.string.err_like_blocked);
    target.commentBlockedString = res.getString(R.string.err_comment_blocked);
    target.followBlockedString = res.getString(R.string.err_follow_blocked);
    target.profileBlockedString = res.getString(R.string.err_profile_blocked);
    // getString without arguments returns fixed text, so these comment and answer labels carry no
    // count inside them.
    target.noCommentString = res.getString(R.string.add_comment);
    target.singleCommentString = res.getString(R.string.view_comment);
    target.multipleCommentString = res.getString(R.string.see_all_comments);
    target.noAnswerString = res.getString(R.string.add_answer);
    target.singleAnswerString = res.getString(R.string.view_answer);
    target.multipleAnswerString = res.getString(R.string.see_all_answers);
    target.reportedString = res.getString(R.string.msg_experience_reported);
  }

  /**
   * Clears only the view fields. The strings bound above keep their values after unbind.
   */
  @Override
  public void unbind() {
    // The local copy is taken before the field is nulled, because the clearing below still needs
    // the holder after the flag is reset.
    FullPostViewHolder target = this.target;
    // A second unbind finds the field already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reset before the views are cleared, so the binding stops holding the holder even if a later
    // step fails.
    this.target = null;

    // After this point the holder's view fields are null, so holder code that touches them after
    // unbind would throw NullPointerException.
    target.headerContainer = null;
    target.ivAuthor = null;
    target.btnMore = null;
    target.tvAuthor = null;
    target.tvLocation = null;
    target.tvHeaderDetails = null;
    target.vPromoted = null;
    target.vPromotedBg = null;
    target.ivImage = null;
    target.vpImages = null;
    target.ivLoader = null;
    target.tbImage = null;
    target.cardViewBadge = null;
    target.tvCardIcon = null;
    target.tvCardTitle = null;
    target.btnLike = null;
    target.tvLikeIcon = null;
    target.tvLikeCount = null;
    target.btnShare = null;
    target.llComment = null;
    target.tvCongratsIcon = null;
    target.tvCongratsCount = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvExpandCollapse = null;
    target.tvBody = null;
    target.tvTagged = null;
    target.hsvKeywordsTop = null;
    target.cgKeywordsTop = null;
    target.hsvKeywordsBottom = null;
    target.cgKeywordsBottom = null;
    target.linkPreviewContainer = null;
    target.ivLinkPreview = null;
    target.linkPreviewTextContainer = null;
    target.tvLinkPreviewUrl = null;
    target.tvLinkPreviewDescription = null;
    target.ytContainer = null;
    target.ytThumbnail = null;
    // Covers the same view fields the constructor assigned; a view field added to the constructor
    // needs a matching line here to be released.
    target.xpBgContainer = null;
  }
}
