/*
 * Connects a ChannelMessageCellWithVideoViewHolder to its inflated item layout. The constructor
 * looks up each required child view by id and stores it in the holder's fields. It attaches click
 * and long-click listeners that forward to the holder's handler methods, then reads two pixel
 * margins from resources. Each view that gets a listener is also kept in a private View field so
 * unbind can detach it later. unbind may run once per binding: it clears the holder's view fields
 * and these references, and a second call throws IllegalStateException.
 */
package org.solvoto.app.rx.domain.messenger.chat.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import be.rijckaert.tim.animatedvector.FloatingMusicActionButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public class ChannelMessageCellWithVideoViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind, so a null value means the bindings
   * are already gone and a repeat unbind is rejected.
   */
  private ChannelMessageCellWithVideoViewHolder target;

  /**
   * Each of these View fields keeps one view that received a listener, so unbind can remove it.
   * fl_reply and cv_chat_item_attachment_container are held only here, because the holder has no
   * field for them.
   */
  private View flChatItemContainerView;

  private View ivAvatarView;

  private View tvUsernameView;

  private View tvPlayIconView;

  private View clAttachmentContainerView;

  private View ivThumbnailView;

  private View quotedMessageViewView;

  private View badgeView;

  private View imgDownVoteView;

  private View imgUpVoteView;

  private View tvNumRepliesView;

  private View img_quick_reply;

  private View flReplyView;

  private View cvAttachmentContainerView;

  /**
   * source is the root of the inflated item. Every id looked up below must exist in its subtree
   * with a compatible type; otherwise the lookup throws IllegalStateException and the holder is
   * never bound.
   */
  public ChannelMessageCellWithVideoViewHolder_ViewBinding(
      final ChannelMessageCellWithVideoViewHolder target, View source) {
    this.target = target;

    // A scratch reference reused for each lookup that also needs a listener. It is copied into the
    // matching private field before the next lookup overwrites it.
    View view;
    // The description text names the field and handler this view serves; ButterKnife uses it only
    // in the exception message when the view is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.fl_chat_item_container, "field 'flChatItemContainer' and method 'onLongClick'");
    target.flChatItemContainer = Utils.castView(view, R.id.fl_chat_item_container, "field 'flChatItemContainer'", CardView.class);
    flChatItemContainerView = view;
    // Returning true consumes the long press, so no click is delivered after it. This matters on
    // the attachment views below, which carry both a click and a long-click listener.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onLongClick();
        return true;
      }
    });
    // These lookups store views on the holder without attaching any listener, so they need no
    // private field and nothing to detach in unbind.
    target.messageHeader = Utils.findRequiredViewAsType(source, R.id.fl_header, "field 'messageHeader'", FrameLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_chat_item_message_date, "field 'tvDate'", TextView.class);
    target.tvIsOwnMessage = Utils.findRequiredViewAsType(source, R.id.tv_is_own_message_label, "field 'tvIsOwnMessage'", TextView.class);
    target.llStarred = Utils.findRequiredViewAsType(source, R.id.ll_starred, "field 'llStarred'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_chat_item_avatar, "field 'ivAvatar' and method 'onUserClick'");
    target.ivAvatar = Utils.castView(view, R.id.iv_chat_item_avatar, "field 'ivAvatar'", CircleImageView.class);
    ivAvatarView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so a double
    // tap on the avatar does not start onUserClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick();
      }
    });
    target.llTextContainer = Utils.findRequiredViewAsType(source, R.id.ll_chat_item_text_container, "field 'llTextContainer'", LinearLayout.class);
    // The username text and the avatar both route to onUserClick, so a tap on either element of
    // the sender area has the same effect.
    view = Utils.findRequiredView(source, R.id.tv_chat_item_username, "field 'tvUsername' and method 'onUserClick'");
    target.tvUsername = Utils.castView(view, R.id.tv_chat_item_username, "field 'tvUsername'", TextView.class);
    tvUsernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick();
      }
    });
    // The play icon, the attachment container, the thumbnail and the card at
    // cv_chat_item_attachment_container all get the same two listeners. A tap anywhere on the
    // video attachment calls onContainerClick, and a long press calls onLongClick.
    view = Utils.findRequiredView(source, R.id.tv_chat_item_play_icon, "field 'tvPlayIcon', method 'onContainerClick', and method 'onLongClick'");
    target.tvPlayIcon = Utils.castView(view, R.id.tv_chat_item_play_icon, "field 'tvPlayIcon'", TextView.class);
    tvPlayIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerClick();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onLongClick();
        return true;
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_chat_item_attachment_container, "field 'clAttachmentContainer', method 'onContainerClick', and method 'onLongClick'");
    target.clAttachmentContainer = Utils.castView(view, R.id.cl_chat_item_attachment_container, "field 'clAttachmentContainer'", ConstraintLayout.class);
    clAttachmentContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerClick();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onLongClick();
        return true;
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chat_item_thumbnail, "field 'ivThumbnail', method 'onContainerClick', and method 'onLongClick'");
    target.ivThumbnail = Utils.castView(view, R.id.iv_chat_item_thumbnail, "field 'ivThumbnail'", ImageView.class);
    ivThumbnailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerClick();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onLongClick();
        return true;
      }
    });
    // The retry icon, upload progress bar and error container are bound as plain fields; no
    // listener is set on them here.
    target.tvRetry = Utils.findRequiredViewAsType(source, R.id.tv_chat_item_retry_icon, "field 'tvRetry'", TextView.class);
    target.pbUploadProgress = Utils.findRequiredViewAsType(source, R.id.pb_chat_item_upload_progress, "field 'pbUploadProgress'", ProgressBar.class);
    target.llErrorContainer = Utils.findRequiredViewAsType(source, R.id.ll_chat_item_error_container, "field 'llErrorContainer'", LinearLayout.class);
    // The quoted message preview calls onReplyMessageClick. This is a different handler from
    // onReplyClicked, which the reply count, quick-reply icon and fl_reply share.
    view = Utils.findRequiredView(source, R.id.view_quoted_message, "field 'quotedMessageView' and method 'onReplyMessageClick'");
    target.quotedMessageView = Utils.castView(view, R.id.view_quoted_message, "field 'quotedMessageView'", ConstraintLayout.class);
    quotedMessageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReplyMessageClick();
      }
    });
    target.quotedMessageSender = Utils.findRequiredViewAsType(source, R.id.tv_qt_sender_name, "field 'quotedMessageSender'", TextView.class);
    target.quotedMessagePost = Utils.findRequiredViewAsType(source, R.id.tv_qt_text_post, "field 'quotedMessagePost'", TextView.class);
    target.quotedImageThumb = Utils.findRequiredViewAsType(source, R.id.img_multimedia_thumb, "field 'quotedImageThumb'", ImageView.class);
    target.replyMusicFab = Utils.findRequiredViewAsType(source, R.id.fab_play_audio, "field 'replyMusicFab'", FloatingMusicActionButton.class);
    // The badge image both becomes a holder field and forwards taps to onLocalBadgeClicked.
    view = Utils.findRequiredView(source, R.id.img_badge, "field 'badge' and method 'onLocalBadgeClicked'");
    target.badge = Utils.castView(view, R.id.img_badge, "field 'badge'", ImageView.class);
    badgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocalBadgeClicked();
      }
    });
    target.imgFollowingIcon = Utils.findRequiredViewAsType(source, R.id.img_following_icon, "field 'imgFollowingIcon'", ImageView.class);
    target.tvNumVotes = Utils.findRequiredViewAsType(source, R.id.tv_num_votes, "field 'tvNumVotes'", TextView.class);
    // The down-vote and up-vote icons each call their own handler. The vote count between them is
    // bound without a listener.
    view = Utils.findRequiredView(source, R.id.img_down_vote, "field 'imgDownVote' and method 'downVote'");
    target.imgDownVote = Utils.castView(view, R.id.img_down_vote, "field 'imgDownVote'", ImageView.class);
    imgDownVoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downVote();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_up_vote, "field 'imgUpVote' and method 'upVote'");
    target.imgUpVote = Utils.castView(view, R.id.img_up_vote, "field 'imgUpVote'", ImageView.class);
    imgUpVoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upVote();
      }
    });
    // The reply count, the quick-reply icon and fl_reply all call onReplyClicked, so these three
    // views act as one reply target.
    view = Utils.findRequiredView(source, R.id.tv_num_replies, "field 'tvNumReplies' and method 'onReplyClicked'");
    target.tvNumReplies = Utils.castView(view, R.id.tv_num_replies, "field 'tvNumReplies'", TextView.class);
    tvNumRepliesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReplyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_quick_reply, "field 'imgQuickReply' and method 'onReplyClicked'");
    target.imgQuickReply = Utils.castView(view, R.id.img_quick_reply, "field 'imgQuickReply'", ImageView.class);
    img_quick_reply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReplyClicked();
      }
    });
    // fl_reply is bound only for its listener. flReplyView is the sole reference to it, and unbind
    // needs that reference to remove the listener.
    view = Utils.findRequiredView(source, R.id.fl_reply, "method 'onReplyClicked'");
    flReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReplyClicked();
      }
    });
    // The attachment card is looked up only for its listeners. It repeats the container's click
    // and long-click routing so taps on the card's border area act like taps on the content.
    view = Utils.findRequiredView(source, R.id.cv_chat_item_attachment_container, "method 'onContainerClick' and method 'onLongClick'");
    cvAttachmentContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerClick();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onLongClick();
        return true;
      }
    });

    // Margins come from the resources of the item view's own context. getDimensionPixelSize
    // converts the dimension to whole pixels for the current screen density; for example, 10dp at
    // density 1.5 gives 15 px.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.margin80 = res.getDimensionPixelSize(R.dimen.margin_cell_80);
    target.margin24 = res.getDimensionPixelSize(R.dimen.margin_cell_16);
  }

  @Override
  public void unbind() {
    ChannelMessageCellWithVideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field assigned in the constructor. The two int margins are left unchanged
    // because they hold no view references.
    target.flChatItemContainer = null;
    target.messageHeader = null;
    target.tvDate = null;
    target.tvIsOwnMessage = null;
    target.llStarred = null;
    target.ivAvatar = null;
    target.llTextContainer = null;
    target.tvUsername = null;
    target.tvPlayIcon = null;
    target.clAttachmentContainer = null;
    target.ivThumbnail = null;
    target.tvRetry = null;
    target.pbUploadProgress = null;
    target.llErrorContainer = null;
    target.quotedMessageView = null;
    target.quotedMessageSender = null;
    target.quotedMessagePost = null;
    target.quotedImageThumb = null;
    target.replyMusicFab = null;
    target.badge = null;
    target.imgFollowingIcon = null;
    target.tvNumVotes = null;
    target.imgDownVote = null;
    target.imgUpVote = null;
    target.tvNumReplies = null;
    target.imgQuickReply = null;

    // Removes exactly the listeners set in the constructor: long-click only on the chat item
    // container, both kinds on the four attachment views, and click only on the rest. The
    // anonymous listeners capture the holder, so detaching them stops the views from keeping it
    // reachable.
    flChatItemContainerView.setOnLongClickListener(null);
    flChatItemContainerView = null;
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    tvUsernameView.setOnClickListener(null);
    tvUsernameView = null;
    tvPlayIconView.setOnClickListener(null);
    tvPlayIconView.setOnLongClickListener(null);
    tvPlayIconView = null;
    clAttachmentContainerView.setOnClickListener(null);
    clAttachmentContainerView.setOnLongClickListener(null);
    clAttachmentContainerView = null;
    ivThumbnailView.setOnClickListener(null);
    ivThumbnailView.setOnLongClickListener(null);
    ivThumbnailView = null;
    quotedMessageViewView.setOnClickListener(null);
    quotedMessageViewView = null;
    badgeView.setOnClickListener(null);
    badgeView = null;
    imgDownVoteView.setOnClickListener(null);
    imgDownVoteView = null;
    imgUpVoteView.setOnClickListener(null);
    imgUpVoteView = null;
    tvNumRepliesView.setOnClickListener(null);
    tvNumRepliesView = null;
    img_quick_reply.setOnClickListener(null);
    img_quick_reply = null;
    flReplyView.setOnClickListener(null);
    flReplyView = null;
    cvAttachmentContainerView.setOnClickListener(null);
    cvAttachmentContainerView.setOnLongClickListener(null);
    cvAttachmentContainerView = null;
  }
}
