/*
 * Drives the chat screen for one message thread. It binds views with ButterKnife and wires text
 * input, throttled buttons, voice recording and swipe-to-reply into the view model's inputs. It
 * subscribes to the view model's outputs to render the message list, thread header, typing banner,
 * quoted replies, dialogs and navigation. onCreate must run its setup in a fixed order: views are
 * bound first, then typing, recording, list and input streams, then view-model subscriptions, and
 * last the Mentions helper, which bindThreadData later uses. Edit-mode state (isEditMode,
 * messageBeingEdited) is shared by the action dialog, the send path and back handling, and
 * threadData gates the settings, favorite and picture-index actions.
 */
package org.solvoto.app.rx.domain.messenger.chat.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.giphy.sdk.core.models.Media;
import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.linkedin.android.spyglass.mentions.Mentionable;
import com.linkedin.android.spyglass.ui.MentionsEditText;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

import org.solvoto.app.R;
import org.solvoto.app.clean.analytics.InboxScreen;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.clean.domain.util.DomainLogicExtensionKt;
import org.solvoto.app.extensions.ActivityExtensionKt;
import org.solvoto.app.model.entity.Flag;
import org.solvoto.app.model.entity.channels.GWCParticipants;
import org.solvoto.app.model.entity.channels.MapperKt;
import org.solvoto.app.model.entity.messenger.GWMessage;
import org.solvoto.app.model.entity.messenger.GWThread;
import org.solvoto.app.model.entity.messenger.GWThreadData;
import org.solvoto.app.model.entity.messenger.GwAttachment;
import org.solvoto.app.model.entity.messenger.GwThreadItem;
import org.solvoto.app.model.entity.messenger.Reply;
import org.solvoto.app.model.entity.messenger.base.GWBaseMessage;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.commons.RecyclerViewPaginator;
import org.solvoto.app.rx.data.key.GwResultCode;
import org.solvoto.app.rx.domain.abuse.activities.BlockUsersActivity;
import org.solvoto.app.rx.domain.abuse.activities.ReportUsersActivity;
import org.solvoto.app.rx.domain.messenger.bottomSheet.MessengerFileBottomSheetFragment;
import org.solvoto.app.rx.domain.messenger.bottomSheet.MessengerPictureBottomSheetFragment;
import org.solvoto.app.rx.domain.messenger.chat.adapters.ThreadMessengerAdapter;
import org.solvoto.app.rx.domain.messenger.chat.viewmodels.ThreadMessengerViewModel;
import org.solvoto.app.rx.domain.messenger.chat.views.ReplyImageBottomSheetDialog;
import org.solvoto.app.rx.domain.messenger.chat.views.ReplyMessageBottomSheetDialog;
import org.solvoto.app.rx.domain.messenger.common.adapter.HorizontalPictureUploadAdapter;
import org.solvoto.app.rx.domain.messenger.fullview.activities.ImageFullViewActivity;
import org.solvoto.app.rx.domain.messenger.fullview.activities.VideoFullViewActivity;
import org.solvoto.app.rx.domain.messenger.thread.fragments.BlockAndReportDialogFragment;
import org.solvoto.app.rx.domain.messenger.utils.AttachmentUtils;
import org.solvoto.app.rx.domain.messenger.utils.TypingThreadManager;
import org.solvoto.app.rx.libs.helpers.MentionTagHelper;
import org.solvoto.app.rx.libs.mentions.Mentions;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.libs.tools.GwMessengerActivityStarter;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.metrics.constant.value.SegmentContext;
import org.solvoto.app.rx.store.action.messenger.attachment.AttachmentDoneAction;
import org.solvoto.app.rx.store.state.state.AssetsState;
import org.solvoto.app.rx.tools.audio.AudioRecorderHelper;
import org.solvoto.app.rx.widget.layoutManager.GwPreCachingLayoutManager;
import org.solvoto.app.rx.widget.recordView.OnRecordListener;
import org.solvoto.app.rx.widget.recordView.RecordButton;
import org.solvoto.app.rx.widget.recordView.RecordView;
import org.solvoto.app.rx.widget.textview.CustomTypefaceSpan;
import org.solvoto.app.tools.GWRouter;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.Profanity.ProfanityChecker;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.deeplink.DeepLinkUtils;
import org.solvoto.app.ui.domain.messenger.utils.MessageSwipeController;
import org.solvoto.app.ui.domain.messenger.utils.SwipeControllerActions;
import org.solvoto.app.utils.ClipboardUtils;
import org.solvoto.camera.models.VideoAssetsPayloads;

import timber.log.Timber;

/**
 * Implements both bottom-sheet delegates, so camera, gallery and GIF choices made in those sheets
 * come back here and are routed to the base class's show helpers.
 */
@RequiresActivityViewModel(ThreadMessengerViewModel.class)
public class ThreadMessengerActivity extends BaseMessengerActivity<ThreadMessengerViewModel> implements MessengerFileBottomSheetFragment.Delegate, MessengerPictureBottomSheetFragment.Delegate {
  /**
   * Window for throttleFirst on every input button: only the first click in each 1000 ms window
   * passes. For example, a double tap 300 ms apart sends once.
   */
  private static final long INPUT_BUTTON_CLICK_THROTTLE_MS = 1000;
  /**
   * Indices match the order in which showSafetyDialog adds its items: mute or unmute, leave,
   * report, then block or unblock. The click handler switches on the tapped index, so these values
   * and that order must change together.
   */
  private static final int MENU_SAFETY_MUTE = 0;
  private static final int MENU_SAFETY_LEAVE = 1;
  private static final int MENU_SAFETY_REPORT = 2;
  private static final int MENU_SAFETY_BLOCK = 3;
  private static final long TEXT_CHANGE_THROTTLE_MS = 500;
  private ThreadMessengerAdapter adapter;
  private GwPreCachingLayoutManager linearLayoutManager;
  private RecyclerViewPaginator rvPaginator;
  private HorizontalPictureUploadAdapter pictureAdapter;
  /**
   * Stays null until the first threadDetails emission reaches bindThreadData. The settings and
   * favorite handlers return early while it is null.
   */
  private GWThreadData threadData = null;
  /**
   * Only editMessage sets this flag and messageBeingEdited, and it sets them together. A true
   * value makes onSendClick edit messageBeingEdited instead of sending a new message, and makes
   * the first back press only leave edit mode.
   */
  private boolean isEditMode = false;
  private TypingThreadManager typingManager;
  private GWMessage messageBeingEdited;
  /**
   * Cleared on the first bindThreadData call, so onFirstLoad reaches the view model once per
   * activity instance even when thread details are emitted again.
   */
  private boolean isFirstLoad = true;
  private Mentions mentions;
  /**
   * Each binder whose guideline flag is missing or "false" pushes a thread here. The subscription
   * in bindToViewModel takes only the first emission and shows the guideline only if that thread
   * has no lastSeen, so it appears at most once per activity instance.
   */
  private PublishSubject<GWThread> showCommunityGuideline = PublishSubject.create();
  /**
   * Fired when the input text is exactly "#". It starts a lookup of recommended hashtags, which
   * are handed to mentions as defaults.
   */
  private PublishSubject<Boolean> getInterests = PublishSubject.create();
  @BindView(R.id.btn_cmai_send) View btnSend;
  @BindView(R.id.btn_cmai_sendMedia) View btnSendMedia;
  @BindView(R.id.btn_cmai_camera) View btnCamera;
  @BindView(R.id.btn_cmai_gif) View btnGif;
  @BindView(R.id.rv_tma) RecyclerView recyclerView;
  @BindView(R.id.rv_cma_picture) RecyclerView rvPictures;
  @BindView(R.id.et_cmai_message_field) MentionsEditText etInputMessage;
  @BindView(R.id.btn_cmai_file) View btnFile;
  @BindView(R.id.tv_tmat_title) TextView tvThreadName;
  @BindView(R.id.btn_tmat_settings) View btnSetting;
  @BindView(R.id.include_tma_input) View viewMessageInput;
  @BindView(R.id.tv_tma_new_message_count) TextView tvNewMessageCount;
  @BindView(R.id.btn_tma_new_message) Button btnNewMessage;
  @BindView(R.id.ll_tmat_typing_container) View llTypingContainer;
  @BindView(R.id.tv_tmat_typing_name) TextView tvTyping;
  @BindView(R.id.view_thread_picture) View vPictureCollage;
  @BindView(R.id.iv_gen_picture_1) ImageView ivPicture1;
  @BindView(R.id.iv_gen_picture_2) ImageView ivPicture2;
  @BindView(R.id.iv_gen_picture_3) ImageView ivPicture3;
  @BindView(R.id.btn_cmai_mic) RecordButton recordButton;
  @BindView(R.id.recordview_cmai) RecordView recordView;
  @BindView(R.id.liv_cmat_loaderPicture) View loaderMedia;
  @BindView(R.id.et_cmai_uploadingField) TextView mediaField;
  @BindView(R.id.fl_cma_pictures) View mediaContainer;
  @BindView(R.id.view_edit_preview) ConstraintLayout editPreviewLayout;
  @BindView(R.id.view_quoted_message) ConstraintLayout quotedMessageView;
  @BindView(R.id.tv_edit_message_preview) TextView editMessagePreview;
  @BindView(R.id.tv_qt_sender_name) TextView quotedMessageSender;
  @BindView(R.id.img_multimedia_thumb) ImageView quotedMsgThumb;
  @BindView(R.id.tv_qt_text_post) TextView quotedMessagePost;
  @BindView(R.id.include_tma_message_request) View viewMessageRequestContainer;
  @BindView(R.id.iv_shield) ImageView ivShield;
  @BindView(R.id.ic_favorited) ImageView icFavorited;
  @BindString(R.string.chat_single_user_typing) String singleUserTypingString;
  @BindString(R.string.chat_two_users_typing) String twoUserTypingString;
  @BindString(R.string.messenger_typing_several) String multipleUserTypingString;
  @BindString(R.string.messenger_confirm_block_user) String blockConfirmationString;
  @BindString(R.string.messenger_leave_confirmation) String leaveConfirmationString;
  @BindString(R.string.lbl_message_request) String messageRequestString;
  @BindString(R.string.edit) String editString;
  @BindString(R.string.channels_message_edited) String editedString;
  @BindString(R.string.reply) String replyString;
  @BindString(R.string.comment_copy) String copyString;
  @BindString(R.string.comment_copy_link) String copyLinkString;
  @BindString(R.string.delete) String deleteString;
  @BindString(R.string.view_profile) String viewProfileString;
  @BindString(R.string.chat_send) String sendString;
  @BindString(R.string.retry) String retryString;
  /**
   * Created in setUpRecordingUi. onDestroy releases it and sets it to null, so nothing may use it
   * after destruction.
   */
  private VoiceChatListener voiceChatListener;
  /**
   * Both reply dialogs are built once in onCreate and reused by processClickedReplyMessage, which
   * rebinds their data on each tap.
   */
  ReplyImageBottomSheetDialog replyImageDialog;
  ReplyMessageBottomSheetDialog replyMessageTextDialog;

  /**
   * Opens an existing thread without a target message and asks for input focus.
   */
  public static Intent newInstance(Context context, GWThread thread) {
    return newInstance(context, thread, null);
  }

  /**
   * The message id extra is written only when one is given, so a null id leaves no scroll target
   * in the intent. The focus request extra is always true here.
   */
  public static Intent newInstance(Context context, GWThread thread, Long threadMessageId) {
    Intent intent = new Intent(context, ThreadMessengerActivity.class);
    intent.putExtra("org.solvoto.threads.data", thread);

    if (threadMessageId != null) {
      intent.putExtra("org.solvoto.threads.msg_id", threadMessageId);
    }

    intent.putExtra("org.solvoto.threads.request.focus", true);

    return intent;
  }

  /**
   * Starts a conversation that does not exist yet. The participants are wrapped in GWCParticipants
   * under the participants extra instead of passing a thread.
   */
  public static Intent newInstance(Context context, List<UserAbstract> participants) {
    GWCParticipants participants1 = new GWCParticipants();
    participants1.setUsers(participants);
    Intent intent = new Intent(context, ThreadMessengerActivity.class);
    intent.putExtra("org.solvoto.threads.participants", participants1);
    intent.putExtra("org.solvoto.threads.request.focus", true);

    return intent;
  }

  /**
   * Carries only the thread slug from a deep link and a focus request, leaving the view model to
   * resolve the thread.
   */
  public static Intent newInstanceFromDeeplink(Context context, String slug) {
    Intent intent = new Intent(context, ThreadMessengerActivity.class);
    intent.putExtra("org.solvoto.threads.slug", slug);
    intent.putExtra("org.solvoto.threads.request.focus", true);

    return intent;
  }

  /**
   * Same as the participants variant above, except that the caller decides whether focus, and so
   * the keyboard, is requested.
   */
  public static Intent newInstance(Context context, List<UserAbstract> participants, Boolean showKeyboard) {
    GWCParticipants participants1 = new GWCParticipants();
    participants1.setUsers(participants);
    Intent intent = new Intent(context, ThreadMessengerActivity.class);
    intent.putExtra("org.solvoto.threads.participants", participants1);
    intent.putExtra("org.solvoto.threads.request.focus", showKeyboard);

    return intent;
  }

  /**
   * Setup order matters here. The adapters and paginator need viewModel.inputs, the subscriptions
   * need the adapters, and Mentions is built only after the subscriptions are wired.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A block dialog restored after recreation lost its delegate; give it the view model again.
    Fragment blockDialog = getSupportFragmentManager().findFragmentByTag("blockDialog");
    if (blockDialog instanceof BlockAndReportDialogFragment) {
      ((BlockAndReportDialogFragment) blockDialog).setDelegate(viewModel);
    }
    // Layout inflation and ButterKnife.bind must come before any setUp method, since they all
    // touch the bound views.
    setContentView(R.layout.activity_thread_messenger);
    ButterKnife.bind(this);
    setUpTyping();
    setUpRecordingUi();
    setUpView();
    bindToViewModel();
    // bindThreadData calls mentions.setContentId, so thread details must not reach that method
    // before this assignment.
    mentions = new Mentions(this, etInputMessage, null, -1, viewModel.inputs, viewModel.connectedEnvironment, "thread_message", null, false);

    // Hashtag taps inside the text reply dialog go to the view model. The lambda returns null as
    // the callback's result.
    replyMessageTextDialog = new ReplyMessageBottomSheetDialog(this, (hashtag) -> {
      viewModel.onHashtagClicked(hashtag);

      return null;
    });

    replyImageDialog = new ReplyImageBottomSheetDialog(this);
  }

  @Override
  protected void onPause() {
    super.onPause();
    viewModel.inputs.onViewPaused();
  }

  /**
   * Any child screen that returns DESTROY_MESSENGER closes this chat as well, including the report
   * and block screens started with request codes 31338 and 31339.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (resultCode == GwResultCode.DESTROY_MESSENGER) {
      finish();
    }
  }

  /**
   * Routes through editMessage(null), which hides the edit preview and empties the input field.
   */
  @OnClick(R.id.tv_edit_message_exit)
  public void exitEditMode() {
    editMessage(null);
  }

  /**
   * In edit mode the first back press only leaves edit mode. Otherwise pending uploads are ended
   * with AttachmentDoneAction(true) before the screen closes.
   */
  @Override
  public void onBackPressed() {
    if (isEditMode) {
      editMessage(null);
    } else {
      this.store.dispatchUploadAction(new AttachmentDoneAction(true));
      super.onBackPressed();
    }
  }

  /**
   * The record listener is detached before the audio helper is released and the listener field set
   * to null. The upload store is also told the attachment flow is done, as on back press.
   */
  @Override
  protected void onDestroy() {
    viewModel.inputs.onViewDestroy();
    this.store.dispatchUploadAction(new AttachmentDoneAction(true));
    rvPaginator = null;
    recordView.setOnRecordListener(null);
    voiceChatListener.release();
    voiceChatListener = null;
    super.onDestroy();
  }

  @OnClick(R.id.btn_header_back)
  public void onBackPressed(View v) {
    onBackPressed();
  }

  /**
   * Reads the trimmed input and clears the field before checking it, so whitespace-only input is
   * wiped and nothing is sent. In edit mode an unchanged body is not resubmitted; otherwise the
   * body goes through the profanity censor before it is sent.
   */
  public void onSendClick() {
    String messageText = etInputMessage.getText().toString().trim();
    etInputMessage.setText("");

    if (messageText.isEmpty()) return;

    if (isEditMode) {
      if (!messageText.equals(messageBeingEdited.getBody())) {
        String updatedBody = messageText;

        // The edited marker is appended only when the text does not already contain it. For
        // example, "hi" changed to "hello" becomes "hello" plus a space and the marker, while
        // re-editing text that already carries the marker adds no second copy.
        if (!messageText.contains(editedString)) {
          updatedBody += " " + getString(R.string.channels_message_edited);
        }

        messageBeingEdited.setBody(updatedBody);
        viewModel.inputs.onMessageEdited(messageBeingEdited);
      }
    } else {
      // New messages are censored on the io scheduler, and the censored text is what gets sent.
      // onSendMessage is therefore called from that background thread. If censoring errors,
      // nothing is sent and a generic error message is shown.
      Observable.just(messageText)
        .subscribeOn(Schedulers.io())
        .flatMap(s -> ProfanityChecker.censor(getBaseContext(), s))
        .doOnNext(s -> {
          // A fresh GWMessage holds only the censored body. Any reply target is left to the view
          // model's own state.
          GWMessage message = new GWMessage();
          message.setBody(s);
          viewModel.inputs.onSendMessage(message);
        })
        .observeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .subscribe(s -> {
          // Do nothing
        }, e -> {
          // A censoring failure reaches genericErrors on the main thread after observeOn, and no
          // message is sent.
          genericErrors(e);
        });
    }

    // Runs after both the edit and the send path: the quote preview is hidden, edit state is reset
    // (which clears the input again) and the list scrolls to position 0.
    quotedMessageView.setVisibility(View.GONE);
    editMessage(null);
    onNewMessageClick();
  }

  @OnClick(R.id.tv_tmat_title)
  public void onSettingClickedFromTitle(View view) {
    if (threadData != null) {
      // Settings always open for the first thread in threadData. Only the source label differs
      // between the title and the menu entry points.
      GwMessengerActivityStarter.activityThreadSetting(this, threadData.getThreads().get(0), "title_bar");
    }
  }

  @OnClick(R.id.btn_tmat_settings)
  public void onSettingClickedFromMenu(View view) {
    if (threadData != null) {
      GwMessengerActivityStarter.activityThreadSetting(this, threadData.getThreads().get(0), "menu");
    }
  }

  @OnClick({R.id.btn_tma_new_message, R.id.tv_tma_new_message_count})
  public void onNewMessageClick() {
    // Scroll to the first item in the list
    linearLayoutManager.smoothScrollToPosition(recyclerView, null, 0);
  }

  @OnClick(R.id.tv_quoted_message_exit)
  public void onDeleteQuotedMessage() {
    // Setting the live data to null makes the showQuotedMessage observer hide the quote preview.
    viewModel.getReplyToMessageLiveData().setValue(null);
  }

  @Override
  protected void onGiphySelected(Media gif) {
    // A GIF pick becomes an attachment of type "gif" with a single URL, the original GIF URL of
    // the chosen media. The input is cleared afterwards.
    GwAttachment attachment = new GwAttachment();
    attachment.setType("gif");
    attachment.setUrls(Collections.singletonList(gif.getImages().getOriginal().getGifUrl()));
    viewModel.inputs.onSendAttachment(attachment);
    etInputMessage.setText("");
  }

  @Override
  protected SegmentContext.SegmentContextCameraAccess getCameraSegmentContext() {
    return SegmentContext.SegmentContextCameraAccess.thread;
  }

  @Override
  public void onCameraClick(VideoAssetsPayloads payloads) {
    showCamera(payloads);
  }

  @Override
  public void onGalleryCLick() {
    showGallery();
  }

  @Override
  public void onGifClick() {
    showGiphyFragment();
  }

  @Override
  public void onAddDocumentClick() {
  }

  @Override
  public void showLoader(boolean shouldShow) {
    super.showLoader(shouldShow);
  }

  @Override
  public void onCameraClickForPicture(VideoAssetsPayloads payloads) {
    showCameraWithPictureOnly(payloads);
  }

  @Override
  public void onGalleryCLickForPicture() {
    showGalleryForPictures();
  }

  @OnClick(R.id.btn_mrv_accept)
  void onMessageRequestAccepted() {
    // Accepting the request lets the view model change state. toggleMessageRequestPrompt then
    // swaps the request bar back for the input bar when the prompt output emits false.
    viewModel.inputs.onMessageRequestStatusChanged(true);
  }

  @OnClick(R.id.btn_mrv_decline)
  void onMessageRequestRejected() {
    viewModel.inputs.onMessageRequestStatusChanged(false);
    // A declined request also leaves the screen through onBackPressed, which ends pending uploads
    // unless edit mode is active.
    onBackPressed();
  }

  @OnClick(R.id.btn_tmat_shield)
  void onSafetyButtonClicked() {
    viewModel.inputs.onSafetyButtonClicked();
  }

  @OnClick(R.id.ic_favorited)
  void onFavoriteClicked() {
    // Does nothing until threadData is bound. The starred flag is toggled.
    if (threadData == null) return;
    GWThread thread = threadData.getThreads().get(0);
    // The new starred value is the inverse of the current one. For example, a starred thread is
    // sent false.
    viewModel.setFavoriteThreadFlag(thread, !thread.isStarred());
  }

  private void setUpTyping() {
    // The typing manager calls bindTyping with its current map of typing users. It is fed by the
    // threadUserTyping output through startTimer.
    this.typingManager = new TypingThreadManager();
    this.typingManager.setDelegate(this::bindTyping);
  }

  private void setUpRecordingUi() {
    // The record button has to know its record view before the listener is attached. The listener
    // then receives start, cancel, finish and short-press events and drives AudioRecorderHelper.
    recordButton.setRecordView(recordView);
    recordView.setSoundEnabled(false);
    voiceChatListener = new VoiceChatListener();
    recordView.setOnRecordListener(voiceChatListener);
  }

  private void setUpView() {
    // A vertical layout manager whose third argument is true. Position 0 is the target of
    // onNewMessageClick and of the scroll after sending.
    linearLayoutManager = new GwPreCachingLayoutManager(this, RecyclerView.VERTICAL, true);
    recyclerView.setLayoutManager(linearLayoutManager);
    adapter = new ThreadMessengerAdapter(viewModel.inputs);
    recyclerView.setAdapter(adapter);
    recyclerView.addOnScrollListener(new MessengerOnScrollListener());


    // Swiping a message posts it as the reply target. postValue lets the LiveData observer run
    // showQuotedMessage on the main thread.
    MessageSwipeController controller = new MessageSwipeController(this, new SwipeControllerActions() {
      @Override
      public void showReplyUI(GWBaseMessage gwMessage) {
        viewModel.getReplyToMessageLiveData().postValue((GWMessage) gwMessage);
      }
    });
    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(controller);
    itemTouchHelper.attachToRecyclerView(recyclerView);

    pictureAdapter = new HorizontalPictureUploadAdapter(viewModel.inputs);
    // Stable ids are set before the adapter is attached, because RecyclerView rejects changing
    // this flag once observers are registered.
    pictureAdapter.setHasStableIds(true);
    rvPictures.setAdapter(pictureAdapter);
    vPictureCollage.setVisibility(View.GONE);
    // When the list reaches its end, the paginator calls onMessageListEndReached so the view model
    // can load the next page of history.
    rvPaginator = new RecyclerViewPaginator(recyclerView, viewModel.inputs::onMessageListEndReached, true);

    // textChanges also emits the current text on subscribe. The length filter drops that initial
    // empty value and any cleared field, so only real typing is reported.
    RxTextView.textChanges(etInputMessage)
      .filter(text -> text.length() > 0)
      .observeOn(AndroidSchedulers.mainThread())
      .compose(bindToLifecycle())
      .subscribe(text -> viewModel.inputs.onUserTypingEvent(), e -> {
      });

    // Every change, including an empty field, goes to switchInputVisibility, which picks between
    // the record button and the send, camera and file buttons.
    RxTextView.textChanges(etInputMessage)
      .observeOn(AndroidSchedulers.mainThread())
      .compose(bindToLifecycle())
      .subscribe(sequence -> switchInputVisibility(sequence, recordButton, btnSend, btnCamera, btnFile), e -> {
      });

    RxView.clicks(btnSend)
      .throttleFirst(INPUT_BUTTON_CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
      .observeOn(AndroidSchedulers.mainThread())
      .compose(bindToLifecycle())
      .subscribe(__ -> onSendClick());

    // A camera click shows the loader and reads the current video assets once, falling back to
    // VIDEO_ASSETS_DEFAULT if that read fails. showCamera then receives the assets. The loader is
    // hidden here only when the outer stream errors.
    RxView.clicks(btnCamera)
      .throttleFirst(INPUT_BUTTON_CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
      .doOnNext(aVoid -> showLoader(true))
      .flatMap(aVoid ->
        store.outputs().assetsState().videoAssetsObservable()
          .take(1)
          .doOnError(this::handleErrors)
          .onErrorResumeNext(Observable.just(AssetsState.VIDEO_ASSETS_DEFAULT)))
      .observeOn(AndroidSchedulers.mainThread())
      .compose(bindToLifecycle())
      .doOnError(throwable -> showLoader(false))
      .subscribe(this::showCamera, this::handleErrors);

    RxView.clicks(btnGif)
      .throttleFirst(INPUT_BUTTON_CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
      .observeOn(AndroidSchedulers.mainThread())
      .compose(bindToLifecycle())
      .subscribe(__ -> {
        showGiphyFragment();
      }, e -> {
      });

    RxView.clicks(btnFile)
      .throttleFirst(INPUT_BUTTON_CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
      .observeOn(AndroidSchedulers.mainThread())
      .compose(bindToLifecycle())
      .subscribe(__ -> showAttachmentBottomSheetDialog(false), e -> {
      });

    // Each click is paired with the latest upload data, and only its second element, the media
    // files, is kept. Clicks that happen before uploadingData has emitted at all are dropped by
    // withLatestFrom.
    RxView.clicks(btnSendMedia)
      .throttleFirst(INPUT_BUTTON_CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
      .observeOn(AndroidSchedulers.mainThread())
      .withLatestFrom(store.uploadState().uploadingData(), (aVoid, upload) -> upload.second)
      .compose(bindToLifecycle())
      .map(mediaFiles -> {
        GwAttachment attachment = new GwAttachment();
        attachment.setType("image");
        // The final attachment type, URLs and title are all derived from the same media list by
        // AttachmentUtils. The type set on the line before is replaced here.
        attachment.setType(AttachmentUtils.getMessageType(new ArrayList<>(mediaFiles)));
        attachment.setUrls(AttachmentUtils.getMessageLinks(new ArrayList<>(mediaFiles)));
        attachment.setTitle(AttachmentUtils.getTitle(new ArrayList<>(mediaFiles)));
        return attachment;
      })
      .subscribe(attachment -> {
        viewModel.inputs.onSendAttachment(attachment);
      }, e -> {
      });

    // Each "#" trigger asks the view model for recommended hashtags. The results are applied to
    // the mentions helper on the main thread.
    getInterests
      .subscribeOn(Schedulers.io())
      .flatMap(aBoolean -> viewModel.outputs.recommentHashtag())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnNext(mentionTags -> mentions.defaultHashtag(mentionTags))
      .subscribe();

    etInputMessage.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Mention and hashtag colouring is recomputed on every edit. Only a field holding exactly
        // one "#" character triggers the hashtag suggestions.
        MentionTagHelper.recolorize(etInputMessage, false);
        if (s.length() == 1 && s.toString().equals("#")) {
          getInterests.onNext(true);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    etInputMessage.addMentionWatcher(new MentionsEditText.MentionWatcher() {
      @Override
      public void onMentionAdded(Mentionable mention, String text, int start, int end) {
        // Only user mentions are styled. The whole text is replaced with a spannable that bolds
        // the mention's start to end range, and the caret is moved to the end so typing continues
        // after it.
        if (mention instanceof UserAbstract) {
          final Spannable spannable = new SpannableString(text);
          Typeface fontBold = ResourcesCompat.getFont(ThreadMessengerActivity.this, R.font.proxima_nova_bold);

          spannable.setSpan(new CustomTypefaceSpan("", fontBold), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          etInputMessage.setText(spannable);
          etInputMessage.setSelection(text.length());
        }
      }

      @Override
      public void onMentionPartiallyDeleted(Mentionable mention, String text, int start, int end) {

      }

      @Override
      public void onMentionDeleted(Mentionable mention, String text, int start, int end) {

      }
    });
  }

  private void bindToViewModel() {
    // Each stream is bound to the lifecycle and rendered on the main thread. Most error handlers
    // route to handleErrors, while the error streams themselves end in snackbars.
    viewModel.errorMessages()
      .compose(bindToLifecycle())
      .map(this::displaySnackbar)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(Snackbar::show);

    viewModel.genericErrors()
      .compose(bindToLifecycle())
      .map(error -> (!TextUtils.isEmpty(error.getMessage())) ? error.getMessage() : getString(R.string.error_generic))
      .map(this::displaySnackbar)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(Snackbar::show);

    // Only true values open the soft keyboard and focus the input, and false values are ignored.
    viewModel.outputs.requestFocus()
      .compose(bindToLifecycle())
      .filter(isOpen -> isOpen)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(__ -> {
        InputMethodManager imm = (InputMethodManager) etInputMessage.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etInputMessage, InputMethodManager.SHOW_IMPLICIT);
        etInputMessage.requestFocus();
      }, e -> {
      });


    showCommunityGuideline
      .take(1)
      .filter(thread ->
        thread.getLastSeen() == null
      )
      .compose(bindToLifecycle())
      .subscribe(__ -> showCommunityGuideLine(), this::handleErrors);

    // Every thread-details emission rebinds the header, pictures and analytics through
    // bindThreadData and refreshes threadData.
    viewModel.outputs.threadDetails()
      .observeOn(AndroidSchedulers.mainThread())
      .compose(bindToLifecycle())
      .subscribe(this::bindThreadData, this::handleErrors);

    // Each emission replaces the adapter's whole item list instead of appending to it.
    viewModel.outputs.messages()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(adapter::setItems, this::handleErrors);

    viewModel.outputs.toggleMessageRequestPrompt()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this::toggleMessageRequestPrompt, this::handleErrors);

    viewModel.outputs.threadUserTyping()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(typingManager::startTimer, this::handleErrors);

    viewModel.outputs.participantListForNewThread()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this::bindToolbarToNewThread, this::handleErrors);

    viewModel.outputs.showReportMemberActivity()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this::showReportMemberActivity, this::handleErrors);

    viewModel.outputs.showBlockAndReportDialog()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this::showBlockAndReportDialog, this::handleErrors);

    viewModel.outputs.finish()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(__ -> finish(), this::handleErrors);

    viewModel.outputs.showCurrentUserIsBlocked()
      .map(__ -> getString(R.string.messenger_blocked_current_user))
      .map(this::displaySnackbar)
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(Snackbar::show, this::handleErrors);

    viewModel.outputs.showBlockConfirmationActivity()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this::showBlockConfirmationActivity, this::handleErrors);

    viewModel.outputs.showLoader()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this::showLoader, this::handleErrors);

    // Image messages with null attachment URLs are filtered out, so the full-screen viewer always
    // receives a message that has URLs, opened at index 0.
    viewModel.outputs.showImagesInFullView()
      .filter(pair -> pair.first.getAttachment().getUrls() != null)
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(message -> {
        showImagesInFullView(message.first, message.second, 0);
      }, this::handleErrors);

    // Empty picture lists never open the editor.
    viewModel.outputs.launchPictureEditor()
      .filter(list -> list.size() > 0)
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this::launchPictureEditor, this::handleErrors);

    viewModel.outputs.showVideosInFullView()
      .filter(pair -> pair.first.getMessage().getAttachment().getUrls() != null)
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this::showVideosInFullView, this::handleErrors);

    // Taps are throttled to one per second. The thread comes from threadData's first entry, so
    // this path assumes thread details are already bound.
    viewModel.outputs.onPictureIndexClick()
      .throttleFirst(1, TimeUnit.SECONDS)
      .compose(Transformers.observeForUI())
      .subscribe(pair -> {
        showImagesInFullView(pair.first, threadData.getThreads().get(0), pair.second);
      }, this::handleErrors);

    // Each file to trim is paired with one snapshot of the video assets through flatMap's result
    // selector. A failed asset read falls back to VIDEO_ASSETS_DEFAULT, so trimming still
    // proceeds.
    viewModel.outputs.launchVideoTrimmer()
      .flatMap(file ->
        store.outputs().assetsState().videoAssetsObservable()
          .take(1)
          .doOnError(this::handleErrors)
          .onErrorResumeNext(Observable.just(AssetsState.VIDEO_ASSETS_DEFAULT)), Pair::create)
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this::launchVideoTrimmer, this::handleErrors);

    viewModel.outputs.onAddPicture()
      .throttleFirst(1, TimeUnit.SECONDS)
      .compose(bindToLifecycle())
      .compose(Transformers.observeForUI())
      .subscribe(__ -> {
        showAttachmentPictureBottomSheetDialog();
      }, this::handleErrors);

    // The same output is split in two by block state. Profiles of the current user or of users not
    // blocked are opened here, and the next subscription shows an error for the rest.
    viewModel.outputs.launchUserProfile()
      .filter(ua -> store.reportsOutputs().isCurrentUserOrNotBlocked(ua.getId()))
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(ua -> {
        GWRouter.routeProfile(this, ua, "messenger_thread_selected");
      }, this::handleErrors);

    viewModel.outputs.launchUserProfile()
      .filter(ua -> !store.reportsOutputs().isCurrentUserOrNotBlocked(ua.getId()))
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(__ -> errorMessages.onNext(getString(R.string.err_profile_blocked)), this::handleErrors);

    viewModel.outputs.showActionDialogForMessage()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this::showActionDialogForMessage, this::handleErrors);

    // A non-empty upload list shows the media container in place of the text input, and the same
    // list is handed to the picture adapter.
    viewModel.outputs.uploadingFiles()
      .observeOn(AndroidSchedulers.mainThread())
      .doOnNext(mediaList -> Timber.d("rv + trigger"))
      .doOnNext(mediaList -> switchMediaContainerVisibility(!mediaList.isEmpty(), rvPictures, mediaContainer, viewMessageInput))
      .doOnNext(pictureAdapter::setDataAttachments)
      .compose(bindToLifecycle())
      .subscribe(mediaList -> {
      }, this::handleErrors);

    // Only the first element of the upload status pair is used, as the flag for switching between
    // the uploading field with its loader and the send-media button.
    viewModel.outputs.uploadStatus()
      .map(upload -> upload.first)
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(show -> switchMediaInputVisibility(show, mediaField, loaderMedia, btnSendMedia), this::handleErrors);

    viewModel.outputs.openDeepLink()
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(deeplink -> ActivityExtensionKt.openDeepLink(this, deeplink, Source.Messenger.INSTANCE), this::handleErrors);

    // The scroll target is applied only when a non-empty message list arrives, and take(1) limits
    // it to a single scroll per activity instance.
    viewModel.outputs.scrollToMessage()
      .compose(Transformers.takeWhen(viewModel.outputs.messages().filter(items -> !items.isEmpty())))
      .take(1)
      .compose(bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this::scrollToMessage);

    // The pair carries the thread data and whether the current user has blocked the other
    // participant. That flag picks between the block and unblock labels.
    viewModel.outputs.showSafetyDialog()
      .compose(bindToLifecycle())
      .subscribe(pair -> showSafetyDialog(pair.first, pair.second));

    viewModel.outputs.showLeaveConfirmationDialog()
      .compose(bindToLifecycle())
      .subscribe(__ -> showLeaveConfirmationDialog());

    viewModel.outputs.showReportUserListScreen()
      .compose(bindToLifecycle())
      .compose(Transformers.observeForUI())
      .subscribe(this::showReportUserListScreen);

    viewModel.outputs.showBlockUserListScreen()
      .compose(bindToLifecycle())
      .compose(Transformers.observeForUI())
      .subscribe(this::showBlockUserListScreen);

    viewModel.outputs.showUnblockConfirmationDialog()
      .compose(bindToLifecycle())
      .compose(Transformers.observeForUI())
      .subscribe(this::showConfirmUnblockActionDialog);

    viewModel.outputs.showUnblockDone()
      .compose(bindToLifecycle())
      .compose(Transformers.observeForUI())
      .subscribe(this::showUnblockDone);

    viewModel.outputs.showDiscoverSearch()
      .compose(bindToLifecycle())
      .compose(Transformers.observeForUI())
      .subscribe(this::showDiscoverSearch);

    // The reply target lives in LiveData, so its observers run only while this activity is at
    // least started.
    viewModel.getReplyToMessageLiveData()
      .observe(this, this::showQuotedMessage);

    viewModel.getClickedReplyMessage().observe(this, this::processClickedReplyMessage);
  }

  /**
   * A null message hides the preview. A non-empty text body takes priority over any attachment.
   * Otherwise the attachment type picks the label and thumbnail, and a null type leaves the
   * preview showing only the sender.
   */
  private void showQuotedMessage(GWMessage message) {
    if (message == null) {
      quotedMessageView.setVisibility(View.GONE);
      return;
    }

    Timber.d("Quoted text = %s", message);
    quotedMessageView.setVisibility(View.VISIBLE);
    quotedMessageSender.setText(message.getAuthor().getDisplayName());
    GwAttachment attachment = message.getAttachment();

    //If the message has a text body fill the UI with it
    if (!message.getBody().isEmpty()) {
      if (message.getMentionUsers() != null && !message.getMentionUsers().isEmpty()) {
        MentionTagHelper.bindMentionToView(message.getMentionUsers(), quotedMessagePost, message.getBody().trim(), R.color.solvoto_neutral_black);
      } else {
        quotedMessagePost.setText(message.getBody().trim());
        quotedMessagePost.setMovementMethod(LinkMovementMethod.getInstance());
      }
      Linkify.addLinks(quotedMessagePost, Linkify.WEB_URLS);
      Linkify.addLinks(quotedMessagePost, DeepLinkUtils.DEEPLINK_PATTERN, "solvoto://");
      MentionTagHelper.recolorize(quotedMessagePost, R.color.solvoto_neutral_black);
      quotedMsgThumb.setVisibility(View.GONE);
      return;
    }

    //If there is attachment fill the UI with data related to the attachment
    if (attachment.getType() == null) return;
    // For images, the thumbnail is the small "content" variant of the first URL, and the label
    // counts the images. For example, three URLs give "3 " followed by the photos string, and one
    // URL gives the singular photo string.
    switch (message.getAttachment().getType()) {
      case "image":
        String imageUrl = PictureUtils.buildPictureUrl(message.getAttachment().getUrls().get(0),
          "content", "small");
        int numberOfImages = message.getAttachment().getUrls().size();

        if (numberOfImages > 1) {
          quotedMessagePost.setText(numberOfImages + " " + getString(R.string.photos));
        } else {
          quotedMessagePost.setText(getString(R.string.photo));
        }

        setupQuotedMsgThumbnail(imageUrl);
        break;
      case "video":
        String videoUrl = PictureUtils.buildPictureUrl(message.getAttachment().getThumbnail(),
          "content", "small");
        quotedMessagePost.setText(getString(R.string.video));
        setupQuotedMsgThumbnail(videoUrl);
        break;
      case "gif":
        // GIF previews load the raw first URL without building a picture URL.
        String gifUrl = message.getAttachment().getUrls().get(0);
        quotedMessagePost.setText(getString(R.string.gif));
        setupQuotedMsgThumbnail(gifUrl);
        break;
      case "audio":
        quotedMessagePost.setText(getString(R.string.exo_track_selection_title_audio));
        quotedMsgThumb.setVisibility(View.GONE);
        break;
      default:
        if (message.getMentionUsers() != null && !message.getMentionUsers().isEmpty()) {
          MentionTagHelper.bindMentionToView(message.getMentionUsers(), quotedMessagePost, message.getBody().trim(), R.color.solvoto_neutral_black);
        } else {
          quotedMessagePost.setText(message.getBody().trim());
          quotedMessagePost.setMovementMethod(LinkMovementMethod.getInstance());
        }
        Linkify.addLinks(quotedMessagePost, Linkify.WEB_URLS);
        Linkify.addLinks(quotedMessagePost, DeepLinkUtils.DEEPLINK_PATTERN, "solvoto://");
        MentionTagHelper.recolorize(quotedMessagePost, R.color.solvoto_neutral_black);
        quotedMsgThumb.setVisibility(View.GONE);
        break;
    }
  }

  /**
   * Glide loads into quotedMsgThumb with a placeholder. The center crop runs before the 16-pixel
   * corner rounding, so the corners are rounded on the cropped image.
   */
  private void setupQuotedMsgThumbnail(String url) {
    quotedMsgThumb.setVisibility(View.VISIBLE);
    Glide.with(getApplicationContext())
      .load(url)
      .placeholder(R.drawable.experience_photo_empty)
      .transform(new CenterCrop(), new RoundedCorners(16))
      .into(new DrawableImageViewTarget(quotedMsgThumb));
  }

  /**
   * Passing null leaves edit mode, hides the preview and clears the input. A message enters edit
   * mode and fills the input with its body and mentions. The keyboard is shown and the list
   * scrolls to that message's adapter position.
   */
  private void editMessage(GwThreadItem message) {
    messageBeingEdited = message != null ? message.getMessage() : null;
    isEditMode = message != null;

    if (isEditMode) {
      MentionTagHelper.bindMentionToViewFromThreadWithoutCallback(message.getMessage(), etInputMessage, R.color.solvoto_neutral_black);
      editPreviewLayout.setVisibility(View.VISIBLE);
      editMessagePreview.setText(message.getMessage().getBody());
      // The view model is told which message is being edited before the reply preview and the
      // keyboard are set up.
      viewModel.editMessageTrigger(messageBeingEdited);
      // If the edited message was itself a reply, its quoted source is shown again through the
      // Reply-based preview instead of showQuotedMessage.
      if (messageBeingEdited.getAttachment() != null && messageBeingEdited.getAttachment().getReply() != null) {
        showQuotedMessageInEdit(messageBeingEdited.getAttachment().getReply());
      }

      InputMethodManager imm = (InputMethodManager) etInputMessage.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.showSoftInput(etInputMessage, InputMethodManager.SHOW_IMPLICIT);
      etInputMessage.requestFocus();

      linearLayoutManager.scrollToPositionWithOffset(adapter.determineActualPosition(message), 0);
    } else {
      editPreviewLayout.setVisibility(View.GONE);
      editMessagePreview.setText("");
      etInputMessage.setText("");
    }
  }

  /**
   * The reply URL may be a single String or a List of strings. Either way, the small "content"
   * variant of the first URL becomes the thumbnail. With no URL the thumbnail is hidden and only
   * the sender and title are shown.
   */
  private void showQuotedMessageInEdit(Reply message) {
    quotedMessageView.setVisibility(View.VISIBLE);
    quotedMessageSender.setText(message.getAuthor_name());
    quotedMessagePost.setText(message.getTitle());

    Object pictureUrl = message.getUrl();
    if (pictureUrl == null) {
      quotedMsgThumb.setVisibility(View.GONE);

      return;
    }

    quotedMsgThumb.setVisibility(View.VISIBLE);
    String newurl = "";

    if (pictureUrl instanceof String) {
      newurl = PictureUtils.buildPictureUrl((String) pictureUrl, "content", "small");
    } else if (pictureUrl instanceof List) {
      newurl = PictureUtils.buildPictureUrl(((List<String>) pictureUrl).get(0), "content", "small");
    }

    Timber.d("New url: %s", newurl);
    // A "gif" title (any case) loads the first raw URL of the list directly, skipping the built
    // URL and the crop.
    if (message.getTitle().equalsIgnoreCase("gif")) {
      String gifUrl = ((List<String>) pictureUrl).get(0);
      Glide.with(this).load(gifUrl).into(quotedMsgThumb);

      return;
    }

    Glide.with(this)
      .load(newurl)
      .transform(new CenterCrop(), new RoundedCorners(16))
      .into(new DrawableImageViewTarget(quotedMsgThumb));
  }

  /**
   * Stores the latest thread data and reads everything from its first thread. It tracks a
   * conversation screen view on every emission and points mentions at the thread id. It also fills
   * the header, runs onFirstLoad only once, and may queue the community guideline.
   */
  private void bindThreadData(GWThreadData threadData) {
    this.threadData = threadData;
    GWThread thread = threadData.getThreads().get(0);
    Injector.getAppComponent().provideSegmentManager().trackItem(new InboxScreen.ConversationScreen(MapperKt.toConversation(thread), null, null));

    mentions.setContentId(thread.get_id());
    vPictureCollage.setVisibility(View.VISIBLE);
    bindParticipantPictures(thread);

    String threadName = DomainLogicExtensionKt.getThreadName(thread, this, 3);
    tvThreadName.setText(threadName);
    btnSetting.setVisibility(View.VISIBLE);

    if (isFirstLoad) {
      isFirstLoad = false;
      viewModel.inputs.onFirstLoad();
    }

    Flag flag = ListUtil.findFirst(
      Injector.getAppComponent().provideCurrentUser().getPerson().getFlags(),
      f -> f.getKey().equals("chat_guideline_shown")
    );

    // The guideline is queued when the current user has no "chat_guideline_shown" flag or when its
    // value is exactly "false". Any other value, such as "true", skips it.
    if (flag == null || Boolean.toString(false).equals(flag.getValue())) {
      showCommunityGuideline.onNext(thread);
    }

    if (thread.isRequest()) {
      // Request threads hide the favorite icon, and nothing in this class shows it again.
      icFavorited.setVisibility(View.GONE);
    }
  }

  /**
   * Used before a thread exists: a temporary GWThread built from the participants provides the
   * title. Settings and the picture collage stay hidden because there is no thread to configure
   * yet.
   */
  private void bindToolbarToNewThread(List<UserAbstract> participants) {
    GWThread thread = new GWThread();
    thread.setParticipantsList(participants);

    String threadName = DomainLogicExtensionKt.getThreadName(thread, this, 3);
    tvThreadName.setText(threadName);
    Flag flag = ListUtil.findFirst(
      Injector.getAppComponent().provideCurrentUser().getPerson().getFlags(),
      f -> f.getKey().equals("chat_guideline_shown")
    );

    if (flag == null || Boolean.toString(false).equals(flag.getValue())) {
      showCommunityGuideline.onNext(thread);
    }

    btnSetting.setVisibility(View.GONE);
    vPictureCollage.setVisibility(View.GONE);
  }

  /**
   * The map keeps insertion order, so the first and second values are the earliest typists still
   * in it. For example, two entries give the two-user string with both names, and three or more
   * give the generic several-users string.
   */
  private void bindTyping(LinkedHashMap<Long, UserAbstract> typingUsersMap) {
    if (typingUsersMap.size() == 0) {
      llTypingContainer.setVisibility(View.GONE);
      tvTyping.setText("");
    } else if (typingUsersMap.size() == 1) {
      llTypingContainer.setVisibility(View.VISIBLE);
      UserAbstract userAbstract1 = (UserAbstract) typingUsersMap.values().toArray()[0];
      tvTyping.setText(String.format(singleUserTypingString, userAbstract1.getDisplayName()));
    } else if (typingUsersMap.size() == 2) {
      llTypingContainer.setVisibility(View.VISIBLE);
      UserAbstract userAbstract1 = (UserAbstract) typingUsersMap.values().toArray()[0];
      UserAbstract userAbstract2 = (UserAbstract) typingUsersMap.values().toArray()[1];
      tvTyping.setText(String.format(twoUserTypingString, userAbstract1.getDisplayName(), userAbstract2.getDisplayName()));
    } else {
      llTypingContainer.setVisibility(View.VISIBLE);
      tvTyping.setText(multipleUserTypingString);
    }
  }

  /**
   * A null type or "text" in any case counts as plain text. The caller checks for a null
   * attachment before calling this.
   */
  private static boolean isPlainTextMessage(GWMessage message) {
    return message.getAttachment().getType() == null || message.getAttachment().getType().equalsIgnoreCase("text");
  }

  private void showActionDialogForMessage(GwThreadItem item) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    GWMessage message = item.getMessage();
    // For own messages, a non-text attachment wins, then a failed send, then a pending one, then
    // plain. Participants get either the attachment variant or the plain list.
    int actionsType = item.isOwnMessage() ?
      (message.getAttachment() != null && !isPlainTextMessage(message)) ? R.array.thread_action_own_with_attachment :
        message.isSendingFailed() ? R.array.thread_action_own_failed :
          message.isPending() ? R.array.thread_action_own_pending :
            R.array.thread_action_own :
      (message.getAttachment() != null && !isPlainTextMessage(message)) ? R.array.thread_action_participant_with_attachment :
        R.array.thread_action_participant;

    String[] actions = getResources().getStringArray(actionsType);
    List<String> listOfActions = new ArrayList<>(Arrays.asList(actions));

    String url;

    // The first web URL found in the body is kept for copy link. When the body has none, that
    // entry is removed from the menu.
    if (message.getBody() != null) {
      Matcher matcher = Patterns.WEB_URL.matcher(message.getBody());
      if (matcher.find()) {
        url = matcher.group();
      } else {
        listOfActions.remove(copyLinkString);
        url = "";
      }
    } else {
      url = "";
    }

    String[] actionsToShow = listOfActions.toArray(new String[0]);

    // The handler matches the tapped label against the bound strings, so the entries in the action
    // arrays must equal those strings exactly. A label that matches none does nothing.
    builder.setItems(
        actionsToShow,
        (dialog, which) -> {
          String selectedItem = actionsToShow[which];
          if (selectedItem.equals((deleteString))) {
            viewModel.inputs.onDeleteMessageOptionSelected(message);
          } else if (selectedItem.equals((editString))) {
            editMessage(item);
          } else if (selectedItem.equals(copyString)) {
            ClipboardUtils.copyToClipboard(this, R.string.channels_copy_message, message.getBody());
          } else if (selectedItem.equals(copyLinkString)) {
            ClipboardUtils.copyToClipboard(this, R.string.channels_copy_message, url);
          } else if (selectedItem.equals((viewProfileString))) {
            viewModel.inputs.onViewProfileOptionSelected(message.getAuthor());
          } else if (selectedItem.equals((retryString))) {
            viewModel.inputs.onMessageRetry(item);
          } else if (selectedItem.equals(replyString)) {
            viewModel.getReplyToMessageLiveData().postValue(item.getMessage());
          }
        })
      .create()
      .show();
  }

  /**
   * The labels are built in index order to match the MENU_SAFETY constants. Groups with more than
   * one other participant get the block members label, and one-to-one chats get block or unblock
   * depending on hasCurrentUserBlocked.
   */
  private void showSafetyDialog(GWThreadData thread, Boolean hasCurrentUserBlocked) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    ArrayList<String> items = new ArrayList<>();
    if (thread.getThreads().get(0).isMuted()) {
      items.add(getString(R.string.messenger_unmute));
    } else {
      items.add(getString(R.string.messenger_mute));
    }
    items.add(getString(R.string.messenger_leave));
    if (thread.getThreads().get(0).getParticipantsListWithoutLoggedUser().size() > 1) {
      items.add(getString(R.string.report_user));
      items.add(getString(R.string.messenger_block_members));
    } else {
      items.add(getString(R.string.report_user));
      if (hasCurrentUserBlocked) {
        items.add(getString(R.string.unblock_user));
      } else {
        items.add(getString(R.string.block_user));
      }
    }
    String[] safetyItems = items.toArray(new String[0]);

    builder.setItems(
        safetyItems,
        (dialog, which) -> {
          switch (which) {
            case MENU_SAFETY_MUTE:
              viewModel.inputs.onMuteConversationSelected();
              break;
            case MENU_SAFETY_LEAVE:
              viewModel.inputs.onLeaveConversationSelected();
              break;
            case MENU_SAFETY_REPORT:
              viewModel.inputs.onReportParticipantsSelected();
              break;
            case MENU_SAFETY_BLOCK:
              viewModel.inputs.onBlockParticipantsSelected();
              break;
            default:
              break;
          }
        })
      .create()
      .show();
  }

  /**
   * Leaving happens only after the positive button is pressed, and cancel only dismisses the
   * dialog.
   */
  private void showLeaveConfirmationDialog() {
    new AlertDialog.Builder(this)
      .setMessage(leaveConfirmationString)
      .setPositiveButton(R.string.ok, (dialog, which) -> viewModel.inputs.onLeaveConversationConfirmed())
      .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
      .create()
      .show();
  }

  /**
   * Started for a result, so a DESTROY_MESSENGER result from this screen closes the chat in
   * onActivityResult.
   */
  private void showReportUserListScreen(List<UserAbstract> usersToReport) {
    Intent intent = ReportUsersActivity.newInstance(this, new ArrayList<>(usersToReport));
    startActivityForResult(intent, 31338);
  }

  private void showConfirmUnblockActionDialog(UserAbstract userToUnblock) {
    new AlertDialog.Builder(this)
      .setMessage(R.string.unblock_confirm_message)
      .setPositiveButton(R.string.ok, (dialog, which) -> viewModel.inputs.onUnblockUserActionConfirmed(userToUnblock))
      .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
      .create()
      .show();
  }

  private void showUnblockDone(Boolean __) {
    Snackbar snackbar = displaySnackbar(getString(R.string.successful_unblock));
    snackbar.show();
  }

  private void showBlockUserListScreen(List<UserAbstract> usersToBlock) {
    Intent intent = BlockUsersActivity.newInstance(this, new ArrayList<>(usersToBlock));
    startActivityForResult(intent, 31339);
  }

  /**
   * The request bar and the input bar are mutually exclusive. While a request is shown with thread
   * data present and the guideline flag is missing or "false", a blank thread is queued for the
   * guideline check.
   */
  void toggleMessageRequestPrompt(Pair<Boolean, GWThreadData> input) {
    boolean show = input.first;
    GWThreadData threadData = input.second;

    viewMessageRequestContainer.setVisibility(
      show ? View.VISIBLE : View.GONE
    );

    this.viewMessageInput.setVisibility(
      !show ? View.VISIBLE : View.GONE
    );

    if (threadData != null && show) {
      Flag flag = ListUtil.findFirst(
        Injector.getAppComponent().provideCurrentUser().getPerson().getFlags(),
        f -> f.getKey().equals("chat_guideline_shown")
      );

      if (flag == null || Boolean.toString(false).equals(flag.getValue())) {
        showCommunityGuideline.onNext(new GWThread());
      }
    }
  }

  /**
   * Works on a copy with the current user removed. No other participants shows the user's own
   * picture. One or two fill the first views, and three or more fill all three, using only the
   * first three participants.
   */
  private void bindParticipantPictures(GWThread thread) {
    List<UserAbstract> participants = new ArrayList<>(thread.getParticipantsList());
    ListUtil.remove(participants, item -> item.getId().equals(Injector.getUserId()));

    ivPicture1.setVisibility(View.VISIBLE);
    ivPicture2.setVisibility(View.GONE);
    ivPicture3.setVisibility(View.GONE);

    switch (participants.size()) {
      case 0:
        getCurrentUser().getPerson().setProfilePictureIntoImageView(this, ivPicture1, getCurrentUser().getPerson().getPictureName());
        break;
      case 1:
        UserAbstract userAbstract1 = participants.get(0);
        userAbstract1.setProfilePictureIntoImageView(this, ivPicture1, userAbstract1.getPictureName());
        break;
      case 2:
        UserAbstract userAbstract = participants.get(0);
        userAbstract.setProfilePictureIntoImageView(this, ivPicture1, userAbstract.getPictureName());
        ivPicture2.setVisibility(View.VISIBLE);
        UserAbstract userAbstract2 = participants.get(1);
        userAbstract2.setProfilePictureIntoImageView(this, ivPicture2, userAbstract2.getPictureName());
        break;
      default:
        UserAbstract userAbstract0 = participants.get(0);
        userAbstract0.setProfilePictureIntoImageView(this, ivPicture1, userAbstract0.getPictureName());
        ivPicture2.setVisibility(View.VISIBLE);
        UserAbstract userAbstract1d = participants.get(1);
        userAbstract1d.setProfilePictureIntoImageView(this, ivPicture2, userAbstract1d.getPictureName());
        ivPicture3.setVisibility(View.VISIBLE);
        UserAbstract userAbstract2d = participants.get(2);
        userAbstract2d.setProfilePictureIntoImageView(this, ivPicture3, userAbstract2d.getPictureName());
        break;
    }
  }

  /**
   * A null participant is ignored. The "blockDialog" tag is the one onCreate looks up to give a
   * recreated dialog its delegate again.
   */
  private void showBlockAndReportDialog(UserAbstract participant) {
    if (participant != null) {
      BlockAndReportDialogFragment dialog = BlockAndReportDialogFragment.newInstance(participant, viewModel);
      dialog.setCancelable(false);
      dialog.show(getSupportFragmentManager(), "blockDialog");
    }
  }

  /**
   * The report screen replaces this chat, which finishes right after starting it.
   */
  private void showReportMemberActivity(UserAbstract participant) {
    GwActivityStarter.reportMemberActivity(this, participant);
    finish();
  }

  private void showBlockConfirmationActivity(UserAbstract participant) {
    GwActivityStarter.activityBlockConfirmation(this, participant);
    finish();
  }

  private void showImagesInFullView(GWMessage message, GWThread thread, Integer index) {
    startActivity(ImageFullViewActivity.showImageFullViewFromThread(this, message, thread, index));
  }

  private void showVideosInFullView(Pair<GwThreadItem, GWThread> item) {
    GWThread thread = item.second;
    GWMessage message = item.first.getMessage();
    // The video viewer gets the first attachment URL along with the whole message and the thread.
    startActivity(VideoFullViewActivity.showVideoFullViewFromThread(this, message.getAttachment().getUrls().get(0), message, thread));
  }

  private int getFirstVisibleItemPosition() {
    return linearLayoutManager.findFirstVisibleItemPosition();
  }

  /**
   * Zero hides the button and the count. A positive count shows any hidden view, and the label is
   * capped. For example, 42 shows "42" and 150 shows "99+".
   */
  private void onNewerMessageCountChanged(int newerMessageCount) {
    if (newerMessageCount == 0) {
      setViewVisibilityAnimated(btnNewMessage, false);
      setViewVisibilityAnimated(tvNewMessageCount, false);
      tvNewMessageCount.setVisibility(View.GONE);
      btnNewMessage.setVisibility(View.GONE);
    } else if (btnNewMessage.getVisibility() == View.GONE || tvNewMessageCount.getVisibility() == View.GONE) {
      setViewVisibilityAnimated(btnNewMessage, true);
      setViewVisibilityAnimated(tvNewMessageCount, true);
      tvNewMessageCount.setVisibility(View.VISIBLE);
      btnNewMessage.setVisibility(View.VISIBLE);
    }

    String newMessageCountText = String.valueOf(newerMessageCount);
    if (newerMessageCount > 99) {
      newMessageCountText = "99+";
    }

    tvNewMessageCount.setText(newMessageCountText);
    tvNewMessageCount.requestLayout();
  }

  /**
   * A negative position means the message is not in the adapter, and nothing scrolls. Otherwise
   * the smooth scroll is posted after a 500 ms delay.
   */
  private void scrollToMessage(Long parent) {
    int pos = adapter.getPositionForMessage(parent);
    if (pos >= 0) {
      recyclerView.postDelayed(new Runnable() {
        @Override
        public void run() {
          recyclerView.smoothScrollToPosition(pos);
        }
      }, 500);
    }
  }

  private void showDiscoverSearch(String hashtag) {
    GwActivityStarter.startHashtagPage(this, hashtag, Source.Messenger.INSTANCE);
  }

  /**
   * Bridges record-view gestures and AudioRecorderHelper. The recorder calls are posted to a
   * main-looper handler, while the visibility changes run directly in the callback.
   */
  private class VoiceChatListener implements OnRecordListener, AudioRecorderHelper.Delegate {
    private AudioRecorderHelper helper;
    private Handler uiHandler;

    public VoiceChatListener() {
      uiHandler = new Handler(Looper.getMainLooper());
      helper = new AudioRecorderHelper(ThreadMessengerActivity.this, this);
    }

    /**
     * The text input and buttons are hidden before recording starts, so the record view has the
     * input row to itself.
     */
    @Override
    public void onStart() {
      hideInputUi();
      uiHandler.post(() -> helper.startRecording());
    }

    @Override
    public void onCancel() {
      resetUiVisibility();
      uiHandler.post(() -> helper.cancel());
    }

    @Override
    public void onFinish(long recordTime) {
      resetUiVisibility();
      uiHandler.post(() -> helper.stopRecording());
    }

    /**
     * A press shorter than a second cancels the recording and shows the mic tooltip. It also
     * disables the record button for 1000 ms, so an immediate second short press cannot start
     * another recording.
     */
    @Override
    public void onLessThanSecond() {
      resetUiVisibility();
      showMicTooltip(recordButton);
      uiHandler.post(() -> helper.cancel());

      recordButton.setEnabled(false);
      uiHandler.postDelayed(() -> recordButton.setEnabled(true), 1000);
    }

    /**
     * Permission denial disables the button and stops it listening for record gestures. Nothing
     * here turns it back on.
     */
    @Override
    public void onAudioRecordingPermissionDenied() {
      recordButton.setEnabled(false);
      recordButton.setListenForRecord(false);
    }

    /**
     * A failed start is handled like a user cancel, which restores the input UI and cancels the
     * helper.
     */
    @Override
    public void onAudioStartFailed() {
      voiceChatListener.onCancel();
    }

    @Override
    public void onWriteExternalStoragePermissionDenied() {
      recordButton.setEnabled(false);
    }

    @Override
    public void onAudioRecordingException(Exception e) {
      handleErrors(e);
    }

    /**
     * The recorded file's Uri is handed to the view model for sending.
     */
    @Override
    public void onAudioRecordingFinished(Uri outputFile) {
      viewModel.inputs.onSendAudio(outputFile);
    }

    public void release() {
      helper.release();
      helper = null;
    }

    private void hideInputUi() {
      if (btnCamera.getVisibility() == View.VISIBLE) {
        btnCamera.setVisibility(View.GONE);
      }
      if (btnFile.getVisibility() == View.VISIBLE) {
        btnFile.setVisibility(View.GONE);
      }
      if (btnSend.getVisibility() == View.VISIBLE) {
        btnSend.setVisibility(View.GONE);
      }

      etInputMessage.setVisibility(View.INVISIBLE);
    }

    /**
     * Restores the same layout that typing produces: an empty field shows camera and file, and
     * text shows send.
     */
    private void resetUiVisibility() {
      if (etInputMessage.getText().toString().isEmpty()) {
        btnSend.setVisibility(View.GONE);
        btnCamera.setVisibility(View.VISIBLE);
        btnFile.setVisibility(View.VISIBLE);
      } else {
        btnSend.setVisibility(View.VISIBLE);
        btnCamera.setVisibility(View.GONE);
        btnFile.setVisibility(View.GONE);
      }
      etInputMessage.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Records the first visible adapter position each time it changes to a valid value, and ignores
   * NO_POSITION.
   */
  private class MessengerOnScrollListener extends RecyclerView.OnScrollListener {
    private int newMessageCount = 0;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);

      int firstVisibleItemPosition = getFirstVisibleItemPosition();

      if ((firstVisibleItemPosition != RecyclerView.NO_POSITION) && (newMessageCount != firstVisibleItemPosition)) {
        newMessageCount = firstVisibleItemPosition;
      }
    }
  }

  /**
   * Dispatches on the reply's title. Images and videos go to the view model, GIFs and other
   * replies open a reused bottom sheet, and audio plays its first URL. If a sheet is already
   * showing, it is dismissed and the call repeats, so the sheet is shown again with the new
   * reply's data.
   */
  private void processClickedReplyMessage(Reply replyMessage) {
    switch (replyMessage.getTitle()) {
      case "image":
      case "video":
        viewModel.onMessageVideoImageClick((replyMessage));
        break;
      case "gif":
        if (!replyImageDialog.isShowing()) {
          replyImageDialog.bindData(replyMessage);
          replyImageDialog.show();
        } else {
          replyImageDialog.dismiss();

          processClickedReplyMessage(replyMessage);
        }
        break;
      case "audio":
        // Audio replies are expected to carry a List of URLs, and only the first one is played.
        List<String> urls = (List<String>) replyMessage.getUrl();
        viewModel.onChannelAudioPlayClicked(urls.get(0));
        break;
      default:
        if (!replyMessageTextDialog.isShowing()) {
          replyMessageTextDialog.bindData(replyMessage, (deeplink) -> {
            ActivityExtensionKt.openDeepLink(this, deeplink, Source.Messenger.INSTANCE);

            return null;
          });
          replyMessageTextDialog.show();
        } else {
          replyMessageTextDialog.dismiss();

          processClickedReplyMessage(replyMessage);
        }
    }
  }
}
