/*
 * Wires a chat-message cell that shows a single image to its view holder. The constructor looks up
 * each view by id under the given root, stores it in the holder's fields, and attaches click and
 * long-click listeners that forward to the holder's handler methods. It also copies pixel
 * dimensions and two ripple drawables from the root's resources into the holder. Each view that
 * gets a listener is kept in a bound* field so that unbind can later detach it. The holder's
 * fields are usable only after the constructor returns, and unbind works once per instance.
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
import androidx.core.content.ContextCompat;

import be.rijckaert.tim.animatedvector.FloatingMusicActionButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

/**
 * As a Butter Knife Unbinder, the holder can keep an instance of this class and call unbind to
 * drop its view references and listeners.
 */
public class ChannelMessageCellWithSingleImageViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks the bindings as already
   * cleared, so a second unbind call throws.
   */
  private ChannelMessageCellWithSingleImageViewHolder target;

  /**
   * The bound* fields keep each view that received a listener, including fl_reply, which has no
   * holder field. Without them unbind could not reach those views to remove the listeners, which
   * capture the holder.
   */
  private View boundFlChatItemContainer;
  private View boundIvAvatar;
  private View boundCvContainer;
  private View boundTvUsername;
  private View boundClAttachmentContainer;
  private View boundIvImage;
  private View boundTvNumReplies;
  private View boundImgQuickReply;
  private View boundQuotedMessageView;
  private View boundBadge;
  private View boundImgDownVote;
  private View boundImgUpVote;
  private View boundFlReply;

  /**
   * The source is the cell's root view, and every lookup searches under it. A missing id or a view
   * of the wrong class throws at once, and the description string names the field or method in
   * that error.
   */
  public ChannelMessageCellWithSingleImageViewHolder_ViewBinding(final ChannelMessageCellWithSingleImageViewHolder target,
      View source) {
    this.target = target;

    View view;
    // This view is found once and then cast, not found as a type, because the same reference is
    // also needed for the listener and the bound field.
    view = Utils.findRequiredView(source, R.id.fl_chat_item_container, "field 'flChatItemContainer' and method 'onLongClick'");
    target.flChatItemContainer = Utils.castView(view, R.id.fl_chat_item_container, "field 'flChatItemContainer'", CardView.class);
    boundFlChatItemContainer = view;
    // A long press on the outer card goes to the same onLongClick handler as the image and both
    // attachment containers, so the message reacts the same wherever it is held.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onLongClick();
        // Returning true consumes the long press, so Android does not also run a normal click on
        // the view when the finger lifts.
        return true;
      }
    });
    // Views that only display data get no listener and no bound field, so unbind only nulls them
    // in the holder.
    target.messageHeader = Utils.findRequiredViewAsType(source, R.id.fl_header, "field 'messageHeader'", FrameLayout.class);
    target.tvIsOwnMessage = Utils.findRequiredViewAsType(source, R.id.tv_is_own_message_label, "field 'tvIsOwnMessage'", TextView.class);
    target.llStarred = Utils.findRequiredViewAsType(source, R.id.ll_starred, "field 'llStarred'", LinearLayout.class);
    // The avatar and the username further down both call onUserClick, so tapping either one has
    // the same effect.
    view = Utils.findRequiredView(source, R.id.iv_chat_item_avatar, "field 'ivAvatar' and method 'onUserClick'");
    target.ivAvatar = Utils.castView(view, R.id.iv_chat_item_avatar, "field 'ivAvatar'", CircleImageView.class);
    boundIvAvatar = view;
    // The debouncing listener drops a tap that comes while an earlier debounced click is still
    // pending, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick();
      }
    });
    // cvContainer, clAttachmentContainer and ivImage each get the same pair of listeners. A tap
    // anywhere on the attachment area calls onContainerClick, and a long press calls onLongClick.
    view = Utils.findRequiredView(source, R.id.cv_chat_item_attachment_container, "field 'cvContainer', method 'onContainerClick', and method 'onLongClick'");
    target.cvContainer = Utils.castView(view, R.id.cv_chat_item_attachment_container, "field 'cvContainer'", CardView.class);
    boundCvContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerClick();
      }
    });
    // A view can hold both a click and a long-click listener. Only one runs per gesture because
    // the long-click handler returns true.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onLongClick();
        return true;
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat_item_username, "field 'tvUsername' and method 'onUserClick'");
    target.tvUsername = Utils.castView(view, R.id.tv_chat_item_username, "field 'tvUsername'", TextView.class);
    boundTvUsername = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_chat_item_attachment_container, "field 'clAttachmentContainer', method 'onContainerClick', and method 'onLongClick'");
    target.clAttachmentContainer = Utils.castView(view, R.id.cl_chat_item_attachment_container, "field 'clAttachmentContainer'", ConstraintLayout.class);
    boundClAttachmentContainer = view;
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
    view = Utils.findRequiredView(source, R.id.iv_chat_item_image, "field 'ivImage', method 'onContainerClick', and method 'onLongClick'");
    target.ivImage = Utils.castView(view, R.id.iv_chat_item_image, "field 'ivImage'", ImageView.class);
    boundIvImage = view;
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
    // The retry icon, upload progress bar and error container get no listeners here, so any
    // reaction to taps on them has to be set by the holder itself.
    target.tvRetry = Utils.findRequiredViewAsType(source, R.id.tv_chat_item_retry_icon, "field 'tvRetry'", TextView.class);
    target.pbUploadProgress = Utils.findRequiredViewAsType(source, R.id.pb_chat_item_upload_progress, "field 'pbUploadProgress'", ProgressBar.class);
    target.flDateContainer = Utils.findRequiredViewAsType(source, R.id.fl_chat_item_date_container, "field 'flDateContainer'", FrameLayout.class);
    target.tvGifWatermark = Utils.findRequiredViewAsType(source, R.id.tv_chat_item_gif_watermark, "field 'tvGifWatermark'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_chat_item_message_date, "field 'tvDate'", TextView.class);
    target.llErrorContainer = Utils.findRequiredViewAsType(source, R.id.ll_chat_item_error_container, "field 'llErrorContainer'", LinearLayout.class);
    // The reply count, the quick-reply icon and the fl_reply area all route to onReplyClicked,
    // giving three places to tap that open replies.
    view = Utils.findRequiredView(source, R.id.tv_num_replies, "field 'tvNumReplies' and method 'onReplyClicked'");
    target.tvNumReplies = Utils.castView(view, R.id.tv_num_replies, "field 'tvNumReplies'", TextView.class);
    boundTvNumReplies = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReplyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_quick_reply, "field 'imgQuickReply' and method 'onReplyClicked'");
    target.imgQuickReply = Utils.castView(view, R.id.img_quick_reply, "field 'imgQuickReply'", ImageView.class);
    boundImgQuickReply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReplyClicked();
      }
    });
    // Tapping the quoted block calls onReplyMessageClick, which is separate from onReplyClicked.
    // The sender, text, thumbnail and audio button inside it are only looked up, not given their
    // own listeners.
    view = Utils.findRequiredView(source, R.id.view_quoted_message, "field 'quotedMessageView' and method 'onReplyMessageClick'");
    target.quotedMessageView = Utils.castView(view, R.id.view_quoted_message, "field 'quotedMessageView'", ConstraintLayout.class);
    boundQuotedMessageView = view;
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
    // The badge image is both stored and made clickable, forwarding taps to onLocalBadgeClicked.
    view = Utils.findRequiredView(source, R.id.img_badge, "field 'badge' and method 'onLocalBadgeClicked'");
    target.badge = Utils.castView(view, R.id.img_badge, "field 'badge'", ImageView.class);
    boundBadge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocalBadgeClicked();
      }
    });
    target.imgFollowingIcon = Utils.findRequiredViewAsType(source, R.id.img_following_icon, "field 'imgFollowingIcon'", ImageView.class);
    target.tvNumVotes = Utils.findRequiredViewAsType(source, R.id.tv_num_votes, "field 'tvNumVotes'", TextView.class);
    // The down-vote and up-vote icons each call their own handler, while tvNumVotes beside them is
    // only displayed.
    view = Utils.findRequiredView(source, R.id.img_down_vote, "field 'imgDownVote' and method 'downVote'");
    target.imgDownVote = Utils.castView(view, R.id.img_down_vote, "field 'imgDownVote'", ImageView.class);
    boundImgDownVote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downVote();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_up_vote, "field 'imgUpVote' and method 'upVote'");
    target.imgUpVote = Utils.castView(view, R.id.img_up_vote, "field 'imgUpVote'", ImageView.class);
    boundImgUpVote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upVote();
      }
    });
    target.tvMessageBody = Utils.findRequiredViewAsType(source, R.id.tv_chat_item_message, "field 'tvMessageBody'", TextView.class);
    // fl_reply is bound for its click only, so the holder has no field for it and unbind has
    // nothing to null there beyond the bound field.
    view = Utils.findRequiredView(source, R.id.fl_reply, "method 'onReplyClicked'");
    boundFlReply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReplyClicked();
      }
    });

    // Resources come from the root view's context, so values follow that context's configuration,
    // such as screen density.
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize turns a dimension resource into whole pixels. For example, 8dp on a
    // screen with density 2.0 becomes 16 pixels.
    target.margin80 = res.getDimensionPixelSize(R.dimen.margin_cell_80);
    target.margin24 = res.getDimensionPixelSize(R.dimen.margin_cell_16);
    target.maxWidth = res.getDimensionPixelSize(R.dimen.max_width);
    target.maxHeight = res.getDimensionPixelSize(R.dimen.max_height);
    // ContextCompat.getDrawable loads the drawable the same way across Android versions. The
    // holder gets one ripple for the current user's messages and one for all others.
    target.rippleBackgroundCurrentUser = ContextCompat.getDrawable(context, R.drawable.ripple_messenger_gray);
    target.rippleBackgroundAny = ContextCompat.getDrawable(context, R.drawable.ripple_messenger_green);
  }

  /**
   * Unbind nulls the holder's view fields, then removes every listener set in the constructor and
   * drops the bound views. The dimension and drawable values copied into the holder are left in
   * place.
   */
  @Override
  public void unbind() {
    ChannelMessageCellWithSingleImageViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so a call that fails midway still counts as
    // unbound.
    this.target = null;

    // Nulling the holder's view fields lets the cell's views be freed even while the holder object
    // itself is still referenced.
    target.flChatItemContainer = null;
    target.messageHeader = null;
    target.tvIsOwnMessage = null;
    target.llStarred = null;
    target.ivAvatar = null;
    target.cvContainer = null;
    target.tvUsername = null;
    target.clAttachmentContainer = null;
    target.ivImage = null;
    target.tvRetry = null;
    target.pbUploadProgress = null;
    target.flDateContainer = null;
    target.tvGifWatermark = null;
    target.tvDate = null;
    target.llErrorContainer = null;
    target.tvNumReplies = null;
    target.imgQuickReply = null;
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
    target.tvMessageBody = null;

    // The listeners capture the holder, so each one is removed before its view reference is
    // dropped. Otherwise a view that lives on would keep the holder alive. The order of these
    // steps matches the constructor.
    boundFlChatItemContainer.setOnLongClickListener(null);
    boundFlChatItemContainer = null;
    boundIvAvatar.setOnClickListener(null);
    boundIvAvatar = null;
    boundCvContainer.setOnClickListener(null);
    boundCvContainer.setOnLongClickListener(null);
    boundCvContainer = null;
    boundTvUsername.setOnClickListener(null);
    boundTvUsername = null;
    boundClAttachmentContainer.setOnClickListener(null);
    boundClAttachmentContainer.setOnLongClickListener(null);
    boundClAttachmentContainer = null;
    boundIvImage.setOnClickListener(null);
    boundIvImage.setOnLongClickListener(null);
    boundIvImage = null;
    boundTvNumReplies.setOnClickListener(null);
    boundTvNumReplies = null;
    boundImgQuickReply.setOnClickListener(null);
    boundImgQuickReply = null;
    boundQuotedMessageView.setOnClickListener(null);
    boundQuotedMessageView = null;
    boundBadge.setOnClickListener(null);
    boundBadge = null;
    boundImgDownVote.setOnClickListener(null);
    boundImgDownVote = null;
    boundImgUpVote.setOnClickListener(null);
    boundImgUpVote = null;
    // fl_reply's listener must also be removed, even though the holder has no field for this view.
    boundFlReply.setOnClickListener(null);
    boundFlReply = null;
  }
}
