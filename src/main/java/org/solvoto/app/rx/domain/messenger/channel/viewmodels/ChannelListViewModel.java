/*
 * Publishes the user's channels under the chosen filter, the pending invitations and join
 * requests, the trending channels and the unread thread count, all derived from the channel store.
 * It also pages channels from the backend into the store. Most row and button inputs either call a
 * backend client and dispatch a store action only on success, or emit an event on a subject or
 * LiveData that the fragment reacts to. fetchChannels and nextPage share the paging fields and
 * isRefreshing. Outputs are BehaviorSubjects, so a view that subscribes late still gets the latest
 * value once onCreate has wired them to the store.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewmodels;

import android.content.Context;
import android.os.Bundle;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.channels.GWChannelParticipant;
import org.solvoto.app.rx.base.fragment.RxFragmentViewModel;
import org.solvoto.app.rx.domain.messenger.channel.fragments.ChannelListFragment;
import org.solvoto.app.rx.domain.messenger.channel.inputs.ChannelListInputs;
import org.solvoto.app.rx.domain.messenger.channel.outputs.ChannelListOutputs;
import org.solvoto.app.rx.domain.messenger.channel.viewholders.activity.ChannelHorizontalAdapterViewHolder;
import org.solvoto.app.rx.domain.messenger.channel.viewholders.fragment.ChannelMySegmentFragmentViewHolder;
import org.solvoto.app.rx.domain.messenger.utils.ChannelSettingButton;
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils;
import org.solvoto.app.rx.libs.tools.GwMessengerActivityStarter;
import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.model.entity.messenger.GwChannelExtra;
import org.solvoto.app.rx.model.entity.lonos.GwPunosSettings;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelDeletedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelFavoritedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelMutedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelUnfavoritedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelUnmutedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ClearChannelsAction;
import org.solvoto.app.rx.store.action.messenger.channel.UserChannelsFetchedAction;
import org.solvoto.app.rx.ws.messenger.ChannelRxClient;
import org.solvoto.app.rx.ws.messenger.UserChannelRxClient;
import org.solvoto.app.rx.ws.punos.PunosGatewayRxClient;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

/**
 * View model of the channel (group) list: the user's channels under the chosen filter, the pending
 * invitations and join requests, the unread thread badge, the channel row actions and the
 * recommended groups shown when the user has none.
 */
public class ChannelListViewModel extends RxFragmentViewModel<ChannelListFragment>
        implements ChannelListInputs, ChannelListOutputs, ChannelHorizontalAdapterViewHolder.Delegate {

    /**
     * Both point to this object and expose only the interface side that each caller needs.
     */
    public ChannelListOutputs outputs = this;
    public ChannelListInputs inputs = this;

    /**
     * Number of channels requested per backend page.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Number of recommended groups asked for in getRecommendedChannels.
     */
    private static final int RECOMMENDED_SIZE = 20;

    // Screen events the fragment subscribes to.
    public PublishSubject<GWChannel> openChannel = PublishSubject.create();
    public PublishSubject<Boolean> showChannelFilter = PublishSubject.create();
    public PublishSubject<Boolean> openInvitation = PublishSubject.create();
    public PublishSubject<Boolean> openChannelBrowse = PublishSubject.create();
    public PublishSubject<Boolean> createChannel = PublishSubject.create();
    public MutableLiveData<Boolean> openActivityInvite = new MutableLiveData<>();
    /**
     * Set with postValue because the recommendations arrive on an io thread.
     */
    public MutableLiveData<List<GwContent<GwChannelExtra>>> recommendChannelsLiveData = new MutableLiveData<>();

    /**
     * Starts false so that nextPage can read getValue() before any fetch. It is true while a page
     * request is in flight.
     */
    private BehaviorSubject<Boolean> isRefreshing = BehaviorSubject.createDefault(false);
    private BehaviorSubject<List<GWChannel>> userChannels = BehaviorSubject.create();
    /**
     * Pairs the filtered list with the filter that produced it, so the view knows which filter the
     * list belongs to.
     */
    private BehaviorSubject<Pair<List<GWChannel>, Integer>> userFilteredChannels = BehaviorSubject.create();
    /**
     * first holds the invitation channels and second the join-request channels.
     */
    private BehaviorSubject<Pair<List<GWChannel>, List<GWChannel>>> pendingChannelItems = BehaviorSubject.create();
    private BehaviorSubject<List<GWChannel>> trendingChannels = BehaviorSubject.create();
    /**
     * Defaults to 0 so the badge has a value before the store emits.
     */
    private BehaviorSubject<Integer> threadUnreadCount = BehaviorSubject.createDefault(0);

    /**
     * Starts at FILTER_ALL. Because it is combined with the store's channels in onCreate,
     * selecting a new filter re-filters the current channels without a network call.
     */
    private BehaviorSubject<Integer> _currentFilter =
            BehaviorSubject.createDefault(ChannelMySegmentFragmentViewHolder.FILTER_ALL);

    /**
     * Offset of the next page, and whether the last fetch reached the total.
     */
    private int nextOffset = 0;
    /**
     * Both are written by each page response in fetchChannels and read by nextPage.
     */
    private boolean allChannelsFetched = false;

    /**
     * Kept for the recommended content client used in getRecommendedChannels.
     */
    private final ConnectedEnvironment connectedEnvironment;
    private final UserChannelRxClient userChannelRxClient;
    private final ChannelRxClient channelRxClient;
    private final PunosGatewayRxClient punosGatewayRxClient;

    public ChannelListViewModel(AppEnvironment appEnvironment,
                                ConnectedEnvironment connectedEnvironment) {
        super(appEnvironment, connectedEnvironment);
        this.connectedEnvironment = connectedEnvironment;
        // The three clients are looked up once, here, and reused for every call.
        userChannelRxClient = Injector.getConnectedComponent().provideUserChannelRxClient();
        channelRxClient = Injector.getConnectedComponent().provideChannelRxClient();
        punosGatewayRxClient = Injector.getConnectedComponent().providePunosGatewayRxClient();
    }

    @Override
    protected void onCreate(Context context, final Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);

        // The list is only emitted once the store holds fetched channels, so a store that has not
        // loaded yet is not taken for a user without channels.
        store.outputs().channelsState().channelsFetched()
                .filter(fetched -> fetched)
                .take(1)
                .flatMap(fetched -> Observable.combineLatest(
                        store.outputs().channelsState().allChannels(),
                        _currentFilter,
                        (channels, filter) -> new Pair<>(filterChannels(channels, filter), filter)))
                .compose(bindToLifecycle())
                .subscribe(pair -> {
                    // Both subjects get the same filtered list. For example, under FILTER_FAVORITE
                    // userChannels holds only the favorite channels, not all joined ones.
                    userChannels.onNext(pair.first);
                    userFilteredChannels.onNext(pair);
                }, this::handleErrors);

        // Invitations and join requests are looked up among the stored channels by id. Absent id
        // lists are skipped.
        Observable.combineLatest(
                store.outputs().channelsState().pendingInviteChannels().filter(o -> o.isPresent()).map(o -> o.get()),
                store.outputs().channelsState().joinRequestedChannels().filter(o -> o.isPresent()).map(o -> o.get()),
                store.outputs().channelsState().allChannels(),
                (List<Long> invitationIds, List<Long> requestIds, List<GWChannel> channels) -> new Pair<>(
                        MessengerUtils.getChannelInvitation(invitationIds, channels),
                        MessengerUtils.getRequestedChannel(requestIds, channels)))
                .compose(bindToLifecycle())
                .subscribe(pendingChannelItems::onNext, this::handleErrors);

        // Empty values are skipped, so the last trending list stays shown.
        store.outputs().channelsState().trendingChannels()
                .filter(o -> o.isPresent())
                .map(o -> o.get())
                .compose(bindToLifecycle())
                .subscribe(trendingChannels::onNext, this::handleErrors);

        // Counts the threads in the unread set. For example, three unread threads give a badge of
        // 3.
        store.outputs().userState().unreadThreadListObservable()
                .map(Set::size)
                .compose(bindToLifecycle())
                .subscribe(threadUnreadCount::onNext, this::handleErrors);
    }

    //region Inputs

    /**
     * Loads the first page unless the store already holds fetched channels.
     */
    @Override
    public void refresh() {
        // take(1) runs before the filter, so the flag is read once. If the store has already
        // fetched, nothing happens, and a later change of the flag does not trigger a load.
        store.outputs().channelsState().channelsFetched()
                .take(1)
                .filter(fetched -> !fetched)
                .subscribe(fetched -> fetchChannels(0), this::handleErrors);
    }

    /**
     * Unlike refresh(), this clears the store's channels and always reloads from the first page.
     */
    @Override
    public void swipeRefresh() {
        // Dispatched before the request starts, so the reload begins from an emptied store instead
        // of adding page 0 to the old channels.
        store.dispatch(new ClearChannelsAction());
        fetchChannels(0);
    }

    @Override
    public void nextPage() {
        // Paging stops once the total is reached and while a page is still loading.
        if (!allChannelsFetched && !isRefreshing.getValue()) {
            // nextOffset comes from the previous response, for example 20 after a first page with
            // offset 0 and limit 20.
            fetchChannels(nextOffset);
        }
    }

    @Override
    public void onFilterSelected(int filterType) {
        // The new value flows through the combineLatest set up in onCreate and re-emits both
        // filtered outputs.
        _currentFilter.onNext(filterType);
    }

    /**
     * Muted channels are unmuted and the others muted. The store changes only after the settings
     * call succeeds.
     */
    @Override
    public void channelMuteUnMute(GWChannel channel) {
        // Example: a muted channel gives mute = false, so the settings call enables notifications
        // and, on success, ChannelUnmutedAction is dispatched.
        final boolean mute = !channel.isMuted();
        // Enabled notifications mean not muted.
        punosGatewayRxClient.updateChannelPunosSettings(channel.getId(), !mute)
                .subscribe(() -> {
                    if (mute) {
                        store.dispatch(new ChannelMutedAction(channel.getId()));
                    } else {
                        store.dispatch(new ChannelUnmutedAction(channel.getId()));
                    }
                }, this::handleErrors);
    }

    /**
     * Starred channels are unfavorited and the others favorited, after the server confirms.
     */
    @Override
    public void channelFavUnFav(GWChannel channel) {
        // A channel without an entry for the current user counts as not starred, so it goes
        // through favoriteChannel.
        final GWChannelParticipant participant = channel.getChannelParticipant(Injector.getUserId());
        if (participant != null && participant.isStarred()) {
            channelRxClient.unfavoriteChannel(channel, Injector.getUserId())
                    .subscribe(() -> store.dispatch(new ChannelUnfavoritedAction(channel)), this::handleErrors);
        } else {
            channelRxClient.favoriteChannel(channel, Injector.getUserId())
                    .subscribe(() -> store.dispatch(new ChannelFavoritedAction(channel)), this::handleErrors);
        }
    }

    /**
     * Leaves the socket channel first; the server leave and the store removal follow only after
     * that completes.
     */
    @Override
    public void channelLeave(GWChannel channel) {
        // If the socket leave fails, the server leave is never sent and the channel stays in the
        // store.
        Injector.getConnectedComponent().provideRxPhoenixManager().leaveChannel(channel.getId())
                .subscribe(
                        () -> userChannelRxClient.leaveChannel(Injector.getUserId(), channel.getId())
                                .subscribe(() -> store.dispatch(new ChannelDeletedAction(channel)), this::handleErrors),
                        this::handleErrors);
    }

    @Override
    public void onChannelButtonClick(int index) {
        // Indexes other than these three are ignored.
        switch (index) {
            case ChannelSettingButton.CREATE_CHANNEL:
                createChannel.onNext(true);
                break;
            case ChannelSettingButton.SHOW_INVITATION:
                openInvitation.onNext(true);
                break;
            case ChannelSettingButton.FILTER_THREADS:
                showChannelFilter.onNext(true);
                break;
        }
    }

    @Override
    public void onBrowseChannelClick() {
        openChannelBrowse.onNext(true);
    }

    @Override
    public void onInviteFriendsClick() {
        // Unlike the other screen events, this one goes through LiveData.
        openActivityInvite.postValue(true);
    }

    @Override
    public void onChannelInvitationClick() {
        openInvitation.onNext(true);
    }

    @Override
    public void onChannelClick(GWChannel channel) {
        openChannel.onNext(channel);
    }

    /**
     * A recommended group opens by its slug.
     */
    @Override
    public void onViewRelatedGroup(String channelSlug) {
        // Uses the context held by the base view model; "messenger_channels" is the source tag
        // passed to the starter.
        GwMessengerActivityStarter.activityMessengerChannelWithSlug(context, channelSlug, null, "messenger_channels");
    }

    /**
     * Fetches the recommended public groups shown over an empty list.
     */
    public void getRecommendedChannels() {
        // On failure the LiveData keeps its previous value and the error goes to handleErrors.
        connectedEnvironment.recommendedContentClient()
                .getRecommendedChannel(null, RECOMMENDED_SIZE, null, true)
                .subscribeOn(Schedulers.io())
                .subscribe(content -> recommendChannelsLiveData.postValue(content.getEntries()), this::handleErrors);
    }

    //endregion

    //region Outputs

    @Override
    public Observable<Boolean> isRefreshing() {
        return isRefreshing;
    }

    @Override
    public Observable<Pair<List<GWChannel>, List<GWChannel>>> pendingChannelItems() {
        return pendingChannelItems;
    }

    @Override
    public Observable<List<GWChannel>> userChannels() {
        return userChannels;
    }

    @Override
    public Observable<Pair<List<GWChannel>, Integer>> userFilteredChannels() {
        return userFilteredChannels;
    }

    @Override
    public Observable<List<GWChannel>> trendingChannels() {
        return trendingChannels;
    }

    @Override
    public Observable<Integer> threadUnreadCount() {
        return threadUnreadCount;
    }

    @Override
    public Observable<GWChannel> channelAdded() {
        // Passed straight from the store rather than through a subject of this view model;
        // channelDeleted below works the same way.
        return store.outputs().channelsState().channelAdded();
    }

    @Override
    public Observable<GWChannel> channelDeleted() {
        return store.outputs().channelsState().channelDeleted();
    }

    //endregion

    /**
     * Keeps the joined channels that match the filter; an unknown filter keeps all joined ones.
     */
    private List<GWChannel> filterChannels(List<GWChannel> channels, int filter) {
        // FILTER_ALL and any unknown value fall through to the joined-channel list.
        if (filter == ChannelMySegmentFragmentViewHolder.FILTER_FAVORITE) {
            return MessengerUtils.getAllFavChannel(channels, getCurrentUser());
        } else if (filter == ChannelMySegmentFragmentViewHolder.FILTER_UNREAD) {
            return MessengerUtils.getAllUnreadChannel(channels, getCurrentUser());
        }
        return MessengerUtils.getAllJoinedChannel(channels);
    }

    /**
     * Fetches one page, applies each channel's mute setting and hands the page to the store. A
     * failed settings lookup leaves the mute flags as they came.
     */
    private void fetchChannels(int offset) {
        // doFinally sets this back to false on both success and error, so a failed page does not
        // block nextPage for good.
        isRefreshing.onNext(true);
        userChannelRxClient.fetchUserChannels(Injector.getUserId(), offset, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    // Uses the server's offset and limit, not PAGE_SIZE. Example: offset 20, limit
                    // 20 and total 45 give nextOffset 40, and more pages remain. The next
                    // response, with offset 40 and limit 20, gives 60, which is at least 45, so
                    // paging stops.
                    nextOffset = response.offset + response.limit;
                    allChannelsFetched = nextOffset >= response.total;
                    return MessengerUtils.mapChannelList(Collections.singletonList(response.data));
                })
                .flatMap(channels -> punosGatewayRxClient.getChannelSettings(getChannelIds(channels))
                        .onErrorResumeNext(Maybe.just(new ArrayList<>()))
                        .map(settings -> applyPunosSettings(channels, settings)))
                .doFinally(() -> isRefreshing.onNext(false))
                .subscribe(channels -> store.dispatch(new UserChannelsFetchedAction(channels)), this::handleErrors);
    }

    /**
     * Ids come out in the same order as the channels.
     */
    private List<Long> getChannelIds(List<GWChannel> channels) {
        List<Long> ids = new ArrayList<>();
        for (GWChannel channel : channels) {
            ids.add(channel.getId());
        }
        return ids;
    }

    /**
     * Muted is the inverse of isPunosEnabled. Channels with no matching settings keep their state.
     */
    private List<GWChannel> applyPunosSettings(List<GWChannel> channels, List<GwPunosSettings> settings) {
        for (GWChannel channel : channels) {
            for (GwPunosSettings setting : settings) {
                // The first setting whose id matches wins. isPunosEnabled false marks the channel
                // muted, and true unmutes it.
                if (setting.getThreadOrChannelId() == channel.getId()) {
                    channel.setMuted(!setting.isPunosEnabled());
                    break;
                }
            }
        }
        // The same list is updated in place and returned, so the store receives these channel
        // objects with their mute flags set.
        return channels;
    }
}
