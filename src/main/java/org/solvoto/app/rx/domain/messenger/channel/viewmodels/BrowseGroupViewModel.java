/*
 * Backs the browse-groups screen, which combines a grouped channel feed, a paginated
 * recommended-channel list and a paginated channel search. Triggers on refreshAll fetch the browse
 * groups. Each response restarts the feed paginator with its cursor and posts a filtered feed.
 * Search terms are debounced into fresh search parameters. Next-page requests pass through
 * throttling subjects before reaching the paginators. The constructor builds every subscription
 * before firing the first refresh. Results, loader states and click events leave through LiveData
 * getters.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewmodels;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.arch.BaseViewModel;
import org.solvoto.app.rx.base.commons.Paginator;
import org.solvoto.app.rx.domain.common.SearchParams;
import org.solvoto.app.rx.domain.messenger.channel.inputs.BrowseGroupInputs;
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils;
import org.solvoto.app.rx.http.type.RecommendedContentType;
import org.solvoto.app.rx.http.type.SearchClientType;
import org.solvoto.app.rx.model.entity.GwApiSearchResponse;
import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.model.entity.feed.BrowseGroupFeed;
import org.solvoto.app.rx.model.entity.feed.HashtagGroupFeed;
import org.solvoto.app.rx.model.entity.messenger.GwChannelExtra;
import org.solvoto.app.rx.model.entity.recommendedContent.GwRecommendedContent;
import org.solvoto.app.rx.module.search.GwSearchEntry;
import org.solvoto.app.rx.module.search.SearchEntriesPayload;
import org.solvoto.app.rx.module.search.SearchHelper;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

public class BrowseGroupViewModel extends BaseViewModel implements BrowseGroupInputs {
  private SearchClientType searchApiRxClient;
  /**
   * Alias of this, typed as the input interface, for callers that should use only the input
   * methods.
   */
  public BrowseGroupInputs inputs = this;
  private MutableLiveData<BrowseGroupFeed> browseGroupFeed = new MutableLiveData<>();
  private MutableLiveData<List<GwContent<GwChannelExtra>>> groupFeedResult = new MutableLiveData<>();
  private MutableLiveData<Boolean> feedLoader = new MutableLiveData<>();
  private MutableLiveData<Boolean> searchLoader = new MutableLiveData<>();
  private MutableLiveData<String> channelClicked = new MutableLiveData<>();
  private MutableLiveData<Boolean> channelCreateClicked = new MutableLiveData<>();
  private MutableLiveData<List<GWChannel>> searchResult = new MutableLiveData<>();
  private MutableLiveData<List<String>> currentInterests = new MutableLiveData<>();
  private MutableLiveData<Boolean> interestView = new MutableLiveData<>();
  private MutableLiveData<String> launchDiscoverSearchScreenWithKeyword = new MutableLiveData<>();

  /**
   * Kept as a BehaviorSubject so that searchTerm.getValue() can supply the latest term when the
   * next search page's parameters are built.
   */
  private BehaviorSubject<Boolean> searchNextPage = BehaviorSubject.create();
  private BehaviorSubject<Boolean> searchNextPageThrottler = BehaviorSubject.create();
  private BehaviorSubject<String> searchTerm = BehaviorSubject.create();
  private PublishSubject<Boolean> feedNextPage = PublishSubject.create();
  private PublishSubject<Boolean> feedNextPageThrottler = PublishSubject.create();
  /**
   * A PublishSubject does not replay values, so any restart pushed here before the paginator
   * subscribes is lost.
   */
  private PublishSubject<SearchParams> searchRefresh = PublishSubject.create();
  private PublishSubject<String> feedRefresh = PublishSubject.create();
  private BehaviorSubject<Boolean> refreshAll = BehaviorSubject.create();
  private RecommendedContentType recommendedContentClient;

  /**
   * Each response's parameters for the next page set offset to from plus size, limit 20, and the
   * current search term. Example: from 0 with size 20 gives offset 20. The comparator compares
   * only offset, ignoring term and limit.
   */
  Paginator<GwSearchEntry, GwApiSearchResponse<SearchEntriesPayload>, SearchParams>
      searchResultsPaginator =
      Paginator.<GwSearchEntry, GwApiSearchResponse<SearchEntriesPayload>, SearchParams>builder()
          .fetchNext(searchNextPage)
          .startOverWith(searchRefresh)
          .distinctUntilChanged(false)
          .envelopeToListOfData(
              response -> response.payload.getEntries())
          .envelopeToParams(
              response -> SearchParams.builder()
                  .limit(20)
                  .offset(response.payload.getFrom() + response.payload.getSize())
                  .searchType("channel")
                  .searchTerm(searchTerm.getValue())
                  .build())
          .paramsComparator((current, newParam) -> {
            return current.offset().equals(newParam.offset());
          })
          .loadWithParams(
              page -> searchApiRxClient.performSearchChannel(page.searchTerm(), "channel",page.limit(),page.offset()))
          .build();

  /**
   * Pages through recommended channels using the cursor string from each response as the next
   * page's parameters. It is started by feedRefresh with the cursor from the browse-groups
   * response.
   */
  Paginator<GwContent<GwChannelExtra>, GwRecommendedContent<GwContent<GwChannelExtra>>, String> feedPaginator =
      Paginator.<GwContent<GwChannelExtra>, GwRecommendedContent<GwContent<GwChannelExtra>>, String>builder()
          .fetchNext(feedNextPage)
          .startOverWith(feedRefresh)
          .distinctUntilChanged(true)
          .envelopeToListOfData(GwRecommendedContent::getEntries)
          .envelopeToParams(GwRecommendedContent::getCursor)
          .loadWithParams(
              page -> recommendedContentClient.getRecommendedChannelPaginated(page))
          .build();



  public BrowseGroupViewModel(AppEnvironment appEnvironment, ConnectedEnvironment connectedEnvironment) {
    super(appEnvironment, connectedEnvironment);
    searchApiRxClient=connectedEnvironment.searchClient();
    recommendedContentClient=connectedEnvironment.recommendedContentClient();
    disposable.add(
        refreshAll.subscribeOn(Schedulers.io())
            .flatMap((x) -> connectedEnvironment.apiClient().fetchBrowseGroups()
                .doOnError(t -> {
                  feedLoader.postValue(false);
                  handleError(t);
                })
                .onErrorResumeNext(Observable.empty()))
            .doOnSubscribe((d) -> feedLoader.postValue(true))
            .subscribe(browseGroupFeedResponse -> {
              // Restarts the feed paginator from this response's all-groups cursor before the
              // grouped feed is posted.
              feedRefresh.onNext(browseGroupFeedResponse.getAllGroups().getCursor());
              feedLoader.postValue(false);
              this.browseGroupFeed.postValue(filterUnWanted(browseGroupFeedResponse));
            }, t -> {
              feedLoader.postValue(false);
              handleError(t);
            }));
    disposable.add(
        Injector
            .getConnectedComponent()
            .provideUserRepository()
            .currentInterestChanged()
            .throttleFirst(1, TimeUnit.SECONDS)
            .doOnNext((list) -> currentInterests.postValue(list))
            .doOnNext((list) -> refreshAll.onNext(true)).subscribe()
    );
    disposable.add(
        searchTerm.debounce(350, TimeUnit.MILLISECONDS).map(s -> SearchParams.builder().limit(20).offset(0).searchTerm(s).searchType("channel").build()).subscribe(
            searchRefresh::onNext));

    disposable.add(
        searchResultsPaginator.isFetching().observeOn(AndroidSchedulers.mainThread())
            .subscribe(searchLoader::postValue));
    // Search entries are reduced to public channels by mapResult before being posted.
    disposable.add(searchResultsPaginator.paginatedData().subscribe(this::mapResult, this::handleError));
    disposable.add(feedPaginator.isFetching().observeOn(AndroidSchedulers.mainThread())
        .subscribe(feedLoader::postValue));
    disposable.add(feedPaginator.paginatedData()
        .subscribe((list) -> groupFeedResult.postValue(list)));

    // Only the first request in each 200 ms (feed) or 500 ms (search) window is forwarded; later
    // requests in that window are dropped.
    disposable.add(feedNextPageThrottler.throttleFirst(200, TimeUnit.MILLISECONDS).subscribe(feedNextPage::onNext));
    disposable.add(searchNextPageThrottler.throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(searchNextPage::onNext));
    // Fired last so that the feed paginator is already subscribed to feedRefresh when the first
    // response pushes a cursor.
    refreshAll.onNext(true);
  }


  public void refreshList() {
    refreshAll.onNext(true);
  }

  /**
   * Changes the feed in place by removing hashtag groups with no channels, then sorting the rest
   * by channel count, largest first. Example: counts 2, 5, 0 become 5, 2.
   */
  private BrowseGroupFeed filterUnWanted(BrowseGroupFeed browseGroupFeed) {
    if (browseGroupFeed.getHashtagGroup() != null) {
      Iterator<HashtagGroupFeed> iterator = browseGroupFeed.getHashtagGroup().iterator();
      while (iterator.hasNext()) {
        HashtagGroupFeed hashtagGroupFeed = iterator.next();
        if (hashtagGroupFeed.getGroups().isEmpty() || hashtagGroupFeed.getGroups().size() < 1) {
          iterator.remove();
        }
      }
      Collections.sort(browseGroupFeed.getHashtagGroup(), (a, b) -> b.getGroups().size() - a.getGroups().size());
    }
    return browseGroupFeed;
  }

  /**
   * GWChannel entries are kept only when their access matches the public status ignoring case.
   * GwSearchEntry items are converted through SearchHelper. Any other type is dropped.
   */
  private void mapResult(List<? extends Serializable> searchEntries) {
    List<GWChannel> result = new ArrayList<>();
    for (Object o : searchEntries) {
      if (o instanceof GWChannel) {
        if (MessengerUtils.ChannelStatus.PUBLIC.getValue().equalsIgnoreCase(((GWChannel) o).getAccess()))
          result.add((GWChannel) o);
      } else if (o instanceof GwSearchEntry) result.add(SearchHelper.mapChannelFromSearchEntry((GwSearchEntry) o));
    }
    searchResult.postValue(result);
  }

  public void loadInterests() {
    // Posts nothing when there is no current person; null interests become an empty list.
    Person currentUser = Injector.getAppComponent().provideCurrentUser().getPerson();
    if (currentUser != null) {
      currentInterests.postValue(currentUser.getInterests() != null ? currentUser.getInterests() : new ArrayList<>());
    }
  }

  @Override
  public void onChannelCLick(String slug) {
    channelClicked.postValue(slug);
  }

  @Override
  public void onChannelClick(String slug) {
    channelClicked.postValue(slug);
  }

  @Override
  public void onViewRelatedGroup(String channelSlug) {
    channelClicked.postValue(channelSlug);
  }

  @Override
  public void onCreateChannelClick() {
    channelCreateClicked.postValue(true);
  }

  @Override
  public void searchTerm(String search) {
    searchTerm.onNext(search);
  }

  @Override
  public void searchClear() {
    searchTerm.onNext("");
    searchResult.postValue(new ArrayList<>());
  }

  @Override
  public void searchNextPage() {
    searchNextPageThrottler.onNext(true);
  }

  @Override
  public void feedNextPage() {
    feedNextPageThrottler.onNext(true);
  }

  @Override
  public void onEditInterestsButtonClicked() {
    interestView.postValue(true);
  }

  @Override
  public void onAddHashtagsButtonClicked() {
    interestView.postValue(true);
  }

  @Override
  public void onInterestClicked(String interest){
    launchDiscoverSearchScreenWithKeyword.postValue(interest);
  }

  @Override
  public void onChannelButtonClick(int id) {
    channelCreateClicked.postValue(true);
  }

  /**
   * The getters return the mutable holders themselves, which observers use to receive values
   * posted by this view model.
   */
  public MutableLiveData<BrowseGroupFeed> getBrowseGroupFeed() {
    return browseGroupFeed;
  }

  public MutableLiveData<Boolean> getFeedLoader() {
    return feedLoader;
  }

  public MutableLiveData<String> getChannelClicked() {
    return channelClicked;
  }

  public MutableLiveData<Boolean> getSearchLoader() {
    return searchLoader;
  }

  public MutableLiveData<List<GWChannel>> getSearchResult() {
    return searchResult;
  }

  public MutableLiveData<Boolean> getChannelCreateClicked() {
    return channelCreateClicked;
  }

  public MutableLiveData<List<GwContent<GwChannelExtra>>> getGroupFeedResult() {
    return groupFeedResult;
  }

  public MutableLiveData<List<String>> getCurrentInterests() {
    return currentInterests;
  }

  public MutableLiveData<Boolean> getInterestView() {
    return interestView;
  }

  public MutableLiveData<String> getLaunchDiscoverSearchScreenWithKeyword() {
    return launchDiscoverSearchScreenWithKeyword;
  }
}
