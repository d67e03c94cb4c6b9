/*
 * Feeds a channel-invitations screen from the app store and the user-channel socket client. Store
 * streams of pending-invite and join-requested channel ids are combined with the full channel list
 * and posted to LiveData for the view. A one-time check fetches the first page of channels if the
 * store has not fetched them yet. Accept and deny requests arrive through the three
 * PublishSubjects. Accepts are checked against the channel-count cap before the server is called,
 * and the joined channel is then enriched with participant and mute data and dispatched back into
 * the store.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewmodels

import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Arrays
import org.solvoto.app.clean.analytics.TrackEvent
import org.solvoto.app.model.entity.channels.GWChannel
import org.solvoto.app.model.entity.channels.GWChannelParticipant
import org.solvoto.app.rx.base.GwApiException
import org.solvoto.app.rx.base.arch.BaseViewModel
import org.solvoto.app.rx.domain.messenger.channel.inputs.ChannelInviteInputs
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils
import org.solvoto.app.rx.store.Store
import org.solvoto.app.rx.store.action.messenger.channel.ChannelAddedAction
import org.solvoto.app.rx.store.action.messenger.channel.ChannelDeletedAction
import org.solvoto.app.rx.store.action.messenger.channel.UserChannelsFetchedAction
import org.solvoto.app.rx.ws.messenger.UserChannelRxClient
import org.solvoto.app.tools.GwConfig
import org.solvoto.app.tools.ListUtil
import org.solvoto.app.tools.dagger.AppEnvironment
import org.solvoto.app.tools.dagger.ConnectedEnvironment
import org.solvoto.app.tools.dagger.Injector

class ChannelInviteArchViewModel(appEnvironment: AppEnvironment, connectedEnvironment: ConnectedEnvironment) : BaseViewModel(appEnvironment, connectedEnvironment), ChannelInviteInputs {

    /**
     * Exposes this instance typed as ChannelInviteInputs, so callers holding it reach only the
     * input methods.
     */
    var inputs: ChannelInviteInputs = this

    /**
     * Read on every accept-all emission, so the caller must set it before pushing the final
     * channel; when true and that accept succeeds, backPressed is posted instead of nothing.
     */
    var isLastInvite = false

    /**
     * Every LiveData here is written with postValue, because the writes happen inside
     * subscriptions that run off the main thread.
     */
    val pendingInvites: MutableLiveData<List<GWChannel>> = MutableLiveData<List<GWChannel>>()
    val pendingInvitesCount: MutableLiveData<Int> = MutableLiveData<Int>()
    val membershipRequests: MutableLiveData<List<GWChannel>> = MutableLiveData<List<GWChannel>>()
    val channelMaxReached: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val channelClicked: MutableLiveData<GWChannel> = MutableLiveData<GWChannel>()
    val backPressed: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val inviteRejectionClicked: MutableLiveData<GWChannel> = MutableLiveData<GWChannel>()
    val inviteAcceptClicked: MutableLiveData<GWChannel> = MutableLiveData<GWChannel>()

    private var store: Store = appEnvironment.store()
    private var userChannelRxClient: UserChannelRxClient = Injector.getConnectedComponent().provideUserChannelRxClient()

    val invitationAcceptedSubject: PublishSubject<GWChannel> = PublishSubject.create()
    val invitationAcceptAllSubject: PublishSubject<GWChannel> = PublishSubject.create()
    val invitationDeniedSubject: PublishSubject<GWChannel> = PublishSubject.create()

    init {

        // Absent optionals are dropped, so nothing downstream emits until the store holds an id
        // list.
        val pendingInvitationsChannelIds = store.outputs().channelsState().pendingInviteChannels()
                .filter { it.isPresent }
                .map { it.get() }
                .share()

        val membershipRequestedChannelIds = store.outputs().channelsState().joinRequestedChannels()
                .filter { it.isPresent }
                .map { it.get() }
                .share()


        val allChannels = store.outputs().channelsState().allChannels()

        // True once the total reaches the configured cap; with a cap of 10, a count of 10 gives
        // true and 9 gives false.
        val channelCountObs = store.outputs().channelsState().totalChannelsCount()
                .map { it >= GwConfig.getMaxChannel() }

        // combineLatest emits only after both inputs have emitted once, then recomputes on any
        // change to either, so the list and its count stay in step.
        disposable.add(Observable.combineLatest<List<Long>, List<GWChannel>, List<GWChannel>>(
                pendingInvitationsChannelIds,
                allChannels,
                BiFunction { channelIds, channelList -> MessengerUtils.getChannelInvitation(channelIds, channelList) })
                .subscribeOn(Schedulers.io())
                .subscribe {
                    pendingInvites.postValue(it)
                    pendingInvitesCount.postValue(it.size)
                })

        disposable.add(Observable.combineLatest<List<Long>, List<GWChannel>, List<GWChannel>>(
                membershipRequestedChannelIds,
                allChannels,
                BiFunction { channelIds, channelList -> MessengerUtils.getRequestedChannel(channelIds, channelList) })
                .subscribeOn(Schedulers.io())
                .subscribe {
                    membershipRequests.postValue(it)
                })

        // withLatestFrom drops any channel pushed before the count stream has emitted, so an early
        // accept is silently ignored.
        disposable.add(invitationAcceptAllSubject
                .withLatestFrom(channelCountObs, BiFunction<GWChannel, Boolean, Pair<GWChannel, Boolean>> { t1, t2 -> Pair(t1, t2) })
                .subscribeOn(Schedulers.io())
                .subscribe { handleInvitation(it, true, isLastInvite) })

        // A single accept always passes inviteAll false, so on success the joined channel is
        // posted to channelClicked.
        disposable.add(invitationAcceptedSubject
                .withLatestFrom(channelCountObs, BiFunction<GWChannel, Boolean, Pair<GWChannel, Boolean>> { t1, t2 -> Pair(t1, t2) })
                .subscribeOn(Schedulers.io())
                .subscribe { handleInvitation(it, false, false) })

        // A failed deny is reported through handleError and then turned into completion, so one
        // failure does not end the subject stream; the store removes the channel only after the
        // server call completes.
        disposable.add(invitationDeniedSubject.flatMapCompletable { channel ->
            userChannelRxClient
                    .denyChannelInvite(Injector.getUserId(), channel.id)
                    .doOnComplete { store.dispatch(ChannelDeletedAction(channel)) }
                    .doOnError(this::handleError)
                    .onErrorComplete()
        }.subscribe({}, this::handleError))

        // take(1) checks the fetched flag once; if nothing is fetched yet, page 0 with 20 items is
        // loaded and dispatched, otherwise the stream just completes.
        disposable.add(store
                .outputs()
                .channelsState()
                .channelsFetched()
                .take(1)
                .flatMap { channelsFetched ->
                    if (channelsFetched.not())
                        userChannelRxClient
                                .fetchUserChannels(Injector.getUserId(), 0, 20)
                                .map { rsp -> MessengerUtils.mapChannelList(listOf(rsp.data)) }
                                .toObservable()
                                .doOnNext { store.dispatch(UserChannelsFetchedAction(it)) }
                    else Observable.empty()
                }
                .subscribe({}, this::handleError))
    }


    private fun extractChannelIds(channels: List<GWChannel>): List<Long> {
        val channelIds = ArrayList<Long>()
        for (channel in channels) {
            channelIds.add(channel.id)
        }
        return channelIds
    }


    /**
     * pair.second is the cap flag from channelCountObs; when false the steps run in order: accept,
     * reload details, merge the user's participant record, read mute settings, then dispatch.
     */
    private fun handleInvitation(pair: Pair<GWChannel, Boolean>, inviteAll: Boolean, lastInvite: Boolean) {
        if (pair.second) {
            channelMaxReached.postValue(true)
        } else {
            disposable.add(userChannelRxClient
                    .acceptInvite(Injector.getUserId(), pair.first.id)
                    .andThen(userChannelRxClient.getChannelDetails(pair.first.id))
                    .map { rsp -> MessengerUtils.mapChannelList(listOf(rsp.data))[0] }
                    .flatMap { channel ->
                        userChannelRxClient.fetchChannelParticipant(channel.id, Injector.getUserId())
                                .map {
                                    // The server's record for the current user replaces any entry
                                    // with the same userId at its old position, or is appended;
                                    // for example participants [A, B, me] end with the fresh
                                    // record at index 2.
                                    val currentParticipant = it.data.channelParticipants[0]
                                    val channelParticipants = ArrayList<GWChannelParticipant>()
                                    // A null participant list on the channel starts the merge from
                                    // an empty list.
                                    channel.channelParticipants?.let {
                                        channelParticipants.addAll(channel.channelParticipants)
                                    }
                                    val blockedIndex = ListUtil.findFirstPosition(channelParticipants) { participant ->
                                        participant.userId == currentParticipant.userId
                                    }
                                    if (blockedIndex >= 0) {
                                        channelParticipants.removeAt(blockedIndex)
                                        channelParticipants.add(blockedIndex, currentParticipant)
                                    } else {
                                        channelParticipants.add(currentParticipant)
                                    }
                                    channel.channelParticipants = channelParticipants
                                    return@map channel
                                }
                    }
                    .flatMap {
                        // Mute is the inverse of the enabled flag on the first settings entry
                        // returned for this single channel id.
                        Injector.getConnectedComponent().providePunosGatewayRxClient().getChannelSettings(Arrays.asList(it.id))
                                .map { settings ->
                                    it.isMuted = !settings[0].isPunosEnabled
                                    return@map it
                                }
                    }
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        // Cleared before dispatch so the added channel is no longer counted as a
                        // pending invite.
                        it.isPendingInvitation = false
                        store.dispatch(ChannelAddedAction(it))

                        // The join is tracked with the source tag "group_invite", the channel id
                        // and its slug.
                        appEnvironment.segmentManager().trackItem(TrackEvent.ChannelJoined("group_invite", it.id.toString(), it.slug))
                        // Single accepts open the channel; accept-all stays on screen and only
                        // posts backPressed after the last invite.
                        if (inviteAll.not()) {
                            channelClicked.postValue(it)
                        } else if (lastInvite) {
                            backPressed.postValue(true)
                        }
                    }, {
                        handleChannelInviteErrors(it)
                    }))
        }
    }

    /**
     * An API error with code 42200 whose payload has a "limit" key is shown the same way as the
     * local cap check; every other error goes to the base handler.
     */
    private fun handleChannelInviteErrors(throwable: Throwable) {
        if (throwable is GwApiException) {
            val error = throwable.error
            if (error.errorCode == 42200) {
                if (error.containsKey("limit")) {
                    channelMaxReached.postValue(true)
                    return
                }
            }
        }
        super.handleError(throwable)
    }

    /**
     * Input methods only relay the tap as a LiveData event and ignore null channels; no server
     * call starts here.
     */
    override fun onInvitationDenied(channel: GWChannel?) {
        channel?.let { inviteRejectionClicked.postValue(it) }
    }

    override fun onChannelClick(channel: GWChannel?) {
        channel?.let { channelClicked.postValue(it) }
    }

    override fun onInvitationAccepted(channel: GWChannel?) {
        channel?.let { inviteAcceptClicked.postValue(it) }
    }

    override fun activityFinished() {

    }
}
