package org.solvoto.app.rx.domain.messenger.channel.viewmodels;

import android.content.Context;
import android.os.Bundle;

import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.solvoto.app.clean.analytics.TrackEvent;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.channels.GWChannelParticipant;
import org.solvoto.app.rx.base.GwApiException;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.messenger.channel.activities.ChannelInviteActivity;
import org.solvoto.app.rx.domain.messenger.channel.inputs.ChannelInviteInputs;
import org.solvoto.app.rx.domain.messenger.channel.outputs.ChannelInviteOutputs;
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelAddedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelDeletedAction;
import org.solvoto.app.rx.ws.messenger.UserChannelRxClient;
import org.solvoto.app.tools.GwConfig;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

/**
 * Screen model for the user's pending channel invitations and join requests: accepting one
 * invitation, accepting all of them, and denying one after the screen has confirmed it.
 */
public class ChannelInviteViewModel extends RxActivityViewModel<ChannelInviteActivity>
        implements ChannelInviteInputs, ChannelInviteOutputs {

    public ChannelInviteInputs inputs = this;
    public ChannelInviteOutputs outputs = this;

    /**
     * Set by the screen before each accept-all emission; true only for the last invite.
     */
    public boolean isLastInvite = false;

    private BehaviorSubject<List<GWChannel>> pendingInvites = BehaviorSubject.create();
    private BehaviorSubject<List<GWChannel>> membershipRequests = BehaviorSubject.create();
    private PublishSubject<Boolean> channelMaxReached = PublishSubject.create();

    public PublishSubject<GWChannel> channelClickedSubject = PublishSubject.create();
    public PublishSubject<Boolean> backPressed = PublishSubject.create();
    /**
     * A deny tap only asks the screen to confirm; the confirmed channel comes back through
     * myInvitationDeniedSubject.
     */
    public PublishSubject<GWChannel> invitationDeniedSubject = PublishSubject.create();
    public PublishSubject<GWChannel> myInvitationDeniedSubject = PublishSubject.create();
    public PublishSubject<GWChannel> invitationAcceptedSubject = PublishSubject.create();
    public PublishSubject<GWChannel> invitationAcceptAllSubject = PublishSubject.create();

    private final UserChannelRxClient userChannelRxClient;

    public ChannelInviteViewModel(AppEnvironment appEnvironment, ConnectedEnvironment connectedEnvironment) {
        super(appEnvironment, connectedEnvironment);
        userChannelRxClient = Injector.getConnectedComponent().provideUserChannelRxClient();
    }

    @Override
    protected void onCreate(Context context, Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);

        // Absent id lists are skipped, so they never clear what is already shown.
        Observable<List<Long>> pendingInvitationIds = store.outputs().channelsState().pendingInviteChannels()
                .filter(o -> o.isPresent())
                .map(o -> o.get());
        Observable<List<Long>> requestedChannelIds = store.outputs().channelsState().joinRequestedChannels()
                .filter(o -> o.isPresent())
                .map(o -> o.get());
        Observable<List<GWChannel>> allChannels = store.outputs().channelsState().allChannels();

        // True once the count reaches the configured maximum.
        Observable<Boolean> channelCountReached = store.outputs().channelsState().totalChannelsCount()
                .map(count -> count >= GwConfig.getMaxChannel());

        Observable.combineLatest(pendingInvitationIds, allChannels, MessengerUtils::getChannelInvitation)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .subscribe(pendingInvites::onNext, this::handleErrors);

        Observable.combineLatest(requestedChannelIds, allChannels, MessengerUtils::getRequestedChannel)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .subscribe(membershipRequests::onNext, this::handleErrors);

        // isLastInvite is read when each accept arrives, so the screen sets it before emitting.
        invitationAcceptAllSubject
                .withLatestFrom(channelCountReached, Pair::create)
                .compose(bindToLifecycle())
                .subscribe(pair -> handleInvitation(pair, true, isLastInvite));

        invitationAcceptedSubject
                .withLatestFrom(channelCountReached, Pair::create)
                .compose(bindToLifecycle())
                .subscribe(pair -> handleInvitation(pair, false, false));

        // The channel leaves the store only after the server confirms the denial.
        myInvitationDeniedSubject
                .flatMapCompletable(channel -> userChannelRxClient
                        .denyChannelInvite(Injector.getUserId(), channel.getId())
                        .doOnComplete(() -> store.dispatch(new ChannelDeletedAction(channel)))
                        .doOnError(this::handleErrors)
                        .onErrorComplete())
                .compose(bindToLifecycle())
                .subscribe(() -> {}, this::handleErrors);
    }

    /**
     * At the channel maximum no request is sent and only channelMaxReached is signalled. Otherwise
     * the invite is accepted, the channel is fetched with the user's own participant record and
     * mute setting, and added to the store.
     */
    private void handleInvitation(Pair<GWChannel, Boolean> pair, boolean inviteAll, boolean lastInvite) {
        if (pair.second) {
            channelMaxReached.onNext(true);
            return;
        }
        userChannelRxClient.acceptInvite(Injector.getUserId(), pair.first.getId())
                .andThen(userChannelRxClient.getChannelDetails(pair.first.getId()))
                .map(response -> MessengerUtils.mapChannelList(Collections.singletonList(response.data)).get(0))
                .flatMap(channel -> userChannelRxClient.fetchChannelParticipant(channel.getId(), Injector.getUserId())
                        .map(response -> {
                            // The request is made for this user only, so its first entry is the
                            // current user's record; it replaces the existing entry in place.
                            GWChannelParticipant currentParticipant = response.data.getChannelParticipants().get(0);
                            List<GWChannelParticipant> participants = new ArrayList<>();
                            if (channel.getChannelParticipants() != null) {
                                participants.addAll(channel.getChannelParticipants());
                            }
                            int position = ListUtil.findFirstPosition(participants,
                                    participant -> participant.getUserId() == currentParticipant.getUserId());
                            if (position >= 0) {
                                participants.set(position, currentParticipant);
                            } else {
                                participants.add(currentParticipant);
                            }
                            channel.setChannelParticipants(participants);
                            return channel;
                        }))
                .flatMap(channel -> Injector.getConnectedComponent().providePunosGatewayRxClient()
                        .getChannelSettings(Collections.singletonList(channel.getId()))
                        .map(settings -> {
                            channel.setMuted(!settings.get(0).isPunosEnabled());
                            return channel;
                        }))
                .subscribeOn(Schedulers.io())
                .subscribe(channel -> {
                    // Cleared before the channel enters the store, so it no longer counts as an
                    // invite.
                    channel.setPendingInvitation(false);
                    store.dispatch(new ChannelAddedAction(channel));
                    segmentManager.trackItem(new TrackEvent.ChannelJoined(
                            "group_invite", String.valueOf(channel.getId()), channel.getSlug()));
                    // A single accept opens the channel; accept-all leaves after the last one.
                    if (!inviteAll) {
                        channelClickedSubject.onNext(channel);
                    } else if (lastInvite) {
                        backPressed.onNext(true);
                    }
                }, this::handleChannelInviteErrors);
    }

    /**
     * Only an API error 42200 that carries a "limit" key means the channel maximum was reached.
     */
    private void handleChannelInviteErrors(Throwable throwable) {
        if (throwable instanceof GwApiException) {
            if (((GwApiException) throwable).getError().getErrorCode() == 42200
                    && ((GwApiException) throwable).getError().containsKey("limit")) {
                channelMaxReached.onNext(true);
                return;
            }
        }
        handleErrors(throwable);
    }

    @Override
    public void onInvitationAccepted(GWChannel channel) {
        invitationAcceptedSubject.onNext(channel);
    }

    @Override
    public void onInvitationDenied(GWChannel channel) {
        invitationDeniedSubject.onNext(channel);
    }

    @Override
    public void onChannelClick(GWChannel channel) {
        channelClickedSubject.onNext(channel);
    }

    @Override
    public void activityFinished() {
    }

    @Override
    public Observable<List<GWChannel>> pendingInvites() {
        return pendingInvites;
    }

    @Override
    public Observable<List<GWChannel>> membershipRequests() {
        return membershipRequests;
    }

    @Override
    public Observable<Boolean> channelMaxReached() {
        return channelMaxReached;
    }
}
