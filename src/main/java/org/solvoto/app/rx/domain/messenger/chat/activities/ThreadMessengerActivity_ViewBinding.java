/*
 * Wires a thread screen activity to its layout by looking up each required view by id from the
 * given root, casting the typed ones and storing them in the activity's fields. Eleven views get
 * debounced click listeners that forward to activity handlers, and each of those views is also
 * kept in a private field of this binding. Fifteen strings are read from resources into the
 * activity at the end of construction. unbind later clears the activity's view fields and detaches
 * every listener; it may run once per binding, and a second call throws.
 */
package org.solvoto.app.rx.domain.messenger.chat.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.linkedin.android.spyglass.ui.MentionsEditText;

import org.solvoto.app.R;
import org.solvoto.app.rx.widget.recordView.RecordButton;
import org.solvoto.app.rx.widget.recordView.RecordView;

/**
 * Binds the thread screen's views, its clicks and its strings; unbind releases the views and
 * listeners but leaves the strings.
 */
public class ThreadMessengerActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null is the marker that the guard in unbind checks to reject a second call.
   */
  private ThreadMessengerActivity target;

  /**
   * Each of these fields holds one view that received a click listener in the constructor, so
   * unbind can remove that listener later; views without listeners are not kept here.
   */
  private View view7f0b0aa8;

  private View view7f0b01b3;

  private View view7f0b0aa6;

  private View view7f0b01b2;

  private View view7f0b048e;

  private View view7f0b0a2e;

  private View view7f0b0193;

  private View view7f0b0a93;

  private View view7f0b019f;

  private View view7f0b01a0;

  private View view7f0b01b4;

  @UiThread
  public ThreadMessengerActivity_ViewBinding(ThreadMessengerActivity target) {
    // Uses the window's decor view as the search root, so the whole window is searched; the layout
    // must already be set on the activity, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThreadMessengerActivity_ViewBinding(final ThreadMessengerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the quoted text names the field in
    // that error so a broken layout points at the right member.
    target.btnSend = Utils.findRequiredView(source, R.id.btn_cmai_send, "field 'btnSend'");
    target.btnSendMedia = Utils.findRequiredView(source, R.id.btn_cmai_sendMedia, "field 'btnSendMedia'");
    target.btnCamera = Utils.findRequiredView(source, R.id.btn_cmai_camera, "field 'btnCamera'");
    target.btnGif = Utils.findRequiredView(source, R.id.btn_cmai_gif, "field 'btnGif'");
    // The typed variant also casts the found view, and a view of another class fails here at bind
    // time rather than later in the activity.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_tma, "field 'recyclerView'", RecyclerView.class);
    target.rvPictures = Utils.findRequiredViewAsType(source, R.id.rv_cma_picture, "field 'rvPictures'", RecyclerView.class);
    target.etInputMessage = Utils.findRequiredViewAsType(source, R.id.et_cmai_message_field, "field 'etInputMessage'", MentionsEditText.class);
    target.btnFile = Utils.findRequiredView(source, R.id.btn_cmai_file, "field 'btnFile'");
    // The view is looked up once and used three ways: cast for the activity's field, kept for
    // unbind, and given the listener; the description names both the field and the handler so a
    // missing id reports both.
    view = Utils.findRequiredView(source, R.id.tv_tmat_title, "field 'tvThreadName' and method 'onSettingClickedFromTitle'");
    target.tvThreadName = Utils.castView(view, R.id.tv_tmat_title, "field 'tvThreadName'", TextView.class);
    view7f0b0aa8 = view;
    // The debouncing listener drops further clicks until the current one has been handled on the
    // main thread, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, unlike handlers such as onNewMessageClick that take no
        // argument.
        target.onSettingClickedFromTitle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tmat_settings, "field 'btnSetting' and method 'onSettingClickedFromMenu'");
    target.btnSetting = view;
    view7f0b01b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingClickedFromMenu(p0);
      }
    });
    target.viewMessageInput = Utils.findRequiredView(source, R.id.include_tma_input, "field 'viewMessageInput'");
    // The count label and the button below both call onNewMessageClick, so either one triggers the
    // same action; each still gets its own listener and its own field for detaching.
    view = Utils.findRequiredView(source, R.id.tv_tma_new_message_count, "field 'tvNewMessageCount' and method 'onNewMessageClick'");
    target.tvNewMessageCount = Utils.castView(view, R.id.tv_tma_new_message_count, "field 'tvNewMessageCount'", TextView.class);
    view7f0b0aa6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewMessageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tma_new_message, "field 'btnNewMessage' and method 'onNewMessageClick'");
    target.btnNewMessage = Utils.castView(view, R.id.btn_tma_new_message, "field 'btnNewMessage'", Button.class);
    view7f0b01b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewMessageClick();
      }
    });
    target.llTypingContainer = Utils.findRequiredView(source, R.id.ll_tmat_typing_container, "field 'llTypingContainer'");
    target.tvTyping = Utils.findRequiredViewAsType(source, R.id.tv_tmat_typing_name, "field 'tvTyping'", TextView.class);
    target.vPictureCollage = Utils.findRequiredView(source, R.id.view_thread_picture, "field 'vPictureCollage'");
    target.ivPicture1 = Utils.findRequiredViewAsType(source, R.id.iv_gen_picture_1, "field 'ivPicture1'", ImageView.class);
    target.ivPicture2 = Utils.findRequiredViewAsType(source, R.id.iv_gen_picture_2, "field 'ivPicture2'", ImageView.class);
    target.ivPicture3 = Utils.findRequiredViewAsType(source, R.id.iv_gen_picture_3, "field 'ivPicture3'", ImageView.class);
    target.recordButton = Utils.findRequiredViewAsType(source, R.id.btn_cmai_mic, "field 'recordButton'", RecordButton.class);
    target.recordView = Utils.findRequiredViewAsType(source, R.id.recordview_cmai, "field 'recordView'", RecordView.class);
    target.loaderMedia = Utils.findRequiredView(source, R.id.liv_cmat_loaderPicture, "field 'loaderMedia'");
    target.mediaField = Utils.findRequiredViewAsType(source, R.id.et_cmai_uploadingField, "field 'mediaField'", TextView.class);
    target.mediaContainer = Utils.findRequiredView(source, R.id.fl_cma_pictures, "field 'mediaContainer'");
    target.editPreviewLayout = Utils.findRequiredViewAsType(source, R.id.view_edit_preview, "field 'editPreviewLayout'", ConstraintLayout.class);
    target.quotedMessageView = Utils.findRequiredViewAsType(source, R.id.view_quoted_message, "field 'quotedMessageView'", ConstraintLayout.class);
    target.editMessagePreview = Utils.findRequiredViewAsType(source, R.id.tv_edit_message_preview, "field 'editMessagePreview'", TextView.class);
    target.quotedMessageSender = Utils.findRequiredViewAsType(source, R.id.tv_qt_sender_name, "field 'quotedMessageSender'", TextView.class);
    target.quotedMsgThumb = Utils.findRequiredViewAsType(source, R.id.img_multimedia_thumb, "field 'quotedMsgThumb'", ImageView.class);
    target.quotedMessagePost = Utils.findRequiredViewAsType(source, R.id.tv_qt_text_post, "field 'quotedMessagePost'", TextView.class);
    target.viewMessageRequestContainer = Utils.findRequiredView(source, R.id.include_tma_message_request, "field 'viewMessageRequestContainer'");
    target.ivShield = Utils.findRequiredViewAsType(source, R.id.iv_shield, "field 'ivShield'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ic_favorited, "field 'icFavorited' and method 'onFavoriteClicked'");
    target.icFavorited = Utils.castView(view, R.id.ic_favorited, "field 'icFavorited'", ImageView.class);
    view7f0b048e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavoriteClicked();
      }
    });
    // Bound only for its click: the activity gets no field for this view, so the private field
    // below is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.tv_edit_message_exit, "method 'exitEditMode'");
    view7f0b0a2e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitEditMode();
      }
    });
    // Calls the handler that takes the clicked view, passing the view through.
    view = Utils.findRequiredView(source, R.id.btn_header_back, "method 'onBackPressed'");
    view7f0b0193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quoted_message_exit, "method 'onDeleteQuotedMessage'");
    view7f0b0a93 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteQuotedMessage();
      }
    });
    // Accept and decline sit inside the message request area bound above, yet they are found from
    // the same root, so their ids must be unique in the whole hierarchy.
    view = Utils.findRequiredView(source, R.id.btn_mrv_accept, "method 'onMessageRequestAccepted'");
    view7f0b019f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMessageRequestAccepted();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mrv_decline, "method 'onMessageRequestRejected'");
    view7f0b01a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMessageRequestRejected();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tmat_shield, "method 'onSafetyButtonClicked'");
    view7f0b01b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSafetyButtonClicked();
      }
    });

    // Strings come from the root view's context and are read once, so the activity's fields keep
    // the text that was in effect at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.singleUserTypingString = res.getString(R.string.chat_single_user_typing);
    target.twoUserTypingString = res.getString(R.string.chat_two_users_typing);
    target.multipleUserTypingString = res.getString(R.string.messenger_typing_several);
    target.blockConfirmationString = res.getString(R.string.messenger_confirm_block_user);
    target.leaveConfirmationString = res.getString(R.string.messenger_leave_confirmation);
    target.messageRequestString = res.getString(R.string.lbl_message_request);
    target.editString = res.getString(R.string.edit);
    target.editedString = res.getString(R.string.channels_message_edited);
    target.replyString = res.getString(R.string.reply);
    target.copyString = res.getString(R.string.comment_copy);
    target.copyLinkString = res.getString(R.string.comment_copy_link);
    target.deleteString = res.getString(R.string.delete);
    target.viewProfileString = res.getString(R.string.view_profile);
    target.sendString = res.getString(R.string.chat_send);
    target.retryString = res.getString(R.string.retry);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before anything else is cleared, so
    // a repeated unbind hits the guard at once and does not null the fields a second time.
    ThreadMessengerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; the strings set in the constructor stay on the activity.
    target.btnSend = null;
    target.btnSendMedia = null;
    target.btnCamera = null;
    target.btnGif = null;
    target.recyclerView = null;
    target.rvPictures = null;
    target.etInputMessage = null;
    target.btnFile = null;
    target.tvThreadName = null;
    target.btnSetting = null;
    target.viewMessageInput = null;
    target.tvNewMessageCount = null;
    target.btnNewMessage = null;
    target.llTypingContainer = null;
    target.tvTyping = null;
    target.vPictureCollage = null;
    target.ivPicture1 = null;
    target.ivPicture2 = null;
    target.ivPicture3 = null;
    target.recordButton = null;
    target.recordView = null;
    target.loaderMedia = null;
    target.mediaField = null;
    target.mediaContainer = null;
    target.editPreviewLayout = null;
    target.quotedMessageView = null;
    target.editMessagePreview = null;
    target.quotedMessageSender = null;
    target.quotedMsgThumb = null;
    target.quotedMessagePost = null;
    target.viewMessageRequestContainer = null;
    target.ivShield = null;
    target.icFavorited = null;

    // Each listener captures the activity through the final target parameter, so it is removed
    // before the reference is dropped; otherwise a view that outlives the activity would still
    // hold it.
    view7f0b0aa8.setOnClickListener(null);
    view7f0b0aa8 = null;
    view7f0b01b3.setOnClickListener(null);
    view7f0b01b3 = null;
    view7f0b0aa6.setOnClickListener(null);
    view7f0b0aa6 = null;
    view7f0b01b2.setOnClickListener(null);
    view7f0b01b2 = null;
    view7f0b048e.setOnClickListener(null);
    view7f0b048e = null;
    view7f0b0a2e.setOnClickListener(null);
    view7f0b0a2e = null;
    view7f0b0193.setOnClickListener(null);
    view7f0b0193 = null;
    view7f0b0a93.setOnClickListener(null);
    view7f0b0a93 = null;
    view7f0b019f.setOnClickListener(null);
    view7f0b019f = null;
    view7f0b01a0.setOnClickListener(null);
    view7f0b01a0 = null;
    view7f0b01b4.setOnClickListener(null);
    view7f0b01b4 = null;
  }
}
