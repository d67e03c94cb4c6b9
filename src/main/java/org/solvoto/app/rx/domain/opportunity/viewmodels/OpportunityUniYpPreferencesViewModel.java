/*
 * Drives a job-preferences screen: nine subjects hold the switches, fields of work and locations,
 * and are combined into one GwJobPreferences that is saved when the screen closes. Values come
 * from the store or backend on refresh(), from adapter callbacks (switch taps, chip adds and
 * removals) and from the results of the field search and place autocomplete screens. Each adapter
 * callback sets _userChanged. save() writes to the backend only when that flag is set, backend
 * data has been emitted and the combined preferences are not EMPTY. onCreate must run before a
 * place result arrives, because it creates the provider used for geocoding.
 */
package org.solvoto.app.rx.domain.opportunity.viewmodels;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.util.Pair;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.solvoto.app.extensions.PlaceExtensionsKt;
import org.solvoto.app.rx.base.ActivityResult;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.data.key.GwRequestCode;
import org.solvoto.app.rx.domain.opportunity.activities.OpportunityUniYpPreferencesActivity;
import org.solvoto.app.rx.domain.opportunity.adapter.OpportunityPreferencesAdapter;
import org.solvoto.app.rx.domain.opportunity.inputs.OpportunityUniYpPreferencesInputs;
import org.solvoto.app.rx.domain.opportunity.outputs.OpportunityUniYpPreferencesOutputs;
import org.solvoto.app.rx.http.type.OpportunityClientType;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.model.entity.GwJobPreferences;
import org.solvoto.app.rx.model.entity.GwLocation;
import org.solvoto.app.rx.store.action.opportunities.DisplayFirstTimeUseScreenAction;
import org.solvoto.app.rx.store.action.opportunities.YoungProPrefModified;
import org.solvoto.app.rx.tools.location.AddressToGwLocationFunc;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;
import pl.charmas.android.reactivelocation2.ReactiveLocationProviderConfiguration;

public class OpportunityUniYpPreferencesViewModel extends RxActivityViewModel<OpportunityUniYpPreferencesActivity> implements OpportunityUniYpPreferencesInputs,
        OpportunityUniYpPreferencesOutputs, OpportunityPreferencesAdapter.Delegate {

    private static final String TAG = "OpportunityUniYpPreferencesViewModel";

    /**
     * Both fields point at this same instance, so the activity reaches one object through two
     * narrower interface views.
     */
    public OpportunityUniYpPreferencesInputs inputs = this;
    public OpportunityUniYpPreferencesOutputs outputs = this;

    /**
     * A PublishSubject, so loading changes are not replayed: a subscriber only sees changes made
     * after it subscribes.
     */
    private PublishSubject<Boolean> isLoading = PublishSubject.create();
    private BehaviorSubject<Boolean> isOpenToOpportunities = BehaviorSubject.createDefault(true);
    private BehaviorSubject<List<String>> fieldsOfWork = BehaviorSubject.createDefault(new ArrayList<>());
    private BehaviorSubject<List<GwLocation>> locations = BehaviorSubject.createDefault(new ArrayList<>());
    private BehaviorSubject<Boolean> isOpenToRemoteWork = BehaviorSubject.createDefault(false);
    private BehaviorSubject<Boolean> isRecommendedJobsVisible = BehaviorSubject.createDefault(false);
    private BehaviorSubject<Boolean> isRecommendedAwardsVisible = BehaviorSubject.createDefault(false);
    private BehaviorSubject<Boolean> isMoreJobsVisible = BehaviorSubject.createDefault(false);
    private BehaviorSubject<Boolean> isRecommendedOpportunitiesVisible = BehaviorSubject.createDefault(false);
    /**
     * Unlike its siblings this has no default, so the combineLatest in onCreate emits nothing
     * until it gets a first value, from emitFetchedValues or a scholarships switch tap.
     */
    private BehaviorSubject<Boolean> isScholarshipsVisible = BehaviorSubject.create();
    private PublishSubject<List<String>> showFieldsSelector = PublishSubject.create();
    private PublishSubject<Boolean> showLocationSelector = PublishSubject.create();
    private PublishSubject<Boolean> finish = PublishSubject.create();
    /**
     * Starts false and turns true once a backend save completes.
     */
    private BehaviorSubject<Boolean> prefsUpdated = BehaviorSubject.createDefault(false);

    private PublishSubject<Boolean> _onRefresh = PublishSubject.create();
    private PublishSubject<Boolean> _dataFromActivityResult = PublishSubject.create();
    /**
     * Gates the save flow: close events are dropped by withLatestFrom until this has emitted true.
     */
    private PublishSubject<Boolean> _dataFromBe = PublishSubject.create();
    private PublishSubject<Boolean> _onAddFieldsOfWorkClicked = PublishSubject.create();
    private PublishSubject<String> _onFieldOfWorkDeleted = PublishSubject.create();
    private PublishSubject<Boolean> _onAddLocationsClicked = PublishSubject.create();
    private PublishSubject<String> _onLocationDeleted = PublishSubject.create();
    private PublishSubject<Boolean> close = PublishSubject.create();
    /**
     * Set true by every adapter callback and never reset; while false, closing finishes without
     * saving.
     */
    private BehaviorSubject<Boolean> _userChanged = BehaviorSubject.createDefault(false);
    /**
     * Holds the latest combined preferences; it stays EMPTY until combineLatest first emits.
     */
    private BehaviorSubject<GwJobPreferences> _onPreferencesChanged = BehaviorSubject.createDefault(GwJobPreferences.EMPTY);

    private OpportunityClientType opportunitiesRxClient;
    private ReactiveLocationProvider locationProvider;

    public OpportunityUniYpPreferencesViewModel(AppEnvironment appEnv, ConnectedEnvironment connectedEnvironment) {
        super(appEnv, connectedEnvironment);

        this.opportunitiesRxClient = connectedEnvironment.opportunityClient();

        // A field-search result replaces the whole fields list with the selection; a result with
        // no intent or an empty selection sets it to a new empty list.
        activityResult()
                .compose(bindToLifecycle())
                .filter(ac -> (ac.isOk() && ac.getRequestCode() == GwRequestCode.RC_JOB_FIELD_SEARCH))
                .map(this::getSelectedItemsFromResult)
                .doOnNext(fields -> _dataFromActivityResult.onNext(true))
                .subscribe(fields -> fieldsOfWork.onNext(fields));

        // A place-autocomplete result is geocoded to at most one address, in English and bounded
        // near the place, and turned into a GwLocation that is appended to the current list. If
        // geocoding fails or returns no address, an Exception goes to genericErrors and the pick
        // is dropped, leaving locations unchanged. locationProvider is read only when a result
        // arrives, so onCreate must have set it by then.
        activityResult()
                .compose(bindToLifecycle())
                .filter(ac -> (ac.isOk() && ac.getRequestCode() == GwRequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE))
                .map(this::getPlaceFromActivityResult)
                .flatMap(place -> locationProvider.getGeocodeObservable(place.getAddress().toString(), 1, PlaceExtensionsKt.getReducedLatLngBounds(place), Locale.ENGLISH)
                        .map(addresses -> addresses.get(0))
                        .doOnError(throwable -> genericErrors.onNext(new Exception()))
                        .onErrorResumeNext(Observable.empty())
                        .map(new AddressToGwLocationFunc()))
                .withLatestFrom(locations, this::updateListOfLocations)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listOfLocations -> locations.onNext(listOfLocations),
                        throwable -> handleErrors(throwable));
    }

    @Override
    protected void onCreate(Context context, Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);

        // On each refresh(), takes the store's job preferences: the EMPTY instance triggers a
        // backend fetch, and any other value is shown directly.
        store.outputs()
                .jobsState()
                .jobPreferences()
                .compose(Transformers.takeWhen(_onRefresh))
                .compose(bindToLifecycle())
                .flatMap(this::fetchPreferencesFromBackend)
                // emitFetchedValues waits for the asset names, whose reply the socket's thread
                // that delivers the preferences must read, so it runs off that thread.
                .observeOn(Schedulers.io())
                .subscribe(this::emitFetchedValues, this::handleErrors);

        // Each add-fields click passes the current fields list on to the selector.
        fieldsOfWork
                .compose(bindToLifecycle())
                .compose(Transformers.takeWhen(_onAddFieldsOfWorkClicked))
                .subscribe(fields -> showFieldsSelector.onNext(fields));

        // Removing a chip edits the current list in place, then re-emits that same list instance.
        _onFieldOfWorkDeleted
                .compose(bindToLifecycle())
                .withLatestFrom(fieldsOfWork, this::removeDeletedFieldOfWork)
                .subscribe(fields -> fieldsOfWork.onNext(fields));

        _onAddLocationsClicked
                .compose(bindToLifecycle())
                .subscribe(clicked -> showLocationSelector.onNext(clicked));

        _onLocationDeleted
                .compose(bindToLifecycle())
                .withLatestFrom(locations, this::removeDeletedLocation)
                .subscribe(locations -> this.locations.onNext(locations));

        // Geocodes the places picked in the autocomplete screen
        locationProvider = new ReactiveLocationProvider(context, ReactiveLocationProviderConfiguration
                .builder()
                .setRetryOnConnectionSuspended(true)
                .build());

        // Builds a new GwJobPreferences whenever any of the nine subjects emits. It shares the
        // list instances held by fieldsOfWork and locations.
        Observable.combineLatest(isOpenToOpportunities,
                fieldsOfWork,
                locations,
                isOpenToRemoteWork,
                isRecommendedJobsVisible,
                isRecommendedAwardsVisible,
                isMoreJobsVisible,
                isRecommendedOpportunitiesVisible,
                isScholarshipsVisible,
                this::prepareJobPreferences)
                .compose(bindToLifecycle())
                .subscribe(preferences -> _onPreferencesChanged.onNext(preferences));

        // Save flow started by save(): pairs the latest preferences with the change flag, once
        // backend data has been emitted. Any error is reported and the chain switches to never(),
        // so later save() calls no longer finish the screen.
        close
                .withLatestFrom(_onPreferencesChanged,
                        _userChanged,
                        (__, preferences, userChanged) -> new Pair<>(preferences, userChanged))
                .withLatestFrom(_dataFromBe.filter(dataFormBe -> dataFormBe), (pair, hasData) -> pair)
                .flatMap(prefsPair -> {
                    GwJobPreferences preferences = prefsPair.first;
                    Boolean userChanged = prefsPair.second;

                    // Nothing to save, so the screen finishes at once. The comparison is by
                    // identity, so only the EMPTY instance itself counts as empty.
                    if (preferences == GwJobPreferences.EMPTY || !userChanged) {
                        return Observable.just(preferences);
                    }

                    // A failed save yields EMPTY, which the filter drops, so the screen stays open
                    // and no store actions are dispatched. For example, saved prefs with 3 fields
                    // and 0 locations dispatch DisplayFirstTimeUseScreenAction(true).
                    return savePreferences(preferences)
                            .filter(savedPrefs -> savedPrefs != GwJobPreferences.EMPTY)
                            .doOnNext(p -> store.dispatchOpportunity(new YoungProPrefModified(true)))
                            .doOnNext(p -> store.dispatchOpportunity(new DisplayFirstTimeUseScreenAction(
                                    p.getFieldsOfWork().size() == 0 || p.getLocations().size() == 0)));
                })
                .doOnError(this::handleErrors).onErrorResumeNext(Observable.never())
                .compose(bindToLifecycle())
                .subscribe(prefs -> finish.onNext(true), this::handleErrors);
    }

    /**
     * A missing intent, a missing extra and an empty selection all give a new empty list.
     */
    private List<String> getSelectedItemsFromResult(ActivityResult activityResult) {
        if (activityResult.getIntent() != null) {
            List<String> list = activityResult.getIntent().getStringArrayListExtra("org.solvoto.search_result_selected");
            if (list != null && !list.isEmpty()) {
                return list;
            }
        }

        return new ArrayList<>();
    }

    /**
     * Returns null when the result carries no intent.
     */
    private Place getPlaceFromActivityResult(ActivityResult activityResult) {
        Intent data = activityResult.getIntent();
        if (data != null) {
            return Autocomplete.getPlaceFromIntent(data);
        }

        return null;
    }

    /**
     * Adds the picked location unless one with the same short text, ignoring case, is already
     * there. For example, a list holding "Berlin" plus a pick of "berlin" stays at one entry. The
     * list is changed in place and returned, so the subject gets its own instance back.
     */
    private List<GwLocation> updateListOfLocations(GwLocation location, List<GwLocation> oldLocations) {
        if (ListUtil.findFirstPosition(oldLocations, loc -> loc.getShortText().equalsIgnoreCase(location.getShortText())) == -1) {
            oldLocations.add(location);
        }
        return oldLocations;
    }

    /**
     * The backend path turns isLoading on at subscribe and off on completion or error. On error it
     * reports and completes empty, so emitFetchedValues does not run, _dataFromBe stays unset and
     * save() does nothing.
     */
    private Observable<GwJobPreferences> fetchPreferencesFromBackend(GwJobPreferences jobPreferences) {
        if (jobPreferences == GwJobPreferences.EMPTY) {
            return opportunitiesRxClient.fetchJobPreferences(Injector.getUserId())
                    .compose(bindToLifecycle())
                    .doOnSubscribe(__ -> isLoading.onNext(true))
                    .doOnError(__ -> isLoading.onNext(false))
                    .doOnComplete(() -> isLoading.onNext(false))
                    .doOnError(this::handleErrors)
                    .onErrorResumeNext(Observable.empty());
        }

        return Observable.just(jobPreferences);
    }

    private void emitFetchedValues(GwJobPreferences prefs) {
        // Marks backend data as shown, which is what enables the save flow in onCreate. It goes
        // first, so a back press once the values show is not dropped.
        _dataFromBe.onNext(true);
        // Optional values are pushed only when non-null; a missing one keeps the subject's current
        // value, which is its default on first load.
        if (prefs.isOpenToOpportunity() != null) {
            isOpenToOpportunities.onNext(prefs.isOpenToOpportunity());
        }
        if (prefs.getFieldsOfWork() != null) {
            // The null check is on the raw list, while the screen is given the display form of the
            // list.
            fieldsOfWork.onNext(prefs.getDisplayFieldsOfWork());
        }
        if (prefs.getLocations() != null) {
            locations.onNext(prefs.getLocations());
        }
        if (prefs.isRemote() != null) {
            isOpenToRemoteWork.onNext(prefs.isRemote());
        }

        // The visibility flags are pushed every time, with no null check.
        isRecommendedJobsVisible.onNext(prefs.isRecommendedJobsVisible());
        isRecommendedAwardsVisible.onNext(prefs.isRecommendedAwardsVisible());
        isMoreJobsVisible.onNext(prefs.isMoreJobsVisible());
        isRecommendedOpportunitiesVisible.onNext(prefs.isRecommendedOpportunitiesVisible());

        // Non-students always get false here, whatever the saved value. On first load this is the
        // first value of isScholarshipsVisible, so it is what lets combineLatest start emitting.
        boolean isUserStudent = Injector.getAppComponent().provideCurrentUser().getPerson().isStudent();
        if (isUserStudent) {
            isScholarshipsVisible.onNext(prefs.isScholarshipsVisible());
        } else {
            isScholarshipsVisible.onNext(false);
        }
    }

    /**
     * Drops entries that equal the deleted chip text, ignoring case, from the list in place.
     */
    private List<String> removeDeletedFieldOfWork(String deletedFieldOfWork, List<String> fieldsOfWorkList) {
        ListUtil.remove(fieldsOfWorkList, fieldOfWork -> fieldOfWork.equalsIgnoreCase(deletedFieldOfWork));

        return fieldsOfWorkList;
    }

    /**
     * Matches locations on short text, ignoring case, and removes them in place.
     */
    private List<GwLocation> removeDeletedLocation(String deletedLocation, List<GwLocation> locationsList) {
        ListUtil.remove(locationsList, location -> location.getShortText().equalsIgnoreCase(deletedLocation));

        return locationsList;
    }

    /**
     * Turns loading on at subscribe and off on error or completion; completion also sets
     * prefsUpdated. Errors are reported and replaced with EMPTY, so the caller detects a failure
     * by identity.
     */
    private Observable<GwJobPreferences> savePreferences(GwJobPreferences jobPreferences) {
        return opportunitiesRxClient.updateJobPreferences(jobPreferences)
                .doOnSubscribe(__ -> isLoading.onNext(true))
                .doOnError(__ -> isLoading.onNext(false))
                .doOnError(this::handleErrors)
                .doOnComplete(() -> prefsUpdated.onNext(true))
                .doOnComplete(() -> isLoading.onNext(false))
                .onErrorReturnItem(GwJobPreferences.EMPTY)
                .compose(bindToLifecycle());
    }

    /**
     * Copies each combined value into a new object and stamps the current user id.
     */
    private GwJobPreferences prepareJobPreferences(Boolean isOpenToOpportunity,
                                                   List<String> fieldsOfWork,
                                                   List<GwLocation> locations,
                                                   Boolean isRemoteWorkVisible,
                                                   Boolean isRecommendedJobsVisible,
                                                   Boolean isRecommendedAwardsVisible,
                                                   Boolean isMoreJobsVisible,
                                                   Boolean isRecommendedOpportunitiesVisible,
                                                   Boolean isScholarshipsVisible) {
        GwJobPreferences jobPreferences = new GwJobPreferences();

        jobPreferences.setOpenToOpportunity(isOpenToOpportunity);
        jobPreferences.setFieldsOfWork(fieldsOfWork);
        jobPreferences.setLocations(locations);
        jobPreferences.setRemote(isRemoteWorkVisible);
        jobPreferences.setRecommendedJobsVisible(isRecommendedJobsVisible);
        jobPreferences.setRecommendedAwardsVisible(isRecommendedAwardsVisible);
        jobPreferences.setMoreJobsVisible(isMoreJobsVisible);
        jobPreferences.setRecommendedOpportunitiesVisible(isRecommendedOpportunitiesVisible);
        jobPreferences.setScholarshipsVisible(isScholarshipsVisible);

        jobPreferences.setUserId(Injector.getUserId());

        return jobPreferences;
    }

    /**
     * Each type key maps to one subject. An unknown key changes no value but still marks a user
     * change.
     */
    @Override
    public void onSwitchTapped(String type, boolean switched) {
        switch (type) {
            case "open_to_opportunities":
                isOpenToOpportunities.onNext(switched);
                break;
            case "remote":
                this.isOpenToRemoteWork.onNext(switched);
                break;
            case "recommended_jobs":
                isRecommendedJobsVisible.onNext(switched);
                break;
            case "recommended_awards":
                isRecommendedAwardsVisible.onNext(switched);
                break;
            case "more_jobs":
                isMoreJobsVisible.onNext(switched);
                break;
            case "recommended_opportunities":
                isRecommendedOpportunitiesVisible.onNext(switched);
                break;
            case "scholarships":
                isScholarshipsVisible.onNext(switched);
                break;
        }

        _userChanged.onNext(true);
    }

    @Override
    public void refresh() {
        _onRefresh.onNext(true);
    }

    @Override
    public Observable<Boolean> isOpenToOpportunities() {
        return isOpenToOpportunities;
    }

    @Override
    public Observable<List<String>> fieldsOfWork() {
        return fieldsOfWork;
    }

    @Override
    public Observable<List<GwLocation>> locations() {
        return locations;
    }

    @Override
    public Observable<Boolean> isOpenToRemoteWork() {
        return isOpenToRemoteWork;
    }

    @Override
    public Observable<Boolean> isRecommendedJobsVisible() {
        return isRecommendedJobsVisible;
    }

    @Override
    public Observable<Boolean> isRecommendedAwardsVisible() {
        return isRecommendedAwardsVisible;
    }

    @Override
    public Observable<Boolean> isMoreJobsVisible() {
        return isMoreJobsVisible;
    }

    @Override
    public Observable<Boolean> isRecommendedOpportunitiesVisible() {
        return isRecommendedOpportunitiesVisible;
    }

    @Override
    public Observable<Boolean> isScholarshipsVisible() {
        return isScholarshipsVisible;
    }

    @Override
    public Observable<List<String>> showFieldsSelector() {
        return showFieldsSelector;
    }

    @Override
    public Observable<Boolean> showLocationSelector() {
        return showLocationSelector;
    }

    @Override
    public Observable<Boolean> isLoading() {
        return isLoading;
    }

    @Override
    public Observable<Boolean> finish() {
        return finish;
    }

    @Override
    public Observable<Boolean> prefsUpdated() {
        return prefsUpdated;
    }

    /**
     * A click counts as a change even if the user then cancels the selector.
     */
    @Override
    public void onAddChipsClick(String kind) {
        switch (kind) {
            case "pref_fow":
                _onAddFieldsOfWorkClicked.onNext(true);
                break;
            case "pref_location":
                _onAddLocationsClicked.onNext(true);
                break;
        }

        _userChanged.onNext(true);
    }

    @Override
    public void onChipRemoved(String kind, String chipText) {
        switch (kind) {
            case "pref_fow":
                _onFieldOfWorkDeleted.onNext(chipText);
                break;
            case "pref_location":
                _onLocationDeleted.onNext(chipText);
                break;
        }

        _userChanged.onNext(true);
    }

    @Override
    public void save() {
        close.onNext(true);
    }

}
