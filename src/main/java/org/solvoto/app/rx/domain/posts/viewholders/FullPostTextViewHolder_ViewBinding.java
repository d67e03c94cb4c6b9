/*
 * Connects a FullPostTextViewHolder to its inflated layout: the constructor looks up each child
 * view by resource id and stores it in a field of the holder, then loads the comment, answer and
 * report label strings from the view's resources. unbind() later nulls the view fields so the
 * holder stops referencing the layout. It may run only once per binding, and the loaded strings
 * are left in place.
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

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;

import org.solvoto.app.R;
import org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView;

public class FullPostTextViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind(), and is null afterwards; that null is how a repeated
   * unbind() is detected.
   */
  private FullPostTextViewHolder target;

  public FullPostTextViewHolder_ViewBinding(FullPostTextViewHolder target, View view) {
    this.target = target;

    // Each lookup searches the given view's hierarchy by id, and a missing id makes the call throw
    // with the quoted field name in its message, so the layout must contain every id below.
    target.headerContainer = Utils.findRequiredView(view, R.id.xp_header_container, "field 'headerContainer'");
    // The typed variant also casts the found view and fails if the layout puts a view of another
    // class at that id; untyped lookups such as the one above keep a plain View.
    target.ivAuthor = Utils.findRequiredViewAsType(view, R.id.xp_iv_author, "field 'ivAuthor'", ImageView.class);
    target.btnMore = Utils.findRequiredViewAsType(view, R.id.xp_btn_more, "field 'btnMore'", Button.class);
    target.tvAuthor = Utils.findRequiredViewAsType(view, R.id.xp_tv_author, "field 'tvAuthor'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(view, R.id.xp_tv_location, "field 'tvLocation'", TextView.class);
    target.tvHeaderDetails = Utils.findRequiredViewAsType(view, R.id.xp_tv_header_details, "field 'tvHeaderDetails'", TextView.class);
    target.vPromoted = Utils.findRequiredView(view, R.id.xp_promoted_bg, "field 'vPromoted'");
    target.vPromotedBg = Utils.findRequiredView(view, R.id.xp_featured_container, "field 'vPromotedBg'");
    target.cardViewBadge = Utils.findRequiredViewAsType(view, R.id.full_post_badge_card, "field 'cardViewBadge'", CardView.class);
    target.tvCardIcon = Utils.findRequiredViewAsType(view, R.id.full_post_tv_badge_card_icon, "field 'tvCardIcon'", TextView.class);
    target.tvCardTitle = Utils.findRequiredViewAsType(view, R.id.full_post_tv_badge_card_title, "field 'tvCardTitle'", TextView.class);
    target.btnLike = Utils.findRequiredViewAsType(view, R.id.full_post_btn_like, "field 'btnLike'", LinearLayout.class);
    target.tvLikeIcon = Utils.findRequiredViewAsType(view, R.id.full_post_btn_tv_like_icon, "field 'tvLikeIcon'", TextView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(view, R.id.full_post_btn_tv_like_count, "field 'tvLikeCount'", TextView.class);
    target.btnShare = Utils.findRequiredView(view, R.id.xp_btn_share, "field 'btnShare'");
    target.tvBody = Utils.findRequiredViewAsType(view, R.id.full_post_tv_body, "field 'tvBody'", SocialTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", SocialTextView.class);
    target.tvTagged = Utils.findRequiredViewAsType(view, R.id.xp_tv_tagged, "field 'tvTagged'", TextView.class);
    target.hsvKeywordsTop = Utils.findRequiredViewAsType(view, R.id.full_post_hsv_keywords_top, "field 'hsvKeywordsTop'", HorizontalScrollView.class);
    target.cgKeywordsTop = Utils.findRequiredViewAsType(view, R.id.full_post_chip_group_keywords_top, "field 'cgKeywordsTop'", ChipGroup.class);
    target.xpBgContainer = Utils.findRequiredView(view, R.id.full_post_bg_container, "field 'xpBgContainer'");
    target.xpBg = Utils.findRequiredViewAsType(view, R.id.full_post_random_bg, "field 'xpBg'", ImageView.class);

    // Strings are resolved once from the view's own context, so they follow that context's locale
    // and configuration at bind time and are not refreshed later.
    Context context = view.getContext();
    Resources res = context.getResources();
    // Comment labels come as a trio for no, one and several comments, as do the answer labels
    // below; which one is shown is left to the holder.
    target.noCommentString = res.getString(R.string.add_comment);
    target.singleCommentString = res.getString(R.string.view_comment);
    target.multipleCommentString = res.getString(R.string.see_all_comments);

    target.noAnswerString = res.getString(R.string.add_answer);
    target.singleAnswerString = res.getString(R.string.view_answer);
    target.multipleAnswerString = res.getString(R.string.see_all_answers);

    // Unlike the views, none of these strings is cleared by unbind().
    target.reportedString = res.getString(R.string.msg_experience_reported);
  }

  @Override
  public void unbind() {
    // Copies the target into a local so the field can be cleared before the holder's fields are
    // nulled.
    FullPostTextViewHolder target = this.target;
    // A second call fails fast here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; any of these fields the holder reads after this is null.
    target.headerContainer = null;
    target.ivAuthor = null;
    target.btnMore = null;
    target.tvAuthor = null;
    target.tvLocation = null;
    target.tvHeaderDetails = null;
    target.vPromoted = null;
    target.vPromotedBg = null;
    target.cardViewBadge = null;
    target.tvCardIcon = null;
    target.tvCardTitle = null;
    target.btnLike = null;
    target.tvLikeIcon = null;
    target.tvLikeCount = null;
    target.btnShare = null;
    target.tvBody = null;
    target.tvTitle = null;
    target.tvTagged = null;
    target.hsvKeywordsTop = null;
    target.cgKeywordsTop = null;
    target.xpBgContainer = null;
    target.xpBg = null;
  }
}
