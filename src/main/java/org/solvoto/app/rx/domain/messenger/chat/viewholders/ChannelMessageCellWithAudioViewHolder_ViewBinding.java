/*
 * Wires the views of a chat message cell with an audio attachment to its view holder and later
 * releases them. The constructor looks up every required child of the inflated cell, casts it and
 * stores it on the holder, and attaches click or long-click listeners that forward to holder
 * methods. It also reads three pixel margins and two ripple drawables from resources. unbind()
 * reverses the wiring: it nulls the holder's view fields and detaches every listener, and it may
 * be called only once per binding instance.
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

import com.google.android.exoplayer2.ui.PlayerControlView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

/**
 * Implements ButterKnife's Unbinder, so the owner keeps this object and calls unbind() when the
 * cell's views should no longer be referenced.
 */
public class ChannelMessageCellWithAudioViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is set to null by unbind(), which is how a second unbind() call is
   * detected.
   */
  private ChannelMessageCellWithAudioViewHolder target;

  /**
   * Each View field below keeps a view that received a listener, so unbind() can detach that
   * listener after the holder's own field has been nulled.
   */
  private View flChatItemContainerView;

  private View ivAvatarView;

  private View tvUsernameView;

  private View clAttachmentContainerView;

  private View contentParentView;

  private View badgeView;

  private View imgDownVoteView;

  private View imgUpVoteView;

  private View tvNumRepliesView;

  private View imgQuickReplyView;

  private View quotedMessageView;

  private View flReplyView;

  public ChannelMessageCellWithAudioViewHolder_ViewBinding(
      final ChannelMessageCellWithAudioViewHolder target, View source) {
    // Each lookup uses ButterKnife's required-view helpers, which throw IllegalStateException when
    // the id is absent from source or the view has a different type. The quoted description string
    // only names the field or method in that error.
    this.target = target;

    View view;
    // A lookup that also receives a listener is done in two steps: find it as a plain View, then
    // cast it for the holder field. The uncast view is kept for unbind().
    view = Utils.findRequiredView(source, R.id.fl_chat_item_container, "field 'flChatItemContainer' and method 'onLongClick'");
    target.flChatItemContainer = Utils.castView(view, R.id.fl_chat_item_container, "field 'flChatItemContainer'", CardView.class);
    flChatItemContainerView = view;
    // Returning true consumes the long press, so releasing the finger afterwards does not also
    // deliver a click to this view.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onLongClick();
        return true;
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_chat_item_message_date, "field 'tvDate'", TextView.class);
    target.tvIsOwnMessage = Utils.findRequiredViewAsType(source, R.id.tv_is_own_message_label, "field 'tvIsOwnMessage'", TextView.class);
    target.llStarred = Utils.findRequiredViewAsType(source, R.id.ll_starred, "field 'llStarred'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_chat_item_avatar, "field 'ivAvatar' and method 'onUserClick'");
    target.ivAvatar = Utils.castView(view, R.id.iv_chat_item_avatar, "field 'ivAvatar'", CircleImageView.class);
    ivAvatarView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap on the avatar
    // calls onUserClick() once. The avatar and the username both route to the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick();
      }
    });
    target.llTextContainer = Utils.findRequiredViewAsType(source, R.id.ll_chat_item_text_container, "field 'llTextContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_chat_item_username, "field 'tvUsername' and method 'onUserClick'");
    target.tvUsername = Utils.castView(view, R.id.tv_chat_item_username, "field 'tvUsername'", TextView.class);
    tvUsernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick();
      }
    });
    // These views only get holder fields and no listeners, so unbind() nulls them but has nothing
    // to detach.
    target.mediaController = Utils.findRequiredViewAsType(source, R.id.pcv_vfv_player_control, "field 'mediaController'", PlayerControlView.class);
    target.player = Utils.findRequiredView(source, R.id.play_loader, "field 'player'");
    // This container gets both a click and a long-click listener. The long press consumes the
    // event, so one gesture fires either onContainerClick() or onLongClick(), never both.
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
    target.messageHeader = Utils.findRequiredViewAsType(source, R.id.fl_header, "field 'messageHeader'", FrameLayout.class);
    target.llErrorContainer = Utils.findRequiredViewAsType(source, R.id.ll_chat_item_error_container, "field 'llErrorContainer'", LinearLayout.class);
    // Stored on the holder as a plain View with no cast, so any view type with this id is
    // accepted. It shares the click and long-click routing of the attachment container above.
    view = Utils.findRequiredView(source, R.id.cv_chat_item_attachment_container, "field 'contentParentView', method 'onContainerClick', and method 'onLongClick'");
    target.contentParentView = view;
    contentParentView = view;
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
    // Badge, vote, reply and quoted-message views each forward one debounced click to their own
    // holder method. tv_num_replies, img_quick_reply and fl_reply all lead to onReplyClicked().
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
    view = Utils.findRequiredView(source, R.id.img_quick_reply, "field 'imgQuickReply' and method 'onReplyClicked'");
    target.imgQuickReply = Utils.castView(view, R.id.img_quick_reply, "field 'imgQuickReply'", ImageView.class);
    imgQuickReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReplyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_quoted_message, "field 'quotedMessageView' and method 'onReplyMessageClick'");
    target.quotedMessageView = Utils.castView(view, R.id.view_quoted_message, "field 'quotedMessageView'", ConstraintLayout.class);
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
    target.replyMusicFab = Utils.findRequiredViewAsType(source, R.id.fab_play_audio, "field 'replyMusicFab'", FloatingMusicActionButton.class);
    // fl_reply is looked up only to attach a listener. The holder gets no field for it, so it is
    // released only through flReplyView.
    view = Utils.findRequiredView(source, R.id.fl_reply, "method 'onReplyClicked'");
    flReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReplyClicked();
      }
    });

    // Resources are read after all view lookups, so a missing view fails the constructor before
    // any dimension or drawable is loaded.
    Context context = source.getContext();
    Resources resources = context.getResources();
    // getDimensionPixelSize turns each dimension resource into whole pixels for the current
    // display density. unbind() leaves these values and the drawables on the holder.
    target.margin80 = resources.getDimensionPixelSize(R.dimen.margin_cell_80);
    target.margin24 = resources.getDimensionPixelSize(R.dimen.margin_cell_16);
    target.margin8 = resources.getDimensionPixelSize(R.dimen.margin_cell_8);
    // ContextCompat.getDrawable resolves the drawable through the cell's context, so theme
    // attributes follow that context. One drawable goes to rippleBackgroundCurrentUser and the
    // other to rippleBackgroundAny.
    target.rippleBackgroundCurrentUser = ContextCompat.getDrawable(context, R.drawable.ripple_messenger_gray);
    target.rippleBackgroundAny = ContextCompat.getDrawable(context, R.drawable.ripple_messenger_green);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local and the field is cleared before any other work, so a
    // repeated call fails fast with IllegalStateException instead of clearing twice.
    ChannelMessageCellWithAudioViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only holder fields that this binding assigned from views are nulled here, in the same order
    // they were bound.
    target.flChatItemContainer = null;
    target.tvDate = null;
    target.tvIsOwnMessage = null;
    target.llStarred = null;
    target.ivAvatar = null;
    target.llTextContainer = null;
    target.tvUsername = null;
    target.mediaController = null;
    target.player = null;
    target.clAttachmentContainer = null;
    target.messageHeader = null;
    target.llErrorContainer = null;
    target.contentParentView = null;
    target.badge = null;
    target.imgFollowingIcon = null;
    target.tvNumVotes = null;
    target.imgDownVote = null;
    target.imgUpVote = null;
    target.tvNumReplies = null;
    target.imgQuickReply = null;
    target.quotedMessageView = null;
    target.quotedMessageSender = null;
    target.quotedMessagePost = null;
    target.quotedImageThumb = null;
    target.replyMusicFab = null;

    // Listeners are detached through the kept View references because the holder's fields are
    // already null. The detached listeners capture the holder, so removing them drops those
    // references from the views.
    flChatItemContainerView.setOnLongClickListener(null);
    flChatItemContainerView = null;
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    tvUsernameView.setOnClickListener(null);
    tvUsernameView = null;
    // Both containers carry a click and a long-click listener, so each needs two detach calls. A
    // listener left in place would still call into the holder after unbind().
    clAttachmentContainerView.setOnClickListener(null);
    clAttachmentContainerView.setOnLongClickListener(null);
    clAttachmentContainerView = null;
    contentParentView.setOnClickListener(null);
    contentParentView.setOnLongClickListener(null);
    contentParentView = null;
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
    quotedMessageView.setOnClickListener(null);
    quotedMessageView = null;
    // fl_reply has no holder field to null, so detaching its listener here is the only cleanup it
    // gets.
    flReplyView.setOnClickListener(null);
    flReplyView = null;
  }
}
