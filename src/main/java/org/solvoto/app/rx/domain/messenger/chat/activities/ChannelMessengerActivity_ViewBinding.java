/*
 * Connects a channel messenger screen to its layout and to its text resources. The two-argument
 * constructor looks up each view by id, stores most of them in the screen's fields, and attaches a
 * debounced click listener wherever a screen method handles taps. Every view that gets a listener
 * is also kept in a field of this binding, so unbind can later detach exactly those listeners.
 * Construction needs the layout to be in place already, since every lookup requires its id to
 * exist. unbind may run only once: it first clears the screen's view fields, then detaches and
 * drops the stored listener views.
 */
package org.solvoto.app.rx.domain.messenger.chat.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravilor.appcompat.socialview.widget.SocialTextView;
import com.linkedin.android.spyglass.ui.MentionsEditText;

import org.solvoto.app.R;
import org.solvoto.app.rx.widget.recordView.RecordButton;
import org.solvoto.app.rx.widget.recordView.RecordView;

/**
 * Binds the channel screen's views, its clicks and its strings; unbind releases the views and
 * listeners but leaves the strings.
 */
public class ChannelMessengerActivity_ViewBinding implements Unbinder {
  /**
   * The screen whose fields are filled; it becomes null in unbind, which is how a second unbind
   * call is detected.
   */
  private ChannelMessengerActivity target;

  /**
   * This and the following View fields hold only the views that got a click listener, kept so
   * unbind can remove it; views bound without a listener are not kept here.
   */
  private View view7f0b0174;

  private View view7f0b017b;

  private View view7f0b017c;

  private View view7f0b0198;

  private View view7f0b0b28;

  private View view7f0b0847;

  private View view7f0b0a18;

  private View view7f0b017e;

  private View view7f0b0402;

  private View view7f0b017d;

  private View view7f0b0a12;

  private View view7f0b0192;

  private View view7f0b0172;

  private View view7f0b0a90;

  /**
   * Binds against the window's decor view, so ids anywhere in the activity's view tree can be
   * found, not just those inside one container.
   */
  @UiThread
  public ChannelMessengerActivity_ViewBinding(ChannelMessengerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root that every id lookup searches, and its context also supplies the strings
   * loaded at the end, so it must already hold the inflated layout.
   */
  @UiThread
  public ChannelMessengerActivity_ViewBinding(final ChannelMessengerActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a listener and possibly a field: it is looked up once,
    // then cast for the field and stored for unbind.
    View view;
    // A required lookup throws an exception naming the field when the id is missing under source
    // or the view has another type. A layout change that drops or retypes any of these ids
    // therefore fails here, when the screen binds, rather than later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_cma, "field 'recyclerView'", RecyclerView.class);
    target.etInputMessage = Utils.findRequiredViewAsType(source, R.id.et_cmai_message_field, "field 'etInputMessage'", MentionsEditText.class);
    target.mediaField = Utils.findRequiredViewAsType(source, R.id.et_cmai_uploadingField, "field 'mediaField'", TextView.class);
    // loaderMedia, btnSendMedia, btnSend and btnFile are found without a cast, so the screen sees
    // them only as plain View.
    target.loaderMedia = Utils.findRequiredView(source, R.id.liv_cmat_loaderPicture, "field 'loaderMedia'");
    target.btnSendMedia = Utils.findRequiredView(source, R.id.btn_cmai_sendMedia, "field 'btnSendMedia'");
    target.recordButton = Utils.findRequiredViewAsType(source, R.id.btn_cmai_mic, "field 'recordButton'", RecordButton.class);
    target.recordView = Utils.findRequiredViewAsType(source, R.id.recordview_cmai, "field 'recordView'", RecordView.class);
    target.btnSend = Utils.findRequiredView(source, R.id.btn_cmai_send, "field 'btnSend'");
    target.btnFile = Utils.findRequiredView(source, R.id.btn_cmai_file, "field 'btnFile'");
    // The description names both the field and the handler, so a missing id is reported against
    // both uses of the view.
    view = Utils.findRequiredView(source, R.id.btn_cma_new_message, "field 'btnNewMessage' and method 'onNewMessageClick'");
    target.btnNewMessage = Utils.castView(view, R.id.btn_cma_new_message, "field 'btnNewMessage'", Button.class);
    // Kept so unbind can clear this listener; the same pattern follows each listener below.
    view7f0b0174 = view;
    // A DebouncingOnClickListener ignores a tap until the main thread has run the re-enable step
    // queued by the previous debounced tap, and that block is shared by all such listeners, so
    // quick taps on two different buttons also count as one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewMessageClick();
      }
    });
    target.tvNewMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_cma_new_message_count, "field 'tvNewMessageCount'", TextView.class);
    target.containerPreview = Utils.findRequiredView(source, R.id.incl_cma_channel_preview, "field 'containerPreview'");
    target.tvChannelDescription = Utils.findRequiredViewAsType(source, R.id.tv_cmap_preview_description, "field 'tvChannelDescription'", SocialTextView.class);
    target.tvPreviewText = Utils.findRequiredViewAsType(source, R.id.tv_cmap_preview_label, "field 'tvPreviewText'", TextView.class);
    target.ivChannelPicturePreview = Utils.findRequiredViewAsType(source, R.id.iv_cmap_preview_picture, "field 'ivChannelPicturePreview'", ImageView.class);
    // btnJoin here and btnJoinGroup below both call onPreviewJoinClick, so joining behaves the
    // same from the preview card and from the separate join button.
    view = Utils.findRequiredView(source, R.id.btn_cmap_cta1, "field 'btnJoin' and method 'onPreviewJoinClick'");
    target.btnJoin = Utils.castView(view, R.id.btn_cmap_cta1, "field 'btnJoin'", Button.class);
    view7f0b017b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviewJoinClick();
      }
    });
    // The preview's second button is the only one bound to onPreviewDeclineClick.
    view = Utils.findRequiredView(source, R.id.btn_cmap_cta2, "field 'btnDecline' and method 'onPreviewDeclineClick'");
    target.btnDecline = Utils.castView(view, R.id.btn_cmap_cta2, "field 'btnDecline'", Button.class);
    view7f0b017c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviewDeclineClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_join, "field 'btnJoinGroup' and method 'onPreviewJoinClick'");
    target.btnJoinGroup = Utils.castView(view, R.id.btn_join, "field 'btnJoinGroup'", Button.class);
    view7f0b0198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviewJoinClick();
      }
    });
    // The invite accept and decline buttons get no listener in this class; any tap handling for
    // them has to be attached by the screen itself, and unbind only clears their fields.
    target.btnAcceptInvite = Utils.findRequiredViewAsType(source, R.id.btn_accept, "field 'btnAcceptInvite'", Button.class);
    target.btnDeclineInvite = Utils.findRequiredViewAsType(source, R.id.btn_decline, "field 'btnDeclineInvite'", Button.class);
    target.broadcastModeBottom = Utils.findRequiredViewAsType(source, R.id.fr_broadcast_mode, "field 'broadcastModeBottom'", FrameLayout.class);
    target.tvExpandCollapse = Utils.findRequiredViewAsType(source, R.id.tv_cmap_more, "field 'tvExpandCollapse'", TextView.class);
    target.llTypingContainer = Utils.findRequiredView(source, R.id.ll_cmat_typing_container, "field 'llTypingContainer'");
    target.loaderTyping = Utils.findRequiredView(source, R.id.liv_cmat_loader, "field 'loaderTyping'");
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.incl_cma_input_layout, "field 'inputLayout'", LinearLayout.class);
    target.defaultMessageLayout = Utils.findRequiredViewAsType(source, R.id.cv_default_message_layout, "field 'defaultMessageLayout'", CardView.class);
    target.tvTyping = Utils.findRequiredViewAsType(source, R.id.tv_cmat_typing_name, "field 'tvTyping'", TextView.class);
    target.llJoinChannel = Utils.findRequiredViewAsType(source, R.id.ll_preview, "field 'llJoinChannel'", LinearLayout.class);
    // Tapping the edit preview bar calls exitEditMode, so the whole bar acts as the control that
    // leaves edit mode.
    view = Utils.findRequiredView(source, R.id.view_edit_preview, "field 'editPreviewLayout' and method 'exitEditMode'");
    target.editPreviewLayout = Utils.castView(view, R.id.view_edit_preview, "field 'editPreviewLayout'", ConstraintLayout.class);
    view7f0b0b28 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitEditMode();
      }
    });
    target.editMessagePreview = Utils.findRequiredViewAsType(source, R.id.tv_edit_message_preview, "field 'editMessagePreview'", TextView.class);
    target.rvFiles = Utils.findRequiredViewAsType(source, R.id.rv_cma_picture, "field 'rvFiles'", RecyclerView.class);
    target.mediaContainer = Utils.findRequiredView(source, R.id.fl_cma_pictures, "field 'mediaContainer'");
    target.tvDefaultMessageBody = Utils.findRequiredViewAsType(source, R.id.tv_default_message, "field 'tvDefaultMessageBody'", TextView.class);
    target.tvEmptyChannelDescription = Utils.findRequiredViewAsType(source, R.id.tv_no_messages_description, "field 'tvEmptyChannelDescription'", TextView.class);
    target.tvEmptyChannelSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_no_messages_subtitle, "field 'tvEmptyChannelSubTitle'", TextView.class);
    target.smallIcon = Utils.findRequiredViewAsType(source, R.id.small_icon, "field 'smallIcon'", ImageView.class);
    target.imgEgg = Utils.findRequiredViewAsType(source, R.id.img_egg, "field 'imgEgg'", ImageView.class);
    target.quotedMessageView = Utils.findRequiredViewAsType(source, R.id.view_quoted_message, "field 'quotedMessageView'", ConstraintLayout.class);
    target.quotedMsgThumb = Utils.findRequiredViewAsType(source, R.id.img_multimedia_thumb, "field 'quotedMsgThumb'", ImageView.class);
    target.quotedMessageSender = Utils.findRequiredViewAsType(source, R.id.tv_qt_sender_name, "field 'quotedMessageSender'", TextView.class);
    target.quotedMessagePost = Utils.findRequiredViewAsType(source, R.id.tv_qt_text_post, "field 'quotedMessagePost'", TextView.class);
    target.llFilterMenu = Utils.findRequiredViewAsType(source, R.id.ll_filter_menu, "field 'llFilterMenu'", LinearLayout.class);
    target.tvFilterChosen = Utils.findRequiredViewAsType(source, R.id.tv_filter_chosen, "field 'tvFilterChosen'", TextView.class);
    target.filterChoice1 = Utils.findRequiredViewAsType(source, R.id.tv_filter_choice_1, "field 'filterChoice1'", TextView.class);
    target.flChoice1 = Utils.findRequiredViewAsType(source, R.id.fl_choice_1, "field 'flChoice1'", FrameLayout.class);
    target.filterChoice2 = Utils.findRequiredViewAsType(source, R.id.tv_filter_choice_2, "field 'filterChoice2'", TextView.class);
    target.flChoice2 = Utils.findRequiredViewAsType(source, R.id.fl_choice_2, "field 'flChoice2'", FrameLayout.class);
    target.filterChoice3 = Utils.findRequiredViewAsType(source, R.id.tv_filter_choice_3, "field 'filterChoice3'", TextView.class);
    target.flChoice3 = Utils.findRequiredViewAsType(source, R.id.fl_choice_3, "field 'flChoice3'", FrameLayout.class);
    target.filterView = Utils.findRequiredViewAsType(source, R.id.fl_filter_view, "field 'filterView'", FrameLayout.class);
    target.flMemberNoMessages = Utils.findRequiredViewAsType(source, R.id.fl_member_no_messages, "field 'flMemberNoMessages'", RelativeLayout.class);
    target.ivCloseMenu = Utils.findRequiredViewAsType(source, R.id.iv_close_filter_menu, "field 'ivCloseMenu'", ImageView.class);
    // The field is named share, but taps on it call onStarClicked.
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onStarClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    view7f0b0847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStarClicked();
      }
    });
    // The title text and the settings button below both call onSettingClickedFromMenu, while the
    // fl_title container further down calls the separate onSettingClickedFromTitle.
    view = Utils.findRequiredView(source, R.id.tv_cmat_title, "field 'tvChannelName' and method 'onSettingClickedFromMenu'");
    target.tvChannelName = Utils.castView(view, R.id.tv_cmat_title, "field 'tvChannelName'", TextView.class);
    view7f0b0a18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingClickedFromMenu();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cmat_settings, "field 'btnSettings' and method 'onSettingClickedFromMenu'");
    target.btnSettings = Utils.castView(view, R.id.btn_cmat_settings, "field 'btnSettings'", ImageButton.class);
    view7f0b017e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingClickedFromMenu();
      }
    });
    target.icFavorited = Utils.findRequiredViewAsType(source, R.id.ic_favorited, "field 'icFavorited'", ImageView.class);
    target.ivChannelPicture = Utils.findRequiredViewAsType(source, R.id.iv_cmat_picture, "field 'ivChannelPicture'", ImageView.class);
    target.flAdvisoryHeader = Utils.findRequiredViewAsType(source, R.id.fl_header_advisory, "field 'flAdvisoryHeader'", FrameLayout.class);
    target.getFlAdvisoryHeaderRead = Utils.findRequiredViewAsType(source, R.id.fl_header_advisory_muted, "field 'getFlAdvisoryHeaderRead'", FrameLayout.class);
    // From here on the views get a listener but no field on the screen, so the stored listener
    // field is the only reference this binding keeps to each of them.
    view = Utils.findRequiredView(source, R.id.fl_title, "method 'onSettingClickedFromTitle'");
    view7f0b0402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingClickedFromTitle();
      }
    });
    // onBackPressed is the only handler here that receives the tapped view as an argument.
    view = Utils.findRequiredView(source, R.id.btn_cmat_back, "method 'onBackPressed'");
    view7f0b017d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed(p0);
      }
    });
    // This text view and the btnNewMessage button both call onNewMessageClick, so either one
    // triggers the same handling.
    view = Utils.findRequiredView(source, R.id.tv_cma_new_message, "method 'onNewMessageClick'");
    view7f0b0a12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewMessageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_grow_group, "method 'onGrowGroupClicked'");
    view7f0b0192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGrowGroupClicked();
      }
    });
    // Together with btn_grow_group above, these banner actions only forward taps; any state change
    // is left to the screen's handlers.
    view = Utils.findRequiredView(source, R.id.btn_close_banner, "method 'onCloseBannerClicked'");
    view7f0b0172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseBannerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qt_delete, "method 'onDeleteQuotedMessage'");
    view7f0b0a90 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteQuotedMessage();
      }
    });

    // Strings are read once, at bind time, from the resources of the source's context, so they
    // follow the locale and configuration in effect when the screen binds.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.menuEditString = res.getString(R.string.edit);
    target.menuHighlightString = res.getString(R.string.highlight_message);
    target.menuUnhighlightString = res.getString(R.string.unhighlight_message);
    target.menuDeleteString = res.getString(R.string.delete);
    target.messageReportedString = res.getString(R.string.msg_channel_message_reported);
    target.messageAlreadyReportedString = res.getString(R.string.channels_already_reported);
    target.singleUserTypingString = res.getString(R.string.chat_single_user_typing);
    target.twoUserTypingString = res.getString(R.string.chat_two_users_typing);
    target.multipleUserTypingString = res.getString(R.string.messenger_typing_several);
    target.successfullyPromotedString = res.getString(R.string.channel_user_correctly_promoted);
    target.successfullyDemotedString = res.getString(R.string.channel_user_correctly_demoted);
    target.selfRemovedString = res.getString(R.string.channels_removed_message);
    target.selfBannedString = res.getString(R.string.channels_banned_message);
    target.maxChannelsString = res.getString(R.string.channels_maximum_count);
    target.channelPreviewString = res.getString(R.string.channels_preview_text);
    target.editedString = res.getString(R.string.channels_message_edited);
    target.editedSuffix = res.getString(R.string.channels_message_edited);
    target.requestString = res.getString(R.string.channels_join_request);
    target.requestCancelString = res.getString(R.string.channels_join_request_cancel);
    target.requestAcceptString = res.getString(R.string.accept);
    target.joinChannelString = res.getString(R.string.channels_join);
    target.channelsMembersString = res.getString(R.string.channels_members);
    target.channelsMemberSingleString = res.getString(R.string.channels_member_single);
    target.oopsString = res.getString(R.string.channels_oops);
  }

  /**
   * Undoes the constructor's work in two passes: first the screen's view fields, then the
   * listeners on the stored views.
   */
  @Override
  public void unbind() {
    ChannelMessengerActivity target = this.target;
    // A second call throws here because the first one set the field to null; the local copy lets
    // the rest of the method keep working on the screen after that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields holding views are cleared; the strings set in the constructor stay on the
    // screen.
    target.recyclerView = null;
    target.etInputMessage = null;
    target.mediaField = null;
    target.loaderMedia = null;
    target.btnSendMedia = null;
    target.recordButton = null;
    target.recordView = null;
    target.btnSend = null;
    target.btnFile = null;
    target.btnNewMessage = null;
    target.tvNewMessageCount = null;
    target.containerPreview = null;
    target.tvChannelDescription = null;
    target.tvPreviewText = null;
    target.ivChannelPicturePreview = null;
    target.btnJoin = null;
    target.btnDecline = null;
    target.btnJoinGroup = null;
    target.btnAcceptInvite = null;
    target.btnDeclineInvite = null;
    target.broadcastModeBottom = null;
    target.tvExpandCollapse = null;
    target.llTypingContainer = null;
    target.loaderTyping = null;
    target.inputLayout = null;
    target.defaultMessageLayout = null;
    target.tvTyping = null;
    target.llJoinChannel = null;
    target.editPreviewLayout = null;
    target.editMessagePreview = null;
    target.rvFiles = null;
    target.mediaContainer = null;
    target.tvDefaultMessageBody = null;
    target.tvEmptyChannelDescription = null;
    target.tvEmptyChannelSubTitle = null;
    target.smallIcon = null;
    target.imgEgg = null;
    target.quotedMessageView = null;
    target.quotedMsgThumb = null;
    target.quotedMessageSender = null;
    target.quotedMessagePost = null;
    target.llFilterMenu = null;
    target.tvFilterChosen = null;
    target.filterChoice1 = null;
    target.flChoice1 = null;
    target.filterChoice2 = null;
    target.flChoice2 = null;
    target.filterChoice3 = null;
    target.flChoice3 = null;
    target.filterView = null;
    target.flMemberNoMessages = null;
    target.ivCloseMenu = null;
    target.share = null;
    target.tvChannelName = null;
    target.btnSettings = null;
    target.icFavorited = null;
    target.ivChannelPicture = null;
    target.flAdvisoryHeader = null;
    target.getFlAdvisoryHeaderRead = null;

    // Each stored view's listener is set to null before its reference is dropped, so a view that
    // outlives the screen no longer calls back into it.
    view7f0b0174.setOnClickListener(null);
    view7f0b0174 = null;
    view7f0b017b.setOnClickListener(null);
    view7f0b017b = null;
    view7f0b017c.setOnClickListener(null);
    view7f0b017c = null;
    view7f0b0198.setOnClickListener(null);
    view7f0b0198 = null;
    view7f0b0b28.setOnClickListener(null);
    view7f0b0b28 = null;
    view7f0b0847.setOnClickListener(null);
    view7f0b0847 = null;
    view7f0b0a18.setOnClickListener(null);
    view7f0b0a18 = null;
    view7f0b017e.setOnClickListener(null);
    view7f0b017e = null;
    view7f0b0402.setOnClickListener(null);
    view7f0b0402 = null;
    view7f0b017d.setOnClickListener(null);
    view7f0b017d = null;
    view7f0b0a12.setOnClickListener(null);
    view7f0b0a12 = null;
    view7f0b0192.setOnClickListener(null);
    view7f0b0192 = null;
    view7f0b0172.setOnClickListener(null);
    view7f0b0172 = null;
    // The last pair matches the last listener bound in the constructor; a view that gets a
    // listener there needs its own pair here too.
    view7f0b0a90.setOnClickListener(null);
    view7f0b0a90 = null;
  }
}
