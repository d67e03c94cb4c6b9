/*
 * Holds the app's channel messenger state in RxJava subjects and updates it from dispatched
 * actions. HandleAction matches each action type and either pushes a value straight into a subject
 * or, for most types, builds a one-shot stream. That stream reads the latest channel list,
 * loaded-message map, joined ids or fetch flag with withLatestFrom and hands them to a private
 * handler. Handlers edit those shared lists and maps in place, re-emit them, and usually call
 * segregateChannels to rebuild the invite, join-request, starred and paged views from the full
 * list. Removals of the current user from a channel go through channelDeletedSubject, which the
 * constructor throttles per id before removeChannel applies them.
 */
package org.solvoto.app.rx.store.state.state;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.google.common.base.Optional;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.solvoto.app.model.entity.channels.GWCParticipants;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.channels.GWChannelMessage;
import org.solvoto.app.model.entity.channels.GWChannelMessageList;
import org.solvoto.app.model.entity.channels.GWChannelParticipant;
import org.solvoto.app.model.entity.channels.GWChannelParticipantsList;
import org.solvoto.app.model.entity.channels.GWChannelUpdate;
import org.solvoto.app.model.entity.channels.GwChannelInvitations;
import org.solvoto.app.model.entity.channels.GwChannelItem;
import org.solvoto.app.model.entity.channels.GwChannelJoinRequest;
import org.solvoto.app.model.entity.messenger.socket.GWParticipantAdded;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils;
import org.solvoto.app.rx.model.entity.messenger.GWChannelsDetails;
import org.solvoto.app.rx.model.entity.messenger.GwUserChannelIds;
import org.solvoto.app.rx.store.Action;
import org.solvoto.app.rx.store.ActionHandler;
import org.solvoto.app.rx.store.action.messenger.TrendingChannelsFetchedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelAddedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelAttachmentUploadedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelAttachmentUploadingAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelBlacklistedUserCreatedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelBlacklistedUserRemovedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelClearMessageAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelCurrentUserMessageAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelDeletedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelDeletedByHostAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelFavoritedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelInvitationCreatedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelInvitationDeletedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelJoinRequestCreatedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelJoinRequestDeletedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelMarkedAsReadAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelMessageDeletedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelMessageReceivedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelMessageUpdatedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelMessagesLoadedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelModeratorCreatedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelModeratorDeletedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelMutedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelParticipantAddedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelParticipantDeletedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelUnfavoritedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelUnmutedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelUpdatedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelUserTypingAction;
import org.solvoto.app.rx.store.action.messenger.channel.ClearChannelsAction;
import org.solvoto.app.rx.store.action.messenger.channel.UserChannelIdsFetchedAction;
import org.solvoto.app.rx.store.action.messenger.channel.UserChannelsFetchedAction;
import org.solvoto.app.rx.store.state.output.ChannelsOutputs;
import org.solvoto.app.rx.ws.messenger.UserChannelRxClient;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.realtime.data.ChannelUserTyping;
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper;
import org.solvoto.app.utils.CrashlyticsLog;

import timber.log.Timber;

/**
 * The class is both the input side, where HandleAction receives dispatched actions, and the read
 * side, the ChannelsOutputs getters. All channel state lives in the subjects below and is changed
 * through these handlers or resetLoadedMessages.
 */
public class ChannelsState implements ActionHandler, ChannelsOutputs {


    /**
     * Page size checked by removeModifiedChannelIfOlder. Once pagedChannels holds 20 or more
     * channels, a newly appended channel that sorts to the very end of allChannels is dropped
     * again.
     */
    public static final int CHANNEL_LIST_PAGE_SIZE = 20;
    /**
     * Stays Optional.absent until a TrendingChannelsFetchedAction arrives, so subscribers can tell
     * "not loaded yet" apart from an empty list.
     */
    private BehaviorSubject<Optional<List<GWChannel>>> trendingChannels = BehaviorSubject.createDefault(Optional.absent());
    /**
     * Channel ids the current user has joined. The value stays absent until
     * UserChannelIdsFetchedAction. Pipelines that read it through filter(Optional::isPresent)
     * either wait for it (take(1), combineLatest) or drop their work (withLatestFrom) until then.
     */
    private BehaviorSubject<Optional<List<Long>>> joinedChannels = BehaviorSubject.createDefault(Optional.absent());
    /**
     * Ids of channels with a pending invitation for the current user. The id fetch sets them,
     * segregateChannels rebuilds them from channel flags, and the invite handlers edit them
     * directly while channels are not yet fetched.
     */
    private BehaviorSubject<Optional<List<Long>>> pendingInviteChannels = BehaviorSubject.createDefault(Optional.absent());
    /**
     * Ids of channels the current user has asked to join, kept the same way as
     * pendingInviteChannels.
     */
    private BehaviorSubject<Optional<List<Long>>> joinRequestedChannels = BehaviorSubject.createDefault(Optional.absent());
    /**
     * Ids of channels where the current user's participant record is starred. Written only by
     * segregateChannels and by the cleanup branch of handleChannelDeletedAction.
     */
    private BehaviorSubject<Optional<List<Long>>> starredChannels = BehaviorSubject.createDefault(Optional.absent());
    /**
     * Entries of allChannels whose ids are in joinedChannels, in allChannels order. Rebuilt by
     * segregateChannels and emptied by ClearChannelsAction.
     */
    private BehaviorSubject<List<GWChannel>> pagedChannels = BehaviorSubject.createDefault(new ArrayList<>());


    /**
     * The PublishSubjects below carry one-off events. A subscriber sees only what is emitted after
     * it subscribes, unlike the BehaviorSubjects above, which replay their latest value.
     */
    private PublishSubject<GWChannelsDetails> channelInvitationCreated = PublishSubject.create();
    private PublishSubject<GWChannelsDetails> channelInvitationDeleted = PublishSubject.create();
    private PublishSubject<GWChannel> channelDeleted = PublishSubject.create();
    private PublishSubject<GWChannel> channelAdded = PublishSubject.create();
    private PublishSubject<Pair<GWChannel, List<UserAbstract>>> channelParticipantAdded = PublishSubject.create();
    private PublishSubject<Pair<GWChannel, List<UserAbstract>>> channelParticipantDeleted = PublishSubject.create();
    /**
     * Pairs of channel id and the user made or unmade moderator, forwarded unchanged from the
     * action.
     */
    private PublishSubject<Pair<Long, UserAbstract>> channelModeratorCreated = PublishSubject.create();
    private PublishSubject<Pair<Long, UserAbstract>> channelModeratorDeleted = PublishSubject.create();
    private PublishSubject<Pair<Long, ChannelUserTyping>> channelUserTyping = PublishSubject.create();
    /**
     * Pairs of channel id and blacklisted user, emitted only when that user's details are found in
     * the blacklist payload.
     */
    private PublishSubject<Pair<Long,UserAbstract>> channelUserBlacklisted = PublishSubject.create();
    /**
     * Ids of channels removed by their host; emitted only from handleChannelDeletedByHostAction,
     * in addition to channelDeleted.
     */
    private PublishSubject<Long> channelNoLongerAvailable = PublishSubject.create();
    /**
     * Join requests by other users. The current user's own new requests are not forwarded here.
     */
    private PublishSubject<GwChannelJoinRequest> channelMembershipRequestCreated = PublishSubject.create();
    private PublishSubject<GwChannelJoinRequest> channelMembershipRequestDeleted = PublishSubject.create();
    private PublishSubject<GWChannel> channelBlacklistedRemovedUser = PublishSubject.create();


    /**
     * The full channel list. Handlers receive this same list object through withLatestFrom or
     * getValue, edit it in place and then push it again with onNext, so a subscriber that keeps
     * the list sees later edits even before the next emission. The empty default means
     * withLatestFrom on it always has a value.
     */
    private BehaviorSubject<List<GWChannel>> allChannels = BehaviorSubject.createDefault(new ArrayList<>());
    /**
     * Loaded chat items per channel id. Like allChannels, the same map and its per-channel lists
     * are edited in place and re-emitted; resetLoadedMessages is the one place that swaps in a new
     * map.
     */
    private BehaviorSubject<HashMap<Long, List<GwChannelItem>>> loadedMessage = BehaviorSubject.createDefault(new HashMap<>());
    /**
     * No initial value. The first subscriber gets nothing until a ChannelMessageUpdatedAction
     * arrives, and later subscribers get the last batch replayed.
     */
    private BehaviorSubject<List<GwChannelItem>> updatedMessages = BehaviorSubject.create();
    /**
     * Same as updatedMessages, for batches of deleted messages.
     */
    private BehaviorSubject<List<GwChannelItem>> deletedMessasges = BehaviorSubject.create();
    /**
     * Latest pair of upload item and progress for an attachment, replayed to new subscribers.
     */
    private BehaviorSubject<Pair<GwChannelItem, Double>> uploadProgress = BehaviorSubject.create();
    /**
     * Internal input for removing a channel from the current user's lists. It is read only by the
     * pipeline built in the constructor, which throttles it and calls removeChannel.
     */
    private PublishSubject<Long> channelDeletedSubject = PublishSubject.create();
    /**
     * Becomes true once the first UserChannelsFetchedAction has merged channels into allChannels.
     * The invite and participant-added handlers use it to choose between editing allChannels and
     * editing only the id lists.
     */
    private BehaviorSubject<Boolean> channelsFetched = BehaviorSubject.createDefault(false);
    /**
     * Receives the action's channel after a favourite change when that channel is not in
     * allChannels.
     */
    private PublishSubject<GWChannel> channelParticipantUpdated = PublishSubject.create();
    /**
     * Pairs of updated channel and its pinned message, one per ChannelUpdatedAction that passes
     * its filter.
     */
    private PublishSubject<Pair<GWChannel,GWChannelMessage>> channelPinnedMessageUpdated = PublishSubject.create();


    /**
     * Only the removal pipeline is wired here; every other subject starts from its field default.
     * The subscription is never disposed, so it lasts as long as this object. groupBy keeps one
     * group open for each distinct channel id it has seen.
     */
    public ChannelsState() {
        // Every removal sent to channelDeletedSubject ends up here. throttleFirst, applied per
        // channel id, passes the first removal of an id and drops repeats of that same id in the
        // next 100 ms. An id
        // is also dropped while joined ids are still absent, because withLatestFrom emits nothing
        // until each of its other sources has a value.
        Observable.just(channelDeletedSubject).flatMap(e -> e)
                .subscribeOn(Schedulers.io())
                .groupBy(id -> id)
                .flatMap(ids -> ids.throttleFirst(100, TimeUnit.MILLISECONDS))
                .withLatestFrom(allChannels, (deleted, current) -> Pair.create(deleted, current))
                .withLatestFrom(joinedChannels.filter(Optional::isPresent).map(Optional::get), (pair, joined) -> Pair.create(pair, joined))
                .subscribe(this::removeChannel);
    }

    /**
     * Dispatches on the action's runtime type: the first matching branch wins and unknown actions
     * are ignored. Branches that push a value directly finish before returning. Most branches
     * instead wrap the action in Observable.just(...).subscribeOn(Schedulers.computation()), so
     * their handler runs later on a computation thread with whatever state is latest then. The
     * empty error callbacks end a failing pass with no other effect.
     */
    @Override
    public void HandleAction(Action action) {
        // New list objects are emitted, so handlers still holding the old list no longer affect
        // the current value. Ids, channelsFetched and loaded messages are left as they are.
        if (action instanceof ClearChannelsAction) {
            allChannels.onNext(new ArrayList<>());
            pagedChannels.onNext(new ArrayList<>());
        } else if (action instanceof UserChannelIdsFetchedAction) {

            // The three id lists come from one fetch. joinedChannels is pushed last, so anything
            // waiting for it to become present, such as segregateChannels or the constructor
            // pipeline, runs after the invite and join-request ids are already set.
            GwUserChannelIds channelIds = ((UserChannelIdsFetchedAction) action).getChannelIds();
            List<Long> joined = channelIds.getChannelIds();
            List<Long> invitations = channelIds.getInvitationIds();
            List<Long> joinRequestIds = channelIds.getJoinRequestIds();
            joinRequestedChannels.onNext(Optional.of(joinRequestIds));
            pendingInviteChannels.onNext(Optional.of(invitations));
            joinedChannels.onNext(Optional.of(joined));

        } else if (action instanceof UserChannelsFetchedAction) {

            // Merges the fetched channels into the current list by id: each fetched channel
            // replaces any stored entry with the same id and is appended at the end. Example:
            // stored [A, B, C] and fetched [B, D] give [A, C, B, D]. The list edited is the one
            // held by allChannels.
            Observable.just(((UserChannelsFetchedAction) action).getUserChannels())
                    .subscribeOn(Schedulers.computation())
                    .withLatestFrom(allChannels, (fetchedChannels, currentChannels) -> {
                        for (GWChannel channel : fetchedChannels) {
                            int pos = ListUtil.findFirstPosition(currentChannels, ce -> ce.getId() == channel.getId());
                            if (pos >= 0) {
                                currentChannels.remove(pos);
                            }
                            currentChannels.add(channel);
                        }
                        return currentChannels;
                    })
                    .doOnNext(channels -> segregateChannels(new ArrayList<>(channels)))
                    .subscribe(channels -> {
                        // The flag is set before the list is re-emitted, so subscribers reacting
                        // to the new list already read channelsFetched as true.
                        channelsFetched.onNext(true);
                        allChannels.onNext(channels);
                    }, throwable -> {

                    });

        } else if (action instanceof ChannelMessagesLoadedAction) {

            // Pairs the action with the loaded-message map and the channel list;
            // handleNewMessageAction then merges the loaded page into both.
            Observable.just(action).subscribeOn(Schedulers.computation())
                    .cast(ChannelMessagesLoadedAction.class)
                    .withLatestFrom(loadedMessage, (messagesLoadedAction, channeMessage) -> new Pair<>(messagesLoadedAction, channeMessage))
                    .withLatestFrom(allChannels, (pair, currentChannels) -> new Pair<>(pair, currentChannels))
                    .subscribe(data -> handleNewMessageAction(data.first.first, data.first.second, data.second), throwable -> {

                    });

        } else if (action instanceof ChannelCurrentUserMessageAction) {

            // Only the map is read here; handleCurrentUserMessageAction reads allChannels itself
            // when the message is new.
            Observable.just(action).subscribeOn(Schedulers.computation())
                    .cast(ChannelCurrentUserMessageAction.class)
                    .withLatestFrom(loadedMessage, (messagesLoadedAction, channeMessage) -> new Pair<>(messagesLoadedAction, channeMessage))
                    .subscribe(data -> handleCurrentUserMessageAction(data.first, data.second), throwable -> {

                    });

        } else if (action instanceof ChannelAttachmentUploadedAction) {

            // Reads the map and the channel list so handleAttachmentUploadedAction can swap the
            // finished attachment into both.
            Observable.just(action).subscribeOn(Schedulers.computation())
                    .cast(ChannelAttachmentUploadedAction.class)
                    .withLatestFrom(loadedMessage, (messagesLoadedAction, channeMessage) -> new Pair<>(messagesLoadedAction, channeMessage))
                    .withLatestFrom(allChannels, (pair, currentChannels) -> new Pair<>(pair, currentChannels))
                    .subscribe(data -> handleAttachmentUploadedAction(data.first.first, data.first.second, data.second), throwable -> {

                    });

        } else if (action instanceof ChannelAttachmentUploadingAction) {

            // Runs on the calling thread, with no scheduler, and pushes a fresh Pair built from
            // the action's item and progress values.
            Observable.just(action)
                    .cast(ChannelAttachmentUploadingAction.class)
                    .doOnNext(typedAction -> uploadProgress.onNext(new Pair<>(typedAction.getItemLongPair().first, typedAction.getItemLongPair().second)))
                    .subscribe();

        } else if (action instanceof TrendingChannelsFetchedAction) {

            // Stored as present, so trending subscribers stop seeing absent.
            trendingChannels.onNext(Optional.of(((TrendingChannelsFetchedAction) action).getTrendingChannels()));

        } else if (action instanceof ChannelInvitationCreatedAction) {

            // Actions without channel details are dropped by the filter before any state is read.
            Observable.just(action).subscribeOn(Schedulers.computation())
                    .cast(ChannelInvitationCreatedAction.class)
                    .filter(it -> it.getChannelsDetails() != null)
                    .withLatestFrom(allChannels, (message, currentChannels) -> new Pair<>(message, currentChannels))
                    .withLatestFrom(channelsFetched, ((pair, fetched) -> new Pair<>(pair, fetched)))
                    .subscribe(data -> {
                                handleChannelInviteCreatedAction(data.first.first.getChannelsDetails(), data.first.second, data.second);
                            },
                            throwable -> {

                            });

        } else if (action instanceof ChannelInvitationDeletedAction) {

            // Same shape as the invitation-created branch, ending in
            // handleChannelInviteRemovedAction.
            Observable.just(action).subscribeOn(Schedulers.computation())
                    .cast(ChannelInvitationDeletedAction.class)
                    .filter(it -> it.getChannelsDetails() != null)
                    .withLatestFrom(allChannels, (message, currentChannels) -> new Pair<>(message, currentChannels))
                    .withLatestFrom(channelsFetched, ((pair, fetched) -> new Pair<>(pair, fetched)))
                    .subscribe(data -> {
                                handleChannelInviteRemovedAction(data.first.first.getChannelsDetails(), data.first.second, data.second);
                            },
                            throwable -> {

                            });

        } else if (action instanceof ChannelParticipantAddedAction) {

            // This chain also reads joined ids. Because they are filtered to present values, the
            // action is dropped entirely when it arrives before UserChannelIdsFetchedAction.
            Observable.just(action).subscribeOn(Schedulers.computation())
                    .cast(ChannelParticipantAddedAction.class)
                    .filter(it -> it.getChannelParticipantAdded() != null)
                    .withLatestFrom(allChannels, (message, currentChannels) -> new Pair<>(message, currentChannels))
                    .withLatestFrom(joinedChannels.filter(Optional::isPresent).map(Optional::get), (pair, joinedChannels) -> Pair.create(pair, joinedChannels))
                    .withLatestFrom(pagedChannels, (pair, pageChannels) -> Pair.create(pair, pageChannels))
                    .withLatestFrom(channelsFetched, (pair, fetched) -> Pair.create(pair, fetched))
                    .subscribe(data1 -> {

                        // Each withLatestFrom wraps the previous result in one more Pair, so the
                        // values nest as ((((action, channels), joined ids), paged channels),
                        // fetched flag). The arguments unpack them in that order.
                        handleChannelParticipantAddedAction(
                                data1.first.first.first.first,
                                data1.first.first.first.second,
                                data1.first.first.second,
                                data1.first.second,
                                data1.second);

                    }, throwable -> {

                    });

        } else if (action instanceof ChannelParticipantDeletedAction) {

            // Null removal payloads are filtered out; the handler itself acts only when the
            // current user is among the removed participants.
            Observable.just(action).subscribeOn(Schedulers.computation())
                    .cast(ChannelParticipantDeletedAction.class)
                    .filter(it -> it.getChannelParticipantRemoved() != null)
                    .withLatestFrom(allChannels, (message, currentChannels) -> new Pair<>(message, currentChannels))
                    .subscribe(data -> handleChannelParticipantDeletedAction(
                            data.first, data.second), throwable -> {

                    });

        } else if (action instanceof ChannelAddedAction) {

            // Same five-value nesting as the participant-added branch, and the same drop when
            // joined ids are still absent.
            Observable.just(action).subscribeOn(Schedulers.computation())
                    .cast(ChannelAddedAction.class)
                    .filter(it -> it.getChannel() != null)
                    .withLatestFrom(allChannels, (message, currentChannels) -> new Pair<>(message, currentChannels))
                    .withLatestFrom(joinedChannels.filter(Optional::isPresent).map(Optional::get), (pair, joinedChannels) -> Pair.create(pair, joinedChannels))
                    .withLatestFrom(pagedChannels, (pair, pageChannels) -> Pair.create(pair, pageChannels))
                    .withLatestFrom(channelsFetched, (pair, fetched) -> Pair.create(pair, fetched))
                    .subscribe(data -> handleChannelAddedAction(
                            data.first.first.first.first,
                            data.first.first.first.second,
                            data.first.first.second,
                            data.first.second,
                            data.second), throwable -> {

                    });

        } else if (action instanceof ChannelDeletedAction) {

            // Also reads joined ids, so a deletion arriving before the id fetch is dropped.
            Observable.just(action).subscribeOn(Schedulers.computation())
                    .cast(ChannelDeletedAction.class)
                    .filter(it -> it.getDeletedChannel() != null)
                    .withLatestFrom(allChannels, (message, currentChannels) -> new Pair<>(message, currentChannels))
                    .withLatestFrom(joinedChannels.filter(Optional::isPresent).map(Optional::get), (pair, joinedChannels) -> Pair.create(pair, joinedChannels))
                    .subscribe(data -> handleChannelDeletedAction(
                            data.first.first, data.first.second, data.second), throwable -> {

                    });

        } else if (action instanceof ChannelFavoritedAction) {

            // handleChannelFavoritedAction edits the channel inside the action whether or not that
            // channel is in the list read here.
            Observable.just(action).subscribeOn(Schedulers.computation())
                    .cast(ChannelFavoritedAction.class)
                    .withLatestFrom(allChannels, (message, currentChannels) -> new Pair<>(message, currentChannels))
                    .subscribe(data -> handleChannelFavoritedAction(
                            data.first, data.second), throwable -> {

                    });

        } else if (action instanceof ChannelUnfavoritedAction) {

            Observable.just(action).subscribeOn(Schedulers.computation())
                    .cast(ChannelUnfavoritedAction.class)
                    .withLatestFrom(allChannels, (message, currentChannels) -> new Pair<>(message, currentChannels))
                    .subscribe(data -> handleChannelUnfavoritedAction(
                            data.first, data.second), throwable -> {

                    });

        } else if (action instanceof ChannelMessageReceivedAction) {

            // handleNewChannelMessage stores the message and then moves its channel to the top of
            // the list.
            Observable.just(action)
                    .subscribeOn(Schedulers.computation())
                    .cast(ChannelMessageReceivedAction.class)
                    .filter(it -> it.getMessageList() != null)
                    .withLatestFrom(loadedMessage, (messagesLoadedAction, channeMessage) -> new Pair<>(messagesLoadedAction, channeMessage))
                    .subscribe(data -> handleNewChannelMessage(
                            data.first, data.second), throwable -> {

                    });

        } else if (action instanceof ChannelUpdatedAction) {

            // Only the first channel in the update is applied, by handleUpdatedChannel.
            Observable.just(action).subscribeOn(Schedulers.computation())
                    .cast(ChannelUpdatedAction.class)
                    .filter(it -> it.getChannelUpdate().getChannels() != null)
                    .withLatestFrom(allChannels, (message, currentChannels) -> new Pair<>(message, currentChannels))
                    .subscribe(data -> {
                        handleUpdatedChannel(data.first.getChannelUpdate(), data.second);
                    }, throwable -> {

                    });

        } else if (action instanceof ChannelMessageUpdatedAction) {

            // Updated messages are published as a batch on updatedMessages; the map read here is
            // passed along but left unchanged.
            Observable.just(action).subscribeOn(Schedulers.computation())
                    .cast(ChannelMessageUpdatedAction.class)
                    .filter(it -> it.getMessageList() != null)
                    .withLatestFrom(loadedMessage, (messagesLoadedAction, channeMessage) -> new Pair<>(messagesLoadedAction, channeMessage))
                    .subscribe(data -> handleUpdateChannelMessage(
                            data.first, data.second), throwable -> {

                    });

        } else if (action instanceof ChannelMessageDeletedAction) {

            // Same as the update branch, publishing on deletedMessasges instead.
            Observable.just(action).subscribeOn(Schedulers.computation())
                    .cast(ChannelMessageDeletedAction.class)
                    .filter(it -> it.getMessageList() != null)
                    .withLatestFrom(loadedMessage, (messagesLoadedAction, channeMessage) -> new Pair<>(messagesLoadedAction, channeMessage))
                    .subscribe(data -> handleDeletedChannelMessage(
                            data.first, data.second), throwable -> {

                    });

        } else if (action instanceof ChannelModeratorCreatedAction) {
            // Moderator changes, typing events and blacklist removals are forwarded synchronously
            // without touching the channel list.
            ChannelModeratorCreatedAction createdAction = (ChannelModeratorCreatedAction) action;
            long channelId = createdAction.getChannelId();
            UserAbstract user = createdAction.getUser();
            channelModeratorCreated.onNext(new Pair<>(channelId, user));
        } else if (action instanceof ChannelModeratorDeletedAction) {
            ChannelModeratorDeletedAction deletedAction = (ChannelModeratorDeletedAction) action;
            channelModeratorDeleted.onNext(new Pair<>(deletedAction.getChannelId(),
                    deletedAction.getUser()));
        } else if (action instanceof ChannelUserTypingAction) {
            ChannelUserTypingAction typingAction = (ChannelUserTypingAction) action;
            channelUserTyping.onNext(new Pair<>(typingAction.getChannelId(),
                    typingAction.getChannelUserTyping()));
        } else if(action instanceof ChannelBlacklistedUserCreatedAction){

            // The handler may both remove the channel, when the current user is the one
            // blacklisted, and announce the blacklisted user.
            Observable.just(action).subscribeOn(Schedulers.computation()).cast(ChannelBlacklistedUserCreatedAction.class)
                    .filter(it-> it.getBlacklistedUser() != null)
                    .withLatestFrom(allChannels, (message, currentChannels) -> new Pair<>(message, currentChannels))
                    .subscribe(data -> handleBlacklistedUser(
                            data.first.getBlacklistedUser(), data.second), throwable -> {

                    });

        } else if (action instanceof ChannelDeletedByHostAction) {

            // Host deletions also need joined ids and are dropped while those are absent.
            Observable.just(action).subscribeOn(Schedulers.computation())
                    .cast(ChannelDeletedByHostAction.class)
                    .filter(it -> it.getChannelList() != null)
                    .withLatestFrom(allChannels, (message, currentChannels) -> new Pair<>(message, currentChannels))
                    .withLatestFrom(joinedChannels.filter(Optional::isPresent).map(Optional::get), (pair, joinedChannels) -> Pair.create(pair, joinedChannels))
                    .subscribe(data -> handleChannelDeletedByHostAction(
                            data.first.first, data.first.second, data.second), throwable -> {

                    });

        } else if (action instanceof ChannelMarkedAsReadAction) {

            // The filter runs after the channel list is read, so a mark-as-read for a channel not
            // in allChannels is dropped before the handler.
            Observable.just(action).subscribeOn(Schedulers.computation())
                    .cast(ChannelMarkedAsReadAction.class)
                    .withLatestFrom(allChannels, (message, currentChannels) -> new Pair<>(message, currentChannels))
                    .filter(it -> ListUtil.contains(it.second, channel -> channel.getId() == it.first.getChannelId()))
                    .subscribe(data -> handleChannelMarkedAsRead(
                            data.first, data.second), throwable -> {

                    });

        } else if (action instanceof ChannelJoinRequestCreatedAction) {

            // Only join requests with a participants payload reach
            // handleChannelMembershipRequestCreated.
            Observable.just(action)
                    .subscribeOn(Schedulers.computation())
                    .cast(ChannelJoinRequestCreatedAction.class)
                    .filter(it -> it.getParticipants() != null)
                    .withLatestFrom(allChannels, (message, currentChannels) -> new Pair<>(message, currentChannels))
                    .subscribe(data -> handleChannelMembershipRequestCreated(
                            data.first, data.second), throwable -> {

                    });

        } else if (action instanceof ChannelJoinRequestDeletedAction) {

            // Null deletion payloads are dropped here; the handler also ignores an empty request
            // list.
            Observable.just(action)
                    .subscribeOn(Schedulers.computation())
                    .cast(ChannelJoinRequestDeletedAction.class)
                    .filter(it -> it.getRequestDeleted() != null)
                    .withLatestFrom(allChannels, (message, currentChannels) -> new Pair<>(message, currentChannels))
                    .subscribe(data -> handleChannelMembershipRequestDeleted(
                            data.first, data.second), throwable -> {

                    });

        } else if(action instanceof ChannelMutedAction) {

            // Mute and unmute flip the flag on the stored channel object and re-emit the list.
            Observable.just(action).subscribeOn(Schedulers.computation())
                    .cast(ChannelMutedAction.class)
                    .withLatestFrom(allChannels, (message, currentChannels) -> new Pair<>(message, currentChannels))
                    .subscribe(data -> handleChannelMutedAction(
                            data.first, data.second), throwable -> {

                    });

        } else if(action instanceof ChannelUnmutedAction) {

            Observable.just(action).subscribeOn(Schedulers.computation())
                    .cast(ChannelUnmutedAction.class)
                    .withLatestFrom(allChannels, (message, currentChannels) -> new Pair<>(message, currentChannels))
                    .subscribe(data -> handleChannelUnmutedAction(
                            data.first, data.second), throwable -> {

                    });

        } else if(action instanceof ChannelClearMessageAction) {

            // Reads only the loaded-message map; the channel list is not affected.
            Observable.just(action).subscribeOn(Schedulers.computation())
                    .cast(ChannelClearMessageAction.class)
                    .withLatestFrom(loadedMessage, (message, currentChannels) -> new Pair<>(message, currentChannels))
                    .subscribe(data -> handleClearChannelMessageAction(
                            data.first, data.second), throwable -> {

                    });

        } else if(action instanceof ChannelBlacklistedUserRemovedAction) {

            // Forwarded as is: the payload is a channel object, and it reaches
            // channelBlacklistedRemovedUser subscribers synchronously.
            ChannelBlacklistedUserRemovedAction channelBlacklistedUserRemovedAction = (ChannelBlacklistedUserRemovedAction) action;
            GWChannel removedUser = channelBlacklistedUserRemovedAction.getBlacklistedUser();
            channelBlacklistedRemovedUser.onNext(removedUser);
        }
    }

    /**
     * Rebuilds the four derived views from a channel list once joined ids are present. If a
     * joined-ids value exists, the work runs immediately on the caller's thread. Otherwise each
     * call waits until UserChannelIdsFetchedAction and then runs with the list it was given, which
     * is why callers pass copies. Invite, join-request and starred ids come from the channels' own
     * flags; only the paged list uses joined ids.
     */
    private void segregateChannels(List<GWChannel> channels) {
        joinedChannels
                .filter(Optional::isPresent).map(Optional::get)
                .take(1)
                .subscribe(joinedChannels -> {

                    // The local pendingInviteChannels shadows the field of the same name, which is
                    // why the field is written through this. below.
                    List<Long> pendingInviteChannels = findPendingInviteChannels(channels);
                    List<Long> joinRequestChannels = findJoinRequestedChannels(channels);
                    List<Long> starredChannelList = findStarredChannels(channels);
                    List<GWChannel> pagerChannel = findUserChannels(channels, joinedChannels);
                    this.pendingInviteChannels.onNext(Optional.of(pendingInviteChannels));
                    joinRequestedChannels.onNext(Optional.of(joinRequestChannels));
                    starredChannels.onNext(Optional.of(starredChannelList));
                    // pagedChannels is emitted last of the four.
                    pagedChannels.onNext(pagerChannel);

                });

    }

    //region initial channels
    @Override
    public Observable<Optional<List<GWChannel>>> trendingChannels() {
        // Getters that return a BehaviorSubject hand the latest value to each new subscriber at
        // once.
        return trendingChannels;
    }

    //endregion

    //region user channels
    @Override
    public Observable<Optional<List<Long>>> pendingInviteChannels() {
        return pendingInviteChannels;
    }

    @Override
    public Observable<Optional<List<Long>>> joinRequestedChannels() {
        return joinRequestedChannels;
    }

    @Override
    public Observable<Optional<List<Long>>> joinedChannels() {
        // hide() wraps the subject so the returned stream cannot be cast back and fed, while
        // replay of the latest value is kept.
        return this.joinedChannels.hide();
    }

    @Override
    public Observable<Optional<List<Long>>> starredChannels() {
        return starredChannels;
    }

    //endregion

    //region channel invitations
    @Override
    public Observable<GWChannelsDetails> channelInvitationCreated() {
        // Carries invitations concerning other users only; invitations to the current user change
        // the channel list or id lists instead.
        return channelInvitationCreated;
    }

    @Override
    public Observable<GWChannelsDetails> channelInvitationDeleted() {
        return channelInvitationDeleted;
    }

    //endregion

    //region channels

    @Override
    public Observable<Pair<Long,ChannelUserTyping>> channelUserTyping() {
        return channelUserTyping;
    }

    @Override
    public Observable<Long> channelNoLongerAvailable() {
        // Emits channel ids only on host deletion.
        return channelNoLongerAvailable;
    }

    @Override
    public Observable<GwChannelJoinRequest> channelMembershipRequestCreated() {
        return channelMembershipRequestCreated;
    }

    @Override
    public Observable<GwChannelJoinRequest> channelMembershipRequestDeleted() {
        return channelMembershipRequestDeleted;
    }

    @Override
    public Observable<GWChannel> channelDeleted() {
        return channelDeleted;
    }

    @Override
    public Observable<GWChannel> channelAdded() {
        return channelAdded;
    }

    @Override
    public Observable<Pair<GWChannel, List<UserAbstract>>> channelParticipantAdded() {
        return channelParticipantAdded;
    }

    @Override
    public Observable<Pair<GWChannel, List<UserAbstract>>> channelParticipantDeleted() {
        return channelParticipantDeleted;
    }

    @Override
    public Observable<Pair<Long, UserAbstract>> channelModeratorCreated() {
        return channelModeratorCreated;
    }

    @Override
    public Observable<Pair<Long, UserAbstract>> channelModeratorDeleted() {
        return channelModeratorDeleted;
    }

    @Override
    public Observable<Pair<Long, UserAbstract>> channelUserBlacklisted(){
        return this.channelUserBlacklisted;
    }

    @Override
    public Observable<GWChannel> channelUserBlacklistedRemoved() {
        // Shared, so late subscribers see only new removals.
        return this.channelBlacklistedRemovedUser.share();
    }

    @Override
    public Observable<Boolean> channelsFetched() {
        // hide() keeps callers from casting back to the subject. Every subscriber gets the current
        // value first, then later values.
        return channelsFetched.hide();
    }

    @Override
    public Observable<Integer> totalChannelsCount() {
        // Emits only once both joined and join-requested ids are present, then again whenever
        // either changes. Example: 5 joined ids and 2 requested ids give 7. Pending invitations
        // are not counted.
        return Observable.combineLatest(joinedChannels.filter(Optional::isPresent).map(Optional::get),
                joinRequestedChannels.filter(Optional::isPresent).map(Optional::get),
                (joined, requested) -> joined.size() + requested.size());
    }

    @Override
    public Observable<GWChannel> channelParticipantUpdated() {
        return channelParticipantUpdated;
    }

    @Override
    public Observable<Pair<GWChannel,GWChannelMessage>> channelPinnedMessageUpdated() {
        return channelPinnedMessageUpdated;
    }

    /**
     * Returns the subject itself, so subscribers get the same mutable list that the handlers edit.
     */
    @Override
    public Observable<List<GWChannel>> allChannels() {
        return allChannels;
    }

    @Override
    public Observable<List<GWChannel>> pagedChannels() {
        return pagedChannels;
    }

    @Override
    public Observable<HashMap<Long, List<GwChannelItem>>> loadedChannelMessages() {
        // Emits the same map object each time until resetLoadedMessages runs, and the per-channel
        // lists inside it are edited in place too.
        return loadedMessage;
    }

    public Observable<List<GwChannelItem>> updatedChannelMessages(){
        return updatedMessages;
    }

    public Observable<List<GwChannelItem>> deletedChannelMessages() {
        return deletedMessasges;
    }

    /**
     * Replaces the map with a new empty one, so readers see no loaded messages until later loads
     * fill it again.
     */
    public void resetLoadedMessages() {

        loadedMessage.onNext(new HashMap<>());
    }

    @Override
    public Observable<Pair<GwChannelItem, Double>> uploadProgress() {
        // Replays the latest upload progress pair to each subscriber.
        return uploadProgress;
    }
    //endregion

    //region api helper methods
    private List<Long> findPendingInviteChannels(List<GWChannel> allChannels) {
        // Keeps list order. A channel counts as a pending invite purely from its own flag, not
        // from the id lists.
        List<GWChannel> pendingInviteChannels = ListUtil.select(allChannels, GWChannel::isPendingInvitation);
        List<Long> ids = new ArrayList<>();
        for (GWChannel channel : pendingInviteChannels) {
            ids.add(channel.getId());
        }
        return ids;
    }

    /**
     * Same selection, for channels flagged as join-requested.
     */
    private List<Long> findJoinRequestedChannels(List<GWChannel> allChannels) {
        List<GWChannel> pendingInviteChannels = ListUtil.select(allChannels, GWChannel::isJoinRequested);
        List<Long> ids = new ArrayList<>();
        for (GWChannel channel : pendingInviteChannels) {
            ids.add(channel.getId());
        }
        return ids;
    }

    /**
     * Looks up the current user's participant record in each channel. Channels with no such
     * record, or with an unstarred one, are left out.
     */
    private List<Long> findStarredChannels(List<GWChannel> allChannels) {
        List<Long> starredChannelList = new ArrayList<>();
        for (GWChannel channel : allChannels) {
            GWChannelParticipant participant = ListUtil.findFirst(channel.getChannelParticipants(),
                    participant1 -> participant1.getUserId() == Injector.getUserId());
            if (participant != null) {
                if (participant.isStarred()) {
                    starredChannelList.add(channel.getId());
                }
            }
        }
        return starredChannelList;
    }

    /**
     * Keeps the order of allChannels and filters by id membership in joined ids. Example: channels
     * with ids [1, 2, 3] and joined ids [3, 1] give the channels with ids 1 and 3, in that order.
     */
    private List<GWChannel> findUserChannels(List<GWChannel> allChannels, List<Long> joinedChannels) {
        List<GWChannel> userChannel = new ArrayList<>();
        for (GWChannel channel : allChannels) {
            if (ListUtil.contains(joinedChannels, id -> id == channel.getId())) {
                userChannel.add(channel);
            }
        }
        return userChannel;
    }

    /**
     * Applies a change to the current user's own message; the action holds a (channel id, message,
     * type) triple. The type string picks how the channel's loaded items change, and a type
     * outside "new", "pending", "updated", "deleted" and "error" leaves them as they are. The map
     * entry, the channel's message list and both emissions are written only in the final
     * subscribe.
     */
    private void handleCurrentUserMessageAction(ChannelCurrentUserMessageAction data, HashMap<Long, List<GwChannelItem>> channelMessage) {
        Long channelId = data.getMessageAction().left;
        GWChannelMessage message = data.getMessageAction().middle;
        String type = data.getMessageAction().right;

        List<GwChannelItem> savedMessages = channelMessage.get(channelId);
        // A channel with no loaded items starts from a new list, which is put into the map at the
        // end.
        List<GwChannelItem> loadedMessages = savedMessages == null ? new ArrayList<>() : savedMessages;

        switch (type) {
            // A sent message replaces the pending item with the same UUID in place, keeping its
            // position; if none is found, the message is appended. Example: items [m1, pending X]
            // and a sent message with UUID X give [m1, sent X].
            case "new":
                int indexOfPendingMessage = ListUtil.findFirstPosition(loadedMessages,
                        gwChannelItem -> gwChannelItem.getMessage() != null &&
                                !TextUtils.isEmpty(gwChannelItem.getMessage().getUUID()) &&
                                (gwChannelItem.getMessage().getUUID().equals(message.getUUID())));

                if (indexOfPendingMessage >= 0) {
                    loadedMessages.remove(indexOfPendingMessage);
                    loadedMessages.add(indexOfPendingMessage, new GwChannelItem(message));
                } else {
                    loadedMessages.add(new GwChannelItem(message));
                }
                break;
            case "pending":
                // Pending messages are simply appended at the end.
                loadedMessages.add(new GwChannelItem(message));
                break;
            case "updated":
                GwChannelItem item = new GwChannelItem(message);
                // Pending messages are matched by UUID among pending items; sent ones are matched
                // by item id against the message's _id.
                if (message.isPending()) {
                    ListUtil.replace(loadedMessages, item,
                            gwChannelItem -> gwChannelItem.getMessage() != null &&
                                    gwChannelItem.getMessage().isPending() &&
                                    gwChannelItem.getMessage().getUUID().equals(message.getUUID()));
                } else {
                    ListUtil.replace(loadedMessages, item,
                            gwChannelItem -> gwChannelItem.getId() == message.get_id());
                }
                break;
            case "deleted":
                // Pending items are removed by UUID, first match only; sent ones are removed by
                // _id through ListUtil.remove.
                if (message.isPending()) {
                    int pos = ListUtil.findFirstPosition(loadedMessages,
                            gwChannelItem -> gwChannelItem.getMessage() != null &&
                                    !TextUtils.isEmpty(gwChannelItem.getMessage().getUUID()) &&
                                    (gwChannelItem.getMessage().getUUID().equals(message.getUUID())));
                    if (pos >= 0) {
                        loadedMessages.remove(pos);
                    }
                } else {
                    ListUtil.remove(loadedMessages,
                            gwChannelItem -> gwChannelItem.getMessage() != null &&
                                    gwChannelItem.getMessage().get_id() == message.get_id());
                }
                break;
            case "error":
                // The error state replaces the pending item with the same UUID, so the failed
                // message keeps its place in the list.
                GwChannelItem errorItem = new GwChannelItem(message);
                ListUtil.replace(loadedMessages, errorItem,
                        gwChannelItem -> gwChannelItem.getMessage() != null &&
                                gwChannelItem.getMessage().isPending() &&
                                gwChannelItem.getMessage().getUUID().equals(errorItem.getMessage().getUUID()));
                break;
        }

        boolean isNewMessage = type.equals("new");
        Completable isChannelAvailableCompletable;
        // For a new message the channel must be in allChannels before updateChannel can move it.
        // prepareChannelObservable returns the stored channel or fetches it from the backend, and
        // a fetched channel is inserted at index 0 of the stored list without an emission of its
        // own.
        if (isNewMessage) {
            isChannelAvailableCompletable = allChannels
                    .take(1)
                    .flatMap(channels -> prepareChannelObservable(channelId, channels).toObservable(), (channels, channel) -> {
                        boolean alreadyExist = ListUtil.contains(channels, c -> c.getId() == channel.getId());

                        if (!alreadyExist) {
                            // if doesn't exist add at top since it is channel with new message
                            channels.add(0, channel);
                        }

                        return channels;
                    })
                    .flatMapCompletable(aVoid -> Completable.complete());
        } else {
            // Other types need no channel lookup and continue at once.
            isChannelAvailableCompletable = Completable.complete();
        }

        // A failed lookup is logged and then treated as completion. The loaded items and the map
        // are still updated, while updateChannel finds no channel and returns without change.
        isChannelAvailableCompletable
                .subscribeOn(Schedulers.io())
                .doOnError(e -> CrashlyticsLog.log(e))
                .onErrorComplete()
                .subscribe(() -> {
                    // allChannels is emitted inside updateChannel before the map, so list
                    // subscribers see the channel change first.
                    channelMessage.put(channelId, loadedMessages);
                    updateChannel(channelId, message, type);
                    loadedMessage.onNext(channelMessage);
                });
    }

    /**
     * Mirrors a message change into the channel's own message list and re-emits the list. The
     * channel is read from allChannels directly rather than passed in, and the lists are then
     * re-segregated. Nothing happens when the channel is not in the list. A "new" message also
     * moves the channel to index 0; every other type keeps its position.
     */
    private void updateChannel(Long channelId, GWChannelMessage message, String type) {
        // get all channels
        List<GWChannel> channels = allChannels.getValue();
        int pos = ListUtil.findFirstPosition(channels, c -> c.getId() == channelId);
        if (pos < 0) return;
        // Starts from the current position; only a new message changes it.
        int newPos = pos;

        // get selected channel
        GWChannel selectedChannel = allChannels.getValue().get(pos);
        // get current messages
        List<GWChannelMessage> channelMessages;
        // A channel without a message list gets a new one, attached through setChannelMessages
        // below.
        if (selectedChannel.getChannelMessages() == null) {
            channelMessages = new ArrayList<>();
        } else {
            channelMessages = selectedChannel.getChannelMessages();
        }

        // handle Deleted
        if (type.equals("deleted")) {
            // Same matching as for the loaded items: UUID among pending messages, _id otherwise.
            if (message.isPending()) {
                ListUtil.remove(channelMessages, cm -> cm.isPending() && cm.getUUID().equals(message.getUUID()));
            } else {
                ListUtil.remove(channelMessages, cm -> cm.get_id() == message.get_id());
            }

            // Deleting the pinned message also unpins it, compared by _id.
            if (selectedChannel.getPinnedMessage() != null &&
                    selectedChannel.getPinnedMessage().get_id() == message.get_id()) {
                selectedChannel.setPinnedMessage(null);
            }
        }
        // handle update
        else if (type.equals("updated")) {
            if (message.isPending()) {
                ListUtil.replace(channelMessages, message, cm -> cm.isPending() && cm.getUUID().equals(message.getUUID()));
            } else {
                ListUtil.replace(channelMessages, message, cm -> cm.get_id() == message.get_id());
            }
        }
        // handle new
        else if (type.equals("new")) {
            // This search reads the UUID before the next line clears it, so the sent message can
            // replace its pending copy at the same index. Afterwards the stored message carries no
            // UUID. Without a match, the message is appended.
            int pendingPosition = ListUtil.findFirstPosition(channelMessages, savedMessage -> !TextUtils.isEmpty(savedMessage.getUUID()) &&
                    savedMessage.getUUID().equals(message.getUUID()));
            message.setUUID(null);
            if (pendingPosition >= 0) {
                channelMessages.remove(pendingPosition);
                channelMessages.add(pendingPosition, message);
            } else {
                channelMessages.add(message); // someone messaged

            }
            // Any new message puts its channel first.
            newPos = 0;// channel now to be first
        } else {
            // handle new pending message
            if (type.equals("pending")) {
                // Pending messages are appended to the channel's own list too.
                channelMessages.add(message);
            }
            // handle error message
            else if (type.equals("error")) {
                // An error replaces the matching pending copy by UUID, or is appended when none is
                // found.
                int pendingPosition = ListUtil.findFirstPosition(channelMessages, savedMessage -> !TextUtils.isEmpty(savedMessage.getUUID()) &&
                        savedMessage.getUUID().equals(message.getUUID()));
                if (pendingPosition >= 0) {
                    channelMessages.remove(pendingPosition);
                    channelMessages.add(pendingPosition, message);
                } else {
                    channelMessages.add(message);
                }
            }
        }

        // update loaded message in seleceted channel
        selectedChannel.setChannelMessages(channelMessages);
        // add selected channel and notify observers
        channels.remove(pos);
        // Removing and re-inserting moves one entry. Example: channels [A, B, C] and a new message
        // in C at pos 2 give [C, A, B]; for other types C goes back to index 2.
        channels.add(newPos, selectedChannel);
        allChannels.onNext(channels);
        // The derived id lists and pagedChannels are rebuilt from the updated list.
        segregateChannels(channels);
    }


    /**
     * Swaps an uploaded attachment into the loaded items and into the channel's message list. The
     * action holds (channel id, finished item), and the placeholder is found by item id equal to
     * the item's attachment id. Only the map is emitted; the channel's message list is changed in
     * place without a new allChannels emission.
     */
    private void handleAttachmentUploadedAction(ChannelAttachmentUploadedAction data, HashMap<Long, List<GwChannelItem>> channelMessage, List<GWChannel> channels) {
        Long channelId = data.getMessageAction().left;
        GwChannelItem channelItem = data.getMessageAction().middle;

        List<GwChannelItem> loadedMessages = channelMessage.get(channelId);
        if (loadedMessages == null) {
            loadedMessages = new ArrayList<>();
        }

        // The UUID is cleared before the swap, so the stored item no longer matches UUID-based
        // lookups for pending copies.
        channelItem.getMessage().setUUID(null);
        ListUtil.replace(loadedMessages, channelItem,
                (gwChannelItem -> gwChannelItem.getId().equals(channelItem.getAttachmentId())));

        channelMessage.put(channelId, loadedMessages);
        loadedMessage.onNext(channelMessage);

        // The channel is looked up by the message's own channel id, not by the action's channel
        // id.
        GWChannel channel1 = ListUtil.findFirst(channels, c -> c.getId() == channelItem.getMessage().getChannelId());

        if (channel1 != null) {
            List<GWChannelMessage> channelMessages = channel1.getChannelMessages();
            // A channel without a message list is skipped; no list is created here.
            if(channelMessages != null){
                ListUtil.replace(channelMessages, channelItem.getMessage(),
                        message -> message.get_id() == channelItem.getAttachmentId());
            }

        }

    }

    /**
     * Merges a loaded page into the channel's items, skipping any item whose id is already
     * present, then copies the messages into the channel object. A null channel id is ignored.
     * Example: stored ids [1, 2] and a page with ids [2, 3] give [1, 2, 3]; existing items keep
     * their positions and new ones go at the end.
     */
    private void handleNewMessageAction(ChannelMessagesLoadedAction messagesLoadedAction, HashMap<Long, List<GwChannelItem>> channelMessage, List<GWChannel> channels) {
        Long channelId = messagesLoadedAction.getLongListPair().first;
        if (channelId == null) {
            return;
        }

        // A copy of the page is iterated, so the action's own list is not touched.
        List<GwChannelItem> data = new ArrayList<>(messagesLoadedAction.getLongListPair().second);

        List<GwChannelItem> loadedMessages = channelMessage.get(channelId);
        if (loadedMessages == null) {
            loadedMessages = new ArrayList<>();
        }

        for (GwChannelItem datum : data) {
            boolean alreadyContain = ListUtil.contain(loadedMessages, value -> datum.getId().equals(value.getId()));
            if (!alreadyContain) {
                loadedMessages.add(datum);
            }
        }

        channelMessage.put(channelId, loadedMessages);
        // Only the map is emitted; the channel object below is changed in place without an
        // allChannels emission.
        loadedMessage.onNext(channelMessage);

        // set loaded messages to selkected channels too
        GWChannel channel = ListUtil.findFirst(channels, c -> c.getId() == channelId);

        if (channel != null) {
            // The channel's message list is rebuilt from the merged items that carry a message;
            // items without one are left out.
            List<GWChannelMessage> channelMessages = new ArrayList<>();
            for (GwChannelItem loadedMessage : loadedMessages) {
                if (loadedMessage.getMessage() != null) {
                    channelMessages.add(loadedMessage.getMessage());
                }
            }
            channel.setChannelMessages(channelMessages);
        }

    }

    /**
     * Handles a new invitation, reading only the first pending-invite entry to learn the invited
     * user and channel. For the current user after the first fetch, a stored channel is flagged as
     * pending or the mapped channel is appended, and the lists are re-derived and re-emitted.
     * Before the first fetch, only the pending id list is extended. Invitations for other users
     * are passed on through channelInvitationCreated.
     */
    private void handleChannelInviteCreatedAction(GWChannelsDetails channelsDetails, List<GWChannel> userChannel, boolean channelsFetched) {

        List<GWChannel> channels = MessengerUtils.mapChannelList(Collections.singletonList(channelsDetails));
        GWChannel newChannel = channels.get(0);

        long userId = channelsDetails.getChannelPendingInvite().get(0).getUser_id();

        if (userId == Injector.getUserId()) {

            long channelId = channelsDetails.getChannelPendingInvite().get(0).getChannel_id();
            int pos = ListUtil.findFirstPosition(userChannel, channel -> channel.getId() == channelId);

            if (channelsFetched) {
                if (pos >= 0) {
                    GWChannel channel = userChannel.get(pos);
                    channel.setPendingInvitation(true);
                } else {
                    userChannel.add(newChannel);
                }

                segregateChannels(new ArrayList<>(userChannel));
                allChannels.onNext(userChannel);
            } else {
                // Waits for present pending ids, then adds the id through a set so it is never
                // listed twice. Example: pending [4, 7] plus channel 7 stays two ids, though the
                // set does not keep list order.
                pendingInviteChannels
                        .filter(Optional::isPresent)
                        .map(Optional::get)
                        .take(1)
                        .subscribe(joined -> {
                            Set<Long> inviteChannels = new HashSet<>(joined);
                            inviteChannels.add(newChannel.getId());
                            pendingInviteChannels.onNext(Optional.of(new ArrayList<>(inviteChannels)));
                        });
            }


        } else {
            channelInvitationCreated.onNext(channelsDetails);
        }


    }

    /**
     * Handles a removed invitation, again using the first pending-invite entry. For the current
     * user after the fetch, the channel goes through the throttled removal in the constructor.
     * Before the fetch, the channel id is taken out of the pending ids, emitting only if it was
     * there. Removals for other users are forwarded on channelInvitationDeleted.
     */
    private void handleChannelInviteRemovedAction(GWChannelsDetails channelsDetails, List<GWChannel> userChannel, Boolean channelsFetched) {

        GwChannelInvitations channelInvitation = channelsDetails.getChannelPendingInvite().get(0);
        long userId = channelInvitation.getUser_id();

        if (userId == Injector.getUserId()) {

            if (channelsFetched) {
                // The removal pipeline also needs joined ids to be present, and removes the
                // channel only if it is in allChannels.
                channelDeletedSubject.onNext(channelInvitation.getChannel_id());
            } else {
                pendingInviteChannels
                        .filter(Optional::isPresent)
                        .map(Optional::get)
                        .take(1)
                        .subscribe(joined -> {
                            // Works on a copy of the pending ids and emits only when the channel
                            // id was among them.
                            ArrayList<Long> data = new ArrayList<>(joined);
                            int pos = ListUtil.findFirstPosition(data, channelId -> channelId == channelInvitation.getChannel_id());

                            if (pos >= 0) {
                                data.remove(pos);
                                pendingInviteChannels.onNext(Optional.of(data));
                            }

                        });
            }


        } else {
            channelInvitationDeleted.onNext(channelsDetails);
        }


    }

    /**
     * When any removed participant is the current user, the channel goes through the throttled
     * removal pipeline; removals of other users change nothing here.
     */
    private void handleChannelParticipantDeletedAction(ChannelParticipantDeletedAction data, List<GWChannel> userChannel) {

        GWParticipantAdded channelParticipantRemoved = data.getChannelParticipantRemoved();
        Long channelId = data.getChannelId();

        List<GwChannelItem> gwChannelItems = loadedMessage.getValue().get(channelId);

        boolean isCurrentUser = ListUtil.contain(channelParticipantRemoved.getParticipants(),
                user -> user.getUserId() == Injector.getUserId());

        if (isCurrentUser) {
            channelDeletedSubject.onNext(channelId);
        }
    }

    /**
     * Handles participants joining a channel. After the first fetch the channel comes from
     * allChannels or the backend; before it, from the action's first channel, which is also the
     * fallback on a backend failure. If the current user is among the new participants, the
     * channel takes the action's participant list, is stored, and joins the joined ids. Every call
     * also appends a join item for the first user to the channel's loaded items.
     */
    private void handleChannelParticipantAddedAction(ChannelParticipantAddedAction data,
                                                     List<GWChannel> userChannel,
                                                     List<Long> joinedChannels,
                                                     List<GWChannel> pagedChannel, Boolean channelsFetched) {

        GWParticipantAdded participantAdded = data.getChannelParticipantAdded();
        Long channelId = data.getChannelId();

        Observable<GWChannel> prepareChannelObservable;
        if (channelsFetched) {
            prepareChannelObservable = prepareChannelObservable(channelId, userChannel)
                    .toObservable().take(1);
        } else {
            // Before the first fetch, the payload's first channel is used as is.
            prepareChannelObservable = Observable.just(participantAdded.getChannels().get(0));
        }

        prepareChannelObservable
                .onErrorReturnItem(participantAdded.getChannels().get(0))
                .subscribe(channel -> {

                    // The map is read when the channel has been resolved, which can be after a
                    // backend round trip, not when the action arrived.
                    HashMap<Long, List<GwChannelItem>> loadedChannel = loadedMessage.getValue();
                    List<GwChannelItem> gwChannelItems = loadedChannel.get(channelId);

                    // Whether the current user is one of the added participants decides if the
                    // channel list and joined ids change.
                    boolean currentUserMember = ListUtil.findFirstPosition(participantAdded.getParticipants(), participant -> participant.getUserId() == Injector.getUserId()) >= 0;

                    if (currentUserMember) {

                        channel.setChannelParticipants(participantAdded.getParticipants());

                        boolean shouldNotify = false;

                        if (channelsFetched) {
                            shouldNotify = true;
                            // add channel into user channel collection if initial channel fetch done
                            // otherwise we have already updated the complete
                            int pos = ListUtil.findFirstPosition(userChannel, uc -> uc.getId() == channel.getId());

                            // A stored channel is replaced at its place, then the whole list is
                            // re-sorted by recency through sortChannels.
                            if (pos >= 0) {
                                userChannel.remove(pos);
                                userChannel.add(pos, channel);
                                sortChannels(userChannel);
                            } else {
                                // An appended channel goes through removeModifiedChannelIfOlder,
                                // which sorts the list in place and may drop the channel again; a
                                // dropped channel is not announced.
                                userChannel.add(channel);

                                boolean isOlder = removeModifiedChannelIfOlder(userChannel, channel, pagedChannel);
                                if (isOlder) shouldNotify = false;
                            }
                        }

                        // Joined ids are merged through a set whether or not channels are fetched,
                        // so the id is never added twice. Example: joined [1, 2] plus channel 2
                        // stays two ids; the set does not keep list order.
                        Set<Long> joinedChannel = new HashSet<>();
                        joinedChannel.addAll(joinedChannels);
                        joinedChannel.add(channelId);
                        this.joinedChannels.onNext(Optional.of(new ArrayList<>(joinedChannel)));

                        // Only a fetched-state change that kept the channel is announced: list
                        // emission, then channelAdded, then re-segregation.
                        if (shouldNotify) {
                            allChannels.onNext(userChannel);
                            channelAdded.onNext(channel);
                            segregateChannels(new ArrayList<>(userChannel));
                        }
                    }

                    // A join notice item of type 0 with the first added user and the current time.
                    // It is added for any joining user, not only the current one.
                    GwChannelItem joinItem = new GwChannelItem();
                    joinItem.setUser(participantAdded.getUsers().get(0));
                    joinItem.setCreated(new Date());
                    joinItem.setChannelItemType(0);
                    if (gwChannelItems == null) gwChannelItems = new ArrayList<>();
                    gwChannelItems.add(joinItem);
                    loadedChannel.put(channelId, gwChannelItems);
                    loadedMessage.onNext(loadedChannel);

                }, e -> CrashlyticsLog.log(e));
    }

    /**
     * Handles a channel added for the current user. A stored channel with the same id is replaced
     * in place; otherwise the channel is appended and may be dropped again by
     * removeModifiedChannelIfOlder. Only a channel that is neither a pending invitation nor a join
     * request joins the joined ids and is announced on channelAdded. A kept channel leads to a
     * list emission and re-segregation, which also rebuilds invite and join-request ids from
     * channel flags.
     */
    private void handleChannelAddedAction(ChannelAddedAction data, List<GWChannel> userChannel,
                                          List<Long> joinedChannels,
                                          List<GWChannel> pagedChannel, boolean channelsFetched) {

        GWChannel newChannel = data.getChannel();

        boolean shouldNotify = true;

        int pos = ListUtil.findFirstPosition(userChannel, channel -> channel.getId() == newChannel.getId());

        if (pos >= 0) {
            userChannel.remove(pos);
            userChannel.add(pos, newChannel);
        } else {
            userChannel.add(newChannel);
            boolean isOlder = removeModifiedChannelIfOlder(userChannel, newChannel, pagedChannel);
            if (isOlder) shouldNotify = false;
        }

        // Invitations and join requests stay out of joined ids; segregateChannels derives their
        // ids from the channel flags.
        if (!newChannel.isPendingInvitation() && !newChannel.isJoinRequested()) {
            Set<Long> joinedChannel = new HashSet<>();
            joinedChannel.addAll(joinedChannels);
            joinedChannel.add(newChannel.getId());
            this.joinedChannels.onNext(Optional.of(new ArrayList<>(joinedChannel)));


            channelAdded.onNext(newChannel);
        }


        // Replacing an existing channel always notifies; only an append that was dropped skips it.
        if (shouldNotify) {
            allChannels.onNext(userChannel);
            segregateChannels(new ArrayList<>(userChannel));
        } else {

            if (newChannel.isJoinRequested()) {

                joinRequestedChannels
                        .filter(Optional::isPresent)
                        .map(Optional::get)
                        .take(1)
                        .subscribe(joined -> {
                            Set<Long> joinRequests = new HashSet<>(joined);
                            joinRequests.add(newChannel.getId());
                            joinRequestedChannels.onNext(Optional.of(new ArrayList<>(joinRequests)));
                        });
            } else if (newChannel.isPendingInvitation()) {
                pendingInviteChannels
                        .filter(Optional::isPresent)
                        .map(Optional::get)
                        .take(1)
                        .subscribe(joined -> {
                            Set<Long> inviteChannels = new HashSet<>(joined);
                            inviteChannels.add(newChannel.getId());
                            pendingInviteChannels.onNext(Optional.of(new ArrayList<>(inviteChannels)));
                        });
            }
        }

    }

    /**
     * Handles a channel deletion. If the channel is in allChannels, it is removed and announced,
     * taken out of the joined ids, its banner-dismissed preference is stored as false for its
     * slug, and the lists are re-derived. Otherwise each id list (joined, starred, invites, join
     * requests) is cleaned separately, and each emits only if the id was present.
     */
    private void handleChannelDeletedAction(ChannelDeletedAction data, List<GWChannel> userChannel, List<Long> joinedChannels) {
        GWChannel deletedChannel = data.getDeletedChannel();
        int pos = ListUtil.findFirstPosition(userChannel, channel -> channel.getId() == deletedChannel.getId());
        Timber.d("deleted channel pos = " + pos);

        if (pos >= 0) {

            userChannel.remove(pos);
            allChannels.onNext(userChannel);
            channelDeleted.onNext(deletedChannel);

            // joinedChannels here is the subject's own list, so it is edited in place and then
            // pushed again.
            ListUtil.remove(joinedChannels, channelId -> channelId == deletedChannel.getId());
            this.joinedChannels.onNext(Optional.of(joinedChannels));

            // Stores false for the deleted channel's slug through SharedUserPreferencesHelper,
            // using the application context.
            SharedUserPreferencesHelper.setGrowGroupBannerDismissed(Injector.getAppComponent().appContext(), false, deletedChannel.getSlug());
            segregateChannels(new ArrayList<>(userChannel));

        } else {
            // remove deleted channel from joined channels if it is there
            this.joinedChannels
                    .filter(Optional::isPresent)
                    .map(Optional::get)
                    .take(1)
                    .subscribe(joined -> {
                        // Each cleanup copies the current ids, removes the first match and emits
                        // only on a hit. channelDeleted is announced only when the id was among
                        // the joined ids.
                        ArrayList<Long> data1 = new ArrayList<>(joined);
                        int pos1 = ListUtil.findFirstPosition(data1, channelId -> channelId == deletedChannel.getId());
                        if (pos1 >= 0) {
                            data1.remove(pos1);
                            this.joinedChannels.onNext(Optional.of(data1));
                            channelDeleted.onNext(deletedChannel);
                        }
                    });

            /// remove deleted channel from starred if it is there

            starredChannels
                    .filter(Optional::isPresent)
                    .map(Optional::get)
                    .take(1)
                    .subscribe(list -> {
                        // Same removal, for starred ids.
                        ArrayList<Long> data1 = new ArrayList<>(list);
                        int pos1 = ListUtil.findFirstPosition(data1, channelId -> channelId == deletedChannel.getId());
                        if (pos1 >= 0) {
                            data1.remove(pos1);
                            this.starredChannels.onNext(Optional.of(data1));
                        }
                    });

            /// remove deleted from pending invirte channels if it is there
            pendingInviteChannels
                    .filter(Optional::isPresent)
                    .map(Optional::get)
                    .take(1)
                    .subscribe(list -> {
                        // Same removal, for pending invitation ids.
                        ArrayList<Long> data1 = new ArrayList<>(list);
                        int pos1 = ListUtil.findFirstPosition(data1, channelId -> channelId == deletedChannel.getId());
                        if (pos1 >= 0) {
                            data1.remove(pos1);
                            this.pendingInviteChannels.onNext(Optional.of(data1));
                        }
                    });

            //  remove deleted from pending join req channels if it is there
            joinRequestedChannels
                    .filter(Optional::isPresent)
                    .map(Optional::get)
                    .take(1)
                    .subscribe(list -> {
                        // Same removal, for join-request ids.
                        ArrayList<Long> data1 = new ArrayList<>(list);
                        int pos1 = ListUtil.findFirstPosition(data1, channelId -> channelId == deletedChannel.getId());
                        Timber.d("deleted join requested pos = " + pos1);
                        if (pos1 >= 0) {
                            data1.remove(pos1);
                            this.joinRequestedChannels.onNext(Optional.of(data1));
                            Timber.d("handling deleted join request done");
                        }
                    });
        }


    }

    /**
     * Handles deletion by the channel's host, using only the first channel of the payload and only
     * when it is in allChannels; otherwise nothing changes. The channel is removed and announced
     * on both channelDeleted and channelNoLongerAvailable. It is then dropped from the joined ids,
     * and the lists are re-derived.
     */
    private void handleChannelDeletedByHostAction(ChannelDeletedByHostAction data, List<GWChannel> userChannel, List<Long> joinedChannels) {
        GWChannel deletedChannel = data.getChannelList().getChannels().get(0);

        int pos = ListUtil.findFirstPosition(userChannel, channel -> channel.getId() == deletedChannel.getId());
        if (pos >= 0) {

            userChannel.remove(pos);
            allChannels.onNext(userChannel);
            channelDeleted.onNext(deletedChannel);
            channelNoLongerAvailable.onNext(deletedChannel.getId());
            // The id is removed both from the subject's own list and from a set copy. The set copy
            // is what gets emitted, so the remaining ids lose their order.
            Set<Long> joined = new HashSet<>();
            joined.addAll(joinedChannels);
            ListUtil.remove(joinedChannels, id -> id == deletedChannel.getId());
            joined.remove(deletedChannel.getId());
            this.joinedChannels.onNext(Optional.of(new ArrayList<>(joined)));

            segregateChannels(new ArrayList<>(userChannel));
        }
    }

    /**
     * Marks the current user's participant record as starred in the action's channel. When the
     * channel is stored, that record replaces the user's record in a copy of the stored
     * participant list, or is appended. The channel is then put back at the same index and the
     * lists are re-derived, so starredChannels picks up the change. A channel not in allChannels
     * is passed on through channelParticipantUpdated instead.
     */
    private void handleChannelFavoritedAction(ChannelFavoritedAction data, List<GWChannel> userChannel) {
        GWChannel channel = data.getChannel();
        GWChannelParticipant participant = channel.getChannelParticipant(Injector.getUserId());
        Timber.d("channelsettingactivityviewmodel store received favorited event participant = " + participant);
        if (participant != null) {
            participant.setStarred(true);
        }
        int pos2 = ListUtil.findFirstPosition(userChannel, c -> c.getId() == channel.getId());

        if (pos2 >= 0) {
            GWChannel currentChannel = userChannel.get(pos2);
            // A copy, so the stored participant list is swapped as a whole by
            // setChannelParticipants.
            List<GWChannelParticipant> channelParticipants = new ArrayList<>(currentChannel.getChannelParticipants());
            int userPos = ListUtil.findFirstPosition(channelParticipants, p -> p.getUserId() == Injector.getUserId());
            if (userPos >= 0) {
                channelParticipants.remove(userPos);
                channelParticipants.add(userPos, participant);
            } else {
                channelParticipants.add(participant);
            }
            currentChannel.setChannelParticipants(channelParticipants);
            userChannel.remove(pos2);
            userChannel.add(pos2, currentChannel);
            allChannels.onNext(userChannel);
            segregateChannels(new ArrayList<>(userChannel));

        } else {
            channelParticipantUpdated.onNext(channel);
        }

    }

    /**
     * Mirror of handleChannelFavoritedAction with starred set to false, so the re-derived
     * starredChannels drops the id.
     */
    private void handleChannelUnfavoritedAction(ChannelUnfavoritedAction data, List<GWChannel> userChannel) {
        GWChannel channel = data.getChannel();
        GWChannelParticipant participant = channel.getChannelParticipant(Injector.getUserId());
        if (participant != null) {
            participant.setStarred(false);
        }
        int pos2 = ListUtil.findFirstPosition(userChannel, c -> c.getId() == channel.getId());

        if (pos2 >= 0) {
            GWChannel currentChannel = userChannel.get(pos2);
            List<GWChannelParticipant> channelParticipants = new ArrayList<>(currentChannel.getChannelParticipants());
            int userPos = ListUtil.findFirstPosition(channelParticipants, p -> p.getUserId() == Injector.getUserId());
            if (userPos >= 0) {
                channelParticipants.remove(userPos);
                channelParticipants.add(userPos, participant);
            } else {
                channelParticipants.add(participant);
            }
            currentChannel.setChannelParticipants(channelParticipants);
            userChannel.remove(pos2);
            userChannel.add(pos2, currentChannel);
            allChannels.onNext(userChannel);
            segregateChannels(new ArrayList<>(userChannel));

        } else {
            channelParticipantUpdated.onNext(channel);
        }
    }

    /**
     * Turns muted off on the stored channel object; unknown ids are ignored.
     */
    private void handleChannelUnmutedAction(ChannelUnmutedAction data, List<GWChannel> userChannel) {
        Long channelId = data.getChannelId();
        int pos = ListUtil.findFirstPosition(userChannel, c -> c.getId() == channelId);
        if (pos < 0) {
            return;
        }
        GWChannel channel = userChannel.get(pos);
        channel.setMuted(false);
        allChannels.onNext(userChannel);
        segregateChannels(new ArrayList<>(userChannel));
    }

    /**
     * Clears the stored list in place, so the key stays mapped to an empty list and later loads
     * for this channel append to it. A channel with no entry is ignored without an emission.
     */
    private void handleClearChannelMessageAction(ChannelClearMessageAction data, HashMap<Long, List<GwChannelItem>> channelMessage) {
        Long channelId = data.getChannelId();
        if (!channelMessage.containsKey(channelId)) {
            return;
        }
        List<GwChannelItem> messages = channelMessage.get(channelId);
        messages.clear();
        loadedMessage.onNext(channelMessage);
    }

    /**
     * Muted counterpart of handleChannelUnmutedAction.
     */
    private void handleChannelMutedAction(ChannelMutedAction data, List<GWChannel> userChannel) {
        Long channelId = data.getChannelId();
        int pos = ListUtil.findFirstPosition(userChannel, c -> c.getId() == channelId);
        if (pos < 0) {
            return;
        }
        GWChannel channel = userChannel.get(pos);
        channel.setMuted(true);
        allChannels.onNext(userChannel);
        segregateChannels(new ArrayList<>(userChannel));
    }

    /**
     * Reads only the first blacklisted-user entry. If it is the current user, the channel goes
     * through the throttled removal. The blacklisted user's details are looked up in the payload's
     * users by id, and the (channel id, user) pair is emitted only when found.
     */
    private void handleBlacklistedUser(GWCParticipants participants, List<GWChannel> userChannel) {
        Long channelId = participants.getChannel_blacklisted_users().get(0).getChannel_id();
        Long userId = participants.getChannel_blacklisted_users().get(0).get_id();

        if (userId == Injector.getUserId()) {
            channelDeletedSubject.onNext(channelId);
        }

        // longValue on both sides compares values rather than Long references.
        UserAbstract ua = ListUtil.findFirst(participants.getUsers(), user -> user.getId().longValue() == userId.longValue());

        if(ua != null){
            channelUserBlacklisted.onNext(new Pair<>(channelId,ua));
        }

    }

    /**
     * Resets the current user's unread count on the stored channel to 0 and re-emits the list.
     * Derived lists are not rebuilt, since segregateChannels does not read unread counts.
     */
    private void handleChannelMarkedAsRead(ChannelMarkedAsReadAction data, List<GWChannel> userChannel) {
        GWChannel channel = ListUtil.findFirst(userChannel, channel1 -> channel1.getId() == data.getChannelId());
        if (channel != null) {

            GWChannelParticipant participant = channel.getChannelParticipant(Injector.getUserId());

            if (participant != null) {
                participant.setUnreadCount(0L);
            }

            allChannels.onNext(userChannel);
        }
    }

    /**
     * Applies only the first channel of the update, copying its access value onto the stored
     * channel if there is one. The list is re-emitted either way. The pinned message is announced
     * paired with the update's channel, not the stored one.
     */
    private void handleUpdatedChannel(GWChannelUpdate channelUpdate, List<GWChannel> channels) {

        Iterator<GWChannel> iterator = channelUpdate.getChannels().iterator();
        if (iterator.hasNext()) {
            GWChannel channelUpdated = iterator.next();

            GWChannel channel = ListUtil.findFirst(channels, c -> c.getId() == channelUpdated.getId());

            if(channel != null) {
                channel.setAccess(channelUpdated.getAccess());
            }

            allChannels.onNext(channels);

            channelPinnedMessageUpdated.onNext(new Pair<>(channelUpdated,channelUpdated.getPinnedMessage()));

        }

    }

    /**
     * Handles a received channel message, using only its first message. Users and photos are
     * attached from the payload, the item is appended to the channel's loaded items without a
     * duplicate check, and the map is emitted. The channel is then found or fetched, moved to
     * index 0 and its unread count raised by one. updateChannel then records the message as "new".
     */
    private void handleNewChannelMessage(ChannelMessageReceivedAction data, HashMap<Long, List<GwChannelItem>> channelMessage) {

        GWChannelMessageList messageList = data.getMessageList();

        // A null list or one with no messages returns before anything is stored.
        if (messageList == null || messageList.getMessages().isEmpty()) return;

        MessengerUtils.setUsersAndPhotos(messageList.getMessages(), messageList.getUsers());

        GwChannelItem item = new GwChannelItem(messageList.getMessages().get(0));
        // The channel id comes from the message itself, not from the action.
        Long channelId = item.getMessage().getChannelId();

        List<GwChannelItem> gwChannelItems = channelMessage.get(channelId);

        if (gwChannelItems == null) gwChannelItems = new ArrayList<>();

        gwChannelItems.add(item);

        channelMessage.put(channelId, gwChannelItems);
        loadedMessage.onNext(channelMessage);

        // subscribeOn(io) runs the subscription on an io thread, and with it the replay of
        // allChannels and any backend fetch. A lookup failure is logged and leaves allChannels
        // unchanged, while the map update above stays.
        allChannels
                .take(1)
                .flatMap(channels -> prepareChannelObservable(channelId, channels).toObservable(),
                        Pair::create)
                .subscribeOn(Schedulers.io())
                .subscribe(channelPair -> {

                    // channels is the list allChannels held when the lookup started. While it is
                    // still current, updateChannel finds the moved channel at index 0 and keeps it
                    // there.
                    List<GWChannel> channels = channelPair.first;
                    GWChannel newInitialChannel = channelPair.second;
                    //removing existing channel because we want to add this to top this channel has new message
                    int pos = ListUtil.findFirstPosition(channels, c -> c.getId() == newInitialChannel.getId());
                    if (pos >= 0) {
                        channels.remove(pos);
                    }
                    // add the channel at the top of the list
                    channels.add(0, newInitialChannel);

                    //set the unread count
                    GWChannelParticipant participant = newInitialChannel.getChannelParticipant(Injector.getUserId());
                    // Example: an unread count of 3 becomes 4. Without a participant record for
                    // the current user, updateChannel is skipped, so the moved list is not emitted
                    // here.
                    if (participant != null) {
                        long unread = participant.getUnreadCount();
                        participant.setUnreadCount(unread + 1);
                        updateChannel(channelId, messageList.getMessages().get(0), "new");
                    }

                }, e -> CrashlyticsLog.log(e));

    }

    /**
     * Converts every message in the batch to an item, after attaching users and photos, and
     * publishes the batch. The loaded map is not changed. A null or empty list publishes nothing.
     */
    private void handleUpdateChannelMessage(ChannelMessageUpdatedAction data, HashMap<Long, List<GwChannelItem>> channelMessage) {

        GWChannelMessageList messageList = data.getMessageList();
        List<GwChannelItem> gwChannelItems = new ArrayList<>();

        if (messageList == null || messageList.getMessages().isEmpty()) return;

        MessengerUtils.setUsersAndPhotos(messageList.getMessages(), messageList.getUsers());

        for (GWChannelMessage message : messageList.getMessages()) {
            gwChannelItems.add(new GwChannelItem(message));
        }

        updatedMessages.onNext(gwChannelItems);
    }

    /**
     * Same conversion as handleUpdateChannelMessage, published on deletedMessasges.
     */
    private void handleDeletedChannelMessage(ChannelMessageDeletedAction data, HashMap<Long, List<GwChannelItem>> channelMessage) {

        GWChannelMessageList messageList = data.getMessageList();
        List<GwChannelItem> gwChannelItems = new ArrayList<>();

        if (messageList == null || messageList.getMessages().isEmpty()) return;

        MessengerUtils.setUsersAndPhotos(messageList.getMessages(), messageList.getUsers());

        for (GWChannelMessage message : messageList.getMessages()) {
            gwChannelItems.add(new GwChannelItem(message));
        }

        deletedMessasges.onNext(gwChannelItems);
    }

    /**
     * Reads only the first deleted request. Deleting the current user's own request sends the
     * channel through the throttled removal, while requests of other users are forwarded on
     * channelMembershipRequestDeleted. A null or empty list changes nothing.
     */
    private void handleChannelMembershipRequestDeleted(ChannelJoinRequestDeletedAction data, List<GWChannel> channels) {

        List<GwChannelJoinRequest> channelJoinRequests = data.getRequestDeleted().getChannelJoinRequests();
        if (channelJoinRequests != null && channelJoinRequests.size() > 0) {

            GwChannelJoinRequest requestDeleted = channelJoinRequests.get(0);
            if (requestDeleted.getUser_id() == Injector.getUserId()) {
                channelDeletedSubject.onNext(requestDeleted.getChannel_id());
            } else {
                channelMembershipRequestDeleted.onNext(requestDeleted);
            }

        }

    }

    /**
     * Reads only the first new request and forwards it only when another user made it; the current
     * user's own request produces no event here.
     */
    private void handleChannelMembershipRequestCreated(ChannelJoinRequestCreatedAction data, List<GWChannel> channels) {

        GWCParticipants participants = data.getParticipants();

        if (participants.getChannel_join_requests() != null && !participants.getChannel_join_requests().isEmpty()) {

            GwChannelJoinRequest gwChannelJoinRequest = participants.getChannel_join_requests().get(0);
            if (gwChannelJoinRequest.getUser_id() != Injector.getUserId()) {
                channelMembershipRequestCreated.onNext(gwChannelJoinRequest);
            }

        }

    }

    /**
     * Receives ((channel id, channel list), joined ids) from the constructor pipeline; both lists
     * are the subjects' own objects. The channel is removed from the list and its id from the
     * joined ids, and both are re-emitted with channelDeleted in between and a re-derivation at
     * the end. An id not in the list leaves everything unchanged, including the joined ids.
     */
    private void removeChannel(Pair<Pair<Long, List<GWChannel>>, List<Long>> pair) {

        Long channelId = pair.first.first;
        List<GWChannel> channels = pair.first.second;
        List<Long> joinedChannels = pair.second;

        int pos = ListUtil.findFirstPosition(channels, channel -> channel.getId() == channelId);
        if (pos >= 0) {
            GWChannel channel = channels.get(pos);
            channels.remove(pos);
            // Compares by long value, not by Long reference.
            ListUtil.remove(joinedChannels, joined -> joined.longValue() == channelId.longValue());
            allChannels.onNext(pair.first.second);
            channelDeleted.onNext(channel);

            this.joinedChannels.onNext(Optional.of(joinedChannels));
            segregateChannels(new ArrayList<>(pair.first.second));
        }

    }

    /**
     * Sorts the given list in place, newest first, and returns that same list. A channel's time is
     * its last message's creation time when it has messages, else the current user's participant
     * creation time, else 0. Example: A with its last message at 200, B with no messages but
     * joined at 300, and C with neither give [B, A, C]. Collections.sort is stable, so equal times
     * keep their order.
     */
    private List<GWChannel> sortChannels(List<GWChannel> channels) {
        Collections.sort(channels, (o1, o2) -> {
            Long value1 = 0L;
            Long value2 = 0L;

            if (o1.getChannelMessages() != null && o1.getLastMessage() != null) {
                value1 = o1.getLastMessage().getCreated().getTime();
            } else if (o1.getChannelParticipant(Injector.getUserId()) != null) {
                GWChannelParticipant participant = o1.getChannelParticipant(Injector.getUserId());
                if (participant.getCreated() != null) {
                    value1 = participant.getCreated().getTime();
                }
            }

            if (o2.getChannelMessages() != null && o2.getLastMessage() != null) {
                value2 = o2.getLastMessage().getCreated().getTime();
            } else if (o2.getChannelParticipant(Injector.getUserId()) != null) {
                GWChannelParticipant participant = o2.getChannelParticipant(Injector.getUserId());
                if (participant.getCreated() != null) {
                    value2 = participant.getCreated().getTime();
                }
            }

            // Reversed comparison gives descending order; the > operator unboxes both Long values,
            // so they are compared by value.
            if (value1 > value2) return -1;
            if (value2 > value1) return 1;
            return 0;
        });

        return channels;
    }


    // removes the added channel if it ends up last after sorting; returns true when it was removed
    private boolean removeModifiedChannelIfOlder(List<GWChannel> allChannels, GWChannel newChannel, List<GWChannel> pagedChannels) {
        // The passed list is sorted in place on every call, whatever the outcome.
        List<GWChannel> sortedChannels = sortChannels(allChannels);

        boolean removed = false;

        // Removal needs all three conditions: the channel is neither an invitation nor a join
        // request, pagedChannels already holds at least CHANNEL_LIST_PAGE_SIZE entries, and the
        // channel sorts to the last index. Example: with 20 paged channels and the new channel
        // oldest, it is removed and true is returned; with 19 it stays.
        if (!newChannel.isJoinRequested() && !newChannel.isPendingInvitation()) {
            if (pagedChannels.size() >= CHANNEL_LIST_PAGE_SIZE) {
                int lastPosition = sortedChannels.size() - 1;
                if (sortedChannels.get(lastPosition).getId() == newChannel.getId()) {
                    int pos = ListUtil.findFirstPosition(sortedChannels, channel -> channel.getId() == newChannel.getId());
                    if (pos >= 0) {
                        sortedChannels.remove(pos);
                        removed = true;
                    }
                }
            }
        }

        return removed;
    }

    /**
     * A stored channel is returned at once with no network call; otherwise the channel is built
     * from the backend.
     */
    private Maybe<GWChannel> prepareChannelObservable(long channelId, List<GWChannel> allChannels) {
        int pos = ListUtil.findFirstPosition(allChannels, channel -> channel.getId() == channelId);
        if (pos >= 0) {
            return Maybe.just(allChannels.get(pos));
        }

        return prepareFetchChannelFromBEObservable(channelId);
    }

    /**
     * Builds a channel from three backend calls in sequence. First the channel details are mapped
     * through MessengerUtils. Next the current user's participant record replaces the user's entry
     * in the participant list, or is appended. Last, the channel's settings set muted. Each step
     * waits for the previous one, and a failure in any step fails the Maybe. Only the first
     * participant and the first settings entry are read.
     */
    private Maybe<GWChannel> prepareFetchChannelFromBEObservable(long channelId) {
        UserChannelRxClient rxClient = Injector
                .getConnectedComponent()
                .provideUserChannelRxClient();

        return rxClient.getChannelDetails(channelId)
                .map(response -> MessengerUtils.mapChannelList(Collections.singletonList(response.data)).get(0))
                .flatMap(channel -> rxClient.fetchChannelParticipant(channelId, Injector.getUserId())
                        .map(response -> {
                            GWChannelParticipantsList data = response.data;
                            GWChannelParticipant currentParticipant = data.getChannelParticipants().get(0);
                            List<GWChannelParticipant> channelParticipants = channel.getChannelParticipants();

                            int oldPosition = ListUtil.findFirstPosition(channelParticipants, p -> p.getUserId() == Injector.getUserId());
                            if (oldPosition >= 0) {
                                channelParticipants.remove(oldPosition);
                                channelParticipants.add(oldPosition, currentParticipant);
                            } else {
                                channelParticipants.add(currentParticipant);
                            }

                            return channel;
                        }))
                .flatMap(channel -> Injector.getConnectedComponent()
                                .providePunosGatewayRxClient()
                                .getChannelSettings(Arrays.asList(channel.getId()))
                        , (channel, punosSettings) -> {
                            // Muted is the opposite of isPunosEnabled: a settings entry with
                            // isPunosEnabled true leaves the channel unmuted.
                            channel.setMuted(!punosSettings.get(0).isPunosEnabled());
                            return channel;
                        });
    }
}
