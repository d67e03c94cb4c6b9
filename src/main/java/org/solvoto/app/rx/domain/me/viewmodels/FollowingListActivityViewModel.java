/*
 * Drives a screen that lists the people one person follows, followed by that person's hashtags
 * once the last page is reached. A Paginator loads pages of 15 through the follow gateway: the
 * refresh subject starts it over, the next-page subject asks for more, and getNextCursor turns
 * each response into the cursor for the next request. Its data goes into the following subject and
 * its fetch activity into isRefreshing. Nothing loads until a person id arrives from the launching
 * intent. Follow status changes from the store update existing rows, and follow or hashtag toggles
 * call the server, then update the store and fetch stats again.
 */
package org.solvoto.app.rx.domain.me.viewmodels;

import android.content.Context;
import android.os.Bundle;
import android.util.LongSparseArray;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.clean.analytics.HashtagPageEvent;
import org.solvoto.app.clean.analytics.TrackEvent;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState;
import org.solvoto.app.clean.presentation.util.navigation.ScreenFlowHandler;
import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.base.commons.Paginator;
import org.solvoto.app.rx.domain.common.viewholders.FollowBaseViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.FollowListBaseViewHolder;
import org.solvoto.app.rx.domain.me.activities.FollowingListActivity;
import org.solvoto.app.rx.domain.me.inputs.FollowingListInputs;
import org.solvoto.app.rx.domain.me.outputs.FollowingListOutputs;
import org.solvoto.app.rx.domain.messenger.automessage.util.AutomatedMessageUtils;
import org.solvoto.app.rx.http.type.SearchClientType;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.model.entity.GwApiMetaDataEnvelop;
import org.solvoto.app.rx.model.entity.follow.GwRetrievedFollower;
import org.solvoto.app.rx.module.search.UserStats;
import org.solvoto.app.rx.store.action.me.FollowStatusUpdateAction;
import org.solvoto.app.rx.store.action.me.StatsUpdateAction;
import org.solvoto.app.rx.ws.follow.FollowGatewayRxClient;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.follow.FollowUtils;

/**
 * View model for list of following
 */

public class FollowingListActivityViewModel extends RxActivityViewModel<FollowingListActivity> implements FollowingListInputs, FollowingListOutputs {

    /**
     * Both fields point to this object, so views can reach the input and output sides through
     * separate handles.
     */
    public final FollowingListInputs            inputs  = this;
    public final FollowingListOutputs           outputs = this;
    private PublishSubject<Pair<Long, String>>  _refresh;
    private PublishSubject<Boolean>             _nextPage;
    private BehaviorSubject<Long>               _personId;
    private PublishSubject<Integer>             checkStats;
    /**
     * Its parameters are the viewed person id and a cursor. A null cursor means the first page,
     * and "__END__" means no more pages.
     */
    private Paginator<GwRetrievedFollower, GwApiMetaDataEnvelop<List<GwRetrievedFollower>>, Pair<Long, String>> followingPaginator;
    private BehaviorSubject<List<GwRetrievedFollower>>              following;
    private BehaviorSubject<List<Pair<String, Boolean>>>            hashtags;
    private BehaviorSubject<Integer>                                followingCount;
    private BehaviorSubject<Pair<FollowListBaseViewHolder, Boolean>>updateFollowedViewHolderLoadingStatus;
    private BehaviorSubject<Boolean>                                isRefreshing;
    private BehaviorSubject<UserAbstract>                           showProfile;
    private PublishSubject<GwFollowStatus>                          displayAutomatedMessage;
    private LongSparseArray<UserStats>                              statsArray;
    /**
     * A shared envelope with no entries, returned by fetchFollowing when nothing should be
     * requested from the server.
     */
    private static GwApiMetaDataEnvelop<List<GwRetrievedFollower>>  EMPTY_LIST;
    private Disposable                                              storeSubscription;
    private SearchClientType                                        searchApiRxClient;
    private FollowGatewayRxClient                                   followGatewayRxClient;
    private ArrayList<String>                                       loadedHashtags;
    private MutableLiveData<UserAbstract>                           userFollowed;

    static {
        EMPTY_LIST = new GwApiMetaDataEnvelop<>();
        EMPTY_LIST.setEntries(new ArrayList<GwRetrievedFollower>());
    }

    public FollowingListActivityViewModel(AppEnvironment environment, ConnectedEnvironment connectedEnvironment) {
        super(environment, connectedEnvironment);
        _refresh                                    = PublishSubject.create();
        _nextPage                                   = PublishSubject.create();
        _personId                                   = BehaviorSubject.create();
        this.checkStats                             = PublishSubject.create();
        // The params comparator looks only at the cursor and ignores case, so parameters with
        // equal cursors count as equal whatever the person id.
        followingPaginator                          = Paginator.<GwRetrievedFollower, GwApiMetaDataEnvelop<List<GwRetrievedFollower>>, Pair<Long, String>>builder()
                                                                .fetchNext(_nextPage)
                                                                .distinctUntilChanged(false)
                                                                .startOverWith(_refresh)
                                                                .envelopeToListOfData(GwApiMetaDataEnvelop::getEntries)
                                                                .envelopeToParams(this::getNextCursor)
                                                                .paramsComparator((it,it2)->it.second.equalsIgnoreCase(it2.second))
                                                                .loadWithParams(this::fetchFollowing)
                                                                .build();
        following                                   = BehaviorSubject.create();
        hashtags                                    = BehaviorSubject.create();
        followingCount                              = BehaviorSubject.create();
        updateFollowedViewHolderLoadingStatus       = BehaviorSubject.create();
        // Starts at false so a subscriber sees "not fetching" before any page has been requested.
        isRefreshing                                = BehaviorSubject.createDefault(false);
        showProfile                                 = BehaviorSubject.create();
        displayAutomatedMessage                     = PublishSubject.create();
        userFollowed                                = new MutableLiveData<UserAbstract>();
        followGatewayRxClient                       = Injector.getConnectedComponent().provideFollowGatewayRxClient();
        searchApiRxClient                           = connectedEnvironment.searchClient();
    }

    @Override
    protected void onCreate(Context context, final Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);
        followingPaginator.paginatedData().subscribe(following::onNext, this::handleErrors);
        followingPaginator.isFetching().subscribe(isRefreshing::onNext, this::handleErrors);

        // Only the first person id triggers the initial refresh. Because _personId is a
        // BehaviorSubject, this still works if the id was pushed before this subscription ran.
        _personId.
                compose(this.bindToLifecycle()).
                compose(Transformers.observeForUI()).
                take(1).
                subscribe(it -> refresh());


        intent()
                .compose(this.bindToLifecycle())
                .compose(Transformers.observeForUI())
                .take(1)
                .subscribe(intent -> {
                    // If the extra is missing, -1 comes back. No id is pushed, so refresh never
                    // runs and the list stays empty.
                    long personId = intent.getLongExtra("org.solvoto.intent_activity_person_id", -1L);
                    if (personId != -1) {
                        _personId.onNext(personId);
                    }
                    // These are the viewed person's hashtags. loadAndDisplayHashtags reads them
                    // once the last page is reached.
                    loadedHashtags = intent.getStringArrayListExtra("org.solvoto.intent.person_hashtags");
                });

        // Follow changes made elsewhere are matched to a row by the followed user's id.
        // withLatestFrom drops any change that arrives before the first list has been emitted.
        store.outputs().userState().followStatusUpdated()
                .compose(Transformers.observeForUI())
                .compose(this.bindToLifecycle())
                .withLatestFrom(following, (status, following) -> Pair.create(status, following))
                .subscribe(it -> {
                    GwFollowStatus followStatus = it.first;
                    List<GwRetrievedFollower> followers = it.second;
                    int pos = ListUtil.findFirstPosition(followers, pred -> pred.getFollowed().getId().longValue() == followStatus.getUser_id());
                    if (pos >= 0) {
                        GwRetrievedFollower fModel = followers.get(pos);
                        // If the status is unchanged, nothing is emitted. Otherwise the row is
                        // changed in place and the same list is emitted again so the UI binds it
                        // anew.
                        if (!followStatus.getStatus().equals(fModel.getStatus())) {
                            fModel.setStatus(followStatus.getStatus());
                            fModel.getFollowed().setFollowStatus(followStatus);
                            this.following.onNext(followers);
                        }
                    }
                });

        // Automated message offers are built from the same stream of follow status updates and are
        // passed on live to the view.
        AutomatedMessageUtils.autoMessageOffers(store.outputs().userState().followStatusUpdated().compose(Transformers.observeForUI()))
                .compose(this.bindToLifecycle())
                .subscribe(displayAutomatedMessage::onNext);

        // take(1) means only the first fetched page's entry count is checked against the stored
        // stats.
        checkStats
                .compose(this.bindToLifecycle())
                .take(1)
                .subscribe(this::checkStats);
    }

    public MutableLiveData<UserAbstract> getUserFollowed() {
        return userFollowed;
    }

    @Override
    public void refresh() {
        // Starts the paginator over with a null cursor, which requests the first page for the
        // current person.
        _refresh.onNext(new Pair<Long, String>(_personId.getValue(), null));
        // Any earlier stats subscription is disposed first, so repeated refreshes never stack
        // listeners.
        if (null != storeSubscription) {
            storeSubscription.dispose();
        }
        storeSubscription = store.outputs().userState().userStatsObservable().compose(this.bindToLifecycle()).subscribe(stats -> {
            // statsArray is kept so that handleFollowingStatusUpdate can adjust the counts
            // locally.
            statsArray = stats;
            UserStats userStats = stats.get(_personId.getValue());
            if (null != userStats) {
                followingCount.onNext(userStats.getFollowedAndInterestsCount());
            } else {
                // If the store has no stats for this person, they are fetched. The dispatched
                // StatsUpdateAction then reaches the store's stats stream.
                fetchStatsAndUpdateStore(_personId.getValue());
            }
        });

    }

    /**
     * With no next cursor, or the end cursor the server sends with the last page, "__END__" is
     * returned so the next fetch is skipped, and hashtags are shown after the last page of people.
     * Otherwise hashtags are cleared so they never show mid-list.
     */
    private Pair<Long, String> getNextCursor(final GwApiMetaDataEnvelop<List<GwRetrievedFollower>> response) {
        if (null == response || null == response.getNextCursor() || GwApiMetaDataEnvelop.END_CURSOR.equals(response.getNextCursor())) {
            loadAndDisplayHashtags();
            // fetchFollowing checks for this marker and returns EMPTY_LIST without calling the
            // server.
            return new Pair<>(_personId.getValue(), "__END__");
        }
        hashtags.onNext(new ArrayList<>());
        return new Pair<>(_personId.getValue(), response.getNextCursor());
    }

    private void loadAndDisplayHashtags() {
        // Each hashtag is flagged by whether the current signed-in user follows it, not the viewed
        // person.
        List<String> followedHashtags = Injector.getAppComponent().provideCurrentUser().getPerson().getInterests();
        List<Pair<String, Boolean>> list = new ArrayList<>();
        for (String hashtag : loadedHashtags) {
            list.add(new Pair<>(hashtag, followedHashtags.contains(hashtag)));
        }
        hashtags.onNext(list);
    }

    private Observable<GwApiMetaDataEnvelop<List<GwRetrievedFollower>>> fetchFollowing(final Pair<Long, String> params) {
        // For example, params (42, null) request the first 15 people person 42 follows, and (42,
        // "__END__") return an empty page. A null person id also gives an empty page.
        if ("__END__".equals(params.second)) {
            return Observable.just(EMPTY_LIST);
        } else if (params.first != null) {
            return followGatewayRxClient.fetchFollowed(params.first, 15, params.second)
                    .toObservable()
                    .doOnNext(response -> checkStats.onNext(response.getEntries().size()));
        }
        return Observable.just(EMPTY_LIST);
    }

    private void checkStats(Integer followingCount) {
        store.outputs().userState().userStatsObservable()
                .take(1)
                .compose(FollowingListActivityViewModel.this.bindToLifecycle())
                .subscribe(stats -> {
                    UserStats s = stats.get(_personId.getValue());
                    // Stats are fetched again when none are stored or the stored followed count
                    // differs from the first page's size. For example, a stored count of 20
                    // against a first page of 15 causes a fetch.
                    if (null == s || s.getFollowedCount() != followingCount.intValue()) {
                        fetchStatsAndUpdateStore(_personId.getValue());
                    }
                });
    }

    private void handleFollowingStatusUpdate(FollowListBaseViewHolder holder, GwFollowStatus status) {
        UserAbstract person = holder.getPerson();
        Long recommendedUserId = person.getId();
        // Only the two status strings "following" and "not following" are tracked. Any other
        // status sends no analytics event.
        if ("following".equals(status.getStatus())) {
            Injector.getAppComponent().provideSegmentManager().
                    trackItem(new TrackEvent.Follow(Source.ProfileFollowing.INSTANCE, recommendedUserId, null));
        } else if ("not following".equals(status.getStatus())) {
            Injector.getAppComponent().provideSegmentManager().
                    trackItem(new TrackEvent.Unfollow(Source.ProfileFollowing.INSTANCE, recommendedUserId, null));
        }
        GwFollowStatus oldStatus = person.getFollowStatus();
        // Stored stats are adjusted locally only when a previous status is known. Stats are then
        // fetched again from the server in all cases.
        if (oldStatus != null) FollowUtils.updateStoreStatsOnFollowStatusUpdated(person.getId(), statsArray, oldStatus, status, store);
        store.dispatch(new FollowStatusUpdateAction(status, person.getSlug()));
        fetchStatsAndUpdateStore(_personId.getValue());
        // Setting the new status on the holder's person means the next toggle routes from this
        // status and its ref id.
        person.setFollowStatus(status);
        // Clears the row's loading indicator that was set when the follow request was subscribed.
        updateFollowedViewHolderLoadingStatus.onNext(new Pair<>(holder, false));
        // The matching row in the current list also takes the new ref id and status, so a later
        // re-emission of the list shows the change.
        GwRetrievedFollower follower = ListUtil.findFirst(following.getValue(), pred -> pred.getFollowed().getId().longValue() == status.getUser_id());
        if (null != follower) {
            follower.setId(status.getRef_id());
            UserAbstract followed = follower.getFollowed();
            if (null != followed) {
                followed.setFollowStatus(status);
            }
        }
    }

    private void fetchStatsAndUpdateStore(long personId) {
        // Stats are always requested for the viewed person, not for the user who was followed or
        // unfollowed. The result is dispatched to the store, which feeds the subscription set up
        // in refresh.
        searchApiRxClient.getUserStatsById(personId, "person")
                .compose(this.bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribeOn(Schedulers.io())
                .subscribe(stats -> {
                    store.dispatch(new StatsUpdateAction(new Pair<>(personId, stats)));
                }, this::handleErrors);
    }

    @Override
    public void nextPage() {
        _nextPage.onNext(true);
    }

    @Override
    public void updateFollowStatusOfFollowing(FollowBaseViewHolder viewHolder1) {
        FollowListBaseViewHolder holder = (FollowListBaseViewHolder)viewHolder1;
        GwFollowStatus followStatus = holder.getPerson().getFollowStatus();
        // With no known status, the request is routed with ref id 0 and status "not following".
        // The row shows loading on subscribe and stops on error, and a success goes to
        // handleFollowingStatusUpdate.
        Injector.getConnectedComponent()
                .provideFollowGatewayHelper()
                .routeRequest(followStatus != null ? followStatus.getRef_id() : 0L, holder.getFollowedId(),
                        Injector.getUserId(), followStatus != null ? followStatus.getStatus() : "not following", holder.getPerson().getDisplayName(),
                        "following")
                .doOnSubscribe(it -> updateFollowedViewHolderLoadingStatus.onNext(new Pair<>(holder, true)))
                .doOnError(it -> updateFollowedViewHolderLoadingStatus.onNext(new Pair<>(holder, false)))
                .subscribe(status -> handleFollowingStatusUpdate(holder, status), this::handleErrors);
    }

    @Override
    public void followItemClicked(FollowBaseViewHolder holder) {
        showProfile.onNext(holder.getPerson());
    }

    @Override
    public void updateHashtagFollowStatus(String hashtag, boolean follow) {
        final AppEnvironment env = Injector.getAppComponent().provideAppEnvironment();
        // The interests list is changed before the server call, so the UI reflects the toggle
        // right away. The error handler below undoes the change.
        final List<String> interests = env.currentUser().getPerson().getInterests();

        if (follow) {
            interests.add(hashtag);
        } else {
            interests.remove(hashtag);
        }

        Injector.getConnectedComponent()
                .provideUserRepository()
                .updateInterest(interests)
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                    if (follow) {
                        if (!env.currentUser().getPerson().getInterests().contains(hashtag)) {
                            env.currentUser().getPerson().getInterests().add(hashtag);
                        }
                        env.segmentManager().trackItem(new HashtagPageEvent.InterestAdded(hashtag, Source.ProfileFollowing.INSTANCE, null));
                    } else {
                        env.currentUser().getPerson().getInterests().remove(hashtag);
                    }
                    fetchStatsAndUpdateStore(_personId.getValue());
                    loadAndDisplayHashtags();
                }, error -> {
                    // Undoes the earlier change to the list so local interests match the server
                    // again.
                    if (follow) {
                        interests.remove(hashtag);
                    } else {
                        interests.add(hashtag);
                    }
                    handleErrors(error);
                });
    }

    @Override
    public void hashtagFollowItemClicked(String hashtag) {
        // Opens the hashtag page. Source.Following marks where the navigation came from.
        new ScreenFlowHandler().
                handle(context, new ScreenFlowState.CommonFlow.ShowHashtagPage(hashtag, Source.Following.INSTANCE));
    }

    @Override
    public Observable<List<GwRetrievedFollower>> following() {
        // The output subjects are exposed directly. The BehaviorSubjects replay their latest value
        // to each new subscriber.
        return following;
    }

    @Override
    public Observable<List<Pair<String, Boolean>>> hashtags() {
        return hashtags;
    }

    @Override
    public Observable<Integer> followingCount() {
        return followingCount;
    }

    @Override
    public Observable<Pair<FollowListBaseViewHolder, Boolean>> updateFollowerViewHolderLoadingStatus() {
        return updateFollowedViewHolderLoadingStatus;
    }

    @Override
    public Observable<Boolean> isRefreshing() {
        return isRefreshing;
    }

    @Override
    public Observable<UserAbstract> showProfile() {
        return showProfile;
    }

    @Override
    public Observable<GwFollowStatus> displayAutomatedMessage() {
        // This is a PublishSubject, so a subscriber sees only the offers emitted after it
        // subscribes.
        return displayAutomatedMessage;
    }
}
