/*
 * Turns the search screen's typing, scrolling and intent extras into paged organization search
 * results and navigation events. Typed text is debounced into _searchTerm. Refresh plus term
 * changes go through routeSearch, which clears results and pushes first-page SearchParams into
 * searchOrganizationPaginator. nextPage goes through routeNextPage, and nextSearchPageParams
 * derives each following page's offset from the last response. Streams that use withLatestFrom
 * need searchType and _searchTerm to have emitted first, or they drop the event.
 */
package org.solvoto.app.rx.domain.common.viewmodels;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.base.commons.Paginator;
import org.solvoto.app.rx.domain.common.SearchParams;
import org.solvoto.app.rx.domain.common.activities.OrganizationSearchActivity;
import org.solvoto.app.rx.domain.common.adapters.OrganizationSearchAdapter;
import org.solvoto.app.rx.domain.common.inputs.OrganizationSearchInputs;
import org.solvoto.app.rx.domain.common.outputs.OrganizationSearchOutputs;
import org.solvoto.app.rx.domain.common.viewholders.UserAbstractCommonViewHolder;
import org.solvoto.app.rx.http.type.SearchClientType;
import org.solvoto.app.rx.model.entity.GwApiSearchResponse;
import org.solvoto.app.rx.model.entity.RequestedPartner;
import org.solvoto.app.rx.model.entity.partner.Partner;
import org.solvoto.app.rx.module.search.GwSearchEntry;
import org.solvoto.app.rx.module.search.SearchEntriesPayload;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;

import timber.log.Timber;

/**
 * Serves as its own inputs, its own outputs and the adapter's click delegate, so the screen talks
 * to one object through three views.
 */
public class OrganizationSearchViewModel extends RxActivityViewModel<OrganizationSearchActivity> implements OrganizationSearchInputs, OrganizationSearchOutputs, OrganizationSearchAdapter.Delegate {

    /**
     * Checked in the activityResult filter to recognise the answer from the screen that asks for a
     * new organization.
     */
    public final static int RC_ASK_ORGANIZATION = 3000;
    /**
     * Used as the limit for both the first page in routeSearch and every following page in
     * nextSearchPageParams.
     */
    private static final int SEARCH_RESULS_PAGE_SIZE = 15;

    private SearchClientType searchRxClient;

    public OrganizationSearchInputs inputs = this;
    public OrganizationSearchOutputs outputs = this;

    private Gson gson;

    /**
     * Raw, undebounced text; the default "" reaches _searchTerm after the debounce.
     */
    private BehaviorSubject<String> userSearched = BehaviorSubject.createDefault("");
    private BehaviorSubject<UserAbstractCommonViewHolder> searchResultClicked = BehaviorSubject.create();
    private BehaviorSubject<Boolean> nextPage = BehaviorSubject.create();
    /**
     * The Pair's contents are never read; only the fact that refresh emitted matters to the
     * combineLatest in onCreate.
     */
    private BehaviorSubject<Pair<Integer, String>> refresh = BehaviorSubject.create();
    private BehaviorSubject<Boolean> addOrganization = BehaviorSubject.create();

    private BehaviorSubject<List<Partner>> searchResults = BehaviorSubject.create();
    private BehaviorSubject<Boolean> noSearchResults = BehaviorSubject.createDefault(false);
    private BehaviorSubject<Boolean> isRefreshing = BehaviorSubject.create();
    /**
     * Triple of (requested partner or null, search type, search term), built the same way by the
     * intent and addOrganization streams.
     */
    private PublishSubject<ImmutableTriple<RequestedPartner, String, String>> startRequestSchoolOrUni = PublishSubject.create();
    private PublishSubject<ImmutableTriple<RequestedPartner, String, String>> startRequestCompany = PublishSubject.create();
    private BehaviorSubject<String> searchType = BehaviorSubject.create();
    private PublishSubject<Partner> resultSelected = PublishSubject.create();
    private PublishSubject<RequestedPartner> resultRequested = PublishSubject.create();
    private PublishSubject<Boolean> showInitialViewForOnboarding = PublishSubject.create();
    private BehaviorSubject<String> currentUserOccupation = BehaviorSubject.create();
    private PublishSubject<Boolean> cancelSearch = PublishSubject.create();

    /**
     * Internal subjects feeding the paginator and derived flows; the screen never touches them.
     */
    private BehaviorSubject<Boolean> _resultsNextPage = BehaviorSubject.create();
    private BehaviorSubject<SearchParams> _resultsRefresh = BehaviorSubject.create();
    /**
     * The "" default lets combineLatest with refresh fire before any typing, and routeSearch then
     * returns early without a server call.
     */
    private BehaviorSubject<String> _searchTerm = BehaviorSubject.createDefault("");
    private BehaviorSubject<Boolean> _fromOnboarding = BehaviorSubject.create();

    public OrganizationSearchViewModel(AppEnvironment environment, ConnectedEnvironment connectedEnvironment) {
        super(environment, connectedEnvironment);

        searchRxClient = connectedEnvironment.searchClient();
    }

    /**
     * The lambdas read searchRxClient when called, not when built; this matters because this field
     * initializer runs before the constructor body assigns searchRxClient.
     */
    Paginator<Partner, GwApiSearchResponse<SearchEntriesPayload>, SearchParams> searchOrganizationPaginator =
            Paginator.<Partner, GwApiSearchResponse<SearchEntriesPayload>, SearchParams>builder()
                    .fetchNext(_resultsNextPage)
                    .startOverWith(_resultsRefresh)
                    .distinctUntilChanged(false)
                    .envelopeToListOfData(response -> {
                        // Converts each entry in response order, so the page keeps the server's
                        // ranking.
                        List<GwSearchEntry> entries = response.payload.getEntries();
                        List<Partner> organizations = new ArrayList<>();

                        for(GwSearchEntry entry: entries) {
                            organizations.add(entry.toOrganization());
                        }

                        return organizations;
                    })
                    .envelopeToParams(this::nextSearchPageParams)
                    .loadWithParams(params -> searchRxClient.performPublicSearch(
                            params.searchTerm(),
                            params.searchType(),
                            params.limit(),
                            params.offset(),
                            true
                            )
                    )
                    .build();

    @Override
    protected void onCreate(@NonNull Context context, @Nullable Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);

        // Search type comes only from the launching intent; later streams split on whether it
        // equals "company".
        intent()
                .compose(bindToLifecycle())
                .map(x -> x.getStringExtra("org.solvoto.search_type"))
                .subscribe(searchType::onNext);

        // Skips a missing extra and the RequestedPartner.EMPTY marker, and fires only when the
        // latest type is not "company"; with no earlier searchType value, the event is dropped.
        intent()
                .compose(bindToLifecycle())
                .filter(x -> x.getParcelableExtra("org.solvoto.search_result_requested") != null)
                .filter(x -> x.getParcelableExtra("org.solvoto.search_result_requested") != RequestedPartner.EMPTY)
                .map(x -> ((RequestedPartner)x.getParcelableExtra("org.solvoto.search_result_requested")))
                .cast(RequestedPartner.class)
                .withLatestFrom(this.searchType.filter(x -> !x.equals("company")), Pair::new)
                .withLatestFrom(_searchTerm, (x, y) -> new ImmutableTriple<>(x.first, x.second, y))
                .subscribe(startRequestSchoolOrUni::onNext);

        // Company variant: only null is filtered here, so RequestedPartner.EMPTY passes through to
        // startRequestCompany.
        intent()
                .compose(bindToLifecycle())
                .filter(x -> x.getParcelableExtra("org.solvoto.search_result_requested") != null)
                .map(x -> ((RequestedPartner)x.getParcelableExtra("org.solvoto.search_result_requested")))
                .cast(RequestedPartner.class)
                .withLatestFrom(this.searchType.filter(x -> x.equals("company")), Pair::new)
                .withLatestFrom(_searchTerm, (x, y) -> new ImmutableTriple<>(x.first, x.second, y))
                .subscribe(startRequestCompany::onNext);

        // Missing extra yields false, so _fromOnboarding always gets a value once an intent
        // arrives.
        intent()
                .compose(bindToLifecycle())
                .map(x -> x.getBooleanExtra("org.solvoto.search_from_onboarding", false))
                .subscribe(_fromOnboarding::onNext);

        // Occupation is published only when present and non-empty.
        intent()
                .compose(bindToLifecycle())
                .filter(x -> x.getStringExtra("org.solvoto.search_from_onboarding.occupation") != null)
                .map(x -> x.getStringExtra("org.solvoto.search_from_onboarding.occupation"))
                .filter(x -> !x.isEmpty())
                .subscribe(currentUserOccupation::onNext);

        // Once the onboarding flag is true, every later onboardingMoveBack emission produces
        // another cancelSearch(true).
        Observable.combineLatest(
                _fromOnboarding.filter(x -> x),
                store.outputs().onboardingState().onboardingMoveBack(),
                Pair::new
                )
                .compose(bindToLifecycle())
                .map(x -> true)
                .subscribe(cancelSearch::onNext);

        // Accepts only an OK result for RC_ASK_ORGANIZATION carrying a requested partner, then
        // stamps it with the latest search type.
        activityResult()
                .compose(bindToLifecycle())
                .filter(x ->
                        x.isOk() && x.getRequestCode() == OrganizationSearchViewModel.RC_ASK_ORGANIZATION &&
                                x.getIntent().getParcelableExtra("org.solvoto.search_result_requested") != null
                )
                .map(x -> ((RequestedPartner)x.getIntent().getParcelableExtra("org.solvoto.search_result_requested")))
                .cast(RequestedPartner.class)
                .withLatestFrom(this.searchType, this::setTypeToRequestedOrganization)
                .subscribe(resultRequested::onNext);

        // Typing "ac" then "acm" within 350 ms sends only "acm" on, so fast typing triggers one
        // search.
        userSearched
                .compose(bindToLifecycle())
                .debounce(350, TimeUnit.MILLISECONDS)
                .subscribe(_searchTerm::onNext);

        // The clicked holder's userAbstract is assumed to be a Partner; the cast fails the stream
        // otherwise.
        searchResultClicked
                .compose(bindToLifecycle())
                .map(x -> (x.userAbstract))
                .cast(Partner.class)
                .subscribe(resultSelected::onNext);

        // Nothing runs until refresh has emitted once; afterwards each debounced term change
        // reruns routeSearch without another refresh.
        Observable.combineLatest(
                refresh,
                _searchTerm,
                (x, y) -> y
        )
                .compose(bindToLifecycle())
                .subscribe(this::routeSearch);

        // Shows the onboarding start view whenever the term becomes empty while the screen was
        // opened from onboarding.
        Observable.combineLatest(
                _fromOnboarding.filter(x -> x),
                _searchTerm.filter(text -> text.isEmpty()),
                (x, y) -> x
        )
                .compose(bindToLifecycle())
                .subscribe(showInitialViewForOnboarding::onNext);

        // Any non-empty term hides that start view, whatever the onboarding flag.
        _searchTerm.filter(text -> !text.isEmpty())
                .compose(bindToLifecycle())
                .subscribe(y -> showInitialViewForOnboarding.onNext(false));

        // Pairs each scroll request with the current term so routeNextPage can ignore it when
        // nothing is searched.
        nextPage.withLatestFrom(_searchTerm, (x, y) -> y)
                .compose(bindToLifecycle())
                .subscribe(this::routeNextPage);

        searchOrganizationPaginator.paginatedData()
                .compose(bindToLifecycle())
                .subscribe(
                        x -> {
                            searchResults.onNext(x);
                            // An empty list counts as "no results" only when a term was searched;
                            // the cleared list for an empty term stays silent.
                            noSearchResults.onNext(x.isEmpty() && !_searchTerm.getValue().isEmpty());
                        },
                        this::handleErrors
                );

        // The paginator's fetching state drives the refresh spinner directly.
        searchOrganizationPaginator.isFetching()
                .compose(bindToLifecycle())
                .subscribe(isRefreshing::onNext);

        // x is Pair(term, type), so the triple becomes (null, type, term), matching the order used
        // by the intent streams; null marks an organization typed by the user.
        addOrganization.withLatestFrom(_searchTerm, (x, y) -> y)
                .compose(bindToLifecycle())
                .withLatestFrom(this.searchType.filter(x -> !x.equals("company")), Pair::new)
                .subscribe(
                        x -> startRequestSchoolOrUni.onNext(new ImmutableTriple(null, x.second, x.first))
                );

        addOrganization.withLatestFrom(_searchTerm, (x, y) -> y)
                .compose(bindToLifecycle())
                .withLatestFrom(this.searchType.filter(x -> x.equals("company")), Pair::new)
                .subscribe(
                        x -> startRequestCompany.onNext(new ImmutableTriple(null, x.second, x.first))
                );

    }

    @NonNull
    private RequestedPartner setTypeToRequestedOrganization(RequestedPartner requested, String type) {
        if ("university".equals(type)) {
            requested.setType("university");
        } else if ("school".equals(type)) {
            requested.setType("school");
        } else {
            requested.setType("company");
        }

        return requested;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void userSearched(String userSearched) {
        // Feeds the debounce in onCreate rather than searching at once.
        this.userSearched.onNext(userSearched);
    }

    @Override
    public void onItemClicked(UserAbstractCommonViewHolder userAbstractCommonViewHolder) {
        this.searchResultClicked.onNext(userAbstractCommonViewHolder);
    }

    @Override
    public void nextPage() {
        this.nextPage.onNext(true);
    }

    @Override
    public void refresh() {
        // Only the emission matters; the Pair(0, "") values are ignored.
        this.refresh.onNext(new Pair<>(0, ""));
    }

    @Override
    public Observable<List<Partner>> searchResults() {
        return this.searchResults;
    }

    @Override
    public Observable<Boolean> noSearchResults() {
        return this.noSearchResults;
    }

    @Override
    public Observable<Boolean> isRefreshing() {
        return this.isRefreshing;
    }

    @Override
    public Observable<Partner> resultSelected() {
        return this.resultSelected;
    }

    @Override
    public Observable<RequestedPartner> resultRequested() {
        return this.resultRequested;
    }

    @Override
    public Observable<ImmutableTriple<RequestedPartner, String, String>> startRequestSchoolOrUni() {
        return this.startRequestSchoolOrUni;
    }

    @Override
    public Observable<ImmutableTriple<RequestedPartner, String, String>> startRequestCompany() {
        return this.startRequestCompany;
    }

    @Override
    public Observable<String> searchType() {
        return this.searchType;
    }

    @Override
    public Observable<Boolean> showInitialViewForOnboarding() {
        return showInitialViewForOnboarding;
    }

    @Override
    public Observable<String> currentUserOccupation() {
        return currentUserOccupation;
    }

    @Override
    public Observable<Boolean> cancelSearch() {
        // hide() stops callers casting back to the subject and emitting into it; the other outputs
        // return their subjects as they are.
        return cancelSearch.hide();
    }

    /**
     * Term and type are read when the response arrives, so the next page uses the current values
     * rather than those of the original request.
     */
    private SearchParams nextSearchPageParams(GwApiSearchResponse<SearchEntriesPayload> response) {
        Timber.d("rxphoenix: %s", response.getPayload());

        // A payload with from 15 and size 15 gives a next offset of 30.
        int nextOffset = response.payload.getFrom()+response.payload.getSize();
        String term = _searchTerm.getValue();
        String type = searchType.getValue();

        return SearchParams.builder()
                .limit(SEARCH_RESULS_PAGE_SIZE)
                .offset(nextOffset)
                .searchTerm(term)
                .searchType(type)
                .build();
    }

    @Override
    public void addOrganization() {
        addOrganization.onNext(true);
    }

    /**
     * Clearing runs before the empty check, so erasing the search field empties the list without a
     * server call.
     */
    private void routeSearch(String term) {
        // clear previous search results first
        searchResults.onNext(Collections.emptyList());
        noSearchResults.onNext(false);

        if(term == null || term.isEmpty()) {
            return;
        }

        // Starts the paginator over at offset 0, discarding pages gathered for the previous term.
        _resultsRefresh.onNext(SearchParams.builder()
                .limit(SEARCH_RESULS_PAGE_SIZE)
                .offset(0)
                .searchTerm(term)
                .searchType(searchType.getValue())
                .build());
    }

    private void routeNextPage(String term) {
        // With no term there is nothing to continue, so scroll-triggered requests are dropped.
        if(term == null || term.isEmpty()) {
            return;
        }

        // The paginator fetches with the params that nextSearchPageParams built from the last
        // response.
        _resultsNextPage.onNext(true);
    }

}
