package org.solvoto.app.rx.domain.messenger.common.viewmodel;

import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.solvoto.app.model.entity.SearchResults;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.base.commons.Paginator;
import org.solvoto.app.rx.domain.common.SearchParams;
import org.solvoto.app.rx.domain.common.viewholders.EmptyCommonViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.UserAbstractCommonViewHolder;
import org.solvoto.app.rx.domain.messenger.common.activity.ThreadCreateActivity;
import org.solvoto.app.rx.domain.messenger.common.inputs.CommonInviteUserInputs;
import org.solvoto.app.rx.domain.messenger.common.outputs.CommonInviteUserOutputs;
import org.solvoto.app.rx.http.type.SearchClientType;
import org.solvoto.app.rx.model.entity.GwApiSearchResponse;
import org.solvoto.app.rx.module.search.GwSearchEntry;
import org.solvoto.app.rx.module.search.SearchEntriesPayload;
import org.solvoto.app.rx.module.search.SearchHelper;
import org.solvoto.app.rx.ws.abuse.AbuseFiltering;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

/**
 * Picks people for a new thread. Adding a person takes them out of the search results and puts
 * them at the front of the selection. Removing does the reverse. Proceeding emits the selection as
 * UserAbstract copies on activityResultItem.
 */
public class ThreadCreateViewModel extends RxActivityViewModel<ThreadCreateActivity> implements CommonInviteUserInputs,
		CommonInviteUserOutputs
{

	public CommonInviteUserInputs		inputs			= this;

	public CommonInviteUserOutputs		outputs			= this;

	private SearchClientType searchApiRxClient;
	private final BehaviorSubject<Boolean>	nextPage		= BehaviorSubject.create();
	private BehaviorSubject<String>	searchTerm				= BehaviorSubject.create();

	private BehaviorSubject<List<Person>> searchResultItems  = BehaviorSubject.create();
	private BehaviorSubject<Boolean>	emptySearchResult	= BehaviorSubject.create();
	private BehaviorSubject<Boolean>	searchLoading		= BehaviorSubject.create();
	private BehaviorSubject<Boolean>	inviteSuccess		= BehaviorSubject.create();

	public BehaviorSubject<Person> removeUser = BehaviorSubject.create();

	public BehaviorSubject<Person>		addUser				= BehaviorSubject.create();
	public BehaviorSubject<List<Person>>		returnUpdatedSearchItems = BehaviorSubject.create();
	public BehaviorSubject<List<Person>>		returnSelectedSearchItems = BehaviorSubject.createDefault(new ArrayList<Person>());
	public BehaviorSubject<List<Person>>		selectedSearchItems = BehaviorSubject.createDefault(new ArrayList<Person>());


	public PublishSubject<List<UserAbstract>>		activityResultItem = PublishSubject.create();

	private final PublishSubject<Pair<Integer, String>>						_searchPersonRefresh			= PublishSubject.create();
	private BehaviorSubject<List<UserAbstract>>		_selectedUsers		= BehaviorSubject.createDefault(new ArrayList<UserAbstract>());
	private PublishSubject<Boolean>		_proceedInvite				= PublishSubject.create();
	private PublishSubject<SearchParams> _searchRefresh = PublishSubject.create();

	/**
	 * nextPage loads the following page and _searchRefresh starts over from the given params. Each
	 * page drops the current user and blocked users before it reaches routeResult.
	 */
	Paginator<GwSearchEntry, GwApiSearchResponse<SearchEntriesPayload>, SearchParams>	searchResultsPaginator	= Paginator.<GwSearchEntry, GwApiSearchResponse<SearchEntriesPayload>, SearchParams>builder()
			.fetchNext(nextPage)
			.startOverWith(_searchRefresh)
			.distinctUntilChanged(false)
			.envelopeToListOfData(searchResponse -> {
				// This removes from the response's own entry list, in place, before the abuse
				// filter runs.
				ListUtil.remove(searchResponse.getPayload().getEntries(), i -> i.getId().longValue() == Injector.getUserId());
				return AbuseFiltering.filterOutBlockedUsers(searchResponse.getPayload().getEntries());
			})
			.envelopeToParams(searchResponse -> SearchParams.builder()
					.limit(10)
					.offset(searchResponse.getPayload().getFrom() + searchResponse.getPayload().getSize())
					.searchTerm(searchTerm.getValue())
					.searchType("persons")
					.build())
			.loadWithParams(this::performSearch)
			.build();

	public ThreadCreateViewModel(AppEnvironment appEnvironment, ConnectedEnvironment connectedEnvironment)
	{
		super(appEnvironment, connectedEnvironment);
		searchApiRxClient = connectedEnvironment.searchClient();
		// doOnError resets the loading flag before the error reaches handleErrors. observeOn makes
		// every result emit on the main thread.
		searchResultsPaginator	.paginatedData()
				.compose(bindToLifecycle())
				.doOnError(throwable -> searchLoading.onNext(false))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::routeResult, throwable -> this.handleErrors(throwable));


		searchResultsPaginator.isFetching()
				.compose(bindToLifecycle())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(searchLoading::onNext);

		// Each keystroke restarts the 350 ms timer. Only a term left unchanged for 350 ms starts a
		// new search, always from offset 0 with limit 10.
		searchTerm
				.debounce(350, TimeUnit.MILLISECONDS)
				.compose(bindToLifecycle())
				.map(s -> SearchParams.builder().limit(10).offset(0).searchTerm(s).searchType("persons").build())
				.subscribe(_searchRefresh::onNext);


		// Both sources start with empty lists, so this emits at once. Only the first list is
		// mapped; the second source only triggers a rebuild.
		Observable<List<UserAbstract>> search_selected_persons = Observable.combineLatest(
				returnSelectedSearchItems,
				selectedSearchItems,
				(fromQuery, isProfileView) -> buildRequestedList(fromQuery)
		)
				.compose(bindToLifecycle());

		// Once addUser has emitted, every later searchResultItems value is paired with that same
		// last person again. A person just added therefore stays hidden from newly arrived
		// results. The lists are edited in place.
		Observable<List<Person>> searchItemVMRemoved = Observable.combineLatest(
				searchResultItems,
				addUser,
				Pair::create
		)
				.map(listPersonPair -> removedUser(listPersonPair.first,listPersonPair.second))
				.share();

		// This pairs the selection with the last added person, so a new selectedSearchItems value
		// gets that person prepended again unless already present.
		Observable<List<Person>> searchItemVMAdded = Observable.combineLatest(
				selectedSearchItems,
				addUser,
				Pair::create
		)
				.map(listPersonPair -> addUser(listPersonPair.first,listPersonPair.second))
				.share();

		// This is the mirror of the add path. removeUser takes a person out of the selection here
		// and puts them back into the search results below.
		Observable<List<Person>> selectedBtnClickRemoved = Observable.combineLatest(
				selectedSearchItems,
				removeUser,
				Pair::create
		)
				.map(listPersonPair -> removedUser(listPersonPair.first,listPersonPair.second))
				.share();

		Observable<List<Person>> selectedBtnClickAdded = removeUser
				.withLatestFrom(searchResultItems, (person, list) -> addUser(list, person))
				.share();


		// _selectedUsers starts with an empty list, so proceeding always emits, even with nobody
		// selected.
		_proceedInvite
				.compose(bindToLifecycle())
				.withLatestFrom(_selectedUsers, Pair::create)
				.subscribe(newResult -> {
					activityResultItem.onNext(newResult.second);
				});

		search_selected_persons
				.compose(bindToLifecycle())
				.subscribe(_selectedUsers::onNext);

		searchItemVMAdded
				.compose(bindToLifecycle())
				.subscribe(this::notifySelectedUser);

		selectedBtnClickRemoved
				.compose(bindToLifecycle())
				.subscribe(this::notifySelectedUser);

		searchItemVMRemoved
				.compose(bindToLifecycle())
				.subscribe(this::notifyUpdatedSearchItem);

		selectedBtnClickAdded
				.compose(bindToLifecycle())
				.subscribe(this::notifyUpdatedSearchItem);


	}



	private Observable<GwApiSearchResponse<SearchEntriesPayload>> performSearch(SearchParams searchParams)
	{
		// Only the term, limit and offset are read from searchParams. The type and flag passed
		// here are fixed.
		return searchApiRxClient.performSearch(searchParams.searchTerm(), "person",searchParams.limit(), searchParams.offset(), true);
	}

	// inputs
	@Override
	public void onItemClicked(UserAbstractCommonViewHolder commonViewHolder)
	{
		addUser.onNext((Person)commonViewHolder.userAbstract);
	}


	@Override
	public void removeUser(Person userAbstract) {
		removeUser.onNext(userAbstract);
	}

	@Override
	public void onEmptyViewClicked(EmptyCommonViewHolder commonViewHolder)
	{

	}


	@Override
	public void searchTerm(String s)
	{
		searchTerm.onNext(s);
	}

	/**
	 * The empty term still goes through the 350 ms debounce, so a refresh with an empty term
	 * follows. The visible list is cleared at once.
	 */
	@Override
	public void searchClear()
	{
		searchTerm.onNext("");
		searchResultItems.onNext(new ArrayList<Person>());
	}


	@Override
	public void nextPage()
	{
		nextPage.onNext(true);
	}

	@Override
	public void proceedInvite()
	{
		_proceedInvite.onNext(true);
	}


	// outputs
	@Override
	public Observable<List<Person>> searchResult()
	{
		return searchResultItems;
	}


	@Override
	public Observable<Boolean> searchLoading()
	{
		return searchLoading;
	}


	@Override
	public Observable<Boolean> emptySearchResult()
	{
		return emptySearchResult;
	}


	@Override
	public Observable<Boolean> inviteSuccess()
	{
		return inviteSuccess;
	}

	private void routeResult(List<GwSearchEntry> items) {

		// An empty page only flags emptiness and leaves searchResultItems untouched, so the
		// earlier results stay visible.
		if(items.isEmpty()) {
			emptySearchResult.onNext(true);
		} else {
			emptySearchResult.onNext(false);
			searchResultItems.onNext(SearchHelper.mapTolistOfPerson(items));
		}

	}

	private void notifyUpdatedSearchItem(List<Person> updatedViewModel) {
		returnUpdatedSearchItems.onNext(updatedViewModel);
	}

	private void notifySelectedUser(List<Person> userAbstract) {
		returnSelectedSearchItems.onNext(userAbstract);
	}

	/**
	 * Matches on the id's long value, so a person already present is not added twice. A new person
	 * goes to index 0. The given list is modified and returned.
	 */
	private List<Person> addUser(List<Person > people, Person userViewModel) {
		final int existingPosition = ListUtil.findFirstPosition(people, ua -> ua.getId().longValue() == userViewModel.getId().longValue());
		if (existingPosition == -1)
			people.add(0, userViewModel);
		return people;
	}

	/**
	 * Removes only the first entry with a matching id. With no match the list comes back
	 * unchanged.
	 */
	private List<Person> removedUser(List<Person> userAbstracts, Person userViewModel) {
		int removed = ListUtil.findFirstPosition(userAbstracts, ua -> ua.getId().longValue() == userViewModel.getId().longValue());
		if (removed >= 0)
			userAbstracts.remove(removed);
		return userAbstracts;
	}

	private Pair<Integer, String> nextSearchPageParams(final SearchResults<?> searchResults)
	{
		// For example, offset 20 with limit 10 gives 30.
		int nextOffset = searchResults.meta.offset + searchResults.meta.limit;
		String currentSearchText = searchTerm.getValue();
		return new Pair<>(nextOffset, currentSearchText);
	}

	/**
	 * Each copy carries only the id and display name. Other Person fields are not kept.
	 */
	public List<UserAbstract> buildRequestedList(List<Person> selectedUsers){
		List<UserAbstract> users = new ArrayList<>();
		for (Person p : selectedUsers) {
			UserAbstract userAbstract = new UserAbstract();
			userAbstract.setId(p.getId());
			userAbstract.setDisplayName(p.getDisplayName());
			users.add(userAbstract);
		}
		return users;
	}

	private boolean showEmptyResult(Boolean r, List<GwSearchEntry> searchResults)
	{
		// True only when r is false, there are no results and the current term is non-empty.
		// searchTerm must already hold a value.
		return !r && searchResults.isEmpty() && !searchTerm.getValue().isEmpty();
	}

	@Override
	public void activityFinished()
	{

	}
}
