/*
 * Binds one chat message whose attachment is an image or GIF into a list cell. It sizes the image
 * view from the screen width, shows the avatar and name only where the thread item allows, aligns
 * the cell to the start or end, loads the picture with Glide and shows a quoted reply when one
 * exists. bindData must run first because it sets threadItem and message, which every click
 * handler and binder reads. While the upload state is 1, 2 or 4, the holder follows the store's
 * upload progress stream for this message id and replaces threadItem and message with each update.
 * Clicks go out through the delegate given to the constructor.
 */
package org.solvoto.app.rx.domain.messenger.chat.viewholders;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.rijckaert.tim.animatedvector.FloatingMusicActionButton;

import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.solvoto.app.R;
import org.solvoto.app.R;
import org.solvoto.app.model.entity.messenger.GWMessage;
import org.solvoto.app.model.entity.messenger.GwAttachment;
import org.solvoto.app.model.entity.messenger.GwThreadItem;
import org.solvoto.app.model.entity.messenger.Reply;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.module.animation.AnimationFactory;
import org.solvoto.app.utils.DateFormatter;

import timber.log.Timber;

/**
 * ThreadMessageCell view holder for displaying one message
 * <p>
 * It supports only one image
 */
public class ThreadMessageCellWithSingleImageViewHolder extends MessageCellViewHolder {

  /**
   * Full opacity for an idle attachment. Half opacity dims it while its upload state counts as
   * busy.
   */
  private static final float IMAGE_VIEW_ALPHA_IDLE = 1f;
  private static final float IMAGE_VIEW_ALPHA_BUSY = 0.5f;

  /**
   * Replaced by bindData and again by each matching upload update. After either, message equals
   * threadItem.getMessage().
   */
  private GwThreadItem threadItem;
  private GWMessage message;
  private ThreadMessageCellDelegate delegate;

  /**
   * bindGravity picks between these two as ivImage's background: gray for own messages, green for
   * everyone else's.
   */
  @BindDrawable(R.drawable.ripple_messenger_gray) Drawable rippleBackgroundCurrentUser;
  @BindDrawable(R.drawable.ripple_messenger_green) Drawable rippleBackgroundAny;

  @BindView(R.id.fl_chat_item_container) FlexboxLayout flChatItemContainer;
  @BindView(R.id.iv_chat_item_avatar) CircleImageView ivAvatar;
  @BindView(R.id.cv_chat_item_attachment_container) View cvContainer;
  @BindView(R.id.tv_chat_item_username) TextView tvUsername;
  @BindView(R.id.cl_chat_item_attachment_container) ConstraintLayout clAttachmentContainer;
  @BindView(R.id.iv_chat_item_image) ImageView ivImage;
  @BindView(R.id.tv_chat_item_retry_icon) TextView tvRetry;
  @BindView(R.id.pb_chat_item_upload_progress) ProgressBar pbUploadProgress;
  @BindView(R.id.fl_chat_item_date_container) FrameLayout flDateContainer;
  @BindView(R.id.tv_chat_item_gif_watermark) TextView tvGifWatermark;
  @BindView(R.id.tv_chat_item_message_attachment_date) TextView tvDate;
  @BindView(R.id.ll_chat_item_error_container) LinearLayout llErrorContainer;


  //Quoted Message variables
  @BindView(R.id.view_quoted_message) ConstraintLayout quotedMessageView;
  @BindView(R.id.img_multimedia_thumb) ImageView quotedImageThumb;
  @BindView(R.id.tv_qt_sender_name) TextView quotedMessageSender;
  @BindView(R.id.tv_qt_text_post) TextView quotedMessagePost;
  @BindView(R.id.fab_play_audio) FloatingMusicActionButton replyMusicFab;

  /**
   * margin24 holds the margin_cell_16 dimension. calculateDesiredWidth subtracts it twice along
   * with margin80. maxWidth and maxHeight feed the sizing of non-portrait images in setUpPicture.
   */
  @BindDimen(R.dimen.margin_cell_16) int margin24;
  @BindDimen(R.dimen.margin_cell_80) int margin80;
  @BindDimen(R.dimen.max_width) int maxWidth;
  @BindDimen(R.dimen.max_height) int maxHeight;



  public ThreadMessageCellWithSingleImageViewHolder(View itemView, ThreadMessageCellDelegate delegate) {
    super(itemView);
    this.delegate = delegate;
  }

  /**
   * Data that is not a GwThreadItem is ignored, and the holder keeps whatever it showed before.
   * The default width is set before bindPicture, so the view has a size until Glide's callback
   * replaces it.
   */
  @Override public void bindData(Object data) throws Exception {
    if (data instanceof GwThreadItem) {
      this.threadItem = (GwThreadItem) data;
      message = threadItem.getMessage();
      super.setBaseMessage(message);

      setUpImageViewWidth();
      bindUserAvatar();
      bindUserName();
      bindGravity();
      bindPicture();
      bindDate();
    }
  }

  /**
   * Reports the author of the currently bound message, so bindData must have run first.
   */
  @OnClick({R.id.iv_chat_item_avatar, R.id.tv_chat_item_username}) void onUserClick() {
    delegate.onUserClick(message.getAuthor());
  }

  /**
   * Long presses reach the delegate only when the body is non-null and not "Deleted".
   */
  @OnLongClick({R.id.iv_chat_item_image, R.id.cl_chat_item_attachment_container, R.id.cv_chat_item_attachment_container})
  void onLongClick() {
    if (isMessageClickable()) {
      delegate.onMessageLongClick(threadItem);
    }
  }

  /**
   * Calls getUploadState on the attachment directly, so this assumes every bound message has one.
   * With state 3 or 0, only an "image" opens; GIFs and states 1 and 2 do nothing.
   */
  @OnClick({R.id.iv_chat_item_image, R.id.cl_chat_item_attachment_container, R.id.cv_chat_item_attachment_container})
  void onContainerClick() {
    GwAttachment attachment = message.getAttachment();
    int uploadState = attachment.getUploadState();

    // state 4 is a failed upload, which can be retried
    if (uploadState == 4) {
      delegate.onMessageRetry(threadItem);
    } else if (uploadState == 3 || uploadState == 0) {
      if (attachment.getType().equals("image"))
        delegate.onMessageImageClick(threadItem.getMessage());
    }
  }


  /**
   * A message without an attachment or without a reply ignores the tap.
   */
  @OnClick(R.id.view_quoted_message)
  void onReplyMessageClick(){
    if(message.getAttachment() != null) {
      if (message.getAttachment().getReply() != null) {
        delegate.onMessageReplyClicked(message.getAttachment().getReply());
      }
    }
  }

  private boolean isMessageClickable() {
    return message.getBody() != null && !message.getBody().equals("Deleted");
  }

  /**
   * Gives ivImage a starting width before any image loads. For a GIF this width stays, because
   * setUpGif never resizes.
   */
  private void setUpImageViewWidth() {
    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ivImage.getLayoutParams();
    params.width = calculateDesiredWidth();
    ivImage.setLayoutParams(params);
  }

  /**
   * Example: widthPixels 1080, margin24 48 and margin80 240 give 1080 - 48 - 48 - 240 = 744 px.
   */
  private int calculateDesiredWidth() {
    int screenWidth = itemView.getContext().getResources().getDisplayMetrics().widthPixels;
    return screenWidth - margin24 - margin24 - margin80;
  }

  /**
   * INVISIBLE rather than GONE keeps the avatar's space in the layout when it is hidden.
   */
  private void bindUserAvatar() {
    if (!threadItem.isOwnMessage() && !threadItem.isCompact()) {
      ivAvatar.setVisibility(View.VISIBLE);
      UserAbstract.setPictureIntoImageView(ivAvatar, message.getAuthor());
    } else
      ivAvatar.setVisibility(View.INVISIBLE);
  }

  /**
   * The name is also hidden in one-to-one threads. GONE removes its space entirely.
   */
  private void bindUserName() {
    if (!threadItem.isOwnMessage() && !threadItem.isCompact() && !threadItem.isOneToOne()) {
      tvUsername.setVisibility(View.VISIBLE);
      tvUsername.setText(message.getAuthor().getDisplayName());
    } else
      tvUsername.setVisibility(View.GONE);
  }

  /**
   * Own messages are pushed to the end of the flex row and all others to the start. requestLayout
   * re-measures the row after its justify-content changes.
   */
  private void bindGravity() {
    if (threadItem.isOwnMessage()) {
      flChatItemContainer.setJustifyContent(JustifyContent.FLEX_END);
      setMessageViewGravity(Gravity.END);
      flChatItemContainer.requestLayout();
    } else {
      flChatItemContainer.setJustifyContent(JustifyContent.FLEX_START);
      setMessageViewGravity(Gravity.START);
      flChatItemContainer.requestLayout();
    }

    ivImage.setBackground(threadItem.isOwnMessage() ? rippleBackgroundCurrentUser : rippleBackgroundAny);
  }

  /**
   * Applies the same gravity to the attachment card and the quoted reply view, so the quote sits
   * on the same side as its message. Both views need LinearLayout params, or the casts fail.
   */
  private void setMessageViewGravity(int gravity) {
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cvContainer.getLayoutParams();
    params.gravity = gravity;
    cvContainer.setLayoutParams(params);

      //Quoted Message bindings
      LinearLayout.LayoutParams quoted_message_params = (LinearLayout.LayoutParams) quotedMessageView.getLayoutParams();
      quoted_message_params.gravity = gravity;
      quotedMessageView.setLayoutParams(quoted_message_params);


  }

  /**
   * Sets the dim state first and subscribes to progress only for busy states. Idle states hide the
   * progress bar and the error views. The picture source is chosen next, and the reply block last.
   */
  private void bindPicture() {
    if (isImageProcessingOngoing()) {
      setImageContainerStateProcessing(true);
      subscribeToProcessUpdates();
    } else {
      setImageContainerStateProcessing(false);
      pbUploadProgress.setVisibility(View.GONE);
      setErrorVisibility(false);
    }

    // getType is called on the attachment with no null check, so an attachment is required here.
    GwAttachment attachment = message.getAttachment();
    String type = attachment.getType();

    //local file if present, otherwise the remote url
    if (type.equals("image")) {
      if (attachment.getFile() != null)
        setUpPicture(attachment.getFile().getAbsolutePath());
      else {
        // A remote image takes the first URL, so the list must be non-empty. The URL is passed
        // through PictureUtils.buildPictureUrl with "content" and "medium". A GIF instead loads
        // its first URL as is.
        String imageUrl = message.getAttachment().getUrls().get(0);
        setUpPicture(PictureUtils.buildPictureUrl(imageUrl, "content", "medium"));
      }

      setGifWatermarkVisibility(false);
    } else if (type.equals("gif")) {
      setUpGif(attachment.getUrls().get(0));
      setGifWatermarkVisibility(true);
    }


    //Reply bindings
    if(message.getAttachment() == null || message.getAttachment().getReply() == null) {
      quotedMessageView.setVisibility(View.GONE);
    } else {
      if(message.getAttachment().getReply() != null) {
        // The sender name is set here. The base class fills the post text through
        // bindMessageAttachmentType and the thumbnail and audio button through processImage.
        Reply reply = message.getAttachment().getReply();
        quotedMessageView.setVisibility(View.VISIBLE);

        quotedMessageSender.setText(reply.getAuthor_name());

        super.bindMessageAttachmentType(reply, quotedMessagePost);
        processImage(reply, quotedImageThumb, replyMusicFab);
      }
    }
  }

  private void setImageContainerStateProcessing(boolean isProcessing) {
    clAttachmentContainer.setAlpha(isProcessing ? IMAGE_VIEW_ALPHA_BUSY : IMAGE_VIEW_ALPHA_IDLE);
  }

  /**
   * Updates are observed on the Android main thread so the views can be changed in the subscriber.
   * The filter keeps only pairs whose message id matches this holder's message. bindToLifecycle
   * ends the subscription with the holder's lifecycle. In each pair, first is the updated thread
   * item and second is the progress value.
   */
  private void subscribeToProcessUpdates() {
    getStore()
        .outputs()
        .threadsState()
        .uploadProgress()
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(messageUpdatePair -> Timber.d("Upload message %d", messageUpdatePair.first.getMessage().get_id()))
        .filter(messageUpdatePair -> messageUpdatePair.first.getMessage().get_id() == message.get_id())
        .compose(bindToLifecycle())
        .doOnNext(messageUpdatePair -> Timber.d("Upload progress: %f", messageUpdatePair.second))
        .subscribe(messageUpdatePair -> {
          threadItem = messageUpdatePair.first;
          message = threadItem.getMessage();
          GwAttachment attachment = message.getAttachment();
          bindUploadState(attachment);
          bindUploadProgress(messageUpdatePair.second);
        });
  }

  /**
   * States 0 and 1 dim the attachment without a progress bar. State 2 dims it and shows the bar.
   * State 3 hides the bar and the error views and calls AnimationFactory.alphaAnimation50 on the
   * container instead of setting alpha. State 4 dims it and shows the retry and error views. Any
   * other value changes nothing.
   */
  private void bindUploadState(GwAttachment attachment) {
    Timber.d("Upload state: %d", attachment.getUploadState());
    switch (attachment.getUploadState()) {
      case 0:
      case 1:
        pbUploadProgress.setVisibility(View.GONE);
        setImageContainerStateProcessing(true);
        setErrorVisibility(false);
        break;
      case 2:
        pbUploadProgress.setVisibility(View.VISIBLE);
        setImageContainerStateProcessing(true);
        setErrorVisibility(false);
        break;
      case 3:
        pbUploadProgress.setVisibility(View.GONE);
        setErrorVisibility(false);
        AnimationFactory.alphaAnimation50(clAttachmentContainer, true, 400);
        break;
      case 4:
        pbUploadProgress.setVisibility(View.GONE);
        setImageContainerStateProcessing(true);
        setErrorVisibility(true);
        break;
    }
  }

  /**
   * Scales a fraction to a whole percent, e.g. 0.456 -> Math.round(45.6) = 46.
   */
  private void bindUploadProgress(double progress) {
    int newProgress = (int) Math.round(progress * 100);
    Timber.d("progress == %d", newProgress);
    pbUploadProgress.setProgress(newProgress);
  }

  /**
   * Hiding depends on tvRetry alone. llErrorContainer is hidden only when the retry icon was
   * visible at the time of the call.
   */
  private void setErrorVisibility(boolean isVisible) {
    if (isVisible) {
      tvRetry.setVisibility(View.VISIBLE);
      llErrorContainer.setVisibility(View.VISIBLE);
    } else {
      if (tvRetry.getVisibility() == View.VISIBLE) {
        tvRetry.setVisibility(View.GONE);
        llErrorContainer.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Loads the image into ivImage, then resizes the view from the drawable's intrinsic size once it
   * is ready.
   */
  private void setUpPicture(String pictureUrl) {
    Glide.with(context()).load(pictureUrl).addListener(new RequestListener<Drawable>() {
      @Override public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
      }

      @Override
      public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Portrait images get the desired width. Since byHeight = maxWidth / (maxWidth /
        // maxHeight) = maxHeight, other images get maxHeight * ratio, e.g. maxHeight 300 and
        // 1600x900 (ratio ~1.78) -> 533 px. Square images take the second branch and get
        // maxHeight.
        float width = resource.getIntrinsicWidth();
        float height = resource.getIntrinsicHeight();
        // The intrinsic sizes are floats, so the ratio keeps its fraction.
        float ratio = width / height;
        float desiredWidth = calculateDesiredWidth();
        float maxRatio = ((float) maxWidth / maxHeight);
        float byHeight = maxWidth / maxRatio;

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ivImage.getLayoutParams();

        if (width < height)
          params.width = Math.round(desiredWidth);
        else
          params.width = Math.round(byHeight * ratio);

        ivImage.setLayoutParams(params);

        // Returning false in both callbacks lets Glide go on and set the drawable on, or report
        // the failure to, ivImage as usual.
        return false;
      }
    }).into(ivImage);
  }

  /**
   * GIFs are loaded with no listener, so their width stays at calculateDesiredWidth.
   */
  private void setUpGif(String pictureUrl) {
    Glide.with(context()).load(pictureUrl).into(ivImage);
  }

  private void bindDate() {
    // Formats the creation time with the shared DateFormatter.format instance.
    tvDate.setText(DateFormatter.format.format(message.getCreated().getTime()));
  }

  private void setGifWatermarkVisibility(boolean isVisible) {
    tvGifWatermark.setVisibility(isVisible ? View.VISIBLE : View.GONE);
  }

  /**
   * Only states 1, 2 and 4 count as busy. State 0, state 3 and any other value count as idle.
   */
  private boolean isImageProcessingOngoing() {
    int uploadState = message.getAttachment().getUploadState();

    return uploadState == 1
        || uploadState == 2
        || uploadState == 4;
  }

  /**
   * The layout resource to inflate for this cell type.
   */
  public static int getLayoutResourceId() {
    return R.layout.viewholder_chat_item_with_single_image;
  }
}
