/*
 * Connects a chat-message row that can show up to ten images to its holder object, using the
 * ButterKnife binding helpers. The constructor looks up every required child view in the inflated
 * row, stores it in the holder's fields, and attaches click and long-click listeners that forward
 * taps to the holder's handler methods. It also reads two pixel sizes and two ripple backgrounds
 * from resources into the holder. unbind must be called at most once: it clears the holder's view
 * fields and detaches every listener set here, so the object is single-use.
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

import com.google.android.flexbox.FlexboxLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

/**
 * One instance serves exactly one holder and one inflated row; it holds the holder only until
 * unbind runs.
 */
public class ThreadMessageCellWithImagesViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null in unbind; a null value here is how a second unbind
   * call is detected.
   */
  private ThreadMessageCellWithImagesViewHolder target;

  /**
   * Each view*Field keeps a listener-carrying view solely so unbind can detach its listeners
   * later; the holder's own fields are cleared separately and cannot be relied on for that.
   */
  private View viewAvatar;

  private View viewImageContainer;

  private View viewUsername;

  private View viewImage1;

  private View viewImage2;

  private View viewImage3;

  private View viewImage4;

  private View viewImage5;

  private View viewImage6;

  private View viewImage7;

  private View viewImage8;

  private View viewImage9;

  private View viewImage10;

  private View viewQuotedMessage;

  private View viewAttachmentContainer;

  /**
   * Every lookup below is required: if an id is absent from source, or the view has a different
   * type, the helper throws at once, with the quoted description in its message. Binding therefore
   * either completes fully or fails before the holder is used.
   */
  public ThreadMessageCellWithImagesViewHolder_ViewBinding(final ThreadMessageCellWithImagesViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Plain field bindings like this one attach no listener, so no view reference is kept for
    // unbind.
    target.flChatItemContainer = Utils.findRequiredViewAsType(source, R.id.fl_chat_item_container, "field 'flChatItemContainer'", FlexboxLayout.class);
    // The avatar and the username are both wired to onUserClick, so a tap on either opens the same
    // action.
    view = Utils.findRequiredView(source, R.id.iv_chat_item_avatar, "field 'ivAvatar' and method 'onUserClick'");
    target.ivAvatar = Utils.castView(view, R.id.iv_chat_item_avatar, "field 'ivAvatar'", CircleImageView.class);
    viewAvatar = view;
    // DebouncingOnClickListener drops a click that arrives before its reset has run on the main
    // thread, which stops a fast double tap from calling the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick();
      }
    });
    target.llTextContainer = Utils.findRequiredViewAsType(source, R.id.ll_chat_item_text_container, "field 'llTextContainer'", LinearLayout.class);
    // The holder field is typed as plain View here, so no cast is made; any view type under this
    // id is accepted.
    view = Utils.findRequiredView(source, R.id.cv_chat_item_attachment_container, "field 'cImageContainer', method 'onContainerClick', and method 'onMessageLongClick'");
    target.cImageContainer = view;
    viewImageContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerClick();
      }
    });
    // Returning true consumes the long press, so releasing the finger afterwards does not also
    // fire onContainerClick.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onMessageLongClick();
        return true;
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat_item_username, "field 'tvUsername' and method 'onUserClick'");
    target.tvUsername = Utils.castView(view, R.id.tv_chat_item_username, "field 'tvUsername'", TextView.class);
    viewUsername = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick();
      }
    });
    // All ten image views are bound the same way: the same onPictureClick handler for a tap and
    // the same onMessageLongClick for a long press, so a tap on image 7 and one on image 1 reach
    // the same method.
    view = Utils.findRequiredView(source, R.id.iv_chat_item_image_1, "field 'ivImage1', method 'onPictureClick', and method 'onMessageLongClick'");
    target.ivImage1 = Utils.castView(view, R.id.iv_chat_item_image_1, "field 'ivImage1'", ImageView.class);
    viewImage1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is cast to ImageView and passed on; that argument is the only
        // way onPictureClick can tell which of the ten images was tapped.
        target.onPictureClick(Utils.castParam(p0, "doClick", 0, "onPictureClick", 0, ImageView.class));
      }
    });
    // As with the container, consuming the long press keeps a picture tap from following it.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onMessageLongClick();
        return true;
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chat_item_image_2, "field 'ivImage2', method 'onPictureClick', and method 'onMessageLongClick'");
    target.ivImage2 = Utils.castView(view, R.id.iv_chat_item_image_2, "field 'ivImage2'", ImageView.class);
    viewImage2 = view;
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
    viewImage3 = view;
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
    viewImage4 = view;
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
    viewImage5 = view;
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
    view = Utils.findRequiredView(source, R.id.iv_chat_item_image_6, "field 'ivImage6', method 'onPictureClick', and method 'onMessageLongClick'");
    target.ivImage6 = Utils.castView(view, R.id.iv_chat_item_image_6, "field 'ivImage6'", ImageView.class);
    viewImage6 = view;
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
    view = Utils.findRequiredView(source, R.id.iv_chat_item_image_7, "field 'ivImage7', method 'onPictureClick', and method 'onMessageLongClick'");
    target.ivImage7 = Utils.castView(view, R.id.iv_chat_item_image_7, "field 'ivImage7'", ImageView.class);
    viewImage7 = view;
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
    view = Utils.findRequiredView(source, R.id.iv_chat_item_image_8, "field 'ivImage8', method 'onPictureClick', and method 'onMessageLongClick'");
    target.ivImage8 = Utils.castView(view, R.id.iv_chat_item_image_8, "field 'ivImage8'", ImageView.class);
    viewImage8 = view;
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
    view = Utils.findRequiredView(source, R.id.iv_chat_item_image_9, "field 'ivImage9', method 'onPictureClick', and method 'onMessageLongClick'");
    target.ivImage9 = Utils.castView(view, R.id.iv_chat_item_image_9, "field 'ivImage9'", ImageView.class);
    viewImage9 = view;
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
    view = Utils.findRequiredView(source, R.id.iv_chat_item_image_10, "field 'ivImage10', method 'onPictureClick', and method 'onMessageLongClick'");
    target.ivImage10 = Utils.castView(view, R.id.iv_chat_item_image_10, "field 'ivImage10'", ImageView.class);
    viewImage10 = view;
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
    // The date container and date text get no listeners, so taps on them fall through to whatever
    // parent handles them.
    target.flDateContainer = Utils.findRequiredViewAsType(source, R.id.fl_chat_item_date_container, "field 'flDateContainer'", FrameLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_chat_item_message_attachment_date, "field 'tvDate'", TextView.class);
    // Only the quoted-message block as a whole is clickable; its sender, text, thumbnail and play
    // button bound just below are plain fields without listeners.
    view = Utils.findRequiredView(source, R.id.view_quoted_message, "field 'quotedMessageView' and method 'onReplyMessageClick'");
    target.quotedMessageView = Utils.castView(view, R.id.view_quoted_message, "field 'quotedMessageView'", ConstraintLayout.class);
    viewQuotedMessage = view;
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
    // This second container is not stored on the holder at all; it is looked up only to share the
    // container tap and long-press behaviour with cv_chat_item_attachment_container, so both areas
    // act the same.
    view = Utils.findRequiredView(source, R.id.cl_chat_item_attachment_container, "method 'onContainerClick' and method 'onMessageLongClick'");
    viewAttachmentContainer = view;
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

    // Resources come from the row's own context, so the values follow that context's configuration
    // (density, theme) at bind time; they are not refreshed later.
    Context context = source.getContext();
    Resources resources = context.getResources();
    // getDimensionPixelSize converts the dimension to whole pixels, rounding so that a non-zero
    // size never becomes 0.
    target.margin80 = resources.getDimensionPixelSize(R.dimen.margin_cell_80);
    target.margin24 = resources.getDimensionPixelSize(R.dimen.margin_cell_16);
    // The two ripple backgrounds are loaded once per holder; ContextCompat.getDrawable resolves
    // them against this context's theme on every platform level.
    target.rippleBackgroundCurrentUser =
      ContextCompat.getDrawable(context, R.drawable.ripple_messenger_gray_border);
    target.rippleBackgroundAny =
      ContextCompat.getDrawable(context, R.drawable.ripple_messenger_green_border);
  }

  /**
   * Must run on the same thread that owns the views, after the row is no longer in use; the holder
   * must not touch its bound fields afterwards.
   */
  @Override
  public void unbind() {
    ThreadMessageCellWithImagesViewHolder target = this.target;
    // A second call finds target already null and throws, so callers must track whether they have
    // unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, before any other step, so even if a later step throws, a retry is still
    // rejected rather than running half twice.
    this.target = null;

    // Every holder field the constructor filled is reset to null here, including cImageContainer,
    // so stale views are not reached through the holder.
    target.flChatItemContainer = null;
    target.ivAvatar = null;
    target.llTextContainer = null;
    target.cImageContainer = null;
    target.tvUsername = null;
    target.ivImage1 = null;
    target.ivImage2 = null;
    target.ivImage3 = null;
    target.ivImage4 = null;
    target.ivImage5 = null;
    target.ivImage6 = null;
    target.ivImage7 = null;
    target.ivImage8 = null;
    target.ivImage9 = null;
    target.ivImage10 = null;
    target.flDateContainer = null;
    target.tvDate = null;
    target.quotedMessageView = null;
    target.quotedMessageSender = null;
    target.quotedMessagePost = null;
    target.quotedImageThumb = null;
    target.replyMusicFab = null;

    // The listeners are anonymous classes that captured the holder, so removing them from the
    // views is what actually drops those references; nulling this.target alone would leave every
    // listener still pointing at the holder.
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewImageContainer.setOnClickListener(null);
    viewImageContainer.setOnLongClickListener(null);
    viewImageContainer = null;
    viewUsername.setOnClickListener(null);
    viewUsername = null;
    viewImage1.setOnClickListener(null);
    viewImage1.setOnLongClickListener(null);
    viewImage1 = null;
    viewImage2.setOnClickListener(null);
    viewImage2.setOnLongClickListener(null);
    viewImage2 = null;
    viewImage3.setOnClickListener(null);
    viewImage3.setOnLongClickListener(null);
    viewImage3 = null;
    viewImage4.setOnClickListener(null);
    viewImage4.setOnLongClickListener(null);
    viewImage4 = null;
    viewImage5.setOnClickListener(null);
    viewImage5.setOnLongClickListener(null);
    viewImage5 = null;
    viewImage6.setOnClickListener(null);
    viewImage6.setOnLongClickListener(null);
    viewImage6 = null;
    viewImage7.setOnClickListener(null);
    viewImage7.setOnLongClickListener(null);
    viewImage7 = null;
    viewImage8.setOnClickListener(null);
    viewImage8.setOnLongClickListener(null);
    viewImage8 = null;
    viewImage9.setOnClickListener(null);
    viewImage9.setOnLongClickListener(null);
    viewImage9 = null;
    viewImage10.setOnClickListener(null);
    viewImage10.setOnLongClickListener(null);
    viewImage10 = null;
    viewQuotedMessage.setOnClickListener(null);
    viewQuotedMessage = null;
    // The attachment container has no holder field, so clearing its listeners here is the only
    // cleanup it needs.
    viewAttachmentContainer.setOnClickListener(null);
    viewAttachmentContainer.setOnLongClickListener(null);
    viewAttachmentContainer = null;
  }
}
