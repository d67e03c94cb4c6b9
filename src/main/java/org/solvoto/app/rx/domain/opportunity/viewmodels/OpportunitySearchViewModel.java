/*
 * Drives the opportunity search screen with RxJava subjects: keyword, location and tab inputs feed
 * a combineLatest that keeps first-page SearchOpportunities in searchParams. A search trigger,
 * from search() or a tab switch, takes those params and drops them unless keyword or location text
 * is set. It then stores them as a recent search, logs an analytics event and pushes them into
 * _searchParams, which restarts jobsPaginator. The paginator loads each page through
 * prepareSearchObservable, which picks endpoints by tab and records the params in pageParams, the
 * shared state read when next-page params are built from a response. Each page goes to
 * retSearchData, then to the jobs, scholarships or opportunities stream for the current tab, while
 * its ids are looked up for saved status and dispatched to the store. Triggers sent before
 * onCreate wires these streams are lost, since the PublishSubjects have no subscribers yet.
 */
package org.solvoto.app.rx.domain.opportunity.viewmodels;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.solvoto.app.clean.analytics.TrackItem;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.base.commons.Paginator;
import org.solvoto.app.rx.domain.common.SearchOpportunities;
import org.solvoto.app.rx.domain.opportunity.activities.OpportunitySearchActivity;
import org.solvoto.app.rx.domain.opportunity.inputs.OpportunitySearchInputs;
import org.solvoto.app.rx.domain.opportunity.outputs.OpportunitySearchOutputs;
import org.solvoto.app.rx.http.type.OpportunityClientType;
import org.solvoto.app.rx.http.type.SearchClientType;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.metrics.segment.SegmentEventLogger;
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse;
import org.solvoto.app.rx.model.entity.GwLocation;
import org.solvoto.app.rx.model.entity.career.GwOpportunityStatusItem;
import org.solvoto.app.rx.model.entity.career.GwOpportunityStatusMap;
import org.solvoto.app.rx.model.entity.career.GwUserCareerOpportunity;
import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.model.entity.content.GwContentEntries;
import org.solvoto.app.rx.store.action.jobs.SavedOpportunityAddedAction;
import org.solvoto.app.rx.store.action.jobs.SavedOpportunityIdsAddedAction;
import org.solvoto.app.rx.store.action.jobs.SavedOpportunityRemovedAction;
import org.solvoto.app.rx.tools.sharedPrefs.PrefSearchModel;
import org.solvoto.app.rx.tools.sharedPrefs.PrefSearchModels;
import org.solvoto.app.rx.tools.sharedPrefs.SharedPrefSearch;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

/**
 * One object serves as both the input and the output side of the screen, so every subject below is
 * private and reached only through the interface methods.
 */
public class OpportunitySearchViewModel extends RxActivityViewModel<OpportunitySearchActivity>
        implements OpportunitySearchInputs, OpportunitySearchOutputs {

    /**
     * Both fields point at this same instance; they only narrow what a caller sees.
     */
    public OpportunitySearchInputs inputs = this;
    public OpportunitySearchOutputs outputs = this;

    /**
     * Each emission samples the latest searchParams rather than carrying params itself, so a
     * trigger searches with whatever tab, keyword and location were last set.
     */
    private PublishSubject<Boolean> triggerSearchSubject = PublishSubject.<Boolean>create();
    private PublishSubject<GwLocation> defaultLocationClickedSubject = PublishSubject.<GwLocation>create();
    private PublishSubject<GwContent> opportunityClickedSubject = PublishSubject.<GwContent>create();

    /**
     * Default value of locationSubject, so the combineLatest in onCreate can emit before any
     * location is chosen.
     */
    public static final GwLocation START_LOCATION = new GwLocation();
    /**
     * Marks first-page params; prepareSolvotoJobSearch compares cursors to this constant by
     * reference to decide whether Solvoto jobs are fetched.
     */
    private static final String START_CURSOR = "";
    /**
     * Held as next-page cursor once a response has no cursor; compared by identity, it loads
     * nothing.
     */
    private static final String END_CURSOR = new String("");
    /**
     * Sentinel returned for the Solvoto half of a job search on later pages; the zip in
     * prepareSearchObservable checks for it by identity and then passes the zip_job response
     * through unchanged.
     */
    private static final GwApiGatewayResponse<GwContentEntries> EMPTY = new GwApiGatewayResponse<>();

    /**
     * Feeds the paginator's fetchNext; each emission asks for the page after the last one loaded.
     */
    private PublishSubject<Boolean> nextPage = PublishSubject.<Boolean>create();
    /**
     * searchParams always holds the newest first-page params but starts no search; _searchParams
     * receives params only after a trigger passes the keyword-or-location filter, and each such
     * emission starts paging over.
     */
    private BehaviorSubject<SearchOpportunities> searchParams = BehaviorSubject.<SearchOpportunities>create();
    private PublishSubject<SearchOpportunities> _searchParams = PublishSubject.<SearchOpportunities>create();
    private PublishSubject<Boolean> noResult = PublishSubject.<Boolean>create();
    private PublishSubject<String> openExternalUrl = PublishSubject.<String>create();
    /**
     * Starts with a value so the combineLatest in onCreate is not held back waiting for the first
     * keystroke.
     */
    private BehaviorSubject<String> keywordSubject = BehaviorSubject.<String>createDefault("");
    private BehaviorSubject<GwLocation> locationSubject = BehaviorSubject.<GwLocation>createDefault(START_LOCATION);
    /**
     * Tab codes as routed by emitSearchResults: 0 jobs, 1 and 3 scholarships, 2 and 4 high-school
     * opportunities. The constructor seeds it, so the BehaviorSubject replays that tab to the
     * subscriptions made in onCreate.
     */
    private BehaviorSubject<Integer> searchTab = BehaviorSubject.<Integer>create();
    /**
     * A BehaviorSubject, so a late subscriber to prefItemClicked still receives the last clicked
     * recent search.
     */
    private BehaviorSubject<Pair<String, GwLocation>> prefItemSubject = BehaviorSubject.<Pair<String, GwLocation>>create();
    private BehaviorSubject<PrefSearchModels> savedPrefItemsSubject = BehaviorSubject.<PrefSearchModels>create();
    /**
     * Mirrors the paginator's fetching flag; handleErrors also pushes false so a failed load does
     * not leave the indicator on.
     */
    private BehaviorSubject<Boolean> isRefreshing = BehaviorSubject.<Boolean>create();
    /**
     * Latest page list before it is routed by tab; a tab switch pushes an empty list here to clear
     * the new tab's results.
     */
    private BehaviorSubject<List<GwContent>> retSearchData = BehaviorSubject.<List<GwContent>>create();
    /**
     * Per-tab result streams filled only by emitSearchResults.
     */
    private BehaviorSubject<List<GwContent>> jobs = BehaviorSubject.<List<GwContent>>create();
    private BehaviorSubject<List<GwContent>> scholarships = BehaviorSubject.<List<GwContent>>create();
    private BehaviorSubject<List<GwContent>> opportunities = BehaviorSubject.<List<GwContent>>create();
    private PublishSubject<Boolean> showSearchStart = PublishSubject.<Boolean>create();
    private PublishSubject<Boolean> showLocationSearch = PublishSubject.<Boolean>create();
    private PublishSubject<Boolean> showSearchOngoing = PublishSubject.<Boolean>create();
    private PublishSubject<Boolean> onSearchCanceled = PublishSubject.<Boolean>create();
    private PublishSubject<Boolean> tabSwitched = PublishSubject.<Boolean>create();
    /**
     * Seeded in onCreate from the current user and read whenever showSearchStart fires.
     */
    private BehaviorSubject<Boolean> isHighSchoolUser = BehaviorSubject.<Boolean>create();
    // Ids whose create request is still in flight.
    private final Set<Long> pendingCreateIds = new HashSet<>();

    /**
     * Params of the page request now loading. Next-page params are built from them.
     */
    private SearchOpportunities pageParams;

    /**
     * Next-page params reuse the keyword, tab and location of the request that produced the
     * response. A response without a cursor yields END_CURSOR, so paging stops there. Only
     * params pushed to _searchParams restart paging.
     */
    private Paginator<GwContent, GwApiGatewayResponse<GwContentEntries>, SearchOpportunities> jobsPaginator =
            new Paginator.Builder<GwContent, GwApiGatewayResponse<GwContentEntries>, SearchOpportunities>()
                    .distinctUntilChanged(true)
                    .fetchNext(nextPage)
                    .startOverWith(_searchParams)
                    .envelopeToParams(response -> SearchOpportunities.builder()
                            .limit(10)
                            .cursor(response.getPayload().getCursor() != null ? response.getPayload().getCursor() : END_CURSOR)
                            .searchTerm(pageParams.searchTerm())
                            .searchTab(pageParams.searchTab())
                            .location(pageParams.location())
                            .build()
                    )
                    .envelopeToListOfData(response -> response.getPayload().getEntries() != null ?
                                response.getPayload().getEntries() : new ArrayList<>()
                    )
                    .loadWithParams(this::prepareSearchObservable)
                    .build();
    /**
     * searchApiRxClient performs every search call; rxClient handles saved-status lookups and the
     * create and delete of saved opportunities.
     */
    private SearchClientType searchApiRxClient;
    private OpportunityClientType rxClient;

    /**
     * Picks the starting tab from the current user, 3 for a high-schooler and 0 otherwise, before
     * onCreate subscribes, so the first combined params already carry the right tab.
     */
    public OpportunitySearchViewModel(final AppEnvironment environment, ConnectedEnvironment connectedEnvironment) {
        super(environment, connectedEnvironment);
        if (Injector.getAppComponent().provideCurrentUser().getPerson().isHighSchooler()) {
            searchTab.onNext(3);
        } else {
            searchTab.onNext(0);
        }
        this.searchApiRxClient = connectedEnvironment.searchClient();
        this.rxClient = connectedEnvironment.opportunityClient();
    }

    @Override
    protected void onCreate(final Context context, final Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);
        // Loads stored recent searches first, so savedPrefSearchItems has a value as soon as the
        // view subscribes.
        savedPrefItemsSubject.onNext(SharedPrefSearch.getOpportunitySearchPref(context));
        // Each page list is forwarded to retSearchData; an empty list, which includes a response
        // with null entries, first re-reads stored searches into savedPrefItemsSubject.
        jobsPaginator.paginatedData()
                .compose(bindToLifecycle())
                .observeOn(Schedulers.io())
                .doOnNext(list -> {
                    if (list.isEmpty()) {
                        checkAndUpdateFromPref();
                    }
                }).subscribe(retSearchData::onNext, this::handleErrors);

        // Pairs each list with the tab current at that moment, so a list is delivered to the
        // stream of the tab selected when it arrives, not the tab it was requested for.
        retSearchData
                .compose(bindToLifecycle())
                .observeOn(Schedulers.io())
                .withLatestFrom(searchTab, Pair::create)
                .subscribe(this::emitSearchResults);

        // Forwarded on the io scheduler; handleErrors can set the same subject to false.
        jobsPaginator.isFetching()
                .compose(bindToLifecycle())
                .observeOn(Schedulers.io())
                .subscribe(aBoolean -> isRefreshing.onNext(aBoolean));

        // Rebuilds first-page params, with START_CURSOR and limit 10, whenever tab, keyword or
        // location changes. Example: tab 0, keyword "nurse" and START_LOCATION give params for
        // page one of the job search. No request is made here.
        Observable.combineLatest(
                searchTab.distinctUntilChanged(),
                keywordSubject,
                locationSubject,
                (searchTab, keyword, location) -> SearchOpportunities.builder()
                        .searchTab(searchTab)
                        .limit(10)
                        .cursor(START_CURSOR)
                        .searchTerm(keyword)
                        .location(location)
                        .build()
        )
                .compose(bindToLifecycle())
                .subscribe(params -> searchParams.onNext(params));

        // skip(1) drops the tab replayed at subscription, and distinctUntilChanged drops repeats
        // of the same tab. On a real switch the current results are cleared and a search is
        // triggered. This relies on the combineLatest above having subscribed to searchTab first,
        // so searchParams already holds the new tab when the trigger samples it.
        searchTab.skip(1).distinctUntilChanged()
                .compose(bindToLifecycle())
                .doOnNext(st -> tabSwitched.onNext(true))
                .doOnNext(st -> retSearchData.onNext(new ArrayList<>()))
                .subscribe(st -> triggerSearchSubject.onNext(true));

        // A search runs only when the keyword or the location short text is non-empty; otherwise
        // the trigger is dropped, and nothing is stored or tracked.
        triggerSearchSubject.withLatestFrom(searchParams, (bool, params) -> params)
                .filter(params -> !TextUtils.isEmpty(params.searchTerm()) || !TextUtils.isEmpty(params.location().getShortText()))
                .compose(bindToLifecycle())
                .doOnNext(params -> {
                    PrefSearchModel searchModel = new PrefSearchModel(
                            params.searchTerm(),
                            params.location()
                    );
                    // The query is saved as a recent search before paging restarts.
                    SharedPrefSearch.updateSearchPref(context, searchModel);
                }).doOnNext(params -> {
            // Analytics label by tab: 0 is job, 1 and 3 are awards, and 2, 4 or any other value
            // fall to hsOpportunity.
            String searchType = "";
            switch (params.searchTab()) {
                case 0:
                    searchType = "job";
                    break;
                case 1:
                case 3:
                    searchType = "awards";
                    break;
                case 2:
                default:
                    searchType = "hsOpportunity";
                    break;
            }
            Injector.getAppComponent().provideSegmentManager().trackEvent(context, "Search Focused", SegmentEventLogger.searchTypeEvent("opportunities", searchType));
        }).subscribe(params -> _searchParams.onNext(params));

        // Only logs an analytics event with the latest params, for users who are not
        // high-schoolers; starting the search is left to search().
        showSearchOngoing.withLatestFrom(searchParams, (bool, params) -> params)
                .compose(bindToLifecycle())
                .subscribe(params -> {
                    if (!Injector.getAppComponent().provideCurrentUser().getPerson().isHighSchooler()) {
                        Injector.getAppComponent().provideSegmentManager().trackEvent(context, "Job Searched", SegmentEventLogger.jobSearched("opportunities", params.location(), params.searchTerm()));
                    }
                });

        isHighSchoolUser.onNext(Injector.getAppComponent().provideCurrentUser().getPerson().isHighSchooler());
        // Gated by showSearchStart through takeWhen, this sets searchTab back to the user's
        // default, 3 or 0, on the UI scheduler; a change of tab then clears results and triggers a
        // search through the block above.
        isHighSchoolUser.compose(Transformers.takeWhen(showSearchStart))
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(isHsUser -> searchTab.onNext(isHsUser ? 3 : 0)
        );
    }

    /**
     * Routes a list by tab code: 0 to jobs, 1 or 3 to scholarships, 2 or 4 to opportunities. A tab
     * outside 0 to 4 emits nothing.
     */
    private void emitSearchResults(Pair<List<GwContent>, Integer> arguments) {
        switch (arguments.second) {
            case 0:
                this.jobs.onNext(arguments.first);
                break;
            case 1:
            case 3:
                this.scholarships.onNext(arguments.first);
                break;
            case 2:
            case 4:
                this.opportunities.onNext(arguments.first);
                break;
        }

    }

    @Override
    public void onKeywordsChanged(String keywords) {
        keywordSubject.onNext(keywords);
    }

    @Override
    public void onSearchFinished() {
        // Besides showing the start state, this resets the tab to the user's default through the
        // isHighSchoolUser subscription in onCreate.
        showSearchStart.onNext(true);
    }

    @Override
    public void onLocationChanged(GwLocation location) {
        locationSubject.onNext(location);
    }

    @Override
    public void onCancelButtonClicked() {
        onSearchCanceled.onNext(true);
    }

    @Override
    public void onLocationFieldClicked() {
        showLocationSearch.onNext(true);
    }

    @Override
    public void onSearchButtonClicked() {
        showSearchOngoing.onNext(true);
    }

    @Override
    public void search() {
        // The search uses the params already in searchParams and is dropped if keyword and
        // location are both empty.
        triggerSearchSubject.onNext(true);
    }

    @Override
    public void onPrefItemClicked(Pair<String, GwLocation> item) {
        // Only republishes the item; the view decides what to do with it, and the Job Searched
        // event is sent only for users who are not high-schoolers.
        prefItemSubject.onNext(item);
        if (!Injector.getAppComponent().provideCurrentUser().getPerson().isHighSchooler()) {
            Injector.getAppComponent().provideSegmentManager().trackEvent(context, "Job Searched", SegmentEventLogger.jobSearched("opportunities", item.second, item.first));
        }
    }

    @Override
    public void onDefaultLocationClicked(GwLocation location) {
        defaultLocationClickedSubject.onNext(location);
    }

    @Override
    public void nextPage() {
        nextPage.onNext(true);
    }

    @Override
    public void onRecommendedContentClicked(final GwContent recommendedContent) {
        // hs_opportunity items open their URL outside the app and are tracked here; every other
        // type goes through opportunityClicked, which throttles repeat taps.
        if ("hs_opportunity".equals(recommendedContent.getType())) {
            openExternalUrl.onNext(recommendedContent.getRelevantUrl());
            Injector.getAppComponent().provideSegmentManager().trackEvent(
                    context,
                    "Opportunity Clicked",
                    SegmentEventLogger.opportunityClickedEvent("opportunities", "clicked", recommendedContent)
            );
        } else {
            opportunityClickedSubject.onNext(recommendedContent);
        }
    }

    @Override
    public void onSaveOpportunityItemClicked(GwContent recommendedContent) {
        toggleOpportunitySavedStatus(recommendedContent);
    }

    @Override
    public void checkAndUpdateFromPref() {
        // Re-reads stored searches, so the view can show searches saved since onCreate.
        savedPrefItemsSubject.onNext(SharedPrefSearch.getOpportunitySearchPref(context));
    }

    /**
     * Same effect as onTabSelected; both push into searchTab, and only a change of tab triggers a
     * search.
     */
    @Override
    public void searchTabSelected(int tab) {
        searchTab.onNext(tab);
    }

    @Override
    public void onTabSelected(int tab) {
        searchTab.onNext(tab);
    }

    /**
     * Loads one page for the paginator. Job searches pass the location; scholarship and
     * high-school searches pass null instead. Each branch reports errors through handleErrors and
     * then completes empty, so a failed page yields no data and the paginator itself is not
     * terminated with an error.
     */
    private Observable<GwApiGatewayResponse<GwContentEntries>> prepareSearchObservable(SearchOpportunities params) {
        // Reference check against the END_CURSOR instance: once a response had no cursor, later
        // nextPage calls load nothing.
        if (params.cursor() == END_CURSOR) {
            return Observable.empty();
        }
        // Stored before the request is made so envelopeToParams, which runs on this request's
        // response, builds the next cursor on the same term, tab and location.
        pageParams = params;
        switch (params.searchTab()) {
            case 0:
                // Both calls must succeed for zip to emit; if either fails, the whole page is
                // dropped by onErrorResumeNext below.
                return Observable.zip(
                        prepareSolvotoJobSearch(params),
                        prepareZipJobsSearch(params),
                        (item1, item2) -> {
                            // EMPTY is matched by identity and means the Solvoto half was
                            // skipped, so the zip_job response passes through untouched. Otherwise
                            // Solvoto entries come first, then zip_job entries, all in item2's
                            // payload. With limit 10 on each call, a first page can hold 10 + 10 =
                            // 20 items. The next-page cursor is item2's, so later pages follow
                            // zip_job results only.
                            if (item1 != EMPTY) {
                                List<GwContent> opps = new ArrayList<>();
                                opps.addAll(item1.getPayload().getEntries());
                                opps.addAll(item2.getPayload().getEntries());
                                GwContentEntries payload = item2.getPayload();
                                payload.setEntries(opps);
                                item2.setPayload(payload);
                            }
                            return item2;
                        }
                )
                        .doOnError(this::handleErrors)
                        .onErrorResumeNext(Observable.empty())
                        .doOnNext(response -> mapSavedOpportunityIds(response.getPayload().getEntries()));
            case 1:
            case 3:
                // Tabs 1 and 3 both search scholarships.
                return searchApiRxClient
                        .performOpportunitySearch(
                                "scholarship",
                                params.searchTerm(),
                                null,
                                params.limit(),
                                params.cursor()
                        )
                        .doOnError(this::handleErrors)
                        .onErrorResumeNext(Observable.empty())
                        .doOnNext(response -> mapSavedOpportunityIds(response.getPayload().getEntries()));
            case 2:
            case 4:
                // Tabs 2 and 4 both search high-school opportunities.
                return searchApiRxClient
                        .performOpportunitySearch(
                                "hs_opportunity",
                                params.searchTerm(),
                                null,
                                params.limit(),
                                params.cursor()
                        )
                .doOnError(this::handleErrors)
                .onErrorResumeNext(Observable.empty())
                .doOnNext(response -> mapSavedOpportunityIds(response.getPayload().getEntries()));
            // Any tab outside 0 to 4 is searched as a scholarship, though emitSearchResults
            // publishes no list for such a tab.
            default:
                return searchApiRxClient
                        .performOpportunitySearch(
                                "scholarship",
                                params.searchTerm(),
                                null,
                                params.limit(),
                                params.cursor()
                        )
                .doOnError(this::handleErrors)
                .onErrorResumeNext(Observable.empty())
                .doOnNext(response -> mapSavedOpportunityIds(response.getPayload().getEntries()));
        }
    }

    /**
     * On the first page this makes the solvoto_job call with the same term, location, limit and
     * cursor as the zip_job call it is zipped with.
     */
    private Observable<GwApiGatewayResponse<GwContentEntries>> prepareSolvotoJobSearch(SearchOpportunities params) {
        // Compares by reference, not by content. Only params built with this same START_CURSOR
        // constant count as the first page. Solvoto jobs are fetched on that page alone, and
        // every later page gets the EMPTY sentinel instead.
        if (params.cursor() != START_CURSOR) {
            return Observable.just(EMPTY);
        }
        return searchApiRxClient
                .performOpportunitySearch(
                        "solvoto_job",
                        params.searchTerm(),
                        params.location(),
                        params.limit(),
                        params.cursor()
                );
    }

    /**
     * This response is the one returned for every job page, so its cursor alone decides whether
     * job paging continues.
     */
    private Observable<GwApiGatewayResponse<GwContentEntries>> prepareZipJobsSearch(SearchOpportunities params) {
        return searchApiRxClient
                .performOpportunitySearch(
                        "zip_job",
                        params.searchTerm(),
                        params.location(),
                        params.limit(),
                        params.cursor()
                );
    }

    /**
     * Collects distinct numeric ids from entries whose source is not zip_recruiter, asks for their
     * user statuses in one request, and dispatches the saved ones to the store. Example: ids "12",
     * "12" and "abc" from other sources give [12]; "abc" fails parsing and is skipped.
     */
    private void mapSavedOpportunityIds(List<GwContent> fetchedOpportunities) {
        if (fetchedOpportunities == null) {
            return;
        }
        List<Long> opportunityIds = new ArrayList<>();
        for (GwContent opportunityContent : fetchedOpportunities) {
            try {
                if (!"zip_recruiter".equals(opportunityContent.getSource())) {
                    Long opportunityId = Long.parseLong(opportunityContent.getId());
                    if (!opportunityIds.contains(opportunityId)) opportunityIds.add(opportunityId);
                }
            } catch (NumberFormatException nfe) {
                //do nothing
            }
        }

        // An empty id list, including a page of only zip_recruiter entries, sends no request.
        if (!opportunityIds.isEmpty()) {
            // Subscribed on its own, apart from the paginator stream, so the page is shown without
            // waiting for statuses, which arrive later on the main thread.
            rxClient.mapOpportunityUserStatuses(opportunityIds)
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(GwApiGatewayResponse::getPayload)
                    .map(GwOpportunityStatusMap::getEntries)
                    .subscribe(itemList -> {
                        List<Long> savedItems = new ArrayList<>();
                        for (GwOpportunityStatusItem item: itemList) {
                            if (item.isSaved()) {
                                savedItems.add(item.getOpportunityId());
                            }
                        }
                        // Dispatched even when no item is saved, with an empty list.
                        store.dispatch(new SavedOpportunityIdsAddedAction(savedItems));
                    }, this::handleErrors);
        }
    }

    @Override
    public Observable<String> openExternalUrl() {
        // hide() keeps callers from casting the result back to the subject and pushing URLs into
        // it.
        return openExternalUrl.hide();

    }

    @Override
    public Observable<GwContent> opportunityClicked() {
        // throttleFirst keeps the first click and drops others within one second, so a double tap
        // opens one item; each call builds a new lifecycle-bound chain.
        return opportunityClickedSubject.compose(bindToLifecycle()).throttleFirst(1, TimeUnit.SECONDS).share();
    }

    @Override
    public Observable<PrefSearchModels> savedPrefSearchItems() {
        // Backed by a BehaviorSubject, so a subscriber receives the last stored searches at once.
        return savedPrefItemsSubject.compose(bindToLifecycle()).share();
    }

    @Override
    public Observable<List<GwContent>> jobs() {
        return jobs;
    }

    @Override
    public Observable<List<GwContent>> scholarships() {
        return scholarships;
    }

    @Override
    public Observable<List<GwContent>> opportunities() {
        return opportunities;
    }

    @Override
    public Observable<Boolean> isRefreshing() {
        // Each call returns a new shared stream over the same subject.
        return isRefreshing.share();
    }

    @Override
    public Observable<Pair<String, GwLocation>> prefItemClicked() {
        return prefItemSubject.share();
    }

    @Override
    public Observable<GwLocation> defaultLocationClicked() {
        return defaultLocationClickedSubject.share();
    }

    @Override
    public Observable<Boolean> showEmptyMessage() {
        return noResult.share();
    }

    @Override
    public Observable<Boolean> showSearchStart() {
        return showSearchStart;
    }

    @Override
    public Observable<Boolean> showSearchOngoing() {
        return showSearchOngoing;
    }

    @Override
    public Observable<Boolean> showLocationSearch() {
        return showLocationSearch;
    }

    @Override
    public Observable<Boolean> onSearchCanceled() {
        return onSearchCanceled;
    }

    @Override
    public Observable<SearchOpportunities> searchParams() {
        return searchParams;
    }

    @Override
    public Observable<Boolean> tabSwitched() {
        return tabSwitched;
    }

    /**
     * Decides from the store's saved state whether to create or delete. Example: id "42" not saved
     * starts a create; if the id does not parse as a long, nothing happens and no event is
     * tracked.
     */
    private void toggleOpportunitySavedStatus(GwContent opportunityItem) {
        try {
            final long opportunityId = Long.parseLong(opportunityItem.getId());
            final boolean isSaved = store.outputs().jobsState().isOpportunitySaved(opportunityId);
            if (!isSaved) {
                // Set.add returns false when the id is already in flight, so a second tap before
                // the create finishes sends no duplicate request and tracks no event.
                if (!pendingCreateIds.add(opportunityId)) {
                    return;
                }
                rxClient.createUserOpportunity(opportunityId)
                        .compose(bindToLifecycle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> pendingCreateIds.remove(opportunityId))
                        .subscribe(response -> {
                            // A response with no payload dispatches nothing, leaving the item
                            // unsaved in the store.
                            if (response.getPayload() != null) {
                                GwUserCareerOpportunity userOpportunity = response.getPayload();
                                store.dispatch(new SavedOpportunityAddedAction(userOpportunity));
                            }
                        }, this::handleErrors);
                // Tracked at the tap, without waiting for the request's result.
                Injector.getAppComponent().provideSegmentManager().trackEvent(
                        context,
                        "Opportunity Clicked",
                        SegmentEventLogger.opportunitySaveButtonClickedEvent("opportunities_search", true, opportunityItem)
                );
            } else {
                rxClient.deleteUserOpportunity(opportunityId)
                        .andThen(Observable.just(true))
                        .compose(bindToLifecycle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(v -> store.dispatch(new SavedOpportunityRemovedAction(opportunityId)), this::handleErrors);

                Injector.getAppComponent().provideSegmentManager().trackEvent(
                        context,
                        "Opportunity Clicked",
                        SegmentEventLogger.opportunitySaveButtonClickedEvent("opportunities_search", false, opportunityItem)
                );
            }
        } catch (NumberFormatException nfe) {
            // do nothing
        }
    }

    @Override
    public void handleErrors(Throwable errors) {
        // Clears the refreshing flag before the base handling, so every error path through this
        // method also stops the loading indicator.
        isRefreshing.onNext(false);
        super.handleErrors(errors);
    }

    @Override
    public void onOpportunityAwardClicked(GwContent award) {
        Injector.getAppComponent().provideSegmentManager();
        // Only awards whose source is solvoto open in-app. Other sources are ignored.
        if ("solvoto".equals(award.getSource())) {
            opportunityClickedSubject.onNext(award);
        }
    }

    @Override
    public void onSaveOpportunityAwardClicked(GwContent award) {
        toggleOpportunitySavedStatus(award);
    }

    /**
     * Sends a prebuilt track item straight to the segment manager, bypassing the event names used
     * elsewhere here.
     */
    public void trackEvent(TrackItem trackItem) {
        Injector.getAppComponent().provideSegmentManager().trackItem(trackItem);
    }
}
