/*
 * Drives the home discover screen by feeding a cursor-based paginator and several repository and
 * store streams into MutableLiveData outputs. It also turns the HomeInputs calls into posts on
 * those outputs or into subject events. Most refresh triggers end up in refreshFeed: interest
 * changes, blocked-id changes, store refresh events and startPaginator. refreshFeed drops a
 * request while a fetch is running and otherwise calls fetchData. fetchData restarts the feed
 * through discoverParams, then loads the iotd list, interests and interest assets.
 * isFetchingSubject mirrors the fetching flag of both the paginator and the iotd request, so
 * refreshFeed can read its current value synchronously.
 */
package org.solvoto.app.rx.domain.discover.viewmodel;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.time.DateUtils;
import org.solvoto.app.clean.analytics.TrackEvent;
import org.solvoto.app.clean.domain.usecase.feature.createpost.ClearSavedExperienceUseCase;
import org.solvoto.app.clean.domain.usecase.feature.reel.RetrieveExperienceUseCase;
import org.solvoto.app.model.entity.Flag;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.arch.BaseViewModel;
import org.solvoto.app.rx.base.commons.Paginator;
import org.solvoto.app.rx.domain.discover.inputs.HomeInputs;
import org.solvoto.app.rx.domain.discover.outputs.HomeOutputs;
import org.solvoto.app.rx.domain.profile.data.UserRepository;
import org.solvoto.app.rx.http.builder.FeedParamsBuilder;
import org.solvoto.app.rx.http.helper.ApiHelper;
import org.solvoto.app.rx.http.type.PersonClientType;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.model.entity.GwApiMetaDataEnvelop;
import org.solvoto.app.rx.model.entity.GwLocation;
import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.model.entity.feed.GwFeedEntries;
import org.solvoto.app.rx.model.entity.feed.GwFeedItem;
import org.solvoto.app.rx.store.Store;
import org.solvoto.app.rx.store.action.experience.FetchIOTDAction;
import org.solvoto.app.rx.store.state.state.HomeState;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

public class HomeArchViewModel extends BaseViewModel implements HomeInputs, HomeOutputs {

    /**
     * Both fields point at this instance, giving callers input-only and output-only views of the
     * same object.
     */
    public HomeInputs inputs = this;
    public HomeOutputs outputs = this;

    /**
     * Sentinel cursor: getNextParams sets it when a page comes back with a count of zero, and
     * fetchFeed answers it with an empty Observable, so paging stops there.
     */
    private static final String END_CURSOR = "__END__";

    PersonClientType personClient;

    // outputs
    private MutableLiveData<List<String>> currentInterests;
    private MutableLiveData<List<GwFeedItem>> feedEntries;
    private MutableLiveData<List<Object>> iotd;
    private MutableLiveData<Boolean> showIOTDTutorialText;
    private MutableLiveData<Integer> totalIotdCount;
    private MutableLiveData<Boolean> clearRegenerated;
    private MutableLiveData<Boolean> openIotdList;
    private MutableLiveData<Date> iotdLastFetchedDate;
    private MutableLiveData<Boolean> iotdDone;
    private MutableLiveData<Boolean> hideIotdTutorialText;
    private MutableLiveData<GwContent> award;
    private MutableLiveData<Boolean> interestView;
    private MutableLiveData<Integer> homeFeedStep;
    private MutableLiveData<GwExperienceEntry> highlightEntry;
    /**
     * Receives the relevant URL posted by onReadMoreClicked.
     */
    private MutableLiveData<String> externalLink = new MutableLiveData<>();

    private MutableLiveData<Boolean> isFetching;

    /**
     * Starts at false so the first refreshFeed event reads a value instead of null and is let
     * through.
     */
    private BehaviorSubject<Boolean> isFetchingSubject = BehaviorSubject.createDefault(false);
    private MutableLiveData<String> launchDiscoverSearchScreenWithKeyword;

    private Paginator<GwFeedItem, GwFeedEntries, FeedParamsBuilder> feedPaginator;

    private PublishSubject<Boolean> nextPage = PublishSubject.create();
    private PublishSubject<FeedParamsBuilder> discoverParams = PublishSubject.create();
    private PublishSubject<Boolean> iotdCardTapped = PublishSubject.create();
    private PublishSubject<Boolean> refreshFeed = PublishSubject.create();

    private Store store;
    private RetrieveExperienceUseCase retrieveExperienceUseCase;
    private ClearSavedExperienceUseCase clearSavedExperienceUseCase;

    public HomeArchViewModel(@NonNull AppEnvironment env, @NonNull ConnectedEnvironment connectedEnvironment) {
        super(env, connectedEnvironment);

        award = new MutableLiveData<>();
        interestView = new MutableLiveData<>();
        isFetching = new MutableLiveData<>(false);
        currentInterests = new MutableLiveData<>();
        feedEntries = new MutableLiveData<List<GwFeedItem>>(new ArrayList<>());
        iotd = new MutableLiveData<>();
        showIOTDTutorialText = new MutableLiveData<>();
        totalIotdCount = new MutableLiveData<>();
        clearRegenerated = new MutableLiveData<>();
        launchDiscoverSearchScreenWithKeyword = new MutableLiveData<>();
        openIotdList = new MutableLiveData<>();
        iotdLastFetchedDate = new MutableLiveData<>();
        iotdDone = new MutableLiveData<>();
        hideIotdTutorialText = new MutableLiveData<>();
        homeFeedStep = new MutableLiveData<>();
        highlightEntry = new MutableLiveData<>();

        // The paginator is wired as follows. nextPage asks for the following page. discoverParams,
        // throttled to the first event per second, starts over and clears the list. A regenerated
        // flag in the envelope resets it. getNextParams builds the next request, and a null
        // entries list is treated as an empty one.
        this.feedPaginator = new Paginator.Builder<GwFeedItem, GwFeedEntries, FeedParamsBuilder>()
                .fetchNext(nextPage)
                .startOverWith(discoverParams.throttleFirst(1, TimeUnit.SECONDS))
                .clearWhenStartingOver(true)
                .checkMetaAndReset(envelop -> envelop.getRegenerated())
                .envelopeToParams(this::getNextParams)
                .envelopeToListOfData(envelop -> (envelop.getEntries() != null) ? envelop.getEntries() : new ArrayList<GwFeedItem>())
                .loadWithParams(this::fetchFeed)
                .build();

        // Both use cases act on the same saved experience: one reads it and the other clears it,
        // which getLastPostCreated relies on.
        clearSavedExperienceUseCase = Injector.getAppComponent().provideClearSavedExperienceUseCase();
        retrieveExperienceUseCase = Injector.getAppComponent().provideRetrieveExperienceUseCase();
        this.store = env.store();
        personClient = connectedEnvironment.personClient();


        // The empty error handler stops RxJava from rethrowing an error as
        // OnErrorNotImplementedException, but an error still ends this subscription.
        disposable.add(feedPaginator.paginatedData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(feedEntries::postValue, error -> {

                }));

        // Each fetching change goes to isFetchingSubject before the LiveData, so refreshFeed sees
        // the same state the UI shows.
        disposable.add(feedPaginator.isFetching()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnNext(isFetchingSubject::onNext)
                .subscribe(isFetching::postValue));

        disposable.add(feedPaginator.isRegenerated()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(clearRegenerated::postValue, error -> {

                }));

        // An interest change publishes the new interests, empties the shown feed at once, then
        // requests a refresh; changes within one second of a handled one are ignored.
        disposable.add(Injector.getConnectedComponent().provideUserRepository().currentInterestChanged()
                .throttleFirst(1, TimeUnit.SECONDS)
                .doOnNext(s -> currentInterests.postValue(s))
                .doOnNext(s -> feedEntries.postValue(new ArrayList<>()))
                .doOnNext(s -> startPaginator())
                .subscribe());



        // skip(1) ignores the first blocked-ids emission, so only later changes restart the feed.
        disposable.add(store.reportsOutputs().blockedByIds().skip(1)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .subscribe(blockedIds -> startPaginator()));


        // The comparison is by reference against the PENDING_IOTD_START marker, so only that exact
        // instance is filtered out, not an empty list.
        disposable.add(store.outputs().discoverState()
                .pendingIotd()
                .filter(gwExperienceEntries -> gwExperienceEntries != HomeState.PENDING_IOTD_START)
                .subscribe(this::handlePendingIotd));

        // A tap is throttled to one per 300 ms; it hides the tutorial text and then posts true to
        // openIotdList.
        this.disposable.add(
                this.iotdCardTapped
                        .subscribeOn(Schedulers.computation())
                        .throttleFirst(300, TimeUnit.MILLISECONDS)
                        .compose(Transformers.observeForUI())
                        .doOnNext(aVoid -> hideIotdTutorialText.postValue(true))
                        .subscribe(this.openIotdList::postValue));

        disposable.add(store.outputs().discoverState()
                .totalIotdCount()
                .subscribeOn(Schedulers.io())
                .compose(Transformers.observeForUI())
                .subscribe(totalIotdCount::postValue));

        // The current fetching value is read at the moment of the event, and throttling applies
        // only after that filter. Example with no fetch running: events at 0, 200 and 600 ms give
        // fetchData calls at 0 and 600 ms.
        disposable.add(this.refreshFeed
                .map(__ -> this.isFetchingSubject.getValue())
                .filter(isFetching -> !isFetching)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(__ -> {
                    this.fetchData();
                }));

        disposable.add(store.outputs()
                .discoverState()
                .refreshObservable()
                .subscribeOn(Schedulers.io())
                .subscribe(__ -> startPaginator())
        );

    }

    //region paginator
    private FeedParamsBuilder getNextParams(GwFeedEntries envelop) {

        // A page with items carries on from the server's cursor. A page with a count of zero
        // switches to END_CURSOR, which ends loading.
        String cursor;
        if (envelop.getCount() > 0) {
            cursor = envelop.getCursor();
        } else {
            cursor = END_CURSOR;
        }

        // Follow-up pages use forceRegenerate false and empty keywords, unlike the first-page
        // params built in fetchData, which use forceRegenerate true.
        Integer mode = ApiHelper.getRecommendationVersion();
        return FeedParamsBuilder.builder().cursor(cursor)
                .mode(mode)
                .forceRegenerate(false)
                .keywords("")
                .build();
    }

    private Observable<GwFeedEntries> fetchFeed(FeedParamsBuilder params) {


        // Any cursor other than END_CURSOR triggers a request; an empty cursor is the first page,
        // as fetchData sends.
        if (!END_CURSOR.equals(params.cursor())) {
            return connectedEnvironment.apiClient().fetchFeed(params)
                    .map(gwFeedEntries -> {
                        // The saved post is read only for the first page, and reading it also
                        // clears it. Only the response that reads it can insert it.
                        Pair<GwFeedItem, Long> createdExperience = (params.cursor() != null && params.cursor().isEmpty()) ? getLastPostCreated() : null;
                        // on the first page, add the user's just-created post unless it already heads the feed
                        if (params.cursor() != null && params.cursor().isEmpty() && createdExperience != null) {
                            // The saved post was already read and cleared above, so it is dropped
                            // if the first page is empty or does not start with a
                            // GwExperienceEntry. If the first entry's id equals the saved id, it
                            // is not added twice.
                            if (gwFeedEntries.getEntries() != null && gwFeedEntries.getEntries().size() > 0
                                    && gwFeedEntries.getEntries().get(0).getExtras() instanceof GwExperienceEntry) {
                                if (!Objects.equals(((GwExperienceEntry) gwFeedEntries.getEntries().get(0).getExtras()).getId(), createdExperience.second)) {
                                    gwFeedEntries.addEntry(createdExperience.first);
                                }
                            }
                        }
                        return gwFeedEntries;
                    })
                    .doOnError(throwable -> {
                        // Resetting both flags on error lets refreshFeed accept the next refresh.
                        // onErrorResumeNext then turns the failure into an empty completion, so
                        // the paginator does not get an error.
                        this.isFetching.postValue(false);
                        this.isFetchingSubject.onNext(false);
                    })
                    .doOnError(this::handleError)
                    .onErrorResumeNext(Observable.empty());
        }
        else
            return Observable.empty();
    }
    //endregion

    private Pair<GwFeedItem, Long> getLastPostCreated() {
        // The saved experience is cleared right after being read, so a second call returns null
        // until a new one is saved.
        GwExperienceEntry newExperience = retrieveExperienceUseCase.invoke();
        clearSavedExperienceUseCase.invoke();
        if (newExperience != null) {
            // The id goes in the second slot so fetchFeed can compare it with the first feed
            // entry's id.
            return new Pair<>(new GwFeedItem("experience", "xp_follow", newExperience), newExperience.getId());
        } else return null;
    }

    /**
     * Builds the iotd list from the first experience followed by a true placeholder for each
     * remaining one; for example, 3 entries give [entry0, true, true], and an empty input gives an
     * empty list.
     */
    private void handlePendingIotd(List<GwExperienceEntry> experiences) {

        if (!experiences.isEmpty()) {
            List<Object> objects = new ArrayList<>();
            objects.add(experiences.get(0));
            for (int i = 1; i < experiences.size(); i++)
                objects.add(true);

            iotd.postValue(objects);
        } else
            iotd.postValue(new ArrayList<>());
    }

    /**
     * Nothing is posted when there is no current person; null interests are posted as an empty
     * list.
     */
    public void loadInterests() {
        Person user = Injector.getAppComponent().provideCurrentUser().getPerson();
        if (user != null) {
            currentInterests.postValue(user.getInterests() != null ? user.getInterests() : new ArrayList<>());
        }
    }

    /**
     * Takes one snapshot of the assets map and requests the "interest" assets only when that key
     * is missing; the result is only logged and errors are ignored.
     */
    private void fetchInterestAssets() {
        disposable.add(store.outputs().assetsState()
                .assetsLangObservable()
                .take(1)
                .flatMap(map -> {
                    if (!map.containsKey("interest"))
                        return connectedEnvironment.assetClient().fetchAssetsMap("interest", null)
                                .toObservable()
                                .subscribeOn(Schedulers.io());
                    else
                        return Observable.empty();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(map -> Timber.d("assets now available"), error -> {

                }));
    }

    /**
     * Expects iotdLastFetchedDate and iotdDone to hold values before it runs. The date goes to
     * DateUtils.isSameDay and getTime, and the done flag is unboxed into a boolean.
     */
    private void fetchIotd() {

        disposable.add(store.outputs().discoverState().pendingIotd()
                .take(1)
                .flatMap(gwExperienceEntries -> {
                    Date date = this.iotdLastFetchedDate.getValue();
                    boolean fetchedToday = DateUtils.isSameDay(date, new Date());

                    Timber.d("time diff = " + (new Date().getTime() - date.getTime()));
                    Timber.d("fetched today = " + fetchedToday);

                    boolean fetchIotdDone = this.iotdDone.getValue();

                    // No request is made when the last fetch was today and either the done flag is
                    // set or the store already holds entries. Example: fetched today, done false,
                    // store empty gives a request for 25 promoted experiences.
                    if ((fetchedToday && (fetchIotdDone || !gwExperienceEntries.isEmpty()))) {
                        return Observable.just(new Pair<>(gwExperienceEntries, false));
                    } else {
                        // The fetching flags are set on subscribe and cleared on either error or
                        // completion, matching how the paginator reports its own fetches.
                        return connectedEnvironment.apiClient().fetchPromotedExperiences(25, GwExperienceEntry.ALL_CATEGORIES, true)
                                .subscribeOn(Schedulers.io())
                                .doOnSubscribe(subscription -> {
                                    this.isFetching.postValue(true);
                                    this.isFetchingSubject.onNext(true);
                                })
                                .doOnError(throwable -> {
                                    this.isFetching.postValue(false);
                                    this.isFetchingSubject.onNext(false);
                                })
                                .doOnError(this::handleError)
                                .doOnComplete(() -> {
                                    this.isFetching.postValue(false);
                                    this.isFetchingSubject.onNext(false);
                                })
                                .map(GwApiMetaDataEnvelop::getEntries)
                                .map(gwExperienceEntries1 -> new Pair<>(gwExperienceEntries1, true));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            List<GwExperienceEntry> experiences = result.first;
                            // Only the network branch marks its pair true, so entries taken from
                            // the store are not dispatched back into it.
                            boolean storeNeedsUpdate = result.second;
                            if (storeNeedsUpdate) {
                                store.dispatch(new FetchIOTDAction(experiences));
                            }
                        },
                        this::handleError
                )
        );
    }

    private void fetchData() {
        // The first-page request uses an empty cursor and forceRegenerate true. Because it goes
        // through discoverParams, it is subject to that subject's one-second throttle.
        this.discoverParams.onNext(FeedParamsBuilder.builder().cursor("").mode(ApiHelper.getRecommendationVersion()).forceRegenerate(true).build());

        this.fetchIotd();

        this.loadInterests();
        fetchInterestAssets();
    }

    public MutableLiveData<Date> getIotdLastFetchedDate() {
        return iotdLastFetchedDate;
    }

    public MutableLiveData<Boolean> getIotdDone() {
        return iotdDone;
    }

    public MutableLiveData<Boolean> getIsFetching() {
        return isFetching;
    }

    public MutableLiveData<List<String>> getCurrentInterests() {
        return currentInterests;
    }

    public MutableLiveData<List<GwFeedItem>> getFeedEntries() {
        return feedEntries;
    }

    public MutableLiveData<List<Object>> getIotd() {
        return iotd;
    }

    public MutableLiveData<Boolean> getShowIOTDTutorialText() {
        return showIOTDTutorialText;
    }

    public MutableLiveData<Integer> getTotalIotdCount() {
        return totalIotdCount;
    }

    public MutableLiveData<Boolean> getClearRegenerated() {
        return clearRegenerated;
    }

    public MutableLiveData<String> getLaunchDiscoverSearchScreenWithKeyword() {
        return launchDiscoverSearchScreenWithKeyword;
    }

    public MutableLiveData<Boolean> getOpenIotdList() {
        return openIotdList;
    }

    public MutableLiveData<Boolean> getInterestView() {
        return interestView;
    }

    public MutableLiveData<GwContent> getAward() {
        return award;
    }

    public MutableLiveData<Boolean> getHideIotdTutorialText() {
        return hideIotdTutorialText;
    }

    public MutableLiveData<Integer> getHomeFeedStep() {
        return homeFeedStep;
    }

    public MutableLiveData<GwExperienceEntry> getHighlightEntry() {
        return highlightEntry;
    }

    @Override
    public Observable<Boolean> isFetching() {
        // Subscribers share one subscription to the subject through share(), rather than each
        // subscribing separately.
        return this.isFetchingSubject.share();
    }

    @Override
    public void onAwardClick(GwContent content) {
        this.award.postValue(content);
    }

    /**
     * This button and the hashtags button both post true to interestView, so they open the same
     * view.
     */
    @Override
    public void onEditInterestsButtonClicked() {
        interestView.postValue(true);
    }

    @Override
    public void onAddHashtagsButtonClicked() {
        interestView.postValue(true);
    }

    @Override
    public void onReadMoreClicked(GwContent content) {
        // Besides posting the URL, records an OpportunityClicked event with the "discover" source
        // and the clicked content.
        externalLink.postValue(content.getRelevantUrl());
        appEnvironment.segmentManager().trackItem(new TrackEvent.OpportunityClicked("discover", content));
    }

    @Override
    public void onInterestClicked(String interest) {
        launchDiscoverSearchScreenWithKeyword.postValue(interest);
    }

    @Override
    public void nextPage() {
        // Each call asks the paginator for one more page; the value sent carries no meaning.
        nextPage.onNext(true);
    }

    @Override
    public void startPaginator() {
        // Goes through refreshFeed rather than the paginator directly, so calls during a fetch or
        // within 500 ms of the last one are dropped.
        refreshFeed.onNext(true);
    }

    @Override
    public void iotdCardTapped() {
        iotdCardTapped.onNext(true);
    }

    @SuppressLint("CheckResult")
    public void updateFlag(String flagValue) {
        // An empty value is ignored. Otherwise the value is stored under the "homeguidedtourstep"
        // key, and a failed write completes quietly because of onErrorComplete.
        if (flagValue.isEmpty()) return;
        UserRepository repo = connectedEnvironment.userRepository();
        Flag flag = new Flag();
        flag.setKey("homeguidedtourstep");
        flag.setValue(flagValue);
        disposable.add(repo.putFlag(flag)
                .onErrorComplete()
                .subscribe());
    }

    @SuppressLint("CheckResult")
    public void onLocationSet(GwLocation location) {

        // Reads the current user once and sends an update only when the user has no location yet,
        // so an existing location is never replaced; errors are ignored.
        Injector.getConnectedComponent().provideUserRepository().currentUser()
                .take(1)
                .flatMapCompletable(user -> {
                    if (user.location == null) {
                        Map<String, Object> payload = new HashMap<>();
                        payload.put("location", location);
                        return Injector.getConnectedComponent().provideUserRepository().updateUser("location", payload, null)
                                .ignoreElement();
                    }
                    return Completable.complete();
                })
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                }, error -> {
                });
    }

    public boolean isThereAnyNewPost() {
        // Reads without clearing, unlike getLastPostCreated, so it can be called any number of
        // times without consuming the saved experience.
        return retrieveExperienceUseCase.invoke() != null;
    }

}
