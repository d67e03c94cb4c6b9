package org.solvoto.app.rx.domain.messenger.chat.viewmodels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.google.common.primitives.Longs;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.solvoto.app.R;
import org.solvoto.app.clean.analytics.InboxEvent;
import org.solvoto.app.clean.presentation.feature.gallery.model.VideoFile;
import org.solvoto.app.clean.presentation.util.extension.UriUtilsKt;
import org.solvoto.app.model.entity.CollectionResponseMessengerList;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.channels.GWChannelMessage;
import org.solvoto.app.model.entity.channels.GWChannelMessageList;
import org.solvoto.app.model.entity.channels.GWChannelParticipant;
import org.solvoto.app.model.entity.channels.GwChannelItem;
import org.solvoto.app.model.entity.channels.MapperKt;
import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.model.entity.messenger.GwAttachment;
import org.solvoto.app.model.entity.messenger.GwTempAttachment;
import org.solvoto.app.model.entity.messenger.Reply;
import org.solvoto.app.model.entity.messenger.base.GWBaseMessage;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.GwApiException;
import org.solvoto.app.rx.base.commons.Paginator;
import org.solvoto.app.rx.data.key.GwResultCode;
import org.solvoto.app.rx.domain.messenger.ChannelUploadService;
import org.solvoto.app.rx.domain.messenger.channel.ChannelMessengerStateData;
import org.solvoto.app.rx.domain.messenger.chat.activities.ChannelMessengerActivity;
import org.solvoto.app.rx.domain.messenger.chat.inputs.ChannelMessengerInputs;
import org.solvoto.app.rx.domain.messenger.chat.outputs.ChannelMessengerOutputs;
import org.solvoto.app.rx.domain.messenger.chat.viewholders.ChannelMessageCellWithAudioViewHolder;
import org.solvoto.app.rx.domain.messenger.utils.KtChannelUtils;
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils;
import org.solvoto.app.rx.http.type.SettingClientType;
import org.solvoto.app.rx.libs.helpers.MentionTagHelper;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.libs.utils.PictureUtils;
import org.solvoto.app.rx.metrics.constant.value.SegmentContext;
import org.solvoto.app.rx.model.entity.GwApiMetaDataEnvelop;
import org.solvoto.app.rx.module.assets.AssetsPayloadMap;
import org.solvoto.app.rx.store.action.bottomTabPills.OpenedChannelAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelAddedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelClearMessageAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelCurrentUserMessageAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelDeletedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelFavoritedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelMarkedAsReadAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelModeratorCreatedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelModeratorDeletedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelUnfavoritedAction;
import org.solvoto.app.rx.tools.audio.AudioPlaybackHelper;
import org.solvoto.app.rx.ws.follow.FollowGatewayRxClient;
import org.solvoto.app.rx.ws.messenger.ChannelRxClient;
import org.solvoto.app.rx.ws.messenger.UserChannelRxClient;
import org.solvoto.app.tools.GwConfig;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.realtime.data.ChannelUserTyping;
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper;
import org.solvoto.app.utils.CrashlyticsLog;
import org.solvoto.camera.utils.CompanionUtils;

import timber.log.Timber;

public class ChannelMessengerViewModel
        extends BaseMessengerViewModel<ChannelMessengerActivity>
        implements ChannelMessengerInputs, ChannelMessengerOutputs {

    public ChannelMessengerInputs inputs = this;

    public ChannelMessengerOutputs outputs = this;

    public String challengeName= null;
    public PublishSubject<Integer> fetchMessages = PublishSubject.create();

    private static final int MAX_CHANNEL_COUNT = GwConfig.getMaxChannel() - 1;
    private PublishSubject<Boolean> onActivityFinished = PublishSubject.create();
    private PublishSubject<Boolean> growGroupClicked = PublishSubject.create();
    private PublishSubject<Boolean> closeBannerClicked = PublishSubject.create();
    private String currentAudioStreamUrl;
    private MediaPlayer currentMediaPlayer;
    private BehaviorSubject<ChannelMessengerStateData> channelState = BehaviorSubject.create();
    private BehaviorSubject<GWChannel> channelDetails = BehaviorSubject.create();
    private BehaviorSubject<List<GwFollowStatus>> followStatuses = BehaviorSubject.createDefault(new ArrayList<>());
    private BehaviorSubject<List<Object>> messages = BehaviorSubject.create();
    private BehaviorSubject<GwChannelItem> parentMessage = BehaviorSubject.create();
    private BehaviorSubject<Boolean> isFetchingMessages = BehaviorSubject.createDefault(false);
    private PublishSubject<ChannelUserTyping> channelUserTyping = PublishSubject.create();
    private PublishSubject<GWChannelMessage> enterEditMode = PublishSubject.create();
    private PublishSubject<GWChannelMessage> messageReceived = PublishSubject.create();
    private PublishSubject<Boolean> messageSending = PublishSubject.create();
    private PublishSubject<Boolean> messageSendingFailed = PublishSubject.create();
    private PublishSubject<GWChannelMessage> messageReported = PublishSubject.create();
    private PublishSubject<UserAbstract> userPromotedToHost = PublishSubject.create();
    private PublishSubject<UserAbstract> userDemotedAsHost = PublishSubject.create();
    private PublishSubject<UserAbstract> userRemovedFromChannel = PublishSubject.create();
    private PublishSubject<UserAbstract> userBanned = PublishSubject.create();
    private PublishSubject<Boolean> currentUserBlacklisted = PublishSubject.create();
    private PublishSubject<Boolean> showChannelNoLongerAvailable = PublishSubject.create();
    private PublishSubject<Boolean> showMaxChannelsReachedDialog = PublishSubject.create();
    private PublishSubject<Boolean> showCannotBanModeratorError = PublishSubject.create();
    private PublishSubject<Pair<GwChannelItem, ChannelMessengerStateData>> showActionDialogForMessage = PublishSubject.create();
    private PublishSubject<UserAbstract> showBanDialog = PublishSubject.create();
    private PublishSubject<GWChannelMessage> showReportMessageDialog = PublishSubject.create();
    private PublishSubject<File> launchVideoTrimmer = PublishSubject.create();
    private PublishSubject<List<File>> launchPictureEditor = PublishSubject.create();
    private PublishSubject<UserAbstract> launchUserProfile = PublishSubject.create();
    private PublishSubject<Long> launchElderRequestDialog = PublishSubject.create();
    private PublishSubject<UserAbstract> launchDirectMessage = PublishSubject.create();
    private PublishSubject<GWBaseMessage> showVideosInFullView = PublishSubject.create();
    private PublishSubject<Pair<GWChannel, GWChannelMessage>> showImagesInFullView = PublishSubject.create();
    private PublishSubject<Pair<GWChannelMessage, Integer>> _onMessageVote = PublishSubject.create();
    private PublishSubject<Boolean> onAddPictureClick = PublishSubject.create();
    private PublishSubject<Pair<GWChannelMessage, Integer>> onPictureIndexClick = PublishSubject.create();
    private PublishSubject<String> openDeepLink = PublishSubject.create();
    private PublishSubject<Long> scrollToMessage = PublishSubject.create();
    private PublishSubject<GWChannel> showShareGroupScreen = PublishSubject.create();
    private BehaviorSubject<Boolean> toggleGrowGroupBannerVisibility = BehaviorSubject.create();
    private PublishSubject<Boolean> showGrowGroupTooltip = PublishSubject.create();
    private PublishSubject<Pair<GWChannel,GWChannelMessage>> pinnedMessage = PublishSubject.create();
    private PublishSubject<Boolean> showLoader = PublishSubject.create();
    // ids
    private BehaviorSubject<Long> _channelId = BehaviorSubject.create();
    private BehaviorSubject<Long> _channelMessageId = BehaviorSubject.create();
    private BehaviorSubject<Boolean> _isUserMember = BehaviorSubject.createDefault(false);
    private BehaviorSubject<Map<Long, UserAbstract>> _mentionUsers
            = BehaviorSubject.createDefault(new HashMap<Long, UserAbstract>());
    private PublishSubject<String> showDiscoverSearch = PublishSubject.create();
    private MutableLiveData<GWChannelMessage> replyToMessage = new MutableLiveData<>();
    private MutableLiveData<Reply> clickedReplyMessage = new MutableLiveData<>();
    private MutableLiveData<GWChannelMessage> clickedMessageDoc = new MutableLiveData<>();
    MutableLiveData<Boolean> shouldStopPinnedAudio = new MutableLiveData<>();
    private MutableLiveData<Boolean> onIgnoreInvitation = new MutableLiveData<>();
    private boolean hasToRefresh = false;
    private PublishSubject<Boolean> _loadMoreMessages = PublishSubject.create();
    private PublishSubject<Boolean> _joinChannelButtonClicked = PublishSubject.create();
    private PublishSubject<Boolean> _acceptInviteButtonClicked = PublishSubject.create();
    private PublishSubject<Boolean> _declineInviteClicked = PublishSubject.create();
    private PublishSubject<GwChannelItem> _messageLongClicked = PublishSubject.create();
    public MutableLiveData<GWChannelMessage> updatedMessageLiveData = new MutableLiveData<>();
    public MutableLiveData<GWChannelMessage> updatedVoteMessageLiveData = new MutableLiveData<>();
    private Disposable starredChannelsDisposable;
    private Disposable participantUpdatedDisposable;
    public MutableLiveData<GwChannelItem> tempMessageLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> newMessagesLiveData = new MutableLiveData<>();
    private Paginator<GwChannelItem, CollectionResponseMessengerList<GWChannelMessageList>, Integer> paginator = Paginator.<GwChannelItem, CollectionResponseMessengerList<GWChannelMessageList>, Integer>builder()
            .fetchNext(_loadMoreMessages)
            .startOverWith(fetchMessages)
            .clearWhenStartingOver(false)
            .distinctUntilChanged(true)
            .concater((oldData, newData) -> newData)
            .envelopeToListOfData(envelope -> {
                MessengerUtils.setUsersAndPhotos(envelope.data.getMessages(), envelope.data.getUsers());
                List<GwChannelItem> itemList = new ArrayList<>();
                for (GWChannelMessage item : envelope.data.getMessages()) {
                    itemList.add(new GwChannelItem(item));
                }
                return itemList;
            })
            .envelopeToParams(exModelCollectionResponseEnvelopeParams -> exModelCollectionResponseEnvelopeParams.offset + exModelCollectionResponseEnvelopeParams.limit)
            .loadWithParams((offset) -> fetchMessages(offset))
            .build();
    private boolean isRefreshing = false;
    public MutableLiveData<Boolean> clearListUI = new MutableLiveData<>();
    public MutableLiveData<Boolean> resetFilterView = new MutableLiveData<>();
    public long scrollToId = -1;
    public MutableLiveData<GWChannelMessage> deletedMessageLiveData = new MutableLiveData<>();
    public String sortBy = "created";
    public MutableLiveData<GwTempAttachment> deleteUploadedPictureLiveData = new MutableLiveData<>();
    private String source;
    private MutableLiveData<Boolean> showModeratorRequestSuccess = new MutableLiveData<>();
    private MutableLiveData<Boolean> isModeratorRequestPending = new MutableLiveData<>(false);



    public ConnectedEnvironment connectedEnvironment;
    private UserChannelRxClient userChannelRxClient;
    private ChannelRxClient channelRxClient;
    private SettingClientType settingRxClient;
    private FollowGatewayRxClient followGatewayRxClient;

    private AudioPlaybackHelper audioPlaybackHelper;
    private AudioPlaybackHelper audioPlaybackHelper2;
    private ChannelMessageCellWithAudioViewHolder currentViewHolder;

    public ChannelMessengerViewModel(AppEnvironment environment,
                                     ConnectedEnvironment ce) {
        super(environment, ce);

        this.connectedEnvironment = ce;
        this.userChannelRxClient = Injector.getConnectedComponent().provideUserChannelRxClient();
        this.channelRxClient = Injector.getConnectedComponent().provideChannelRxClient();
        this.settingRxClient = ce.settingClient();
        this.followGatewayRxClient = Injector.getConnectedComponent().provideFollowGatewayRxClient();

        intent().filter(intent -> intent.getSerializableExtra("org.solvoto.channel.data") != null)
                .map(intent -> (GWChannel) intent.getSerializableExtra("org.solvoto.channel.data"))
                .flatMap(channel -> prepareFetchChannelFromBEObservable(channel, channel.getId(), null, true))
                .doOnNext(channel -> _channelId.onNext(channel.getId()))
                .compose(bindToLifecycle())
                .subscribe(channelDetails::onNext, this::handleErrors);

        intent().filter(intent -> intent.getSerializableExtra("org.solvoto.channel.id") != null)
                .map(intent -> (Long) intent.getSerializableExtra("org.solvoto.channel.id"))
                .flatMap(channelId -> prepareFetchChannelFromBEObservable(null, channelId, null, true))
                .doOnNext(channel -> _channelId.onNext(channel.getId()))
                .compose(bindToLifecycle())
                .subscribe(channelDetails::onNext, this::handleErrors);

        intent().filter(intent -> intent.getStringExtra("org.solvoto.channel.slug") != null)
                .map(intent -> intent.getStringExtra("org.solvoto.channel.slug"))
                .flatMap(channelSlug -> prepareFetchChannelFromBEObservable(null, null, channelSlug, true))
                .doOnNext(channel -> _channelId.onNext(channel.getId()))
                .compose(bindToLifecycle())
                .subscribe(channelDetails::onNext, this::handleErrors);

        intent().filter(intent -> intent.getSerializableExtra("org.solvoto.channel.msg_id") != null)
                .map(intent -> (Long) intent.getSerializableExtra("org.solvoto.channel.msg_id"))
                .compose(bindToLifecycle())
                .subscribe(_channelMessageId::onNext, this::handleErrors);
        intent()
                .filter(intent -> {
                    return !TextUtils.isEmpty(intent.getStringExtra("org.solvoto.intent.activity.source"));
                })
                .map(intent -> {
                    return intent.getStringExtra("org.solvoto.intent.activity.source");
                })
                .subscribe(source -> {
                    this.source = source;
                }, this::handleErrors);
    }

    private Observable<List<GwChannelItem>> fetchFollowStatus(List<GwChannelItem> msgs) {
        Timber.d("Fetching follow status");
        if (msgs.size() != 0 && _isUserMember.getValue()) {
            return followStatuses.take(1).map(followStatuses -> {
                for (GwChannelItem msg : msgs) {
                    GwFollowStatus status = ListUtil.findFirst(followStatuses,
                            followStatus ->
                                    followStatus.getUser_id() == msg.getMessage().getAuthorId());
                    msg.getMessage().getAuthor().setFollowStatus(status);
                }
                return msgs;
            });
        } else {
            return Observable.just(msgs);
        }
    }

    @Override
    protected void onCreate(Context context, Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);

        activityResult()
                .subscribeOn(Schedulers.io())
                .filter(result -> result.getRequestCode() == GwResultCode.DOCUMENT_PICKER && !result.isCanceled())
                .map(res -> res.getIntent())
                .subscribe(this::handleSelectedPdfResult, this::handleErrors);

        activityResult()
                .doOnNext(res -> {
                    if (res.getRequestCode() == 4444 && !res.isOk()) {
                        showLoader.onNext(false);
                    }
                })
                .filter(result -> result.getRequestCode() == 4444 && result.isOk())
                .map(res -> res.getIntent())
                .compose(bindToLifecycle())
                .observeOn(Schedulers.io())
                .doOnNext(intent -> {
                    showLoader.onNext(true);
                })
                .map(intent -> {
                    return PictureUtils.getFileFromGalleryResult(intent, this.context);
                })
                .doOnNext(files -> showLoader.onNext(false))
                .doOnError(throwable -> showLoader.onNext(false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::routeFromGalleryResult, throwable -> {
                    showLoader.onNext(false);
                    handleErrors(throwable);
                });

        Observable
                .combineLatest(
                        _channelId,
                        store.outputs().channelsState().joinedChannels()
                                .filter(channelsOptional -> channelsOptional.isPresent()),
                        (channelId, channelsOptional) -> {
                            int index = ListUtil.findFirstPosition(channelsOptional.get(),
                                    id -> id.longValue() == channelId.longValue());
                            return index >= 0;
                        }
                )
                .compose(bindToLifecycle())
                .observeOn(Schedulers.single())
                .subscribe(_isUserMember::onNext, this::handleErrors);

        if (starredChannelsDisposable != null && !starredChannelsDisposable.isDisposed()) {
            starredChannelsDisposable.dispose();
            starredChannelsDisposable = null;
        }

        if (participantUpdatedDisposable != null && !participantUpdatedDisposable.isDisposed()) {
            participantUpdatedDisposable.dispose();
            participantUpdatedDisposable = null;
        }

        starredChannelsDisposable = store.outputs().channelsState().starredChannels()
                .filter(optional -> optional.isPresent())
                .map(optional -> optional.get())
                .withLatestFrom(channelDetails, Pair::create)
                .map(pair -> Pair.create(ListUtil.contains(pair.first, id -> id.longValue() == pair.second.getId()), pair.second))
                .distinctUntilChanged((previous, current) -> previous.first == current.first)
                .compose(bindToLifecycle())
                .subscribe(pair -> {
                    boolean star = pair.first;
                    GWChannel channel = pair.second;
                    GWChannelParticipant participant = channel.getChannelParticipant(Injector.getUserId());
                    if (participant != null) {
                        participant.setStarred(star);
                    }
                    channelDetails.onNext(channel);
                });

        participantUpdatedDisposable = store.outputs().channelsState().channelParticipantUpdated()
                .withLatestFrom(channelDetails, Pair::create)
                .filter(pair -> pair.first.getId() == pair.second.getId())
                .compose(bindToLifecycle())
                .subscribe(pair -> {
                    GWChannel updatedChannel = pair.first;
                    GWChannel current = pair.second;

                    GWChannelParticipant participant = updatedChannel.getChannelParticipant(Injector.getUserId());

                    List<GWChannelParticipant> participants = new ArrayList<>(current.getChannelParticipants());

                    int index = ListUtil.findFirstPosition(participants,
                            channelParticipant -> (channelParticipant != null && (channelParticipant.getUserId() == Injector.getUserId())));

                    if (index >= 0) {
                        // If the participant exists in the list, replace it with the participant
                        // from the updatedChannel
                        participants.remove(index);
                        participants.add(index, participant);
                    } else {
                        // If the participant was not found in the list, we will add the
                        // participant from the updatedChannel to the list
                        participants.add(participant);
                    }

                    current.setChannelParticipants(participants);

                    channelDetails.onNext(current);
                });

        Observable<ChannelMessengerStateData> sharedState =
                Observable.combineLatest(
                        channelDetails.doOnNext(channel -> {
                            Timber.d("channel details emitted");
                        }),
                        store.outputs().channelsState().joinedChannels().filter(optional -> optional.isPresent()).map(optional -> optional.get()).doOnNext(channels -> {
                            Timber.d("joined channels emitted");
                        }),
                        store.outputs().channelsState().pendingInviteChannels().filter(optional -> optional.isPresent()).map(optional -> optional.get()).doOnNext(channels -> {
                            Timber.d("pending invite channels emitted");
                        }),
                        store.outputs().channelsState().joinRequestedChannels().filter(optional -> optional.isPresent()).map(optional -> optional.get()).doOnNext(channels -> {
                            Timber.d("join requested channels emitted");
                        }),
                        ChannelMessengerStateData::deriveData)
                        .compose(bindToLifecycle())
                        .share();

        Observable<Boolean> showMaxChannelsReachedDialog = store.outputs().channelsState().totalChannelsCount()
                .map(totalChannelsCount -> totalChannelsCount > MAX_CHANNEL_COUNT);

        sharedState
                .compose(bindToLifecycle())
                .subscribe(channelState::onNext, this::handleErrors);

        sharedState
                .take(1)
                .subscribe(data -> {

                });

        // Loading messages
        paginator.paginatedData()
                .compose(bindToLifecycle())
                .observeOn(Schedulers.computation())
                .withLatestFrom(channelDetails, (data, channel) -> {
                    for (GwChannelItem item : data) {
                        item.setCreatorId(channel.getCreator_id());
                        item.setModerators(channel.getModerators());
                    }
                    return data;
                })
                .doOnNext(data -> Timber.d("Fetched data:" + data + " ,isRefresing:" + isRefreshing))
                .flatMap(this::fetchFollowStatus)
                .observeOn(Schedulers.single())
                .subscribe(data -> {
                    List<Object> updatedList = messages.getValue() != null ? new ArrayList<>(messages.getValue()) : null;
                    List<Object> dataSource = KtChannelUtils.Companion.buildDataSource(data, Injector.getUserId());
                    if (updatedList == null || isRefreshing) {
                        updatedList = new ArrayList<>();
                        isRefreshing = false;
                        clearListUI.postValue(true);
                    }
                    updatedList.addAll(dataSource);
                    Timber.d(data + "" + updatedList);
                    messages.onNext(updatedList);
                    for (GwChannelItem message : data) {
                        if (message.getMessage().getReply_count() > 0) {
                            parentMessage.onNext(message);
                        }
                    }
                }, this::handleErrors);

        // When a reply message is received from datasource
        parentMessage
                .compose(bindToLifecycle())
                .observeOn(Schedulers.computation())
                .withLatestFrom(channelDetails, Pair::create)
                .flatMap(result -> fetchMessageReplies(result.second, result.first.getMessage().get_id()))
                .filter(datas -> !datas.isEmpty())
                .observeOn(Schedulers.single())
                .withLatestFrom(messages, (datas, updatedList) -> {
                    int positionToInsert = 0;
                    positionToInsert = ListUtil.findFirstPosition(updatedList,
                            previousItem -> previousItem instanceof GwChannelItem && ((GwChannelItem) previousItem).getId().longValue() == datas.get(0).getMessage().getReply_to_id().longValue());
                    List<Object> newList = new ArrayList<>(updatedList);
                    newList.addAll(positionToInsert + 1, datas);
                    return newList;
                })
                .subscribe(messages::onNext, this::handleErrors);

        //Loading status
        paginator.isFetching()
                .compose(bindToLifecycle())
                .subscribe(isFetchingMessages::onNext, this::handleErrors);

        //Handling removed current user
        userRemovedFromChannel
                .filter(ua -> ua.getId() == Injector.getUserId())
                .withLatestFrom(channelDetails, (ua, channel) -> channel.getId())
                .compose(bindToLifecycle())
                .subscribe(currentUserRemovedChannelId -> {
                    // Remove realtime subscription
                    Injector.getConnectedComponent().provideRxPhoenixManager()
                            .leaveChannel(currentUserRemovedChannelId)
                            .subscribe(() -> {
                            }, CrashlyticsLog::log);
                }, CrashlyticsLog::log);

        //Accepting invite
        _acceptInviteButtonClicked
                .withLatestFrom(showMaxChannelsReachedDialog, (nothing, shouldShowDialog) -> shouldShowDialog)
                .filter(shouldShowDialog -> !shouldShowDialog)
                .throttleFirst(1, TimeUnit.SECONDS)
                .withLatestFrom(sharedState, (nothing, state) -> state)
                .compose(bindToLifecycle())
                .subscribe(this::acceptChannelInvite, this::handleErrors);

        _acceptInviteButtonClicked
                .withLatestFrom(showMaxChannelsReachedDialog, (nothing, shouldShowDialog) -> shouldShowDialog)
                .filter(shouldShowDialog -> shouldShowDialog)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(this.showMaxChannelsReachedDialog::onNext);

        //Decline invitation
        _declineInviteClicked
                .withLatestFrom(sharedState, (nothing, state) -> state)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(this::declineChannelInvite, this::handleErrors);

        //Joining public channel
        _joinChannelButtonClicked
                .withLatestFrom(showMaxChannelsReachedDialog, (nothing, shouldShowDialog) -> shouldShowDialog)
                .filter(shouldShowDialog -> !shouldShowDialog)
                .withLatestFrom(sharedState, (nothing, state) -> state)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(this::joinPublicChannel, this::handleErrors);

        _joinChannelButtonClicked
                .withLatestFrom(showMaxChannelsReachedDialog, (nothing, shouldShowDialog) -> shouldShowDialog)
                .filter(shouldShowDialog -> shouldShowDialog)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(this.showMaxChannelsReachedDialog::onNext, this::handleErrors);

        //Message voting
        _onMessageVote
                .withLatestFrom(sharedState, Pair::create)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(pair -> joinChannelAndSendMessageVote(pair.second, pair.first.first, pair.first.second), this::handleErrors);
        //When a message was long pressed
        _messageLongClicked
                .withLatestFrom(sharedState, (longClickedItem, state) -> new Pair<>(longClickedItem, state))
                .compose(bindToLifecycle())
                .subscribe(result -> showActionDialogForMessage.onNext(result), this::handleErrors);

        //Message new data
        this.channelDetails
                .compose(Transformers.takeWhen(store.reportsOutputs().blockedByIds()))
                .compose(bindToLifecycle())
                .subscribe(data -> onUserBlockStatusChanged(), this::handleErrors);

        Observable<UserAbstract> channelModeratorCreated =
                store.outputs().channelsState().channelModeratorCreated()
                        .compose(bindToLifecycle())
                        .withLatestFrom(channelDetails, Pair::create)
                        .filter(channelPair -> channelPair.first.first == channelPair.second.getId())
                        .doOnNext(channelPair -> {
                            List<UserAbstract> hosts = channelPair.second.getHosts();
                            List<Long> moderators = channelPair.second.getModerators();
                            UserAbstract user = channelPair.first.second;
                            Long channelId = channelPair.first.first;

                            boolean hostsContainModerator = ListUtil.contains(hosts, c -> c.getId().longValue() == user.getId());
                            boolean moderatorsContainModerator = ListUtil.contains(moderators, c -> c.longValue() == user.getId());

                            if (!hostsContainModerator) {
                                channelPair.second.getHosts().add(channelPair.first.second);
                            }

                            if (!moderatorsContainModerator) {
                                channelPair.second.getModerators().add(channelPair.first.second.getId());
                            }

                            channelDetails.onNext(channelPair.second);
                        }).map(channelPair -> channelPair.first.second);

        channelModeratorCreated.subscribe(userPromotedToHost::onNext, this::handleErrors);

        Observable<UserAbstract> channelModeratorDeleted =
                store.outputs().channelsState().channelModeratorDeleted()
                        .compose(bindToLifecycle())
                        .withLatestFrom(channelDetails, Pair::create)
                        .filter(channelPair -> channelPair.first.first == channelPair.second.getId())
                        .filter(channelPair -> {
                            int index = ListUtil.findFirstPosition(channelPair.second.getHosts(), c -> c.getId().longValue() == channelPair.first.second.getId());
                            return index >= 0;
                        })
                        .map(channelPair -> {
                            UserAbstract usr = channelPair.first.second;
                            GWChannel current = channelPair.second;
                            int index = ListUtil.findFirstPosition(current.getHosts(), user ->
                                    user.getId().equals(usr.getId()));
                            if (index >= 0)
                                current.getHosts().remove(index);

                            int index2 = ListUtil.findFirstPosition(current.getModerators(), userId ->
                                    userId.equals(usr.getId()));
                            if (index2 >= 0)
                                current.getModerators().remove(index2);

                            channelDetails.onNext(current);
                            return usr;
                        });

        channelModeratorDeleted.subscribe(userDemotedAsHost::onNext, this::handleErrors);

        // Listen for a global channel no longer available event, and update the screen if the channel
        // correspond to the current channel
        store.outputs().channelsState().channelNoLongerAvailable()
                .withLatestFrom(channelDetails, Pair::create)
                .filter(pair -> pair.first == pair.second.getId())
                .subscribe(pair -> {
                    showChannelNoLongerAvailable.onNext(true);
                }, this::handleErrors);

        // Listen for a global channel user typing event and pass it to the channel user typing
        // subject
        store.outputs().channelsState().channelUserTyping()
                .compose(bindToLifecycle())
                .withLatestFrom(channelDetails, Pair::create)
                // Filter out channels that does not have current channel id
                .filter(pair -> pair.first.first.equals(pair.second.getId()))
                .subscribe(pair -> channelUserTyping.onNext(pair.first.second), this::handleErrors);

        store.outputs().channelsState().channelAdded()
                .withLatestFrom(_channelId, (channel, channelId) -> new Pair<>(channel, channelId))
                .filter(pair -> pair.first.getId() == pair.second)
                .map(pair -> pair.first)
                .compose(bindToLifecycle())
                .subscribe(channel -> {
                    channelDetails.onNext(channel);
                    Timber.d("HELLO! :" + channel.getParticipants() + ":" + channel);
                }, this::handleErrors);

        store.outputs().channelsState().loadedChannelMessages()
                .filter(messagesMap -> messagesMap.get(_channelId.getValue()) != null)
                .map(messagesMap -> messagesMap.get(_channelId.getValue()))
                .doOnNext(messages -> Timber.d("The messages: " + messages))
                .map(messages -> {
                    ListUtil.remove(messages,
                            item -> item.getMessage() == null || item.getMessage().getAuthorId() == Injector.getUserId());
                    return messages;
                })
                .filter(messages -> messages.size() > 0)
                .compose(bindToLifecycle())
                .subscribe(filteredNewMessages -> {
                    newMessagesLiveData.postValue(filteredNewMessages.size());
                });

        store.outputs().channelsState().updatedChannelMessages()
                .compose(bindToLifecycle())
                .subscribe(updates -> {
                    for (GwChannelItem update : updates) {
                        updatedMessageLiveData.postValue(update.getMessage());
                    }
                });

        store.outputs().channelsState().deletedChannelMessages()
                .compose(bindToLifecycle())
                .subscribe(updates -> {
                    for (GwChannelItem update : updates) {
                        deletedMessageLiveData.postValue(update.getMessage());
                    }
                });

        store.outputs().channelsState().uploadProgress()
                .filter(uploadResult -> uploadResult.second == 1.0 && uploadResult.first.getMessage().getAttachment().getUploadState() == 3)
                .compose(bindToLifecycle())
                .subscribe(uploadResult -> {
                    scrollToId = uploadResult.first.getMessage().get_id();
                    Timber.d("Upload complete..." + uploadResult.first + ";" + uploadResult.second);

                    if (sortBy.equals("pinned") || sortBy.equals("score")) {
                        sortBy = "created";
                        resetFilterView.postValue(true);
                    }
                    refreshFeed();
                }, this::handleErrors);

        store.outputs().channelsState().channelUserBlacklisted()
                .filter(result -> _channelId.getValue().equals(result.first))
                .map(result -> result.second)
                .compose(bindToLifecycle())
                .subscribe(userBanned::onNext, this::handleErrors);

        store.outputs().channelsState().channelPinnedMessageUpdated()
                .compose(bindToLifecycle())
                .withLatestFrom(channelDetails, (message, channel) -> {
                    channel.setAccess(message.first.getAccess());
                    return channel;
                })
                .subscribe(channelDetails::onNext, this::handleErrors);

        onActivityFinished
                .compose(bindToLifecycle())
                .subscribe(status -> {
                    if (starredChannelsDisposable != null && !starredChannelsDisposable.isDisposed()) {
                        starredChannelsDisposable.dispose();
                        starredChannelsDisposable = null;
                    }
                    if (participantUpdatedDisposable != null && !participantUpdatedDisposable.isDisposed()) {
                        participantUpdatedDisposable.dispose();
                        participantUpdatedDisposable = null;
                    }
                });


        // Stream to open the dialog to show share group options
        channelDetails.compose(Transformers.takeWhen(growGroupClicked))
                .compose(bindToLifecycle())
                .subscribe(showShareGroupScreen::onNext, this::handleErrors);

        // Stream to update the details to indicate that we won't show the grow group banner message
        channelDetails.map(channel -> channel.getSlug())
                .compose(Transformers.takeWhen(closeBannerClicked))
                .compose(bindToLifecycle())
                .doOnNext(slug -> {
                    SharedUserPreferencesHelper.setGrowGroupBannerDismissed(context, true, slug);
                })
                .doOnNext(slug -> {
                    showGrowGroupTooltip.onNext(true);
                })
                .map(slug -> {
                    return false;
                })
                .subscribe(toggleGrowGroupBannerVisibility::onNext, this::handleErrors);

        channelDetails
                .filter(channel -> channel != null)
                .take(1)
                .doOnNext(channel -> {
                    Timber.d("HELLO! :" + channel.getParticipants() + ":" + channel);
                    if (channel.getParticipants() != null && !channel.getParticipants().isEmpty()) {
                        followGatewayRxClient
                                .fetchFollowStatus(
                                        Injector.getUserId(),
                                        Longs.toArray(channel.getParticipants()))
                                .map(GwApiMetaDataEnvelop::getEntries)
                                .subscribe(
                                        this.followStatuses::onNext,
                                        this::handleErrors);
                    }

                })
                .subscribe(channel -> fetchMessages.onNext(0));

        channelDetails.filter(channel -> channel != null)
                .withLatestFrom(_isUserMember, Pair::create)
                .filter(pair -> pair.second)
                .doOnNext(channelForMarkAsRead -> {
                    Timber.d("Marking as read");
                })
                .subscribe(channelForMarkAsRead -> {
                    markChannelAsRead(channelForMarkAsRead.first);
                });
    }

    public void refreshFeed() {
        store.outputs().channelsState().resetLoadedMessages();
        isRefreshing = true;
        fetchMessages.onNext(0);
    }

    private void handleSelectedPdfResult(Intent data) {
        if (data != null) {
            Uri selectedFileUri = data.getData();
            uploadSingleFile(selectedFileUri);
        }
    }

    private void channelUpdate(Pair<GWChannel,GWChannelMessage> data){
        channelDetails.take(1)
                .filter(current -> current.getId()==(data.first.getId()))
                .subscribeOn(Schedulers.computation())
                .compose(bindToLifecycle())
                .subscribe(current -> {
                    current.setAccess(data.first.getAccess());
                    channelDetails.onNext(current);
                });

    }

    public GWChannelMessage prepareAudioFileUpload(Uri audioFileUri, GWChannelMessage reply) {
        GWChannelMessage channelFileMessage = new GWChannelMessage();
        File channelFile = UriUtilsKt.toFile(audioFileUri, context);
        GwAttachment attachment = new GwAttachment();
        attachment.setType(UriUtilsKt.getType(audioFileUri, context));
        attachment.setFile(channelFile);
        attachment.setUploadState(1);
        if (reply != null) {
            StringBuilder sb = new StringBuilder(reply.getBody() != null ? reply.getBody() : "");
            if (reply.getMentionUsers()!= null) {
                for (UserAbstract mUser : reply.getMentionUsers()) {
                    int nameIndex = sb.indexOf(mUser.getDisplayName());
                    if (nameIndex > 0) {
                        sb.deleteCharAt(nameIndex - 1);
                    }
                }
            }

            String title = sb.toString();
            List<String> url = null;
            String thumbUrl = null;
            if (reply.getAttachment() != null) {
                if(reply.getAttachment().getType() != null) {
                    title = !reply.getAttachment().getType().equals("text") ? reply.getAttachment().getType() : title;
                    thumbUrl = reply.getAttachment().getThumbnail();
                    url = reply.getAttachment().getUrls();
                }
            }
            Reply javaReply = new Reply(
                    reply.get_id(),
                    title,
                    url,
                    thumbUrl,
                    reply.getAuthorId(),
                    reply.getAuthor() != null ? reply.getAuthor().getDisplayName() : null,
                    reply.getCreated(),
                    reply.getAuthor() != null ? reply.getAuthor().getPictureName(): null);
            if(reply.getReply_to_id() != null)
                javaReply.setId(reply.getReply_to_id());
            attachment.setReply(javaReply);
        }
        channelFileMessage.setAttachment(attachment);
        channelFileMessage.setAuthor(Injector.getAppComponent().provideCurrentUser().getPerson());
        channelFileMessage.setAuthorId(Injector.getUserId());
        Timber.d("Preparing file for upload: %s", channelFileMessage);
        return channelFileMessage;
    }

    private void handleTimeout(Throwable error) {
        if (!(error instanceof TimeoutException))
            handleErrors(error);
    }

    private void sendNewMessageWithFile(Pair<GWChannelMessage, GWChannel> data) {
        Timber.d("Sending to upload service...");
        GWChannel channel = data.second;
        GWChannelMessage message = data.first;
        GwChannelItem messageItem = new GwChannelItem();
        Date now = new Date();
        messageItem.setIsOwnMessage(true);
        GwAttachment attachment = message.getAttachment();
        message.setChannelId(_channelId.getValue());
        message.set_id(now.getTime());
        messageItem.setMessage(message);
        messageItem.setAttachmentId(now.getTime());
        messageItem.setCreated(now);
        Intent tryUploadFileService = new Intent();
        tryUploadFileService.putExtra("ChannelUploadService.File", attachment.getFile());
        tryUploadFileService.putExtra("ChannelUploadService.ChannelItem", messageItem);
        tryUploadFileService.putExtra("ChannelUploadService.Reply", attachment.getReply());
        tryUploadFileService.putExtra("ChannelUploadService.Channel", channel);
        tempMessageLiveData.postValue(messageItem);
        ChannelUploadService.enqueueWork(context, tryUploadFileService);
    }

    private void sendRetryUploadFile(Pair<GwChannelItem, GWChannel> data) {
        Intent tryUploadFileService = new Intent();
        tryUploadFileService.putExtra("ChannelUploadService.ChannelItem", data.first);
        tryUploadFileService.putExtra("ChannelUploadService.Channel", data.second);
        tryUploadFileService.putExtra("ChannelUploadService.Reply", data.first.getMessage().getAttachment() != null ? data.first.getMessage().getAttachment().getReply() : null);
        ChannelUploadService.enqueueWork(context, tryUploadFileService);
    }

    private void sendNewMessageCommand(Pair<GWChannelMessage, GWChannel> data) {
        GWChannelMessage message = data.first;
        GWChannel channel = data.second;
        List<UserAbstract> mentionUsers = new ArrayList<>(_mentionUsers.getValue().values());
        String UUIDGen = UUID.randomUUID().toString();

        message.setMentionedUserIds(MentionTagHelper.buildTaggedUserId(mentionUsers));
        message.setBody(MentionTagHelper.buildBodyForBe(message.getBody(), mentionUsers));
        message.setMentionUsers(mentionUsers);
        message.setUUID(UUIDGen);
        message.setChannelId(channel.getId());
        message.setAuthor(Injector.getAppComponent().provideCurrentUser().getPerson());
        message.setAuthorId(Injector.getUserId());
        ImmutableTriple<Long, GWChannelMessage, String> channelMessageTriple = new ImmutableTriple<>(channel.getId(), message, "pending");
        store.dispatch(new ChannelCurrentUserMessageAction(channelMessageTriple));

        _mentionUsers.onNext(new HashMap<>());
        channelRxClient.sendMessage(
                channel,
                message.getBody(),
                message.getAttachment(),
                message.getReply_to_id(),
                Injector.getUserId(),
                mentionUsers)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    messageSending.onNext(true);
                })
                .doOnComplete(() -> {
                    messageSending.onNext(false);
                })
                .doOnError(error -> {
                    messageSendingFailed.onNext(true);
                })
                .filter(envelope -> envelope.data.getMessages() != null && !envelope.data.getMessages().isEmpty())
                .map(envelope -> {
                    Person user = Injector.getAppComponent().provideCurrentUser().getPerson();
                    MessengerUtils.setUsers(envelope.data.getMessages(), Collections.singletonList(user));
                    return envelope.data.getMessages().get(0);
                })
                .map(msg -> {
                    scrollToId = msg.get_id();
                    msg.setUUID(UUIDGen);
                    return new ImmutableTriple<>(channel.getId(), msg, "new");
                })
                .subscribe(sentMessage -> {
                    _mentionUsers.onNext(new HashMap<>());
                    if (sortBy.equals("pinned") || sortBy.equals("score")) {
                        sortBy = "created";
                        resetFilterView.postValue(true);
                    }
                    Injector.getAppComponent().provideSegmentManager().trackItem(
                            new InboxEvent.MessageSent(MapperKt.toConversation(channelDetails.getValue()), challengeName));
                    refreshFeed();
                }, error -> {
                    message.setSendingFailed(true);
                    //dispatching error message
                    ImmutableTriple<Long, GWChannelMessage, String> failedMessageTriple = new ImmutableTriple<>(channel.getId(), message, "error");
                    store.dispatch(new ChannelCurrentUserMessageAction(failedMessageTriple));
                    handleErrors(error);
                });
    }

    private void sendAttachmentCommand(Pair<GwAttachment, GWChannel> data) {
        GwAttachment attachment = data.first;
        GWChannel channel = data.second;

        channelRxClient.sendAttachment(channel, attachment, Injector.getUserId())
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    messageSending.onNext(true);
                })
                .doOnComplete(() -> {
                    messageSending.onNext(false);
                })
                .doOnError(error -> {
                    messageSendingFailed.onNext(true);
                })
                .filter(envelope -> envelope.data.getMessages() != null && !envelope.data.getMessages().isEmpty())
                .map(envelope -> {
                    Person user = Injector.getAppComponent().provideCurrentUser().getPerson();
                    MessengerUtils.setUsers(envelope.data.getMessages(), Collections.singletonList(user));
                    return envelope.data.getMessages().get(0);
                })
                .map(msg -> {
                    scrollToId = msg.get_id();
                    return new ImmutableTriple<>(channel.getId(), msg, "new");
                })
                .subscribe(sentMessage -> {
                    if (sortBy.equals("pinned") || sortBy.equals("score")) {
                        sortBy = "created";
                        resetFilterView.postValue(true);
                    }
                    _mentionUsers.onNext(new HashMap<>());
                    refreshFeed();
                }, this::handleErrors);
    }

    private void sendEditMessageCommand(Pair<GWChannelMessage, GWChannel> data) {
        GWChannelMessage message = data.first;
        GWChannel channel = data.second;

        // Retrieve the users associated with mentions
        List<UserAbstract> usersFromMentionsObject = new ArrayList<>(_mentionUsers.getValue().values());
        if (message.getMentionUsers() != null) {
            usersFromMentionsObject.addAll(message.getMentionUsers());
        }

        if (!usersFromMentionsObject.isEmpty()) {
            message.setBody(MentionTagHelper.buildBodyForBe(message.getBody(), usersFromMentionsObject));
            message.setMentionedUserIds(MentionTagHelper.buildTaggedUserId(usersFromMentionsObject));
            message.setMentionUsers(usersFromMentionsObject);
        }
        message.setUUID(UUID.randomUUID().toString());
        store.dispatch(new ChannelCurrentUserMessageAction(new ImmutableTriple<>(channel.getId(), message, "updated")));
        channelRxClient.editMessage(channel, message.get_id(), message.isPinned(),  message.getBody(), message.getAttachment(), usersFromMentionsObject)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    messageSending.onNext(true);
                })
                .doOnComplete(() -> {
                    messageSending.onNext(false);
                })
                .doOnError(error -> {
                    messageSendingFailed.onNext(true);
                })
                .subscribe(() -> {
                    _mentionUsers.onNext(new HashMap<>());
                    message.setUUID(null);
                    updatedMessageLiveData.postValue(message);
                }, error -> {
                    message.setSendingFailed(true);
                    store.dispatch(new ChannelCurrentUserMessageAction(new ImmutableTriple<>(channel.getId(), message, "error")));
                    handleErrors(error);
                });
    }

    private void joinChannelAndSendMessageVote(ChannelMessengerStateData state, GWChannelMessage message, Integer voteType) {
        if (state.channelAccess().equals(MessengerUtils.ChannelStatus.PUBLIC) && !state.hasJoined()) {
            _joinChannelButtonClicked.onNext(true);
        }

        sendMessageVote(message, voteType);
    }

    public void sendMessageVote(GWChannelMessage message, Integer voteType) {
        Timber.d("" + channelDetails.getValue());
        channelRxClient.sendMessageVote(channelDetails.getValue(), message.get_id(), voteType)
                .subscribe(vote -> {
                    message.setScore(vote.getScore());
                    if (voteType != null && voteType != 0) {
                        if (message.getVote() == null || message.getVote() == 0) {
                            message.setVote_count(message.getVote_count() + 1);
                        }
                    } else {
                        message.setVote_count(message.getVote_count() - 1);
                    }
                    message.setVote(vote.getVote());
                    Timber.d("Mesage: " + message);
                    updatedVoteMessageLiveData.postValue(message);
                }, this::handleErrors);
    }

    private void sendDeleteMessageCommand(Pair<GWChannelMessage, GWChannel> data) {
        GWChannelMessage message = data.first;
        GWChannel channel = data.second;
        if (message.isPending()) {
            // If message is pending, we will just dispatch a delete event
            ImmutableTriple<Long, GWChannelMessage, String> channelMessageTriple = new ImmutableTriple<>(channel.getId(), data.first, "deleted");
            store.dispatch(new ChannelCurrentUserMessageAction(channelMessageTriple));
        } else {

            channelRxClient.deleteMessage(channel, message.get_id())
                    .compose(bindToLifecycle())
                    .subscribe(() -> {
                        deletedMessageLiveData.postValue(message);
                    }, this::handleErrors);
        }
    }

    private void sendRetryEditMessage(Pair<GwChannelItem, GWChannel> data) {
        GwChannelItem messageItem = data.first;
        GWChannel channel = data.second;
        messageItem.getMessage().setSendingFailed(false);
        store.dispatch(
                new ChannelCurrentUserMessageAction(
                        new ImmutableTriple<>(channel.getId(),
                                messageItem.getMessage(),
                                "updated")));
        channelRxClient.editMessage(channel, messageItem.getMessage().get_id(), messageItem.getMessage().isPinned(), messageItem.getMessage().getBody(), messageItem.getMessage().getAttachment(), messageItem.getMessage().getMentionUsers())
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    messageSending.onNext(true);
                })
                .doOnComplete(() -> {
                    messageSending.onNext(false);
                })
                .doOnError(error -> {
                    messageSendingFailed.onNext(true);
                })
                .subscribe(() -> {
                    _mentionUsers.onNext(new HashMap<>());
                    messageItem.getMessage().setUUID(null);
                    updatedMessageLiveData.postValue(messageItem.getMessage());
                }, error -> {
                    messageItem.getMessage().setSendingFailed(true);
                    store.dispatch(
                            new ChannelCurrentUserMessageAction(
                                    new ImmutableTriple<>(channel.getId(),
                                            messageItem.getMessage(),
                                            "error")));
                    handleErrors(error);
                });
    }

    private void sendRetrySendMessage(Pair<GwChannelItem, GWChannel> data) {
        GwChannelItem messageItem = data.first;
        GWChannel channel = data.second;
        messageItem.getMessage().setSendingFailed(false);
        store.dispatch(
                new ChannelCurrentUserMessageAction(
                        new ImmutableTriple<>(channel.getId(),
                                messageItem.getMessage(),
                                "updated")));

        channelRxClient.sendMessage(channel, messageItem.getMessage().getBody(), messageItem.getMessage().getAttachment(), messageItem.getMessage().getReply_to_id(), Injector.getUserId(), messageItem.getMessage().getMentionUsers())
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    messageSending.onNext(true);
                })
                .doOnComplete(() -> {
                    messageSending.onNext(false);
                })
                .doOnError(error -> {
                    messageSendingFailed.onNext(true);
                })
                .filter(envelope -> envelope.data.getMessages() != null && !envelope.data.getMessages().isEmpty())
                .map(envelope -> {
                    Person user = Injector.getAppComponent().provideCurrentUser().getPerson();
                    MessengerUtils.setUsers(envelope.data.getMessages(), Collections.singletonList(user));
                    return envelope.data.getMessages().get(0);
                })
                .map(msg -> {
                    scrollToId = msg.get_id();
                    msg.setUUID(messageItem.getMessage().getUUID());
                    return new ImmutableTriple<>(channel.getId(), msg, "new");
                })
                .subscribe(sentMessage -> {
                    if (sortBy.equals("pinned") || sortBy.equals("score")) {
                        sortBy = "created";
                        resetFilterView.postValue(true);
                    }
                    _mentionUsers.onNext(new HashMap<>());
                    refreshFeed();
                }, error -> {
                    messageItem.getMessage().setSendingFailed(true);
                    store.dispatch(
                            new ChannelCurrentUserMessageAction(
                                    new ImmutableTriple<>(channel.getId(),
                                            messageItem.getMessage(),
                                            "error")));
                    handleErrors(error);
                });
    }

    private void markChannelAsRead(GWChannel channel) {
        long userId = Injector.getUserId();
        Injector.getConnectedComponent().provideChannelRxClient()
                .markChannelAsRead(channel, userId, true)
                .compose(bindToLifecycle())
                .subscribe(() -> {
                    store.dispatch(new ChannelMarkedAsReadAction(channel.getId()));
                    store.dispatch(new OpenedChannelAction(channel.getId()));
                }, error -> {
                });
    }

    public void joinPublicChannel(ChannelMessengerStateData state) {
        userChannelRxClient.joinPublicChannel(state.channel().getId(), Injector.getUserId())
                .map(envelope -> envelope.data.getChannelParticipants())
                .map(participants -> {
                    state.channel().setChannelParticipants(participants);
                    return state;
                })
                .subscribe(data -> {
                    store.dispatch(new ChannelAddedAction(state.channel()));
                    Injector.getAppComponent().provideSegmentManager().trackItem(
                            new InboxEvent.MessengerJoined(MapperKt.toConversation(channelDetails.getValue()), challengeName));
                }, this::handleErrors);
    }


    public void acceptChannelInvite(ChannelMessengerStateData state) {
        userChannelRxClient.acceptInvite(Injector.getUserId(), state.channel().getId())
                .doOnComplete(() -> {
                    state.channel().setPendingInvitation(false);
                })
                .andThen(prepareFetchChannelFromBEObservable(null, state.channel().getId(), null, true))
                .subscribe(channel -> {
                    channel.setPendingInvitation(false);
                    channelDetails.onNext(channel);
                    store.dispatch(new ChannelAddedAction(channel));
                }, this::handleErrors);
    }

    public void declineChannelInvite(ChannelMessengerStateData state) {
        if (state.isInvitePending()) {
            userChannelRxClient.denyChannelInvite(Injector.getUserId(), state.channel().getId())
                    .doOnComplete(() -> {
                        state.channel().setPendingInvitation(false);
                        onActivityFinished.onNext(true);
                    })
                    .subscribe(() -> {
                        store.dispatch(new ChannelDeletedAction(state.channel()));
                    }, this::handleErrors);
        }
        onIgnoreInvitation.postValue(true);
    }

    private void sendRemoveParticipantFromChannelCommand(Pair<UserAbstract, GWChannel> data) {
        UserAbstract user = data.first;
        GWChannel channel = data.second;

        channelRxClient.removeChannelParticipant(channel, user.getId())
                .compose(bindToLifecycle())
                .subscribe(() -> {
                    userRemovedFromChannel.onNext(user);
                }, this::handleErrors);
    }

    private void sendPromoteUserToModeratorCommand(Pair<UserAbstract, GWChannel> data) {
        UserAbstract user = data.first;
        GWChannel channel = data.second;

        channelRxClient.promoteToModerator(channel, user.getId())
                .doOnComplete(() -> {
                    store.dispatch(new ChannelModeratorCreatedAction(channel.getId(), user));
                })
                .compose(bindToLifecycle())
                .subscribe(() -> {
                }, this::handleErrors);

    }

    public void setChannelAsFavorite(GWChannel channel) {
        channelRxClient.favoriteChannel(channel, Injector.getUserId())
                .subscribeOn(Schedulers.io())
                .doOnComplete(() -> {
                    store.dispatch(new ChannelFavoritedAction(channel));
                })
                .compose(bindToLifecycle())
                .subscribe(() -> {
                }, this::handleErrors);
    }

    public void unsetChannelAsFavorite(GWChannel channel) {
        channelRxClient.unfavoriteChannel(channel, Injector.getUserId())
                .subscribeOn(Schedulers.io())
                .doOnComplete(() -> {
                    store.dispatch(new ChannelUnfavoritedAction(channel));
                })
                .compose(bindToLifecycle())
                .subscribe(() -> {
                }, this::handleErrors);
    }

    private void sendRemoveUserFromModeratorCommand(Pair<UserAbstract, GWChannel> data) {
        UserAbstract user = data.first;
        GWChannel channel = data.second;

        channelRxClient.removeAsModerator(channel, user.getId())
                .compose(bindToLifecycle())
                .doOnComplete(() -> {
                    ChannelModeratorDeletedAction action = new ChannelModeratorDeletedAction(channel.getId(), user);
                    store.dispatch(action);
                }).subscribe(() -> {
        }, this::handleErrors);

    }

    private void sendReportRequest(Pair<Pair<String, GWChannelMessage>, GWChannel> data) {
        GWChannelMessage message = data.first.second;
        String reason = data.first.first;
        GWChannel channel = data.second;

        abuseRxClient.reportChannelMessage(Injector.getUserId(), reason, channel, message)
                .compose(bindToLifecycle())
                .subscribe(() -> {
                    messageReported.onNext(message);
                }, this::handleAbuseErrors);
    }

    private void sendBanUserCommand(Pair<Pair<UserAbstract, String>, GWChannel> data) {
        UserAbstract user = data.first.first;
        String reason = data.first.second;
        GWChannel channel = data.second;

        boolean isModerator = channel.getModerators() != null ? MessengerUtils.isModerator(user.getId(), channel.getModerators()) : false;
        if (!isModerator) {
            channelRxClient.banUser(channel, user.getId(), reason)
                    .compose(bindToLifecycle())
                    .subscribe(() -> {
                        userBanned.onNext(user);
                    }, this::handleErrors);
        } else {
            showCannotBanModeratorError.onNext(true);
        }
    }

    public void setSortBy(String sortBy) {
        Timber.d("Setting sortBy:" + sortBy);
        this.sortBy = sortBy;
    }

    private Observable<CollectionResponseMessengerList<GWChannelMessageList>> fetchMessages(int offset) {
        return channelDetails.take(1)
                .flatMap(channel -> userChannelRxClient.
                        fetchMessages(channel, sortBy, offset, 50).toObservable().map(m -> {
                            return m;
                        }));
    }

    private Observable<List<GwChannelItem>> fetchMessageReplies(GWChannel channel, long messageId) {
        return userChannelRxClient.fetchMessageReplies(channel, messageId, sortBy)
                .toObservable()
                .compose(bindToLifecycle())
                .observeOn(Schedulers.computation())
                .map(envelope -> {
                    MessengerUtils.setUsersAndPhotos(envelope.data.getMessages(), envelope.data.getUsers());
                    List<GwChannelItem> list = new ArrayList<>();
                    for (GWChannelMessage item : envelope.data.getMessages()) {
                        list.add(new GwChannelItem(item));
                    }
                    return list;
                })
                .map(list -> {
                    if (sortBy.equals("created")) {
                        Collections.reverse(list);
                    }
                    return list;
                })
                .withLatestFrom(channelDetails, (gwChannelItems, channel1) -> {
                    for (GwChannelItem item : gwChannelItems) {
                        item.setCreatorId(channel1.getCreator_id());
                        item.setModerators(channel1.getModerators());
                        item.setIsCompact(true);
                        item.setIsOwnMessage(item.getMessage().getAuthorId() == Injector.getUserId());
                        // reply item type
                        item.setChannelItemType(2);
                    }
                    return gwChannelItems;
                })
                .flatMap(this::fetchFollowStatus);
    }

    private void routeFromGalleryResult(List<File> result) {
        if (result.size() == 0) {
            errorMessages.onNext(context.getString(R.string.unsupported_file_type));
        } else {
            File resultFile = result.get(0);
            if (CompanionUtils.isVideoFile(resultFile)) {
                launchVideoTrimmer.onNext(resultFile);
            } else {
                launchPictureEditor.onNext(result);
            }
        }
    }

    private AudioPlaybackHelper getAudioPlaybackHelper() {
        if (audioPlaybackHelper == null) {
            audioPlaybackHelper = new AudioPlaybackHelper((mp, audioUrl) -> {
                if (currentAudioStreamUrl.endsWith(audioUrl)) {
                    currentViewHolder.stopVisualization();
                    currentViewHolder.setAudioBuffering(false);
                    currentMediaPlayer.pause();
                    currentViewHolder = null;
                    currentAudioStreamUrl = null;
                }
            });
        }
        return audioPlaybackHelper;
    }

    private AudioPlaybackHelper getAudioPlaybackHelper2() {
        if (audioPlaybackHelper2 == null) {
            audioPlaybackHelper2 = new AudioPlaybackHelper((mp, audioUrl) -> {
                if (currentAudioStreamUrl.endsWith(audioUrl)) {
                    currentMediaPlayer.pause();
                    currentAudioStreamUrl = null;
                }
            });
        } else {
            audioPlaybackHelper2.hardReset();
        }
        return audioPlaybackHelper2;
    }


    private void onUserBlockStatusChanged() {
        store.dispatch(new ChannelClearMessageAction(_channelId.getValue()));
        refreshFeed();
    }

    private Observable<List<String>> fetchPopularInterests() {
        return store
                .outputs()
                .assetsState()
                .getAssetMap("interest")
                .take(1)
                .map(this::extractPopularInterestsFromPayload);
    }

    private List<String> extractPopularInterestsFromPayload(AssetsPayloadMap payload) {
        return payload.getSuggested();
    }

    private Observable<GWChannel> prepareFetchChannelFromBEObservable(
            GWChannel channelData,
            Long channelId,
            String channelSlug,
            boolean shouldLoad) {
        UserChannelRxClient userChannelRxClient = Injector.getConnectedComponent().provideUserChannelRxClient();
        Observable<GWChannel> loadChannelFromServer =
                ((channelId != null) ?
                        userChannelRxClient.getChannelDetails(channelId).toObservable() :
                        userChannelRxClient.getChannelDetailsWithSlug(channelSlug).toObservable())
                        .map(envelope -> {
                            List<GWChannel> data = MessengerUtils.mapChannelList(Arrays.asList(envelope.data));
                            return data.get(0);
                        })
                        .withLatestFrom(
                                store.outputs().channelsState().joinedChannels(),
                                (channel, joinedChannels) -> {
                                    boolean isUserMember =
                                            joinedChannels.isPresent() &&
                                                    ListUtil.contains(joinedChannels.get(), c -> c.equals(channel.getId()));
                                    return new Pair<GWChannel, Boolean>(channel, isUserMember);
                                })
                        .flatMap(channelPair -> {
                            if (channelPair.second) {
                                return prepareFetchChannelParticipantObservable(channelPair.first).toObservable();
                            }
                            return Observable.just(channelPair.first);
                        })
                        .flatMap(channel -> {
                            return Injector.getConnectedComponent().providePunosGatewayRxClient()
                                    .getChannelSettings(Arrays.asList(channel.getId()))
                                    .toObservable();
                        }, (channel, punosEnabledChannels) -> {
                            channel.setMuted(!punosEnabledChannels.get(0).isPunosEnabled());
                            fetchChannelModeratorRequests();
                            return channel;
                        });
        return loadChannelFromServer;
    }

    private void fetchChannelModeratorRequests() {
        channelDetails
                .take(1)
                .compose(bindToLifecycle())
                .flatMapMaybe(channel -> {
                    return userChannelRxClient.getChannelModeratorRequests(channel.getId(), 0, 50)
                            .map(c -> {
                                if (MessengerUtils.isModerator(Injector.getUserId(), channel.getModerators())) {
                                    return false;
                                } else if (c.isEmpty()) {
                                    return false;
                                } else {
                                    return c.get(0).getUser_id() == Injector.getUserId();
                                }
                            });
                })
                .subscribe(pending -> {
                    isModeratorRequestPending.postValue(pending);
                }, this::handleErrors);

    }

    private Maybe<GWChannel> prepareFetchChannelParticipantObservable(GWChannel channelData) {
        Timber.d("HELLO! Will fetch participants.");
        return userChannelRxClient.getChannelParticipants(channelData.getId(), 0, 50)
                .map(envelope -> MessengerUtils.mapParticipantsList(Arrays.asList(envelope.data)))
                .map(users -> {
                    List<Long> userIds = new ArrayList<>();
                    for (UserAbstract user : users) {
                        userIds.add(user.getId());
                    }
                    channelData.setParticipants(userIds);
                    return channelData;
                })
                .onErrorResumeNext(error -> {
                    if (error instanceof GwApiException && ((GwApiException) error).getError().getStatusCode() == 404) {
                        return Maybe.just(channelData);
                    } else {
                        return Maybe.error(error);
                    }
                });
    }

    @Override
    public void onJoinChannelButtonClicked(int action) {
        if (action == 0) {
            _joinChannelButtonClicked.onNext(true);
        } else if (action == 1 || action == 2 || action == 3) {
            _acceptInviteButtonClicked.onNext(true);
        }
    }

    @Override
    public void onMessageListEndReached() {
        _loadMoreMessages.onNext(true);
    }

    @Override
    public void onSendMessage(GWChannelMessage message) {
        Observable.just(message)
                .withLatestFrom(_isUserMember.filter(isMember -> isMember), (message1, __) -> message1)
                .withLatestFrom(channelDetails, Pair::create)
                .compose(bindToLifecycle())
                .subscribe(this::sendNewMessageCommand);
    }

    @Override
    public void onMessageEdited(GWChannelMessage message) {
        Observable.just(message)
                .withLatestFrom(channelDetails, Pair::create)
                .compose(bindToLifecycle())
                .subscribe(this::sendEditMessageCommand);
    }

    @Override
    public void onEditMessageOptionSelected(GWChannelMessage message) {
        enterEditMode.onNext(message);
    }

    @Override
    public void onDeleteMessageOptionSelected(GWChannelMessage message) {
        Observable.just(message)
                .withLatestFrom(channelDetails, Pair::create)
                .compose(bindToLifecycle())
                .subscribe(this::sendDeleteMessageCommand);
    }

    @Override
    public void onUserTypingEvent() {
        GWChannel channel = channelDetails.getValue();
        Person user = Injector.getAppComponent().provideCurrentUser().getPerson();
        channelRxClient.sendUserTyping(channel, Injector.getUserId(), user.getDisplayName())
                .compose(bindToLifecycle())
                .subscribe(() -> {
                }, error -> {
                });
    }

    @Override
    public void onPromoteUserToModeratorOptionSelected(UserAbstract user) {
        Observable.just(user)
                .withLatestFrom(channelDetails, Pair::create)
                .compose(bindToLifecycle())
                .subscribe(this::sendPromoteUserToModeratorCommand);
    }

    @Override
    public void onDemoteUserAsModeratorOptionSelected(UserAbstract user) {
        Observable.just(user)
                .withLatestFrom(channelDetails, Pair::create)
                .compose(bindToLifecycle())
                .subscribe(this::sendRemoveUserFromModeratorCommand);
    }

    @Override
    public void onRemoveParticipantOptionSelected(UserAbstract user) {
        Observable.just(user)
                .withLatestFrom(channelDetails, Pair::create)
                .compose(bindToLifecycle())
                .subscribe(this::sendRemoveParticipantFromChannelCommand);
    }

    @Override
    public void onBanUser(UserAbstract user, String reason) {
        Observable.just(new Pair<UserAbstract, String>(user, reason))
                .withLatestFrom(channelDetails, Pair::create)
                .compose(bindToLifecycle())
                .subscribe(this::sendBanUserCommand);
    }

    @Override
    public void onReportMessage(GWChannelMessage message, String reason) {
        Observable.just(new Pair<String, GWChannelMessage>(reason, message))
                .withLatestFrom(channelDetails, Pair::create)
                .compose(bindToLifecycle())
                .subscribe(this::sendReportRequest);
    }

    @Override
    public void onMessageLongClick(GwChannelItem item) {
        _messageLongClicked.onNext(item);
    }

    @Override
    public void onMessageRetry(GwChannelItem item) {
        GWChannelMessage message = item.getMessage();
        if (message.getAttachment() == null && (message.getTempAttachments() == null || message.getTempAttachments().isEmpty())) {
            if (item.getMessage().get_id() > 0) {
                //Retry edit
                Observable.just(item)
                        .withLatestFrom(channelDetails, Pair::create)
                        .compose(bindToLifecycle())
                        .subscribe(this::sendRetryEditMessage);
            } else {
                //Retry send
                Observable.just(item)
                        .withLatestFrom(channelDetails, Pair::create)
                        .compose(bindToLifecycle())
                        .subscribe(this::sendRetrySendMessage);
            }
        } else {
            //Retry file upload
            Observable.just(item)
                    .withLatestFrom(channelDetails, Pair::create)
                    .compose(bindToLifecycle())
                    .subscribe(this::sendRetryUploadFile);
        }
    }

    @Override
    public void onMessageImageClick(GWChannelMessage message) {
        showImagesInFullView.onNext(new Pair<>(channelDetails.getValue(), message));
    }

    public void onMessageVideoImageClick(Reply message) {
        UserAbstract author = new UserAbstract();
        author.setId(message.getAuthor_id());
        author.setDisplayName(message.getAuthor_name());
        GWChannelMessage msg = new GWChannelMessage();
        msg.setAuthor(author);
        msg.setAuthorId(message.getAuthor_id());
        GwAttachment attachment = new GwAttachment();
        if(message.getUrl() instanceof List){
            attachment.setUrls((List<String>)message.getUrl());
        }else {
            List<String> urls = new ArrayList<>();
            urls.add((String)message.getUrl());
            attachment.setUrls(urls);
        }
        msg.setAttachment(attachment);
        msg.setCreated(new Date());
        msg.set_id(message.getId());
        if (message.getTitle().equals("image")) {
            onMessageImageClick(msg);
        } else if (message.getTitle().equals("video")) {
            onMessageVideoClick(msg);
        }
    }

    @Override
    public void onMessageVideoClick(GWChannelMessage message) {
        showVideosInFullView.onNext(message);
    }

    @Override
    public void onUserClick(UserAbstract user) {
        hasToRefresh = true;
        launchUserProfile.onNext(user);
    }

    @Override
    public void onBadgeClick(long userId) {
        if (isModeratorRequestPending != null && !isModeratorRequestPending.getValue()) {
            launchElderRequestDialog.onNext(userId);
        }
    }

    @Override
    public void onMessageImageClick(GWChannelMessage message, Integer index) {
        onPictureIndexClick.onNext(new Pair<>(message, index));
    }

    @Override
    public void onDeepLinkClicked(String url) {
        openDeepLink.onNext(url);
    }

    @Override
    public void onBanUserOptionSelected(UserAbstract user) {
        showBanDialog.onNext(user);
    }

    @Override
    public void onReportMessageOptionSelected(GWChannelMessage message) {
        showReportMessageDialog.onNext(message);
    }

    @Override
    public void onActivityFinished() {
        onActivityFinished.onNext(true);
    }

    @Override
    public void onDeclineInviteButtonClicked(int action) {
        _declineInviteClicked.onNext(true);
    }

    @Override
    public void onDirectMessageOptionSelected(UserAbstract user) {
        launchDirectMessage.onNext(user);
    }

    @Override
    public void onActivityPause() {
        pauseCurrentPlayingAudio();
    }

    @Override
    public void onSendAttachment(GwAttachment attachments) {
        Observable.just(attachments)
                .withLatestFrom(_isUserMember.filter(isMember -> isMember), (attachment, __) -> attachment)
                .withLatestFrom(channelDetails, Pair::create)
                .compose(bindToLifecycle())
                .subscribe(this::sendAttachmentCommand);
    }

    @Override
    public void onSendAudio(GWChannelMessage audioFileMessage) {
        Observable.just(audioFileMessage)
                .withLatestFrom(channelDetails, Pair::create)
                .doOnComplete(() -> messageSending.onNext(false))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::sendNewMessageWithFile, this::handleErrors);
    }

    @Override
    public void onLibraryPermissionChanged(boolean isGranted) {
        settingRxClient.postAuthorization("library", isGranted, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                }, e -> {
                });
        PictureUtils.sendAccessToImagesMetric(SegmentContext.SegmentContextCameraAccess.channel.toString(), isGranted, "library");
    }

    @Override
    public void onPictureDeletionClick(GwTempAttachment attachment) {
        deleteUploadedPictureLiveData.postValue(attachment);
    }

    @Override
    public void onAddPictureClick() {
        onAddPictureClick.onNext(true);
    }

    @Override
    public void onAttachmentRetry(GwTempAttachment attachment) {
        Observable.just(attachment)
                .subscribeOn(Schedulers.io())
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(this::retryAttachment);
    }

    public void onChannelAudioPlayClicked(String relativeUrl) {
        pauseCurrentPlayingAudio();
        shouldStopPinnedAudio.postValue(true);
        String audioUrl = GwConfig.apiProtocol() + "://" + GwConfig.picturesBaseUrl() + relativeUrl;
        currentAudioStreamUrl = audioUrl;
        getAudioPlaybackHelper2().startPlaying(audioUrl)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mp -> {
                    this.currentMediaPlayer = mp;
                    new RxPermissions((Activity) context).request("android.permission.RECORD_AUDIO")
                            .filter(i -> i)
                            .subscribe();
                }, this::handleErrors);
    }

    @Override
    public void onPlayButtonClicked(ChannelMessageCellWithAudioViewHolder viewHolder) {
        if (currentViewHolder != null && currentViewHolder != viewHolder) {
            currentViewHolder.stopVisualization();
            currentViewHolder.setAudioBuffering(false);
        }
        currentViewHolder = viewHolder;
        String relativeUrl = viewHolder.getChannelItem().getMessage().getAttachment().getUrls().get(0);
        shouldStopPinnedAudio.postValue(true);
        if (currentMediaPlayer != null && currentMediaPlayer.isPlaying()) {
            currentMediaPlayer.pause();
            if (currentAudioStreamUrl != null && currentAudioStreamUrl.endsWith(relativeUrl)) {
                getAudioPlaybackHelper().hardReset();
            }
        }
        currentAudioStreamUrl = GwConfig.apiProtocol() + "://" + GwConfig.picturesBaseUrl() + relativeUrl;
        currentViewHolder.setAudioBuffering(true);
        getAudioPlaybackHelper().startPlaying(currentAudioStreamUrl)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mp -> {
                    currentMediaPlayer = mp;
                    currentViewHolder.setAudioBuffering(false);
                    new RxPermissions((Activity) context).request("android.permission.RECORD_AUDIO")
                            .filter(i -> i)
                            .subscribe(i -> {
                                if (currentViewHolder != null && mp != null) {
                                    currentViewHolder.startVisualization(mp);
                                }
                            });

                }, this::handleErrors);

    }

    public void pauseCurrentPlayingAudio() {
        if (currentViewHolder != null) {
            onPauseButtonClicked(currentViewHolder);
        } else {
            if (currentMediaPlayer != null && currentMediaPlayer.isPlaying()) {
                currentMediaPlayer.pause();
            }
        }
    }

    @Override
    public void onPauseButtonClicked(ChannelMessageCellWithAudioViewHolder viewHolder) {
        String relativeUrl = viewHolder.getChannelItem().getMessage().getAttachment().getUrls().get(0);
        if (currentAudioStreamUrl.endsWith(relativeUrl)) {
            viewHolder.stopVisualization();
            if (currentMediaPlayer != null) {
                currentMediaPlayer.pause();
            }
            currentViewHolder = null;
            currentAudioStreamUrl = null;
            return;
        }

        currentAudioStreamUrl = null;
        if (currentMediaPlayer != null) {
            if (currentMediaPlayer.isPlaying()) {
                currentMediaPlayer.stop();
            }
            currentMediaPlayer.release();
            currentMediaPlayer = null;
        }
        currentViewHolder = null;
    }

    private void resetAudioPlayerAfterDeletionIfApplicable(GWChannelMessage message, GWChannel channel) {

        //Reset pinned audio
        if (channel.getPinnedMessage() != null) {
            if (channel.getPinnedMessage().get_id() == message.get_id()) {
                shouldStopPinnedAudio.postValue(true);
            }
        }

        //Reset audio message view holder
        if (message.getAttachment() != null && message.getAttachment().getType() != null && message.getAttachment().getType().equals("audio")) {
            if (message.getAttachment().getUrls() != null && !message.getAttachment().getUrls().isEmpty()) {
                String relativeUrl = message.getAttachment().getUrls().get(0);
                if (currentAudioStreamUrl != null && currentAudioStreamUrl.endsWith(relativeUrl)) {
                    if (currentMediaPlayer != null) {
                        currentMediaPlayer.pause();
                    }
                    currentViewHolder = null;
                    currentAudioStreamUrl = null;
                }
            }
        }
    }

    @Override
    public void onHashtagClicked(String hashtag) {
        showDiscoverSearch.onNext(hashtag);
    }

    @Override
    public void onMessageReplyClicked(Reply reply) {
        clickedReplyMessage.postValue(reply);
    }

    @Override
    public void onVoteMessageClicked(GWChannelMessage message, Integer voteType) {
        _onMessageVote.onNext(new Pair<>(message, voteType));
    }

    @Override
    public void onMessageDocClick(GWChannelMessage message) {
        clickedMessageDoc.postValue(message);
    }

    @Override
    public void onNewDataBind(ChannelMessageCellWithAudioViewHolder viewHolder, GwChannelItem newData) {
        if (viewHolder == currentViewHolder) {
            onPauseButtonClicked(viewHolder);
        }
    }

    @Override
    public void onGrowGroupClicked() {
        growGroupClicked.onNext(true);
    }

    @Override
    public void onCloseBannerClicked() {
        closeBannerClicked.onNext(true);
    }

    @Override
    public void setPinnedMessage(GWChannelMessage pinnedMessage, GWChannel currentChannel) {
        userChannelRxClient.updateChannel(currentChannel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(() -> {
                }, (e) -> handleErrors(e));
    }

    private String getRole(GWChannel channel, GWChannelMessage message) {
        String channelRole = "member";
        if (message.getAuthorId() == channel.getCreator_id()){
            channelRole = "admin";
        } else if(channel.getModerators().contains(message.getAuthorId())){
            channelRole = "elder";
        }
        return channelRole;
    }

    @Override
    public void onMentionAdded(UserAbstract user) {
        _mentionUsers.getValue().put(user.getId(), user);
    }

    @Override
    public void onMentionDeleted(UserAbstract user) {
        _mentionUsers.getValue().remove(user.getId());
    }

    @Override
    public void editMessageTrigger(GWChannelMessage message) {
        if (message.getMentionUsers() != null) {
            _mentionUsers.onNext(MentionTagHelper.buildMentionMap(message.getMentionUsers()));
        }
    }


    @Override
    public Observable<GWChannel> channelDetails() {
        return channelDetails;
    }

    @Override
    public Observable<ChannelMessengerStateData> channelState() {
        return channelState;
    }

    @Override
    public Observable<List<Object>> messages() {
        return messages;
    }

    @Override
    public Observable<Boolean> isFetchingMessages() {
        return isFetchingMessages;
    }

    @Override
    public Observable<Boolean> showChannelNoLongerAvailable() {
        return showChannelNoLongerAvailable;
    }

    @Override
    public Observable<GWChannelMessage> messageReceived() {
        return messageReceived;
    }

    @Override
    public Observable<ChannelUserTyping> channelUserTyping() {
        return channelUserTyping;
    }

    @Override
    public Observable<Boolean> messageSendingFailed() {
        return messageSendingFailed;
    }

    @Override
    public Observable<Boolean> messageSending() {
        return messageSending;
    }

    @Override
    public Observable<UserAbstract> userPromotedToHost() {
        return userPromotedToHost;
    }

    @Override
    public Observable<UserAbstract> userDemotedAsHost() {
        return userDemotedAsHost;
    }

    @Override
    public Observable<UserAbstract> userRemovedFromChannel() {
        return userRemovedFromChannel;
    }

    @Override
    public Observable<UserAbstract> userBanned() {
        return userBanned;
    }

    @Override
    public Observable<GWChannelMessage> messageReported() {
        return messageReported;
    }

    @Override
    public Observable<Boolean> currentUserBlacklisted() {
        return currentUserBlacklisted;
    }

    @Override
    public Observable<Boolean> showMaxChannelsReachedDialog() {
        return showMaxChannelsReachedDialog;
    }

    @Override
    public Observable<Boolean> showCannotBanModeratorError() {
        return showCannotBanModeratorError;
    }

    @Override
    public Observable<UserAbstract> showBanDialog() {
        return showBanDialog;
    }

    @Override
    public Observable<GWChannelMessage> showReportMessageDialog() {
        return showReportMessageDialog;
    }

    @Override
    public Observable<Pair<GwChannelItem, ChannelMessengerStateData>> showActionDialogForMessage() {
        return showActionDialogForMessage;
    }

    @Override
    public Observable<Pair<GWChannel, GWChannelMessage>> showImagesInFullView() {
        return showImagesInFullView;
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
    public Observable<Long> launchElderRequestDialog() {
        return launchElderRequestDialog;
    }

    @Override
    public Observable<UserAbstract> launchDirectMessage() {
        return launchDirectMessage;
    }

    @Override
    public Observable<GWBaseMessage> showVideosInFullView() {
        return showVideosInFullView;
    }

    @Override
    public Observable<GWChannelMessage> enterEditMode() {
        return enterEditMode;
    }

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
    public Observable<Pair<GWChannelMessage, Integer>> onPictureIndexClick() {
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
    public Observable<String> showDiscoverSearch() {
        return showDiscoverSearch;
    }

    @Override
    public Observable<GWChannel> showShareGroupScreen() {
        return showShareGroupScreen;
    }

    @Override
    public Observable<Boolean> toggleGrowGroupBannerVisibility() {
        return toggleGrowGroupBannerVisibility;
    }

    @Override
    public Observable<Boolean> showGrowGroupTooltip() {
        return showGrowGroupTooltip;
    }

    @Override
    public Observable<List<String>> recommentHashtag() {
        return fetchPopularInterests();
    }

    @Override
    public Observable<Pair<GWChannel,GWChannelMessage>> pinnedMessage() {
        return pinnedMessage;
    }

    @Override
    public Observable<Boolean> showLoader() {
        return showLoader;
    }

    @Override
    public void onReplyToMessageClicked(GWChannelMessage item) {
        replyToMessage.postValue(item);
    }

    public MutableLiveData<GWChannelMessage> getReplyToMessageLiveData() {
        return this.replyToMessage;
    }

    public MutableLiveData<Reply> getClickedReplyMessage() {
        return this.clickedReplyMessage;
    }

    public MutableLiveData<GWChannelMessage> getClickedMessageDoc() {
        return this.clickedMessageDoc;
    }
    public MutableLiveData<Boolean> getOnIgnoreInvitation() {
        return this.onIgnoreInvitation;
    }

    public MutableLiveData<Boolean> shouldStopPinnedAudio() {
        return this.shouldStopPinnedAudio;
    }

    public MutableLiveData<Boolean> getShowModeratorRequestSuccess() {
        return this.showModeratorRequestSuccess;
    }

    public void createModeratorRequest() {
        channelDetails
                .take(1)
                .subscribe(channel -> {
                    channelRxClient.requestCreateModerator(channel, channel.getId())
                            .subscribe(() -> {
                                showModeratorRequestSuccess.postValue(true);
                            }, this::handleErrors);
                }, this::handleErrors);
    }

    public boolean hasToRefresh() {
        return hasToRefresh;
    }

    public void resetRefreshTrigger() {
        hasToRefresh = false;
    }

    @Override
    public void sendVideo(VideoFile data) {
        Observable.just(prepareAudioFileUpload(data.getUri(), replyToMessage.getValue()))
                .withLatestFrom(channelDetails, Pair::create)
                .doOnComplete(() -> messageSending.onNext(false))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::sendNewMessageWithFile, this::handleErrors);
    }
}
