/*
 * Connects a view holder to the views of an inflated message cell that shows a document
 * attachment. The constructor looks up each required view by id under the given root and stores it
 * in the holder. It attaches click and long-click listeners that forward to the holder's handler
 * methods, and it loads pixel sizes and drawables from resources. The views that got listeners are
 * also kept in this object so that unbind can detach them. The object must be built once per
 * holder and root, and unbind may run only once, because a second call throws.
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
import org.solvoto.app.clean.presentation.customview.DocMessagePreview;

/**
 * Holds the holder it wired, plus every view that got a listener, so unbind can later strip those
 * listeners and drop the references.
 */
public class ChannelMessageCellWithDocViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value is how unbind tells that it has
   * already run.
   */
  private ChannelMessageCellWithDocViewHolder target;

  /**
   * Each bound field mirrors a view that received a listener. unbind needs the View itself to
   * detach the listener, even where the holder field has already been nulled.
   */
  private View boundFlChatItemContainer;
  private View boundIvAvatar;
  private View boundTvUsername;
  private View boundCvContainer;
  private View boundClAttachmentContainer;
  private View boundDocMessagePreview;
  private View boundTvNumReplies;
  private View boundImgQuickReply;
  private View boundQuotedMessageView;
  private View boundBadge;
  private View boundImgDownVote;
  private View boundImgUpVote;
  private View boundFlReply;

  /**
   * Every lookup is required, so a layout missing any id, or holding a view of another type, fails
   * here instead of leaving a null field. The string passed with each lookup only names the field
   * and methods for that error message.
   */
  public ChannelMessageCellWithDocViewHolder_ViewBinding(final ChannelMessageCellWithDocViewHolder target,
      View source) {
    this.target = target;

    View view;
    // One lookup feeds both the typed field and the listener, because the same view is cast,
    // remembered and wired.
    view = Utils.findRequiredView(source, R.id.fl_chat_item_container, "field 'flChatItemContainer' and method 'onLongClick'");
    target.flChatItemContainer = Utils.castView(view, R.id.fl_chat_item_container, "field 'flChatItemContainer'", CardView.class);
    boundFlChatItemContainer = view;
    // The whole cell container takes long presses only, so a long press anywhere on it reaches the
    // same handler as the attachment areas below.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onLongClick();
        // Returning true consumes the long press, so Android does not also fire an ordinary click
        // when the finger lifts.
        return true;
      }
    });
    target.messageHeader = Utils.findRequiredViewAsType(source, R.id.fl_header, "field 'messageHeader'", FrameLayout.class);
    target.tvIsOwnMessage = Utils.findRequiredViewAsType(source, R.id.tv_is_own_message_label, "field 'tvIsOwnMessage'", TextView.class);
    target.llStarred = Utils.findRequiredViewAsType(source, R.id.ll_starred, "field 'llStarred'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_chat_item_avatar, "field 'ivAvatar' and method 'onUserClick'");
    target.ivAvatar = Utils.castView(view, R.id.iv_chat_item_avatar, "field 'ivAvatar'", CircleImageView.class);
    boundIvAvatar = view;
    // The avatar and the username both route to onUserClick, so tapping either opens the same
    // action; the debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick();
      }
    });
    // Three nested views, the card, the constraint container and the document preview, each get
    // both onContainerClick and onLongClick. A tap or long press behaves the same whichever layer
    // catches the touch first.
    view = Utils.findRequiredView(source, R.id.cv_chat_item_attachment_container, "field 'cvContainer', method 'onContainerClick', and method 'onLongClick'");
    target.cvContainer = Utils.castView(view, R.id.cv_chat_item_attachment_container, "field 'cvContainer'", CardView.class);
    boundCvContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerClick();
      }
    });
    // This view has both listeners, so unbind must clear both on it.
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
    // Same pairing as the card above, here for the inner constraint container.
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
    // The document preview is cast to the custom preview view; a layout that uses a plain view for
    // this id fails the cast at construction.
    view = Utils.findRequiredView(source, R.id.iv_chat_item_doc, "field 'docMessagePreview', method 'onContainerClick', and method 'onLongClick'");
    target.docMessagePreview = Utils.castView(view, R.id.iv_chat_item_doc, "field 'docMessagePreview'", DocMessagePreview.class);
    boundDocMessagePreview = view;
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
    target.tvRetry = Utils.findRequiredViewAsType(source, R.id.tv_chat_item_retry_icon, "field 'tvRetry'", TextView.class);
    target.pbUploadProgress = Utils.findRequiredViewAsType(source, R.id.pb_chat_item_upload_progress, "field 'pbUploadProgress'", ProgressBar.class);
    target.flDateContainer = Utils.findRequiredViewAsType(source, R.id.fl_chat_item_date_container, "field 'flDateContainer'", FrameLayout.class);
    target.tvGifWatermark = Utils.findRequiredViewAsType(source, R.id.tv_chat_item_gif_watermark, "field 'tvGifWatermark'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_chat_item_message_date, "field 'tvDate'", TextView.class);
    target.llErrorContainer = Utils.findRequiredViewAsType(source, R.id.ll_chat_item_error_container, "field 'llErrorContainer'", LinearLayout.class);
    // The reply count, the quick-reply icon and the reply frame further down all call
    // onReplyClicked.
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
    // Tapping the quoted message calls a different handler, onReplyMessageClick, than the reply
    // controls. Its sender, text, thumbnail and audio button are bound without listeners.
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
    // The badge forwards taps to onLocalBadgeClicked. The following icon and vote count next to it
    // are display-only.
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
    // The down and up arrows each call their own vote method. The count between them is not
    // clickable.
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
    // The reply frame has no holder field and is looked up only to attach the listener. That is
    // why unbind clears its listener but nulls no holder field for it.
    view = Utils.findRequiredView(source, R.id.fl_reply, "method 'onReplyClicked'");
    boundFlReply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReplyClicked();
      }
    });

    // Resources come from the root view's context, so the sizes and drawables follow that
    // context's configuration, such as screen density.
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts each dimension resource to whole pixels for the current
    // density.
    target.margin80 = res.getDimensionPixelSize(R.dimen.margin_cell_80);
    target.margin24 = res.getDimensionPixelSize(R.dimen.margin_cell_16);
    target.maxWidth = res.getDimensionPixelSize(R.dimen.max_width);
    target.maxHeight = res.getDimensionPixelSize(R.dimen.max_height);
    // Two ripple drawables are loaded, one each for the gray and green resources, and the holder
    // picks between them by its own fields.
    target.rippleBackgroundCurrentUser = ContextCompat.getDrawable(context, R.drawable.ripple_messenger_gray);
    target.rippleBackgroundAny = ContextCompat.getDrawable(context, R.drawable.ripple_messenger_green);
  }

  /**
   * Undoes the constructor: it nulls the holder's view fields, then detaches every listener and
   * drops this object's view references.
   */
  @Override
  public void unbind() {
    ChannelMessageCellWithDocViewHolder target = this.target;
    // Guards against a second call, after which the bound fields would already be null and the
    // listener cleanup would have nothing to act on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so a later call hits the guard above even though this
    // method keeps a local copy of the holder.
    this.target = null;

    // Only view fields are nulled. The pixel sizes and drawables stay on the holder.
    target.flChatItemContainer = null;
    target.messageHeader = null;
    target.tvIsOwnMessage = null;
    target.llStarred = null;
    target.ivAvatar = null;
    target.cvContainer = null;
    target.tvUsername = null;
    target.clAttachmentContainer = null;
    target.docMessagePreview = null;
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

    // Each view that got a listener in the constructor has it removed here, so the view no longer
    // keeps the holder reachable through its callback.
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
    boundDocMessagePreview.setOnClickListener(null);
    boundDocMessagePreview.setOnLongClickListener(null);
    boundDocMessagePreview = null;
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
    // The reply frame is the last listener cleared; after this line no view holds a callback into
    // the holder.
    boundFlReply.setOnClickListener(null);
    boundFlReply = null;
  }
}
