/*
 * Loads the invitations already sent for a channel, page by page, and lets the user revoke one or
 * open the invited user's profile. The channel comes from the launching intent into
 * currentChannel, which both the paginator's loader and the revoke pipeline read. The refresh and
 * nextPage inputs drive the paginator, whose lists and fetching state are relayed to loadedItems
 * and isRefreshing from onCreate. Revoking takes two steps: onShowRevokedDialog asks the view to
 * confirm, then removeInvite starts the server call.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewmodels;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.CollectionResponseMessengerList;
import org.solvoto.app.model.entity.channels.GWCParticipants;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.base.commons.Paginator;
import org.solvoto.app.rx.domain.common.viewholders.EmptyCommonViewHolder;
import org.solvoto.app.rx.domain.messenger.channel.activities.ChannelSettingInviteActivity;
import org.solvoto.app.rx.domain.messenger.channel.inputs.ChannelSettingInviteInputs;
import org.solvoto.app.rx.domain.messenger.channel.outputs.ChannelSettingInviteOutputs;
import org.solvoto.app.rx.ws.messenger.ChannelRxClient;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

public class ChannelSettingInviteViewModel
        extends RxActivityViewModel<ChannelSettingInviteActivity>
        implements ChannelSettingInviteInputs, ChannelSettingInviteOutputs {

    private ChannelRxClient channelRxClient;

    public ChannelSettingInviteInputs inputs = this;
    public ChannelSettingInviteOutputs outputs = this;

    /**
     * Holds the subscriptions made in the constructor and in onCreate so activityFinished can
     * dispose of them in one pass.
     */
    private List<Disposable> allSubscriptions;
    private PublishSubject<Integer> refresh = PublishSubject.create();
    private BehaviorSubject<Boolean> nextPage = BehaviorSubject.create();
    private BehaviorSubject<Boolean> isRefreshing = BehaviorSubject.create();
    /**
     * A BehaviorSubject, so a view that subscribes late still receives the most recently loaded
     * list.
     */
    private BehaviorSubject<List<UserAbstract>> loadedItems = BehaviorSubject.create();

    public PublishSubject<UserAbstract> removedUser = PublishSubject.create();
    public PublishSubject<UserAbstract> showRevokeDialog = PublishSubject.create();
    public PublishSubject<UserAbstract> showProfile = PublishSubject.create();
    private PublishSubject<UserAbstract> removedConfirmed = PublishSubject.create();
    private BehaviorSubject<Boolean> isFetching = BehaviorSubject.createDefault(false);
    /**
     * Replays the latest channel, so the loader and the revoke pipeline can read it whenever they
     * run.
     */
    private BehaviorSubject<GWChannel> currentChannel= BehaviorSubject.create();

    /**
     * The next offset is the last envelope's offset plus its limit, so an envelope with offset 0
     * and limit 10 asks next for offset 10. Each load takes only the first channel replayed by
     * currentChannel, so loading waits until the intent has supplied one, then requests 10 invites
     * from that offset.
     */
    Paginator<UserAbstract, CollectionResponseMessengerList<GWCParticipants>, Integer> paginator = Paginator.<UserAbstract, CollectionResponseMessengerList<GWCParticipants>, Integer>builder()
            .fetchNext(nextPage)
            .startOverWith(refresh)
            .clearWhenStartingOver(true)
            .distinctUntilChanged(true)
            .envelopeToListOfData(listReponse -> listReponse.data.getUsers())
            .envelopeToParams(envelope -> envelope.offset + envelope.limit)
            .loadWithParams(offset -> currentChannel.take(1).flatMap(channel ->
                    channelRxClient.getSentChannelInvites(channel, offset, 10).toObservable()))
            .build();

    public ChannelSettingInviteViewModel(AppEnvironment appEnvironment, ConnectedEnvironment connectedEnvironment) {
        super(appEnvironment, connectedEnvironment);
        allSubscriptions = new ArrayList<>();
        channelRxClient = Injector.getConnectedComponent().provideChannelRxClient();

        // Only intents that carry the channel extra pass; without it currentChannel stays empty
        // and nothing loads.
        allSubscriptions.add(intent()
                .filter(intent -> intent.getSerializableExtra("org.solvoto.channel.data") != null)
                .map(intent -> (GWChannel)intent.getSerializableExtra("org.solvoto.channel.data"))
                .compose(bindToLifecycle())
                .subscribe(currentChannel::onNext)
        );

        // withLatestFrom drops confirmations that arrive before any channel is known. Otherwise
        // the invitation is revoked by user id, removedUser fires only after the call completes,
        // and failures go to handleErrors.
        allSubscriptions.add(removedConfirmed
                .compose(bindToLifecycle())
                .withLatestFrom(currentChannel, Pair::create)
                .subscribe(usersAndChannel -> channelRxClient
                        .revokeInvitation(usersAndChannel.second, usersAndChannel.first.getId())
                        .subscribe(() -> removedUser.onNext(usersAndChannel.first), this::handleErrors), this::handleErrors)
        );
    }

    //region INPUTS
    @Override
    public void refresh() {
        // Emits on the subject the paginator starts over with; the paginator was built with
        // clearWhenStartingOver(true).
        refresh.onNext(0);
    }

    @Override
    public void swipeRefresh() {

    }

    @Override
    public void nextPage() {
        nextPage.onNext(true);
    }
    //endregion

    //region OUTPUTS
    @Override
    public Observable<Boolean> isRefreshing() {
        return isRefreshing;
    }

    @Override
    public Observable<List<UserAbstract>> loadedItem() {
        return loadedItems;
    }
    //endregion

    @Override
    public void onEmptyViewClicked(EmptyCommonViewHolder vh) {

    }

    @Override
    protected void onCreate(Context context, Bundle savedInstanceState) {
        // Relays the paginator's outputs to the view-facing subjects: each page list goes to
        // loadedItems and the fetching flag goes to isRefreshing.
        super.onCreate(context, savedInstanceState);

        allSubscriptions.add(paginator.paginatedData()
                .compose(bindToLifecycle())
                .subscribe(loadedItems::onNext, this::handleErrors)
        );

        allSubscriptions.add(paginator.isFetching()
                .compose(bindToLifecycle())
                .subscribe(isRefreshing::onNext, this::handleErrors)
        );
    }

    @Override
    public void onShowRevokedDialog(UserAbstract user) {
        // Only asks the view to confirm; nothing is revoked until removeInvite is called with the
        // chosen user.
        showRevokeDialog.onNext(user);
    }

    @Override
    public void removeInvite(UserAbstract user) {
        removedConfirmed.onNext(user);
    }

    @Override
    public void activityFinished() {

        // Disposes only the entries that are still live, then clears the list so a second call
        // finds nothing to dispose.
        for (Disposable disposable : allSubscriptions) {
            if(disposable != null && !disposable.isDisposed()){
                disposable.dispose();
            }
        }
        allSubscriptions.clear();
    }

    @Override
    public void onShowProfile(UserAbstract user) {
        // The profile opens only for the current user or a user who is not blocked; otherwise a
        // localized error message is emitted instead.
        if (store.reportsOutputs().isCurrentUserOrNotBlocked(user.getId())) {
            showProfile.onNext(user);
        } else {
            errorMessages.onNext(context.getString(R.string.err_profile_blocked));
        }
    }
}
