/*
 * Shows one group channel's message feed and input bar, or a join or invite preview when the user
 * has not joined. The static intent builders put a channel, channel id, slug or message id into
 * extras. onCreate binds the views, then builds the typing, voice recording, list and input
 * wiring, then subscribes to the view model's Rx outputs and LiveData. User actions go to the view
 * model's inputs, and results come back as channel state, message lists, single-message updates
 * and dialogs. The fields channel and state are replaced on every channel state emission and read
 * by most handlers, so they stay null until the first emission.
 */
package org.solvoto.app.rx.domain.messenger.chat.activities;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.util.Linkify;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.giphy.sdk.core.models.Media;
import com.dravilor.appcompat.socialview.widget.SocialTextView;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.linkedin.android.spyglass.mentions.Mentionable;
import com.linkedin.android.spyglass.ui.MentionsEditText;
import com.segment.analytics.Properties;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Triple;

import org.solvoto.app.R;
import org.solvoto.app.clean.analytics.InboxScreen;
import org.solvoto.app.clean.analytics.TrackEvent;
import org.solvoto.app.clean.domain.model.MimeType;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.clean.presentation.feature.share.ShareBottomFragment;
import org.solvoto.app.clean.presentation.feature.share.model.SharedItem;
import org.solvoto.app.exception.socket.GwSocketCommandException;
import org.solvoto.app.extensions.ActivityExtensionKt;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.channels.GWChannelMessage;
import org.solvoto.app.model.entity.channels.GwChannelItem;
import org.solvoto.app.model.entity.channels.MapperKt;
import org.solvoto.app.model.entity.messenger.GwAttachment;
import org.solvoto.app.model.entity.messenger.GwTempAttachment;
import org.solvoto.app.model.entity.messenger.Reply;
import org.solvoto.app.model.entity.messenger.base.GWBaseMessage;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.commons.RecyclerViewPaginator;
import org.solvoto.app.rx.data.key.GwResultCode;
import org.solvoto.app.rx.domain.messenger.bottomSheet.MessengerFileBottomSheetFragment;
import org.solvoto.app.rx.domain.messenger.bottomSheet.MessengerPictureBottomSheetFragment;
import org.solvoto.app.rx.domain.messenger.channel.ChannelMessengerStateData;
import org.solvoto.app.rx.domain.messenger.chat.adapters.ChannelMessengerAdapter;
import org.solvoto.app.rx.domain.messenger.chat.viewmodels.ChannelMessengerViewModel;
import org.solvoto.app.rx.domain.messenger.chat.views.PinnedMessageBottomSheetDialog;
import org.solvoto.app.rx.domain.messenger.chat.views.ReplyImageBottomSheetDialog;
import org.solvoto.app.rx.domain.messenger.chat.views.ReplyMessageBottomSheetDialog;
import org.solvoto.app.rx.domain.messenger.common.adapter.HorizontalPictureUploadAdapter;
import org.solvoto.app.rx.domain.messenger.fullview.activities.ImageFullViewActivity;
import org.solvoto.app.rx.domain.messenger.fullview.activities.VideoFullViewActivity;
import org.solvoto.app.rx.domain.messenger.utils.AttachmentUtils;
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils;
import org.solvoto.app.rx.domain.messenger.utils.TypingManager;
import org.solvoto.app.rx.libs.helpers.MentionTagHelper;
import org.solvoto.app.rx.libs.mentions.Mentions;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.libs.tools.GwMessengerActivityStarter;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.metrics.constant.value.SegmentContext;
import org.solvoto.app.rx.metrics.segment.SegmentEventLogger;
import org.solvoto.app.rx.module.progress.LoaderModalDialogFragment;
import org.solvoto.app.rx.store.action.messenger.attachment.AttachmentDeleteAction;
import org.solvoto.app.rx.store.action.messenger.attachment.AttachmentDoneAction;
import org.solvoto.app.rx.store.state.state.AssetsState;
import org.solvoto.app.rx.tools.AlertUtils;
import org.solvoto.app.rx.tools.audio.AudioRecorderHelper;
import org.solvoto.app.rx.widget.layoutManager.GwPreCachingLayoutManager;
import org.solvoto.app.rx.widget.recordView.OnRecordListener;
import org.solvoto.app.rx.widget.recordView.RecordButton;
import org.solvoto.app.rx.widget.recordView.RecordView;
import org.solvoto.app.rx.widget.tooltip.GwTooltip;
import org.solvoto.app.tools.GWRouter;
import org.solvoto.app.tools.Profanity.ProfanityChecker;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.deeplink.DeepLinkUtils;
import org.solvoto.app.tools.realtime.data.ChannelUserTyping;
import org.solvoto.app.ui.domain.messenger.utils.MessageSwipeController;
import org.solvoto.app.ui.domain.messenger.utils.SwipeControllerActions;
import org.solvoto.app.ui.helper.ExpandableText;
import org.solvoto.app.utils.ClipboardUtils;
import org.solvoto.app.utils.GWDialog;
import org.solvoto.camera.models.VideoAssetsPayloads;

import timber.log.Timber;

/**
 * Ties the screen to its view model type and implements both bottom sheet delegates, so the file
 * and picture sheets call back into the camera, gallery, GIF and document pickers that this class
 * reaches through its base activity.
 */
@RequiresActivityViewModel(ChannelMessengerViewModel.class)
public class ChannelMessengerActivity extends BaseMessengerActivity<ChannelMessengerViewModel> implements
    MessengerFileBottomSheetFragment.Delegate,
    MessengerPictureBottomSheetFragment.Delegate {

  /**
   * Boolean extra read in onCreate. When it is true and the current user created the channel, an
   * empty feed shows the admin prompt instead of the member empty view.
   */
  public static final String INTENT_KEY_NEW_GROUP = "key:new_group";

  /**
   * Window for throttleFirst on the attach and send buttons. After one click, any further clicks
   * within 1000 ms are dropped, so a double tap sends a message only once.
   */
  private static final long INPUT_BUTTON_CLICK_THROTTLE_MS = 1000;
  /**
   * Typing events are emitted at most once per 500 ms window, and only while the input is
   * non-empty. Typing steadily for two seconds yields about four events.
   */
  private static final long TEXT_CHANGE_THROTTLE_MS = 500;
  private static final float AUDIO_VIEW_ALPHA_IDLE = 1f;
  private static final float AUDIO_VIEW_ALPHA_BUSY = 0.5f;

  @BindView(R.id.rv_cma) RecyclerView recyclerView;
  @BindView(R.id.et_cmai_message_field) MentionsEditText etInputMessage;
  @BindView(R.id.et_cmai_uploadingField) TextView mediaField;
  @BindView(R.id.liv_cmat_loaderPicture) View loaderMedia;

  @BindView(R.id.btn_cmai_sendMedia) View btnSendMedia;
  @BindView(R.id.btn_cmai_mic) RecordButton recordButton;
  @BindView(R.id.recordview_cmai) RecordView recordView;
  @BindView(R.id.btn_cmai_send) View btnSend;
  @BindView(R.id.btn_cmai_file) View btnFile;
  @BindView(R.id.btn_cma_new_message) Button btnNewMessage;
  @BindView(R.id.tv_cma_new_message_count) TextView tvNewMessageCount;

  @BindView(R.id.incl_cma_channel_preview) View containerPreview;
  @BindView(R.id.tv_cmap_preview_description) SocialTextView tvChannelDescription;
  @BindView(R.id.tv_cmap_preview_label) TextView tvPreviewText;
  @BindView(R.id.iv_cmap_preview_picture) ImageView ivChannelPicturePreview;
  @BindView(R.id.btn_cmap_cta1) Button btnJoin;
  @BindView(R.id.btn_cmap_cta2) Button btnDecline;
  @BindView(R.id.btn_join) Button btnJoinGroup;
  @BindView(R.id.btn_accept) Button btnAcceptInvite;
  @BindView(R.id.btn_decline) Button btnDeclineInvite;
  @BindView(R.id.fr_broadcast_mode) FrameLayout broadcastModeBottom;

  @BindView(R.id.tv_cmap_more) TextView tvExpandCollapse;

  @BindView(R.id.ll_cmat_typing_container) View llTypingContainer;
  @BindView(R.id.liv_cmat_loader) View loaderTyping;
  @BindView(R.id.incl_cma_input_layout) LinearLayout inputLayout;
  @BindView(R.id.cv_default_message_layout) CardView defaultMessageLayout;
  @BindView(R.id.tv_cmat_typing_name) TextView tvTyping;
  @BindView(R.id.ll_preview) LinearLayout llJoinChannel;
  @BindView(R.id.view_edit_preview) ConstraintLayout editPreviewLayout;
  @BindView(R.id.tv_edit_message_preview) TextView editMessagePreview;
  @BindView(R.id.rv_cma_picture) RecyclerView rvFiles;
  @BindView(R.id.fl_cma_pictures) View mediaContainer;
  @BindView(R.id.tv_default_message) TextView tvDefaultMessageBody;
  @BindView(R.id.tv_no_messages_description) TextView tvEmptyChannelDescription;
  @BindView(R.id.tv_no_messages_subtitle) TextView tvEmptyChannelSubTitle;
  @BindView(R.id.small_icon) ImageView smallIcon;
  @BindView(R.id.img_egg) ImageView imgEgg;

  @BindView(R.id.view_quoted_message) ConstraintLayout quotedMessageView;
  @BindView(R.id.img_multimedia_thumb) ImageView quotedMsgThumb;
  @BindView(R.id.tv_qt_sender_name) TextView quotedMessageSender;
  @BindView(R.id.tv_qt_text_post) TextView quotedMessagePost;

  @BindView(R.id.ll_filter_menu)
  LinearLayout llFilterMenu;
  @BindView(R.id.tv_filter_chosen)
  TextView tvFilterChosen;
  @BindView(R.id.tv_filter_choice_1)
  TextView filterChoice1;
  @BindView(R.id.fl_choice_1)
  FrameLayout flChoice1;
  @BindView(R.id.tv_filter_choice_2)
  TextView filterChoice2;
  @BindView(R.id.fl_choice_2)
  FrameLayout flChoice2;
  @BindView(R.id.tv_filter_choice_3)
  TextView filterChoice3;
  @BindView(R.id.fl_choice_3)
  FrameLayout flChoice3;
  @BindView(R.id.fl_filter_view)
  FrameLayout filterView;
  @BindView(R.id.fl_member_no_messages)
  RelativeLayout flMemberNoMessages;
  @BindView(R.id.iv_close_filter_menu)
  ImageView ivCloseMenu;

  @BindString(R.string.edit) String menuEditString;
  @BindString(R.string.highlight_message) String menuHighlightString;
  @BindString(R.string.unhighlight_message) String menuUnhighlightString;
  @BindString(R.string.delete) String menuDeleteString;
  @BindString(R.string.msg_channel_message_reported) String messageReportedString;
  @BindString(R.string.channels_already_reported) String messageAlreadyReportedString;
  @BindString(R.string.chat_single_user_typing) String singleUserTypingString;
  @BindString(R.string.chat_two_users_typing) String twoUserTypingString;
  @BindString(R.string.messenger_typing_several) String multipleUserTypingString;
  @BindString(R.string.channel_user_correctly_promoted) String successfullyPromotedString;
  @BindString(R.string.channel_user_correctly_demoted) String successfullyDemotedString;
  @BindString(R.string.channels_removed_message) String selfRemovedString;
  @BindString(R.string.channels_banned_message) String selfBannedString;
  @BindString(R.string.channels_maximum_count) String maxChannelsString;
  @BindString(R.string.channels_preview_text) String channelPreviewString;

  @BindString(R.string.channels_message_edited) String editedString;
  /**
   * Bound to the same resource as editedString. updatedMessageLiveData appends it to edited
   * message bodies, and editMessage strips it again before the body is put back into the input.
   */
  @BindString(R.string.channels_message_edited) String editedSuffix;
  @BindString(R.string.channels_join_request) String requestString;
  @BindString(R.string.channels_join_request_cancel) String requestCancelString;
  @BindString(R.string.accept) String requestAcceptString;
  @BindString(R.string.channels_join) String joinChannelString;
  @BindString(R.string.channels_members) String channelsMembersString;
  @BindString(R.string.channels_member_single) String channelsMemberSingleString;

  @BindView(R.id.share) ImageView share;
  @BindView(R.id.tv_cmat_title) TextView tvChannelName;
  @BindView(R.id.btn_cmat_settings) ImageButton btnSettings;
  @BindView(R.id.ic_favorited) ImageView icFavorited;
  @BindView(R.id.iv_cmat_picture) ImageView ivChannelPicture;
  @BindView(R.id.fl_header_advisory) FrameLayout flAdvisoryHeader;
  @BindView(R.id.fl_header_advisory_muted) FrameLayout getFlAdvisoryHeaderRead;

  /**
   * Created once in onCreate. Because it cannot be cancelled, the user must either confirm, which
   * clears the channel's pinned message, or press cancel.
   */
  AlertDialog unpinMessageConfirmation;

  PinnedMessageBottomSheetDialog dialog;
  ReplyImageBottomSheetDialog replyImageDialog;
  ReplyMessageBottomSheetDialog replyMessageTextDialog;

  /**
   * Marker for ints that hold one of the TYPE_ constants below. Its retention is SOURCE, so it has
   * no effect at runtime.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface ButtonJoinType {
  }

  public static final int TYPE_JOIN = 0;
  public static final int TYPE_REQUEST = 1;
  public static final int TYPE_CANCEL_REQUEST = 2;
  public static final int TYPE_INVITE = 3;

  private LoaderModalDialogFragment loaderDialog;
  private boolean isNewGroup = false;
  private ChannelMessengerAdapter adapter;
  private GwPreCachingLayoutManager linearLayoutManager;
  private RecyclerViewPaginator rvPaginator;
  /**
   * Starts at TYPE_JOIN.
   */
  private @ButtonJoinType int requestType = TYPE_JOIN;
  private GWChannel channel;
  private boolean isEditMode = false;
  /**
   * Set only in editMessage. It is non-null exactly when isEditMode is true, and onSendClick's
   * edit path depends on that.
   */
  private GWChannelMessage messageBeingEdited;
  /**
   * Mirrors the reply LiveData through showQuotedMessage. It is read when sending text, GIFs and
   * audio, to pick the reply target.
   */
  private GWChannelMessage currentQuotedMessage;
  private ChannelMessengerStateData state;
  private HorizontalPictureUploadAdapter pictureAdapter;
  /**
   * Subscribed with take(1) in bindToViewModel, so only the first channel pushed through can open
   * the community guideline, and only if that channel has no last-seen value.
   */
  private PublishSubject<GWChannel> showCommunityGuideline = PublishSubject.create();
  private Mentions mentions;

  private GwTooltip growGroupTooltip;
  /**
   * Emits when the input becomes exactly "#". setUpView turns each emission into a hashtag
   * recommendation request.
   */
  private PublishSubject<Boolean> getInterests = PublishSubject.create();
  private Handler countdownHandler = new Handler();

  /**
   * Empty-feed texts for each sort mode. The first three are loaded in onCreate. The highlighted
   * subtitle depends on the user's role and is picked in bindChannelState before setSortBy can use
   * it.
   */
  String defaultEmptyString = "";
  String emptyStringTrending = "";
  String emptyStringHighlighted = "";
  String emptyStringHighlightedSub = "";

  /**
   * Opens the screen with a full channel object already in the extras.
   */
  public static Intent newInstance(final Context context, final GWChannel channel, String source) {
    final Intent intent = new Intent(context, ChannelMessengerActivity.class);
    intent.putExtra("org.solvoto.channel.data", channel);
    intent.putExtra("org.solvoto.intent.activity.source", source);
    return intent;
  }

  /**
   * Delegates to the id-based builder with no message to scroll to.
   */
  public static Intent newInstance(final Context context, final long idChannel, String source) {
    return newInstance(context, idChannel, null, source);
  }

  /**
   * Opens by channel id. The message id extra is added only when it is non-null, so a missing
   * extra means no scroll target. The intent is always flagged as coming from a notification.
   */
  public static Intent newInstance(final Context context, final long idChannel, Long idMessage, String source) {
    final Intent intent = new Intent(context, ChannelMessengerActivity.class);
    intent.putExtra("org.solvoto.channel.id", idChannel);
    intent.putExtra("org.solvoto.intent.activity.source", source);
    if (idMessage != null) {
      intent.putExtra("org.solvoto.channel.msg_id", idMessage);
    }
    intent.putExtra("FROM_NOTIFICATION", true);
    return intent;
  }

  /**
   * The challenge slug is read into viewModel.challengeName in onCreate and is sent with every
   * screen tracking event.
   */
  public static Intent newInstance(final Context context, final String slug, final String challengeSlug, String source) {
    final Intent intent = new Intent(context, ChannelMessengerActivity.class);
    intent.putExtra("org.solvoto.channel.slug", slug);
    intent.putExtra("org.solvoto.challenge", challengeSlug);
    intent.putExtra("org.solvoto.intent.activity.source", source);
    return intent;
  }

  /**
   * The join flag is read once by checkIfHasToJoin. It joins the channel automatically the first
   * time state arrives, if the user is not yet a member.
   */
  public static Intent newInstance(final Context context,
      final String slug, String source, boolean hasToJoin) {
    final Intent intent = new Intent(context, ChannelMessengerActivity.class);
    intent.putExtra("org.solvoto.channel.slug", slug);
    intent.putExtra("org.solvoto.intent.activity.source", source);
    intent.putExtra("org.solvoto.intent.activity.channel_has_to_join", hasToJoin);
    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isNewGroup = getIntent().getBooleanExtra(INTENT_KEY_NEW_GROUP, false);
    // Set before any subscription exists, so the first trackScreen call from checkIfHasToJoin
    // already carries the challenge name.
    viewModel.challengeName = getIntent().getStringExtra("org.solvoto.challenge");
    setContentView(R.layout.activity_channel_messenger);
    // Must run before anything below touches a bound view or string, including the setUp calls and
    // the filter strings.
    ButterKnife.bind(this);
    defaultEmptyString = getString(R.string.member_no_messages_desc);
    emptyStringTrending = getString(R.string.member_no_messages_trending_desc);
    emptyStringHighlighted = getString(R.string.member_no_messages_highlight_desc);
    filterCreated = getString(R.string.filter_message_created);
    filterScore = getString(R.string.filter_message_score);
    filterPinned = getString(R.string.filter_message_pinned);
    this.replyImageDialog = new ReplyImageBottomSheetDialog(this);
    this.replyMessageTextDialog = new ReplyMessageBottomSheetDialog(this, hashtag -> {
      viewModel.onHashtagClicked(hashtag);
      return null;
    });
    // Runs before bindToViewModel because the typingManager::startTimer method reference is
    // evaluated when the subscription is made. A null typingManager would throw at that point.
    setUpTyping();
    setUpRecordingUi();
    setUpView();
    bindToViewModel();

    // Wraps the input for mention and hashtag suggestions, backed by the view model inputs.
    // bindChannelData later sets its content id, and the hashtag stream in setUpView calls
    // defaultHashtag on it. Both run from observeOn(mainThread) callbacks, which are posted to run
    // after onCreate returns.
    mentions = new Mentions(this, etInputMessage,
        null, -1,
        viewModel.inputs,
        viewModel.connectedEnvironment, "channel_message",
        null, false);

    // Built once here and shown when needed. Confirming calls setPinnedMessage with null for the
    // current channel, which unpins it.
    unpinMessageConfirmation = new AlertDialog.Builder(this)
        .setMessage(getString(R.string.unpin_confirmation_message))
        .setCancelable(false)
        .setPositiveButton(R.string.unpin, (dialogInterface, i) -> {
          dialogInterface.dismiss();
          viewModel.setPinnedMessage(null, channel);
        })
        .setNegativeButton(R.string.cancel, (dialogInterface, i) -> dialogInterface.dismiss())
        .create();

    // The initial filter is the newest-first ordering. Index 0 of filterMenuChoices always holds
    // the label now shown as chosen, and showFilterMenu depends on that.
    tvFilterChosen.setText(filterCreated);
    filterMenuChoices.add(filterCreated);
    filterMenuChoices.add(filterScore);
    filterMenuChoices.add(filterPinned);
    filterView.setOnClickListener(view -> {
      showFilterMenu();
    });

    ivCloseMenu.setOnClickListener(view -> {
      llFilterMenu.setVisibility(View.GONE);
    });
  }

  /**
   * Fills the three slots from filterMenuChoices. Slot 1 is the current choice, so tapping it only
   * closes the menu. Tapping slot 2 or 3 applies that sort and swaps it to index 0. Example:
   * [created, score, pinned], tap slot 3, and the list becomes [pinned, score, created].
   */
  private void showFilterMenu() {
    llFilterMenu.setVisibility(View.VISIBLE);

    filterChoice1.setText(filterMenuChoices.get(0));
    flChoice1.setOnClickListener(view -> {
      llFilterMenu.setVisibility(View.GONE);
    });

    filterChoice2.setText(filterMenuChoices.get(1));
    flChoice2.setOnClickListener(view -> {
      setSortBy(filterMenuChoices.get(1));
      tvFilterChosen.setText(filterMenuChoices.get(1));
      llFilterMenu.setVisibility(View.GONE);
      // The swap moves the newly chosen label to index 0 and the old choice into its slot, which
      // keeps the index 0 invariant.
      Collections.swap(filterMenuChoices, 1, 0);
    });

    filterChoice3.setText(filterMenuChoices.get(2));
    flChoice3.setOnClickListener(view -> {
      setSortBy(filterMenuChoices.get(2));
      tvFilterChosen.setText(filterMenuChoices.get(2));
      llFilterMenu.setVisibility(View.GONE);
      Collections.swap(filterMenuChoices, 2, 0);
    });
  }

  String filterCreated;
  String filterScore;
  String filterPinned;
  ArrayList<String> filterMenuChoices = new ArrayList<>();

  /**
   * Maps a menu label to the sort key, the empty-feed texts and the tracking name. A label that
   * matches none of the three leaves the sort unchanged but still refreshes the feed.
   */
  private void setSortBy(String filterName) {
    if (filterName.equals(filterCreated)) {
      viewModel.setSortBy("created");
      tvEmptyChannelDescription.setText(defaultEmptyString);
      tvEmptyChannelSubTitle.setText("");
      trackScreen("newest");
    } else if (filterName.equals(filterScore)) {
      viewModel.setSortBy("score");
      tvEmptyChannelDescription.setText(emptyStringTrending);
      tvEmptyChannelSubTitle.setText("");
      trackScreen("best");
    } else if (filterName.equals(filterPinned)) {
      viewModel.setSortBy("pinned");
      tvEmptyChannelDescription.setText(emptyStringHighlighted);
      tvEmptyChannelSubTitle.setText(emptyStringHighlightedSub);
      trackScreen("starred");
    }
    // Refetches with the new sort key.
    viewModel.refreshFeed();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A child screen can return this result code to close the messenger behind it.
    if (resultCode == GwResultCode.DESTROY_MESSENGER) {
      finish();
    }
  }

  @Override protected void onPause() {
    super.onPause();
    viewModel.inputs.onActivityPause();
  }

  /**
   * Tells the view model first, then flushes pending uploads with a done action. The record
   * listener is detached before the helper is released, so a late gesture cannot reach a released
   * recorder.
   */
  @Override protected void onDestroy() {
    viewModel.inputs.onActivityFinished();
    store.dispatchUploadAction(new AttachmentDoneAction(true));
    rvPaginator = null;
    expandableText = null;
    recordView.setOnRecordListener(null);
    voiceChatListener.release();
    voiceChatListener = null;
    super.onDestroy();
  }

  /**
   * In edit mode, back only leaves edit mode. A second press clears uploads and closes the screen.
   */
  @Override public void onBackPressed() {
    if (isEditMode) {
      editMessage(null);
    } else {
      store.dispatchUploadAction(new AttachmentDoneAction(true));
      super.onBackPressed();
    }
  }

  @OnClick(R.id.view_edit_preview) public void exitEditMode() {
    editMessage(null);
  }

  /**
   * isInvited is a Boolean that stays null until the first channel state arrives, and it is passed
   * to the settings screen as it is.
   */
  @OnClick({ R.id.btn_cmat_settings, R.id.tv_cmat_title }) public void onSettingClickedFromMenu() {
    GwMessengerActivityStarter.activityChannelSetting(this, this.channel, null, "menu", isInvited);
  }

  @OnClick(R.id.fl_title) public void onSettingClickedFromTitle() {
    GwMessengerActivityStarter.activityChannelSetting(this, this.channel, null, "title_bar", isInvited);
  }

  @OnClick(R.id.btn_cmat_back) public void onBackPressed(View view) {
    onBackPressed();
  }

  private Boolean isInvited;

  /**
   * Sends new text or saves an edit. The edit path reuses messageBeingEdited. The send path
   * censors the text, attaches any uploaded files and sets the reply target. Both then scroll to
   * the top.
   */
  public void onSendClick() {
    final String text = etInputMessage.getText().toString().trim();

    if (isEditMode) {
      // Compares the trimmed input with the stored body, so the body is overwritten only when the
      // text has changed.
      if (!text.equals(messageBeingEdited.getBody())) {
        messageBeingEdited.setBody(text);
      }

      // withLatestFrom drops the message if the upload state stream has no value yet when this is
      // subscribed, because RxJava pairs source items only with a value that was already emitted.
      Observable.just(this.messageBeingEdited)
          .subscribeOn(Schedulers.io())
          .withLatestFrom(store.uploadState().uploadingData(), Pair::create)
          .map(tuple -> {
            final GWChannelMessage message = tuple.first;
            final Pair<Boolean, Collection<GwTempAttachment>> data = tuple.second;
            // Runs on the io thread and mutates the message in place. It adds an attachment only
            // when uploaded files exist.
            setUpMessage(data, message);
            return message;
          })
          .doOnNext((message) -> viewModel.inputs.onMessageEdited(message))
          .compose(bindToLifecycle())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(message -> {
            // Back on the main thread, after a successful edit: clears pending uploads, leaves
            // edit mode and hides the quote bar.
            store.dispatchUploadAction(new AttachmentDoneAction(true));
            this.editMessage(null);
            this.quotedMessageView.setVisibility(View.GONE);
          }, this::handleErrors);
    } else {

      Observable.just(text)
          .subscribeOn(Schedulers.io())
          .flatMap(c -> ProfanityChecker.censor(getBaseContext(), c))
          .withLatestFrom(store.uploadState().uploadingData(), Pair::create)
          .filter(s -> {
            // Drops the send when the censored text is empty and no files are uploaded. Text alone
            // or files alone are each enough to send.
            return !s.first.isEmpty() || s.second.second.size() > 0;
          }).map(tuple -> {
        final String message = tuple.first;
        final Pair<Boolean, Collection<GwTempAttachment>> data = tuple.second;
        final GWChannelMessage aux = new GWChannelMessage();
        aux.setBody(message);
        setUpMessage(data, aux);
        return aux;
      }).doOnNext(message -> {
        // Replies are kept one level deep. Quoting message 42, which itself replies to message 7,
        // sets reply_to_id to 7. Quoting a top-level message 42 sets it to 42.
        if (currentQuotedMessage != null) {
          if (currentQuotedMessage.getReply_to_id() != null) {
            message.setReply_to_id(currentQuotedMessage.getReply_to_id());
          } else {
            message.setReply_to_id(currentQuotedMessage.get_id());
          }
        }
        viewModel.inputs.onSendMessage(message);
      })
          .observeOn(AndroidSchedulers.mainThread())
          .compose(bindToLifecycle())
          .subscribe(message -> {
            store.dispatchUploadAction(new AttachmentDoneAction(true));
          }, this::handleErrors);
    }
    // Runs straight after subscribing, before the send completes. It scrolls to position 0, which
    // is where temp messages are inserted.
    this.onNewMessageClick();
  }

  /**
   * Builds one attachment from all uploaded files, deriving its type, URLs and title from copies
   * of the collection. With no uploads, the message is left without an attachment.
   */
  private void setUpMessage(Pair<Boolean, Collection<GwTempAttachment>> data,
      GWChannelMessage message) {
    if (data.second.size() > 0) {
      final GwAttachment attachment = new GwAttachment();

      attachment.setType(AttachmentUtils.getMessageType(new ArrayList<>(data.second)));
      attachment.setUrls(AttachmentUtils.getMessageLinks(new ArrayList<>(data.second)));
      attachment.setTitle(AttachmentUtils.getTitle(new ArrayList<>(data.second)));
      message.setAttachment(attachment);
    }
  }

  @OnClick({ R.id.tv_cma_new_message, R.id.btn_cma_new_message })
  public void onNewMessageClick() {
    // Scrolls to position 0. The layout manager is vertical and not reversed, and new items are
    // inserted at the head.
    linearLayoutManager.smoothScrollToPosition(recyclerView, null, 0);
  }

  @OnClick({ R.id.btn_cmap_cta1, R.id.btn_join })
  public void onPreviewJoinClick() {
    // Uses the most recent state from the channel state stream.
    this.viewModel.joinPublicChannel(state);
  }

  @OnClick(R.id.btn_cmap_cta2)
  public void onPreviewDeclineClick() {
    // The click lambda is built before the dialog exists, so it reads the dialog through this
    // holder, which is filled right after create.
    AtomicReference<AlertDialog> dialog = new AtomicReference<>();
    AlertDialog alertDialog = GWDialog.INSTANCE.create(this, "", getResources().getString(R.string.ignore_invitation),
        getResources().getString(R.string.yes), getResources().getString(R.string.no), view -> {
          dialog.get().dismiss();

          viewModel.declineChannelInvite(this.state);
        });

    dialog.set(alertDialog);
    alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    alertDialog.show();
  }

  @OnClick(R.id.btn_grow_group)
  public void onGrowGroupClicked() {
    viewModel.inputs.onGrowGroupClicked();
  }

  @OnClick(R.id.btn_close_banner)
  public void onCloseBannerClicked() {
    viewModel.inputs.onCloseBannerClicked();
  }

  /**
   * Toggles the star from the current user's participant entry. A user with no participant entry
   * is treated as not starred and gets a set call.
   */
  @OnClick(R.id.share)
  public void onStarClicked() {
    if(channel.getChannelParticipant(Injector.getUserId()) != null
        && channel.getChannelParticipant(Injector.getUserId()).isStarred()) {
      viewModel.unsetChannelAsFavorite(channel);
    } else {
      viewModel.setChannelAsFavorite(channel);
    }

  }

  /**
   * Sends the picked GIF's original URL as a gif attachment. It flattens the reply target the same
   * way onSendClick does, then clears the input.
   */
  @Override protected void onGiphySelected(Media item) {
    final GwAttachment attachment = new GwAttachment();
    attachment.setType("gif");
    attachment.setUrls(Collections.singletonList(item.getImages().getOriginal().getGifUrl()));

    if (currentQuotedMessage != null) {
      final Long replyMessageId = currentQuotedMessage.get_id();
      // If the quoted message is itself a reply, its parent id is used. Otherwise its own id is
      // used.
      final Long originalMessageID = (currentQuotedMessage.getReply_to_id() != null) ? currentQuotedMessage.getReply_to_id() : replyMessageId;
      final Reply reply = new Reply(originalMessageID);
      attachment.setReply(reply);
    }

    viewModel.inputs.onSendAttachment(attachment);
    etInputMessage.setText("");
  }

  @Override protected SegmentContext.SegmentContextCameraAccess getCameraSegmentContext() {
    return SegmentContext.SegmentContextCameraAccess.channel;
  }

  @Override public void onCameraClick(VideoAssetsPayloads videoAssetsPayloads) {
    showCamera(videoAssetsPayloads);
  }

  @Override public void onGalleryCLick() {
    showGallery();
  }

  @Override public void onGifClick() {
    showGiphyFragment();
  }

  @Override public void onAddDocumentClick() {
    showPdfDocumentPicker();
  }

  @Override public void showLoader(boolean show) {
    super.showLoader(show);
  }

  @Override public void onCameraClickForPicture(VideoAssetsPayloads videoAssetsPayloads) {
    showCameraWithPictureOnly(videoAssetsPayloads);
  }

  @Override public void onGalleryCLickForPicture() {
    showGalleryForPictures();
  }

  /**
   * Clearing the LiveData reaches showQuotedMessage with null, which hides the quote bar and drops
   * the reply target.
   */
  @OnClick(R.id.tv_qt_delete)
  public void onDeleteQuotedMessage() {
    this.viewModel.getReplyToMessageLiveData().setValue(null);
  }

  /**
   * Records the first visible adapter position whenever the list scrolls and the position is
   * valid.
   */
  private class MessengerOnScrollListener extends RecyclerView.OnScrollListener {

    private int newMessageCount = 0;

    @Override public void onScrolled(final RecyclerView rv, final int dx, final int dy) {
      super.onScrolled(rv, dx, dy);
      final int visiblePos = getFirstVisibleItemPosition();
      if (visiblePos != RecyclerView.NO_POSITION && newMessageCount != visiblePos) {
        newMessageCount = visiblePos;
      }
    }
  }

  private int getFirstVisibleItemPosition() {
    return linearLayoutManager.findFirstVisibleItemPosition();
  }

  private void setUpTyping() {
    // Each change in the typing manager's map is passed to bindTyping, which redraws the typing
    // line.
    typingManager = new TypingManager();
    typingManager.setDelegate(this::bindTyping);
  }

  private VoiceChatListener voiceChatListener;

  private void setUpRecordingUi() {
    // Links the mic button to the record view. Sound is turned off, and one listener instance
    // handles the gestures and the recorder callbacks.
    recordButton.setRecordView(recordView);
    recordView.setSoundEnabled(false);
    voiceChatListener = new VoiceChatListener();
    recordView.setOnRecordListener(voiceChatListener);
  }

  /**
   * Bridges record view gestures and recorder callbacks. Gesture handlers update the input UI at
   * once and post the recorder call to the main looper. Recorder callbacks disable the button on
   * denied permissions or send the finished file.
   */
  private class VoiceChatListener implements OnRecordListener, AudioRecorderHelper.Delegate {

    private AudioRecorderHelper helper = new AudioRecorderHelper(ChannelMessengerActivity.this, this);
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    // region OnRecorderListener

    @Override public void onStart() {
      hideInputUi();
      // Posting runs the recorder call after the current gesture handling finishes, on the main
      // looper.
      uiHandler.post(() -> helper.startRecording());
    }

    @Override public void onCancel() {
      resetUiVisibility();
      uiHandler.post(() -> helper.cancel());
    }

    @Override public void onFinish(final long recordTime) {
      resetUiVisibility();
      uiHandler.post(() -> helper.stopRecording());
    }

    /**
     * A press under one second cancels the recording and shows the mic tooltip. It also disables
     * the button for 1000 ms so an immediate retry is ignored.
     */
    @Override public void onLessThanSecond() {
      resetUiVisibility();
      showMicTooltip(recordButton);
      uiHandler.post(() -> helper.cancel());
      recordButton.setEnabled(false);
      uiHandler.postDelayed(() -> recordButton.setEnabled(true), 1000);
    }

    // endregion

    // region AudioRecorderHelper Listener

    @Override public void onAudioRecordingPermissionDenied() {
      // Without the audio permission, the button is disabled and also stops listening for presses.
      recordButton.setEnabled(false);
      recordButton.setListenForRecord(false);
    }

    @Override public void onAudioStartFailed() {
      // A failed start is handled like a user cancel, through the outer voiceChatListener field,
      // which holds this same instance.
      voiceChatListener.onCancel();
    }

    @Override public void onWriteExternalStoragePermissionDenied() {
      recordButton.setEnabled(false);
    }

    @Override public void onAudioRecordingException(final Exception exception) {
      handleErrors(exception);
    }

    /**
     * The recorded file is prepared for upload with the current quote as its reply target, then
     * sent.
     */
    @Override public void onAudioRecordingFinished(final Uri outputFile) {
      viewModel.inputs.onSendAudio(
          viewModel.prepareAudioFileUpload(outputFile, currentQuotedMessage));
    }

    // endregion

    public void release() {
      // Releases the recorder and drops the reference. onDestroy calls this only after detaching
      // the listener.
      helper.release();
      helper = null;
    }

    /**
     * Hides the attach and send buttons while recording. The input is made INVISIBLE rather than
     * GONE, so it keeps its space in the layout.
     */
    private void hideInputUi() {
      if (btnFile.getVisibility() == View.VISIBLE) {
        btnFile.setVisibility(View.GONE);
      }
      if (btnSend.getVisibility() == View.VISIBLE) {
        btnSend.setVisibility(View.GONE);
      }
      etInputMessage.setVisibility(View.INVISIBLE);
    }

    private void resetUiVisibility() {
      // The send button returns only when the input holds text. The attach button and the input
      // always return.
      if (etInputMessage.getText().toString().isEmpty()) {
        btnSend.setVisibility(View.GONE);
      } else {
        btnSend.setVisibility(View.VISIBLE);
      }
      btnFile.setVisibility(View.VISIBLE);
      etInputMessage.setVisibility(View.VISIBLE);
    }
  }

  private void setUpView() {

    // The share icon opens the share sheet once the channel has loaded. Before that, taps do
    // nothing.
    share.setVisibility(View.VISIBLE);

    share.setOnClickListener(v -> {
      if (channel != null) {
        ShareBottomFragment shareBottomFragment = new ShareBottomFragment(new SharedItem.Channel(channel));
        shareBottomFragment.show(getSupportFragmentManager(), null);
      }
    });

    // Vertical and not reversed, so position 0 is the first row on screen.
    linearLayoutManager = new GwPreCachingLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    recyclerView.setLayoutManager(linearLayoutManager);
    adapter = new ChannelMessengerAdapter(viewModel.inputs);
    recyclerView.setAdapter(adapter);
    recyclerView.addOnScrollListener(new MessengerOnScrollListener());

    // Swiping a message posts it to the reply LiveData, which shows it in the quote bar. The cast
    // assumes every swiped item is a channel message.
    MessageSwipeController controller = new MessageSwipeController(this, new SwipeControllerActions() {
      @Override public void showReplyUI(GWBaseMessage message) {
        viewModel.getReplyToMessageLiveData().postValue((GWChannelMessage) message);
      }
    });

    ItemTouchHelper itemTouchhelper = new ItemTouchHelper(controller);
    itemTouchhelper.attachToRecyclerView(recyclerView);

    pictureAdapter = new HorizontalPictureUploadAdapter(viewModel.inputs);
    // Stable ids let the thumbnail list keep items stable across data updates.
    pictureAdapter.setHasStableIds(true);
    rvFiles.setAdapter(pictureAdapter);

    // Asks the view model for more messages when the list reaches its end.
    rvPaginator = new RecyclerViewPaginator(recyclerView, viewModel.inputs::onMessageListEndReached, true);
    RxTextView.textChanges(etInputMessage)
        .filter(s -> s.length() > 0)
        .throttleFirst(TEXT_CHANGE_THROTTLE_MS, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .subscribe(s -> viewModel.inputs.onUserTypingEvent(), e -> {
        });

    // Switches between mic and send only while no files are uploading. When uploads exist,
    // switchMediaContainerVisibility controls those buttons instead.
    RxTextView.textChanges(etInputMessage)
        .withLatestFrom(viewModel.outputs.uploadingFiles(), Pair::new)
        .filter(pair -> pair.second.size() == 0)
        .observeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .subscribe(pair -> {
          switchInputVisibility(pair.first, recordButton, btnSend, null, btnFile);
        }, e -> {
        });

    // throttle button clicks to ignore double clicks
    RxView.clicks(btnFile)
        .throttleFirst(INPUT_BUTTON_CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .subscribe(s -> {
          showAttachmentBottomSheetDialog(true);
        }, e -> {
        });

    RxView.clicks(btnSend)
        .throttleFirst(INPUT_BUTTON_CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .subscribe(s -> {
          onSendClick();
        });

    // Each "#" request fetches a recommended hashtag and hands it to the mention helper as the
    // default suggestion.
    getInterests.subscribeOn(Schedulers.io())
        .flatMap((b)-> viewModel.outputs.recommentHashtag())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(hashtag -> mentions.defaultHashtag(hashtag))
        .subscribe();

    etInputMessage.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Re-colours mentions and hashtags on every edit so their spans follow the text.
        MentionTagHelper.recolorize(etInputMessage, false);
        // Fires only when the whole input is exactly "#". Typing "#" after other text does not
        // fire.
        if(s.length() == 1 && s.toString().equals("#")) {
          getInterests.onNext(true);
        }
      }
      @Override
      public void afterTextChanged(Editable s) {}
    });

    etInputMessage.addMentionWatcher(new MentionsEditText.MentionWatcher() {
      @Override
      public void onMentionAdded(Mentionable mentionable, String tag, int tagStart, int tagEnd) {
        // Only user mentions are styled here, and any other mentionable type is ignored. Each user
        // is added to mentionedUsers, which keeps growing for the life of the screen.
        if (mentionable instanceof UserAbstract) {
          SpannableString spannableString = new SpannableString(tag);
          UserAbstract userAbstract = (UserAbstract) mentionable;
          userAbstract.getDisplayName();
          mentionedUsers.add(userAbstract);

          for (UserAbstract mentionedUser: mentionedUsers) {
            addMentionSpanWithoutCallback(spannableString, tag, mentionedUser, 0,
                    R.color.solvoto_neutral_black);
          }
          // Replaces the whole input with the tag, which has every mentioned user's name coloured
          // where it occurs in the tag. The cursor is then placed at the end of the tag.
          etInputMessage.setText(spannableString);
          etInputMessage.setSelection(tag.length());
        }
      }

      @Override
      public void onMentionDeleted(Mentionable mentionable, String tag, int tagStart, int tagEnd) {

      }

      @Override
      public void onMentionPartiallyDeleted(Mentionable mentionable, String tag, int tagStart, int tagEnd) {

      }
    });
  }

  List<UserAbstract> mentionedUsers = new ArrayList<>();

  /**
   * Colours and bolds every occurrence of the user's display name at or after searchStart,
   * recursing once per occurrence. A user with an empty name is skipped.
   */
  private static void addMentionSpanWithoutCallback(
          final Spannable spannable,
          final String text,
          final UserAbstract user,
          final int searchStart,
          final int color) {
    final Context context = Injector.getAppComponent().appContext();

    if (TextUtils.isEmpty(user.getDisplayName())) {
      return;
    }
    final int mentionStart = text.indexOf(user.getDisplayName(), searchStart);
    final int mentionEnd = mentionStart + user.getDisplayName().length();
    // Only mentionStart can be negative here. When indexOf finds nothing it returns -1, which
    // makes mentionEnd -1 plus the name length, so nothing is styled.
    if (mentionEnd > -1 && mentionStart > -1) {
      final Typeface font = ResourcesCompat.getFont(context, R.font.proxima_nova_bold);
      // The clickable span's click handler does nothing. It is used only to draw the bold font,
      // the colour and no underline. The foreground span sets the same colour.
      spannable.setSpan(new ClickableSpan() {
        @Override
        public void updateDrawState(TextPaint ds) {
          ds.setColor(context.getResources().getColor(color));
          ds.setTypeface(font);
          ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
        }
      }, mentionStart, mentionEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

      spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(color)), mentionStart, mentionEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

      // Searches again from one past the match. Example: in "Ann and Ann" with name "Ann", the
      // first match is at 0 to 3, the search restarts at 4 and finds 8, and 8 is greater than 0,
      // so it recurses.
      final int nextMentionStart = text.indexOf(user.getDisplayName(), mentionEnd + 1);
      if (nextMentionStart > searchStart) {
        addMentionSpanWithoutCallback(spannable, text, user, nextMentionStart, color);
      }
    }
  }

  private TypingManager typingManager;

  private ExpandableText expandableText;

  private void bindToViewModel() {
    // Any generic error that has a message is shown as a snackbar with that text.
    viewModel.genericErrors()
        .filter(e -> e.getMessage() != null)
        .map(e -> e.getMessage())
        .map(this::displaySnackbar)
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(snackbar -> snackbar.show());

    // Socket command errors also get a generic connection snackbar. One that carries a message
    // therefore shows two snackbars.
    viewModel.genericErrors()
        .filter(e -> e instanceof GwSocketCommandException)
        .map(e -> getString(R.string.error_generic_check_internet))
        .map(this::displaySnackbar)
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(snackbar -> snackbar.show());

    viewModel.errorMessages()
        .map(this::displaySnackbar)
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(snackbar -> snackbar.show());

    viewModel.outputs.channelDetails()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::bindChannelData, this::handleErrors);

    viewModel.outputs.channelState()
        .doOnNext(state -> {
          this.channel = state.channel();
          this.state = state;
          this.checkIfHasToJoin();
          // Invited here means neither joined nor holding a pending invite.
          this.isInvited = !this.state.hasJoined() && !this.state.isInvitePending();
        })
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::bindChannelState, this::handleErrors);

    viewModel.outputs.messages()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::bindMessages, this::handleErrors);

    viewModel.outputs.isFetchingMessages()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .map(isFetchingMessages -> isFetchingMessages ? 0 : 1)
        .subscribe(this::bindLoadingOlderMessagesUi, this::handleErrors);

    viewModel.outputs.channelUserTyping()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(typingManager::startTimer, this::handleErrors);

    viewModel.outputs.enterEditMode()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::editMessage, this::handleErrors);

    viewModel.outputs.messageReceived()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::handleNewChannelMessage, this::handleErrors);

    // Each sending emission clears the reply target and the input, whatever value it carries.
    viewModel.outputs.messageSending()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(isSending -> {
          viewModel.getReplyToMessageLiveData().postValue(null);
          etInputMessage.setText("");
        }, this::handleErrors);

    viewModel.outputs.messageSendingFailed()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(isFailing -> {

        }, this::handleErrors);

    // Success shows the animated confirmation. Any error is shown as already reported. As with any
    // Rx error, that also ends this subscription.
    viewModel.outputs.messageReported()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe((message) -> showRequestSentDialog(getString(R.string.successfully_reported), ""), error -> {
          displaySnackbar(messageAlreadyReportedString).show();
        });

    // The promotion text is formatted with the promoted user's display name.
    viewModel.outputs.userPromotedToHost()
        .map(user -> displaySnackbar(String.format(successfullyPromotedString, user.getDisplayName())))
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(snackbar -> snackbar.show(), this::handleErrors);

    viewModel.outputs.userDemotedAsHost()
        .map(user -> displaySnackbar(String.format(successfullyDemotedString, user.getDisplayName())))
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(snackbar -> snackbar.show(), this::handleErrors);

    viewModel.outputs.userRemovedFromChannel()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::bindUserRemoved, this::handleErrors);

    viewModel.outputs.userBanned()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::showBanMessageDialog, this::handleErrors);

    viewModel.outputs.showChannelNoLongerAvailable()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe((void_) -> {
        }, this::handleErrors);

    viewModel.outputs.showMaxChannelsReachedDialog()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe((v) -> showMaxChannelsReachedDialog(), this::handleErrors);

    viewModel.outputs
        .showCannotBanModeratorError()
        .map(void_ -> displaySnackbar(getString(R.string.err_cannot_ban_host)))
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(snackbar -> snackbar.show(), this::handleErrors);

    // The message and state pair is turned into an action list dialog before it reaches the main
    // thread, then shown.
    viewModel.outputs.showActionDialogForMessage()
        .map(this::routeUserAction)
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe((dialog) -> dialog.show(), this::handleErrors);

    viewModel.outputs.showBanDialog()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::showBanUserDialog, this::handleErrors);

    viewModel.outputs.showReportMessageDialog()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::showReportMessageDialog, this::handleErrors);

    // Taps that open the picture sheet are throttled to one per second.
    viewModel.outputs.onAddPicture()
        .throttleFirst(1, TimeUnit.SECONDS)
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(b -> showAttachmentPictureBottomSheetDialog(), this::handleErrors);

    // Empty picture lists are ignored, so the editor opens only with at least one picture.
    viewModel.outputs.launchPictureEditor()
        .filter(uris -> uris.size() > 0)
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::launchPictureEditor, this::handleErrors);

    // Each file is paired with the first value of the video assets state. If reading that fails,
    // the error is reported and the default assets are used, so the trimmer still opens.
    viewModel.outputs.launchVideoTrimmer()
        .flatMap(file -> {
          return store.outputs()
              .assetsState()
              .videoAssetsObservable()
              .take(1)
              .doOnError(this::handleErrors)
              .onErrorResumeNext(Observable.just(AssetsState.VIDEO_ASSETS_DEFAULT));
        }, (o, o2) -> Pair.create(o, o2))
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::launchVideoTrimmer, this::handleErrors);

    viewModel.outputs
        .launchElderRequestDialog()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::showUpgradeElderRequestConfirmation, this::handleErrors);

    // Profile taps are split by the block check. Users that pass open their profile. The second
    // subscription below shows a blocked-profile error for the rest.
    viewModel.outputs.launchUserProfile()
        .filter(user -> store.reportsOutputs().isCurrentUserOrNotBlocked(user.getId()))
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe((user) -> {
          GWRouter.routeProfile(this, user, "message_card");
        }, this::handleErrors);

    viewModel.outputs.launchUserProfile()
        .filter(user -> !store.reportsOutputs().isCurrentUserOrNotBlocked(user.getId()))
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe((user) -> errorMessages.onNext(getString(R.string.err_profile_blocked)), this::handleErrors);

    viewModel.outputs.launchDirectMessage()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe((otherUser) -> {
          GwMessengerActivityStarter.activityMessengerThread(this, null, null, otherUser);
        }, this::handleErrors);

    // Messages whose attachment has no URL list are skipped so the full-screen viewer never gets
    // null URLs.
    viewModel.outputs.showImagesInFullView()
        .filter(m -> m.second.getAttachment().getUrls() != null)
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(m -> {
          showImagesInFullView(m.first, m.second, 0);
        }, this::handleErrors);

    viewModel.outputs.showVideosInFullView()
        .filter(m -> m.getAttachment().getUrls() != null)
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::showVideosInFullView, this::handleErrors);

    viewModel.outputs.onPictureIndexClick()
        .throttleFirst(1, TimeUnit.SECONDS)
        .compose(Transformers.observeForUI())
        .subscribe(pair -> {
          showImagesInFullView(channel, pair.first, pair.second);
        }, this::handleErrors);

    // Each upload list is paired with the latest channel state. The media container is toggled
    // only for joined users, but every list is still tracked and shown in the thumbnail adapter.
    viewModel.outputs.uploadingFiles()
        .withLatestFrom(viewModel.outputs.channelState(), Pair::create)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(pair -> { Timber.d("rv + trigger"); })
        .doOnNext(pair -> {
          if(pair.second.hasJoined()){
            switchMediaContainerVisibility(! pair.first.isEmpty(), rvFiles, mediaContainer, inputLayout);
          }
        })
        .map(list -> list.first)
        .doOnNext(attachments -> trackItemAttached(attachments))
        .doOnNext(pictureAdapter::setDataAttachments)
        .compose(bindToLifecycle())
        .subscribe(fixMessages -> { }, this::handleErrors);

    // Only statuses with a non-empty second part reach the UI. The flag shows the loader and hides
    // the input while it is true.
    viewModel.outputs.uploadStatus()
        .observeOn(AndroidSchedulers.mainThread())
        .filter(s -> {
          return !s.second.isEmpty();
        })
        .map(s -> s.first)
        .compose(bindToLifecycle())
        .subscribe(flag -> {
          switchMediaInputVisibility(flag, mediaField, loaderMedia, btnSendMedia);
        }, this::handleErrors);

    showCommunityGuideline.take(1)
        .filter(channel -> channel.getLastSeen() == null)
        .compose(bindToLifecycle())
        .subscribe(channel -> {
          showCommunityGuideLine();
        }, this::handleErrors);

    viewModel.outputs.openDeepLink()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(deeplinks -> ActivityExtensionKt.openDeepLink(this, deeplinks, Source.Channel.INSTANCE), this::handleErrors);

    viewModel.outputs.showDiscoverSearch()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::showDiscoverSearch, this::handleErrors);

    viewModel.outputs.showShareGroupScreen()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::showShareGroupScreen, this::handleErrors);

    // The reply LiveData drives the quote bar. It is set by swipes, cleared by the delete button
    // and cleared after each send.
    this.viewModel.getReplyToMessageLiveData()
        .observe(this, this::showQuotedMessage);

    this.viewModel.getClickedReplyMessage()
        .observe(this, this::processClickedReplyMessage);

    // A true value closes the screen through the back path, which also flushes uploads.
    this.viewModel.getOnIgnoreInvitation()
        .observe(this, (aBoolean -> {
          if (aBoolean) {
            onBackPressed();
          }
        }));

    this.viewModel.getClickedMessageDoc()
        .observe(this, this::onMessageDocumentClick);

    this.viewModel.getShowModeratorRequestSuccess()
        .observe(this, aBoolean -> showRequestSentDialog(getString(
            R.string.request_sent), getString(R.string.elder_request_sent_desc)));

    this.viewModel.deleteUploadedPictureLiveData
        .observe(this, file -> deleteRetakePhotoConfirmationDialog(file).show());

    viewModel.outputs.showLoader()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::showLoader, this::handleErrors);

    // Under the pinned sort, an edit may change which messages belong in the list, so the whole
    // feed is refetched. Otherwise the row is updated in place with the edited suffix.
    this.viewModel.updatedMessageLiveData.observe(this,message -> {
      switch (this.viewModel.sortBy) {
        case "pinned":
          viewModel.refreshFeed();
          break;
        default:
          // The suffix is added once. Example: "hello" becomes "hello " plus the suffix, a body
          // that already ends with it is left as it is, and empty bodies are never tagged.
          if(!message.getBody().isEmpty() && !message.getBody().endsWith(editedSuffix)) {
            message.setBody(message.getBody() + " " + editedSuffix);
          }
          adapter.updateMessage(message);
          break;
      }
    });

    this.viewModel.updatedVoteMessageLiveData.observe(this,message -> {
      adapter.updateMessage(message);
    });

    this.viewModel.deletedMessageLiveData.observe(this,message -> {
      // After a delete, the empty-feed view is checked in case that was the last message.
      adapter.deleteMessage(message);
      checkAndShowDefaultMessage();
    });

    this.viewModel.newMessagesLiveData.observe(this,messageCount -> {
      adapter.newMessages(messageCount);
    });

    // Empties the adapter when told to. notifyDataSetChanged is called explicitly after setItems.
    this.viewModel.clearListUI.observe(this,value -> {
      if (value) {
        adapter.setItems(new ArrayList<>());
        adapter.notifyDataSetChanged();
      }
    });

    this.viewModel.tempMessageLiveData.observe(this, o -> {
      // Puts the temp message at the head of the adapter's section at index 1 and hides both
      // empty-feed views.
      adapter.sections().get(1).add(0, o);
      adapter.notifyDataSetChanged();
      defaultMessageLayout.setVisibility(View.GONE);
      flMemberNoMessages.setVisibility(View.GONE);
    });

    // Restores the default filter order, with created at index 0, so the menu invariant holds
    // again after a reset.
    this.viewModel.resetFilterView.observe(this, aBoolean ->  {
      if (aBoolean) {
        filterMenuChoices.clear();
        tvFilterChosen.setText(filterCreated);
        filterMenuChoices.add(filterCreated);
        filterMenuChoices.add(filterScore);
        filterMenuChoices.add(filterPinned);
      }
    });
  }

  /**
   * Tracks a PDF attached event for each doc attachment whose upload state equals 3. This runs on
   * every upload list emission.
   */
  private void trackItemAttached(final List<GwTempAttachment> attachments) {
    for (GwTempAttachment attachment: attachments) {
      if ((attachment.getUploadState() == 3) && "doc".equals(attachment.getType())){
        trackManager.trackItem(new TrackEvent.PDFAttached(channel.getSlug()));
      }
    }
  }

  /**
   * The click is tracked before the URL check. Only the first URL is opened, through a view intent
   * on its resolved remote address. An empty list opens nothing.
   */
  private void onMessageDocumentClick(final GWChannelMessage message) {
    trackManager.trackItem(new TrackEvent.PDFAttachmentClicked(channel.getSlug(), message.get_id()));
    final List<String> urls = message.getAttachment().getUrls();
    if (!urls.isEmpty()) {
      final String remote = urls.get(0);
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AttachmentUtils.getRemoteUrl(remote))));
    }
  }

  /**
   * Starts true and is cleared on first use, so the join check and the first screen tracking run
   * once per activity instance.
   */
  private final AtomicBoolean checkJoin = new AtomicBoolean(true);

  private void checkIfHasToJoin() {
    // getAndSet returns true only on the first call, and every later channel state skips this
    // block.
    if (checkJoin.getAndSet(false)) {
      trackScreen("newest");
      if (getIntent().getBooleanExtra("org.solvoto.intent.activity.channel_has_to_join", false)) {
        if (state != null && ! state.hasJoined()) {
          onPreviewJoinClick();
        }
      }
    }
  }

  @Override protected void onResume() {
    super.onResume();
    if (currentQuotedMessage != null) {
      Timber.d("Is the quoted text still valid? %s", currentQuotedMessage.getBody());
    } else {
      Timber.d("Current quoted text is null!");
    }
  }

  @Override protected void onStart() {
    super.onStart();
    // Refreshes the feed once when the view model asks, then clears the flag so later starts do
    // not refetch.
    if (this.viewModel.hasToRefresh()) {
      viewModel.refreshFeed();
      viewModel.resetRefreshTrigger();
    }
  }

  @Override
  public void switchMediaInputVisibility(Boolean flag, TextView field, View loader, View send) {
    Timber.d("Inside switchMediaInputVisibiliity");
    // True shows the upload loader and media container and hides the text input. False reverses
    // all three.
    loader.setVisibility((flag) ? View.VISIBLE : View.GONE);
    inputLayout.setVisibility((flag) ? View.GONE : View.VISIBLE);
    mediaContainer.setVisibility((flag) ? View.VISIBLE : View.GONE);
  }

  @Override
  public void switchMediaContainerVisibility(Boolean flag, View recycler, View container, View column) {
    // Returns early when showing a list that is already visible, so repeated upload emissions do
    // not reset the buttons. Hiding always applies.
    if( flag && recycler.getVisibility() == View.VISIBLE) {
      return;
    }
    recycler.setVisibility((flag) ? View.VISIBLE : View.GONE);
    btnSend.setVisibility((flag) ? View.VISIBLE : View.GONE);
    recordButton.setVisibility((flag) ? View.GONE : View.VISIBLE);
    btnFile.setVisibility((flag) ? View.GONE : View.VISIBLE);
  }

  private void showUpgradeElderRequestConfirmation(Long id) {
    final AlertDialog.Builder builder = new AlertDialog.Builder(this);
    final View contentView = this.getLayoutInflater().inflate(R.layout.alertdialog_chat_settings, null, false);
    final TextView description = contentView.findViewById(R.id.description);

    description.setText(this.getText(R.string.elder_request_dialog_description));
    final TextView title = contentView.findViewById(R.id.title);
    title.setText(getString(R.string.elder_request_dialog_title));

    contentView.findViewById(R.id.btn_no).setVisibility(View.GONE);
    builder.setView(contentView);
    final AlertDialog alertDialog = builder.create();
    alertDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

    final Button yes = contentView.findViewById(R.id.btn_yes);
    yes.setVisibility(View.VISIBLE);
    yes.setText(getString(R.string.apply));
    yes.setOnClickListener(
        (y) -> {
          // A moderator request is created only if the current user is not already in the
          // channel's moderator list. The dialog closes either way.
          if (!this.channel.getModerators().contains(Injector.getUserId())) {
            this.viewModel.createModeratorRequest();
          }
          alertDialog.dismiss();
        }
    );

    alertDialog.show();
  }

  /**
   * Fills the quote bar for the message, or hides it for null. While the input is hidden, as in
   * the preview or read-only modes, nothing changes, including currentQuotedMessage.
   */
  private void showQuotedMessage(GWChannelMessage messageAux) {

    if (this.inputLayout.getVisibility() != View.VISIBLE) {
      return;
    }

    this.currentQuotedMessage = messageAux;
    if (currentQuotedMessage == null) {
      this.quotedMessageView.setVisibility(View.GONE);
      return;
    }

    Timber.d("Quoted text = %s", this.currentQuotedMessage);

    final GWChannelMessage message = messageAux;
    this.quotedMessageView.setVisibility(View.VISIBLE);
    this.quotedMessageSender.setText(message.getAuthor().getDisplayName());

    GwAttachment attachment = message.getAttachment();
    // A message without an attachment and with text is shown as text. Mentions are bound through
    // the helper when present, and web and deep links are linkified.
    if (attachment == null && (!message.getBody().isEmpty())) {
      if (message.getMentionUsers() == null || message.getMentionUsers().isEmpty()) {
        quotedMessagePost.setText(message.getBody().trim());
        quotedMessagePost.setMovementMethod(LinkMovementMethod.getInstance());
      } else {
        MentionTagHelper.bindMentionToView(message.getMentionUsers(), quotedMessagePost,
                message.getBody().trim(), R.color.solvoto_neutral_black);
      }

      Linkify.addLinks(quotedMessagePost, Linkify.WEB_URLS);
      Linkify.addLinks(quotedMessagePost, DeepLinkUtils.DEEPLINK_PATTERN, "solvoto://");
      MentionTagHelper.recolorize(quotedMessagePost, R.color.solvoto_neutral_black);
      quotedMsgThumb.setVisibility(View.GONE);
      setQuoteSmallIcon(null);
    } else if (attachment.getType() == null) {
      return;
    } else {
      switch (attachment.getType()) {
        case "image":
          String picture = PictureUtils.buildPictureUrl(message.getAttachment().getUrls().get(0), "content", "small");
          int urlSize = message.getAttachment().getUrls().size();
          setQuoteSmallIcon(ContextCompat.getDrawable(this, R.drawable.ic_camera_16));
          // The label shows the plural form for two or more URLs. The thumbnail is always built
          // from the first URL at small size.
          if (urlSize > 1) {
            quotedMessagePost.setText(this.getString(R.string.photos));
          } else {
            quotedMessagePost.setText(this.getString(R.string.photo));
          }
          setupQuotedMsgThumbnail(picture);
          break;
        case "video":
          setQuoteSmallIcon(ContextCompat.getDrawable(this, R.drawable.ic_play_filled_16));
          // Videos use the attachment's thumbnail, not a URL entry, for the preview image.
          picture = PictureUtils.buildPictureUrl(message.getAttachment().getThumbnail(), "content", "small");
          quotedMessagePost.setText(this.getString(R.string.video));
          setupQuotedMsgThumbnail(picture);
          break;
        case "doc":
          setQuoteSmallIcon(ContextCompat.getDrawable(this, R.drawable.pdf_file));
          quotedMessagePost.setText(attachment.getTitle());
          quotedMsgThumb.setVisibility(View.GONE);
          break;
        case "audio":
          setQuoteSmallIcon(ContextCompat.getDrawable(this, R.drawable.ic_microphone_16));
          quotedMessagePost.setText(getString(R.string.exo_track_selection_title_audio));
          quotedMsgThumb.setVisibility(View.GONE);
          break;
        case "gif":
          // The GIF URL is loaded as it is, not passed through buildPictureUrl.
          picture = message.getAttachment().getUrls().get(0);
          quotedMessagePost.setText(getString(R.string.gif));
          setupQuotedMsgThumbnail(picture);
          break;
        default:
          if (message.getMentionUsers() == null || message.getMentionUsers().isEmpty()) {
            quotedMessagePost.setText(message.getBody().trim());
            quotedMessagePost.setMovementMethod(LinkMovementMethod.getInstance());
          } else {
            MentionTagHelper.bindMentionToView(message.getMentionUsers(), quotedMessagePost,
                    message.getBody().trim(), R.color.solvoto_neutral_black);
          }
          Linkify.addLinks(quotedMessagePost, Linkify.WEB_URLS);
          Linkify.addLinks(quotedMessagePost, DeepLinkUtils.DEEPLINK_PATTERN, "solvoto://");
          MentionTagHelper.recolorize(quotedMessagePost, R.color.solvoto_neutral_black);
          quotedMsgThumb.setVisibility(View.GONE);
          break;
      }
    }
  }

  private void setQuoteSmallIcon(Drawable drawable) {
    // A null drawable hides the icon so no empty space is left.
    this.smallIcon.setImageDrawable(drawable);
    if (drawable == null) {
      this.smallIcon.setVisibility(View.GONE);
    } else {
      this.smallIcon.setVisibility(View.VISIBLE);
    }
  }

  private void setupQuotedMsgThumbnail(String picture) {
    quotedMsgThumb.setVisibility(View.VISIBLE);
    // Loaded with the application context. The thumbnail is centre-cropped with 16 px rounded
    // corners and shows a placeholder while loading.
    Glide.with(getApplicationContext())
        .load(picture)
        .placeholder(R.drawable.experience_photo_empty)
        .transform(new CenterCrop(), new RoundedCorners(16))
        .into(new DrawableImageViewTarget(quotedMsgThumb));
  }

  private void showShareGroupScreen(GWChannel channel) {
    GwMessengerActivityStarter.activityShareGroup(this, channel);
  }

  private void scrollToMessage(Long messageId) {
    int pos = adapter.getPositionForMessage(messageId);
    Timber.d("Position:" + pos);
    if (pos >= 0) {
      Timber.d("Will scroll after 2s");
      // Targets the row after the message unless it is the last in the section. Example: with 10
      // items, position 3 scrolls to 4 and position 9 stays 9.
      final int i = (pos < adapter.sections().get(1).size() - 1) ? pos + 1 : pos;
      recyclerView.smoothScrollToPosition(i);
      // Reset only after a successful lookup, so a message that is not loaded yet is retried on
      // the next message binding.
      this.viewModel.scrollToId = -1L;
    }
  }

  /**
   * A non-null message enters edit mode and null leaves it. Leaving clears temp attachments, the
   * input, the edit preview and the quote bar.
   */
  private void editMessage(GWChannelMessage message) {
    this.messageBeingEdited = message;
    this.isEditMode = (message != null);

    if (this.isEditMode) {
      GwAttachment attachment = message.getAttachment();
      // Existing attachment URLs are loaded back as upload items so they stay attached when the
      // edit is saved.
      if (attachment != null && !attachment.getUrls().isEmpty()) {
        this.viewModel.addExistingAttachment(message.getAttachment().getUrls());
      }

      MentionTagHelper.bindMentionToViewFromChannelWithoutCallback(message, etInputMessage, R.color.solvoto_neutral_black);

      String body = message.getBody();

      // Strips the edited suffix by its exact length from the end. The shortened body goes back
      // into messageBeingEdited and is shown in the preview.
      if (body.endsWith(this.editedSuffix)) {
        final StringBuffer body_buffer = new StringBuffer(message.getBody());
        body_buffer.replace(
            body_buffer.length() - this.editedSuffix.length(), //start
            body_buffer.length(), //end
            ""
        );
        body = body_buffer.toString();
        this.messageBeingEdited.setBody(body);
      }
      this.editPreviewLayout.setVisibility(View.VISIBLE);
      this.editMessagePreview.setText(body);
      // Tells the view model which message is now being edited. The soft keyboard is then
      // requested and the input gets focus.
      viewModel.editMessageTrigger(this.messageBeingEdited);
      InputMethodManager mgr =
          (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      mgr.showSoftInput(etInputMessage, InputMethodManager.SHOW_IMPLICIT);
      etInputMessage.requestFocus();
    } else {
      viewModel.clearTempAttachments();
      this.editPreviewLayout.setVisibility(View.GONE);
      this.editMessagePreview.setText("");
      etInputMessage.setText("");
      this.quotedMessageView.setVisibility(View.GONE);
    }
  }

  private void bindChannelData(GWChannel channel) {
    this.tvChannelName.setText(channel.getChannelName());
    // Mention suggestions are scoped to this channel's id.
    this.mentions.setContentId(channel.getId());
    if(channel.getChannelParticipant(Injector.getUserId()) != null
        && channel.getChannelParticipant(Injector.getUserId()).isStarred()) {
      icFavorited.setImageResource(R.drawable.ic_starfilled24);
    } else {
      icFavorited.setImageResource(R.drawable.ic_icons24star);
    }

    this.ivChannelPicture.setVisibility(View.VISIBLE);
    // The header picture loads only when the channel has an icon name. Otherwise the view stays
    // visible with its previous image.
    if(!TextUtils.isEmpty(channel.getIconName())) {
      Glide.with(getApplicationContext())
          .load(PictureUtils.buildPictureUrl(channel.getIconName(), "profile", "small"))
          .dontAnimate()
          .placeholder(R.drawable.experience_photo_empty)
          .error(R.drawable.experience_photo_empty)
          .into(ivChannelPicture);
    }
  }

  private void bindChannelState(ChannelMessengerStateData stateData) {
    this.state = stateData;
    this.isInvited = !this.state.hasJoined() && !this.state.isInvitePending();

    Timber.d("Binding state: " + state + "\nchannel:" + channel);

    // Creators and moderators get a different subtitle for an empty highlighted feed than other
    // members do.
    if(channel.getCreator_id() == Injector.getUserId() || channel.getModerators().contains(Injector.getUserId())) {
      emptyStringHighlightedSub = getString(R.string.member_no_messages_highlight_desc_3);
    } else {
      emptyStringHighlightedSub = getString(R.string.member_no_messages_highlight_desc_2);
    }

    this.llTypingContainer.setVisibility(View.GONE);
    this.loaderTyping.setVisibility(View.VISIBLE);
    // The join preview replaces the input when the user has not joined, the channel access is not
    // the closed value and the channel is not archived.
    if (!stateData.hasJoined() && !stateData.channel().getAccess().equals(MessengerUtils.ChannelStatus.CLOSED.getValue()) && !channel.isArchived()) {
      previewVisibility(true);
      this.bindPreviewAsJoinRequest(stateData);
    } else {
      llJoinChannel.setVisibility(View.GONE);

      // For members: closed access hides the input. Read access lets only the creator and
      // moderators write and shows everyone else the broadcast banner. Any other access shows the
      // input.
      if(this.channel.getAccess().equals("closed")) {
        inputLayout.setVisibility(View.GONE);
      } else if(this.channel.getAccess().equals("read")) {
        if(Injector.getUserId() == channel.getCreator_id() || channel.getModerators().contains(Injector.getUserId())) {
          inputLayout.setVisibility(View.VISIBLE);
          broadcastModeBottom.setVisibility(View.GONE);
        } else {
          inputLayout.setVisibility(View.GONE);
          broadcastModeBottom.setVisibility(View.VISIBLE);
        }
      } else {
        inputLayout.setVisibility(View.VISIBLE);
        broadcastModeBottom.setVisibility(View.GONE);
      }
    }
  }

  @BindString(R.string.channels_oops) String oopsString;

  private void bindChannelPreview(GWChannel channel) {
    if (!TextUtils.isEmpty(channel.getIconName())) {
      Glide.with(getApplicationContext())
          .load(PictureUtils.buildPictureUrl(channel.getIconName(), "profile", "small"))
          .dontAnimate()
          .placeholder(R.drawable.experience_photo_empty)
          .error(R.drawable.experience_photo_empty)
          .into(this.ivChannelPicturePreview);
    }

    this.expandableText = new ExpandableText(tvChannelDescription, tvExpandCollapse, R.string.see_more, R.string.close);
    this.tvPreviewText.setText(String.format(this.channelPreviewString, channel.getChannelName()));
    this.llTypingContainer.setVisibility(View.VISIBLE);
    this.loaderTyping.setVisibility(View.GONE);
    // Picks the singular string when there is exactly one participant and the plural otherwise,
    // then formats it with the count.
    this.tvTyping.setText(String.format(channel.getParticipantCount() == 1? channelsMemberSingleString : channelsMembersString, channel.getParticipantCount()));

    final SpannableString spannable = new SpannableString(channel.getDescription());
    // Bolds each hashtag made of letters, digits, underscores or hyphens. Example: in "Join
    // #run_club now" the whole "#run_club" is bolded, and a "#" followed by a space is not.
    final Matcher matcher = Pattern.compile("#([A-Za-z0-9_-]+)").matcher(spannable);
    while(matcher.find()){
      spannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), matcher.start(), matcher.end(), 0);
    }

    this.tvChannelDescription.setText(spannable);
    this.tvChannelDescription.setMentionEnabled(false);
    this.tvChannelDescription.setHashtagColor(ContextCompat.getColor(this, R.color.solvoto_primary_dark));
    this.tvChannelDescription.setOnHashtagClickListener((v, text) -> GwActivityStarter.startHashtagPage(this, text.toString(), Source.Channel.INSTANCE));

    if (channel.getChannelMessages() != null) {
      final List<GwChannelItem> mapped = new ArrayList<>();
      for (GWChannelMessage message : channel.getChannelMessages()) {
        final GwChannelItem item = new GwChannelItem(message);
        item.setCreatorId(channel.getCreator_id());
        item.setModerators(channel.getModerators());
        mapped.add(item);
      }
    }
  }

  private void bindPreviewAsJoinRequest(ChannelMessengerStateData state) {
    // A pending invite shows accept and decline. Otherwise only the join button is shown.
    if (state.isInvitePending()) {
      this.btnDeclineInvite.setVisibility(View.VISIBLE);
      this.btnAcceptInvite.setVisibility(View.VISIBLE);
      this.btnJoinGroup.setVisibility(View.GONE);
    } else {
      this.btnJoinGroup.setVisibility(View.VISIBLE);
      this.btnDeclineInvite.setVisibility(View.GONE);
      this.btnAcceptInvite.setVisibility(View.GONE);
    }
  }

  private void bindTyping(final LinkedHashMap<Long, ChannelUserTyping> typing) {
    // Typers are shown in the map's insertion order. One shows a name, two show both names, and
    // three or more show the generic several-users text.
    if (typing.size() == 0) {
      llTypingContainer.setVisibility(View.GONE);
      this.tvTyping.setText("");
    } else {
      switch (typing.size()) {
        case 1:
          llTypingContainer.setVisibility(View.VISIBLE);
          this.tvTyping.setText(String.format(this.singleUserTypingString, typing.values().toArray(new ChannelUserTyping[1])[0].display_name));
          break;
        case 2:
          llTypingContainer.setVisibility(View.VISIBLE);
          final ChannelUserTyping _typing1 = typing.values().toArray(new ChannelUserTyping[2])[0];
          final ChannelUserTyping _typing2 = typing.values().toArray(new ChannelUserTyping[2])[1];
          this.tvTyping.setText(String.format(this.twoUserTypingString, _typing1.display_name, _typing2.display_name));
          break;
        default:
          llTypingContainer.setVisibility(View.VISIBLE);
          this.tvTyping.setText(this.multipleUserTypingString);
      }
    }
  }

  private void previewVisibility(Boolean flag) {
    // True shows the join preview in place of the input. False reverses that.
    inputLayout.setVisibility((flag) ? View.GONE : View.VISIBLE);
    llJoinChannel.setVisibility((flag) ? View.VISIBLE : View.GONE);
  }

  private void bindLoadingOlderMessagesUi(int isFetchingMessages) {
  }

  private void onNewerMessageCountChanged(int count) {
    // Zero hides the new-message button and badge. A positive count shows them if either was
    // hidden.
    if (count == 0) {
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

    final String countStr = String.valueOf(count);
    // The badge caps at "99+". Example: 150 shows "99+" and 7 shows "7".
    final String textValue = count > 99 ? "99+" : countStr;
    tvNewMessageCount.setText(textValue);
    tvNewMessageCount.requestLayout();
  }

  private void bindReplies(List<GwChannelItem> replies) {
    // Inserts the replies right after their parent, found through the first reply's reply_to_id.
    // The list must not be empty. A parent that is not found returns a negative position, and when
    // it is -1 the replies go to index 0.
    int posInsert = adapter.getPositionForMessage(replies.get(0).getMessage().getReply_to_id()) + 1;
    adapter.sections().get(1).addAll(posInsert, replies);
    adapter.notifyDataSetChanged();
  }

  private synchronized void bindMessages(List<Object> messages) {
    Timber.d("Binding messages...");

    // A non-empty list replaces the adapter's items and hides both empty views. An empty list
    // falls through to checkAndShowDefaultMessage.
    if (messages.size() > 0) {
      adapter.setItems(messages);
      defaultMessageLayout.setVisibility(View.GONE);
      flMemberNoMessages.setVisibility(View.GONE);

      if (this.viewModel.scrollToId > 0) {
        // Waits 800 ms so the rows can lay out, then checks scrollToId again because it may have
        // been cleared in the meantime.
        recyclerView.postDelayed(() -> {
          if (viewModel != null && this.viewModel.scrollToId > 0) {
            this.scrollToMessage(this.viewModel.scrollToId);
          }
        }, 800);
      }
    } else {
      this.checkAndShowDefaultMessage();
    }
  }

  public void checkAndShowDefaultMessage() {
    // Needs the channel to have loaded and the message section to be empty. The creator of a newly
    // created group sees the admin prompt, and everyone else sees the member empty view with the
    // animated egg.
    if (channel != null && adapter.sections().get(1).size() == 0) {
      if (channel.getCreator_id() == Injector.getUserId() && isNewGroup) {
        defaultMessageLayout.setVisibility(View.VISIBLE);
        tvDefaultMessageBody.setText(getString(R.string.admin_no_messages_desc));
      } else {
        flMemberNoMessages.setVisibility(View.VISIBLE);
        Glide.with(this)
                .load(R.raw.egg)
                .into(imgEgg);
      }
    }
  }

  private void handleNewChannelMessage(GWChannelMessage message) {
    // Clears the author's typing entry as soon as their message arrives. The entry is built from
    // the author's id and display name.
    typingManager.removeEntry(new ChannelUserTyping(message.getAuthor().getId(), message.getAuthor().getDisplayName()));
  }

  private void showBanMessageDialog(UserAbstract user) {
    // Only a ban of the current user shows the dialog. Its OK button also closes the screen.
    if (user.getId() == getCurrentUser().getUserId()) {
      showMessageDialog(selfBannedString);
    }
  }

  private void bindUserRemoved(UserAbstract user) {
    if (user.getId() == getCurrentUser().getUserId()) {
      showMessageDialog(selfRemovedString);
    }
  }

  public void showReportMessageDialog(GWChannelMessage message) {
    final String reportMessage = getString(R.string.report);
    AlertUtils.Companion.createInputDialog(
        this,
        reportMessage,
        getString(R.string.channels_dialog_reason_hint),
        new AlertUtils.InputDelegate() {
          @Override
          public void onYesSelected(Editable editable, Dialog dialog) {
            // The typed reason is sent with the report as it was entered, even when it is empty.
            viewModel.inputs.onReportMessage(message, editable.toString());
            dialog.dismiss();
          }

          @Override
          public void onNoSelected(Editable editable, Dialog dialog) {
            dialog.dismiss();
          }
        }
    ).show();
  }

  private void showRequestSentDialog(final String message, final String description) {
    final AlertDialog.Builder builder = new AlertDialog.Builder(this);
    final View contentView = this.getLayoutInflater().inflate(R.layout.layout_request_sent_dialog, null, false);

    // A null or empty description uses the single-title slot. Otherwise the title and description
    // slots are filled.
    if (description == null || description.equals("")) {
      final TextView title2 = contentView.findViewById(R.id.title2);
      title2.setText(message);
    } else {
      final TextView title = contentView.findViewById(R.id.title);
      title.setText(message);
      final TextView description_tv = contentView.findViewById(R.id.description);
      description_tv.setText(description);
    }

    builder.setView(contentView);
    final AlertDialog alertDialog = builder.create();
    // The dialog cannot be dismissed until the check animation ends, and then it can be cancelled
    // or closed by an outside tap.
    alertDialog.setCancelable(false);
    alertDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
    alertDialog.show();

    final LottieAnimationView checkAnimation = contentView.findViewById(R.id.checkAnimation);
    checkAnimation.addAnimatorListener(
        new Animator.AnimatorListener() {
          @Override
          public void onAnimationStart(final Animator animation) {
            Timber.tag("Animation").d("START");
          }

          @Override
          public void onAnimationEnd(final Animator animation) {
            Timber.tag("Animation").d("END");
            alertDialog.setCancelable(true);
            alertDialog.setCanceledOnTouchOutside(true);
          }

          @Override
          public void onAnimationCancel(final Animator animation) {
            Timber.tag("Animation").d("CANCEL");
          }

          @Override
          public void onAnimationRepeat(final Animator animation) {
            Timber.tag("Animation").d("REPEAT");
          }
        }
    );
  }

  /**
   * Builds the message's action list. Copy and share are always present. Edit is offered only for
   * the user's own messages with no attachment or an image attachment. Highlight or unhighlight is
   * for moderators and creators in channels that are not closed. The last entry is delete for the
   * user's own messages and report for others'.
   */
  private AlertDialog routeUserAction(Pair<GwChannelItem, ChannelMessengerStateData> item) {
    final ChannelMessengerStateData state = item.second;
    final GwChannelItem messageItem = item.first;
    messageItem.getMessage().getAuthor();
    final List<Triple<Integer, String, Integer>> options = new ArrayList<>();

    int red = R.color.advisory_red;
    int black = R.color.solvoto_neutral_black;

    options.add(new Triple<>(R.drawable.ic_copy, getString(R.string.copy), black));
    options.add(new Triple<>(R.drawable.ic_menu_share, getString(R.string.share), black));

    if (messageItem.getMessage().getAuthorId() == Injector.getUserId()) {
      if (messageItem.getMessage().getAttachment() == null || messageItem.getMessage().getAttachment().getType().equals("image")) {
        options.add(new Triple<>(R.drawable.ic_menu_edit, getString(R.string.edit), black));
      }
    }

    // Moderator rights come from state. Creator rights compare the channel creator with the
    // current user.
    if ((state.isModerator() ||  channel.getCreator_id() == getCurrentUser().getUserId()) && !channel.getAccess().equals("closed")) {
      if (messageItem.getMessage().isPinned()) {
        options.add(new Triple<>(R.drawable.ic_bookmark, getString(R.string.unhighlight_message), black));
      } else {
        options.add(new Triple<>(R.drawable.ic_bookmark, getString(R.string.highlight_message), black));
      }
    }

    if (messageItem.getMessage().getAuthorId() == Injector.getUserId()) {
      options.add(new Triple<>(R.drawable.ic_trash, getString(R.string.delete), red));
    } else {
      options.add(new Triple<>(R.drawable.ic_report, getString(R.string.report), red));
    }

    // The tapped row is matched by its label text, ignoring case, so every label in the list must
    // be distinct.
    return AlertUtils.Companion.createListDialog(
        this,
        options,
        (selection) -> {
          String text = options.get(selection).component2();
          if (text.equalsIgnoreCase(getString(R.string.copy))) {
            ClipboardUtils.copyToClipboard(this, R.string.channels_copy_message, messageItem.getMessage().getBody());
          } else if (text.equalsIgnoreCase(getString(R.string.share))) {
            shareMessage(messageItem.getMessage());
          } else if (text.equalsIgnoreCase(menuEditString)) {
            viewModel.inputs.onEditMessageOptionSelected(messageItem.getMessage());
          } else if (text.equalsIgnoreCase(menuUnhighlightString)) {
            // Both highlight branches flip the pinned flag on the message object and send it as an
            // edit.
            messageItem.getMessage().setPinned(!messageItem.getMessage().isPinned());
            viewModel.inputs.onMessageEdited(messageItem.getMessage());
          } else if (text.equalsIgnoreCase(menuHighlightString)) {
            messageItem.getMessage().setPinned(!messageItem.getMessage().isPinned());
            viewModel.inputs.onMessageEdited(messageItem.getMessage());
          } else if (text.equalsIgnoreCase(menuDeleteString)) {
            viewModel.inputs.onDeleteMessageOptionSelected(messageItem.getMessage());

          } else if (text.equalsIgnoreCase(getString(R.string.report))) {
            viewModel.inputs.onReportMessageOptionSelected(messageItem.getMessage());
          }
        });
  }

  /**
   * Confirm deletes the upload. The neutral retake button deletes it and then reopens the picture
   * picker.
   */
  private AlertDialog deleteRetakePhotoConfirmationDialog(final GwTempAttachment file) {
    final AlertDialog.Builder builder = new AlertDialog.Builder(this);
    final View contentView = this.getLayoutInflater().inflate(R.layout.alertdialog_chat_settings, null, false);
    final TextView title = contentView.findViewById(R.id.title);
    title.setText(R.string.delete_media_title);
    final TextView description = contentView.findViewById(R.id.description);
    description.setVisibility(View.GONE);
    builder.setView(contentView);
    final AlertDialog alertDialog = builder.create();
    final Button cancelButton = contentView.findViewById(R.id.btn_no);
    final Button yesButton = contentView.findViewById(R.id.btn_yes);
    final Button neutralButton = contentView.findViewById(R.id.btn_neutral);
    neutralButton.setVisibility(View.VISIBLE);
    neutralButton.setText(R.string.retake_media_message);
    alertDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
    cancelButton.setOnClickListener(v -> alertDialog.dismiss());
    yesButton.setOnClickListener(v -> {
      alertDialog.dismiss();
      this.store.dispatchUploadAction(new AttachmentDeleteAction(file));

    });
    neutralButton.setOnClickListener(v -> {
      alertDialog.dismiss();
      this.store.dispatchUploadAction(new AttachmentDeleteAction(file));
      this.viewModel.onAddPictureClick();

    });
    return alertDialog;
  }

  /**
   * Shares the body as text, plus any attachment URLs as medium-size content streams. It then
   * builds analytics properties that record whether the body contains a previewable link.
   */
  private void shareMessage(GWChannelMessage message) {
    Intent intent = new Intent();
    intent.setAction(Intent.ACTION_SEND);

    // With attachments, the MIME type follows the attachment type and the action becomes
    // SEND_MULTIPLE. An unknown type leaves the intent with no MIME type. Without attachments the
    // intent is plain text.
    if (message.getAttachment() != null && message.getAttachment().getUrls().size() > 0) {
      final ArrayList<Uri> uris = new ArrayList<>();
      for (String url : message.getAttachment().getUrls()) {
        uris.add(Uri.parse(PictureUtils.buildPictureUrl(url, "content", "medium")));
      }

      if (message.getAttachment().getType().equals("image")) {
        intent.setType("image/*");
      } else if (message.getAttachment().getType().equals("video")) {
        intent.setType("video/*");
      } else if (message.getAttachment().getType().equals("audio")) {
        intent.setType("audio/*");
      } else if (message.getAttachment().getType().equals("doc")) {
        intent.setType("application/pdf");
      }
      intent.setAction(Intent.ACTION_SEND_MULTIPLE);

      intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
    } else {
      intent.setType(MimeType.TextPlain.INSTANCE.getValue());
    }

    // The body is added as text in both cases, alongside any streams.
    intent.putExtra(Intent.EXTRA_TEXT, message.getBody());

    startActivity(Intent.createChooser(intent, null));
    final boolean hasURL = ! MessengerUtils.extractPreviewableLinkFromMessageBody(this, message.getBody().trim()).isEmpty();
    final Properties properties = SegmentEventLogger.messageSharedEvent(channel, message, hasURL);
    properties.putValue("message_type", "channel");
    properties.putValue("is_pinned", message.isPinned());
  }

  public void showMessageDialog(final String message) {
    new AlertDialog.Builder(this)
        .setTitle(oopsString)
        .setMessage(message)
        .setCancelable(false)
        .setIcon(R.drawable.ic_action_warning_cirlce)
        .setPositiveButton(R.string.ok, (p_dialog, p_idx) -> {
          // Dismissing also finishes the activity, which is why this is used for self-removal and
          // self-ban.
          p_dialog.dismiss();
          finish();
        })
        .create()
        .show();
  }

  private void showBanUserDialog(final UserAbstract user) {
    final EditText title = new EditText(getApplicationContext());
    title.setHint(getString(R.string.channels_dialog_reason_hint));
    title.setTextAppearance(this, R.style.ChannelText);
    new AlertDialog.Builder(this)
        .setView(title)
        .setMessage(
            String.format(
                getString(R.string.channels_dialog_message),
                user.getDisplayName()
            )
        )
        .setPositiveButton(R.string.ok, (p_dialog, p_idx) -> {
          String reason = title.getText().toString();
          if (reason.isEmpty()) {
            // An empty reason is replaced with the fixed default before the ban is sent.
            reason = "Rude comments";
          }
          this.viewModel.inputs.onBanUser(user, reason);
        })
        .setNegativeButton(R.string.cancel, null)
        .create()
        .show();
  }

  private void showMaxChannelsReachedDialog() {
    new AlertDialog.Builder(this)
        .setMessage(maxChannelsString)
        .setPositiveButton(R.string.ok, (p_dialog, p_idx) -> {

        })
        .create()
        .show();
  }

  private void showImagesInFullView(GWChannel channel, GWChannelMessage message, Integer pos) {
    startActivity(ImageFullViewActivity.showImageFullViewFromChannel(this, message, channel, pos));
  }

  private void showVideosInFullView(GWBaseMessage video) {
    // The video screen receives the first attachment URL together with the message and the current
    // channel.
    startActivity(VideoFullViewActivity.showVideoFullViewFromChannel(this, video.getAttachment().getUrls().get(0), video, channel));
  }

  private void showDiscoverSearch(String hashtag) {
    GwActivityStarter.startHashtagPage(this, hashtag, Source.Channel.INSTANCE);
  }

  /**
   * Routes a tapped quoted message by its title. GIFs open the image dialog, images and videos go
   * to the media viewer, audio plays, and anything else opens the text dialog with deep link
   * handling.
   */
  private void processClickedReplyMessage(Reply replyMessage) {
    switch (replyMessage.getTitle()) {
      case "gif":
        // If the dialog is already open, it is dismissed and the call repeats once. The second
        // call finds it closed and shows the new reply.
        if (!replyImageDialog.isShowing()) {
          replyImageDialog.bindData(replyMessage);
          replyImageDialog.show();
        } else {
          this.replyImageDialog.dismiss();
          processClickedReplyMessage(replyMessage);
        }
        break;
      case "image":
      case "video":
        this.viewModel.onMessageVideoImageClick(replyMessage);
        break;
      case "audio":
        String audioUrl = null;
        // The audio URL may come as a list, in which case the first entry is used, or as a single
        // string. Any other type plays with a null URL.
        if (replyMessage.getUrl() instanceof List) {
          audioUrl = ((List<String>) replyMessage.getUrl()).get(0);
        } else if (replyMessage.getUrl() instanceof String) {
          audioUrl = (String) replyMessage.getUrl();
        }
        this.viewModel.onChannelAudioPlayClicked(audioUrl);
        break;
      default:
        if (!replyMessageTextDialog.isShowing()) {
          replyMessageTextDialog.bindData(replyMessage, s -> {
            ActivityExtensionKt.openDeepLink(this, s, Source.Channel.INSTANCE);
            return null;
          });
          replyMessageTextDialog.show();
        } else {
          replyMessageTextDialog.dismiss();
          processClickedReplyMessage(replyMessage);
        }
        break;
    }
  }

  private void trackScreen(final String sort) {
    // Skipped until a channel has loaded. Otherwise it tracks the conversation screen with the
    // challenge name and the sort label.
    if (channel == null) {
      return;
    }
    Injector.getAppComponent().provideSegmentManager()
        .trackItem(new InboxScreen.ConversationScreen(MapperKt.toConversation(channel), this.viewModel.challengeName, sort));
  }
}
