/*
 * Drives an opportunities screen. Each refresh reads the user's job preferences from the store, or
 * fetches them from the client when the store holds the EMPTY marker. It then requests up to five
 * items for each of five sections, or emits an empty list for any section that the preferences or
 * the user type hide. The five per-section loading flags combine into one refreshing output. Once
 * every section has emitted, the items are zipped and their saved status is looked up and
 * dispatched to the store, which may then trigger the tooltip sequence. Preference or occupation
 * changes refresh at once when the fragment is visible and are otherwise deferred until it is
 * shown.
 */
package org.solvoto.app.clean_feature.opportunities.presentation;

import android.content.Context;
import android.os.Bundle;

import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.solvoto.app.clean.analytics.TrackItem;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.ControllerDelegate;
import org.solvoto.app.rx.base.fragment.RxFragmentViewModel;
import org.solvoto.app.rx.domain.opportunity.inputs.OpportunitiesMainInputs;
import org.solvoto.app.rx.domain.opportunity.outputs.OpportunitiesMainOutputs;
import org.solvoto.app.rx.http.type.OpportunityClientType;
import org.solvoto.app.rx.metrics.segment.SegmentEventLogger;
import org.solvoto.app.rx.metrics.segment.SegmentManager;
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse;
import org.solvoto.app.rx.model.entity.GwJobPreferences;
import org.solvoto.app.rx.model.entity.career.GwOpportunityStatusItem;
import org.solvoto.app.rx.model.entity.career.GwOpportunityStatusMap;
import org.solvoto.app.rx.model.entity.career.GwUserCareerOpportunity;
import org.solvoto.app.rx.model.entity.content.AppCastGwContentExtra;
import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.store.action.jobs.SavedOpportunityAddedAction;
import org.solvoto.app.rx.store.action.jobs.SavedOpportunityIdsAddedAction;
import org.solvoto.app.rx.store.action.jobs.SavedOpportunityRemovedAction;
import org.solvoto.app.rx.widget.tooltip.GwTooltip;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.utils.TooltipSharedPrefsHelper;

public class OpportunitiesMainViewModel
        extends RxFragmentViewModel<OpportunitiesMainFragment>
        implements ControllerDelegate,
                   OpportunitiesMainInputs,
                   OpportunitiesMainOutputs {

    private static final String TAG = "OpportunitiesMainViewModel";

    /**
     * Page size passed to every section request, so each section asks for at most five items.
     */
    private static final int DEFAULT_MAX_ITEMS = 5;
    /**
     * Starts as false so the withLatestFrom calls below always have a visibility value, even
     * before the fragment reports one.
     */
    private BehaviorSubject<Boolean> isFragmentVisible = BehaviorSubject.createDefault(false);

    private PublishSubject<Boolean> isRefreshing = PublishSubject.create();
    private PublishSubject<Boolean> showJobsPreferences = PublishSubject.create();
    private PublishSubject<Boolean> showOpportunitiesPreferences = PublishSubject.create();
    private PublishSubject<List<GwContent>> jobs = PublishSubject.create();
    private PublishSubject<List<GwContent>> promotedAwards = PublishSubject.create();
    /**
     * Unlike the other section lists, this is a BehaviorSubject, so a late subscriber gets the
     * most recent zip-job list replayed.
     */
    private BehaviorSubject<List<GwContent>> zipJobs = BehaviorSubject.create();
    private PublishSubject<List<GwContent>> hsOpportunities = PublishSubject.create();
    private PublishSubject<List<GwContent>> awards = PublishSubject.create();
    private PublishSubject<String> showOpportunityListOfType = PublishSubject.create();
    private PublishSubject<GwContent> showOpportunityDetails = PublishSubject.create();
    private PublishSubject<String> openExternalUrl = PublishSubject.create();
    private PublishSubject<Boolean> showSavedOpportunities = PublishSubject.create();
    private PublishSubject<Boolean> showOpportunitiesSearch = PublishSubject.create();

    private PublishSubject<Boolean> showFirstTimeScreen = PublishSubject.create();
    private PublishSubject<Boolean> showSearch = PublishSubject.create();

    /**
     * A BehaviorSubject, so a view that subscribes after the statuses were mapped still receives
     * the pending tooltip listener.
     */
    private BehaviorSubject<GwTooltip.OnTooltipDismissedListener> showCustomizeOpportunitiesTooltip = BehaviorSubject.create();
    private PublishSubject<Boolean> hideCustomizeOpportunitiesTooltip = PublishSubject.create();
    private PublishSubject<GwTooltip.OnTooltipDismissedListener> showSaveOpportunityTooltip = PublishSubject.create();


    /**
     * Every refresh path pushes into this subject; the chain built in onCreate turns each push
     * into a preferences lookup followed by the section fetches.
     */
    private PublishSubject<Boolean> _onInit = PublishSubject.create();
    private PublishSubject<Boolean> _onRefresh = PublishSubject.create();

    private PublishSubject<Boolean> _userStatusesMapped = PublishSubject.create();

    /**
     * Set around the saved-status lookup only; it is not part of the combined refreshing output
     * below.
     */
    private BehaviorSubject<Boolean> _savedOptyRefreshing = BehaviorSubject.createDefault(false);
    private BehaviorSubject<Boolean> _jobsRefreshing = BehaviorSubject.createDefault(false);
    private BehaviorSubject<Boolean> _promotedAwardsRefreshing = BehaviorSubject.createDefault(false);
    private BehaviorSubject<Boolean> _zipJobsRefreshing = BehaviorSubject.createDefault(false);
    private BehaviorSubject<Boolean> _hsOpportunitiesRefreshing = BehaviorSubject.createDefault(false);
    private BehaviorSubject<Boolean> _awardsRefreshing = BehaviorSubject.createDefault(false);


    /**
     * Holds the most recently resolved preferences, written by routePreferencesFromStore each time
     * it emits.
     */
    private BehaviorSubject<GwJobPreferences> _jobPrefs = BehaviorSubject.create();

    /**
     * Set when a preference or occupation change arrives while the fragment is hidden; the
     * visibility subscriber refreshes on the next show and refresh() clears it.
     */
    private boolean shouldRefreshOnViewShown = false;

    private OpportunityClientType rxClient;

    /**
     * Both views alias this instance, so callers can address the input and output interfaces
     * separately.
     */
    public OpportunitiesMainInputs inputs = this;
    public OpportunitiesMainOutputs outputs = this;

    public OpportunitiesMainViewModel(AppEnvironment appEnvironment, ConnectedEnvironment env) {
        super(appEnvironment, env);

        rxClient = env.opportunityClient();

        // The screen is refreshing while any of the sections is still loading.
        Observable.combineLatest(
                _jobsRefreshing,
                _promotedAwardsRefreshing,
                _zipJobsRefreshing,
                _hsOpportunitiesRefreshing,
                _awardsRefreshing,
                (
                        jobsRefreshing,
                        promotedAwardsRefreshing,
                        zipJobsRefreshing,
                        hsOpportunitiesRefreshing,
                        awardsRefreshing
                ) -> jobsRefreshing || promotedAwardsRefreshing || zipJobsRefreshing || hsOpportunitiesRefreshing || awardsRefreshing)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isRefreshing::onNext);

        // High-school preference changes refresh right away if the latest visibility is true;
        // otherwise the refresh is deferred through shouldRefreshOnViewShown. The withLatestFrom
        // only samples visibility and never fires on visibility changes itself.
        store.opportunityOutputs()
                .hsPreferenceModified()
                .subscribeOn(Schedulers.computation())
                .withLatestFrom(isFragmentVisible, Pair::create)
                .compose(bindToLifecycle())
                .subscribe(r -> {
                    if (r.second != null && r.second) {
                        refresh();
                    } else {
                        shouldRefreshOnViewShown = true;
                    }
                });

        // Same refresh-now-or-defer rule for the other preference change stream; this one uses
        // observeOn rather than subscribeOn.
        store.opportunityOutputs()
                .ypPreferenceModified()
                .observeOn(Schedulers.computation())
                .withLatestFrom(isFragmentVisible, Pair::create)
                .compose(bindToLifecycle())
                .subscribe(r -> {
                    if (r.second != null && r.second) {
                        refresh();
                    } else {
                        shouldRefreshOnViewShown = true;
                    }
                });

        // A change of the user's current occupation follows the same refresh-now-or-defer rule,
        // since the section rules in doRefresh depend on the person type.
        Injector.getConnectedComponent()
                .provideUserRepository()
                .currentOccupationChanged()
                .observeOn(Schedulers.computation())
                .withLatestFrom(isFragmentVisible, Pair::create)
                .compose(bindToLifecycle())
                .subscribe(r -> {
                    if (r.second != null && r.second) {
                        refresh();
                    } else {
                        shouldRefreshOnViewShown = true;
                    }
                });

        // Tracks the screen view only after visibility has been true with no further true emission
        // for 500 ms. For example, true, false, true inside half a second yields one track,
        // because the false is filtered out before the debounce.
        isFragmentVisible
                .subscribeOn(Schedulers.io())
                .filter(v -> v)
                .debounce(500, TimeUnit.MILLISECONDS)
                .doOnNext(v ->
                        Injector.getAppComponent()
                                .provideSegmentManager()
                                .trackScreen(context, "opportunities_main", null))
                .compose(bindToLifecycle())
                .subscribe();

        // After each saved-status mapping, if the customize tooltip was never recorded as shown,
        // this offers a listener for it. Dismissing that tooltip marks it shown and then offers
        // the save tooltip, whose dismissal marks SAVE_OPPORTUNITY shown, so the two tooltips
        // appear in that order.
        _userStatusesMapped
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .subscribe(v -> {
                    if (!TooltipSharedPrefsHelper.isTooltipPreviouslyShown(context, "CUSTOMIZE_OPPORTUNITIES")) {
                        showCustomizeOpportunitiesTooltip.onNext(tooltip -> {
                            TooltipSharedPrefsHelper.setTooltipShown(context, "CUSTOMIZE_OPPORTUNITIES", true);
                            showSaveOpportunityTooltip.onNext(saveTooltip -> TooltipSharedPrefsHelper.setTooltipShown(context, "SAVE_OPPORTUNITY", true));
                        });
                    }
                });

        // Any false visibility asks the view to hide the customize tooltip. Because the subject
        // starts as false, this also fires once as soon as it is subscribed.
        isFragmentVisible
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .filter(v -> !v)
                .subscribe(v -> hideCustomizeOpportunitiesTooltip.onNext(true));

        // Runs a deferred refresh when the fragment becomes visible; refresh() resets the flag, so
        // one deferred refresh runs per show.
        isFragmentVisible
                .compose(bindToLifecycle())
                .subscribe(v -> {
                    if (v && shouldRefreshOnViewShown) {
                        refresh();
                    }
                });
    }

    @Override
    protected void onCreate(Context context, Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);

        // Preference lookup errors are reported and swallowed as an empty result, so the _onInit
        // chain stays subscribed for later refreshes. throttleFirst sits after flatMap, so a
        // second preferences result within one second of the first is dropped and does not re-run
        // doRefresh.
        _onInit
                .flatMap(v -> routePreferencesFromStore(v)
                        .doOnError(this::handleErrors)
                        .onErrorResumeNext(Observable.<GwJobPreferences>empty()))
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(this::doRefresh, this::handleErrors);

        // Once every section has delivered, look up the saved status of all shown items.
        Observable.zip(
                    jobs,
                    promotedAwards,
                    zipJobs,
                    hsOpportunities,
                    awards,
                    (jobs, promotedAwards, zipJobs, hsOpportunities, awards) -> {
                        // zip pairs the n-th emission of each section, so this list only builds
                        // correctly while every doRefresh emits exactly once into all five
                        // subjects, as the fetch and empty-list branches do.
                        List<GwContent> allItems = new ArrayList<>();

                        allItems.addAll(jobs);
                        allItems.addAll(promotedAwards);
                        allItems.addAll(zipJobs);
                        allItems.addAll(hsOpportunities);
                        allItems.addAll(awards);

                        return allItems;
                    })
                .compose(bindToLifecycle())
                .subscribe(
                        this::mapSavedOpportunityIds,
                        this::handleErrors);

    }

    @Override
    protected void onResume(OpportunitiesMainFragment view) {
        super.onResume(view);
    }

    @Override
    public void refresh() {
        // Clears the deferred flag so the visibility subscriber does not refresh a second time on
        // the next show.
        shouldRefreshOnViewShown = false;
        _onInit.onNext(true);
    }

    @Override
    public void onSwipeToRefresh() {
        // Unlike refresh(), this leaves shouldRefreshOnViewShown untouched, so a pending deferred
        // refresh can still run on the next show.
        _onInit.onNext(true);
    }

    @Override
    public void setFragmentVisible(Boolean visible) {
        isFragmentVisible.onNext(visible);
    }

    public void onViewAllJobsButtonClicked() {
        // The type keys sent here match the content types requested by the fetch methods, except
        // the yoma key, which no section on this screen fetches.
        showOpportunityListOfType.onNext("solvoto_job");
    }

    public void onViewAllPromotedAwardsButtonClicked() {
        showOpportunityListOfType.onNext("promoted_scholarship");
    }

    public void onViewAllZipJobsButtonClicked() {
        showOpportunityListOfType.onNext("zip_job");
    }

    public void onViewAllHsOpportunitiesButtonClicked() {
        showOpportunityListOfType.onNext("hs_opportunity");
    }

    public void onViewAllYomaOpportunitiesButtonClicked() {
        showOpportunityListOfType.onNext("hs_opportunity_yoma");
    }

    public void onViewAllAwardsButtonClicked() {
        showOpportunityListOfType.onNext("scholarship");
    }

    public void onSavedButtonClicked() {
        showSavedOpportunities.onNext(true);
    }

    public void onPreferencesButtonClicked() {
        // High schoolers get the opportunities preferences screen; everyone else gets the jobs
        // preferences screen.
        if (Injector.getAppComponent().provideCurrentUser().getPerson().isHighSchooler()) {
            showOpportunitiesPreferences.onNext(true);
        } else {
            showJobsPreferences.onNext(true);
        }

        // Opening preferences counts as having seen the customize tooltip, so the tooltip sequence
        // will not offer it again.
        TooltipSharedPrefsHelper.setTooltipShown(context, "CUSTOMIZE_OPPORTUNITIES", true);
    }

    public void onOpportunityAwardClicked(GwContent recommendedContent) {
        SegmentManager segment = Injector.getAppComponent().provideSegmentManager();

        // Only items from the "solvoto" source open details; items from other sources do nothing
        // here.
        if ("solvoto".equals(recommendedContent.getSource())) {
            showOpportunityDetails.onNext(recommendedContent);
        }
    }

    public void onRecommendedContentClicked(GwContent recommendedContent) {
        SegmentManager segment = Injector.getAppComponent().provideSegmentManager();

        if ("solvoto".equals(recommendedContent.getSource())) {
            // Solvoto "hs_opportunity" items open their relevant URL externally instead of the
            // details screen; the click is tracked even when there is no URL.
            if ("hs_opportunity".equals(recommendedContent.getType())) {
                String relevantUrl = recommendedContent.getRelevantUrl();
                if (relevantUrl != null) {
                    openExternalUrl.onNext(relevantUrl);
                }

                // This event is sent whether or not an external URL was emitted above.
                segment.trackEvent(context, "Opportunity Clicked", SegmentEventLogger.opportunityClickedEvent("opportunities", "clicked", recommendedContent));
            } else {
                showOpportunityDetails.onNext(recommendedContent);
            }
        } else if ("universia".equals(recommendedContent.getSource())
                || "zip_recruiter".equals(recommendedContent.getSource())) {
            // Third-party items open only when their extras are AppCast extras carrying a URL;
            // otherwise the click does nothing and nothing is tracked.
            if (recommendedContent.getExtras() instanceof AppCastGwContentExtra) {
                AppCastGwContentExtra extras = (AppCastGwContentExtra) recommendedContent.getExtras();
                if (extras.getUrl() != null) {
                    openExternalUrl.onNext(extras.getUrl());

                    // For example, a "zip_recruiter" item is tracked as "Zip Job Clicked" and a
                    // "universia" item as "Universia Job Clicked".
                    String eventName = "zip_recruiter".equals(recommendedContent.getSource()) ? "Zip Job Clicked" : "Universia Job Clicked";
                    segment.trackEvent(context, eventName, SegmentEventLogger.opportunityClickedEvent("opportunities", "opened", recommendedContent));
                }
            }
        }
    }

    public void onSaveOpportunityItemClicked(GwContent recommendedContent) {
        toggleOpportunitySavedStatus(recommendedContent);
    }

    /**
     * The output getters below return the backing subjects typed as Observable, so views can
     * subscribe but cannot emit into them through this interface.
     */
    @Override
    public Observable<Boolean> isRefreshing() {
        return isRefreshing;
    }

    @Override
    public Observable<Boolean> showJobsPreferences() {
        return showJobsPreferences;
    }

    @Override
    public Observable<Boolean> showOpportunitiesPreferences() {
        return showOpportunitiesPreferences;
    }

    @Override
    public Observable<List<GwContent>> jobs() {
        return jobs;
    }

    @Override
    public Observable<List<GwContent>> promotedAwards() {
        return promotedAwards;
    }

    @Override
    public Observable<List<GwContent>> zipJobs() {
        return zipJobs;
    }

    @Override
    public Observable<List<GwContent>> hsOpportunities() {
        return hsOpportunities;
    }

    @Override
    public Observable<List<GwContent>> awards() {
        return awards;
    }

    @Override
    public Observable<String> showOpportunityListOfType() {
        return showOpportunityListOfType;
    }

    @Override
    public Observable<GwContent> showOpportunityDetails() {
        return showOpportunityDetails;
    }

    @Override
    public Observable<String> openExternalUrl() {
        return openExternalUrl;
    }

    @Override
    public Observable<Boolean> showSavedOpportunities() {
        return showSavedOpportunities;
    }

    @Override
    public Observable<Boolean> showOpportunitiesSearch() {
        return showOpportunitiesSearch;
    }

    @Override
    public Observable<GwTooltip.OnTooltipDismissedListener> showCustomizeOpportunitiesTooltip() {
        return showCustomizeOpportunitiesTooltip;
    }

    @Override
    public Observable<Boolean> hideCustomizeOpportunitiesTooltip() {
        return hideCustomizeOpportunitiesTooltip;
    }

    @Override
    public Observable<GwTooltip.OnTooltipDismissedListener> showSaveOpportunityTooltip() {
        return showSaveOpportunityTooltip;
    }

    @Override
    public Observable<Boolean> showFirstTimeScreen() {
        return showFirstTimeScreen;
    }

    @Override
    public Observable<Boolean> showSearch() {
        return showSearch;
    }

    private Observable<GwJobPreferences> routePreferencesFromStore(Boolean v) {
        // Takes only the current store value, so one lookup yields at most one preferences object
        // per refresh.
        return store.outputs()
                .jobsState()
                .jobPreferences()
                .take(1)
                .flatMap(prefs -> {
                    // This is a reference comparison, so only the shared EMPTY instance triggers a
                    // network fetch; any other preferences object, even one with empty fields, is
                    // used as it is.
                    if (prefs == GwJobPreferences.EMPTY) {
                        return rxClient.fetchJobPreferences(Injector.getUserId())
                                .compose(bindToLifecycle());
                    } else {
                        return Observable.just(prefs);
                    }
                })
                .doOnNext(_jobPrefs::onNext);
    }

    private void doRefresh(GwJobPreferences jobPrefs) {
        // Without any field of work or any location the user is sent to the first-time screen, and
        // no section emits, so the zip in onCreate receives nothing for this refresh.
        if (isPrefsEmpty(jobPrefs)) {
            showFirstTimeScreen.onNext(true);
            return;
        }

        Person currentPerson = Injector.getAppComponent().provideCurrentUser().getPerson();
        boolean isHs = currentPerson.isHighSchooler();
        boolean isNeither = currentPerson.isNeither();

        // Recommended jobs need both a non-high-schooler and the preference switched on; otherwise
        // an empty list keeps the zip in step.
        if (!isHs && jobPrefs.isRecommendedJobsVisible()) {
            fetchJobList();
        } else {
            jobs.onNext(new ArrayList<>());
        }

        // Promoted scholarships depend on the preference alone, regardless of person type.
        if (jobPrefs.isRecommendedAwardsVisible()) {
            fetchPromotedScholarships();
        } else {
            promotedAwards.onNext(new ArrayList<>());
        }

        // Extra jobs follow the same rule as recommended jobs: hidden for high schoolers.
        if (!isHs && jobPrefs.isMoreJobsVisible()) {
            fetchZipJobs();
        } else {
            zipJobs.onNext(new ArrayList<>());
        }

        // High-school opportunities depend only on the preference, so non-high-schoolers see them
        // too when it is on.
        if (jobPrefs.isRecommendedOpportunitiesVisible()) {
            fetchHsOpportunities();
        } else {
            hsOpportunities.onNext(new ArrayList<>());
        }

        // Scholarships are hidden for users whose person type is "neither", even when the
        // preference is on.
        if (!isNeither && jobPrefs.isScholarshipsVisible()) {
            fetchAwards();
        } else {
            awards.onNext(new ArrayList<>());
        }
    }

    /**
     * Empty means no fields of work or no locations; either one missing is enough. For example,
     * two fields and zero locations counts as empty.
     */
    private boolean isPrefsEmpty(GwJobPreferences prefs) {
        return prefs.getFieldsOfWork().isEmpty() || prefs.getLocations().isEmpty();
    }

    /**
     * Each fetch method follows the same pattern. The per-section flag goes true on subscribe and
     * false on success or error, and a null entry list becomes an empty list. Errors are reported
     * and then replaced with an empty list, so the section still emits once and the zip can
     * advance. No observeOn is applied, so the section subject emits on whatever thread the result
     * arrives on.
     */
    private void fetchJobList() {
        rxClient.fetchRecommendedContent(DEFAULT_MAX_ITEMS, null, "solvoto_job")
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .map(r -> {
                    // A missing entry list is treated like an empty section rather than failing
                    // the stream.
                    List<GwContent> entries = r.getPayload().getEntries();
                    return entries == null ? new ArrayList<GwContent>() : entries;
                })
                .doOnSubscribe(v -> _jobsRefreshing.onNext(true))
                .doOnTerminate(() -> _jobsRefreshing.onNext(false))
                .doOnError(this::handleErrors)
                .onErrorReturnItem(new ArrayList<GwContent>())
                .subscribe(jobs::onNext, this::handleErrors);
    }

    /**
     * Promoted scholarships, same pattern as fetchJobList, driving _promotedAwardsRefreshing.
     */
    private void fetchPromotedScholarships() {
        rxClient.fetchRecommendedContent(DEFAULT_MAX_ITEMS, null, "promoted_scholarship")
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .map(r -> {
                    List<GwContent> entries = r.getPayload().getEntries();
                    return entries == null ? new ArrayList<GwContent>() : entries;
                })
                .doOnSubscribe(v -> _promotedAwardsRefreshing.onNext(true))
                .doOnTerminate(() -> _promotedAwardsRefreshing.onNext(false))
                .doOnError(this::handleErrors)
                .onErrorReturnItem(new ArrayList<GwContent>())
                .subscribe(promotedAwards::onNext, this::handleErrors);
    }

    /**
     * Extra jobs, same pattern as fetchJobList, driving _zipJobsRefreshing.
     */
    private void fetchZipJobs() {
        rxClient.fetchRecommendedContent(DEFAULT_MAX_ITEMS, null, "zip_job")
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .map(r -> {
                    List<GwContent> entries = r.getPayload().getEntries();
                    return entries == null ? new ArrayList<GwContent>() : entries;
                })
                .doOnSubscribe(v -> _zipJobsRefreshing.onNext(true))
                .doOnTerminate(() -> _zipJobsRefreshing.onNext(false))
                .doOnError(this::handleErrors)
                .onErrorReturnItem(new ArrayList<GwContent>())
                .subscribe(zipJobs::onNext, this::handleErrors);
    }

    /**
     * High-school opportunities, same pattern as fetchJobList, driving _hsOpportunitiesRefreshing.
     */
    private void fetchHsOpportunities() {
        rxClient.fetchRecommendedContent(DEFAULT_MAX_ITEMS, null, "hs_opportunity")
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .map(r -> {
                    List<GwContent> entries = r.getPayload().getEntries();
                    return entries == null ? new ArrayList<GwContent>() : entries;
                })
                .doOnSubscribe(v -> _hsOpportunitiesRefreshing.onNext(true))
                .doOnTerminate(() -> _hsOpportunitiesRefreshing.onNext(false))
                .doOnError(this::handleErrors)
                .onErrorReturnItem(new ArrayList<GwContent>())
                .subscribe(hsOpportunities::onNext, this::handleErrors);
    }

    /**
     * Scholarships, same pattern as fetchJobList, driving _awardsRefreshing.
     */
    private void fetchAwards() {
        rxClient.fetchRecommendedContent(DEFAULT_MAX_ITEMS, null, "scholarship")
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .map(r -> {
                    List<GwContent> entries = r.getPayload().getEntries();
                    return entries == null ? new ArrayList<GwContent>() : entries;
                })
                .doOnSubscribe(v -> _awardsRefreshing.onNext(true))
                .doOnTerminate(() -> _awardsRefreshing.onNext(false))
                .doOnError(this::handleErrors)
                .onErrorReturnItem(new ArrayList<GwContent>())
                .subscribe(awards::onNext, this::handleErrors);
    }

    /**
     * Builds a list of distinct numeric ids in first-seen order. For example, ids "12", "12",
     * "abc" and "7" become [12, 7]. It then asks the client which of them the user has saved.
     */
    private void mapSavedOpportunityIds(List<GwContent> fetchedOpportunities) {
        List<Long> requestIds = new ArrayList<>();

        for (GwContent item : fetchedOpportunities) {
            try {
                Long id = Long.parseLong(item.getId());
                if (!requestIds.contains(id)) {
                    requestIds.add(id);
                }
            } catch (NumberFormatException e) {
                // Items without a numeric id are skipped.
            }
        }

        // The lookup runs even when requestIds is empty, for example when every section was hidden
        // or returned nothing.
        rxClient.mapOpportunityUserStatuses(requestIds)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(v -> _savedOptyRefreshing.onNext(true))
                .doOnTerminate(() -> _savedOptyRefreshing.onNext(false))
                .map(GwApiGatewayResponse::getPayload)
                .map(GwOpportunityStatusMap::getEntries)
                .subscribe(items -> {
                    List<Long> savedOpportunityIds = new ArrayList<>();

                    for (GwOpportunityStatusItem statusItem : items) {
                        if (statusItem.isSaved()) {
                            savedOpportunityIds.add(statusItem.getOpportunityId());
                        }
                    }

                    // Only ids whose status reports saved are dispatched. The tooltip signal
                    // follows the dispatch, so a failed lookup dispatches nothing and shows no
                    // tooltip.
                    store.dispatch(new SavedOpportunityIdsAddedAction(savedOpportunityIds));

                    _userStatusesMapped.onNext(true);
                }, this::handleErrors);
    }

    private void toggleOpportunitySavedStatus(GwContent recommendedContent) {
        try {
            // A non-numeric id throws here, before any request or tracking, so such items are
            // silently ignored.
            long opportunityId = Long.parseLong(recommendedContent.getId());

            // The choice between save and unsave comes from the store's state at click time; the
            // store changes only after the server responds.
            if (!store.outputs().jobsState().isOpportunitySaved(opportunityId)) {
                rxClient.createUserOpportunity(opportunityId)
                        .compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .subscribe(response -> {
                            // The store is updated only when the create response carries a
                            // payload.
                            if (response.getPayload() != null) {
                                GwUserCareerOpportunity gwOpportunity = response.getPayload();
                                store.dispatch(new SavedOpportunityAddedAction(gwOpportunity));
                            }
                        }, this::handleErrors);

                // Tracking is sent right away with saved=true, without waiting for the create
                // request to succeed.
                Injector.getAppComponent().provideSegmentManager().trackEvent(context, "Opportunity Clicked", SegmentEventLogger.opportunitySaveButtonClickedEvent("opportunities", true, recommendedContent));
            } else {

                rxClient.deleteUserOpportunity(opportunityId)
                        .andThen(Observable.just(true))
                        .compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .subscribe(v -> store.dispatch(new SavedOpportunityRemovedAction(opportunityId)), this::handleErrors);

                // Tracking is sent right away with saved=false, without waiting for the delete to
                // complete.
                Injector.getAppComponent().provideSegmentManager().trackEvent(context, "Opportunity Clicked", SegmentEventLogger.opportunitySaveButtonClickedEvent("opportunities", false, recommendedContent));
            }
        } catch (NumberFormatException e) {
            // Items without a numeric id cannot be saved.
        }
    }

    public void onSearchClicked() {
        showSearch.onNext(true);
    }

    public void trackItem(TrackItem trackItem) {
        Injector.getAppComponent().provideSegmentManager().trackItem(trackItem);
    }
}
