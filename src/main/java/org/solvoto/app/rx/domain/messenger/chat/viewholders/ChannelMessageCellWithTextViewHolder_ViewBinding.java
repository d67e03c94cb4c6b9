/*
 * Connects a chat message cell's view tree to the fields and handler methods of
 * ChannelMessageCellWithTextViewHolder. The constructor looks up each required view by id inside
 * source, casts it and assigns it to the holder. It attaches click or long-click listeners that
 * forward to holder methods, and reads pixel sizes and ripple drawables from the source's
 * resources. Views that carry a listener are also kept in private fields so unbind can detach
 * those listeners later. unbind clears the holder's view fields and the listeners, and works only
 * once per binding object.
 */
package org.solvoto.app.rx.domain.messenger.chat.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import be.rijckaert.tim.animatedvector.FloatingMusicActionButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;
import org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView;

public class ChannelMessageCellWithTextViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null and treats that null as the sign that bindings
   * were already cleared.
   */
  private ChannelMessageCellWithTextViewHolder target;

  /**
   * Holds the username view only so unbind can remove its click listener; each *ClickView field
   * below follows the same pattern for its own view.
   */
  private View usernameClickView;

  private View messageLongClickView;

  private View quotedMessageClickView;

  private View replyCountClickView;

  private View badgeClickView;

  private View quickReplyClickView;

  private View downVoteClickView;

  private View upVoteClickView;

  private View replyContainerClickView;

  private View chatItemContainerLongClickView;

  private View chatItemMessageLongClickView;

  public ChannelMessageCellWithTextViewHolder_ViewBinding(final ChannelMessageCellWithTextViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the quoted field and method
    // names go into the error message, so a layout lacking this view cannot be bound at all.
    view = Utils.findRequiredView(source, R.id.tv_chat_item_username, "field 'tvUsername' and method 'onUserClick'");
    target.tvUsername = Utils.castView(view, R.id.tv_chat_item_username, "field 'tvUsername'", TextView.class);
    usernameClickView = view;
    // A debounced listener, so a burst of repeated taps does not call onUserClick several times in
    // a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick();
      }
    });
    target.messageHeader = Utils.findRequiredViewAsType(source, R.id.fl_header, "field 'messageHeader'", FrameLayout.class);
    target.tvIsOwnMessage = Utils.findRequiredViewAsType(source, R.id.tv_is_own_message_label, "field 'tvIsOwnMessage'", TextView.class);
    target.llStarred = Utils.findRequiredViewAsType(source, R.id.ll_starred, "field 'llStarred'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_chat_item_message, "field 'tvMessage' and method 'onMessageLongClick'");
    target.tvMessage = Utils.castView(view, R.id.tv_chat_item_message, "field 'tvMessage'", SocialTextView.class);
    messageLongClickView = view;
    // Returning true consumes the long press, so the same gesture does not also produce a normal
    // click on the message text.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onMessageLongClick();
        return true;
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_chat_item_message_date, "field 'tvDate'", TextView.class);
    target.llRichLinkContainer = Utils.findRequiredViewAsType(source, R.id.ll_chat_item_rich_link_container, "field 'llRichLinkContainer'", LinearLayout.class);
    target.ivRichLinkImage = Utils.findRequiredViewAsType(source, R.id.iv_chat_item_rich_link_image, "field 'ivRichLinkImage'", ImageView.class);
    target.tvRichLinkUrl = Utils.findRequiredViewAsType(source, R.id.tv_chat_item_rich_link_url, "field 'tvRichLinkUrl'", TextView.class);
    target.tvRichLinkTitle = Utils.findRequiredViewAsType(source, R.id.tv_chat_item_rich_link_title, "field 'tvRichLinkTitle'", TextView.class);
    target.tvRichLinkDescription = Utils.findRequiredViewAsType(source, R.id.tv_chat_item_rich_link_description, "field 'tvRichLinkDescription'", TextView.class);
    target.tvErrorIndicator = Utils.findRequiredViewAsType(source, R.id.tv_chat_item_error_icon, "field 'tvErrorIndicator'", TextView.class);
    // Tapping the quoted message preview calls onReplyMessageClick, which is a different handler
    // from the reply actions bound further down.
    view = Utils.findRequiredView(source, R.id.view_quoted_message, "field 'quotedMessageView' and method 'onReplyMessageClick'");
    target.quotedMessageView = Utils.castView(view, R.id.view_quoted_message, "field 'quotedMessageView'", ConstraintLayout.class);
    quotedMessageClickView = view;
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
    // The reply count, the quick reply icon and the fl_reply container all forward to
    // onReplyClicked, so a tap on any of them opens the same reply action.
    view = Utils.findRequiredView(source, R.id.tv_num_replies, "field 'tvNumReplies' and method 'onReplyClicked'");
    target.tvNumReplies = Utils.castView(view, R.id.tv_num_replies, "field 'tvNumReplies'", TextView.class);
    replyCountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReplyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_badge, "field 'badge' and method 'onLocalBadgeClicked'");
    target.badge = Utils.castView(view, R.id.img_badge, "field 'badge'", ImageView.class);
    badgeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocalBadgeClicked();
      }
    });
    target.imgFollowingIcon = Utils.findRequiredViewAsType(source, R.id.img_following_icon, "field 'imgFollowingIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_quick_reply, "field 'imgQuickReply' and method 'onReplyClicked'");
    target.imgQuickReply = Utils.castView(view, R.id.img_quick_reply, "field 'imgQuickReply'", ImageView.class);
    quickReplyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReplyClicked();
      }
    });
    target.tvNumVotes = Utils.findRequiredViewAsType(source, R.id.tv_num_votes, "field 'tvNumVotes'", TextView.class);
    // Down and up votes go to separate handlers, and tvNumVotes is bound alongside them with no
    // listener of its own.
    view = Utils.findRequiredView(source, R.id.img_down_vote, "field 'imgDownVote' and method 'downVote'");
    target.imgDownVote = Utils.castView(view, R.id.img_down_vote, "field 'imgDownVote'", ImageView.class);
    downVoteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downVote();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_up_vote, "field 'imgUpVote' and method 'upVote'");
    target.imgUpVote = Utils.castView(view, R.id.img_up_vote, "field 'imgUpVote'", ImageView.class);
    upVoteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upVote();
      }
    });
    // fl_reply gets no holder field; only its listener is bound, and the view is kept in
    // replyContainerClickView so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.fl_reply, "method 'onReplyClicked'");
    replyContainerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReplyClicked();
      }
    });
    // The container and the message layout are long-press targets as well as the message text, so
    // a long press on any of these three parts of the bubble reaches onMessageLongClick.
    view = Utils.findRequiredView(source, R.id.fl_chat_item_container, "method 'onMessageLongClick'");
    chatItemContainerLongClickView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onMessageLongClick();
        return true;
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chat_item_message, "method 'onMessageLongClick'");
    chatItemMessageLongClickView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onMessageLongClick();
        return true;
      }
    });
    // Resource values are read once when the cell is bound. getDimensionPixelSize converts a
    // dimension to whole pixels for the current density; for example, 10dp at density 1.5 becomes
    // 15.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.margin80 = res.getDimensionPixelSize(R.dimen.margin_cell_80);
    target.margin24 = res.getDimensionPixelSize(R.dimen.margin_cell_16);
    target.margin8 = res.getDimensionPixelSize(R.dimen.margin_cell_8);
    // Both ripple drawables are loaded here and stored on the holder, so the holder can pick one
    // later without another resource lookup.
    target.rippleBackgroundCurrentUser = ContextCompat.getDrawable(context, R.drawable.ripple_messenger_gray);
    target.rippleBackgroundAny = ContextCompat.getDrawable(context, R.drawable.ripple_messenger_green);
  }

  @Override
  public void unbind() {
    // The holder is copied into a local and the field nulled first, so a second unbind call hits
    // the null check and throws instead of clearing twice.
    ChannelMessageCellWithTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's references are cleared; the views themselves stay in their parent
    // hierarchy.
    target.tvUsername = null;
    target.messageHeader = null;
    target.tvIsOwnMessage = null;
    target.llStarred = null;
    target.tvMessage = null;
    target.tvDate = null;
    target.llRichLinkContainer = null;
    target.ivRichLinkImage = null;
    target.tvRichLinkUrl = null;
    target.tvRichLinkTitle = null;
    target.tvRichLinkDescription = null;
    target.tvErrorIndicator = null;
    target.quotedMessageView = null;
    target.quotedMessageSender = null;
    target.quotedMessagePost = null;
    target.quotedImageThumb = null;
    target.replyMusicFab = null;
    target.tvNumReplies = null;
    target.badge = null;
    target.imgFollowingIcon = null;
    target.imgQuickReply = null;
    target.tvNumVotes = null;
    target.imgDownVote = null;
    target.imgUpVote = null;

    // Each anonymous listener captures the holder, so setting the listener to null breaks the link
    // from the view back to the holder before the reference is dropped.
    usernameClickView.setOnClickListener(null);
    usernameClickView = null;
    messageLongClickView.setOnLongClickListener(null);
    messageLongClickView = null;
    quotedMessageClickView.setOnClickListener(null);
    quotedMessageClickView = null;
    replyCountClickView.setOnClickListener(null);
    replyCountClickView = null;
    badgeClickView.setOnClickListener(null);
    badgeClickView = null;
    quickReplyClickView.setOnClickListener(null);
    quickReplyClickView = null;
    downVoteClickView.setOnClickListener(null);
    downVoteClickView = null;
    upVoteClickView.setOnClickListener(null);
    upVoteClickView = null;
    replyContainerClickView.setOnClickListener(null);
    replyContainerClickView = null;
    // The container and message layout views have no holder field, so these cached references are
    // the only means of detaching their long-click listeners.
    chatItemContainerLongClickView.setOnLongClickListener(null);
    chatItemContainerLongClickView = null;
    chatItemMessageLongClickView.setOnLongClickListener(null);
    chatItemMessageLongClickView = null;
  }
}
