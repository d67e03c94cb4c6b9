/*
 * Drives a screen for picking users to invite into a channel. Search terms are debounced and each
 * restarts a paginated people search; every page has blocked users and the current user removed,
 * then lands in searchResultItems or sets emptySearchResult. Picks arrive through addUser and
 * removals through removeUser; combineLatest chains apply them in place to the selected and result
 * lists and republish those through returnSelectedSearchItems and returnUpdatedSearchItems.
 * Proceeding pairs the selected ids with the channel from the launching intent, creates the
 * invitation, signals inviteSuccess and logs an analytics event. activityFinished disposes the
 * tracked subscriptions.
 */
package org.solvoto.app.rx.domain.messenger.common.viewmodel;

import androidx.core.util.Pair;

import com.segment.analytics.Properties;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.solvoto.app.model.entity.SearchResults;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.base.commons.Paginator;
import org.solvoto.app.rx.domain.common.SearchParams;
import org.solvoto.app.rx.domain.common.viewholders.EmptyCommonViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.UserAbstractCommonViewHolder;
import org.solvoto.app.rx.domain.messenger.common.activity.CommonInviteUserActivity;
import org.solvoto.app.rx.domain.messenger.common.inputs.CommonInviteUserInputs;
import org.solvoto.app.rx.domain.messenger.common.outputs.CommonInviteUserOutputs;
import org.solvoto.app.rx.http.type.SearchClientType;
import org.solvoto.app.rx.metrics.segment.SegmentManager;
import org.solvoto.app.rx.model.entity.GwApiSearchResponse;
import org.solvoto.app.rx.module.search.GwSearchEntry;
import org.solvoto.app.rx.module.search.SearchEntriesPayload;
import org.solvoto.app.rx.module.search.SearchHelper;
import org.solvoto.app.rx.ws.abuse.AbuseFiltering;
import org.solvoto.app.rx.ws.messenger.ChannelRxClient;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

public class CommonInviteUserViewModel extends RxActivityViewModel<CommonInviteUserActivity> implements
        CommonInviteUserInputs, CommonInviteUserOutputs {

    // input and outputs
    public CommonInviteUserInputs inputs = this;
    public CommonInviteUserOutputs outputs = this;

    /**
     * Each true asks the paginator for the page after the last one loaded.
     */
    private BehaviorSubject<Boolean> nextPage = BehaviorSubject.create();

    /**
     * A BehaviorSubject, so the paginator can read the latest term with getValue() when it builds
     * next-page params.
     */
    private BehaviorSubject<String> searchTerm = BehaviorSubject.create();

    private BehaviorSubject<List<Person>> searchResultItems = BehaviorSubject.create();
    private BehaviorSubject<Boolean> emptySearchResult = BehaviorSubject.create();
    private BehaviorSubject<Boolean> searchLoading = BehaviorSubject.create();

    private BehaviorSubject<Boolean> inviteSuccess = BehaviorSubject.create();

    /**
     * BehaviorSubjects replay their last value, so each combineLatest below re-applies the most
     * recent added or removed user whenever the list it is paired with emits again.
     */
    public BehaviorSubject<Person> removeUser = BehaviorSubject.create();
    public BehaviorSubject<Person> addUser = BehaviorSubject.create();

    public BehaviorSubject<List<Person>> returnUpdatedSearchItems = BehaviorSubject.create();
    /**
     * Both start with an empty list so the combineLatest that builds _selectedIds emits at once.
     * The helpers below change the list held by selectedSearchItems in place and pass that same
     * list to returnSelectedSearchItems.
     */
    public BehaviorSubject<List<Person>> returnSelectedSearchItems = BehaviorSubject.createDefault(new ArrayList<>());
    public BehaviorSubject<List<Person>> selectedSearchItems = BehaviorSubject.createDefault(new ArrayList<>());

    private final PublishSubject<Pair<Integer, String>> _searchPersonRefresh = PublishSubject.create();

    /**
     * Starts empty, so proceeding before any pick sends an empty id list.
     */
    private BehaviorSubject<List<Long>> _selectedIds = BehaviorSubject.createDefault(new ArrayList<>());
    /**
     * The proceed chain reads this with withLatestFrom, so until the intent has supplied a
     * channel, proceed emissions are dropped.
     */
    private BehaviorSubject<GWChannel> _currentChannel = BehaviorSubject.create();

    private PublishSubject<Boolean> _proceedInvite = PublishSubject.create();
    private PublishSubject<SearchParams> _searchRefresh = PublishSubject.create();

    /**
     * Disposed and cleared by activityFinished.
     */
    private List<Disposable> allSubscriptions = new ArrayList<>();

    /**
     * Set as a side effect when the intent's channel extra is read.
     */
    private GWChannel currentChannel;

    private ChannelRxClient channelRxClient = Injector.getConnectedComponent().provideChannelRxClient();
    private SearchClientType searchApiRxClient;

    public CommonInviteUserViewModel(AppEnvironment appEnvironment, ConnectedEnvironment connectedEnvironment) {
        super(appEnvironment, connectedEnvironment);

        searchApiRxClient = connectedEnvironment.searchClient();

        // The paginator starts over with each SearchParams from _searchRefresh and fetches further
        // pages on nextPage. Next-page params come from the response: offset is from plus size,
        // with limit 10 and the latest term, so from 0 with size 10 gives offset 10.
        Paginator<GwSearchEntry, GwApiSearchResponse<SearchEntriesPayload>, SearchParams> paginator = Paginator
                .<GwSearchEntry, GwApiSearchResponse<SearchEntriesPayload>, SearchParams>builder()
                .fetchNext(nextPage)
                .startOverWith(_searchRefresh)
                .distinctUntilChanged(false)
                .envelopeToListOfData(gwApiSearchResponse -> {
                    // Blocked users are filtered here, before the blockedByIds filter applied to
                    // each page below.
                    return AbuseFiltering.filterOutBlockedUsers(gwApiSearchResponse.payload.getEntries());
                })
                .envelopeToParams(gwApiSearchResponse -> SearchParams.builder()
                        .limit(10)
                        .offset(
                                gwApiSearchResponse.payload.getFrom() + gwApiSearchResponse.payload.getSize() )
                        .searchTerm(searchTerm.getValue())
                        .searchType("persons")
                        .build())
                .loadWithParams(searchParams -> searchApiRxClient.performSearchPeople(
                        searchParams.searchTerm(),
                        "person",
                        searchParams.limit(),
                        searchParams.offset()))
                .build();

        //get channel data for current channel
        Observable<GWChannel> currentChannelData = intent()
                .filter(intent -> intent.getSerializableExtra("org.solvoto.channel.data") != null)
                .map(intent -> currentChannel = (GWChannel) intent.getSerializableExtra("org.solvoto.channel.data"))
                .compose(bindToLifecycle())
                .share();

        // Copies each channel from the intent into _currentChannel; intents without the extra
        // never reach it.
        allSubscriptions.add(currentChannelData.compose(bindToLifecycle()).subscribe(_currentChannel::onNext));

        /* Used for search pagination*/
        Observable<SearchParams> searchRefreshParams = searchTerm
        .debounce(350, TimeUnit.MILLISECONDS)
        .compose(bindToLifecycle())
        .map(searchTerm ->
            SearchParams.builder()
                    .limit(10)
                    .offset(0)
                    .searchTerm(searchTerm)
                    .searchType("persons")
                    .build());

        // The 350 ms debounce turns a burst of keystrokes such as a, ab, abc into one search for
        // abc; each search starts over at offset 0 with limit 10.
        searchRefreshParams.subscribe(_searchRefresh::onNext);

        // Each page moves to the main thread, has the current user taken out, then loses any id in
        // the latest blockedByIds set; withLatestFrom drops pages that arrive before blockedByIds
        // has emitted.
        allSubscriptions.add(

        paginator.paginatedData()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(this::removeCurrentUser)
                .withLatestFrom(store.reportsOutputs().blockedByIds(), (gwSearchEntries, blockedIds) -> {
                    // Removes entries in place from the list built by removeCurrentUser.
                    ListUtil.remove(gwSearchEntries, gwSearchEntry -> blockedIds.contains(gwSearchEntry.getId()));
                    return gwSearchEntries;
                })
        .subscribe(this::routeResult, this::handleErrors));

        // Mirrors the paginator's fetching flag into searchLoading.
        allSubscriptions.add(

        paginator.isFetching().compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(searchLoading::onNext, this::handleErrors));

        // Re-runs when either list emits, but only the ids from returnSelectedSearchItems' list
        // are used; selectedSearchItems only triggers it. Persons with ids 5 and 9 give [5, 9].
        Observable<List<Long>> returnedSelectedList =  Observable.combineLatest(
                returnSelectedSearchItems,
                selectedSearchItems, (returnList, currentList) ->  buildRequestedList(returnList))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .share();

        // Takes the latest picked user out of the current results; a new page re-runs this against
        // the same last pick.
        Observable<List<Person>> updatedSearchItemList = Observable.combineLatest(searchResultItems, addUser, Pair::create)
                .map(userToRemove -> removedUser(userToRemove.first, userToRemove.second))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .share();

        // Puts the latest picked user at the front of the selected list unless it is already
        // there.
        Observable<List<Person>> updatedSelectedSearchItemList = Observable.combineLatest(selectedSearchItems, addUser, Pair::create)
                .map(userToAdd -> addUser(userToAdd.first, userToAdd.second))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .share();

        // Takes the latest removed user out of the selected list.
        Observable<List<Person>> removedSearchItemList = Observable.combineLatest(selectedSearchItems, removeUser, Pair::create)
                .map(userToRemove -> removedUser(userToRemove.first, userToRemove.second))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .share();


        // Both selection changes go out through returnSelectedSearchItems, which in turn refreshes
        // _selectedIds.
        allSubscriptions.add(updatedSelectedSearchItemList
                .compose(bindToLifecycle())
                .subscribe(this::notifySelectedUser));

        allSubscriptions.add(removedSearchItemList
                .compose(bindToLifecycle())
                .subscribe(this::notifySelectedUser));

        allSubscriptions.add(updatedSearchItemList
                .compose(bindToLifecycle())
                .subscribe(this::notifyUpdatedSearchItem));

        allSubscriptions.add(returnedSelectedList
                .compose(bindToLifecycle())
                .subscribe(_selectedIds::onNext));

        // On proceed, the latest selected ids and channel are paired and passed to
        // createInvitation. On completion, inviteSuccess gets true and the invite is tracked;
        // failures go to handleErrors.
        allSubscriptions.add(_proceedInvite
                .compose(bindToLifecycle())
                .withLatestFrom(_selectedIds, (ignore, selectedIds) -> selectedIds)
                .withLatestFrom(_currentChannel, Pair::create)
                .subscribe(selectedIdsChannelPair -> channelRxClient
                .createInvitation(selectedIdsChannelPair.second, selectedIdsChannelPair.first)
                .subscribe(
                        () -> {
                            inviteSuccess.onNext(true);
                            trackInvitedEvent(selectedIdsChannelPair.second, selectedIdsChannelPair.first);
                        },
                        this::handleErrors)));

    }

    @Override
    public void onItemClicked(UserAbstractCommonViewHolder commonViewHolder) {
        // The cast assumes the tapped holder carries a Person; any other UserAbstract throws
        // ClassCastException.
        addUser.onNext((Person) commonViewHolder.userAbstract);
    }

    @Override
    public void removeUser(Person userAbstract) {

        // If the user being removed is the latest value of addUser, that value is replaced with a
        // new Person so the combineLatest chains stop replaying the removed pick. When addUser has
        // no value yet, take(1) instead waits for its next value.
        allSubscriptions.add(
        addUser.take(1)
                .filter(person -> person.getId().longValue() == userAbstract.getId().longValue())
                .subscribe(person -> addUser.onNext(new Person())));

        // Runs after the replacement above, which happens synchronously when addUser already holds
        // a value.
        removeUser.onNext(userAbstract);
    }

    @Override
    public void searchTerm(String searchTerm) {
        this.searchTerm.onNext(searchTerm);
    }

    @Override
    public void searchClear() {
        // The empty term still passes the debounce and restarts the search with it, while the
        // result list is emptied at once.
        this.searchTerm.onNext("");
        this.searchResultItems.onNext(new ArrayList<>());
    }

    @Override
    public void nextPage() {
        this.nextPage.onNext(true);
    }

    @Override
    public void proceedInvite() {
        _proceedInvite.onNext(true);
    }

    // input finished

    // output

    @Override
    public Observable<List<Person>> searchResult() {
        return searchResultItems;
    }

    @Override
    public Observable<Boolean> searchLoading() {
        return searchLoading;
    }

    @Override
    public Observable<Boolean> emptySearchResult() {
        return emptySearchResult;
    }

    @Override
    public Observable<Boolean> inviteSuccess() {
        return inviteSuccess;
    }

    // output finished

    @Override
    public void onEmptyViewClicked(EmptyCommonViewHolder emptyCommonViewHolder) {
    }

    /**
     * An empty page only sets emptySearchResult to true, and searchResultItems keeps its previous
     * list.
     */
    private void routeResult(List<GwSearchEntry> gwSearchEntries) {
        Timber.d(gwSearchEntries + "");
        if (gwSearchEntries.isEmpty()) {
            emptySearchResult.onNext(true);
        } else {
            emptySearchResult.onNext(false);
            searchResultItems.onNext(SearchHelper.mapTolistOfPerson(gwSearchEntries));
        }
    }

    private void notifyUpdatedSearchItem(List<Person> personList) {
        returnUpdatedSearchItems.onNext(personList);
    }

    private void notifySelectedUser(List<Person> personList) {
        returnSelectedSearchItems.onNext(personList);
    }

    /**
     * Skips a person with id 0 or an id already present, and otherwise inserts at index 0. With
     * ids [7, 3], adding 3 changes nothing and adding 4 gives [4, 7, 3]. Returns the same list it
     * was given.
     */
    private List<Person> addUser(List<Person> personList, Person person) {
        if (person.getId() == 0) {
            return personList;
        }

        int idx = ListUtil.findFirstPosition(personList, personUser -> personUser.getId().longValue() == person.getId().longValue());
        if (idx == -1) {
            personList.add(0, person);
        }
        return personList;
    }

    /**
     * Removes only the first entry with a matching id and returns the same list; a missing id
     * leaves the list unchanged.
     */
    private List<Person> removedUser(List<Person> personList, Person person) {
        int idx = ListUtil.findFirstPosition(personList, personUser -> personUser.getId().longValue() == person.getId().longValue());
        if (idx >= 0) {
            personList.remove(idx);
        }
        return personList;
    }

    private Pair<Integer, String> nextSearchPageParams(SearchResults<?> searchResults) {

        int nextOffset = searchResults.meta.offset + searchResults.meta.limit;
        String searchTerm = this.searchTerm.getValue();

        return new Pair<>(nextOffset, searchTerm);
    }

    /**
     * Keeps the order and any duplicates of the given persons.
     */
    public List<Long> buildRequestedList(List<Person> personList) {
        List<Long> idList = new ArrayList<>();
        for (Person person : personList) {
            idList.add(person.getId());
        }
        return idList;
    }


    private boolean showEmptyResult(Boolean loading, List<GwSearchEntry> gwSearchEntries) {
        return (!loading && gwSearchEntries.isEmpty() && !searchTerm.getValue().isEmpty());
    }

    /**
     * Compares each entry's id with the current user's id and gathers the remaining entries into
     * one list for the flatMap.
     */
    private Observable<List<GwSearchEntry>> removeCurrentUser(List<GwSearchEntry> gwSearchEntries) {

        return Observable
                .fromIterable(gwSearchEntries)
                .filter(gwSearchEntry -> gwSearchEntry.getId() != getCurrentUser().getUserId())
                .doOnNext(gwSearchEntry -> Timber.d(gwSearchEntry.toString()))
                .toList()
                .toObservable();
    }

    /**
     * Returns the list object held by returnSelectedSearchItems, so later in-place selection
     * changes show up in it.
     */
    public List<Person> getSelectedPersonList() {
        return returnSelectedSearchItems.getValue();
    }

    /**
     * Builds Segment properties from the channel's id and slug and the invited ids, and sends them
     * under a fixed event name.
     */
    private void trackInvitedEvent(GWChannel channel, List<Long> selectedIds) {
        SegmentManager segmentManager = Injector.getAppComponent().provideSegmentManager();
        Properties properties = new Properties();
        properties.putValue("context", "group_settings");
        properties.putValue("channel_id", channel.getId());
        properties.putValue("channel_slug", channel.getSlug());
        properties.putValue("invited_ids", selectedIds);

        segmentManager.trackEvent(context, "Channel member invited", properties);

    }

    @Override
    public void activityFinished(){
        for (Disposable disposable : allSubscriptions) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        allSubscriptions.clear();
    }
}
