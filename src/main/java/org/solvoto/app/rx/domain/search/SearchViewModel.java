/*
 * Drives a tabbed search screen over six result kinds (interests, hashtags, people, schools,
 * companies, universities) with RxJava subjects. Typed text enters through onSearchTermChanged,
 * loses a leading '#', is debounced and routed by the selected tab into that tab's params subject,
 * which feeds one of six Paginator instances. Their pages land in per-tab BehaviorSubjects exposed
 * as outputs. Tab changes come from the UI or the launching intent through onSearchTabSelected.
 * Scroll-to-end events are throttled and dispatched to the current tab's paginator, and every
 * paginator's fetching state feeds one shared refreshing flag.
 */
package org.solvoto.app.rx.domain.search;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.base.commons.Paginator;
import org.solvoto.app.rx.domain.common.SearchParams;
import org.solvoto.app.rx.domain.common.viewholders.EmptyCommonViewHolder;
import org.solvoto.app.rx.http.builder.FeedParamsBuilder;
import org.solvoto.app.rx.http.type.ApiClientType;
import org.solvoto.app.rx.http.type.MentionClientType;
import org.solvoto.app.rx.http.type.SearchClientType;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.metrics.segment.SegmentEventLogger;
import org.solvoto.app.rx.metrics.segment.SegmentLoggerUtils;
import org.solvoto.app.rx.model.entity.GwApiMetaDataEnvelop;
import org.solvoto.app.rx.model.entity.GwApiSearchResponse;
import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.model.entity.feed.GwFeedEntries;
import org.solvoto.app.rx.model.entity.feed.GwFeedItem;
import org.solvoto.app.rx.model.entity.hashtag.Hashtag;
import org.solvoto.app.rx.module.search.GwSearchEntry;
import org.solvoto.app.rx.module.search.SearchEntriesPayload;
import org.solvoto.app.rx.ws.abuse.AbuseFiltering;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

public class SearchViewModel extends RxActivityViewModel<SearchActivity> implements SearchDelegate.Inputs, SearchDelegate.Outputs {
  /**
   * Both fields point back at this instance, so the view reaches the input and output sides of the
   * same object.
   */
  public SearchDelegate.Outputs outputs = this;
  public SearchDelegate.Inputs inputs = this;
  public Integer source;
  /**
   * The chained assignment sets both fields to 24. The intent subscription in the constructor
   * later overwrites only searchContext, while trackOpportunityClick reads source.
   */
  public Integer searchContext = source = 24;
  /**
   * Tab indices used by routeSearch, the next-page dispatch and onSearchTabSelected; any other
   * index falls to a default branch that does nothing.
   */
  public static final int TAB_INTERESTS = 0;
  public static final int TAB_HASHTAGS = 1;
  public static final int TAB_PEOPLE = 2;
  public static final int TAB_SCHOOLS = 3;
  public static final int TAB_COMPANIES = 4;
  public static final int TAB_UNIVERSITIES = 5;

  /**
   * Used as the limit for the four SearchParams-based searches and as the step between their
   * offsets.
   */
  private static final int PAGE_SIZE = 10;
  private static final int MIN_SEARCH_LENGTH = 1;
  /**
   * Typing pauses shorter than this are merged, so only the last term of a burst is searched.
   */
  private static final int DEBOUNCE_DURATION_MS = 350;

  private TabLayout.BaseOnTabSelectedListener onTabSelectedListener;

  public Integer tab = 0;
  /**
   * Shared by all six paginators, so it reflects whichever paginator reported its fetching state
   * last.
   */
  private PublishSubject<Boolean> isRefreshing = PublishSubject.create();
  /**
   * Typed as Object because itemClicked carries both GwSearchEntry clicks and hashtag String
   * clicks.
   */
  private PublishSubject<Object> routeEntry = PublishSubject.create();
  private PublishSubject<String> articleUrl = PublishSubject.create();
  private PublishSubject<GwContent> award = PublishSubject.create();
  private PublishSubject<Boolean> reloadTabs = PublishSubject.create();
  /**
   * A BehaviorSubject, so a view that subscribes after the intent was read still gets the
   * requested tab.
   */
  private BehaviorSubject<Integer> intentTab = BehaviorSubject.create();
  private BehaviorSubject<String> startWithSearchTerm = BehaviorSubject.create();

  // Results per tab
  private BehaviorSubject<List<GwFeedItem>> interestResults = BehaviorSubject.createDefault(new ArrayList<>());
  /**
   * Like the other result subjects, starts with an empty list, so a tab that subscribes before any
   * search renders empty instead of waiting.
   */
  private BehaviorSubject<List<String>> hashtagResults = BehaviorSubject.createDefault(new ArrayList<>());
  private BehaviorSubject<List<GwSearchEntry>> peopleResults = BehaviorSubject.createDefault(new ArrayList<>());
  private BehaviorSubject<List<GwSearchEntry>> schoolResults = BehaviorSubject.createDefault(new ArrayList<>());
  private BehaviorSubject<List<GwSearchEntry>> companyResults = BehaviorSubject.createDefault(new ArrayList<>());
  private BehaviorSubject<List<GwSearchEntry>> universityResults = BehaviorSubject.createDefault(new ArrayList<>());

  /**
   * Type arguments are, in order, the item type, the response envelope and the request params.
   */
  private Paginator<GwFeedItem, GwFeedEntries, FeedParamsBuilder> interestPaginator;
  private Paginator<String,  List<String>, Pair<String, String>> hashtagPaginator;
  private Paginator<GwSearchEntry, GwApiSearchResponse<SearchEntriesPayload>, SearchParams> peoplePaginator;
  private Paginator<GwSearchEntry, GwApiSearchResponse<SearchEntriesPayload>, SearchParams> schoolPaginator;
  private Paginator<GwSearchEntry, GwApiSearchResponse<SearchEntriesPayload>, SearchParams> companyPaginator;
  private Paginator<GwSearchEntry, GwApiSearchResponse<SearchEntriesPayload>, SearchParams> universityPaginator;

  // Next page requests, routed to the selected tab
  private PublishSubject<Boolean> _nextPage = PublishSubject.create();

  /**
   * Fed only by the _nextPage dispatch in the constructor, one subject per tab.
   */
  private PublishSubject<Boolean> _interestNextPage = PublishSubject.create();
  private PublishSubject<Boolean> _hashtagsNextPage = PublishSubject.create();
  private PublishSubject<Boolean> _peopleNextPage = PublishSubject.create();
  private PublishSubject<Boolean> _schoolNextPage = PublishSubject.create();
  private PublishSubject<Boolean> _companyNextPage = PublishSubject.create();
  private PublishSubject<Boolean> _universityNextPage = PublishSubject.create();

  /**
   * Holds the text as typed; _searchTerms holds it with one leading '#' removed and is what
   * searches and next-page params read.
   */
  private BehaviorSubject<String> rawSearchTerm = BehaviorSubject.createDefault("");
  private BehaviorSubject<String> _searchTerms = BehaviorSubject.createDefault("");
  /**
   * Sent as the searchType of entry searches and kept in step with the selected tab by
   * onSearchTabSelected; the default matches the default tab 0.
   */
  private BehaviorSubject<String> _searchType = BehaviorSubject.createDefault("interest");
  private PublishSubject<Object> itemClicked = PublishSubject.create();

  /**
   * Created without a value, so each paginator gets no start params until routeSearch first
   * targets its tab.
   */
  private BehaviorSubject<FeedParamsBuilder> _interestSearchTerms = BehaviorSubject.create();
  private BehaviorSubject<Pair<String, String>> _hashtagSearchTerms = BehaviorSubject.create();
  private BehaviorSubject<SearchParams> _personSearchTerms = BehaviorSubject.create();
  private BehaviorSubject<SearchParams> _schoolSearchTerms = BehaviorSubject.create();
  private BehaviorSubject<SearchParams> _companySearchTerms = BehaviorSubject.create();
  private BehaviorSubject<SearchParams> _universitySearchTerms = BehaviorSubject.create();
  /**
   * Starts at TAB_INTERESTS so withLatestFrom in the term pipeline always has a tab to pair with.
   */
  private final BehaviorSubject<Integer> _searchTabSelected = BehaviorSubject.createDefault(0);
  private final PublishSubject<Integer> _showResultsOfType = PublishSubject.create();

  private SearchClientType searchApiRxClient;
  private ApiClientType apiRxClient;
  private MentionClientType mentionClientType;

  public SearchViewModel(final AppEnvironment appEnvironment, final ConnectedEnvironment appConnectedEnvironment) {
    super(appEnvironment, appConnectedEnvironment);

    SearchViewModel model = this;

    // Interest pages: the first params come from getInterestParams, and later ones are built from
    // the last envelope with the cursor from getNextCursor, the current term and forceRegenerate
    // set to true.
    interestPaginator = new Paginator.Builder<GwFeedItem, GwFeedEntries, FeedParamsBuilder>()
            .distinctUntilChanged(true)
            .fetchNext(_interestNextPage)
            .startOverWith(_interestSearchTerms)
            .envelopeToParams(result -> FeedParamsBuilder
                    .builder().cursor(getNextCursor(result)).forceRegenerate(true)
                    .keywords(_searchTerms.getValue()).build())
            .envelopeToListOfData(GwFeedEntries::getEntries)
            .loadWithParams(builder -> model.fetchOpportunities(builder)).build();

    // The next-page params always carry "__END__", so fetchHashtagPages returns an empty list for
    // every request after the first; only one page of hashtags is ever fetched per term.
    hashtagPaginator = new Paginator.Builder<String, List<String>, Pair<String, String>>()
            .distinctUntilChanged(true)
            .fetchNext(_hashtagsNextPage)
            .startOverWith(_hashtagSearchTerms)
            .envelopeToParams(l -> new Pair<>(_searchTerms.getValue(), "__END__"))
            .envelopeToListOfData(l -> l)
            .loadWithParams(pair -> fetchHashtagPages(pair)).build();

    // Each page of people entries goes through filterOutBlockedUsers before the paginator sees it.
    peoplePaginator = new Paginator.Builder<GwSearchEntry, GwApiSearchResponse<SearchEntriesPayload>, SearchParams>()
            .distinctUntilChanged(true)
            .fetchNext(_peopleNextPage)
            .startOverWith(_personSearchTerms)
            .envelopeToParams(searchEntries -> envelopeToParams(searchEntries))
            .envelopeToListOfData(gwApiSearchResponse -> AbuseFiltering.filterOutBlockedUsers(gwApiSearchResponse.payload.getEntries()))
            .loadWithParams(searchParams -> performSearch(searchParams)).build();

    // Same params chain as people, but entries are passed through unfiltered.
    universityPaginator = new Paginator.Builder<GwSearchEntry, GwApiSearchResponse<SearchEntriesPayload>, SearchParams>()
            .distinctUntilChanged(true)
            .fetchNext(_universityNextPage)
            .startOverWith(_universitySearchTerms)
            .envelopeToParams(searchEntries -> envelopeToParams(searchEntries))
            .envelopeToListOfData(gwApiSearchResponse -> gwApiSearchResponse.payload.getEntries())
            .loadWithParams(searchParams -> performSearch(searchParams)).build();

    // School pages are filtered with filterBlockedByItems rather than filterOutBlockedUsers.
    schoolPaginator = new Paginator.Builder<GwSearchEntry, GwApiSearchResponse<SearchEntriesPayload>, SearchParams>()
            .distinctUntilChanged(true)
            .fetchNext(_schoolNextPage)
            .startOverWith(_schoolSearchTerms)
            .envelopeToParams(searchEntries -> envelopeToParams(searchEntries))
            .envelopeToListOfData(gwApiSearchResponse -> AbuseFiltering.filterBlockedByItems(gwApiSearchResponse.payload.getEntries()))
            .loadWithParams(searchParams -> performSearch(searchParams)).build();



    // Same as universities: offset-based paging with unfiltered entries.
    companyPaginator = new Paginator.Builder<GwSearchEntry, GwApiSearchResponse<SearchEntriesPayload>, SearchParams>()
            .distinctUntilChanged(true)
            .fetchNext(_companyNextPage)
            .startOverWith(_companySearchTerms)
            .envelopeToParams(searchEntries -> envelopeToParams(searchEntries))
            .envelopeToListOfData(gwApiSearchResponse -> gwApiSearchResponse.payload.getEntries())
            .loadWithParams(searchParams -> performSearch(searchParams)).build();

    searchApiRxClient = appConnectedEnvironment.searchClient();
    apiRxClient = appConnectedEnvironment.apiClient();
    mentionClientType = appConnectedEnvironment.mentionClient();

    // Reads the source extra with 0 as fallback; only searchContext is written here, not source.
    intent()
            .map(intent -> intent.getIntExtra("org.solvoto.intent.activity.source", 0))
            .compose(bindToLifecycle())
            .subscribe(searchContext -> this.searchContext = searchContext);

    // Only one leading '#' is removed: "#java" becomes "java" and "##java" becomes "#java".
    rawSearchTerm
            .map(term -> term.startsWith("#") ? term.substring(1) : term)
            .compose(bindToLifecycle())
            .subscribe(_searchTerms::onNext);

    // distinctUntilChanged before the debounce drops repeats, and the length filter after it keeps
    // the empty term out, since emptying is handled by the clear pipeline below. debounce emits on
    // RxJava's computation scheduler by default, so routeSearch runs there.
    _searchTerms
            .compose(bindToLifecycle())
            .distinctUntilChanged()
            .debounce(DEBOUNCE_DURATION_MS, TimeUnit.MILLISECONDS)
            .filter(term -> term.length() >= MIN_SEARCH_LENGTH)
            .withLatestFrom(_searchTabSelected, Pair::create)
            .subscribe(x -> model.routeSearch(x));

    // Not debounced, so clearing the box empties every tab at once. It also fires for the initial
    // "" default of _searchTerms.
    _searchTerms
            .compose(bindToLifecycle())
            .distinctUntilChanged()
            .filter(term -> term.isEmpty())
            .subscribe(x -> model.clearSearch(x));

    // The length filter sits before distinctUntilChanged, so a tab picked while the term is empty
    // is not remembered. For example, tab 0 emitted at start with no term is dropped, and
    // reselecting tab 0 after typing still triggers a search. The pair is built as (term, tab) to
    // match routeSearch.
    _searchTabSelected
            .compose(bindToLifecycle())
            .filter(p -> _searchTerms.getValue().length() >= MIN_SEARCH_LENGTH)
            .distinctUntilChanged()
            .withLatestFrom(_searchTerms, (p, t) -> Pair.create(t, p))
            .subscribe(x -> model.routeSearch(x));



    // throttleFirst passes the first scroll event and drops others for 500 ms; the dispatch then
    // runs on the io scheduler and uses the tab current at that moment.
    _nextPage
            .compose(bindToLifecycle())
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .observeOn(Schedulers.io())
            .withLatestFrom(_searchTabSelected, Pair::create)
            .subscribe(x -> {
              switch(x.second) {
                case TAB_INTERESTS:
                  _interestNextPage.onNext(x.first);
                  break;
                case TAB_PEOPLE:
                  _peopleNextPage.onNext(x.first);
                  break;
                case TAB_SCHOOLS:
                  _schoolNextPage.onNext(x.first);
                  break;
                case TAB_COMPANIES:
                  _companyNextPage.onNext(x.first);
                  break;
                case TAB_UNIVERSITIES:
                  _universityNextPage.onNext(x.first);
                  break;
                case TAB_HASHTAGS:
                  _hashtagsNextPage.onNext(x.first);
                  break;
                default:
                  break;
              }
            });

    // Each paginator's accumulated list replaces the matching result subject's value; errors go to
    // handleErrors.
    interestPaginator.paginatedData()
            .compose(bindToLifecycle())
            .subscribe(interestResults::onNext, this::handleErrors);

    hashtagPaginator.paginatedData()
            .compose(bindToLifecycle())
            .subscribe(hashtagResults::onNext, this::handleErrors);

    // People lists pass through filterOutBlockedUsers again here, on top of the per-page filtering
    // set up in the paginator.
    peoplePaginator.paginatedData()
            .compose(bindToLifecycle())
            .map(response -> AbuseFiltering.filterOutBlockedUsers(response))
            .subscribe(peopleResults::onNext, this::handleErrors);

    universityPaginator.paginatedData()
            .compose(bindToLifecycle())
            .subscribe(universityResults::onNext, this::handleErrors);

    schoolPaginator.paginatedData()
            .compose(bindToLifecycle())
            .subscribe(schoolResults::onNext, this::handleErrors);


    companyPaginator.paginatedData()
            .compose(bindToLifecycle())
            .subscribe(companyResults::onNext, this::handleErrors);

    // All six fetching streams are moved to the main thread before reaching the single
    // isRefreshing subject.
    interestPaginator.isFetching()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(isRefreshing::onNext);

    hashtagPaginator.isFetching()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(isRefreshing::onNext);

    peoplePaginator.isFetching()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(isRefreshing::onNext);

    universityPaginator.isFetching()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(isRefreshing::onNext);

    schoolPaginator.isFetching()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(isRefreshing::onNext);

    companyPaginator.isFetching()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(isRefreshing::onNext);

    // Clicks are forwarded as-is; routing on the entry type is left to subscribers of routeEntry.
    itemClicked
            .compose(bindToLifecycle())
            .subscribe(routeEntry::onNext);

    // Any change of the current occupation emits true on reloadTabs.
    Injector.getConnectedComponent().provideUserRepository().currentOccupationChanged()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(it -> reloadTabs.onNext(true));


    // Falls back to TAB_INTERESTS when the extra is absent. The tab is published on intentTab
    // first, then applied through onSearchTabSelected, as a UI tab tap would be.
    intent().map(intent -> intent.getIntExtra("org.solvoto.intent_search_tab", TAB_INTERESTS))
            .compose(bindToLifecycle())
            .doOnNext(tabIndex -> intentTab.onNext(tabIndex))
            .subscribe(this::onSearchTabSelected);


    // Only a present, non-empty term extra is published; startWithSearchTerm does not itself start
    // a search, since searches begin from onSearchTermChanged.
    intent()
            .compose(bindToLifecycle())
            .compose(Transformers.observeForUI())
            .filter(it -> it.hasExtra("org.solvoto.intent_search_term"))
            .map(it -> it.getStringExtra("org.solvoto.intent_search_term"))
            .filter(it -> !TextUtils.isEmpty(it))
            .subscribe(it -> startWithSearchTerm.onNext(it));
  }

  /**
   * Pushes fresh empty lists into all six result subjects; the argument is not used.
   */
  private void clearSearch(String x) {
    interestResults.onNext(new ArrayList<>());
    hashtagResults.onNext(new ArrayList<>());
    peopleResults.onNext(new ArrayList<>());
    schoolResults.onNext(new ArrayList<>());
    companyResults.onNext(new ArrayList<>());
    universityResults.onNext(new ArrayList<>());
  }

  /**
   * Logs the event with a context derived from source, so it uses source's value rather than the
   * intent-provided searchContext.
   */
  private void trackOpportunityClick(GwContent activity, String action) {
    Injector.getAppComponent().provideSegmentManager().trackEvent(context, "Opportunity Clicked",
        SegmentEventLogger.opportunityClickedEvent(SegmentLoggerUtils.activitySourceToContext(source.intValue()),
            action, activity));
  }

  /**
   * Turns a (term, tab) pair into the start params for that tab's paginator. Only the selected tab
   * is searched, and other tabs keep their last results until they are selected.
   */
  private void routeSearch(Pair<String, Integer> x) {
    switch(x.second) {
      case TAB_INTERESTS:
        _interestSearchTerms.onNext(getInterestParams(x));
        break;
      case TAB_PEOPLE:
        _personSearchTerms.onNext(getSearchParams(x));
        break;
      case TAB_SCHOOLS:
        _schoolSearchTerms.onNext(getSearchParams(x));
        break;
      case TAB_COMPANIES:
        _companySearchTerms.onNext(getSearchParams(x));
        break;
      case TAB_UNIVERSITIES:
        _universitySearchTerms.onNext(getSearchParams(x));
        break;
      case TAB_HASHTAGS:
        _hashtagSearchTerms.onNext(getHashtagParams(x));
        break;
      default:
        break;
    }
  }

  @Override
  public void onSearchTermChanged(CharSequence charSequence) {
    // Every keystroke goes to rawSearchTerm; filtering and debouncing happen downstream.
    rawSearchTerm.onNext(charSequence.toString());
  }

  @Override
  public void onItemClicked(GwSearchEntry searchEntry) {
    itemClicked.onNext(searchEntry);
  }

  @Override
  public void onScrolledToNextPage() {
    // Only signals intent to load more; the throttle and tab routing decide which paginator, if
    // any, receives it.
    _nextPage.onNext(true);
  }

  @Override
  public void onAwardClick(GwContent activity) {
    // Tracked as "opened" before the award is emitted; onReadMoreClicked uses "clicked" instead.
    trackOpportunityClick(activity, "opened");
    award.onNext(activity);
  }

  @Override
  public void onReadMoreClicked(GwContent opportunity) {
    trackOpportunityClick(opportunity,"clicked");
    articleUrl.onNext(opportunity.getRelevantUrl());
  }

  @Override
  public void onSearchTabSelected(int tab) {
    // Order matters: _searchType is updated before _searchTabSelected emits, so the routeSearch
    // triggered by the tab change builds params with the new tab's search type.
    _showResultsOfType.onNext(tab);

    switch(tab) {
      case TAB_INTERESTS:
        _searchType.onNext("interest");
        break;
      case TAB_PEOPLE:
        _searchType.onNext("person");
        break;
      case TAB_HASHTAGS:
        _searchType.onNext("hashtags");
        break;
      case TAB_SCHOOLS:
        _searchType.onNext("school");
        break;
      case TAB_COMPANIES:
        _searchType.onNext("company");
        break;
      case TAB_UNIVERSITIES:
        _searchType.onNext("university");
        break;
      default:
        break;
    }

    _searchTabSelected.onNext(tab);
  }

  @Override
  public Observable<Boolean> isRefreshing() {
    return isRefreshing;
  }

  @Override
  public Observable<Object> routeEntry() {
    return routeEntry;
  }

  @Override
  public Observable<Integer> showResultsOfType() {
    return _showResultsOfType;
  }

  @Override
  public Observable<List<GwFeedItem>> interestResults() {
    return interestResults;
  }

  @Override
  public Observable<List<GwSearchEntry>> peopleResults() {
    return peopleResults;
  }

  @Override
  public Observable<List<GwSearchEntry>> schoolResults() {
    return schoolResults;
  }

  @Override
  public Observable<List<GwSearchEntry>> companyResults() {
    return companyResults;
  }

  @Override
  public Observable<List<GwSearchEntry>> universityResults() {
    return universityResults;
  }

  @Override
  public Observable<GwContent> openAwards() {
    return award.hide();
  }

  @Override
  public Observable<String> openArticleLink() {
    return articleUrl.hide();
  }

  @Override
  public Observable<Boolean> reloadTabs() {
    return reloadTabs;
  }

  @Override
  public Observable<Integer> intentTab() {
    return intentTab.hide();
  }

  @Override
  public Integer source() {
    return source;
  }

  @Override
  public Observable<List<String>> hashtagResults() {
    return hashtagResults;
  }

  @Override
  public void onEmptyViewClicked(EmptyCommonViewHolder viewHolder) {

  }

  @Override
  public Observable<String> startWithSearchTerm() {
    return startWithSearchTerm;
  }

  /**
   * First-page params for interests: empty cursor and forceRegenerate false. Only pages built by
   * the paginator's envelopeToParams set it to true.
   */
  private FeedParamsBuilder getInterestParams(Pair<String, Integer> x) {
    return FeedParamsBuilder
            .builder()
            .keywords(x.first)
            .forceRegenerate(false)
            .cursor("").build();
  }

  /**
   * An empty second value marks a first page; fetchHashtagPages only short-circuits on "__END__".
   */
  private Pair<String, String> getHashtagParams(Pair<String, Integer> x) {
    return new Pair<>(x.first, "");
  }

  /**
   * First-page params: offset 0, limit PAGE_SIZE, and the current _searchType, which
   * onSearchTabSelected has already set for this tab.
   */
  private SearchParams getSearchParams(Pair<String, Integer> x) {
    return SearchParams.builder()
            .limit(PAGE_SIZE)
            .offset(0)
            .searchTerm(x.first)
            .searchType(_searchType.getValue())
            .build();
  }

  /**
   * Next offset is where the returned page began plus its size: a page with from 10 and size 10
   * yields offset 20, limit 10. Term and type are read fresh, so they follow the current text and
   * tab.
   */
  private SearchParams envelopeToParams(GwApiSearchResponse<SearchEntriesPayload> searchEntries) {
    return SearchParams.builder()
            .limit(PAGE_SIZE)
            .offset(searchEntries.payload.getFrom() + searchEntries.payload.getSize())
            .searchTerm(_searchTerms.getValue())
            .searchType(_searchType.getValue())
            .build();
  }

  /**
   * Passes the params through positionally in the order term, type, limit, offset, followed by a
   * fixed true.
   */
  private Observable<GwApiSearchResponse<SearchEntriesPayload>>  performSearch(SearchParams searchParams) {
    return searchApiRxClient.performPublicSearch(searchParams.searchTerm(),
            searchParams.searchType(),
            searchParams.limit(),
            searchParams.offset(),
            true);
  }

  // "__END__" marks that there is no further page to load
  private String getNextCursor(GwFeedEntries result) {
    // A next cursor is returned only when the page is full: with a reported size of 10, ten
    // entries yield the server cursor, while seven entries, or a null result, entry list or size,
    // yield "__END__".
    boolean isItemConsidered = result != null && result.getEntries() != null && result.getSize() != null;

    if (isItemConsidered && result.getEntries().size() >= result.getSize())
      return result.getCursor();
    else
      return "__END__";
  }

  /**
   * Returns the envelope's next cursor, or "__END__" when it is null or empty.
   */
  private String getNextCursor(GwApiMetaDataEnvelop<List<Hashtag>> result) {
    if (!TextUtils.isEmpty(result.getNextCursor()))
      return result.getNextCursor();
    else
      return "__END__";
  }

  /**
   * An "__END__" cursor short-circuits to an empty GwFeedEntries without a network call. The first
   * page has cursor "", so it always reaches fetchFeedSearch.
   */
  private Observable<GwFeedEntries> fetchOpportunities(FeedParamsBuilder builder) {
    if (builder.cursor().equals("__END__"))
      return Observable.just(new GwFeedEntries());

    return apiRxClient.fetchFeedSearch(builder);
  }

  /**
   * On "__END__" an empty list is returned without a request.
   */
  private Observable<List<String>> fetchHashtagPages(Pair<String, String> pair) {
    if (pair.second.equals("__END__")) {
      return Observable.just(new ArrayList());
    }

    // All spaces are removed from the term, so "open source" is sent as "opensource".
    String term = pair.first.replace(" ", "");

    return mentionClientType.fetchAutoComplete(
            term,
            "hashtag",
            "name");
  }

  /**
   * The raw tag string goes through the same itemClicked path as search entries, which is why
   * routeEntry is typed as Object.
   */
  @Override
  public void onHashtagSearchResultClicked(String tag) {
    itemClicked.onNext(tag);
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface Tab {}
}
