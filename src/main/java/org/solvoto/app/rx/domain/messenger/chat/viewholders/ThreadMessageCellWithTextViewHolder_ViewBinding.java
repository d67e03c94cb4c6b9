/*
 * Connects a ThreadMessageCellWithTextViewHolder to the views of an inflated chat row. The
 * constructor looks up each required view by id, casts it to the expected type and stores it in
 * the holder. On the views that take input it attaches click and long-click listeners that call
 * the holder's handler methods. It also copies dimension sizes and two drawables from the row's
 * resources into the holder. unbind undoes this: it nulls the holder's view fields and removes the
 * listeners, and a second call throws.
 */
package org.solvoto.app.rx.domain.messenger.chat.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import be.rijckaert.tim.animatedvector.FloatingMusicActionButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;
import org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView;

public class ThreadMessageCellWithTextViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set to null by unbind, and that null is what makes a second unbind
   * call fail.
   */
  private ThreadMessageCellWithTextViewHolder target;

  /**
   * These six fields keep only the views that were given listeners, so unbind can detach exactly
   * those. Views bound without listeners are not kept here.
   */
  private View flChatItemContainerView;
  private View avatarView;
  private View usernameView;
  private View messageContainerView;
  private View messageView;
  private View quotedMessageView;

  public ThreadMessageCellWithTextViewHolder_ViewBinding(
      final ThreadMessageCellWithTextViewHolder target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the methods, and it appears in the error raised
    // when the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.fl_chat_item_container, "field 'flChatItemContainer', method 'onContainerClick', and method 'onMessageLongClick'");
    target.flChatItemContainer = Utils.castView(view, R.id.fl_chat_item_container, "field 'flChatItemContainer'", FlexboxLayout.class);
    flChatItemContainerView = view;
    // ButterKnife's debouncing listener ignores further clicks until a posted re-enable runs, so a
    // fast double tap reaches onContainerClick only once.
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
        // Returning true consumes the long press, so the click listener on the same view does not
        // also fire after it.
        return true;
      }
    });
    // The avatar and the username both call onUserClick, so a tap on either opens the same user.
    view = Utils.findRequiredView(source, R.id.iv_chat_item_avatar, "field 'ivAvatar' and method 'onUserClick'");
    target.ivAvatar = Utils.castView(view, R.id.iv_chat_item_avatar, "field 'ivAvatar'", CircleImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat_item_username, "field 'tvUsername' and method 'onUserClick'");
    target.tvUsername = Utils.castView(view, R.id.tv_chat_item_username, "field 'tvUsername'", TextView.class);
    usernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick();
      }
    });
    // This container has no listener, so one call does both the lookup and the cast, and no
    // reference to it is kept for unbind.
    target.llTextContainer = Utils.findRequiredViewAsType(source, R.id.ll_chat_item_text_container, "field 'llTextContainer'", LinearLayout.class);
    // The outer container, the message container and the message text all get the same click and
    // long-click pair. A tap or long press anywhere on the bubble therefore behaves the same way.
    view = Utils.findRequiredView(source, R.id.ll_chat_item_message, "field 'llMessageContainer', method 'onContainerClick', and method 'onMessageLongClick'");
    target.llMessageContainer = Utils.castView(view, R.id.ll_chat_item_message, "field 'llMessageContainer'", LinearLayout.class);
    messageContainerView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_chat_item_message, "field 'tvMessage', method 'onContainerClick', and method 'onMessageLongClick'");
    target.tvMessage = Utils.castView(view, R.id.tv_chat_item_message, "field 'tvMessage'", SocialTextView.class);
    messageView = view;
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
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_chat_item_message_date, "field 'tvDate'", TextView.class);
    target.llRichLinkContainer = Utils.findRequiredViewAsType(source, R.id.ll_chat_item_rich_link_container, "field 'llRichLinkContainer'", LinearLayout.class);
    target.ivRichLinkImage = Utils.findRequiredViewAsType(source, R.id.iv_chat_item_rich_link_image, "field 'ivRichLinkImage'", ImageView.class);
    target.tvRichLinkUrl = Utils.findRequiredViewAsType(source, R.id.tv_chat_item_rich_link_url, "field 'tvRichLinkUrl'", TextView.class);
    target.tvRichLinkTitle = Utils.findRequiredViewAsType(source, R.id.tv_chat_item_rich_link_title, "field 'tvRichLinkTitle'", TextView.class);
    target.tvRichLinkDescription = Utils.findRequiredViewAsType(source, R.id.tv_chat_item_rich_link_description, "field 'tvRichLinkDescription'", TextView.class);
    target.tvErrorIndicator = Utils.findRequiredViewAsType(source, R.id.tv_chat_item_error_icon, "field 'tvErrorIndicator'", TextView.class);
    // Taps on the quoted message go to onReplyMessageClick, separate from the bubble's own click
    // handling.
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

    // Resources come from the source view's context, and the values are fixed when the binding is
    // created.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.margin80 = res.getDimensionPixelSize(R.dimen.margin_cell_80);
    target.margin24 = res.getDimensionPixelSize(R.dimen.margin_cell_16);
    target.margin8 = res.getDimensionPixelSize(R.dimen.margin_cell_8);
    target.rippleBackgroundCurrentUser = ContextCompat.getDrawable(context, R.drawable.ripple_messenger_gray);
    target.rippleBackgroundAny = ContextCompat.getDrawable(context, R.drawable.ripple_messenger_green);
  }

  @Override
  public void unbind() {
    ThreadMessageCellWithTextViewHolder target = this.target;
    // The first unbind nulls target, so any later call on the same binding fails here instead of
    // nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields drops its references to the row's views.
    target.flChatItemContainer = null;
    target.ivAvatar = null;
    target.tvUsername = null;
    target.llTextContainer = null;
    target.llMessageContainer = null;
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

    // The anonymous listeners capture target. Detaching them stops the views from keeping the
    // holder reachable after unbind.
    flChatItemContainerView.setOnClickListener(null);
    flChatItemContainerView.setOnLongClickListener(null);
    flChatItemContainerView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
    usernameView.setOnClickListener(null);
    usernameView = null;
    messageContainerView.setOnClickListener(null);
    messageContainerView.setOnLongClickListener(null);
    messageContainerView = null;
    messageView.setOnClickListener(null);
    messageView.setOnLongClickListener(null);
    messageView = null;
    quotedMessageView.setOnClickListener(null);
    quotedMessageView = null;
  }
}
