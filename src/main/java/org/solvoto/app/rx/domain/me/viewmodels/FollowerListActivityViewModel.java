/*
 * Drives a follower list screen for the person whose id arrives in the launching intent. Followers
 * are loaded page by page through a cursor-based paginator, and each page goes into subjects that
 * the activity observes through the outputs interface. refresh() does nothing until that id has
 * been received, so the intent must be read before the first refresh. Following or unfollowing
 * from a row goes through the follow gateway helper, records an analytics event, updates the
 * store's stats and follow status, and patches the matching entry in the cached follower list.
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

import org.solvoto.app.R;
import org.solvoto.app.clean.analytics.TrackEvent;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.base.commons.Paginator;
import org.solvoto.app.rx.domain.common.viewholders.FollowBaseViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.FollowListBaseViewHolder;
import org.solvoto.app.rx.domain.me.activities.FollowerListActivity;
import org.solvoto.app.rx.domain.me.inputs.FollowerListInputs;
import org.solvoto.app.rx.domain.me.outputs.FollowerListOutputs;
import org.solvoto.app.rx.domain.messenger.automessage.util.AutomatedMessageUtils;
import org.solvoto.app.rx.http.type.SearchClientType;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.model.entity.GwApiMetaDataEnvelop;
import org.solvoto.app.rx.model.entity.follow.GwRetrievedFollower;
import org.solvoto.app.rx.module.search.UserStats;
import org.solvoto.app.rx.store.action.actionState.DeletePersonCardAction;
import org.solvoto.app.rx.store.action.me.FollowStatusUpdateAction;
import org.solvoto.app.rx.store.action.me.StatsUpdateAction;
import org.solvoto.app.rx.ws.follow.FollowGatewayRxClient;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.follow.FollowUtils;

import timber.log.Timber;

@SuppressWarnings("TypeMayBeWeakened")
public class FollowerListActivityViewModel extends RxActivityViewModel<FollowerListActivity>
		implements FollowerListInputs, FollowerListOutputs {
	public final FollowerListInputs inputs = this;
	public final FollowerListOutputs outputs = this;

	/**
	 * Page size, passed as the limit on every fetchFollowers call.
	 */
	private static final int FETCH_LIMIT = 15;
	/**
	 * Each emission restarts pagination. refresh() sends the current person id with a null cursor,
	 * meaning the first page.
	 */
	private PublishSubject<Pair<Long, String>> _refresh = PublishSubject.create();
	private PublishSubject<Boolean> _nextPage = PublishSubject.create();
	/**
	 * A BehaviorSubject so that refresh(), the store callback and getNextCursor can read the
	 * latest id synchronously through getValue().
	 */
	private BehaviorSubject<Long> _personId = BehaviorSubject.create();


	/**
	 * Wires the paginator. _nextPage asks for the next page and _refresh starts over. Each
	 * envelope's entries become list data, and its cursor, via getNextCursor, becomes the params
	 * for the next load. The comparator checks only the cursor string, ignoring case and the
	 * person id.
	 */
	private Paginator<GwRetrievedFollower, GwApiMetaDataEnvelop<List<GwRetrievedFollower>>, Pair<Long, String>> followerPaginator =
			Paginator.<GwRetrievedFollower, GwApiMetaDataEnvelop<List<GwRetrievedFollower>>, Pair<Long, String>>builder()
					.fetchNext(_nextPage)
					.distinctUntilChanged(false)
					.startOverWith(_refresh)
					.envelopeToListOfData(GwApiMetaDataEnvelop::getEntries)
					.envelopeToParams(this::getNextCursor)
					.paramsComparator((x, y) -> x.second.equalsIgnoreCase(y.second))
					.loadWithParams(this::fetchFollowers)
					.build();


	/**
	 * Holds the latest list from the paginator. handleFollowerStatusUpdate searches it with
	 * getValue().
	 */
	private BehaviorSubject<List<GwRetrievedFollower>> followers = BehaviorSubject.create();
	private BehaviorSubject<Integer> followerCount = BehaviorSubject.create();
	private BehaviorSubject<Integer> followRequestCount = BehaviorSubject.create();
	/**
	 * Starts at false so observers get a value before the first fetch begins.
	 */
	private BehaviorSubject<Boolean> isRefreshing = BehaviorSubject.createDefault(false);
	/**
	 * Emits true when a row's follow request is subscribed, and false on success or error.
	 */
	private BehaviorSubject<Pair<FollowListBaseViewHolder, Boolean>> updateFollowerViewHolderLoadingStatus =
			BehaviorSubject.create();
	private BehaviorSubject<UserAbstract> showProfile = BehaviorSubject.create();
	private PublishSubject<Long> showFollowRequests = PublishSubject.create();
	private PublishSubject<GwFollowStatus> displayAutomatedMessage = PublishSubject.create();
	private MutableLiveData<UserAbstract> userFollowed = new MutableLiveData<>();

	private FollowGatewayRxClient followGatewayRxClient;
	private SearchClientType searchApiRxClient;
	/**
	 * Stays null until the first store emission after refresh(). It is passed to FollowUtils when
	 * counters are updated.
	 */
	private LongSparseArray<UserStats> statsArray;
	/**
	 * Replaced on every refresh() and disposed in onDestroy, so only one store subscription is
	 * live at a time.
	 */
	private Disposable storeSubscription;

	/**
	 * One shared envelope returned whenever no request should be made.
	 */
	private static GwApiMetaDataEnvelop<List<GwRetrievedFollower>> EMPTY_LIST = new GwApiMetaDataEnvelop<>();

	static{
		// Gives the shared envelope an empty entry list, so the paginator gets an empty list from
		// it.
		EMPTY_LIST.setEntries(new ArrayList<>());
	}

	public FollowerListActivityViewModel(final AppEnvironment environment, final ConnectedEnvironment connectedEnvironment) {
		super(environment, connectedEnvironment);
		followGatewayRxClient = Injector.getConnectedComponent().provideFollowGatewayRxClient();
		searchApiRxClient = connectedEnvironment.searchClient();
	}

	public MutableLiveData<UserAbstract> getUserFollowed() {
		return userFollowed;
	}

	@Override
	protected void onCreate(final Context context, final Bundle savedInstanceState) {
		super.onCreate(context, savedInstanceState);
		// Relays paginator output into the subjects. Errors are only logged.
		followerPaginator
				.paginatedData()
				.subscribe(followers::onNext, e -> Timber.d(e));

		followerPaginator
				.isFetching()
				.subscribe(isRefreshing::onNext, e -> Timber.d(e));

		// Reads the intent once. The -1 default marks a missing extra, and in that case _personId
		// stays empty and refresh() never loads.
		intent()
				.compose(bindToLifecycle())
				.compose(Transformers.observeForUI())
				.take(1)
				.subscribe(i -> {
					long id = i.getLongExtra("org.solvoto.intent_activity_person_id", -1L);
					if (id != -1L) {
						_personId.onNext(id);
					}
				});

		// Offers from follow status updates in the store go out through displayAutomatedMessage
		// while the screen is alive.
		AutomatedMessageUtils.autoMessageOffers(store.outputs().userState().followStatusUpdated().compose(Transformers.observeForUI()))
				.compose(bindToLifecycle())
				.subscribe(displayAutomatedMessage::onNext);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The subscription exists only after refresh() has run at least once.
		if (storeSubscription != null) {
			storeSubscription.dispose();
		}
	}

	@Override
	public void refresh() {
		if (_personId.getValue() != null) {

			// Starts pagination again from the first page, since the cursor is null.
			_refresh.onNext(new Pair<>(_personId.getValue(), null));
			if (storeSubscription != null) {
				storeSubscription.dispose();
			}
			// Emits only when user stats emit, and only after the follow request count has emitted
			// at least once. The follower count and the request count are pushed only when stats
			// for this person are already in the store. Otherwise stats are fetched and dispatched
			// to the store.
			storeSubscription = store.outputs().userState().userStatsObservable()
					.withLatestFrom(
							store.outputs().userState().notificationFollowRequestCountObservable(),
							(a, b) -> Pair.create(a, b)
					)
					.subscribe(s -> {
						statsArray = s.first;
						UserStats stats = statsArray.get(_personId.getValue());
						if (stats != null) {
							followerCount.onNext(stats.getFollowerCount());
							followRequestCount.onNext(s.second);
						} else {
							fetchStatsAndUpdateStore(_personId.getValue(), "person");
						}
					});
		}

	}

	@Override
	public void nextPage() {
		// The Boolean value carries no meaning. Each emission is only a request for the next page.
		_nextPage.onNext(true);
	}

	@Override
	public void onFollowRequestCountRowClicked() {
	}

	@Override
	public Observable<List<GwRetrievedFollower>> followers() {
		return followers;
	}

	@Override
	public Observable<Integer> followerCount() {
		return followerCount;
	}

	@Override
	public Observable<Integer> followRequestCount() {
		return followRequestCount;
	}

	@Override
	public Observable<Pair<FollowListBaseViewHolder, Boolean>> updateFollowerViewHolderLoadingStatus() {
		return updateFollowerViewHolderLoadingStatus;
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
	public Observable<Long> showFollowRequests() {
		return showFollowRequests;
	}

	@Override
	public Observable<GwFollowStatus> displayAutomatedMessage() {
		return displayAutomatedMessage;
	}


	@Override
	public void updateFollowStatusOfFollower(FollowBaseViewHolder viewHolder) {
		// Without a follow status, the request uses the person's own id, ref id 0 and the status
		// "not following". With one, all three values come from that status.
		UserAbstract person = viewHolder.getPerson();
		FollowListBaseViewHolder vh = (FollowListBaseViewHolder) viewHolder;

		long currentUserId = Injector.getUserId();
		long personUserId = person.getFollowStatus() != null ? person.getFollowStatus().getUser_id() : person.getId();
		long personRefId = person.getFollowStatus() != null ? person.getFollowStatus().getRef_id() : 0L;
		String personFollowStatus = person.getFollowStatus() != null ?
				person.getFollowStatus().getStatus() :
				"not following";

		// doOnSubscribe shows the row spinner, and doOnError hides it before handleErrors runs.
		// doOnNext records analytics before handleFollowerStatusUpdate runs on the same item.
		Injector.getConnectedComponent().provideFollowGatewayHelper()
				.routeRequest(personRefId, personUserId, currentUserId, personFollowStatus, person.getDisplayName(), "following")
				.doOnNext(followStatus -> computeFollowMetrics(followStatus, viewHolder.getPerson()))
				.doOnSubscribe(disposable ->
						updateFollowerViewHolderLoadingStatus.onNext(new Pair<>(vh, true)))
				.doOnError(error -> updateFollowerViewHolderLoadingStatus.onNext(new Pair<>(vh, false)))
				.subscribe(followStatus -> handleFollowerStatusUpdate(vh, followStatus),
						this::handleErrors);
	}


	@Override
	public void followItemClicked(FollowBaseViewHolder viewHolder) {
		UserAbstract userAbstract = viewHolder.getPerson();
		// Opens the profile only for the current user or a user who is not blocked. Otherwise an
		// error message is shown.
		if (store.reportsOutputs().isCurrentUserOrNotBlocked(userAbstract.getId())) {
			showProfile.onNext(userAbstract);
		} else {
			errorMessages.onNext(context.getString(R.string.err_profile_blocked));
		}
	}

	/**
	 * Builds the next page's params from the current person id. A null envelope or a missing
	 * cursor maps to the "__END__" sentinel, which fetchFollowers turns into an empty page. For
	 * example, cursor "abc" for id 7 gives (7, "abc").
	 */
	private Pair<Long, String> getNextCursor(GwApiMetaDataEnvelop<List<GwRetrievedFollower>> apiMetaData) {
		if (apiMetaData == null || apiMetaData.getNextCursor() == null) {
			return new Pair<>(_personId.getValue(), "__END__");
		}
		return new Pair<>(_personId.getValue(), apiMetaData.getNextCursor());
	}

	/**
	 * Get follower entries by chunks, based on the cursor in the params.
	 * @param newParams Pair containing params for API call.
	 * @return An envelope with a list of {@link GwRetrievedFollower}.
	 */
	private Observable<GwApiMetaDataEnvelop<List<GwRetrievedFollower>>> fetchFollowers(Pair<Long, String> newParams) {
		// The sentinel is checked first, so reaching the end never causes a network call. A null
		// person id also yields an empty page.
		if ("__END__".equals(newParams.second)) {
			return Observable.just(EMPTY_LIST);
		} else if (newParams.first != null) {
			return followGatewayRxClient.fetchFollowers(newParams.first, FETCH_LIMIT, newParams.second)
					.toObservable();
		} else {
			return Observable.just(EMPTY_LIST);
		}
	}

	private void computeFollowMetrics(GwFollowStatus followStatus, UserAbstract person) {
		// Only the "following" and "not following" results are tracked. Any other status string
		// records no event.
		if ("following".equals(followStatus.getStatus())) {
			Injector.getAppComponent().provideSegmentManager()
				.trackItem(new TrackEvent.Follow(Source.ProfileFollowers.INSTANCE, person.getId(), null));
		} else if ("not following".equals(followStatus.getStatus())) {
			Injector.getAppComponent().provideSegmentManager()
				.trackItem(new TrackEvent.Unfollow(Source.ProfileFollowers.INSTANCE, person.getId(), null));
		}
	}

	private void handleFollowerStatusUpdate(FollowListBaseViewHolder viewHolder, GwFollowStatus followStatus) {
		UserAbstract customPerson = viewHolder.getPerson();
		// Update follower local counters & dispatch user follow status to the store.
		GwFollowStatus previousStatus = customPerson.getFollowStatus();
		// Update the profile stats counters in the Store; skipped when the follower had no status yet.
		if (previousStatus != null) FollowUtils.updateStoreStatsOnFollowStatusUpdated(customPerson.getId(), statsArray, previousStatus, followStatus, store);
		// Runs after the stats update, which still needs the person's previous status captured
		// above.
		store.dispatch(new FollowStatusUpdateAction(followStatus, customPerson.getSlug()));

		// Overwriting the status here is why previousStatus had to be read first.
		customPerson.setFollowStatus(followStatus);
		updateFollowerViewHolderLoadingStatus.onNext(new Pair<>(viewHolder, false));
		// The follower list holds its own person objects, so the matching entry, found by the user
		// id in the new status, is updated as well.
		GwRetrievedFollower GwRetrievedFollower = ListUtil.findFirst(followers.getValue(), g ->
				g.getFollower().getId() == followStatus.getUser_id()
		);
		if (GwRetrievedFollower != null) {
			customPerson = GwRetrievedFollower.getFollower();
			if (customPerson != null) {
				customPerson.setFollowStatus(followStatus);
			}
		}
		// Uses the list entry's follower when one was found, and otherwise the view holder's
		// person.
		store.dispatchAction(new DeletePersonCardAction(Person.personFromUA(customPerson)));
	}

	private void fetchStatsAndUpdateStore(long following_parameter, String type) {
		// The request runs on the IO scheduler, results are delivered on the UI thread, and it is
		// dropped with the lifecycle. The stats are dispatched keyed by the requested id, as in
		// (id, stats).
		searchApiRxClient.getUserStatsById(following_parameter, type)
				.compose(bindToLifecycle())
				.compose(Transformers.observeForUI())
				.subscribeOn(Schedulers.io())
				.subscribe(stats -> store.dispatch(new StatsUpdateAction(new Pair<>(following_parameter, stats))),
						this::handleErrors);
	}
}
