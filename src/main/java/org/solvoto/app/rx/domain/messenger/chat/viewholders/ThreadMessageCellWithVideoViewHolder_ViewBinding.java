/*
 * Binds the video message cell's views onto its holder. The constructor looks up each required
 * view in the inflated row by id, casts it into the holder's field, and attaches listeners that
 * forward to the holder's handlers. Avatar and username both route to onUserClick. The play icon,
 * attachment container, thumbnail and card container route to onContainerClick and onLongClick,
 * and the quoted message routes to onReplyMessageClick. Views with listeners are also kept in
 * private fields so that unbind, which may run only once, can detach those listeners and null
 * every holder field.
 */
package org.solvoto.app.rx.domain.messenger.chat.viewholders;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.rijckaert.tim.animatedvector.FloatingMusicActionButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public class ThreadMessageCellWithVideoViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call is detected.
   */
  private ThreadMessageCellWithVideoViewHolder target;

  /**
   * Kept only so unbind can remove the listener set on this view, independent of the holder's own
   * field; the other view fields below serve the same purpose.
   */
  private View viewAvatar;

  private View viewUsername;

  private View viewPlayIcon;

  private View viewAttachmentContainer;

  private View viewThumbnail;

  private View viewQuotedMessage;

  private View viewCardAttachmentContainer;

  public ThreadMessageCellWithVideoViewHolder_ViewBinding(
      final ThreadMessageCellWithVideoViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent from the source
    // view or the view has another type, so every id looked up here must exist in the layout this
    // holder inflates.
    target.flChatItemContainer = Utils.findRequiredViewAsType(source, R.id.fl_chat_item_container, "field 'flChatItemContainer'", FlexboxLayout.class);
    View view;
    // Looked up untyped first so the same View can both be cast into the holder field and receive
    // the listener.
    view = Utils.findRequiredView(source, R.id.iv_chat_item_avatar, "field 'ivAvatar' and method 'onUserClick'");
    target.ivAvatar = Utils.castView(view, R.id.iv_chat_item_avatar, "field 'ivAvatar'", CircleImageView.class);
    viewAvatar = view;
    // The debouncing listener drops taps that repeat in quick succession, so a double tap triggers
    // onUserClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick();
      }
    });
    target.llTextContainer = Utils.findRequiredViewAsType(source, R.id.ll_chat_item_text_container, "field 'llTextContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_chat_item_username, "field 'tvUsername' and method 'onUserClick'");
    target.tvUsername = Utils.castView(view, R.id.tv_chat_item_username, "field 'tvUsername'", TextView.class);
    viewUsername = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick();
      }
    });
    // The play icon gets both a click and a long-click handler, and the same pair is repeated for
    // the attachment container, the thumbnail and the card container, so a press anywhere on the
    // attachment area behaves alike.
    view = Utils.findRequiredView(source, R.id.tv_chat_item_play_icon, "field 'tvPlayIcon', method 'onContainerClick', and method 'onLongClick'");
    target.tvPlayIcon = Utils.castView(view, R.id.tv_chat_item_play_icon, "field 'tvPlayIcon'", TextView.class);
    viewPlayIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerClick();
      }
    });
    // Returning true consumes the long press, so lifting the finger afterwards does not also fire
    // onContainerClick.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onLongClick();
        return true;
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_chat_item_attachment_container, "field 'clAttachmentContainer', method 'onContainerClick', and method 'onLongClick'");
    target.clAttachmentContainer = Utils.castView(view, R.id.cl_chat_item_attachment_container, "field 'clAttachmentContainer'", ConstraintLayout.class);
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
        target.onLongClick();
        return true;
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chat_item_thumbnail, "field 'ivThumbnail', method 'onContainerClick', and method 'onLongClick'");
    target.ivThumbnail = Utils.castView(view, R.id.iv_chat_item_thumbnail, "field 'ivThumbnail'", ImageView.class);
    viewThumbnail = view;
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
    // These views carry no listener and need no tracking field; unbind simply nulls them on the
    // holder.
    target.tvRetry = Utils.findRequiredViewAsType(source, R.id.tv_chat_item_retry_icon, "field 'tvRetry'", TextView.class);
    target.pbUploadProgress = Utils.findRequiredViewAsType(source, R.id.pb_chat_item_upload_progress, "field 'pbUploadProgress'", ProgressBar.class);
    target.flDateContainer = Utils.findRequiredViewAsType(source, R.id.cl_chat_item_date_container, "field 'flDateContainer'", ConstraintLayout.class);
    target.tvTimestampIcon = Utils.findRequiredViewAsType(source, R.id.tv_chat_item_icon, "field 'tvTimestampIcon'", TextView.class);
    target.tvTimestamp = Utils.findRequiredViewAsType(source, R.id.tv_chat_item_timestamp, "field 'tvTimestamp'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_chat_item_message_attachment_date, "field 'tvDate'", TextView.class);
    target.llErrorContainer = Utils.findRequiredViewAsType(source, R.id.ll_chat_item_error_container, "field 'llErrorContainer'", LinearLayout.class);
    // The quoted-message block is the only view routed to onReplyMessageClick; its child views
    // bound below have no listeners of their own.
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
    // This card container has no holder field and is bound only for its listeners, so
    // viewCardAttachmentContainer is the only reference to it.
    view = Utils.findRequiredView(source, R.id.cv_chat_item_attachment_container, "method 'onContainerClick' and method 'onLongClick'");
    viewCardAttachmentContainer = view;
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

    // Dimensions come from the source view's context and getDimensionPixelSize converts them to
    // whole pixels, e.g. 80dp at density 2.0 gives 160.
    Resources res = source.getContext().getResources();
    target.margin80 = res.getDimensionPixelSize(R.dimen.margin_cell_80);
    target.margin24 = res.getDimensionPixelSize(R.dimen.margin_cell_16);
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the holder's fields can still be
    // nulled after this binding stops pointing at it.
    ThreadMessageCellWithVideoViewHolder target = this.target;
    // A second unbind finds target null and throws instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flChatItemContainer = null;
    target.ivAvatar = null;
    target.llTextContainer = null;
    target.tvUsername = null;
    target.tvPlayIcon = null;
    target.clAttachmentContainer = null;
    target.ivThumbnail = null;
    target.tvRetry = null;
    target.pbUploadProgress = null;
    target.flDateContainer = null;
    target.tvTimestampIcon = null;
    target.tvTimestamp = null;
    target.tvDate = null;
    target.llErrorContainer = null;
    target.quotedMessageView = null;
    target.quotedMessageSender = null;
    target.quotedMessagePost = null;
    target.quotedImageThumb = null;
    target.replyMusicFab = null;

    // The listeners capture the holder, so removing them breaks the reference from the
    // still-attached views back to it.
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewUsername.setOnClickListener(null);
    viewUsername = null;
    viewPlayIcon.setOnClickListener(null);
    viewPlayIcon.setOnLongClickListener(null);
    viewPlayIcon = null;
    viewAttachmentContainer.setOnClickListener(null);
    viewAttachmentContainer.setOnLongClickListener(null);
    viewAttachmentContainer = null;
    viewThumbnail.setOnClickListener(null);
    viewThumbnail.setOnLongClickListener(null);
    viewThumbnail = null;
    viewQuotedMessage.setOnClickListener(null);
    viewQuotedMessage = null;
    viewCardAttachmentContainer.setOnClickListener(null);
    viewCardAttachmentContainer.setOnLongClickListener(null);
    viewCardAttachmentContainer = null;
  }
}
