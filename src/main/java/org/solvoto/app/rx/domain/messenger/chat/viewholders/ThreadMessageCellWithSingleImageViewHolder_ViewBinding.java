/*
 * Fills each view field of ThreadMessageCellWithSingleImageViewHolder from the item view, casting
 * each to its declared type. It connects click and long-click listeners to the holder's handler
 * methods and reads its pixel dimensions and drawables from resources. Every view that gets a
 * listener is also kept in a private field, so that unbind can detach its listeners. unbind clears
 * the target, the view fields and those listeners, and it can succeed only once.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import be.rijckaert.tim.animatedvector.FloatingMusicActionButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;
import org.solvoto.app.R;

public class ThreadMessageCellWithSingleImageViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A second unbind call detects this and throws.
   */
  private ThreadMessageCellWithSingleImageViewHolder target;

  /**
   * These view references are kept only so unbind can remove their listeners.
   */
  private View ivAvatarClick;

  private View cvContainerClick;

  private View tvUsernameClick;

  private View clAttachmentClick;

  private View ivImageClick;

  private View quotedMessageClick;

  /**
   * Utils.findRequiredView fails when an id is missing from source. The description string names
   * the field and methods it was meant for.
   */
  public ThreadMessageCellWithSingleImageViewHolder_ViewBinding(
          final ThreadMessageCellWithSingleImageViewHolder target, View source) {
    this.target = target;
    target.flChatItemContainer = Utils.findRequiredViewAsType(source,R.id.fl_chat_item_container,
            "field 'flChatItemContainer'", FlexboxLayout.class);
    View view;
    // The avatar and the username text both route to onUserClick.
    view = Utils.findRequiredView(source,R.id.iv_chat_item_avatar,
            "field 'ivAvatar' and method 'onUserClick'");
    target.ivAvatar = Utils.castView(view,R.id.iv_chat_item_avatar, "field 'ivAvatar'", CircleImageView.class);
    ivAvatarClick = view;
    // DebouncingOnClickListener drops clicks that come in a rapid burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick();
      }
    });
    // cvContainer is a plain View, so no cast is needed.
    view = Utils.findRequiredView(source,R.id.cv_chat_item_attachment_container,
            "field 'cvContainer', method 'onContainerClick', and method 'onLongClick'");
    target.cvContainer = view;
    cvContainerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerClick();
      }
    });
    // Returning true consumes the long press, so no click fires after it.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onLongClick();
        return true;
      }
    });
    view = Utils.findRequiredView(source,R.id.tv_chat_item_username,
            "field 'tvUsername' and method 'onUserClick'");
    target.tvUsername = Utils.castView(view,R.id.tv_chat_item_username, "field 'tvUsername'",
            TextView.class);
    tvUsernameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick();
      }
    });
    // The attachment container gets the same click and long-click pair as cvContainer and ivImage.
    view = Utils.findRequiredView(source,R.id.cl_chat_item_attachment_container,
            "field 'clAttachmentContainer', method 'onContainerClick', and method 'onLongClick'");
    target.clAttachmentContainer = Utils.castView(view,R.id.cl_chat_item_attachment_container,
            "field 'clAttachmentContainer'", ConstraintLayout.class);
    clAttachmentClick = view;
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
    view = Utils.findRequiredView(source,R.id.iv_chat_item_image,
            "field 'ivImage', method 'onContainerClick', and method 'onLongClick'");
    target.ivImage = Utils.castView(view,R.id.iv_chat_item_image, "field 'ivImage'", ImageView.class);
    ivImageClick = view;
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
    // Views with no handlers are looked up and type-checked in one call.
    target.tvRetry = Utils.findRequiredViewAsType(source,R.id.tv_chat_item_retry_icon,
            "field 'tvRetry'", TextView.class);
    target.pbUploadProgress = Utils.findRequiredViewAsType(source,
            R.id.pb_chat_item_upload_progress, "field 'pbUploadProgress'", ProgressBar.class);
    target.flDateContainer = Utils.findRequiredViewAsType(source,
            R.id.fl_chat_item_date_container, "field 'flDateContainer'", FrameLayout.class);
    target.tvGifWatermark = Utils.findRequiredViewAsType(source,
            R.id.tv_chat_item_gif_watermark, "field 'tvGifWatermark'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source,R.id.tv_chat_item_message_attachment_date,
            "field 'tvDate'", TextView.class);
    target.llErrorContainer = Utils.findRequiredViewAsType(source,
            R.id.ll_chat_item_error_container, "field 'llErrorContainer'", LinearLayout.class);
    // Tapping the quoted reply view calls onReplyMessageClick.
    view = Utils.findRequiredView(source,R.id.view_quoted_message,
            "field 'quotedMessageView' and method 'onReplyMessageClick'");
    target.quotedMessageView = Utils.castView(view,R.id.view_quoted_message,
            "field 'quotedMessageView'", ConstraintLayout.class);
    quotedMessageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReplyMessageClick();
      }
    });
    target.quotedMessageSender = Utils.findRequiredViewAsType(source,R.id.tv_qt_sender_name,
            "field 'quotedMessageSender'", TextView.class);
    target.quotedMessagePost = Utils.findRequiredViewAsType(source,R.id.tv_qt_text_post,
            "field 'quotedMessagePost'", TextView.class);
    target.quotedImageThumb = Utils.findRequiredViewAsType(source,R.id.img_multimedia_thumb,
            "field 'quotedImageThumb'", ImageView.class);
    target.replyMusicFab = Utils.findRequiredViewAsType(source,R.id.fab_play_audio,
            "field 'replyMusicFab'", FloatingMusicActionButton.class);
    // Dimensions are read as whole pixels with getDimensionPixelSize. margin24 receives the
    // margin_cell_16 value. Drawables come from ContextCompat.getDrawable on the item view's
    // context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.margin80 = res.getDimensionPixelSize(R.dimen.margin_cell_80);
    target.margin24 = res.getDimensionPixelSize(R.dimen.margin_cell_16);
    target.maxWidth = res.getDimensionPixelSize(R.dimen.max_width);
    target.maxHeight = res.getDimensionPixelSize(R.dimen.max_height);
    target.rippleBackgroundCurrentUser = ContextCompat.getDrawable(context, R.drawable.ripple_messenger_gray);
    target.rippleBackgroundAny = ContextCompat.getDrawable(context, R.drawable.ripple_messenger_green);
  }

  /**
   * Drops the target first, so a second call throws IllegalStateException. It then clears every
   * view field and listener.
   */
  @Override
  public void unbind() {
    ThreadMessageCellWithSingleImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flChatItemContainer = null;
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
    target.quotedMessageView = null;
    target.quotedMessageSender = null;
    target.quotedMessagePost = null;
    target.quotedImageThumb = null;
    target.replyMusicFab = null;

    // Clearing the listeners stops the views from keeping references to the holder. Long-click
    // listeners are removed only where they were set.
    ivAvatarClick.setOnClickListener(null);
    ivAvatarClick = null;
    cvContainerClick.setOnClickListener(null);
    cvContainerClick.setOnLongClickListener(null);
    cvContainerClick = null;
    tvUsernameClick.setOnClickListener(null);
    tvUsernameClick = null;
    clAttachmentClick.setOnClickListener(null);
    clAttachmentClick.setOnLongClickListener(null);
    clAttachmentClick = null;
    ivImageClick.setOnClickListener(null);
    ivImageClick.setOnLongClickListener(null);
    ivImageClick = null;
    quotedMessageClick.setOnClickListener(null);
    quotedMessageClick = null;
  }
}
