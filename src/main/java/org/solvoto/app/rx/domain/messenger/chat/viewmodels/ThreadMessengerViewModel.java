/*
 * Drives one conversation screen: intent extras resolve either an existing thread or a participant
 * list, and from there thread details, paged messages and store updates are combined into the list
 * the view observes. View input arrives as method calls that push into subjects. The subscriptions
 * built in onCreate turn those pushes into user-channel client calls and store actions, and the
 * store's thread state flows back as the displayed list. threadId and _loadedThread are shared
 * state read by the send, edit, paging and typing paths, so they must be set first, from the
 * intent, an existing-thread search or a newly created thread. While _doCreateThread is true, the
 * first message or attachment creates the thread instead of being sent.
 */
package org.solvoto.app.rx.domain.messenger.chat.viewmodels;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.solvoto.app.R;
import org.solvoto.app.clean.analytics.InboxEvent;
import org.solvoto.app.clean.presentation.feature.gallery.model.VideoFile;
import org.solvoto.app.clean.presentation.util.extension.UriUtilsKt;
import org.solvoto.app.exception.socket.GwSocketApiException;
import org.solvoto.app.model.entity.CollectionResponseMessengerList;
import org.solvoto.app.model.entity.abuse.GwBlockedUser;
import org.solvoto.app.model.entity.channels.GWCParticipants;
import org.solvoto.app.model.entity.channels.MapperKt;
import org.solvoto.app.model.entity.messenger.GWMessage;
import org.solvoto.app.model.entity.messenger.GWMessageData;
import org.solvoto.app.model.entity.messenger.GWMessageList;
import org.solvoto.app.model.entity.messenger.GWThread;
import org.solvoto.app.model.entity.messenger.GWThreadData;
import org.solvoto.app.model.entity.messenger.GwAttachment;
import org.solvoto.app.model.entity.messenger.GwTempAttachment;
import org.solvoto.app.model.entity.messenger.GwThreadItem;
import org.solvoto.app.model.entity.messenger.Reply;
import org.solvoto.app.model.entity.messenger.socket.GWCreateNewThread;
import org.solvoto.app.model.entity.messenger.socket.GWParticipant;
import org.solvoto.app.model.entity.messenger.socket.GwThreadMessage;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.ActivityResult;
import org.solvoto.app.rx.base.GwApiException;
import org.solvoto.app.rx.base.commons.Paginator;
import org.solvoto.app.rx.domain.messenger.ThreadCreateUploadService;
import org.solvoto.app.rx.domain.messenger.ThreadUploadService;
import org.solvoto.app.rx.domain.messenger.chat.activities.ThreadMessengerActivity;
import org.solvoto.app.rx.domain.messenger.chat.inputs.ThreadMessengerInputs;
import org.solvoto.app.rx.domain.messenger.chat.outputs.ThreadMessengerOutputs;
import org.solvoto.app.rx.domain.messenger.chat.viewholders.ThreadMessageCellWithAudioViewHolder;
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils;
import org.solvoto.app.rx.domain.messenger.utils.ThreadUtils;
import org.solvoto.app.rx.http.type.SettingClientType;
import org.solvoto.app.rx.libs.helpers.MentionTagHelper;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.libs.utils.PictureUtils;
import org.solvoto.app.rx.metrics.constant.value.SegmentContext;
import org.solvoto.app.rx.model.entity.lonos.GwPunosSettings;
import org.solvoto.app.rx.module.assets.AssetsPayloadMap;
import org.solvoto.app.rx.store.action.bottomTabPills.OpenedThreadAction;
import org.solvoto.app.rx.store.action.messenger.ClearThreadMessagesAction;
import org.solvoto.app.rx.store.action.messenger.MessageRequestAcceptedAction;
import org.solvoto.app.rx.store.action.messenger.MessageRequestRejectedAction;
import org.solvoto.app.rx.store.action.messenger.NewThreadCreatedAction;
import org.solvoto.app.rx.store.action.messenger.ThreadCreateUploadAction;
import org.solvoto.app.rx.store.action.messenger.ThreadCurrentUserMessageAction;
import org.solvoto.app.rx.store.action.messenger.ThreadDeletedAction;
import org.solvoto.app.rx.store.action.messenger.ThreadMarkedAsReadAction;
import org.solvoto.app.rx.store.action.messenger.ThreadMessageLoadedAction;
import org.solvoto.app.rx.store.action.messenger.ThreadUpdatedAction;
import org.solvoto.app.rx.store.action.messenger.attachment.AttachmentDeleteAction;
import org.solvoto.app.rx.store.action.messenger.attachment.AttachmentDoneAction;
import org.solvoto.app.rx.tools.audio.AudioPlaybackHelper;
import org.solvoto.app.rx.ws.messenger.UserChannelRxClient;
import org.solvoto.app.rx.ws.punos.PunosGatewayRxClient;
import org.solvoto.app.tools.GwConfig;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.camera.utils.CompanionUtils;

import timber.log.Timber;

/**
 * Serves as both the input and the output side of the screen. Inputs are plain method calls that
 * either emit into a subject or start a short one-item stream. Outputs are the subjects
 * themselves, exposed as Observables.
 */
public class ThreadMessengerViewModel extends BaseMessengerViewModel<ThreadMessengerActivity>
  implements ThreadMessengerInputs, ThreadMessengerOutputs {

  /**
   * Both fields point at this same instance, so the activity can address the inputs and the
   * outputs through separate interface types.
   */
  public ThreadMessengerInputs inputs = this;
  public ThreadMessengerOutputs outputs = this;

  /**
   * Set from the intent thread, from an existing-thread search result, or from a created thread.
   * It is read at call time by the paginator's loader, by the loaded-message filter and by every
   * ThreadCurrentUserMessageAction, so it is 0 until one of those paths has run.
   */
  private long threadId;

  /**
   * Number of messages asked for per page. The paginator gets the next offset from the previous
   * response as offset + limit.
   */
  private static final int PAGE_SIZE = 50;

  /**
   * A BehaviorSubject, so withLatestFrom and takeWhen consumers that attach later still see the
   * last thread data. Most consumers read getThreads().get(0), the first thread of the payload.
   */
  private BehaviorSubject<GWThreadData> threadDetails = BehaviorSubject.create();
  /**
   * The adapter-ready list from ThreadUtils.buildDataSource, mixing message items with whatever
   * else that helper adds. It is fed from the store's loaded messages, or directly by
   * displayTempMessageDuringThreadCreate while a thread is being created.
   */
  private BehaviorSubject<List<Object>> messages = BehaviorSubject.create();
  private BehaviorSubject<List<UserAbstract>> participantListForNewThread = BehaviorSubject.create();
  /**
   * The first value of the pair says whether the message-request prompt is shown. Typing events
   * only pass while the latest value here has false.
   */
  private BehaviorSubject<Pair<Boolean, GWThreadData>> toggleMessageRequestPrompt = BehaviorSubject.create();

  /**
   * The PublishSubjects from here on carry one-shot UI events, so a view that subscribes late
   * misses earlier emissions, unlike the BehaviorSubjects, which replay their last value.
   */
  private PublishSubject<UserAbstract> receivedTyping = PublishSubject.create();
  private PublishSubject<Long> scrollToMessage = PublishSubject.create();
  private PublishSubject<Boolean> showCurrentUserIsBlocked = PublishSubject.create();

  private PublishSubject<Boolean> showLoader = PublishSubject.create();

  /**
   * Unlike the other dialog triggers this is a BehaviorSubject, so a view that resubscribes gets
   * the last user again.
   */
  private BehaviorSubject<UserAbstract> showBlockAndReportDialog = BehaviorSubject.create();
  private PublishSubject<UserAbstract> showReportMemberActivity = PublishSubject.create();
  private PublishSubject<UserAbstract> showBlockConfirmationActivity = PublishSubject.create();

  private PublishSubject<GwThreadItem> showActionDialogForMessage = PublishSubject.create();
  private PublishSubject<Pair<GWMessage, Integer>> onPictureIndexClick = PublishSubject.create();
  private PublishSubject<Pair<GWMessage, GWThread>> showImagesInFullView = PublishSubject.create();
  private PublishSubject<Pair<GwThreadItem, GWThread>> showVideosInFullView = PublishSubject.create();
  private PublishSubject<List<File>> launchPictureEditor = PublishSubject.create();
  private PublishSubject<File> launchVideoTrimmer = PublishSubject.create();

  private PublishSubject<UserAbstract> launchUserProfile = PublishSubject.create();

  private PublishSubject<String> openDeepLink = PublishSubject.create();
  private PublishSubject<Boolean> finish = PublishSubject.create();
  private PublishSubject<Boolean> onAddPictureClick = PublishSubject.create();

  public ConnectedEnvironment connectedEnvironment;
  private UserChannelRxClient userChannelRxClient;
  private PunosGatewayRxClient punosGatewayRxClient;
  private SettingClientType settingRxClient;

  /**
   * Starts false. It becomes true only when the existing-thread search finds nothing, and it goes
   * back to false once createThread succeeds. onSendMessage, onSendAttachment, onSendAudio,
   * sendVideo and sendOrCreateAttachment branch on it, and getValue() never returns null because
   * of the default.
   */
  private BehaviorSubject<Boolean> _doCreateThread = BehaviorSubject.createDefault(false);
  /**
   * Set to true after a message request is rejected. sendMarkThreadAsReadCommand returns early
   * while it is true, so no read update is sent for the deleted thread.
   */
  private BehaviorSubject<Boolean> _threadDeleted = BehaviorSubject.createDefault(false);

  /**
   * Fed by the merge in onCreate from _loadedFromUser, _threadFromIntent and non-empty
   * threadDetails. The send, edit, delete, retry and typing paths read it with withLatestFrom,
   * which drops their events until it holds a value.
   */
  private BehaviorSubject<GWThread> _loadedThread = BehaviorSubject.create();
  /**
   * Mentions picked in the composer, keyed by user id, so adding the same user twice keeps one
   * entry. onMentionAdded and onMentionDeleted mutate the current map in place without emitting.
   * After a successful send or edit it is replaced with a fresh empty map.
   */
  private BehaviorSubject<Map<Long, UserAbstract>> _mentionUsers = BehaviorSubject.createDefault(new HashMap<>());
  private PublishSubject<String> showDiscoverSearch = PublishSubject.create();
  private PublishSubject<GWThread> _threadFromIntent = PublishSubject.create();
  private PublishSubject<GWCParticipants> _participantsFromIntent = PublishSubject.create();
  /**
   * A BehaviorSubject, so requestFocus() replays the flag to a view that subscribes after the
   * constructor read the intent.
   */
  private BehaviorSubject<Boolean> _requestFocus = BehaviorSubject.create();
  private PublishSubject<GWThread> _loadedFromUser = PublishSubject.create();
  private PublishSubject<Boolean> _markThreadAsRead = PublishSubject.create();
  private PublishSubject<Pair<String, GwAttachment>> _createThread = PublishSubject.create();
  /**
   * Each emission makes the paginator start over, and clearWhenStartingOver(true) drops what it
   * had.
   */
  private PublishSubject<Integer> _threadsRefresh = PublishSubject.create();
  private PublishSubject<Boolean> _newThread = PublishSubject.create();
  private PublishSubject<Boolean> _onViewDestroy = PublishSubject.create();
  private PublishSubject<Boolean> _loadNextPage = PublishSubject.create();
  /**
   * Message to scroll to, taken from the intent. It is held as the latest value until the message
   * list contains that id.
   */
  private BehaviorSubject<Long> _threadMessageId = BehaviorSubject.create();
  private PublishSubject<Boolean> isTyping = PublishSubject.create();
  private PublishSubject<GWMessage> sendMessage = PublishSubject.create();
  private PublishSubject<GwAttachment> sendAttachment = PublishSubject.create();

  private PublishSubject<Boolean> isUserBlocked = PublishSubject.create();

  /**
   * concater returns only the newer page, so paginatedData() emits each page alone rather than a
   * growing list. envelopeToParams gives the next offset, for example offset 0 with limit 50 gives
   * 50. The loader lambda reads threadId when each page is requested, not when this field is
   * built.
   */
  private Paginator<GWMessage, CollectionResponseMessengerList<GWMessageList>, Integer> paginator = new Paginator
    .Builder<GWMessage,CollectionResponseMessengerList<GWMessageList>,Integer>()
    .startOverWith(_threadsRefresh)
    .fetchNext(_loadNextPage)
    .clearWhenStartingOver(true)
    .distinctUntilChanged(true)
    .concater((msgPrev, msgNext) -> msgNext)
    .envelopeToListOfData(d -> d.data.getMessages())
    .envelopeToParams(e -> e.offset + e.limit)
    .loadWithParams(i -> userChannelRxClient.fetchThreadMessages(Injector.getUserId(), threadId, PAGE_SIZE, i).toObservable())
    .build();

  private PublishSubject<Boolean> showLeaveConfirmationDialog = PublishSubject.create();
  private PublishSubject<List<UserAbstract>> showBlockUserListScreen = PublishSubject.create();
  private PublishSubject<Pair<GWThreadData, Boolean>> showSafetyDialog = PublishSubject.create();
  private PublishSubject<UserAbstract> showUnblockConfirmationDialog = PublishSubject.create();
  private PublishSubject<Boolean> muteConversationSelected = PublishSubject.create();
  private PublishSubject<Boolean> leaveConversationSelected = PublishSubject.create();
  private PublishSubject<Boolean> leaveConversationConfirmed = PublishSubject.create();
  private PublishSubject<List<UserAbstract>> showReportUserListScreen = PublishSubject.create();
  private PublishSubject<Boolean> reportParticipantsSelected = PublishSubject.create();
  private PublishSubject<Boolean> blockParticipantsSelected = PublishSubject.create();
  private PublishSubject<Boolean> safetyButtonClicked = PublishSubject.create();
  private PublishSubject<UserAbstract> unnblockUserActionConfirmed = PublishSubject.create();
  private PublishSubject<Boolean> showUnblockDone = PublishSubject.create();
  /**
   * The message being replied to. The send paths read it with getValue() and clear it with
   * postValue(null) after a send. Because postValue only applies on a later main-thread pass, a
   * getValue() right after still returns the old reply.
   */
  private MutableLiveData<GWMessage> replyToMessage = new MutableLiveData<>();
  /**
   * Set by onMessageReplyClicked and observed through getClickedReplyMessage.
   */
  private MutableLiveData<Reply> clickedReplyMessage = new MutableLiveData<>();

  /**
   * The client fields are assigned before the intent() subscriptions are built, because those
   * streams call the clients when an intent arrives.
   */
  public ThreadMessengerViewModel(@NonNull AppEnvironment appEnvironment, ConnectedEnvironment connectedEnvironment) {
    super(appEnvironment, connectedEnvironment);

    this.connectedEnvironment = connectedEnvironment;

    this.userChannelRxClient = Injector.getConnectedComponent().provideUserChannelRxClient();
    this.punosGatewayRxClient = Injector.getConnectedComponent().providePunosGatewayRxClient();
    settingRxClient = connectedEnvironment.settingClient();

    // Before an intent thread is passed on, its muted flag is refreshed from the thread settings
    // through getThreadUpdaterObservable. threadId is written in doOnNext ahead of the subscriber,
    // so everything reacting to _threadFromIntent already sees the new id.
    intent()
      .filter(intent -> intent.getSerializableExtra("org.solvoto.threads.data") != null)
      .map(intent -> intent.getSerializableExtra("org.solvoto.threads.data"))
      .cast(GWThread.class)
      .flatMap(this::getThreadUpdaterObservable)
      .doOnNext(gwThread -> threadId = gwThread.get_id())
      .doOnNext(gwThread -> _newThread.onNext(false))
      .subscribe(_threadFromIntent::onNext, this::handleErrors);

    // The msg_id extra is cast to Long and kept in _threadMessageId until the scroll pipeline in
    // onCreate finds that message in the list.
    intent()
      .filter(intent -> intent.getSerializableExtra("org.solvoto.threads.msg_id") != null)
      .map(intent -> (Long) intent.getSerializableExtra("org.solvoto.threads.msg_id"))
      .compose(this.bindToLifecycle())
      .subscribe(_threadMessageId::onNext, this::handleErrors);

    // A non-empty slug is resolved to one user and wrapped as a one-member GWCParticipants. If the
    // lookup fails, finish is emitted and the error is replaced with an empty inner stream, so the
    // outer intent stream keeps running.
    intent()
      .filter(intent -> intent.getStringExtra("org.solvoto.threads.slug") != null)
      .map(intent -> intent.getStringExtra("org.solvoto.threads.slug"))
      .filter(slug -> !TextUtils.isEmpty(slug))
      .flatMap(slug -> Injector.getConnectedComponent().provideUserRepository().getUserInformation(slug)
        .doOnError(error -> finish.onNext(true))
        .onErrorResumeNext(Observable.empty()))
      .map(person -> {
        List<UserAbstract> persons = new ArrayList<>();
        persons.add(person);

        GWCParticipants participants = new GWCParticipants();
        participants.setUsers(persons);
        return participants;
      })
      .subscribe(_participantsFromIntent::onNext);

    // A participants extra goes straight to _participantsFromIntent, where onCreate starts an
    // existing-thread search.
    intent()
      .filter(intent -> intent.getSerializableExtra("org.solvoto.threads.participants") != null)
      .map(intent -> intent.getSerializableExtra("org.solvoto.threads.participants"))
      .cast(GWCParticipants.class)
      .subscribe(_participantsFromIntent::onNext);

    // The filter passes only a true extra, so _requestFocus never receives false from this path.
    intent()
      .filter(intent -> intent.getBooleanExtra("org.solvoto.threads.request.focus", false))
      .map(intent -> intent.getBooleanExtra("org.solvoto.threads.request.focus", false))
      .subscribe(_requestFocus::onNext);
  }

  /**
   * The order of subscriptions below matters only for subjects that replay values. Publish
   * subjects emitted before a subscription is made are lost to it.
   */
  @Override
  protected void onCreate(@NonNull Context context, @Nullable Bundle savedInstanceState) {
    super.onCreate(context, savedInstanceState);

    // Any of the three thread sources updates _loadedThread. The threadDetails branch passes only
    // payloads with at least one thread and takes the first.
    Observable.merge(
      _loadedFromUser,
      _threadFromIntent,
      threadDetails.filter(gwThreadData -> gwThreadData.getThreads() != null && !gwThreadData.getThreads().isEmpty()).map(gwThreadData -> gwThreadData.getThreads().get(0)))
      .compose(bindToLifecycle())
      .cast(GWThread.class)
      .subscribe(gwThread -> _loadedThread.onNext(gwThread));

    //gwThread needed to fetch details
    _threadFromIntent
      .compose(bindToLifecycle())
      .take(1)
      .subscribe(this::fetchThreadDetails, this::handleErrors);

    // Every participant list, whether from a slug or an extra, starts a server search for a thread
    // with exactly these users.
    _participantsFromIntent
      .compose(bindToLifecycle())
      .subscribe(this::searchIfThreadExists, this::handleErrors);

    //blocked threads
    _loadedThread
      .compose(Transformers.takeWhen(store.reportsOutputs().blockedByIds()))
      .compose(bindToLifecycle())
      .subscribe(thread -> onUserBlockStatusChanged());

    // process thread messages
    paginator.paginatedData()
      .compose(bindToLifecycle())
      .withLatestFrom(threadDetails, Pair::create)
      .map(pair -> {
        // Each page arrives with the latest threadDetails, and pages that come before any details
        // are dropped by withLatestFrom. User objects from the details are attached to the
        // messages, each message is wrapped in a GwThreadItem, and the page is dispatched as
        // ThreadMessageLoadedAction under the current threadId.
        MessengerUtils.setUsers(pair.first, pair.second.getUsers());

        List<GwThreadItem> processedMessages = new ArrayList<>();
        for (GWMessage message : pair.first) {
          processedMessages.add(new GwThreadItem(message));
        }

        return processedMessages;
      })
      .subscribe(
        threadItems -> store.dispatch(new ThreadMessageLoadedAction(new Pair<>(threadId, threadItems))),
        this::handleErrors);

    // if thread is a message request, display a prompt
    threadDetails
      .take(1)
      .map(gwThreadData -> new Pair<>(gwThreadData.getThreads().get(0).isRequest(), gwThreadData))
      .compose(bindToLifecycle())
      .subscribe(toggleMessageRequestPrompt::onNext, this::handleErrors);

    // zip pairs the first mark-as-read request with the first threadDetails and then completes.
    // The first read update therefore waits until details exist, and later requests use the
    // debounced pipeline further down. _threadDeleted always has a value, so withLatestFrom never
    // drops here.
    Observable.zip(
      _markThreadAsRead.take(1),
      threadDetails,
      (unused, gwThreadData) -> gwThreadData)
      .compose(bindToLifecycle())
      .withLatestFrom(_threadDeleted, Pair::create)
      .subscribe(this::sendMarkThreadAsReadCommand);

    // Store messages are kept per thread id, and only this thread's list passes. The list is
    // sorted in place with Collections.sort and combined with the latest thread.
    // ThreadUtils.buildDataSource then turns it into the adapter list published on messages.
    store.outputs().threadsState().loadedMessage()
      .filter(longListMap -> longListMap.get(threadId) != null)
      .map(longListMap -> longListMap.get(threadId))
      .map(threadItems -> {
        // Reorder the list to sanity check that messages are arranged in sequence
        Collections.sort(threadItems);
        return threadItems;
      })
      .withLatestFrom(threadDetails, Pair::create)
      .filter(pair -> pair.second.getThreads().get(0) != null)
      .map(pair -> ThreadUtils.buildDataSource(pair.first, pair.second.getThreads().get(0), Injector.getUserId()))
      .subscribeOn(Schedulers.computation())
      .compose(bindToLifecycle())
      .subscribe(messages::onNext);

    // A store update applies only when its first thread has the same id as this screen's first
    // thread. Only lastSeen, starred and muted are copied into the existing thread object, other
    // fields are kept, and the same GWThreadData object is emitted again.
    store.outputs().threadsState().updatedThreadData()
      .withLatestFrom(threadDetails, Pair::create)
      .filter(pair -> pair.first.getThreads().get(0).get_id().equals(pair.second.getThreads().get(0).get_id())) // check to see if the update is applied to this view
      .map(pair -> {
        GWThread thread = pair.second.getThreads().get(0);
        thread.setLastSeen(pair.first.getThreads().get(0).getLastSeen());
        thread.setStarred(pair.first.getThreads().get(0).isStarred());
        thread.setMuted(pair.first.getThreads().get(0).isMuted());

        return pair.second;
      })
      .subscribeOn(Schedulers.computation())
      .compose(bindToLifecycle())
      .subscribe(threadDetails::onNext);

    // The store emits pairs of thread id and typing user. The prompt source is filtered to false
    // values before withLatestFrom, so no typing event passes until a false prompt value has been
    // emitted at least once, for example by the first-details check or by
    // onSearchExistingThreadResult.
    store.outputs().threadsState().threadTyping()
      .withLatestFrom(threadDetails, Pair::create)
      .withLatestFrom(toggleMessageRequestPrompt.filter(booleanGWThreadDataPair -> !booleanGWThreadDataPair.first), (pair, promptPair) -> pair)
      .filter(pair -> pair.first.first.equals(pair.second.getThreads().get(0).get_id()))
      .map(pair -> pair.first.second)
      .subscribeOn(Schedulers.computation())
      .compose(bindToLifecycle())
      .subscribe(receivedTyping::onNext);

    store.outputs().threadsState().threadErrorCreate()
      .subscribeOn(Schedulers.computation())
      .compose(bindToLifecycle())
      .subscribe(this::handleErrors);

    // Upload progress for an attachment that starts a new thread.
    // handleThreadWithAttachmentCreation shows the loader and, at state 3, creates the thread.
    store.outputs().threadsState().createUploadState()
      .subscribeOn(Schedulers.computation())
      .compose(bindToLifecycle())
      .subscribe(this::handleThreadWithAttachmentCreation);

    // debounce(1 s) collapses bursts into one update. For example, a pause at 0 s and a send
    // success at 0.5 s produce one command at about 1.5 s. Both pipelines end in
    // sendMarkThreadAsReadCommand.
    _markThreadAsRead
      .debounce(1, TimeUnit.SECONDS)
      .subscribeOn(Schedulers.io())
      .withLatestFrom(threadDetails, (aBoolean, gwThreadData) -> gwThreadData)
      .withLatestFrom(_threadDeleted, Pair::create)
      .compose(bindToLifecycle())
      .subscribe(this::sendMarkThreadAsReadCommand);

    // Each pending first message or attachment is paired with the latest participants. Without a
    // participants value the request is dropped by withLatestFrom.
    _createThread
      .withLatestFrom(_participantsFromIntent, Pair::create)
      .subscribe(this::createThread, this::handleErrors);

    // Only request code 4444 is handled. A cancelled or failed result with that code just hides
    // the loader. A successful one is turned into files on the io scheduler with the loader shown
    // during extraction, and routing happens on the main thread.
    activityResult()
      .doOnNext(result -> {
        if (result.getRequestCode() == 4444 && !result.isOk()) {
          showLoader.onNext(false);
        }
      })
      .filter(result -> result.getRequestCode() == 4444 && result.isOk())
      .map(ActivityResult::getIntent)
      .compose(bindToLifecycle())
      .observeOn(Schedulers.io())
      .doOnNext(intent -> showLoader.onNext(true))
      .map(intent -> PictureUtils.getFileFromGalleryResult(intent, context))
      .doOnNext(unused -> showLoader.onNext(false))
      .doOnError(throwable -> showLoader.onNext(false))
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this::routeFromGalleryResult, throwable -> {
        showLoader.onNext(false);
        this.handleErrors(throwable);
      });

    // The message id is matched against each message list. The filter holds it back until the list
    // contains a GwThreadItem with that id, and take(1) makes the scroll happen once.
    _threadMessageId.compose(Transformers.takeWhenWithValue(messages))
      .filter(pair -> {
        final Long messageId = pair.first;
        // Both sides are compared through longValue() so that two Long objects with equal values
        // match.
        return ListUtil.contains(pair.second, item -> item instanceof GwThreadItem && ((GwThreadItem) item).getId().longValue() == messageId.longValue());
      })
      .take(1)
      .map(pair -> pair.first)
      .subscribe(scrollToMessage::onNext);

      // The flag is true only when exactly one other participant exists and that user is in
      // blockedByIds. For example, one other user 7 with blockedByIds [7, 9] gives true, and two
      // other users always give false. Only a safety button click lets the latest pair through.
      Observable.combineLatest(
          threadDetails,
          store.reportsOutputs().blockedByIds(),
          (gwThreadData, blockedByIds) -> {
            GWThread thread = gwThreadData.getThreads().get(0);
            boolean can = thread.getParticipantsListWithoutLoggedUser().size() == 1 && ListUtil.contains(blockedByIds, longVal -> longVal.longValue() == thread.getParticipantsListWithoutLoggedUser().get(0).getId().longValue());
            return new Pair<GWThreadData, Boolean>(gwThreadData, can);
          })
          .compose(Transformers.takeWhen(this.safetyButtonClicked))
          .compose(bindToLifecycle())
          .subscribe(this.showSafetyDialog::onNext);

    // On each mute selection the latest thread data goes to toggleMuteConversation.
    threadDetails
        .compose(Transformers.takeWhen(this.muteConversationSelected))
        .compose(bindToLifecycle())
        .subscribe(this::toggleMuteConversation);

    this.leaveConversationSelected.compose(bindToLifecycle()).subscribe(this.showLeaveConfirmationDialog::onNext);

    // Leaving requires a confirmed leave; the selection alone only shows the confirmation dialog
    // above.
    threadDetails
        .compose(Transformers.takeWhen(this.leaveConversationConfirmed))
        .compose(bindToLifecycle())
        .subscribe(this::leaveThread);

    threadDetails
        .compose(Transformers.takeWhen(this.reportParticipantsSelected))
        .compose(bindToLifecycle())
        .subscribe(this::handleReportParticipantsSelected);

    // The latest blockedByIds list goes with the thread data so one existing participant can be
    // offered an unblock instead of a block. If blockedByIds has not emitted yet, the selection is
    // dropped.
    threadDetails
        .compose(Transformers.takeWhen(this.blockParticipantsSelected))
        .withLatestFrom(store.reportsOutputs().blockedByIds(), Pair::create)
        .compose(bindToLifecycle())
        .subscribe(pair -> handleBlockParticipantsSelected(pair.first, pair.second));

    // The store's blocked-user records are needed because unblocking uses the record id, not the
    // user id.
    this.unnblockUserActionConfirmed
        .withLatestFrom(store.reportsOutputs().blockedByUsers(), Pair::create)
        .compose(bindToLifecycle())
        .subscribe(pair -> unblockMember(pair.first, pair.second));

    // Keystrokes are mapped to the loaded thread id. throttleLatest(1 s) sends the first one at
    // once and then at most one per second, so steady typing makes about one request per second.
    isTyping
        .withLatestFrom(_loadedThread.map(GWThread::get_id), (aBoolean, threadId) -> threadId)
        .doOnNext(threadId -> Timber.d("trigger before"))
        .throttleLatest(1, TimeUnit.SECONDS, false)
        .doOnNext(threadId -> Timber.d("trigger after"))
        .flatMap(this::sendTypingEvent)
        .compose(Transformers.neverError())
        .subscribeOn(Schedulers.io())
        .compose(bindToLifecycle())
        .subscribe(ok -> {}, this::handleErrors);

    // throttleFirst(300 ms) drops a second send within 300 ms of the first, such as a double tap.
    // A send that succeeds clears the reply target.
    sendMessage
      .observeOn(AndroidSchedulers.mainThread())
      .withLatestFrom(_loadedThread, Pair::create)
      .throttleFirst(300, TimeUnit.MILLISECONDS)
      .flatMapMaybe(this::sendMessage)
      .subscribeOn(Schedulers.io())
      .compose(bindToLifecycle())
      .subscribe(aVoid -> replyToMessage.postValue(null), this::handleErrors);

    // A second subscription to the same subject asks once per send whether a block applies and
    // shows the blocked notice only on true. It runs alongside the send pipeline above.
    sendMessage
      .flatMap(message -> isCurrentUserBlockedObservable())
      .throttleFirst(300, TimeUnit.MILLISECONDS)
      .filter(isBlocked -> isBlocked)
      .compose(bindToLifecycle())
      .subscribe(showCurrentUserIsBlocked::onNext, this::handleErrors);

    // GIF and similar attachments follow the same throttle and the same reply clearing as text
    // messages.
    sendAttachment
      .withLatestFrom(_loadedThread, Pair::create)
      .throttleFirst(300, TimeUnit.MILLISECONDS)
      .flatMap(this::sendGifCommand)
      .subscribeOn(Schedulers.io())
      .compose(bindToLifecycle())
      .subscribe(aVoid -> replyToMessage.postValue(null), this::handleErrors);

    sendAttachment
      .flatMap(attachment -> isCurrentUserBlockedObservable())
      .throttleFirst(300, TimeUnit.MILLISECONDS)
      .filter(isBlocked -> isBlocked)
      .compose(bindToLifecycle())
      .subscribe(showCurrentUserIsBlocked::onNext, this::handleErrors);

  }

  /**
   * In create mode the file goes through sendOrCreateAttachment. Otherwise it is wrapped into a
   * message carrying the current reply and handed to the upload service with the loaded thread.
   */
  private void routeFileSending(Pair<Uri, Boolean> data) {
    Uri uri = data.first;
    boolean isCreate = data.second;

    if (isCreate) {
      sendOrCreateAttachment(Collections.singletonList(uri));
    } else {
      Observable.just(prepareFileUploadWithReply(uri))
                .withLatestFrom(_loadedThread, Pair::create)
                .compose(bindToLifecycle())
                .subscribe(this::sendNewMessage, this::handleErrors);
    }
  }

  /**
   * The thread's current muted value is sent to updateThreadPunosSettings. The local flag is
   * flipped and a ThreadUpdatedAction dispatched only after the call completes. For example, muted
   * true is sent as true and then becomes false.
   */
  private void toggleMuteConversation(GWThreadData threadData) {
    boolean idNotificationOff = threadData.getThreads().get(0).isMuted();
    boolean newState = !idNotificationOff;
    long threadId = threadData.getThreads().get(0).get_id();

    punosGatewayRxClient.updateThreadPunosSettings(threadId, idNotificationOff)
        .compose(bindToLifecycle())
        .subscribeOn(Schedulers.io())
        .subscribe(() -> {
          threadData.getThreads().get(0).setMuted(newState);
          store.dispatch(new ThreadUpdatedAction(threadData));
        }, this::handleErrors);
  }

  @Override
  public Observable<GWThreadData> threadDetails() {
    return threadDetails;
  }

  @Override
  public Observable<List<Object>> messages() {
    return messages;
  }

  @Override
  public Observable<List<UserAbstract>> participantListForNewThread() {
    return participantListForNewThread;
  }

  @Override
  public Observable<Pair<Boolean, GWThreadData>> toggleMessageRequestPrompt() {
    return toggleMessageRequestPrompt;
  }

  @Override
  public Observable<UserAbstract> threadUserTyping() {
    return receivedTyping;
  }

  @Override
  public Observable<UserAbstract> showBlockAndReportDialog() {
    return showBlockAndReportDialog;
  }

  @Override
  public Observable<UserAbstract> showReportMemberActivity() {
    return showReportMemberActivity;
  }

  @Override
  public Observable<Boolean> finish() {
    return finish;
  }

  @Override
  public Observable<Boolean> showCurrentUserIsBlocked() {
    return showCurrentUserIsBlocked;
  }

  @Override
  public Observable<UserAbstract> showBlockConfirmationActivity() {
    return showBlockConfirmationActivity;
  }

  @Override
  public Observable<GwThreadItem> showActionDialogForMessage() {
    return showActionDialogForMessage;
  }

  @Override
  public Observable<Pair<GWMessage, GWThread>> showImagesInFullView() {
    return showImagesInFullView;
  }

  @Override
  public Observable<Boolean> showLoader() {
    return showLoader;
  }

  @Override
  public Observable<List<File>> launchPictureEditor() {
    return launchPictureEditor;
  }

  @Override
  public Observable<File> launchVideoTrimmer() {
    return launchVideoTrimmer;
  }

  @Override
  public Observable<UserAbstract> launchUserProfile() {
    return launchUserProfile;
  }

  @Override
  public Observable<Pair<GwThreadItem, GWThread>> showVideosInFullView() {
    return showVideosInFullView;
  }

  /**
   * Upload state comes straight from the store's upload section, not from a subject of this class.
   */
  @Override
  public Observable<List<GwTempAttachment>> uploadingFiles() {
    return store.uploadState().tempAttachments();
  }

  @Override
  public Observable<Pair<Boolean, Collection<GwTempAttachment>>> uploadStatus() {
    return store.uploadState().uploadingData();
  }

  @Override
  public Observable<Boolean> onAddPicture() {
    return onAddPictureClick;
  }

  @Override
  public Observable<Pair<GWMessage, Integer>> onPictureIndexClick() {
    return onPictureIndexClick;
  }

  @Override
  public Observable<String> openDeepLink() {
    return openDeepLink;
  }

  @Override
  public Observable<Long> scrollToMessage() {
    return scrollToMessage;
  }

  @Override
  public Observable<Boolean> showLeaveConfirmationDialog() { return showLeaveConfirmationDialog; }

  @Override
  public Observable<List<UserAbstract>> showReportUserListScreen() { return showReportUserListScreen; }

  @Override
  public Observable<List<UserAbstract>> showBlockUserListScreen() { return showBlockUserListScreen; }

  @Override
  public Observable<Pair<GWThreadData, Boolean>> showSafetyDialog() { return showSafetyDialog; }

  @Override
  public Observable<UserAbstract> showUnblockConfirmationDialog() { return showUnblockConfirmationDialog; }

  @Override
  public Observable<Boolean> showUnblockDone() { return showUnblockDone; }

  /**
   * share() on the BehaviorSubject still hands the last value to the first subscriber that
   * connects.
   */
  @Override
  public Observable<Boolean> requestFocus() {
    return _requestFocus.share();
  }

  @Override
  public Observable<String> showDiscoverSearch() {
    return showDiscoverSearch;
  }

  /**
   * Suggestions are read once from the asset store through fetchPopularInterests.
   */
  @Override
  public Observable<List<String>> recommentHashtag() {
    return fetchPopularInterests();
  }

  /**
   * Emitting into _threadsRefresh makes the paginator start over and load the first page.
   */
  @Override
  public void onFirstLoad() {
    this._threadsRefresh.onNext(0);
  }

  @Override
  public void onMessageListEndReached() {
    _loadNextPage.onNext(true);
  }

  /**
   * Outside create mode the message goes into the throttled send pipeline. In create mode only the
   * body is kept, with a null attachment, to start the thread.
   */
  @Override
  public void onSendMessage(@NonNull GWMessage message) {
    if (!_doCreateThread.getValue()) {
      sendMessage.onNext(message);
    } else {
      this._createThread.onNext(new Pair<>(message.getBody(), null));
    }
  }

  /**
   * The same split as onSendMessage, with the attachment as the second value and no body.
   */
  @Override
  public void onSendAttachment(@NonNull GwAttachment attachment) {
    if (!_doCreateThread.getValue()) {
      sendAttachment.onNext(attachment);
    } else {
      this._createThread.onNext(new Pair<>(null, attachment));
    }
  }

  /**
   * _doCreateThread always holds a value, so the URI is always paired with the current mode and
   * routed.
   */
  @Override
  public void onSendAudio(@NonNull Uri audioFile) {
    Observable.just(audioFile)
      .withLatestFrom(_doCreateThread, Pair::create)
      .compose(bindToLifecycle())
      .subscribe(this::routeFileSending);
  }

  /**
   * The id of the loaded thread is attached. If no thread is loaded yet, the one-item stream
   * completes with nothing paired and the edit is dropped.
   */
  @Override
  public void onMessageEdited(@NonNull GWMessage message) {
    Observable.just(message)
      .withLatestFrom(_loadedThread.map(GWThread::get_id), Pair::create)
      .compose(bindToLifecycle())
      .subscribe(this::editMessage);
  }

  /**
   * Same pairing as onMessageEdited, so a delete without a loaded thread does nothing.
   */
  @Override
  public void onDeleteMessageOptionSelected(@NonNull GWMessage message) {
    Observable.just(message)
      .withLatestFrom(_loadedThread.map(GWThread::get_id), Pair::create)
      .compose(bindToLifecycle())
      .subscribe(this::deleteMessage);
  }

  @Override
  public void onViewProfileOptionSelected(@NonNull UserAbstract person) {
    launchUserProfile.onNext(person);
  }

  @Override
  public void onUserTypingEvent() {
    Timber.d("isTyping");
    this.isTyping.onNext(true);
  }

  /**
   * The answer is paired with the latest thread details. With no details yet it is dropped.
   */
  @Override
  public void onMessageRequestStatusChanged(boolean userApproved) {
    Observable.just(userApproved)
      .compose(bindToLifecycle())
      .withLatestFrom(threadDetails, Pair::create)
      .subscribe(this::handleMessageRequestUserResponse);
  }

  /**
   * The library permission is reported to the settings client with its result ignored, and a
   * metric is sent either way.
   */
  @Override
  public void onLibraryPermissionChanged(boolean hasPermission) {
    settingRxClient.postAuthorization("library", hasPermission, null)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        () -> {
        },
        throwable -> {
        }
      );

    PictureUtils.sendAccessToImagesMetric(
      SegmentContext.SegmentContextCameraAccess.thread.toString(),
      hasPermission,
      "library"
    );
  }

  /**
   * Pausing requests a read update, which goes through the one-second debounce, and stops any
   * playing audio.
   */
  @Override
  public void onViewPaused() {
    _markThreadAsRead.onNext(true);
    pauseCurrentPlayingAudio();
  }

  @Override
  public void onViewDestroy() {
    _onViewDestroy.onNext(true);
  }

  @Override
  public void onMessageLongClick(@NonNull GwThreadItem item) {
    showActionDialogForMessage.onNext(item);
  }

  @Override
  public void onUserClick(@NonNull UserAbstract item) {
    launchUserProfile.onNext(item);
  }

  /**
   * The block runs through observeForUI before blockMember is called.
   */
  @Override
  public void onBlockMemberClicked(@NonNull UserAbstract currentUser) {
    Observable.just(currentUser)
      .compose(bindToLifecycle())
      .compose(Transformers.observeForUI())
      .subscribe(this::blockMember);
  }

  @Override
  public void onBlockAndReportMemberClicked(@NonNull UserAbstract currentUser) {
    blockAndReportMember(currentUser);
  }

  @Override
  public void onBlockMemberCanceled() {
    finish.onNext(true);
  }

  /**
   * A message with an attachment or temporary attachments is handed back to the upload service. A
   * text message with a positive id is retried as an edit, and any other text message is retried
   * as a new send. Each branch needs a loaded thread, or the retry is dropped.
   */
  @Override
  public void onMessageRetry(@NonNull GwThreadItem item) {
    GWMessage gwMessage = item.getMessage();

    if (gwMessage.getAttachment() != null || (gwMessage.getTempAttachments() != null && !gwMessage.getTempAttachments().isEmpty())) {
      Observable.just(item)
          .withLatestFrom(_loadedThread, Pair::create)
          .compose(bindToLifecycle())
          .subscribe(this::sendRetryUploadFile);
    } else {
      if (item.getMessage().get_id() > 0) {
        Observable.just(item)
                  .withLatestFrom(_loadedThread, Pair::create)
                  .compose(bindToLifecycle())
                  .subscribe(this::sendRetryEditMessage);
      } else {
        Observable.just(item)
                  .withLatestFrom(_loadedThread, Pair::create)
                  .compose(bindToLifecycle())
                  .subscribe(this::sendRetrySendMessage);
      }
    }
  }

  @Override
  public void onMessageImageClick(@NonNull GWMessage gwMessage) {
    Observable.just(gwMessage)
        .withLatestFrom(_loadedThread, Pair::create)
        .compose(bindToLifecycle())
        .subscribe(showImagesInFullView::onNext);
  }

  /**
   * A minimal message is built from the reply's author, id and media URL, which may be a list or a
   * single string. A title of "image" opens the image viewer and "video" the video viewer, and any
   * other title does nothing.
   */
  public void onMessageVideoImageClick(@NonNull Reply message) {
    UserAbstract userAbstract = new UserAbstract();
    userAbstract.setId(message.getAuthor_id());
    userAbstract.setDisplayName(message.getAuthor_name());

    GWMessage gwMessage = new GWMessage();
    gwMessage.setAuthor(userAbstract);
    gwMessage.setAuthorId(message.getAuthor_id());

    GwAttachment gwAttachment = new GwAttachment();

    if(message.getUrl() instanceof List){
      gwAttachment.setUrls((List<String>) message.getUrl());
    }else{
      List<String> list = new ArrayList<>();
      list.add((String) message.getUrl());
      gwAttachment.setUrls(list);
    }

    gwMessage.setAttachment(gwAttachment);
    gwMessage.setCreated(new Date());
    gwMessage.set_id(message.getId());

    if(message.getTitle().equals("image")) {
      onMessageImageClick(gwMessage);
    }else if(message.getTitle().equals("video")) {
      GwThreadItem item = new GwThreadItem();
      item.setMessage(gwMessage);

      onMessageVideoClick(item);
    }
  }

  /**
   * Paired with the loaded thread so the video viewer knows the conversation. Without one the
   * click is dropped.
   */
  @Override
  public void onMessageVideoClick(@NonNull GwThreadItem item) {
    Observable.just(item)
        .withLatestFrom(_loadedThread, Pair::create)
        .compose(bindToLifecycle())
        .subscribe(showVideosInFullView::onNext);
  }

  @Override
  public void onMessageImageClick(@NonNull GWMessage gwMessage, int index) {
    onPictureIndexClick.onNext(new Pair<>(gwMessage, index));
  }

  @Override
  public void onDeepLinkClicked(@NonNull String deepLink) {
    this.openDeepLink.onNext(deepLink);
  }

  /**
   * Removing a picture that has not been sent yet only dispatches to the upload store.
   */
  @Override
  public void onPictureDeletionClick(@NonNull GwTempAttachment picture) {
    store.dispatchUploadAction(new AttachmentDeleteAction(picture));
  }

  @Override
  public void onAddPictureClick() {
    onAddPictureClick.onNext(true);
  }

  /**
   * retryAttachment runs once for the attachment, subscribed on the io scheduler.
   */
  @Override
  public void onAttachmentRetry(@NonNull GwTempAttachment tempAttachment) {
    Observable.just(tempAttachment)
      .subscribeOn(Schedulers.io())
      .throttleFirst(1, TimeUnit.SECONDS)
      .compose(bindToLifecycle())
      .subscribe(this::retryAttachment);
  }

  /**
   * The map is mutated in place without an emission, which is fine because every reader calls
   * getValue() when it needs the mentions.
   */
  @Override
  public void onMentionAdded(@NonNull UserAbstract user) {
    Map<Long, UserAbstract> stringUserMap = _mentionUsers.getValue();
    stringUserMap.put(user.getId(), user);
  }

  @Override
  public void onMentionDeleted(@NonNull UserAbstract user) {
    Map<Long, UserAbstract> stringUserMap = _mentionUsers.getValue();
    stringUserMap.remove(user.getId());
  }

  /**
   * Called when a recycled audio cell is bound to a new item. If that holder is the one tracked as
   * playing, playback is paused through onPauseButtonClicked.
   */
  @Override
  public void onNewDataBind(@NonNull ThreadMessageCellWithAudioViewHolder viewHolder,
    @NonNull GwThreadItem item) {
    if (viewHolder == currentViewHolder) {
      onPauseButtonClicked(viewHolder);
    }
  }

  /**
   * Starting an edit replaces the mention map with the message's own mentions, so they survive the
   * edit. A message without mentions leaves the map unchanged.
   */
  @Override
  public void editMessageTrigger(@NonNull GWMessage message) {
    if (message.getMentionUsers() != null) {
      _mentionUsers.onNext(MentionTagHelper.buildMentionMap(message.getMentionUsers()));
    }
  }

  @Override
  public void onMuteConversationSelected() { this.muteConversationSelected.onNext(true); }
  @Override
  public void onLeaveConversationSelected() { this.leaveConversationSelected.onNext(true); }
  @Override
  public void onLeaveConversationConfirmed() { this.leaveConversationConfirmed.onNext(true); }
  @Override
  public void onReportParticipantsSelected() { this.reportParticipantsSelected.onNext(true); }
  @Override
  public void onBlockParticipantsSelected() { this.blockParticipantsSelected.onNext(true); }
  @Override
  public void onSafetyButtonClicked() { this.safetyButtonClicked.onNext(true); }
  @Override
  public void onUnblockUserActionConfirmed(@NonNull UserAbstract user) { this.unnblockUserActionConfirmed.onNext(user); }

  @Override
  public void onHashtagClicked(@NonNull String hashtag) {
    showDiscoverSearch.onNext(hashtag);
  }

  /**
   * Issues the same request as the paginator's loader: PAGE_SIZE messages of threadId starting at
   * offset.
   */
  private Observable<CollectionResponseMessengerList<GWMessageList>> getNextPageLoaderObservable(int offset) {
    return userChannelRxClient.fetchThreadMessages(Injector.getUserId(), threadId, PAGE_SIZE, offset)
      .toObservable();
  }

  /**
   * Settings are fetched for this one thread id. When the list is non-empty, its first entry may
   * update the muted flag. A null or empty list returns the thread unchanged.
   */
  private Observable<GWThread> getThreadUpdaterObservable(GWThread gwThread) {
    return punosGatewayRxClient.getThreadSettings(Collections.singletonList(gwThread.get_id()))
        .map(gwPunosSettings -> (gwPunosSettings != null && gwPunosSettings.size() > 0) ?
            updateThreadWithPunosSettings(gwThread, gwPunosSettings.get(0)) : gwThread)
        .flatMapObservable(Observable::just);
  }

  /**
   * The details are bound to the current user. The muted flag of the matching thread is
   * overwritten with the intent thread's value, which already reflects the thread settings.
   */
  private void fetchThreadDetails(GWThread gwThread) {
    userChannelRxClient.fetchThreadDetails(Injector.getUserId(), gwThread.get_id())
        .map(gwThreadDataCollectionResponseMessengerList -> {
          gwThreadDataCollectionResponseMessengerList.data
              .bind(Injector.getAppComponent().provideCurrentUser().getPerson());

          for (GWThread thread : gwThreadDataCollectionResponseMessengerList.data.getThreads()) {
            if (thread.get_id().equals(gwThread.get_id())) {
              thread.setMuted(gwThread.isMuted());
            }
          }

          return gwThreadDataCollectionResponseMessengerList.data;
        })
        .subscribe(this.threadDetails::onNext, this::handleErrors);
  }

  /**
   * Collects the participants' ids and asks the server whether a thread with exactly these users
   * already exists for the current user.
   */
  private void searchIfThreadExists(GWCParticipants participants) {
    List<UserAbstract> users = participants.getUsers();
    List<Long> ids = new ArrayList<>();

    for (UserAbstract user : participants.getUsers()) {
      ids.add(user.getId());
    }

    userChannelRxClient.searchExistingThread(getCurrentUser().getPerson().getId(), ids)
        .compose(bindToLifecycle())
        .subscribe(threadDataResponse -> onSearchExistingThreadResult(threadDataResponse, users), this::handleErrors);
  }

  /**
   * When a thread is found, threadId is set before threadDetails emits, because the loaded-message
   * filter reads it. Otherwise the screen enters create mode: the participants are published,
   * _doCreateThread is set, and the prompt is hidden with an empty pair.
   */
  private void onSearchExistingThreadResult(
      CollectionResponseMessengerList<GWThreadData> threadDataResponse,
      List<UserAbstract> users
  ) {
    if (threadDataResponse.data != null) {
      threadId = threadDataResponse.data.getThreads().get(0).get_id();
      threadDataResponse.data.bind(Injector.getAppComponent().provideCurrentUser().getPerson());

      threadDetails.onNext(threadDataResponse.data);
      _newThread.onNext(false);
      _loadedFromUser.onNext(threadDataResponse.data.getThreads().get(0));
    } else {
      this.participantListForNewThread.onNext(users);
      this._doCreateThread.onNext(true);
      this._newThread.onNext(true);
      this.toggleMessageRequestPrompt.onNext(new Pair<>(false, null));
    }
  }

  /**
   * Runs each time blockedByIds emits once a thread is loaded. It clears this thread's stored
   * messages and restarts paging from the first page, so the list is rebuilt after a block change.
   */
  private void onUserBlockStatusChanged() {
    store.dispatch(new ClearThreadMessagesAction(threadId));
    this._threadsRefresh.onNext(0);
  }

  /**
   * Only a text message gets a temporary local copy, since the attachment path shows its own
   * loader. The body takes precedence over the attachment when building the first message. The
   * create call sits inside flatMap, so it is made only when the Maybe is subscribed.
   */
  @SuppressLint("CheckResult")
  private void createThread(Pair<Pair<String, GwAttachment>, GWCParticipants> data) {
    Pair<String, GwAttachment> messagePair = data.first;
    GWCParticipants participants = data.second;

    if (messagePair.second == null) displayTempMessageDuringThreadCreate(messagePair, participants);

    GWCreateNewThread newThread = new GWCreateNewThread();
    List<GwThreadMessage> messages = new ArrayList<>();

    if (messagePair.first != null) {
      messages.add(new GwThreadMessage(messagePair.first));
    } else {
      messages.add(new GwThreadMessage(messagePair.second));
    }

    List<GWParticipant> participantList = new ArrayList<>();

    for (UserAbstract participant : participants.getUsers()) {
      participantList.add(new GWParticipant(participant.getId()));
    }

    newThread.setMessages(messages);
    newThread.setParticipants(participantList);

    Maybe.just(-1)
         .flatMap(input -> userChannelRxClient.createNewThread(newThread, getCurrentUser().getPerson().getId()))
         .compose(bindToLifecycle())
         .subscribe(gwThreadDataCollectionResponseMessengerList -> {
           gwThreadDataCollectionResponseMessengerList.getData()
               .bind(Injector.getAppComponent().provideCurrentUser().getPerson());

           // On success threadId is set first, then details, create mode off, and _loadedThread
           // through _loadedFromUser. Later sends and paging therefore use the new thread.
           this.threadId = gwThreadDataCollectionResponseMessengerList.getData().getThreads().get(0).get_id();
           this.threadDetails.onNext(gwThreadDataCollectionResponseMessengerList.getData());
           this._doCreateThread.onNext(false);
           this._loadedFromUser.onNext(gwThreadDataCollectionResponseMessengerList.getData().getThreads().get(0));
           store.dispatchUploadAction(new AttachmentDoneAction(true));

           store.dispatch(new NewThreadCreatedAction(gwThreadDataCollectionResponseMessengerList.getData()));

           // The analytics event is built from the request and the new threadId.
           final long currentId = getCurrentUser().getUserId();
           Injector.getAppComponent().provideSegmentManager()
               .trackItem(new InboxEvent.ConversationCreated(MapperKt.toConversation(newThread, threadId, currentId)));
         }, this::handleErrors);
  }

  /**
   * A single local message with a random UUID and the mention-encoded body is placed on a bare
   * thread that holds only participant ids. It is pushed straight into messages without a store
   * dispatch, so it shows before any thread id exists.
   */
  private void displayTempMessageDuringThreadCreate(Pair<String, GwAttachment> messagePair, GWCParticipants participants) {
    List<GwThreadItem> threadItems = new ArrayList<>();
    String uuid = UUID.randomUUID().toString();
    GWMessage message = new GWMessage();
    List<UserAbstract> users = new ArrayList<>(_mentionUsers.getValue().values());

    if (messagePair.first != null) {
      message.setMentionedUserIds(MentionTagHelper.buildTaggedUserId(users));
      message.setBody(MentionTagHelper.buildBodyForBe(messagePair.first, users));
      message.setMentionUsers(users);
    } else {
      message.setAttachment(messagePair.second);
    }

    message.setUUID(uuid);
    message.setCreated(new Date());
    message.setAuthor(Injector.getAppComponent().provideCurrentUser().getPerson());
    message.setAuthorId(Injector.getUserId());

    threadItems.add(new GwThreadItem(message));

    GWThread thread = new GWThread();
    List<Long> ids = new ArrayList<>();

    for (UserAbstract participant : participants.getUsers()) {
      ids.add(participant.getId());
    }

    thread.setParticipants(ids);

    List<Object> dataSource = ThreadUtils.buildDataSource(threadItems, thread, Injector.getUserId());
    this.messages.onNext(dataSource);
  }

  /**
   * The file is wrapped in an attachment with upload state 1. When a reply is active, a Reply
   * summary of the target message is attached, built from a copy of its body that is altered
   * below.
   */
  public GWMessage prepareFileUploadWithReply(Uri uri) {
    GWMessage message = new GWMessage();
    File file = UriUtilsKt.toFile(uri, context);

    GwAttachment gwAttachment = new GwAttachment();
    gwAttachment.setType(UriUtilsKt.getType(uri, context));
    gwAttachment.setFile(file);
    gwAttachment.setUploadState(1);

    GWMessage replyMessage = this.replyToMessage.getValue();

    if(replyMessage != null){
      StringBuilder sb = new StringBuilder(replyMessage.getBody());

      if (replyMessage.getMentionUsers() != null) {
        for (UserAbstract mention : replyMessage.getMentionUsers()) {
          // Removes the character just before each mention's display name. For example, "hi @Ann"
          // with mention Ann finds index 4 and deletes the '@' at 3. A name that is not found, or
          // one at position 0, gives a negative index and is skipped.
          int i = sb.indexOf(mention.getDisplayName()) - 1;
          if (i >= 0) {
            sb.deleteCharAt(i);
          }
        }
      }

      String body = sb.toString();
      String thumbnail = null;
      List<String> url = null;

      if(replyMessage.getAttachment()!=null && replyMessage.getAttachment().getType()!=null){
        if(!replyMessage.getAttachment().getType().equals("text")){
          // For a non-text attachment the whole body is replaced by the type name, so a reply to a
          // picture reads as its type, such as "image".
          sb.replace(0, body.length(), replyMessage.getAttachment().getType());
          body = sb.toString();
        }
        thumbnail = replyMessage.getAttachment().getThumbnail();
        url = replyMessage.getAttachment().getUrls();
      }

      String name = null, image = null;

      if(replyMessage.getAuthor()!=null){
        name =replyMessage.getAuthor().getDisplayName();
        image = replyMessage.getAuthor().getPictureName();
      }

      Reply reply = new Reply(replyMessage.get_id(),body,url,thumbnail,replyMessage.getAuthorId(),name,replyMessage.getCreated(),image);

      gwAttachment.setReply(reply);
    }

    message.setAttachment(gwAttachment);
    message.setAuthor(Injector.getAppComponent().provideCurrentUser().getPerson());
    message.setAuthorId(Injector.getUserId());

    Timber.d("Preparing file for upload: %s", message);

    return message;
  }

  /**
   * Outside create mode every URI is uploaded. In create mode, a first URI that is a video or has
   * MIME type "audio/m4a" starts the thread with that one file. Other files take the normal
   * multi-file upload path. uri must not be empty.
   */
  private void sendOrCreateAttachment(List<Uri> uri) {
    if (!_doCreateThread.getValue()) {
      sendNewMessageWithFile(uri);
    } else {
      if (UriUtilsKt.isVideoFile(uri.get(0), context)) {
        sendCreateWithAttachment(uri.get(0));
      } else if(UriUtilsKt.getMimeType(uri.get(0), context).equals("audio/m4a")) {
        sendCreateWithAttachment(uri.get(0));
      } else {
        sendNewMessageWithFile(uri);
      }
    }
  }

  /**
   * An empty result shows the unsupported-type message. A video as the first file opens the
   * trimmer with that file only, and anything else opens the picture editor with all files.
   */
  private void routeFromGalleryResult(List<File> file) {
    if (file.size() == 0) {
      errorMessages.onNext(context.getString(R.string.unsupported_file_type));
      return;
    }

    if (CompanionUtils.isVideoFile(file.get(0))) {
      launchVideoTrimmer.onNext(file.get(0));
    } else {
      launchPictureEditor.onNext(file);
    }
  }

  /**
   * The player, stream URL and view holder below are shared by the cell-based and the channel
   * playback paths and describe what is currently playing.
   */
  private MediaPlayer currentMediaPlayer;
  private AudioPlaybackHelper audioPlaybackHelper;
  /**
   * Used only by onChannelAudioPlayClicked, which has no view holder.
   */
  private AudioPlaybackHelper audioPlaybackHelper2;
  private String currentAudioStreamUrl;
  private ThreadMessageCellWithAudioViewHolder currentViewHolder;


  /**
   * A lazy call to create an {@link AudioPlaybackHelper}
   */
  private AudioPlaybackHelper getAudioPlaybackHelper() {
    if (audioPlaybackHelper == null) {
      // The completion callback matches when the full stream URL ends with the reported url. It
      // then stops the cell's visualization, pauses the player and clears the holder and URL.
      audioPlaybackHelper = new AudioPlaybackHelper((__, url) -> {
        if (this.currentAudioStreamUrl.endsWith(url)) {
          // End of audio stream reached. hide view holder audio visualization
          this.currentViewHolder.stopVisualization();
          this.currentViewHolder.setAudioBuffering(false);
          this.currentMediaPlayer.pause();
          this.currentViewHolder = null;
          this.currentAudioStreamUrl = null;
        }
      });
    }
    return audioPlaybackHelper;
  }

  /**
   * Unlike the first helper, every call after the first hard-resets the existing instance, so each
   * channel play starts from a reset helper. Its callback only pauses and clears the URL, since no
   * view holder is involved.
   */
  private AudioPlaybackHelper getAudioPlaybackHelper2() {

    if (this.audioPlaybackHelper2 == null) {
      this.audioPlaybackHelper2 = new AudioPlaybackHelper((__, url) -> {
        if (this.currentAudioStreamUrl.endsWith(url)) {
          this.currentMediaPlayer.pause();
          this.currentAudioStreamUrl = null;
        }
      });
    } else {
      this.audioPlaybackHelper2.hardReset();
    }
    return this.audioPlaybackHelper2;
  }

  /**
   * Upload states 1 and 2 show the loader, and every other state hides it. State 3 also sends the
   * attachment into _createThread. For example, state 3 hides the loader and starts thread
   * creation.
   */
  private void handleThreadWithAttachmentCreation(GwAttachment attachment) {
    boolean isUploading = attachment.getUploadState() == 1 || attachment.getUploadState() == 2;

    showLoader.onNext(isUploading);

    if (attachment.getUploadState() == 3) {
      this._createThread.onNext(new Pair<>(null, attachment));
    }
  }

  /**
   * Sends one typing notice for the given thread on behalf of the current user.
   */
  private Observable<Boolean> sendTypingEvent(long threadId) {
    return userChannelRxClient.sendUserTyping(getCurrentUser().getPerson().getId(), threadId)
      .doOnComplete(() -> Observable.just(true))
      .toObservable();
  }

  /**
   * For a group with more than one other participant the answer is always false. Otherwise every
   * participant, including the current user, is checked against blockedUserIds. For example, one
   * other user 5 with blocked ids [5] gives true. take(1) gives one answer per send.
   */
  private Observable<Boolean> isCurrentUserBlockedObservable() {
    return store.reportsOutputs().blockedUserIds()
        .withLatestFrom(_loadedThread, (blockedUserIds, thread) -> new Pair<>(blockedUserIds, thread))
        .map(pair -> {
          if (pair.second.getParticipantsListWithoutLoggedUser().size() > 1) return false;

          List<Long> blockedUserIds = pair.first;

          GWThread thread = pair.second;
          List<UserAbstract> participants = thread.getParticipantsList();

          for (UserAbstract u : participants) {
            int found = ListUtil.findFirstPosition(blockedUserIds, l -> l.equals(u.getId()));

            if (found >= 0) {
              return true;
            }
          }

          return false;
        })
        .take(1);
  }

  /**
   * A fresh UUID ties the pending local copy to the server's reply. The body is re-encoded with
   * the current mentions, and a reply attachment is built if a reply is active. The message is
   * dispatched as "pending" and then sent, and the reply updates it to "new" or "error".
   */
  private Maybe<GWMessageData> sendMessage(Pair<GWMessage, GWThread> data) {

    final GWMessage message = data.first;
    GWThread gwThread = data.second;
    final List<UserAbstract> mentions = new ArrayList<>(_mentionUsers.getValue().values());

    final String uuid = UUID.randomUUID().toString();
    message.setMentionedUserIds(MentionTagHelper.buildTaggedUserId(mentions));
    message.setBody(MentionTagHelper.buildBodyForBe(message.getBody(), mentions));
    message.setMentionUsers(mentions);

    GWMessage replyMessage = this.replyToMessage.getValue();

    if(replyMessage != null){
      String body = replyMessage.getBody();
      String thumbnail = null;
      String url = null;

      if(replyMessage.getAttachment()!=null && replyMessage.getAttachment().getType()!=null &&
          replyMessage.getAttachment().getUrls()!=null){

        if(replyMessage.getAttachment().getUrls().size() > 1){
          // A reply to a multi-picture message reads as a count, for example 3 URLs give "3 "
          // followed by the photos string, and keeps the first URL.
          body = replyMessage.getAttachment().getUrls().size()+" "+context.getString(R.string.photos);
          url = replyMessage.getAttachment().getUrls().get(0);
        } else if(!replyMessage.getAttachment().getType().equals("text")){
          body = replyMessage.getAttachment().getType();
        }

        thumbnail = replyMessage.getAttachment().getThumbnail();
      }

      String name = null, image = null;

      if(replyMessage.getAuthor()!=null){
        name =replyMessage.getAuthor().getDisplayName();
        image = replyMessage.getAuthor().getPictureName();
      }

      Reply reply = new Reply(replyMessage.get_id(),body,url,thumbnail,replyMessage.getAuthorId(),name,replyMessage.getCreated(),image);

      GwAttachment gwAttachment = new GwAttachment(reply);

      message.setAttachment(gwAttachment);
    }

    message.setUUID(uuid);
    message.setThreadId(gwThread.get_id());
    message.setAuthor(Injector.getAppComponent().provideCurrentUser().getPerson());
    message.setAuthorId(Injector.getUserId());

    // The local copy is stored under the threadId field, while the request uses the paired
    // thread's id.
    store.dispatch(new ThreadCurrentUserMessageAction(new ImmutableTriple<>(threadId, message, "pending")));

    return userChannelRxClient.sendThreadMessage(
        message.getBody(),
        message.getAttachment(),
        Injector.getUserId(),
        gwThread.get_id(),
        mentions
      )
      .compose(this.bindToLifecycle())
      .doOnSuccess(gwThreadDataObj -> {
        _mentionUsers.onNext(new HashMap<>());
        List<GWMessage> messageList = gwThreadDataObj.getData().getMessages();
        MessengerUtils.setUsers(
            messageList,
            Collections.singletonList(Injector.getAppComponent().provideCurrentUser().getPerson())
        );
        // The server's first message takes the local UUID so the store can replace the pending
        // copy instead of adding a second one.
        messageList.get(0).setUUID(uuid);

        store.dispatch(new ThreadCurrentUserMessageAction(new ImmutableTriple<>(threadId, messageList.get(0), "new")));

        Injector.getAppComponent().provideSegmentManager()
            .trackItem(new InboxEvent.MessageSent(MapperKt.toConversation(gwThread), null));

        _markThreadAsRead.onNext(true);
      })
      .doOnError(throwable -> {
        message.setSendingFailed(true);
        store.dispatch(new ThreadCurrentUserMessageAction(new ImmutableTriple<>(threadId, message, "error")));
        this.handleErrors(throwable);
      });
  }

  /**
   * Unlike sendMessage, the reply body is the attachment type unless there are several URLs, and
   * the full URL list is kept. The reply is written into the passed attachment. On success the new
   * message is dispatched, the upload store is told it is done, and a read update is requested. On
   * error only handleErrors runs.
   */
  private Observable<GWMessageData> sendGifCommand(Pair<GwAttachment, GWThread> data) {
    GwAttachment gwAttachment = data.first;
    GWThread gwThread = data.second;

    GWMessage replyMessage = this.replyToMessage.getValue();

    if(replyMessage != null){
      String body = replyMessage.getBody();
      String thumbnail = null;
      List<String> url = null;

      if(replyMessage.getAttachment()!=null && replyMessage.getAttachment().getType()!=null &&
          replyMessage.getAttachment().getUrls()!=null){

        if(replyMessage.getAttachment().getUrls().size() > 1){
          body = replyMessage.getAttachment().getUrls().size()+" "+context.getString(R.string.photos);
        } else {
          body = replyMessage.getAttachment().getType();
        }

        thumbnail = replyMessage.getAttachment().getThumbnail();
        url = replyMessage.getAttachment().getUrls();
      }

      String name = null, image = null;

      if(replyMessage.getAuthor()!=null){
        name =replyMessage.getAuthor().getDisplayName();
        image = replyMessage.getAuthor().getPictureName();
      }

      Reply reply = new Reply(replyMessage.get_id(),body,url,thumbnail,replyMessage.getAuthorId(),name,replyMessage.getCreated(),image);

      gwAttachment.setReply(reply);
    }

    return userChannelRxClient.sendThreadAttachment(gwAttachment, Injector.getUserId(), gwThread.get_id())
      .compose(this.bindToLifecycle())
      .doOnSuccess(gwThreadDataObj -> {
        List<GWMessage> messageList = gwThreadDataObj.getData().getMessages();

        MessengerUtils.setUsers(
          messageList,
          Collections.singletonList(Injector.getAppComponent().provideCurrentUser().getPerson())
        );

        store.dispatch(new ThreadCurrentUserMessageAction(new ImmutableTriple<>(threadId, messageList.get(0), "new")));
        store.dispatchUploadAction(new AttachmentDoneAction(true));

        _markThreadAsRead.onNext(true);
      })
      .doOnError(this::handleErrors)
      .toObservable();
  }

  /**
   * Delegates to uploadMultipleFiles with the whole URI list.
   */
  private void sendNewMessageWithFile(List<Uri> file) {
    uploadMultipleFiles(file);
  }

  /**
   * The same millisecond timestamp becomes the local message id and the item's attachment id. The
   * message is dispatched as "new" before ThreadUploadService gets the item, thread id and reply.
   * The attachment is the one set by prepareFileUploadWithReply.
   */
  private void sendNewMessage(Pair<GWMessage, GWThread> dataPair) {
    final GWMessage message = dataPair.first;

    GwThreadItem item = new GwThreadItem();
    Date date = new Date();
    GwAttachment attachment = message.getAttachment();
    message.set_id(date.getTime());
    item.setMessage(message);
    item.setAttachmentId(date.getTime());
    item.setCreated(date);

    store.dispatch(new ThreadCurrentUserMessageAction(new ImmutableTriple<>(threadId, message, "new")));

    Intent intent = new Intent();
    intent.putExtra("ThreadUploadService.ChannelItem", item);
    intent.putExtra("ThreadUploadService.Channel", threadId);
    intent.putExtra("ThreadUploadService.Reply", attachment.getReply());

    ThreadUploadService.enqueueWork(context, intent);

    replyToMessage.postValue(null);
  }

  /**
   * The attachment is dispatched with upload state 1, which the createUploadState stream turns
   * into a visible loader, and then queued on ThreadCreateUploadService.
   * handleThreadWithAttachmentCreation reacts to later states from that stream.
   */
  private void sendCreateWithAttachment(Uri uri) {
    File file = UriUtilsKt.toFile(uri, context);

    GwAttachment gwAttachment = new GwAttachment();
    gwAttachment.setType(UriUtilsKt.getType(uri, context));
    gwAttachment.setFile(file);
    gwAttachment.setUploadState(1);

    store.dispatch(new ThreadCreateUploadAction(gwAttachment));

    Intent intent = new Intent();
    intent.putExtra("ThreadCreateUploadService.Attachment", gwAttachment);

    ThreadCreateUploadService.enqueueWork(context, intent);
  }

  /**
   * The failed item is queued again with the loaded thread's id. Unlike sendNewMessage, no reply
   * extra is added.
   */
  private void sendRetryUploadFile(Pair<GwThreadItem, GWThread> dataPair) {
    Intent intent = new Intent();
    intent.putExtra("ThreadUploadService.ChannelItem", dataPair.first);
    intent.putExtra("ThreadUploadService.Channel", dataPair.second.get_id());
    ThreadUploadService.enqueueWork(context, intent);
  }

  /**
   * The failure flag is cleared and the item redisplayed as "updated" before the edit is resent.
   * Success clears the mentions and the UUID, and failure marks the item as "error" again.
   */
  private void sendRetryEditMessage(Pair<GwThreadItem, GWThread> dataPair) {
    final GwThreadItem threadItem = dataPair.first;
    GWThread gwThread = dataPair.second;

    threadItem.getMessage().setSendingFailed(false);

    store.dispatch(new ThreadCurrentUserMessageAction(new ImmutableTriple<>(
      threadId, threadItem.getMessage(), "updated")));

    userChannelRxClient.updateThreadMessage(
      threadItem.getMessage().getBody(),
      threadItem.getMessage().get_id(),
      Injector.getUserId(),
      threadId,
      threadItem.getMessage().getMentionUsers())
      .compose(bindToLifecycle())
      .subscribe(
        () -> {
          this._mentionUsers.onNext(new HashMap<>());

          threadItem.getMessage().setUUID(null);
          store.dispatch(new ThreadCurrentUserMessageAction(new ImmutableTriple<>(
            threadId, threadItem.getMessage(), "updated")));
        },
        throwable -> {
          threadItem.getMessage().setSendingFailed(true);
          store.dispatch(new ThreadCurrentUserMessageAction(new ImmutableTriple<>(
            threadId, threadItem.getMessage(), "error")));
          this.handleErrors(throwable);
        }
      );
  }

  /**
   * The failed item keeps its UUID, which is copied onto the server's returned message, so the
   * store replaces the failed copy rather than adding a duplicate.
   */
  private void sendRetrySendMessage(Pair<GwThreadItem, GWThread> dataPair) {
    final GwThreadItem threadItem = dataPair.first;
    GWThread gwThread = dataPair.second;

    threadItem.getMessage().setSendingFailed(false);

    store.dispatch(new ThreadCurrentUserMessageAction(new ImmutableTriple<>(
      threadId, threadItem.getMessage(), "updated")));

    userChannelRxClient.sendThreadMessage(
        threadItem.getMessage().getBody(),
        threadItem.getMessage().getAttachment(),
        Injector.getUserId(),
        gwThread.get_id(),
        threadItem.getMessage().getMentionUsers()
      )
      .compose(this.bindToLifecycle())
      .subscribe(
        gwThreadDataObj -> {
          _mentionUsers.onNext(new HashMap<>());

          List<GWMessage> messageList = gwThreadDataObj.getData().getMessages();

          MessengerUtils.setUsers(
            messageList,
            Collections.singletonList(Injector.getAppComponent().provideCurrentUser().getPerson())
          );

          messageList.get(0).setUUID(threadItem.getMessage().getUUID());

          store.dispatch(new ThreadCurrentUserMessageAction(new ImmutableTriple<>(threadId, messageList.get(0), "new")));
          _markThreadAsRead.onNext(true);
        },
        throwable -> {
          threadItem.getMessage().setSendingFailed(true);
          store.dispatch(new ThreadCurrentUserMessageAction(new ImmutableTriple<>(
            threadId, threadItem.getMessage(), "error")));
          this.handleErrors(throwable);
        }
      );
  }

  /**
   * A pending message that never reached the server is only removed from the store. Any other
   * message is deleted on the server first and removed locally only after the call completes.
   */
  private void deleteMessage(Pair<GWMessage, Long> data) {
    GWMessage message = data.first;
    long id = message.get_id();
    long threadId = data.second;

    if(message.isPending()){
      store.dispatch(new ThreadCurrentUserMessageAction(new ImmutableTriple<>(
          threadId, message, "deleted")));
    }else {
      userChannelRxClient.deleteThreadMessage(id, Injector.getUserId(), threadId)
          .compose(this.bindToLifecycle())
          .subscribe(
              () -> store.dispatch(new ThreadCurrentUserMessageAction(new ImmutableTriple<>(
                  threadId, message, "deleted"))),
              this::handleErrors
          );
    }
  }

  /**
   * Mentions are the current composer mentions plus the message's own. The body is re-encoded only
   * when that list is non-empty. A random UUID marks the message as in flight while the update
   * runs and is cleared on success.
   */
  private void editMessage(Pair<GWMessage, Long> data) {
    GWMessage message = data.first;
    String body = data.first.getBody();
    long id = message.get_id();
    long threadId = data.second;
    List<UserAbstract> mentions = new ArrayList<>(_mentionUsers.getValue().values());

    if(message.getMentionUsers() != null){
      mentions.addAll(message.getMentionUsers());
    }

    if(!mentions.isEmpty()){
      body = MentionTagHelper.buildBodyForBe(body, mentions);
      message.setMentionedUserIds(MentionTagHelper.buildTaggedUserId(mentions));
      message.setMentionUsers(mentions);
      message.setBody(body);
    }

    message.setUUID(UUID.randomUUID().toString());
    store.dispatch(new ThreadCurrentUserMessageAction(new ImmutableTriple<>(threadId, message, "updated")));

    userChannelRxClient.updateThreadMessage(body, id, Injector.getUserId(), threadId, mentions)
      .compose(this.bindToLifecycle())
      .subscribe(
      () -> {
        _mentionUsers.onNext(new HashMap<>());

        message.setUUID(null);
        store.dispatch(new ThreadCurrentUserMessageAction(new ImmutableTriple<>(threadId, message, "updated")));
      },
      throwable -> {
        message.setSendingFailed(true);
        store.dispatch(new ThreadCurrentUserMessageAction(new ImmutableTriple<>(threadId, message, "error")));
        this.handleErrors(throwable);
      }
    );
  }

  /**
   * Returns early for a deleted thread or empty thread data. The update resends the thread's
   * current starred, muted and request flags. Only on success are lastSeen and the unread count
   * reset locally and dispatched, with lastSeen set to the time taken just before the call.
   */
  private void sendMarkThreadAsReadCommand(Pair<GWThreadData, Boolean> data) {
    GWThreadData threadData = data.first;
    boolean isDeleted = data.second;

    if (isDeleted) return;

    if (threadData.getThreads() == null || threadData.getThreads().isEmpty()) return;

    GWThread gwThread = threadData.getThreads().get(0);

    if (gwThread != null) {
      boolean isStarred = gwThread.isStarred();
      boolean isMuted = gwThread.isMuted();
      boolean isRequest = gwThread.isRequest();

      Date now = new Date();

      userChannelRxClient.updateThread(gwThread.get_id(), Injector.getUserId(), isStarred, isMuted, isRequest)
        .compose(bindToLifecycle())
        .subscribe(() -> {
          gwThread.setLastSeen(now);
          gwThread.setUnreadCount(0);

          store.dispatch(new ThreadMarkedAsReadAction(threadData));
          store.dispatch(new OpenedThreadAction(gwThread.get_id()));
        }, this::handleErrors);
    }
  }

  /**
   * Applies only when the settings belong to this thread. muted is the inverse of the enabled
   * flag, so enabled false gives muted true. A null thread or null settings return the input
   * unchanged.
   */
  private GWThread updateThreadWithPunosSettings(GWThread thread, GwPunosSettings punosSettings) {
    if (thread != null && punosSettings != null && thread.get_id() == punosSettings.getThreadOrChannelId()) {
      thread.setMuted(!punosSettings.isPunosEnabled());
    }

    return thread;
  }

  /**
   * Approving clears the request flag on the server, then locally, emits the details again and
   * dispatches the acceptance. Rejecting deletes the thread, sets _threadDeleted so no read update
   * follows, and dispatches both the deletion and the rejection.
   */
  private void handleMessageRequestUserResponse(Pair<Boolean, GWThreadData> responseModel) {
    boolean isApproved = responseModel.first;
    GWThreadData threads = responseModel.second;

    GWThread thread = (threads.getThreads() == null || threads.getThreads().isEmpty()) ?
      null : threads.getThreads().get(0);

    if (thread != null) {
      long creatorId = thread.getCreator_id();
      int position = ListUtil.findFirstPosition(threads.getUsers(), user -> user.getId() == creatorId);
      UserAbstract creator;
      if (position >= 0) {
        creator = threads.getUsers().get(position);
      } else {
        creator = new UserAbstract();
        creator.setId(creatorId);
      }

      if (isApproved) {
        userChannelRxClient.updateThread(
          thread.get_id(), Injector.getUserId(), thread.isStarred(), thread.isMuted(), false)
          .subscribeOn(Schedulers.io())
          .compose(bindToLifecycle())
          .subscribe(() -> {
            thread.setRequest(false);
            threadDetails.onNext(threads);
            store.dispatch(new MessageRequestAcceptedAction(thread));
          }, this::handleErrors);
      } else {
        userChannelRxClient.deleteThread(threads.getThreads().get(0).get_id(), getCurrentUser().getPerson().getId())
          .compose(bindToLifecycle())
          .subscribe(() -> {
              _threadDeleted.onNext(true);
              store.dispatch(new ThreadDeletedAction(threads));
              store.dispatch(new MessageRequestRejectedAction(threads.getThreads().get(0)));
            }, this::handleErrors);
      }
    }

    // The prompt is hidden at once, before either call finishes, and also when there is no thread.
    this.toggleMessageRequestPrompt.onNext(new Pair<>(false, null));
  }

  /**
   * Only the starred flag changes, and muted and request are sent as they are. After success the
   * thread is updated locally and dispatched inside a fresh GWThreadData holding just this thread.
   */
  public void setFavoriteThreadFlag(GWThread gwThread, boolean starred) {
    this.userChannelRxClient.updateThread(
      gwThread.get_id(),
      getCurrentUser().getPerson().getId(),
      starred,
      gwThread.isMuted(),
      gwThread.isRequest()
    )
      .subscribeOn(Schedulers.io())
      .compose(this.bindToLifecycle())
      .subscribe(
        () -> {
          gwThread.setStarred(starred);

          GWThreadData gwThreadData = new GWThreadData();
          gwThreadData.getThreads().add(gwThread);

          store.dispatch(new ThreadUpdatedAction(gwThreadData));
        },
        this::handleErrors
      );
  }

  /**
   * The user is blocked with an empty reason. Success opens the report screen. A socket API error,
   * direct or as the cause, also opens the report screen, and any other error shows the
   * block-and-report dialog.
   */
  private void blockAndReportMember(@NonNull UserAbstract user) {
    Injector.getConnectedComponent().provideAbuseGatewayRxClient().performBlockUser(user.getId(), "")
      .compose(bindToLifecycle())
      .subscribe(
        actionResponse -> showReportMemberActivity.onNext(user),
        throwable -> {
          handleAbuseErrors(throwable);
          if (throwable instanceof GwSocketApiException || throwable.getCause() instanceof GwSocketApiException) {
            showReportMemberActivity.onNext(user);
          } else {
            showBlockAndReportDialog.onNext(user);
          }
        }
      );
  }

  /**
   * Success shows the block confirmation. A GwApiException closes the screen, and any other error
   * shows the block-and-report dialog.
   */
  private void blockMember(@NonNull UserAbstract currentUser) {
    Injector.getConnectedComponent().provideAbuseGatewayRxClient().performBlockUser(currentUser.getId(), "")
      .compose(bindToLifecycle())
      .subscribe(
        actionResponse -> showBlockConfirmationActivity.onNext(currentUser),
        throwable -> {
          handleAbuseErrors(throwable);
          if (throwable instanceof GwApiException) finish.onNext(true);
          else showBlockAndReportDialog.onNext(currentUser);
        }
      );
  }

  /**
   * The user id is matched against the blocked records with longValue(). The unblock call takes
   * the record's own id, and when no record matches nothing happens.
   */
  private void unblockMember(@NonNull UserAbstract currentUser, List<GwBlockedUser> blockedUsers) {
    GwBlockedUser found = ListUtil.findFirst(blockedUsers, us -> us.getUserId().longValue() == currentUser.getId().longValue());

    if (found == null) return;

    Injector.getConnectedComponent().provideAbuseGatewayRxClient().performUnBlockUser(found.getId())
      .compose(bindToLifecycle())
      .subscribe(
        () -> this.showUnblockDone.onNext(true),
        this::handleAbuseErrors
      );
  }

  /**
   * A different cell that was playing loses its visualization. If audio is playing it is paused,
   * and if it is this same item the helper is hard-reset so playback restarts. The stream URL is
   * protocol + "://" + base + storage path. Buffering shows until a player arrives.
   */
  @Override
  public void onPlayButtonClicked(@NonNull ThreadMessageCellWithAudioViewHolder viewHolder) {
    if (this.currentViewHolder != null && this.currentViewHolder != viewHolder) {
      this.currentViewHolder.stopVisualization();
      this.currentViewHolder.setAudioBuffering(false);
    }
    this.currentViewHolder = viewHolder;
    // The first attachment URL is the audio's storage path and is used both to build the stream
    // URL and to match it later.
    String audioStoragePath = viewHolder.getThreadItem().getMessage().getAttachment().getUrls().get(0);
    if (this.currentMediaPlayer != null && currentMediaPlayer.isPlaying()) {
      this.currentMediaPlayer.pause();
      if (currentAudioStreamUrl != null && currentAudioStreamUrl.endsWith(audioStoragePath)) {
        getAudioPlaybackHelper().hardReset();
      }
    }
    this.currentAudioStreamUrl = GwConfig.apiProtocol() + "://" + GwConfig.picturesBaseUrl() + audioStoragePath;
    this.currentViewHolder.setAudioBuffering(true);
    getAudioPlaybackHelper().startPlaying(this.currentAudioStreamUrl)
      .compose(this.bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(mediaPlayer -> {
        // successfully started streaming the audio (... streaming can take some time so don't trust it to be actually playing yet!)
        ThreadMessengerViewModel.this.currentMediaPlayer = mediaPlayer;
        this.currentViewHolder.setAudioBuffering(false);
        // Visualization needs RECORD_AUDIO and starts only when the permission is granted and a
        // holder is still tracked, since the end callback or a pause may have cleared it
        // meanwhile.
        new RxPermissions((Activity) context)
          .request(Manifest.permission.RECORD_AUDIO)
          .filter(granted -> granted)
          .subscribe(granted -> {
            if (this.currentViewHolder != null && mediaPlayer != null) {
              this.currentViewHolder.startVisualization(mediaPlayer);
            }
          });
      }, this::handleErrors);
  }

  /**
   * Anything playing is paused first. The channel helper then streams the path with no view
   * holder, and the permission request result is not used.
   */
  public void onChannelAudioPlayClicked(String storagePath) {
    this.pauseCurrentPlayingAudio();
    this.currentAudioStreamUrl = GwConfig.apiProtocol() + "://" + GwConfig.picturesBaseUrl() + storagePath;
    getAudioPlaybackHelper2().startPlaying(this.currentAudioStreamUrl)
      .compose(this.bindToLifecycle())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(mediaPlayer -> {
        // successfully started streaming the audio (... streaming can take some time so don't trust it to be actually playing yet!)
        ThreadMessengerViewModel.this.currentMediaPlayer = mediaPlayer;
        new RxPermissions((Activity) context)
          .request(Manifest.permission.RECORD_AUDIO)
          .filter(granted -> granted)
          .subscribe();
      }, this::handleErrors);
  }

  /**
   * With a tracked cell the full pause path runs. Otherwise a playing player, such as channel
   * audio, is only paused.
   */
  public void pauseCurrentPlayingAudio() {
    if (this.currentViewHolder != null) {
      this.onPauseButtonClicked(this.currentViewHolder);
    } else if (this.currentMediaPlayer != null && this.currentMediaPlayer.isPlaying()) {
      this.currentMediaPlayer.pause();
    }
  }

  /**
   * When the cell's audio is the current stream, it is paused, the player is kept, and the
   * tracking is cleared. For any other cell the current player is stopped if playing, released and
   * dropped, so the next play creates a new one.
   */
  @Override
  public void onPauseButtonClicked(@NonNull ThreadMessageCellWithAudioViewHolder viewHolder) {
    String audioStoragePath = viewHolder.getThreadItem().getMessage().getAttachment().getUrls().get(0);

    if (this.currentAudioStreamUrl.endsWith(audioStoragePath)) {
      // This is the currently playing audio being paused.
      viewHolder.stopVisualization();
      if (this.currentMediaPlayer != null) {
        this.currentMediaPlayer.pause();
      }
      this.currentViewHolder = null;
      this.currentAudioStreamUrl = null;
    } else {
      // This is a non-playing audio view holder. Stop current playing audio, if any
      this.currentAudioStreamUrl = null;
      if (this.currentMediaPlayer != null) {
        if (this.currentMediaPlayer.isPlaying()) {
          this.currentMediaPlayer.stop();
        }
        this.currentMediaPlayer.release();
      }
      this.currentMediaPlayer = null;
      this.currentViewHolder = null;
    }
  }

  /**
   * The thread is deleted for the current user. After success the deletion is dispatched with a
   * GWThreadData holding only this thread, and the screen closes.
   */
  private void leaveThread(@NonNull GWThreadData threadData) {
    GWThread gwThread = threadData.getThreads().get(0);

    userChannelRxClient.deleteThread(gwThread.get_id(), getCurrentUser().getPerson().getId())
        .subscribeOn(Schedulers.io())
        .compose(bindToLifecycle())
        .subscribe(
            () -> {
              GWThreadData gwThreadData = new GWThreadData();
              gwThreadData.getThreads().add(gwThread);

              store.dispatch(new ThreadDeletedAction(gwThreadData));
              finish.onNext(true);
            },
            this::handleErrors
        );
  }

  /**
   * With several other participants a list is shown to pick from, and with exactly one that user's
   * report screen opens. With none nothing happens.
   */
  private void handleReportParticipantsSelected(@NonNull GWThreadData threadData) {
    GWThread gwThread = threadData.getThreads().get(0);

    if (gwThread.getParticipantsListWithoutLoggedUser().size() > 1) { this.showReportUserListScreen.onNext(gwThread.getParticipantsListWithoutLoggedUser()); }
    else if (!gwThread.getParticipantsListWithoutLoggedUser().isEmpty()) { this.showReportMemberActivity.onNext(gwThread.getParticipantsListWithoutLoggedUser().get(0)); }

  }

  /**
   * With several other participants a picker list is shown. With exactly one, a user already in
   * blockedUserId gets the unblock confirmation and any other user is blocked at once.
   */
  private void handleBlockParticipantsSelected(@NonNull GWThreadData threadData, List<Long> blockedUserId) {
    GWThread gwThread = threadData.getThreads().get(0);

    if (gwThread.getParticipantsListWithoutLoggedUser().size() > 1) { this.showBlockUserListScreen.onNext(gwThread.getParticipantsListWithoutLoggedUser()); }
    else if (!gwThread.getParticipantsListWithoutLoggedUser().isEmpty()) {
      UserAbstract user = gwThread.getParticipantsListWithoutLoggedUser().get(0);
      if (blockedUserId.contains(user.getId())) this.showUnblockConfirmationDialog.onNext(user);
      else this.blockMember(user);
    }
  }

  /**
   * Reads the first "interest" asset map from the store and returns its suggested entries.
   */
  private Observable<List<String>> fetchPopularInterests() {
    return store.outputs().assetsState()
      .getAssetMap("interest")
      .take(1)
      .map(this::extractPopularInterestsFromPayload);
  }

  private List<String> extractPopularInterestsFromPayload(AssetsPayloadMap payloadMap) {
    return payloadMap.getSuggested();
  }

  public MutableLiveData<GWMessage> getReplyToMessageLiveData(){
    return replyToMessage;
  }

  /**
   * postValue lets this be called off the main thread, and observers get the reply on the main
   * thread.
   */
  @Override public void onMessageReplyClicked(Reply reply) {
    clickedReplyMessage.postValue(reply);
  }

  public MutableLiveData<Reply> getClickedReplyMessage(){
    return clickedReplyMessage;
  }

  /**
   * The video is routed with the current create-mode flag, which is never null because of its
   * default.
   */
  @Override
  public void sendVideo(VideoFile fileUri) {
      routeFileSending(new Pair<>(fileUri.getUri(), _doCreateThread.getValue()));
  }
}
