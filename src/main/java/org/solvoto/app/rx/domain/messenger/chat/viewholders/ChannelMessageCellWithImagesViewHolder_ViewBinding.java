/*
 * Binds one chat message cell to its holder. The constructor looks up each required child view in
 * the source layout, stores it in the holder's fields, and attaches click and long-click listeners
 * that forward to the holder's handler methods. It then reads two pixel sizes and two drawables
 * from resources. Views that got a listener are also kept in this class's private fields, so
 * unbind can detach their listeners after the holder's fields are nulled. Several views share one
 * handler: onMessageLongClick is reached from the outer card, both attachment containers and each
 * of the five images, and onReplyClicked from three views.
 */
package org.solvoto.app.rx.domain.messenger.chat.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Implements ButterKnife's Unbinder, so whoever owns the holder can release every view reference
 * and listener through the single unbind call.
 */
public class ChannelMessageCellWithImagesViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views. A non-null value means the bindings are live, and unbind sets
   * it to null to mark them cleared.
   */
  private ChannelMessageCellWithImagesViewHolder target;

  /**
   * Kept only because this view carries a listener. The same holds for every private View field
   * below; views that are only assigned to the holder are not kept here.
   */
  private View flChatItemContainerView;

  private View ivAvatarView;

  private View cImageContainerView;

  private View tvUsernameView;

  private View ivImage1View;

  private View ivImage2View;

  private View ivImage3View;

  private View ivImage4View;

  private View ivImage5View;

  private View quotedMessageView;

  private View badgeView;

  private View imgDownVoteView;

  private View imgUpVoteView;

  private View tvNumRepliesView;

  private View imgQuickReplyView;

  private View flReplyView;

  private View clChatItemAttachmentContainerView;

  /**
   * Every id looked up must exist in source. The required lookups fail with the given description
   * string if a view is absent, so a layout missing any of these ids cannot be bound at all.
   */
  public ChannelMessageCellWithImagesViewHolder_ViewBinding(
      final ChannelMessageCellWithImagesViewHolder target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, so a failed lookup reports every
    // binding that depends on this id.
    view = Utils.findRequiredView(source, R.id.fl_chat_item_container, "field 'flChatItemContainer' and method 'onMessageLongClick'");
    target.flChatItemContainer = Utils.castView(view, R.id.fl_chat_item_container, "field 'flChatItemContainer'", CardView.class);
    flChatItemContainerView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onMessageLongClick();
        // Returning true consumes the long press, so releasing the finger afterwards does not also
        // deliver a click to this card.
        return true;
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_chat_item_message_date, "field 'tvDate'", TextView.class);
    target.tvIsOwnMessage = Utils.findRequiredViewAsType(source, R.id.tv_is_own_message_label, "field 'tvIsOwnMessage'", TextView.class);
    target.llStarred = Utils.findRequiredViewAsType(source, R.id.ll_starred, "field 'llStarred'", LinearLayout.class);
    target.messageHeader = Utils.findRequiredViewAsType(source, R.id.fl_header, "field 'messageHeader'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_chat_item_avatar, "field 'ivAvatar' and method 'onUserClick'");
    target.ivAvatar = Utils.castView(view, R.id.iv_chat_item_avatar, "field 'ivAvatar'", CircleImageView.class);
    ivAvatarView = view;
    // ButterKnife's debouncing listener filters out rapid repeated taps, so a double tap on the
    // avatar calls onUserClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick();
      }
    });
    target.llTextContainer = Utils.findRequiredViewAsType(source, R.id.ll_chat_item_text_container, "field 'llTextContainer'", LinearLayout.class);
    // This single view gets a field, a click handler and a long-click handler, and the description
    // lists all three for error reporting.
    view = Utils.findRequiredView(source, R.id.cv_chat_item_attachment_container, "field 'cImageContainer', method 'onContainerClick', and method 'onMessageLongClick'");
    // Stored as a plain View with no cast, so the layout may use any view type for this container.
    target.cImageContainer = view;
    cImageContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerClick();
      }
    });
    // The same container view also gets a long-click listener. A short tap opens the container and
    // a long press goes to the message-wide long-press handling.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onMessageLongClick();
        return true;
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat_item_username, "field 'tvUsername' and method 'onUserClick'");
    target.tvUsername = Utils.castView(view, R.id.tv_chat_item_username, "field 'tvUsername'", TextView.class);
    tvUsernameView = view;
    // The username text reuses onUserClick, so tapping either the avatar or the name has the same
    // effect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chat_item_image_1, "field 'ivImage1', method 'onPictureClick', and method 'onMessageLongClick'");
    target.ivImage1 = Utils.castView(view, R.id.iv_chat_item_image_1, "field 'ivImage1'", ImageView.class);
    ivImage1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam turns the tapped view back into an ImageView so onPictureClick can tell which
        // of the five image slots was pressed. The cast holds because this listener is attached
        // only to a view that was already cast to ImageView above.
        target.onPictureClick(Utils.castParam(p0, "doClick", 0, "onPictureClick", 0, ImageView.class));
      }
    });
    // Each image also forwards long presses to onMessageLongClick. A long press on any thumbnail
    // then behaves like a long press on the whole message, instead of being swallowed by the
    // image.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onMessageLongClick();
        return true;
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chat_item_image_2, "field 'ivImage2', method 'onPictureClick', and method 'onMessageLongClick'");
    target.ivImage2 = Utils.castView(view, R.id.iv_chat_item_image_2, "field 'ivImage2'", ImageView.class);
    ivImage2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPictureClick(Utils.castParam(p0, "doClick", 0, "onPictureClick", 0, ImageView.class));
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onMessageLongClick();
        return true;
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chat_item_image_3, "field 'ivImage3', method 'onPictureClick', and method 'onMessageLongClick'");
    target.ivImage3 = Utils.castView(view, R.id.iv_chat_item_image_3, "field 'ivImage3'", ImageView.class);
    ivImage3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPictureClick(Utils.castParam(p0, "doClick", 0, "onPictureClick", 0, ImageView.class));
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onMessageLongClick();
        return true;
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chat_item_image_4, "field 'ivImage4', method 'onPictureClick', and method 'onMessageLongClick'");
    target.ivImage4 = Utils.castView(view, R.id.iv_chat_item_image_4, "field 'ivImage4'", ImageView.class);
    ivImage4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPictureClick(Utils.castParam(p0, "doClick", 0, "onPictureClick", 0, ImageView.class));
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onMessageLongClick();
        return true;
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chat_item_image_5, "field 'ivImage5', method 'onPictureClick', and method 'onMessageLongClick'");
    target.ivImage5 = Utils.castView(view, R.id.iv_chat_item_image_5, "field 'ivImage5'", ImageView.class);
    ivImage5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPictureClick(Utils.castParam(p0, "doClick", 0, "onPictureClick", 0, ImageView.class));
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onMessageLongClick();
        return true;
      }
    });
    // Bound without any listener, so no private field is kept for it and unbind only clears the
    // holder's reference.
    target.tvMoreImages = Utils.findRequiredViewAsType(source, R.id.tv_more_images, "field 'tvMoreImages'", TextView.class);
    target.flDateContainer = Utils.findRequiredViewAsType(source, R.id.fl_chat_item_date_container, "field 'flDateContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.view_quoted_message, "field 'quotedMessageView' and method 'onReplyMessageClick'");
    target.quotedMessageView = Utils.castView(view, R.id.view_quoted_message, "field 'quotedMessageView'", ConstraintLayout.class);
    // The left side is this class's private field. It shares its name with the holder's
    // quotedMessageView field assigned on the line above, but the two are separate.
    quotedMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReplyMessageClick();
      }
    });
    target.quotedMessageSender = Utils.findRequiredViewAsType(source, R.id.tv_qt_sender_name, "field 'quotedMessageSender'", TextView.class);
    target.quotedMessagePost = Utils.findRequiredViewAsType(source, R.id.tv_qt_text_post, "field 'quotedMessagePost'", TextView.class);
    target.quotedImageThumb = Utils.findRequiredViewAsType(source, R.id.img_multimedia_thumb, "field 'quotedImageThumb'", ImageView.class);
    // The play button in the quoted block is only bound here. It gets no listener in this class,
    // so any click handling for it is set up elsewhere.
    target.replyMusicFab = Utils.findRequiredViewAsType(source, R.id.fab_play_audio, "field 'replyMusicFab'", FloatingMusicActionButton.class);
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
    // Down-vote and up-vote each go to their own handler. tvNumVotes, bound just before, gets no
    // listener.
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
    view = Utils.findRequiredView(source, R.id.tv_num_replies, "field 'tvNumReplies' and method 'onReplyClicked'");
    target.tvNumReplies = Utils.castView(view, R.id.tv_num_replies, "field 'tvNumReplies'", TextView.class);
    tvNumRepliesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReplyClicked();
      }
    });
    // The quick-reply icon, the reply count and the fl_reply area all call onReplyClicked, so a
    // tap on any of them opens replies the same way.
    view = Utils.findRequiredView(source, R.id.img_quick_reply, "field 'imgQuickReply' and method 'onReplyClicked'");
    target.imgQuickReply = Utils.castView(view, R.id.img_quick_reply, "field 'imgQuickReply'", ImageView.class);
    imgQuickReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReplyClicked();
      }
    });
    target.tvMessageBody = Utils.findRequiredViewAsType(source, R.id.tv_chat_item_message, "field 'tvMessageBody'", TextView.class);
    // This id has only a handler and no holder field. The view reference lives solely in
    // flReplyView and is released only in unbind.
    view = Utils.findRequiredView(source, R.id.fl_reply, "method 'onReplyClicked'");
    flReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReplyClicked();
      }
    });
    // A second attachment container, also with no holder field, gets the same click and long-click
    // handlers as cv_chat_item_attachment_container. A tap on either layer therefore behaves the
    // same.
    view = Utils.findRequiredView(source, R.id.cl_chat_item_attachment_container, "method 'onContainerClick' and method 'onMessageLongClick'");
    clChatItemAttachmentContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerClick();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onMessageLongClick();
        return true;
      }
    });

    // Resources come from the source view's context, so the dimensions and drawables follow that
    // context's configuration and theme.
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dimension to whole pixels, rounding it and returning at
    // least 1 for any nonzero size.
    target.margin80 = res.getDimensionPixelSize(R.dimen.margin_cell_80);
    target.margin24 = res.getDimensionPixelSize(R.dimen.margin_cell_16);
    // The two border backgrounds are loaded now and held by the holder, which can then swap
    // between them without going back to resources.
    target.rippleBackgroundCurrentUser = ContextCompat.getDrawable(context, R.drawable.ripple_messenger_gray_border);
    target.rippleBackgroundAny = ContextCompat.getDrawable(context, R.drawable.ripple_messenger_green_border);
  }

  @Override
  public void unbind() {
    ChannelMessageCellWithImagesViewHolder target = this.target;
    // A second call finds target already null and throws, so a double unbind shows up at once
    // instead of going unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, the binding still counts as
    // released.
    this.target = null;

    // Only view fields are nulled. margin80, margin24 and the two ripple drawables stay set on the
    // holder after unbind.
    target.flChatItemContainer = null;
    target.tvDate = null;
    target.tvIsOwnMessage = null;
    target.llStarred = null;
    target.messageHeader = null;
    target.ivAvatar = null;
    target.llTextContainer = null;
    target.cImageContainer = null;
    target.tvUsername = null;
    target.ivImage1 = null;
    target.ivImage2 = null;
    target.ivImage3 = null;
    target.ivImage4 = null;
    target.ivImage5 = null;
    target.tvMoreImages = null;
    target.flDateContainer = null;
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
    target.tvMessageBody = null;

    // Removing the listeners drops the anonymous listener objects, each of which captured target.
    // Without this, the views would keep the holder reachable after unbind.
    flChatItemContainerView.setOnLongClickListener(null);
    flChatItemContainerView = null;
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    // Views that received both listener kinds need both cleared. Clearing only the click listener
    // would leave the long-press listener holding the holder.
    cImageContainerView.setOnClickListener(null);
    cImageContainerView.setOnLongClickListener(null);
    cImageContainerView = null;
    tvUsernameView.setOnClickListener(null);
    tvUsernameView = null;
    ivImage1View.setOnClickListener(null);
    ivImage1View.setOnLongClickListener(null);
    ivImage1View = null;
    ivImage2View.setOnClickListener(null);
    ivImage2View.setOnLongClickListener(null);
    ivImage2View = null;
    ivImage3View.setOnClickListener(null);
    ivImage3View.setOnLongClickListener(null);
    ivImage3View = null;
    ivImage4View.setOnClickListener(null);
    ivImage4View.setOnLongClickListener(null);
    ivImage4View = null;
    ivImage5View.setOnClickListener(null);
    ivImage5View.setOnLongClickListener(null);
    ivImage5View = null;
    quotedMessageView.setOnClickListener(null);
    quotedMessageView = null;
    badgeView.setOnClickListener(null);
    badgeView = null;
    imgDownVoteView.setOnClickListener(null);
    imgDownVoteView = null;
    imgUpVoteView.setOnClickListener(null);
    imgUpVoteView = null;
    tvNumRepliesView.setOnClickListener(null);
    tvNumRepliesView = null;
    imgQuickReplyView.setOnClickListener(null);
    imgQuickReplyView = null;
    // fl_reply and the cl attachment container never had holder fields, so these listener removals
    // are the only cleanup they get.
    flReplyView.setOnClickListener(null);
    flReplyView = null;
    clChatItemAttachmentContainerView.setOnClickListener(null);
    clChatItemAttachmentContainerView.setOnLongClickListener(null);
    clChatItemAttachmentContainerView = null;
  }
}
