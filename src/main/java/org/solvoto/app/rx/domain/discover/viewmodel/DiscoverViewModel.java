/*
 * Holds the discover screen's state. It provides a cached paged feed, turns user actions into
 * one-shot LiveData events that the screen observes, and records banner impressions. A refresh
 * signal from the store does not reload the feed right away. It sets a pending flag, and the next
 * viewResumed() turns that flag into a refreshOnResume event, which the screen acknowledges with
 * refreshedOnResume(). Banner-view metrics are deduplicated by position within one subscription,
 * and that subscription is rebuilt on pull-to-refresh and on a resume refresh, so impressions are
 * counted again after each reload.
 */
package org.solvoto.app.rx.domain.discover.viewmodel;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.rxjava2.PagingRx;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import kotlinx.coroutines.CoroutineScope;

import org.solvoto.app.rx.base.arch.BaseViewModel;
import org.solvoto.app.rx.domain.discover.adapters.DiscoverFeedPagingSource;
import org.solvoto.app.rx.domain.discover.inputs.DiscoverInputs;
import org.solvoto.app.rx.http.type.ApiClientType;
import org.solvoto.app.rx.metrics.segment.SegmentEventLogger;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.model.entity.feed.Banner;
import org.solvoto.app.rx.model.entity.feed.DiscoverFeedItem;
import org.solvoto.app.rx.model.entity.hashtag.Hashtag;
import org.solvoto.app.rx.store.Store;
import org.solvoto.app.rx.store.action.ClearImmersiveFeedContentAction;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

public class DiscoverViewModel extends BaseViewModel implements DiscoverInputs {
  /**
   * Exposes this same object through the DiscoverInputs interface, so callers can reach only the
   * input methods through it.
   */
  public DiscoverInputs inputs = this;
  private ApiClientType apiClient;
  private Store store;
  private PublishSubject<Boolean> viewResumed = PublishSubject.create();
  private PublishSubject<Pair<Integer, Banner>> bannerViewed = PublishSubject.create();
  /**
   * A BehaviorSubject with no initial value. withLatestFrom drops resume events until this has
   * emitted at least once, so a resume before any store refresh signal does nothing.
   */
  private BehaviorSubject<Boolean> refreshPending = BehaviorSubject.create();
  /**
   * Kept outside the shared `disposable` container so that createBannerViewedSubscription can
   * dispose of it and replace it on its own.
   */
  private Disposable bannerViewedSubscription = null;
  private MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
  private MutableLiveData<DiscoverFeedItem> discoverFeedItem = new MutableLiveData<>();
  private MutableLiveData<String> showLearnMore = new MutableLiveData<>();
  private MutableLiveData<Boolean> showInlineFeedError = new MutableLiveData<>();
  private MutableLiveData<String> openBannerLink = new MutableLiveData<>();
  private MutableLiveData<Boolean> openGroupsTab = new MutableLiveData<>();
  private MutableLiveData<Boolean> openPeopleTab = new MutableLiveData<>();
  private MutableLiveData<Boolean> openInvite = new MutableLiveData<>();
  private MutableLiveData<Boolean> openOpportunitiesTab = new MutableLiveData<>();
  private MutableLiveData<Pair<GwExperienceEntry, Hashtag>> openExperience = new MutableLiveData<>();
  private MutableLiveData<Boolean> refreshOnResume = new MutableLiveData<>();
  private MutableLiveData<Integer> vpScrollState = new MutableLiveData<>();
  public Observable<PagingData<Object>> observable;

  public DiscoverViewModel(final AppEnvironment environment,
      final ConnectedEnvironment connectedEnvironment) {
    super(environment, connectedEnvironment);
    this.apiClient = connectedEnvironment.apiClient();
    this.store = environment.store();
    CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(this);
    // Page size of 6 with a prefetch distance of 3: the next page is requested when the user
    // scrolls within 3 items of the end of the loaded data.
    PagingConfig pagingConfig = new PagingConfig(6, 3);
    // The factory builds a new DiscoverFeedPagingSource for each paging generation, because a
    // paging source cannot be reused after it is invalidated.
    observable =
        PagingRx.getObservable(new Pager<>(pagingConfig, () -> new DiscoverFeedPagingSource(apiClient)));
    // Caching in the view-model scope lets a recreated screen collect the pages already loaded
    // instead of starting a new load.
    observable = PagingRx.cachedIn(observable, coroutineScope);
    this.disposable.add(
        store.outputs()
            .discoverState()
            .refreshObservable()
            .subscribe(__ -> {
              Timber.d("posting true 1");
              refreshPending.onNext(true);
            }));
    createBannerViewedSubscription();
    // Worked trace: the store emits a refresh, so refreshPending is true. viewResumed() then pairs
    // (true, true), posts refreshOnResume = true and resets banner dedupe. The screen calls
    // refreshedOnResume(), which sets pending back to false, so the next resume pairs (true,
    // false) and does nothing.
    this.disposable.add(this.viewResumed
        .filter(resumed -> resumed)
        .withLatestFrom(refreshPending, Pair::new)
        .subscribe(pair -> {
              if (pair.second) {
                refreshOnResume.postValue(true);
                createBannerViewedSubscription();
              }
            }
        ));
  }

  /**
   * Disposes any previous subscription before making a new one, because distinct() keeps its set
   * of seen keys per subscription; a fresh subscription forgets which banners were already
   * reported.
   */
  private void createBannerViewedSubscription() {
    if (bannerViewedSubscription != null && !bannerViewedSubscription.isDisposed()) {
      bannerViewedSubscription.dispose();
      bannerViewedSubscription = null;
    }

    this.bannerViewedSubscription = this.bannerViewed
        .distinct(integerBannerPair -> integerBannerPair.first)
        .map(pair -> pair.second.getTitle())
        .subscribe(this::sendBannerViewedMetric);
  }

  @Override
  public void refreshedOnResume() {
    // Posting false stops the screen from refreshing again when the LiveData redelivers its last
    // value, and the false on refreshPending means later resumes are ignored until the store
    // signals again.
    refreshOnResume.postValue(false);
    refreshPending.onNext(false);
  }

  @Override
  public void viewResumed() {
    viewResumed.onNext(true);
  }

  @Override
  public void pullToRefresh() {
    // Also resets banner dedupe so that impressions after the refresh are counted again.
    this.store.dispatch(new ClearImmersiveFeedContentAction());
    createBannerViewedSubscription();
  }

  @Override
  public void onBannerClick(Banner banner) {
    this.openBannerLink.postValue(banner.getUrl());
  }

  @Override
  public void onSeeMoreClick(String hashtag) {
    this.showLearnMore.postValue(hashtag);
  }

  @Override
  public void onTypeClicked(String type) {
    // The match is exact and case-sensitive: "Groups" falls to the people tab. A null type throws
    // NullPointerException from the String switch.
    switch (type) {
      // Any unrecognised type falls back to the people tab
      case "people":
      default:
        this.openPeopleTab.postValue(true);
        break;
      case "groups":
        this.openGroupsTab.postValue(true);
        break;
      case "invite":
        this.openInvite.postValue(true);
        break;
      case "opportunity":
        this.openOpportunitiesTab.postValue(true);
        break;
    }
  }

  @Override
  public void onExperienceClick(Pair<GwExperienceEntry, Hashtag> experience) {
    this.openExperience.postValue(experience);
  }

  public MutableLiveData<DiscoverFeedItem> getDiscoverFeedItem() {
    return this.discoverFeedItem;
  }

  public MutableLiveData<Boolean> getIsLoading() {
    return this.isLoading;
  }

  public MutableLiveData<String> getShowLearnMore() {
    return this.showLearnMore;
  }

  public MutableLiveData<Boolean> getShowInlineFeedError() {
    return this.showInlineFeedError;
  }

  public MutableLiveData<String> getOpenBannerLink() {
    return this.openBannerLink;
  }

  public MutableLiveData<Boolean> getOpenGroupsTab() {
    return this.openGroupsTab;
  }

  public MutableLiveData<Boolean> getOpenPeopleTab() {
    return this.openPeopleTab;
  }

  public MutableLiveData<Boolean> getOpenOpportunitiesTab() {
    return this.openOpportunitiesTab;
  }

  public MutableLiveData<Boolean> getOpenInvite() {
    return this.openInvite;
  }

  public MutableLiveData<Pair<GwExperienceEntry, Hashtag>> getOpenExperience() {
    return this.openExperience;
  }

  public MutableLiveData<Boolean> getRefreshOnResume() {
    return this.refreshOnResume;
  }

  @Override
  public void onBannerViewed(Pair<Integer, Banner> bannerViewed) {
    // Once onCleared has disposed of the banner subscription, banners passed here are no longer
    // reported.
    this.bannerViewed.onNext(bannerViewed);
  }

  @Override
  public void notifyScrollState(int state) {
    // postValue may be called from any thread. Several posts before the main thread runs deliver
    // only the last state.
    vpScrollState.postValue(state);
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    // The banner subscription is not in the shared `disposable` container, so it has to be
    // disposed of here separately.
    if (bannerViewedSubscription != null && !bannerViewedSubscription.isDisposed()) {
      bannerViewedSubscription.dispose();
    }

    bannerViewedSubscription = null;
  }

  public LiveData<Integer> getVpScrollState() {
    return vpScrollState;
  }

  private void sendBannerViewedMetric(final String bannerTitle) {
    // Looks up the segment manager on each call and sends a "Banner Viewed" event whose properties
    // are built from the banner title.
    Injector.getAppComponent()
        .provideSegmentManager()
        .trackEvent(Injector.getAppComponent().appContext(),
            "Banner Viewed", SegmentEventLogger.bannerEvent(bannerTitle));
  }

  private static final int XP_SIZE = 10;

}
