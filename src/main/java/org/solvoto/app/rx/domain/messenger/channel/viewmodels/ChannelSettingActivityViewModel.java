/*
 * Runs the channel settings screen. It loads one channel from the launching intent (a serialized
 * channel, a numeric id or a slug), holds it in the channelDetails subject, and combines it with
 * store state and per-channel counters into ChannelSettingsData for the view. Input methods push
 * user actions onto private subjects. Pipelines built in onCreate pair each action with the latest
 * channel, call the channel, user-channel, abuse or Punos gateway clients, dispatch store actions
 * on success and emit on output subjects. Store events for participants, moderators, invitations,
 * membership requests and blacklists flow back into channelDetails, channelParticipants and the
 * counters. Most action pipelines read channelDetails or _channelId through withLatestFrom, so an
 * action that arrives before the first fetch succeeds is dropped.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewmodels;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.google.common.base.Optional;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.solvoto.app.GwLog;
import org.solvoto.app.R;
import org.solvoto.app.clean.analytics.InboxEvent;
import org.solvoto.app.exception.socket.GwSocketCommandException;
import org.solvoto.app.model.entity.CollectionResponseMessengerList;
import org.solvoto.app.model.entity.Flag;
import org.solvoto.app.model.entity.channels.GWCParticipants;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.channels.GWChannelParticipant;
import org.solvoto.app.model.entity.channels.MapperKt;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.GwApiException;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.base.commons.Paginator;
import org.solvoto.app.rx.domain.messenger.channel.ChannelSettingsData;
import org.solvoto.app.rx.domain.messenger.channel.activities.ChannelSettingActivity;
import org.solvoto.app.rx.domain.messenger.channel.inputs.ChannelSettingInputs;
import org.solvoto.app.rx.domain.messenger.channel.outputs.ChannelSettingOutputs;
import org.solvoto.app.rx.domain.messenger.channel.viewholders.activity.ChannelSettingActionViewHolder;
import org.solvoto.app.rx.domain.messenger.utils.ChannelSettingButton;
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.model.entity.lonos.GwPunosSettings;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelAddedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelDeletedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelFavoritedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelModeratorCreatedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelModeratorDeletedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelMutedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelUnfavoritedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelUnmutedAction;
import org.solvoto.app.rx.ws.abuse.AbuseGatewayRxClient;
import org.solvoto.app.rx.ws.messenger.ChannelRxClient;
import org.solvoto.app.rx.ws.messenger.UserChannelRxClient;
import org.solvoto.app.tools.GWRouter;
import org.solvoto.app.tools.GwConfig;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

public class ChannelSettingActivityViewModel extends RxActivityViewModel<ChannelSettingActivity> implements ChannelSettingInputs, ChannelSettingOutputs {

    /**
     * Log tag passed to GwLog when membership changes are logged.
     */
    private static final String TAG = ChannelSettingActivityViewModel.class.getName();
    /**
     * API status code that handleChannelDetailError turns into a channelNotFound emission;
     * GwApiException errors with any other status produce no output there.
     */
    private static final int STATUS_CHANNEL_CLOSED = 404;

    /**
     * Evaluated once at class load. channelReachMax is true when the store's total channel count
     * is greater than this value. For example, a configured maximum of 50 gives 49 here, so a user
     * who already has 50 channels is blocked from joining another.
     */
    private static final int MAX_CHANNEL_COUNT = GwConfig.getMaxChannel() - 1;
    /**
     * Both fields alias this object, so callers can reach the input methods and the output streams
     * through separate, narrower types.
     */
    public ChannelSettingInputs inputs = this;
    public ChannelSettingOutputs outputs = this;
    /**
     * Next-page trigger for participantsPaginator. Only participantsNextPage() emits into it.
     */
    private PublishSubject<Boolean> participantsNextPage = PublishSubject.create();
    private PublishSubject<Boolean> refresh = PublishSubject.create();
    private PublishSubject<Boolean> muteChannel = PublishSubject.create();
    private PublishSubject<Boolean> unmuteChannel = PublishSubject.create();
    private PublishSubject<Boolean> favoriteChannel = PublishSubject.create();
    private PublishSubject<Boolean> unfavoriteChannel = PublishSubject.create();
    private PublishSubject<Boolean> requestToJoinChannel = PublishSubject.create();
    private PublishSubject<Boolean> deleteJoinRequest = PublishSubject.create();
    /**
     * Public join, accept and deny triggers. onSettingCtaClick and onSettingCtaClick2 also push
     * into them, depending on the action type of the clicked view holder.
     */
    public PublishSubject<Boolean> joinPublicChannel = PublishSubject.create();
    public PublishSubject<Boolean> acceptChannelInvite = PublishSubject.create();
    public PublishSubject<Boolean> denyChannelInvite = PublishSubject.create();
    /**
     * Seeded with absent so that the onCreate pipelines can filter on isPresent. Because a
     * BehaviorSubject replays its latest value, the andThen step that runs after the server call
     * reads back the most recently requested user.
     */
    private BehaviorSubject<Optional<UserAbstract>> promoteUserToModerator = BehaviorSubject.createDefault(Optional.absent());
    private BehaviorSubject<Optional<UserAbstract>> removeUserAsModerator = BehaviorSubject.createDefault(Optional.absent());
    /**
     * Seeded with an absent user and an empty reason. The ban pipeline skips any pair whose user
     * is absent.
     */
    private BehaviorSubject<Pair<Optional<UserAbstract>, String>> banUser = BehaviorSubject.createDefault(new Pair<>(Optional.absent(), ""));
    private BehaviorSubject<Optional<UserAbstract>> removeUserFromChannel = BehaviorSubject.createDefault(Optional.absent());
    private PublishSubject<Boolean> deleteChannel = PublishSubject.create();
    private PublishSubject<String> reportChannel = PublishSubject.create();
    /**
     * Latest derived settings. Besides feeding the view, the blacklist pipeline reads isModerator
     * from it, so blacklist events are ignored until the first combined value exists.
     */
    private BehaviorSubject<ChannelSettingsData> channelSettingsData = BehaviorSubject.create();
    /**
     * Seeded with an empty list so that every withLatestFrom(channelParticipants, ...) in onCreate
     * has a value from the start. The user-action pipelines mutate the list instance they capture
     * and then re-emit it.
     */
    private BehaviorSubject<List<UserAbstract>> channelParticipants = BehaviorSubject.createDefault(new ArrayList<>());
    private PublishSubject<Boolean> channelReported = PublishSubject.create();
    private PublishSubject<Boolean> channelReportFailed = PublishSubject.create();
    /**
     * Mirrors participantsPaginator.isFetching so the view can show a loading row while a page
     * request is running.
     */
    private BehaviorSubject<Boolean> fetchingNextPage = BehaviorSubject.createDefault(false);
    /**
     * Receives every button type that onChannelButtonClick does not handle itself. As a
     * BehaviorSubject it replays the last type to each new subscriber.
     */
    private BehaviorSubject<Integer> settingButtonClick = BehaviorSubject.create();
    private PublishSubject<Boolean> channelFavorited = PublishSubject.create();
    private PublishSubject<Boolean> channelUnfavorited = PublishSubject.create();
    private PublishSubject<Boolean> channelMuted = PublishSubject.create();
    private PublishSubject<Boolean> channelUnmuted = PublishSubject.create();
    private PublishSubject<Boolean> channelConfirmedLeave = PublishSubject.create();
    private PublishSubject<Boolean> channelJoinRequested = PublishSubject.create();
    private PublishSubject<Boolean> channelJoinRequestDeleted = PublishSubject.create();
    private PublishSubject<UserAbstract> userPromotedToModerator = PublishSubject.create();
    private PublishSubject<UserAbstract> userRemovedAsModerator = PublishSubject.create();
    private PublishSubject<UserAbstract> userBanned = PublishSubject.create();
    private PublishSubject<Boolean> publicChannelJoined = PublishSubject.create();
    /**
     * BehaviorSubjects, so late subscribers receive the last user that was removed or added. In
     * onCreate, a removal of the current user also makes the socket manager leave the channel.
     */
    private BehaviorSubject<UserAbstract> channelParticipantRemoved = BehaviorSubject.create();
    private BehaviorSubject<UserAbstract> channelParticipantAdded = BehaviorSubject.create();
    private PublishSubject<Boolean> channelInviteDenied = PublishSubject.create();
    private PublishSubject<Boolean> channelInviteAccepted = PublishSubject.create();
    private PublishSubject<Boolean> currentUserBlacklisted = PublishSubject.create();
    private PublishSubject<Boolean> channelNoLongerAvailable = PublishSubject.create();
    private PublishSubject<Boolean> channelDestroy = PublishSubject.create();
    private PublishSubject<Boolean> channelMaxReached = PublishSubject.create();
    private PublishSubject<Boolean> moderatorRequestPending = PublishSubject.create();
    /**
     * Public streams. userActionHost is fed by onUserLongClick, and openHashTag by onHashtagClick.
     */
    public PublishSubject<UserAbstract> userAction = PublishSubject.create();
    public PublishSubject<String> openHashTag = PublishSubject.create();
    public PublishSubject<UserAbstract> userActionHost = PublishSubject.create();
    public PublishSubject<UserAbstract> userActionParticipant = PublishSubject.create();
    /**
     * Set by the id overload of prepareFetchChannelFromBEObservable from the users in the response
     * whose id equals the channel's creator id. onCreate posts it to adminLiveData when it matches
     * the first channel's creator.
     */
    UserAbstract creator;
    /**
     * Central state: the latest channel. Several pipelines change the held GWChannel in place
     * (hosts, moderators, access, participant count) and then push the same object again so that
     * combineLatest recomputes.
     */
    private BehaviorSubject<GWChannel> channelDetails = BehaviorSubject.create();
    /**
     * Counters seeded with 0, and flags seeded with false, so that combineLatest in onCreate can
     * emit before any count request has answered.
     */
    private BehaviorSubject<Integer> _blacklistCount = BehaviorSubject.createDefault(0);
    private BehaviorSubject<Integer> _sentChannelInvites = BehaviorSubject.createDefault(0);
    private BehaviorSubject<Integer> _membershipRequestCount = BehaviorSubject.createDefault(0);
    private BehaviorSubject<Integer> _elderRequestCount = BehaviorSubject.createDefault(0);
    private BehaviorSubject<Boolean> _isChannelMuted = BehaviorSubject.createDefault(false);
    private BehaviorSubject<Boolean> _isUserMember = BehaviorSubject.createDefault(false);
    private BehaviorSubject<Boolean> _isModeratorRequestPending = BehaviorSubject.createDefault(false);
    /**
     * Published by both fetch overloads before the Punos settings lookup. It is used to match
     * store events to this channel and to address mute requests.
     */
    private BehaviorSubject<Long> _channelId = BehaviorSubject.create();
    /**
     * Start-over trigger for the paginator. The value emitted is always 0.
     */
    private PublishSubject<Integer> _participantsRefresh = PublishSubject.create();
    private BehaviorSubject<Boolean> channelNotFound = BehaviorSubject.create();
    /**
     * Seeded with true, so the filter in onCreate immediately restarts paging at offset 0 when
     * onCreate subscribes.
     */
    private BehaviorSubject<Boolean> _shouldFetchParticipants = BehaviorSubject.createDefault(true);
    /**
     * Each emission makes the onCreate pipeline reload the sent-invite total. reloadInviteCount
     * also emits here to retry after a socket command error.
     */
    private PublishSubject<Boolean> _reloadInviteCount = PublishSubject.create();
    private BehaviorSubject<String> _source = BehaviorSubject.create();
    /**
     * Plain copy of the latest settings for synchronous reads in onUserLongClick. It stays null
     * until combineLatest first emits.
     */
    private ChannelSettingsData settingsData;
    private String source = "";
    public MutableLiveData<List<UserAbstract>> allParticipantsLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> shouldKillActivity = new MutableLiveData<>();
    /**
     * Participant paging. Each page is loaded by fetchParticipants with the offset from
     * envelopeToParams, which is the last envelope's offset plus its limit: a page at offset 25
     * with limit 25 requests offset 50 next. Each envelope's data array is mapped into
     * UserAbstract entries by MessengerUtils.mapParticipantsList.
     */
    Paginator<UserAbstract, CollectionResponseMessengerList<GWCParticipants>, Integer> participantsPaginator = Paginator.<UserAbstract, CollectionResponseMessengerList<GWCParticipants>, Integer>builder()
            .fetchNext(participantsNextPage.withLatestFrom(_shouldFetchParticipants, (aBoolean, aBoolean2) -> aBoolean))
            .startOverWith(_participantsRefresh)
            .clearWhenStartingOver(false)
            .distinctUntilChanged(true)
            .envelopeToListOfData(data -> MessengerUtils.mapParticipantsList(Arrays.asList(data.data)))
            .envelopeToParams(env -> env.offset + env.limit)
            .loadWithParams(this::fetchParticipants)
            .build();
    /**
     * Posts the channel creator's user when onCreate finds that the fetched creator matches the
     * channel's creator id.
     */
    public MutableLiveData<UserAbstract> adminLiveData = new MutableLiveData<>();
    /**
     * LiveData copy of the moderator-request pending state, written both by
     * fetchChannelModeratorRequests and by createModeratorRequest.
     */
    private MutableLiveData<Boolean> isModeratorRequestPending =new MutableLiveData<>();
    private MutableLiveData<Boolean> showModeratorRequestSuccess =new MutableLiveData<>();
    private MutableLiveData<Boolean> isInvited =new MutableLiveData<>();

    private AbuseGatewayRxClient abuseRxClient;
    private ChannelRxClient channelRxClient;
    private UserChannelRxClient userChannelRxClient;
    /**
     * Collects the disposables from onCreate and helper methods so that activityFinished can
     * dispose them together.
     */
    private List<Disposable> allSubscriptions;

    /**
     * Resolves the three gateway clients from the connected component and subscribes to the
     * intent. A serialized channel extra is used only for its id and is re-fetched (first result
     * only). An id extra and a slug extra each trigger their own fetch through the matching
     * prepareFetchChannelFromBEObservable overload. Every fetched channel is pushed into
     * channelDetails, and every failure goes to handleChannelDetailError. The source and invited
     * extras are also read here.
     */
    public ChannelSettingActivityViewModel(@NonNull AppEnvironment appEnvironment,
                                           @NonNull ConnectedEnvironment connectedEnvironment) {
        super(appEnvironment, connectedEnvironment);

        abuseRxClient = Injector.getConnectedComponent().provideAbuseGatewayRxClient();
        channelRxClient = Injector.getConnectedComponent().provideChannelRxClient();
        userChannelRxClient = Injector.getConnectedComponent().provideUserChannelRxClient();
        // Created here, before onCreate runs, because refreshElderCount,
        // fetchChannelModeratorRequests and createModeratorRequest can also add to it.
        allSubscriptions = new ArrayList<>();

        // setup channel details
        intent()
                .filter(intent -> intent.getSerializableExtra("org.solvoto.channel.data") != null)
                .map(intent -> ((GWChannel) intent.getSerializableExtra("org.solvoto.channel.data")))
                .flatMap(data -> prepareFetchChannelFromBEObservable(data.getId(), false).toObservable().take(1))
                .compose(bindToLifecycle())
                .subscribe(channelDetails::onNext, this::handleChannelDetailError);

        // setup channel details using id;
        intent()
                .filter(intent -> intent.getSerializableExtra("org.solvoto.channel.id") != null)
                .map(intent -> (long) intent.getSerializableExtra("org.solvoto.channel.id"))
                .flatMapMaybe(id -> prepareFetchChannelFromBEObservable(id, false))
                .compose(bindToLifecycle())
                .subscribe(channelDetails::onNext, this::handleChannelDetailError);

        // setup channel details using slug;
        intent()
                .filter(intent -> intent.getStringExtra("org.solvoto.channel.slug") != null)
                .map(intent -> intent.getStringExtra("org.solvoto.channel.slug"))
                .flatMapMaybe(slug -> prepareFetchChannelFromBEObservable(slug, false))
                .compose(bindToLifecycle())
                .subscribe(channelDetails::onNext, this::handleChannelDetailError);

        // setup activity source
        intent()
                .map(intent -> {
                    // A missing source extra becomes an empty string, so that _source and the
                    // source field always hold a non-null value.
                    if (intent.hasExtra("org.solvoto.intent.activity.source")) {
                        return intent.getStringExtra("org.solvoto.intent.activity.source");
                    } else {
                        return "";
                    }
                })
                .compose(bindToLifecycle())
                .subscribe(source -> {
                    // Stored both in the subject and in a plain field, for reactive and for
                    // synchronous readers.
                    _source.onNext(source);
                    this.source = source;
                });

        // A missing invited extra is reported as false rather than left unset.
        intent().map(intent -> intent.hasExtra("org.solvoto.channel.isInvited") ? intent.getBooleanExtra("org.solvoto.channel.isInvited", false) : false)
                .compose(bindToLifecycle())
                .subscribe(s -> isInvited.postValue(s));
    }

    /**
     * Waits for the first channel held in channelDetails, then requests 25 participants starting
     * at the given offset. Because take(1) is applied to a BehaviorSubject, a call made before any
     * channel has loaded stays pending until one arrives.
     */
    private Observable<CollectionResponseMessengerList<GWCParticipants>> fetchParticipants(int offset) {
        return channelDetails.take(1).flatMap(
                channelDetail -> userChannelRxClient
                        .getChannelParticipants(channelDetail.getId(), offset, 25)
                        .toObservable()
        );
    }

    /**
     * Re-fetches the channel by the latest _channelId and waits if no id has been published yet.
     * This subscription is not lifecycle-bound or stored, and errors go to
     * handleChannelDetailError just as for the intent loads.
     */
    public void refreshSettings() {
        _channelId.take(1).flatMapMaybe(id -> prepareFetchChannelFromBEObservable(id, false))
                .subscribe(channelDetails::onNext, this::handleChannelDetailError);
    }

    /**
     * Moderators get the number of moderator requests returned by one request with offset 0 and
     * limit 50, so the count cannot exceed what that page returns. Everyone else gets 0.
     */
    public void refreshElderCount() {
        allSubscriptions.add(channelDetails
                .take(1)
                .compose(bindToLifecycle())
                .flatMapMaybe(channel -> {
                    if (MessengerUtils.isModerator(Injector.getUserId(), channel.getModerators())) {
                        return userChannelRxClient
                                .getChannelModeratorRequests(channel.getId(), 0, 50)
                                .map(List::size);
                    } else {
                        return Maybe.just(0);
                    }
                })
                .subscribe(_elderRequestCount::onNext, this::handleErrors));
    }

    /**
     * Builds every action and store-event pipeline. The combined settings stream emits only after
     * all ten of its sources have emitted at least once.
     */
    @Override
    protected void onCreate(@NonNull Context context, @Nullable Bundle savedInstanceState) {
        // The base class runs first so that store and bindToLifecycle are ready before any
        // pipeline below uses them.
        super.onCreate(context, savedInstanceState);

        // setup channel participant removed
        allSubscriptions.add(
                channelParticipantRemoved
                        .filter(user -> user.getId() == Injector.getUserId())
                        .compose(bindToLifecycle())
                        .withLatestFrom(_channelId, (participant, id) -> id)
                        .subscribe(id -> {
                            // Reached only when the removed participant is the current user. The
                            // socket manager leaves the channel with the latest _channelId, and
                            // any error is ignored.
                            Injector.getConnectedComponent().provideRxPhoenixManager()
                                    .leaveChannel(id)
                                    .subscribe();
                        }, error -> {
                        })
        );

        // Sets membership by searching the first present joined-channel list for the first channel
        // id. If the id arrives before the store has emitted a present list, withLatestFrom drops
        // it and _isUserMember stays false. fetchChannelPunoSettings reads this flag, so fetches
        // that run while it is false skip the Punos lookup.
        allSubscriptions.add(_channelId
                .take(1)
                .withLatestFrom(store.outputs().channelsState().joinedChannels()
                        .filter(optional -> optional.isPresent()), (id1, channelIds) -> ListUtil.findFirstPosition(channelIds.get(), id2 -> id2.longValue() == id1.longValue()) >= 0)
                .compose(bindToLifecycle())
                .subscribe(_isUserMember::onNext));

        _isUserMember.compose(bindToLifecycle())
                .subscribe(isMember -> GwLog.d(TAG, "isUserMember = " + isMember));

        // Values are cast by position, so the order of the ten sources must match the argument
        // order of ChannelSettingsData.deriveData. The map caches each result in settingsData, and
        // share() lets the subscribers below use a single upstream.
        final Observable<ChannelSettingsData> sharedSettingsData =
                Observable.combineLatest(
                        Arrays.<Observable<?>>asList(
                                channelDetails.doOnNext(details -> Timber.d("channel details emitted")),
                                store.outputs().channelsState().joinedChannels()
                                        .filter(Optional::isPresent)
                                        .map(Optional::get).doOnNext(joined -> Timber.d("joined channels emitted")),
                                store.outputs().channelsState().pendingInviteChannels()
                                        .filter(Optional::isPresent)
                                        .map(Optional::get)
                                        .doOnNext(channelids -> Timber.d("pending invite channels emitted")),
                                store.outputs().channelsState().joinRequestedChannels()
                                        .filter(Optional::isPresent)
                                        .map(Optional::get).doOnNext(channelIds -> Timber.d("join requested channels emitted")),
                                _blacklistCount,
                                _membershipRequestCount,
                                _sentChannelInvites,
                                _isChannelMuted,
                                _elderRequestCount,
                                _isModeratorRequestPending),
                        values -> ChannelSettingsData.deriveData((GWChannel) values[0], (List) values[1], (List) values[2], (List) values[3], (Integer) values[4], (Integer) values[5], (Integer) values[6], (Boolean) values[7], (Integer) values[8], (Boolean) values[9])
                ).compose(bindToLifecycle())
                        .map(data -> {
                            settingsData = data;
                            return data;
                        })
                        .share();

        sharedSettingsData.compose(bindToLifecycle())
                .subscribe(channelSettingsData::onNext);

        sharedSettingsData.take(1).subscribe(data -> {
        });

        // channel update
        final Observable<GWChannel> sharedChannelUpdate =
                Observable
                        .merge(store.outputs().channelsState().channelAdded(), store.outputs().channelsState().channelParticipantUpdated())
                        .withLatestFrom(_channelId, (channel1, id) -> new Pair<>(channel1, id))
                        .filter(channelPair -> channelPair.second == channelPair.first.getId())
                        .map(channelPair -> channelPair.first)
                        .share()
                        .compose(bindToLifecycle());

        // Replaces channelDetails with any added or participant-updated channel from the store
        // whose id equals the latest _channelId. Events that arrive before an id exists are
        // dropped.
        sharedChannelUpdate
                .subscribe(channelDetails::onNext);

        // True once the store's total channel count is greater than MAX_CHANNEL_COUNT. The join,
        // request and accept pipelines read it through isChannelReached.
        Observable<Boolean> channelReachMax =
                store.outputs().channelsState().totalChannelsCount()
                        .map(channelCount -> channelCount > MAX_CHANNEL_COUNT)
                        .compose(bindToLifecycle());

        /**
         * Handle participant list here
         */

        allSubscriptions.add(participantsPaginator.paginatedData()
                .compose(bindToLifecycle())
                .withLatestFrom(channelDetails, (participants, channel) -> new Pair<>(participants, channel))
                .map(this::removeHostFromParticipantList).subscribe(channelParticipants::onNext, this::handleChannelDetailError));

        // The pipeline above pairs each page list with the latest channel, removes the creator and
        // publishes the result to channelParticipants. This one posts only the first non-empty
        // list to allParticipantsLiveData and is not lifecycle-bound.
        participantsPaginator.paginatedData()
                .filter(data -> !data.isEmpty())
                .take(1)
                .subscribe(data -> {
                    allParticipantsLiveData.postValue(data);
                }, this::handleErrors);

        allSubscriptions.add(participantsPaginator.isFetching()
                .compose(bindToLifecycle())
                .subscribe(fetchingNextPage::onNext, this::handleErrors)
        );

        // Every true value restarts paging at offset 0. Since the subject is seeded with true, the
        // first page request is made when onCreate subscribes here.
        allSubscriptions.add(
                _shouldFetchParticipants.filter(value -> value)
                        .compose(bindToLifecycle())
                        .subscribe(value -> _participantsRefresh.onNext(0))
        );

        // Only moderators request the sent-invite total. Everyone else gets 0. Triggers that
        // arrive before channelDetails holds a channel are dropped.
        allSubscriptions.add(
                _reloadInviteCount
                        .compose(bindToLifecycle())
                        .withLatestFrom(channelDetails, (aVoid, channel) -> channel)
                        .flatMapMaybe(channelDetails -> {
                            if (MessengerUtils.isModerator(Injector.getUserId(), channelDetails.getModerators())) {
                                return channelRxClient.getSentChannelInvitesCount(channelDetails)
                                        .map(response -> response.total);
                            }

                            return Maybe.just(0);
                        })
                        .subscribe(_sentChannelInvites::onNext, this::handleErrors)
        );

        // favorite the current channel
        allSubscriptions.add(
                channelDetails
                        .compose(Transformers.takeWhen(favoriteChannel))
                        .compose(bindToLifecycle())
                        .subscribe(channel -> {
                            // doOnComplete dispatches ChannelFavoritedAction before the completion
                            // callback, so the store already reflects the favorite when
                            // channelFavorited fires. Failures reach handleErrors and nothing is
                            // emitted.
                            channelRxClient.favoriteChannel(channel, Injector.getUserId())
                                    .doOnComplete(() -> store.dispatch(new ChannelFavoritedAction(channel)))
                                    .subscribe(() -> {
                                        channelFavorited.onNext(true);

                                    }, this::handleErrors);
                        }, this::handleErrors)
        );

        // unfavorite the current channel
        allSubscriptions.add(
                channelDetails
                        .compose(Transformers.takeWhen(unfavoriteChannel))
                        .compose(bindToLifecycle())
                        .subscribe(channel -> {
                            // Same ordering as favoriting: the store update is dispatched before
                            // channelUnfavorited fires.
                            channelRxClient.unfavoriteChannel(channel, Injector.getUserId())
                                    .doOnComplete(() -> store.dispatch(new ChannelUnfavoritedAction(channel)))
                                    .subscribe(() -> {
                                        channelUnfavorited.onNext(true);

                                    }, this::handleErrors);
                        }, this::handleErrors)
        );

        // promote a user
        allSubscriptions.add(
                promoteUserToModerator
                        .filter(Optional::isPresent)
                        .map(Optional::get)
                        .compose(bindToLifecycle())
                        .withLatestFrom(channelDetails, (user, channel) -> new UserActionParams(channel, user))
                        .withLatestFrom(channelParticipants, UserActionParams::withChannelParticipants)
                        .subscribe(userActionParams ->
                                channelRxClient.promoteToModerator(userActionParams.channelData, userActionParams.user.getId())
                                        .doOnComplete(() -> store.dispatch(new ChannelModeratorCreatedAction(userActionParams.channelData.getId(), userActionParams.user)))
                                        .andThen(promoteUserToModerator.filter(Optional::isPresent).map(Optional::get).take(1))
                                        .map(actionParams -> {
                                            // After the server call completes, andThen reads the
                                            // most recent user replayed by promoteUserToModerator
                                            // and sets its host flag in place. The store action
                                            // dispatched just before carries the channel id and
                                            // the requested user.
                                            actionParams.setHost(true);
                                            return actionParams;
                                        })
                                        .subscribe(
                                                updatedUser -> {
                                                    // Re-emits the participant list instance that was
                                                    // captured when the action started, so observers
                                                    // redraw rows whose host flag has changed.
                                                    channelParticipants.onNext(userActionParams.channelParticipants);
                                                },
                                                this::handleErrors
                                        ))
        );

        // remove as moderator
        allSubscriptions.add(
                removeUserAsModerator
                        .filter(Optional::isPresent)
                        .map(Optional::get)
                        .compose(bindToLifecycle())
                        .withLatestFrom(channelDetails, (user, channel) -> new UserActionParams(channel, user))
                        .withLatestFrom(channelParticipants, UserActionParams::withChannelParticipants)
                        .subscribe(userActionParams ->
                                        channelRxClient.removeAsModerator(userActionParams.channelData, userActionParams.user.getId())
                                                .doOnComplete(() -> store.dispatch(new ChannelModeratorDeletedAction(userActionParams.channelData.getId(), userActionParams.user)))
                                                .andThen(removeUserAsModerator.filter(Optional::isPresent).map(Optional::get).take(1))
                                                .map(actionParams -> {
                                                    // The demotion mirrors promotion: the replayed user
                                                    // from removeUserAsModerator has its host flag
                                                    // cleared after the server call and the store
                                                    // dispatch.
                                                    actionParams.setHost(false);
                                                    return actionParams;
                                                })
                                                .subscribe(
                                                        updatedUser -> {
                                                            // Republishes the captured participant list so the
                                                            // cleared host flag is shown.
                                                            channelParticipants.onNext(userActionParams.channelParticipants);
                                                        },
                                                        this::handleErrors
                                                ),
                                this::handleErrors
                        )
        );

        // remove a user from the channel
        allSubscriptions.add(
                removeUserFromChannel
                        .filter(Optional::isPresent)
                        .compose(bindToLifecycle())
                        .withLatestFrom(channelDetails, (user, channel) -> new UserActionParams(channel, user.get()))
                        .withLatestFrom(channelParticipants, UserActionParams::withChannelParticipants)
                        .subscribe(userActionParams ->
                                channelRxClient.removeChannelParticipant(userActionParams.channelData, userActionParams.user.getId())
                                        .doOnComplete(() -> updateChannelInfoAfterParticipantRemoved(userActionParams))
                                        .andThen(removeUserFromChannel.filter(Optional::isPresent).take(1))
                                        .subscribe(user -> channelParticipantRemoved.onNext(user.get()), this::handleErrors)
                        )
        );

        // ban a user from the channel
        allSubscriptions.add(
                banUser
                        .filter(pair -> pair.first.isPresent())
                        .compose(bindToLifecycle())
                        .withLatestFrom(channelDetails, (userAction, channel) -> new UserActionParams(channel, userAction.first.get(), userAction.second))
                        .withLatestFrom(_blacklistCount, UserActionParams::withBlacklistCount)
                        .flatMapCompletable(userActionPair ->
                                channelRxClient.banUser(userActionPair.channelData, userActionPair.user.getId(), userActionPair.reason)
                                        .doOnComplete(() -> {
                                            // The new count is the value captured when the ban was
                                            // requested plus one: a count of 3 becomes 4. The lock
                                            // on the subject is also taken by the
                                            // blacklist-removal decrement, which runs on the
                                            // computation scheduler.
                                            synchronized (_blacklistCount) {
                                                _blacklistCount.onNext(userActionPair.blacklistCount + 1);
                                            }
                                            // Pushes the channel back into the store with
                                            // ChannelAddedAction so that other screens see it
                                            // refreshed after the ban.
                                            store.dispatch(new ChannelAddedAction(userActionPair.channelData));
                                            // Emitted once for each successful ban.
                                            // onErrorComplete turns a failed ban into completion
                                            // after handleErrors, so a later ban request is still
                                            // processed by this pipeline.
                                            userBanned.onNext(userActionPair.user);
                                        })
                                        .doOnError(this::handleErrors)
                                        .onErrorComplete()
                        )
                        .andThen(banUser.filter(pair -> pair.first.isPresent()))
                        .subscribe(
                                bannedUser -> userBanned.onNext(bannedUser.first.get()),
                                this::handleErrors
                        )
        );

        // setup mute
        allSubscriptions.add(
                channelDetails.compose(Transformers.takeWhen(muteChannel))
                        .compose(bindToLifecycle())
                        .withLatestFrom(_channelId, (channelDetail, id) -> id)
                        .subscribe(id -> {
                            // Muting passes false to the Punos settings update, which matches
                            // prepareFetchChannelFromBEObservable, where muted is read as the
                            // inverse of the Punos enabled flag.
                            Injector.getConnectedComponent().providePunosGatewayRxClient().updateChannelPunosSettings(id, false)
                                    .subscribe(() -> {
                                        // The screen signal, the local muted flag that feeds
                                        // combineLatest, and the store action are all updated only
                                        // after the gateway call succeeds.
                                        channelMuted.onNext(true);
                                        _isChannelMuted.onNext(true);
                                        store.dispatch(new ChannelMutedAction(id));
                                    }, this::handleErrors);
                        })
        );

        allSubscriptions.add(
                channelDetails.compose(Transformers.takeWhen(unmuteChannel))
                        .compose(bindToLifecycle())
                        .withLatestFrom(_channelId, (channelDetail, id) -> id)
                        .subscribe(id -> {
                            Injector.getConnectedComponent().providePunosGatewayRxClient().updateChannelPunosSettings(id, true)
                                    .subscribe(() -> {
                                        // channelUnmuted emits false, while the mute path emits
                                        // true on its own subject.
                                        channelUnmuted.onNext(false);
                                        _isChannelMuted.onNext(false);
                                        store.dispatch(new ChannelUnmutedAction(id));
                                    }, this::handleErrors);
                        })
        );

        // delete join request
        allSubscriptions.add(
                deleteJoinRequest.compose(bindToLifecycle())
                        .withLatestFrom(channelDetails, (ignore, channel) -> channel)
                        .flatMapCompletable(channel -> userChannelRxClient
                                .deleteChannelJoinRequest(Injector.getUserId(), channel.getId())
                                .doOnComplete(() -> {
                                    // The channel is removed from the store as soon as the join
                                    // request is deleted on the server.
                                    store.dispatch(new ChannelDeletedAction(channel));
                                    channelJoinRequestDeleted.onNext(true);
                                })
                        )
                        .subscribe(() -> channelJoinRequestDeleted.onNext(true), this::handleErrors)
        );

        // confirmed channel leave
        allSubscriptions.add(
                channelDetails
                        .compose(Transformers.takeWhen(channelConfirmedLeave))
                        .compose(bindToLifecycle())
                        .subscribe(this::handleChannelLeave, this::handleErrors)
        );

        // confirmed channel delete
        allSubscriptions.add(
                channelDetails.compose(Transformers.takeWhen(deleteChannel))
                        .compose(bindToLifecycle())
                        .subscribe(
                                channel ->
                                        Injector.getConnectedComponent().provideRxPhoenixManager().leaveChannel(channel.getId())
                                                .subscribe(() -> userChannelRxClient.deleteChannel(channel.getId())
                                                        .doOnComplete(() -> {
                                                            // The channel is deleted only after the socket
                                                            // manager has left it. The deletion event is built
                                                            // from the channel held in channelDetails at
                                                            // completion time, and ChannelDeletedAction is
                                                            // dispatched after channelDestroy has fired.
                                                            Injector.getAppComponent().provideSegmentManager()
                                                                    .trackItem(
                                                                            new InboxEvent.ConversationDeleted(MapperKt.toConversation(channelDetails.getValue()))
                                                                    );
                                                            channelDestroy.onNext(true);
                                                        })
                                                        .subscribe(() -> store.dispatch(new ChannelDeletedAction(channel)), this::handleErrors)
                                                , this::handleErrors)
                                , this::handleErrors)
        );

        // report channel
        allSubscriptions.add(reportChannel.compose(bindToLifecycle())
                .withLatestFrom(channelDetails, (code, channel) -> new Pair<>(code, channel))
                .subscribe(codeAndChanel -> {
                    // The report carries the current user id, the reason code passed to
                    // channelReport, the channel, and the first moderator id, so the channel is
                    // expected to have at least one moderator. Only failures are reported, through
                    // handleAbuseErrors.
                    abuseRxClient.reportChannel(Injector.getUserId(), codeAndChanel.first, codeAndChanel.second, codeAndChanel.second.getModerators().get(0))
                            .subscribe(
                                    () -> channelReported.onNext(true),
                                    this::handleAbuseErrors
                            );
                })
        );

        // channel request join
        allSubscriptions.add(
                requestToJoinChannel
                        .withLatestFrom(channelReachMax, (aVoid, b) -> b)
                        .filter(this::isChannelReached)
                        .withLatestFrom(channelDetails, (aVoid, channel) -> channel)
                        .flatMapCompletable(channel -> userChannelRxClient.requestToJoinChannel(Injector.getUserId(), channel.getId())
                                .doOnComplete(() -> {
                                    // isChannelReached has already filtered out requests made at
                                    // the channel limit, after emitting channelMaxReached. The
                                    // held channel is marked as join-requested before it is
                                    // dispatched, so the store copy carries the flag.
                                    channel.setJoinRequested(true);
                                    store.dispatch(new ChannelAddedAction(channel));
                                    channelJoinRequested.onNext(true);
                                })
                                .doOnError(this::handleErrors)
                                .onErrorComplete())
                        .subscribe(() -> channelJoinRequested.onNext(true), this::handleErrors)
        );

        // join public channel
        allSubscriptions.add(
                joinPublicChannel
                        .withLatestFrom(channelReachMax, (aBoolean, aBoolean2) -> aBoolean2)
                        .filter(this::isChannelReached)
                        .withLatestFrom(channelDetails, (aBoolean, channel) -> channel)
                        .flatMapMaybe(
                                channel ->
                                        userChannelRxClient.joinPublicChannel(channel.getId(), Injector.getUserId())
                                                .flatMap(object -> prepareFetchChannelFromBEObservable(channel.getId(), true))
                                                .doOnError(this::handleErrors)
                                                .onErrorComplete()
                        )
                        .subscribe(
                                channel -> {
                                    // The channel comes from a fresh fetch that runs after the
                                    // join succeeds. It replaces the store entry and
                                    // channelDetails, which also makes combineLatest recompute.
                                    // Failed joins are handled and completed, so they emit nothing
                                    // here.
                                    store.dispatch(new ChannelAddedAction(channel));
                                    publicChannelJoined.onNext(true);
                                    channelDetails.onNext(channel);
                                },
                                this::handleErrors
                        )
        );

        // closed channel accept invite
        allSubscriptions.add(
                acceptChannelInvite
                        .withLatestFrom(channelReachMax, (aBoolean, b) -> b)
                        .filter(this::isChannelReached)
                        .withLatestFrom(channelDetails, (aBoolean, channel) -> new Pair<>(aBoolean, channel))
                        .flatMapMaybe(value -> userChannelRxClient.acceptInvite(Injector.getUserId(), value.second.getId())
                                .andThen(prepareFetchChannelFromBEObservable(value.second.getId(), true)))
                        .subscribe(
                                channel -> {
                                    // The pending-invitation flag is cleared on the freshly
                                    // fetched channel before it goes to the store and to
                                    // channelDetails, so the view stops offering accept and deny.
                                    channel.setPendingInvitation(false);
                                    store.dispatch(new ChannelAddedAction(channel));
                                    channelDetails.onNext(channel);
                                    channelInviteAccepted.onNext(true);
                                },
                                this::handleErrors
                        )
        );

        // closed channel deny invite
        allSubscriptions.add(
                denyChannelInvite
                        .compose(bindToLifecycle())
                        .withLatestFrom(channelDetails, (aBoolean, channel) -> new Pair<>(aBoolean, channel))
                        .flatMapCompletable(value -> userChannelRxClient.denyChannelInvite(Injector.getUserId(), value.second.getId())
                                .doOnComplete(() -> {
                                    // A denied invite removes the channel from the store and
                                    // signals both denial and screen teardown.
                                    store.dispatch(new ChannelDeletedAction(value.second));
                                    channelInviteDenied.onNext(true);
                                    channelDestroy.onNext(true);
                                }))
                        .subscribe(
                                () -> {
                                    channelInviteDenied.onNext(true);
                                    channelDestroy.onNext(true);
                                },
                                this::handleErrors
                        )
        );

        // setup blacklist count
        allSubscriptions.add(
                channelDetails
                        .take(1)
                        .compose(bindToLifecycle())
                        .flatMap(channel -> {
                            // Only moderators request the blacklist total, and only for the first
                            // channel. Everyone else starts at 0.
                            if (MessengerUtils.isModerator(Injector.getUserId(), channel.getModerators())) {
                                return channelRxClient.getChannelBlacklistMeta(channel).map(listNumberOfObjectsResponse -> listNumberOfObjectsResponse.total).toObservable();
                            }

                            return Observable.just(0);
                        })
                        .subscribe(_blacklistCount::onNext, this::handleErrors)
        );

        // setup invite and membership request counts
        allSubscriptions.add(
                channelDetails
                        .take(1)
                        .compose(bindToLifecycle())
                        .doOnNext(channel -> _reloadInviteCount.onNext(true))
                        .map(channelDetails -> {
                            // creator is set only by the id overload of the fetch, so after a
                            // slug-only load adminLiveData is not posted unless an earlier id
                            // fetch set creator.
                            if (creator != null && creator.getId() == channelDetails.getCreator_id()) {
                                adminLiveData.postValue(creator);
                            }
                            return channelDetails;
                        })
                        .flatMapMaybe(channelDetails -> {
                            // Only moderators request the membership-request total for the first
                            // channel. Everyone else gets 0.
                            if (MessengerUtils.isModerator(Injector.getUserId(), channelDetails.getModerators())) {
                                return channelRxClient.getChannelMembershipRequestsMeta(channelDetails).map(listNumberOfObjectsResponse -> listNumberOfObjectsResponse.total);
                            } else {
                                return Maybe.just(0);
                            }
                        })
                        .subscribe(_membershipRequestCount::onNext, this::handleErrors)
        );

        // setup elder count
        allSubscriptions.add(
                channelDetails
                        .take(1)
                        .compose(bindToLifecycle())
                        .doOnNext(channel -> fetchParticipants(0))
                        .flatMapMaybe(channel -> {
                            // The elder count is non-zero only when the current user is both the
                            // channel's creator and a moderator. It is the size of one page of at
                            // most 50 moderator requests.
                            if (channel.getCreator_id() != Injector.getUserId()) {
                                return Maybe.just(0);
                            }
                            if (MessengerUtils.isModerator(Injector.getUserId(), channel.getModerators())) {
                                return userChannelRxClient
                                        .getChannelModeratorRequests(channel.getId(), 0, 50)
                                        .map(List::size);

                            } else {
                                return Maybe.just(0);
                            }
                        })
                        .subscribe(_elderRequestCount::onNext, this::handleErrors)
        );

        // setup pinned meesage changes
        allSubscriptions.add(
                store.outputs().channelsState().channelPinnedMessageUpdated()
                        .compose(bindToLifecycle())
                        .withLatestFrom(channelDetails, (channelPair, channel) -> {
                            // Copies only the access value from the event's channel onto the held
                            // channel and re-emits it. Nothing else from the event is applied.
                            channel.setAccess(channelPair.first.getAccess());
                            return channel;
                        })
                        .subscribe(channelDetails::onNext)
        );

        // channel participant added
        allSubscriptions.add(
                store.outputs().channelsState().channelParticipantAdded()
                        .compose(bindToLifecycle())
                        .withLatestFrom(channelDetails, (channelWithParticipantsPair, channel) -> new Pair<>(channelWithParticipantsPair, channel))
                        .filter(channelWithParticipantsPair -> channelWithParticipantsPair.first.first.getId() ==
                                channelWithParticipantsPair.second.getId())
                        .map(pair -> new UserActionParams(pair.second, pair.first.second.get(0)))
                        .withLatestFrom(channelParticipants, UserActionParams::withChannelParticipants)
                        .doOnNext(this::updateChannelInfoAfterParticipantAdded)
                        .map(userActionParams -> userActionParams.user)
                        .subscribe(channelParticipantAdded::onNext)
        );

        //channel participant removed
        allSubscriptions.add(
                store.outputs().channelsState().channelParticipantDeleted()
                        .compose(bindToLifecycle())
                        .withLatestFrom(channelDetails, (channelWithParticipantsPair, channel) -> new Pair<>(channelWithParticipantsPair, channel))
                        .filter(channelWithParticipantsPair -> channelWithParticipantsPair.first.first.getId() ==
                                channelWithParticipantsPair.second.getId())
                        .map(pair -> new UserActionParams(pair.second, pair.first.second.get(0)))
                        .withLatestFrom(channelParticipants, UserActionParams::withChannelParticipants)
                        .doOnNext(this::updateChannelInfoAfterParticipantRemoved)
                        .map(userActionParams -> userActionParams.user)
                        .subscribe(channelParticipantRemoved::onNext)
        );

        // channel user promoted
        allSubscriptions.add(
                store.outputs().channelsState().channelModeratorCreated()
                        .compose(bindToLifecycle())
                        .withLatestFrom(channelDetails, Pair::create)
                        .filter(pair -> pair.first.first.longValue() == pair.second.getId())
                        .doOnNext(channelUserPair -> {
                            // The host and moderator id lists are extended only when the user is
                            // missing from them. This keeps them free of duplicates when
                            // handleModeratorAdded later runs for the same user.
                            List<UserAbstract> hosts = channelUserPair.second.getHosts();
                            List<Long> moderatorIds = channelUserPair.second.getModerators();
                            UserAbstract user = channelUserPair.first.second;

                            final boolean isAlreadyHost = ListUtil.contains(hosts, userParticipant -> userParticipant.getId().longValue() == user.getId());
                            final boolean isAlreadyModerator = ListUtil.contains(moderatorIds, id -> id.longValue() == user.getId());

                            if (!isAlreadyHost) {
                                channelUserPair.second.getHosts().add(channelUserPair.first.second);
                            }
                            if (!isAlreadyModerator) {
                                channelUserPair.second.getModerators().add(channelUserPair.first.second.getId());
                            }
                            // The same channel object is pushed again after being mutated, so
                            // combineLatest recomputes the settings.
                            channelDetails.onNext(channelUserPair.second);
                        })
                        .map(channelUserPair -> channelUserPair.first.second)
                        .map(user -> {
                            // The user object carried by the store event gets its host flag set
                            // before it is published.
                            user.setHost(true);
                            return user;
                        })
                        .subscribe(userPromotedToModerator::onNext)
        );

        // channel user demoted
        allSubscriptions.add(
                store.outputs().channelsState().channelModeratorDeleted()
                        .compose(bindToLifecycle())
                        .withLatestFrom(channelDetails, Pair::create)
                        .filter(pair -> {
                           // Keeps only events whose channel id equals the held channel's id.
                           return pair.first.first.longValue() == pair.second.getId();
                        })
                        .map(channelUserPair -> {
                            UserAbstract user = channelUserPair.first.second;
                            GWChannel channel = channelUserPair.second;
                            // Only the first matching entry in each list is removed, and a list
                            // without a match is left unchanged.
                            int hostIndex = ListUtil.findFirstPosition(channel.getHosts(), c -> c.getId().longValue() == user.getId());
                            int moderatorIndex = ListUtil.findFirstPosition(channel.getModerators(), i -> i.longValue() == user.getId());

                            if (hostIndex >= 0) {
                                channel.getHosts().remove(hostIndex);
                            }
                            if (moderatorIndex >= 0) {
                                channel.getModerators().remove(moderatorIndex);
                            }
                            channelDetails.onNext(channel);
                            return user;
                        })
                        .map(user -> {
                            // The demoted user's host flag is cleared before it is published to
                            // userRemovedAsModerator, which also triggers handleModeratorRemoved.
                            user.setHost(false);
                            return user;
                        })
                        .subscribe(userRemovedAsModerator::onNext)
        );

        // channel user blacklisted
        store.outputs().channelsState().channelUserBlacklisted()
                .withLatestFrom(channelDetails, Pair::create)
                .filter(pair -> pair.first.first.longValue() == pair.second.getId())
                .withLatestFrom(channelSettingsData, (channelUserPair, channelData) -> channelData.isModerator())
                .filter(unused -> unused)
                .withLatestFrom(_blacklistCount, (unused, blacklistCount) -> blacklistCount + 1)
                .compose(bindToLifecycle())
                .subscribe(_blacklistCount::onNext);

        // channel no longer available
        allSubscriptions.add(
                store.outputs().channelsState().channelNoLongerAvailable()
                        .compose(bindToLifecycle())
                        .withLatestFrom(channelDetails, Pair::create)
                        .filter(channelIdPair -> channelIdPair.first == channelIdPair.second.getId())
                        .subscribe(ignore -> channelNoLongerAvailable.onNext(true))
        );

        // user promoted -> channel updated
        allSubscriptions.add(
                userPromotedToModerator
                        .withLatestFrom(channelDetails, Pair::create)
                        .compose(bindToLifecycle())
                        .subscribe(this::handleModeratorAdded)
        );

        // user demoted -> channel updated
        allSubscriptions.add(
                userRemovedAsModerator
                        .withLatestFrom(channelDetails, Pair::create)
                        .compose(bindToLifecycle())
                        .subscribe(this::handleModeratorRemoved)
        );

        // invite created/deleted -> total update
        allSubscriptions.add(
                Observable.merge(
                        store.outputs().channelsState().channelInvitationCreated(),
                        store.outputs().channelsState().channelInvitationDeleted()
                )
                        .subscribe(unused -> _reloadInviteCount.onNext(true), this::handleErrors)
        );

        // membership requests created/deleted -> total update
        allSubscriptions.add(
                store.outputs().channelsState().channelMembershipRequestCreated()
                        .withLatestFrom(_channelId, (gwChannelMembershipRequest, id) -> gwChannelMembershipRequest.getChannel_id() == id)
                        .filter(value -> value)
                        .withLatestFrom(_membershipRequestCount, (aBoolean, count) -> count)
                        .map(count -> count + 1)
                        .subscribe(_membershipRequestCount::onNext)
        );

        // A decrement that would go below zero is dropped, so a count of 0 stays 0 and a count of
        // 2 becomes 1.
        allSubscriptions.add(
                store.outputs().channelsState().channelMembershipRequestDeleted()
                        .withLatestFrom(_channelId, (gwChannelMembershipRequest, id) -> gwChannelMembershipRequest.getChannel_id() == id)
                        .filter(value -> value)
                        .withLatestFrom(_membershipRequestCount, (aBoolean, count) -> count)
                        .map(count -> count - 1)
                        .filter(count -> count >= 0)
                        .subscribe(_membershipRequestCount::onNext)
        );

        // channel user blacklist removed -> total update
        store.outputs().channelsState().channelUserBlacklistedRemoved()
                .compose(bindToLifecycle())
                .observeOn(Schedulers.computation())
                .withLatestFrom(_channelId, Pair::create)
                .filter(pair -> pair.first.getId() == pair.second)
                .subscribe(channelID -> {
                    // The decrement has a floor of zero: 1 becomes 0, and 0 stays 0. It holds the
                    // same lock as the ban increment, because it runs on the computation
                    // scheduler.
                    synchronized (_blacklistCount) {
                        _blacklistCount.onNext(_blacklistCount.getValue() != 0 ? _blacklistCount.getValue() - 1 : 0);
                    }
                });

        allSubscriptions.add(_source
                .compose(bindToLifecycle())
                .subscribe());
    }

    /**
     * If the current user is a moderator, removes that role on the server, dispatches
     * ChannelModeratorDeletedAction with the current user's person, and then emits the channel. A
     * non-moderator receives the channel immediately without any request.
     */
    private Observable<GWChannel> leaveAsModerator(final GWChannel channel) {

        if (MessengerUtils.isModerator(Injector.getUserId(), channel.getModerators())) {
            return channelRxClient.removeAsModerator(channel, Injector.getUserId())
                    .doOnComplete(() -> store.dispatch(new ChannelModeratorDeletedAction(channel.getId(), Injector.getAppComponent().provideCurrentUser().getPerson())))
                    .andThen(Observable.just(channel));
        }

        return Observable.just(channel);
    }

    /**
     * Leaves the socket channel first and then leaves on the server. Only after both succeed is
     * the channel removed from the store and channelDestroy emitted. These subscriptions are not
     * stored in allSubscriptions.
     */
    private void handleChannelLeave(final GWChannel channelData) {

        Injector.getConnectedComponent().provideRxPhoenixManager().leaveChannel(channelData.getId())
                .subscribe(
                        () -> userChannelRxClient.leaveChannel(Injector.getUserId(), channelData.getId())
                                .subscribe(
                                        () -> {
                                            store.dispatch(new ChannelDeletedAction(channelData));
                                            channelDestroy.onNext(true);
                                        },
                                        this::handleErrors),
                        this::handleErrors
                );
    }


    /**
     * The report response is ignored. Only failures are surfaced, through handleAbuseErrors.
     */
    public void reportUser(@NonNull UserAbstract user, String reason) {
        abuseRxClient.reportUser(Injector.getUserId(), user, reason)
                .subscribe(
                        gwUserReport -> {

                        },
                        this::handleAbuseErrors
                );
    }

    /**
     * Strips the user from the channel's moderator ids and hosts, skipping lists that are null or
     * empty, and then dispatches the channel so that the store copy matches the screen.
     */
    private void handleModeratorRemoved(final Pair<UserAbstract, GWChannel> userChannelPair) {

        UserAbstract user = userChannelPair.first;
        GWChannel channelData = userChannelPair.second;

        List<Long> moderators = channelData.getModerators();
        List<UserAbstract> hosts = channelData.getHosts();

        if (moderators != null && !moderators.isEmpty()) {
            ListUtil.remove(moderators, id -> id.longValue() == user.getId().longValue());
        }
        if (hosts != null && !hosts.isEmpty()) {
            ListUtil.remove(hosts, host -> host.getId().longValue() == user.getId().longValue());
        }
        store.dispatch(new ChannelAddedAction(channelData));
    }

    /**
     * Creates the moderator or host list when it is null, adds the user only if absent, and
     * dispatches the channel to the store.
     */
    private void handleModeratorAdded(final Pair<UserAbstract, GWChannel> userChannelPair) {
        UserAbstract user = userChannelPair.first;
        GWChannel channelData = userChannelPair.second;

        List<Long> moderators = channelData.getModerators();
        List<UserAbstract> hosts = channelData.getHosts();
        if (moderators == null) {
            moderators = new ArrayList<>();
            channelData.setModerators(moderators);
        }
        int moderatorIndex = ListUtil.findFirstPosition(moderators, id -> id.longValue() == user.getId().longValue());
        if (moderatorIndex < 0) {
            moderators.add(user.getId());
        }

        if (hosts == null) {
            hosts = new ArrayList<>();
            channelData.setHosts(hosts);
        }
        int hostIndex = ListUtil.findFirstPosition(hosts, host -> host.getId().longValue() == user.getId().longValue());
        if (hostIndex < 0) {
            hosts.add(user);
        }

        store.dispatch(new ChannelAddedAction(channelData));
    }

    /**
     * Called when a removal action succeeds and for store participant-deleted events. It drops the
     * user from the captured list and from the hosts, removes the creator, publishes the list, and
     * lowers the participant count by one (10 becomes 9) before dispatching.
     */
    private void updateChannelInfoAfterParticipantRemoved(@NonNull UserActionParams userActionParams) {
        ListUtil.remove(userActionParams.channelParticipants, p -> p.getId().equals(userActionParams.user.getId()));
        ListUtil.remove(userActionParams.channelData.getHosts(), h -> h.getId().equals(userActionParams.user.getId()));
        List<UserAbstract> participants = removeHostFromParticipantList(new Pair<>(userActionParams.channelParticipants, userActionParams.channelData));
        channelParticipants.onNext(participants);
        userActionParams.channelData.setParticipantCount(userActionParams.channelData.getParticipantCount() - 1);
        store.dispatch(new ChannelAddedAction(userActionParams.channelData));
    }

    /**
     * Appends the user to the captured list, removes the creator, publishes the list, and raises
     * the participant count by one (9 becomes 10) before the channel is dispatched to the store.
     */
    private void updateChannelInfoAfterParticipantAdded(@NonNull UserActionParams userActionParams) {
        userActionParams.channelParticipants.add(userActionParams.user);
        List<UserAbstract> participants = removeHostFromParticipantList(new Pair<>(userActionParams.channelParticipants, userActionParams.channelData));
        channelParticipants.onNext(participants);
        userActionParams.channelData.setParticipantCount(userActionParams.channelData.getParticipantCount() + 1);
        store.dispatch(new ChannelAddedAction(userActionParams.channelData));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHashtagClick(String hashtag) {
        openHashTag.onNext(hashtag);
    }

    /**
     * Favorite, unfavorite, mute and unmute are handled inside the view model. Every other button
     * type is forwarded through settingButtonClick for the activity to handle.
     */
    @Override
    public void onChannelButtonClick(int buttonType) {
        switch (buttonType) {
            case ChannelSettingButton.MARK_FAVORITE: {
                favoriteChannel.onNext(true);
                break;
            }
            case ChannelSettingButton.MARK_UNFAVORITE: {
                unfavoriteChannel.onNext(true);
                break;
            }
            case ChannelSettingButton.MUTE_CHANNEL: {
                muteChannel.onNext(true);
                break;
            }
            case ChannelSettingButton.UNMUTE_CHANNEL: {
                unmuteChannel.onNext(true);
                break;
            }
            default: {
                settingButtonClick.onNext(buttonType);
            }
        }
    }

    @Override
    public void onUserClick(final UserAbstract user) {
        // Opens the profile only when the store reports the user as the current user or not
        // blocked. Otherwise the localized blocked-profile message is emitted as an error.
        if (store.reportsOutputs().isCurrentUserOrNotBlocked(user.getId())) {
            GWRouter.routeProfile(context, user, "messenger_settings");
        } else {
            errorMessages.onNext(context.getString(R.string.err_profile_blocked));
        }
    }

    @Override
    public void onUserLongClick(UserAbstract user) {
        // Ignored until the first combined settings value exists. After that, only the channel
        // creator acting on another user triggers userActionHost.
        if (settingsData == null) return;

        if (settingsData.channel().getCreator_id() == Injector.getUserId() && Injector.getUserId() != user.getId()) {
            userActionHost.onNext(user);
        }
    }

    @Override
    public void onUserMoreButtonClick(UserAbstract user) {
        onUserLongClick(user);
    }

    @Override
    public void omElderIconClicked(UserAbstract user) {
        // Only the channel creator may toggle elder status. The user's current host flag decides
        // whether this call promotes or demotes. channelDetails is expected to hold a channel
        // already.
        if (channelDetails.getValue().getCreator_id() != Injector.getUserId())
            return;
        if (user.isHost) {
            removeUserFromModerator(user);
        } else {
            promoteUserToModerator(user);
        }
    }

    @Override
    public void onSettingCtaClick(ChannelSettingActionViewHolder viewHolder) {

        // Both invite types accept the invitation, and any action type not listed is ignored.
        final int selectedType = viewHolder.getParams().selectedType;

        switch (selectedType) {
            case ChannelSettingActionViewHolder.ACTION_PUBLIC: {
                joinPublicChannel.onNext(true);
                break;
            }
            case ChannelSettingActionViewHolder.ACTION_PENDING: {
                deleteJoinRequest.onNext(true);
                break;
            }
            case ChannelSettingActionViewHolder.ACTION_REQUEST: {
                requestToJoinChannel.onNext(true);
                break;
            }
            case ChannelSettingActionViewHolder.ACTION_INVITE: {
                acceptChannelInvite.onNext(true);
                break;
            }
            case ChannelSettingActionViewHolder.ACTION_INVITE_PUBLIC: {
                acceptChannelInvite.onNext(true);
                break;
            }
        }
    }

    @Override
    public void onSettingCta2Click(ChannelSettingActionViewHolder viewHolder) {

        // Only the two invite action types have a second button, and both of them deny the
        // invitation.
        final int selectedType = viewHolder.getParams().selectedType;

        switch (selectedType) {
            case ChannelSettingActionViewHolder.ACTION_INVITE: {
                denyChannelInvite.onNext(true);
                break;
            }
            case ChannelSettingActionViewHolder.ACTION_INVITE_PUBLIC: {
                denyChannelInvite.onNext(true);
                break;
            }
        }
    }

    @Override
    public void channelReport(String messagedReported) {
        reportChannel.onNext(messagedReported);
    }

    @Override
    public void participantsNextPage() {
        participantsNextPage.onNext(true);
    }

    @Override
    public void channelConfirmedDeletion() {
        // Routed through deleteChannel() so that confirmed deletion and direct deletion share one
        // trigger.
        deleteChannel();
    }

    @Override
    public void channelConfirmedLeave() {
        channelConfirmedLeave.onNext(true);
    }

    @Override
    public void promoteUserToModerator(final UserAbstract user) {
        promoteUserToModerator.onNext(Optional.of(user));
    }

    @Override
    public void removeUserFromModerator(UserAbstract user) {
        removeUserAsModerator.onNext(Optional.of(user));
    }

    @Override
    public void banUser(UserAbstract user, String reason) {
        banUser.onNext(new Pair<>(Optional.of(user), reason));
    }

    @Override
    public void deleteChannel() {
        deleteChannel.onNext(true);
    }

    @Override
    public void refresh() {
        refresh.onNext(true);
    }

    @Override
    public void activityFinished() {
        // Disposes each non-null, still-active disposable and then empties the list. Pipelines
        // that were never added to the list remain bound only by bindToLifecycle.
        for (Disposable subscription : allSubscriptions) {
            if (subscription != null && !subscription.isDisposed()) {
                subscription.dispose();
            }
        }
        allSubscriptions.clear();
    }

    @Override
    public void removeUserFromChannel(final UserAbstract user) {
        removeUserFromChannel.onNext(Optional.of(user));
    }

    @Override
    public void reloadInviteCount() {
        // One-shot reload for the first channel. A GwSocketCommandException is retried by
        // signalling _reloadInviteCount, whose onCreate pipeline repeats the same moderator-only
        // request. Other errors go to handleErrors.
        channelDetails
                .take(1)
                .compose(bindToLifecycle())
                .flatMapMaybe(channelDetails -> {
                    if (MessengerUtils.isModerator(Injector.getUserId(), channelDetails.getModerators())) {
                        return channelRxClient.getSentChannelInvitesCount(channelDetails)
                                .map(response -> response.total);
                    }

                    return Maybe.just(0);
                })
                .subscribe(_sentChannelInvites::onNext, error -> {
                    if (error instanceof GwSocketCommandException) {
                        _reloadInviteCount.onNext(true);
                    } else {
                        handleErrors(error);
                    }
                });
    }

    @Override
    public void reloadMembershipCount() {

        // Unlike the invite reload, there is no take(1), so every later channelDetails emission
        // requests the membership-request total again while this subscription is lifecycle-bound.
        channelDetails
                .compose(bindToLifecycle())
                .flatMapMaybe(channelDetails -> {
                    if (MessengerUtils.isModerator(Injector.getUserId(), channelDetails.getModerators())) {
                        return channelRxClient.getChannelMembershipRequestsMeta(channelDetails)
                                .map(response -> response.total);
                    }

                    return Maybe.just(0);
                })
                .subscribe(_membershipRequestCount::onNext, this::handleErrors);
    }

    @Override
    public Observable<GWChannel> channelDetails() {
        // The BehaviorSubject is returned as is, so each new subscriber receives the latest
        // channel at once.
        return channelDetails;
    }

    @Override
    public Observable<List<UserAbstract>> channelParticipants() {
        return channelParticipants;
    }

    @Override
    public Observable<Boolean> channelReported() {
        return channelReported;
    }

    @Override
    public Observable<Boolean> channelReportedFailed() {
        return channelReportFailed;
    }

    @Override
    public Observable<Boolean> fetchingNextPage() {
        return fetchingNextPage;
    }

    @Override
    public Observable<Integer> settingButtonClick() {
        return settingButtonClick;
    }

    @Override
    public Observable<Boolean> channelMuted() {
        return channelMuted;
    }

    @Override
    public Observable<Boolean> channelUnmuted() {
        return channelUnmuted;
    }

    @Override
    public Observable<Boolean> channelFavorited() {
        return channelFavorited;
    }

    @Override
    public Observable<Boolean> channelUnfavorited() {
        return channelUnfavorited;
    }

    @Override
    public Observable<Boolean> channelNoLongerAvailable() {
        return channelNoLongerAvailable;
    }

    @Override
    public Observable<Boolean> channelJoinRequested() {
        return channelJoinRequested;
    }

    @Override
    public Observable<Boolean> channelJoinRequestDeleted() {
        return channelJoinRequestDeleted;
    }

    @Override
    public Observable<Boolean> channelInviteDenied() {
        return channelInviteDenied;
    }

    @Override
    public Observable<Boolean> channelInviteAccepted() {
        return channelInviteAccepted;
    }

    @Override
    public Observable<UserAbstract> userPromotedToModerator() {
        return userPromotedToModerator;
    }

    @Override
    public Observable<UserAbstract> userRemovedAsModerator() {
        return userRemovedAsModerator;
    }

    @Override
    public Observable<UserAbstract> userBanned() {
        return userBanned;
    }

    @Override
    public Observable<ChannelSettingsData> channelSettingsData() {
        return channelSettingsData;
    }

    @Override
    public Observable<Boolean> channelNotFound() {
        return channelNotFound;
    }

    @Override
    public Observable<UserAbstract> channelParticipantAdded() {
        return channelParticipantAdded;
    }

    @Override
    public Observable<UserAbstract> channelParticipantRemoved() {
        return channelParticipantRemoved;
    }

    @Override
    public Observable<Boolean> currentUserBlacklisted() {
        return currentUserBlacklisted;
    }

    @Override
    public Observable<Boolean> channelDestroy() {
        return channelDestroy;
    }

    @Override
    public Observable<Boolean> channelMaxReached() {
        return channelMaxReached;
    }

    @Override
    public Observable<Boolean> moderatorRequestPending() {
        return moderatorRequestPending;
    }

    private List<UserAbstract> removeHostFromParticipantList(final Pair<List<UserAbstract>, GWChannel> listGWChannelPair) {
        final GWChannel channel = listGWChannelPair.second;
        final List<UserAbstract> participants = listGWChannelPair.first;
        Timber.d("Removing host..");

        // Removes only the first participant whose id equals the channel's creator id. It mutates
        // and returns the same list instance, so callers that captured the list see the removal.
        int index = ListUtil.findFirstPosition(participants, userAbstract -> userAbstract.getId().equals(channel.getCreator_id()));

        if (index >= 0) {
            participants.remove(index);
        }
        return participants;
    }

    /**
     * Used as a filter, so it returns true when joining is allowed. When the limit is reached it
     * emits channelMaxReached and returns false, which drops the action: a count of 50 against a
     * limit of 49 is blocked.
     */
    private boolean isChannelReached(Boolean channelReached) {
        if (channelReached) {
            channelMaxReached.onNext(true);
            return false;
        }
        return true;
    }

    public MutableLiveData<Boolean> getIsModeratorRequestPending() {
        return isModeratorRequestPending;
    }

    /**
     * Fetches the channel by id and maps the first channel in the response. It records the
     * creator, publishes _channelId, and then asks fetchChannelPunoSettings for settings.
     * doOnSuccess runs before the caller pushes the channel into channelDetails, so on a first
     * load the moderator-request check waits for that push, and on later loads it reads the
     * previous channel.
     */
    public Maybe<GWChannel> prepareFetchChannelFromBEObservable(long id, boolean forceFetchParticipant) {
        return Injector.getConnectedComponent().provideUserChannelRxClient().getChannelDetails(id)
                .map(data -> {
                    GWChannel channel = MessengerUtils.mapChannelList(Arrays.asList(data.data)).get(0);
                    // creator is overwritten on every id fetch with the response user whose id
                    // equals the channel's creator id.
                    creator = ListUtil.findFirst(data.data.getUsers(), user -> user.getId().longValue() == channel.getCreator_id());
                    return channel;
                })
                .map(channel -> {
                    // _channelId is published before the Punos lookup, so store-event filters can
                    // match this channel while the settings request is still running.
                    _channelId.onNext(channel.getId());
                    return channel;
                })
                .flatMap(this::fetchChannelPunoSettings,
                        (channel, punosSettings) -> {
                            // Muted is the inverse of the first Punos entry's enabled flag:
                            // enabled true gives muted false. An empty list leaves the channel's
                            // own muted value unchanged.
                            if (!punosSettings.isEmpty()) {
                                channel.setMuted(!punosSettings.get(0).isPunosEnabled());
                            }
                            Timber.d("channelllll L = " + channel);
                            return channel;
                        })
                .doOnSuccess(channel -> {
                    // The local muted flag feeds combineLatest. The moderator-request check then
                    // runs against the channel held in channelDetails.
                    _isChannelMuted.onNext(channel.isMuted());
                    fetchChannelModeratorRequests();
                });
    }

    /**
     * A pending request is reported only for non-moderators, and only when the first of up to 50
     * returned moderator requests belongs to the current user. Moderators and empty results report
     * false. The status is written to both the subject and the LiveData.
     */
    private void fetchChannelModeratorRequests() {
        allSubscriptions.add(
                channelDetails.take(1)
                .compose(bindToLifecycle())
                .flatMapMaybe(channel ->
                        userChannelRxClient.getChannelModeratorRequests(channel.getId(), 0, 50)
                                .map(gwChannelModeratorRequests -> {
                                    if (MessengerUtils.isModerator(Injector.getUserId(), channel.getModerators())) {
                                        return false;
                                    } else {
                                        if (gwChannelModeratorRequests.isEmpty()) {
                                            return false;
                                        } else {
                                            return gwChannelModeratorRequests.get(0).getUser_id() == Injector.getUserId();
                                        }
                                    }
                                })
                )
                .subscribe(status -> {
                    _isModeratorRequestPending.onNext(status);
                    isModeratorRequestPending.postValue(status);
                }, this::handleErrors));
    }

    @Deprecated
    private Maybe<GWChannel> fetchChannelParticipantFromBE(GWChannel channel, Boolean forceFetchParticipant) {
        Timber.d("force = " + forceFetchParticipant);
        // Membership is either forced true or read from the first present joined-channel list.
        // Only a member whose participant entry is missing from the channel triggers a fetch.
        return (forceFetchParticipant ? Maybe.just(true) : store.outputs().channelsState().joinedChannels()
                .filter(Optional::isPresent)
                .map(Optional::get)
                .firstElement()
                .map(joinedChannelList -> ListUtil.contains(joinedChannelList, id -> id == channel.getId())))
                .flatMap(isUserMember -> {
                    Timber.d("isUsermember = " + isUserMember);

                    GWChannelParticipant participant = channel.getChannelParticipant(Injector.getUserId());
                    Timber.d("participant = " + participant);
                    if (isUserMember && participant == null) {
                        return Injector.getConnectedComponent().provideUserChannelRxClient()
                                .fetchChannelParticipant(channel.getId(), Injector.getUserId())
                                .map(channelParticipants -> {

                                    // Replaces the current user's existing entry at the same
                                    // position, or appends it when no entry matches. Either way,
                                    // the fetched participant is the first one in the response.
                                    final GWChannelParticipant userParticipant = channelParticipants.data.getChannelParticipants().get(0);
                                    final List<GWChannelParticipant> allParticipants = channel.getChannelParticipants() != null ? channel.getChannelParticipants() : new ArrayList<>();
                                    int participantIndex = ListUtil.findFirstPosition(allParticipants, userParticipant1 -> userParticipant1.getUserId() == Injector.getUserId());
                                    if (participantIndex >= 0) {
                                        allParticipants.remove(participantIndex);
                                        allParticipants.add(participantIndex, userParticipant);
                                    } else {
                                        allParticipants.add(userParticipant);
                                    }

                                    Timber.d("channel.getParticipant = " + channel.getChannelParticipant(Injector.getUserId()));
                                    return channel;
                                });
                    }

                    return Maybe.just(channel);
                })
                ;
    }

    /**
     * Unlike the id overload, this neither records creator nor fetches moderator requests. It
     * publishes _channelId and sets the muted flag.
     */
    private Maybe<GWChannel> prepareFetchChannelFromBEObservable(String slug, boolean forceFetchParticipant) {
        // Only the first channel mapped from the slug response is used, in the same way as the id
        // overload.
        return Injector.getConnectedComponent().provideUserChannelRxClient().getChannelDetailsWithSlug(slug)
                .map(data -> MessengerUtils.mapChannelList(Arrays.asList(data.data)).get(0))
                .doOnSuccess(channel -> _channelId.onNext(channel.getId()))
                .flatMap(this::fetchChannelPunoSettings,
                        (channel, punosSettings) -> {
                            if (!punosSettings.isEmpty()) {
                                channel.setMuted(!punosSettings.get(0).isPunosEnabled());
                            }
                            return channel;
                        })
                .doOnSuccess(channel -> _isChannelMuted.onNext(channel.isMuted()));
    }

    /**
     * Only members request Punos settings for this channel id. Non-members get an empty list, so
     * the muted flag stays as fetched. The seeded false value means getValue never returns null
     * here.
     */
    private Maybe<List<GwPunosSettings>> fetchChannelPunoSettings(GWChannel channel) {
        if (_isUserMember.getValue()) {
            return Injector.getConnectedComponent().providePunosGatewayRxClient()
                    .getChannelSettings(Arrays.asList(channel.getId()));
        } else {
            return Maybe.just(new ArrayList<>());
        }
    }

    private void handleChannelDetailError(final Throwable error) {
        // Only a GwApiException whose status is STATUS_CHANNEL_CLOSED produces an output, on
        // channelNotFound. Any other GwApiException produces nothing, and errors of other types go
        // to handleErrors.
        if (error instanceof GwApiException) {
            GwApiException exception = (GwApiException) error;

            if (exception.getError().getStatusCode() == STATUS_CHANNEL_CLOSED) {
                channelNotFound.onNext(true);
            }

        } else {
            handleErrors(error);
        }
    }

    public void trackChannelLeftEvent() {
        // The tracked conversation is built from the channel currently held in channelDetails.
        Injector.getAppComponent().provideSegmentManager()
                .trackItem(
                        new InboxEvent.ConversationAbandoned(MapperKt.toConversation(channelDetails.getValue()))
                );
    }

    public void createModeratorRequest() {
        // On success it shows the confirmation, and it marks the request as pending in both the
        // LiveData and the subject that feeds combineLatest, so the settings update without a
        // re-fetch.
        allSubscriptions.add(channelDetails.take(1)
                .subscribe(gwChannel -> channelRxClient.requestCreateModerator(gwChannel, gwChannel.getId()).subscribe(() -> {
                    showModeratorRequestSuccess.postValue(true);
                    isModeratorRequestPending.postValue(true);
                    _isModeratorRequestPending.onNext(true);
                }, this::handleErrors), this::handleErrors));
    }

    public MutableLiveData<Boolean> getShowModeratorRequestSuccess() {
        return showModeratorRequestSuccess;
    }

    public MutableLiveData<Boolean> getIsUserInvited() {
        return isInvited;
    }

    public void updateChannelPrivacy(MessengerUtils.ChannelStatus status) {
        // The held channel's access is set in place to the lower-cased status value before the
        // update is sent, so channelDetails already holds the new access even if the request
        // fails. The archive event is tracked only when the status is closed.
        channelDetails.take(1)
                .map(data -> {
                    data.setAccess(status.getValue().toLowerCase());
                    return data;
                })
                .subscribe(gwChannel -> userChannelRxClient.updateChannel(gwChannel)
                        .subscribe(() -> {
                            if (status.getValue().equalsIgnoreCase("closed")) {
                                Injector.getAppComponent().provideSegmentManager()
                                        .trackItem(
                                                new InboxEvent.ConversationArchived(MapperKt.toConversation(channelDetails.getValue()))
                                        );
                            }
                        }, this::handleErrors), this::handleErrors);
    }

    public void updateUserFlag(String key, String value) {
        // Stores one key/value flag through the user repository. Only failures are handled.
        Flag flag = new Flag();
        flag.setKey(key);
        flag.setValue(value);

        Injector.getConnectedComponent().provideUserRepository().putFlag(flag).subscribe(() -> {

        }, this::handleErrors);
    }

    /**
     * Collects the arguments for one participant action. The constructors set the channel, the
     * user and, for bans, the reason. withChannelParticipants and withBlacklistCount serve as
     * withLatestFrom combiners that fill in the remaining field and return the same instance.
     */
    private static class UserActionParams {
        GWChannel channelData;
        UserAbstract user;
        List<UserAbstract> channelParticipants;
        String reason;
        /**
         * Holds the blacklist count captured when the ban was requested. The ban pipeline adds one
         * to it after the server confirms.
         */
        private int blacklistCount;

        UserActionParams(final GWChannel channelData, final UserAbstract user) {
            this.channelData = channelData;
            this.user = user;
        }

        UserActionParams(final GWChannel channelData, final UserAbstract user, final String reason) {
            this.channelData = channelData;
            this.user = user;
            this.reason = reason;
        }

        UserActionParams withChannelParticipants(final List<UserAbstract> channelParticipants) {
            this.channelParticipants = channelParticipants;
            return this;
        }

        UserActionParams withBlacklistCount(final int blacklistCount) {
            this.blacklistCount = blacklistCount;
            return this;
        }
    }
}
