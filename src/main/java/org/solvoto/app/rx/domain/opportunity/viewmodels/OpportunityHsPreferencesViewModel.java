/*
 * Backs a screen for a user's job preferences: four on/off flags, a set of subjects and a list of
 * city locations. refresh reads the preferences from the store, or from the opportunity client
 * when the store holds EMPTY, and fans them out into behavior subjects that the screen observes.
 * Switch taps copy the flags onto the loaded preferences object. Once the user has changed
 * something and save has been called, each such change is sent through updateJobPreferences.
 * Subject and city edits arrive as activity results or chip removals and are sent at once, and
 * each success emits prefsUpdated and dispatches to the store. The flag, subject and city paths
 * all mutate the loaded preferences object in place, so they share one instance.
 */
package org.solvoto.app.rx.domain.opportunity.viewmodels;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.solvoto.app.extensions.PlaceExtensionsKt;
import org.solvoto.app.rx.base.ActivityResult;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.data.key.GwRequestCode;
import org.solvoto.app.rx.domain.opportunity.activities.OpportunityHsPreferencesActivity;
import org.solvoto.app.rx.domain.opportunity.adapter.OpportunityPreferencesAdapter;
import org.solvoto.app.rx.domain.opportunity.inputs.OpportunityHsPreferencesInputs;
import org.solvoto.app.rx.domain.opportunity.outputs.OpportunityHsPreferencesOutputs;
import org.solvoto.app.rx.http.type.OpportunityClientType;
import org.solvoto.app.rx.model.entity.GwJobPreferences;
import org.solvoto.app.rx.model.entity.GwLocation;
import org.solvoto.app.rx.store.action.jobs.JobPreferencesUpdatedAction;
import org.solvoto.app.rx.store.action.opportunities.HsPrefModifiedAction;
import org.solvoto.app.rx.tools.location.AddressToGwLocationFunc;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;
import pl.charmas.android.reactivelocation2.ReactiveLocationProviderConfiguration;

/**
 * Serves as its own inputs, outputs and adapter delegate; the adapter reports switch, add and
 * chip-removal events through the Delegate methods near the end.
 */
public class OpportunityHsPreferencesViewModel extends RxActivityViewModel<OpportunityHsPreferencesActivity> implements OpportunityHsPreferencesInputs, OpportunityHsPreferencesOutputs, OpportunityPreferencesAdapter.Delegate {
    private OpportunityClientType opportunitiesRxClient;
    public OpportunityHsPreferencesInputs inputs = this;
    public OpportunityHsPreferencesOutputs outputs = this;

    /**
     * Assigned only in onCreate, and reverseGeocodeLocation reads it.
     */
    private ReactiveLocationProvider locationProvider;

    /**
     * No default value, so the flag pipeline's combineLatest in onCreate waits until this emits
     * once, either from loaded data with a non-null flag or from a switch tap.
     */
    private BehaviorSubject<Boolean> isOpenToOpportunities = BehaviorSubject.create();
    private BehaviorSubject<HashSet<String>> subjects = BehaviorSubject.createDefault(new HashSet<>());
    private BehaviorSubject<List<GwLocation>> locations = BehaviorSubject.createDefault(new ArrayList<>());
    /**
     * No default value, so every withLatestFrom on it drops events until emitPreferencesData has
     * run once; subject or city results that arrive earlier are lost.
     */
    private BehaviorSubject<GwJobPreferences> jobPreferences = BehaviorSubject.create();
    /**
     * Display names of the chosen cities, sent to the screen as cityList.
     */
    private BehaviorSubject<HashSet<String>> selectedCityNames = BehaviorSubject.create();

    private BehaviorSubject<Boolean> isRecommendedAwardsVisible = BehaviorSubject.createDefault(false);
    private BehaviorSubject<Boolean> isRecommendedOpportunitiesVisible = BehaviorSubject.createDefault(false);
    private BehaviorSubject<Boolean> isScholarshipsVisible = BehaviorSubject.createDefault(false);
    /**
     * Publish subjects deliver these one-shot events only to observers subscribed at the moment of
     * emission.
     */
    private PublishSubject<List<String>> showSubjectSelector = PublishSubject.create();
    private PublishSubject<Boolean> showLocationSelector = PublishSubject.create();
    private PublishSubject<Boolean> prefsUpdated = PublishSubject.create();

    private PublishSubject<Boolean> _onRefresh = PublishSubject.create();
    private PublishSubject<Boolean> _userChanged = PublishSubject.create();
    private PublishSubject<Boolean> _onAddSubjectsClicked = PublishSubject.create();
    private PublishSubject<Boolean> _onAddLocationsClicked = PublishSubject.create();
    private PublishSubject<Boolean> _save = PublishSubject.create();
    /**
     * Starts at EMPTY, which the save pipeline filters out, so nothing is saved before preferences
     * load.
     */
    private BehaviorSubject<GwJobPreferences> _onPreferencesChanged = BehaviorSubject.createDefault(GwJobPreferences.EMPTY);
    private PublishSubject<String> removedCity = PublishSubject.create();

    public OpportunityHsPreferencesViewModel(AppEnvironment environment, ConnectedEnvironment connectedEnvironment) {
        super(environment, connectedEnvironment);
        this.opportunitiesRxClient = connectedEnvironment.opportunityClient();
        // Subjects search result: the selected names from the extra replace the preference
        // subjects and are saved at once, paired with the currently loaded preferences.
        activityResult().filter(result -> result.getRequestCode() == GwRequestCode.RC_SUBJECTS_SEARCH && result.isOk())
                .map(result -> result.getIntent().getStringArrayListExtra("org.solvoto.search_result_selected"))
                .withLatestFrom(jobPreferences, Pair::create)
                .subscribe(this::saveSubjectListAndNotify, this::handleErrors);

        // Place pick: the place is geocoded to an Address and converted to a GwLocation, then
        // paired with the current location list and preferences for handleAddedCity.
        activityResult().filter(result -> result.getRequestCode() == GwRequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE && result.isOk())
                .flatMap(this::reverseGeocodeLocation)
                .map(new AddressToGwLocationFunc())
                .withLatestFrom(locations, Pair::create)
                .withLatestFrom(jobPreferences, Pair::create)
                .subscribe(this::handleAddedCity, this::handleErrors);

        // City chip removals go through this stream so that they can read the latest locations and
        // preferences.
        removedCity.compose(bindToLifecycle())
                .withLatestFrom(locations, Pair::create)
                .withLatestFrom(jobPreferences, Pair::create)
                .subscribe(this::handleRemovedCity);
    }

    @Override
    protected void onCreate(Context context, Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);
        // Configured to retry after a suspended connection.
        locationProvider = new ReactiveLocationProvider(context, ReactiveLocationProviderConfiguration.builder().setRetryOnConnectionSuspended(true).build());
        _onRefresh.compose(bindToLifecycle())
                .subscribe(refresh -> fetchPreferencesFromBackend());
        // Hands the screen a list copy of the current subjects, so the selector never holds the
        // set kept here.
        _onAddSubjectsClicked.compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .withLatestFrom(subjects, (aBoolean, strings) -> strings)
                .map(ArrayList::new)
                .subscribe(showSubjectSelector::onNext);

        _onAddLocationsClicked.compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(showLocationSelector::onNext);

        // Emits once all four flags have a value, then again on each flag change. The new object
        // from prepareJobPreferences only carries the flags; they are copied onto the loaded
        // preferences, which is returned, so locations and subjects are kept.
        Observable.combineLatest(isOpenToOpportunities, isRecommendedAwardsVisible, isRecommendedOpportunitiesVisible, isScholarshipsVisible, this::prepareJobPreferences)
                .withLatestFrom(jobPreferences, (newPrefs, oldPrefs) -> {
                    // On first load emitPreferencesData emits the flags before jobPreferences, so
                    // withLatestFrom drops those flag events; the next flag change is the first to
                    // reach here. While the loaded value is EMPTY it passes through untouched.
                    if (oldPrefs == GwJobPreferences.EMPTY) {
                        return oldPrefs;
                    }
                    oldPrefs.setOpenToOpportunity(newPrefs.isOpenToOpportunity());
                    oldPrefs.setRecommendedAwardsVisible(newPrefs.isRecommendedAwardsVisible());
                    oldPrefs.setRecommendedOpportunitiesVisible(newPrefs.isRecommendedOpportunitiesVisible());
                    oldPrefs.setScholarshipsVisible(newPrefs.isScholarshipsVisible());
                    return oldPrefs;
                })
                .compose(bindToLifecycle())
                .subscribe(_onPreferencesChanged::onNext);
        // Nothing is saved until the user has touched a control once and save has been called
        // once. After that, every preferences change or save call re-emits, because combineLatest
        // keeps the last save event. Example: toggle scholarships, call save, and a request goes
        // out; toggle awards and a second request goes out with no new save call. throttleFirst
        // drops emissions within one second of the last one passed.
        Observable
                .combineLatest(_onPreferencesChanged, _userChanged.take(1L), _save, (preferences, value, save) -> preferences)
                .compose(bindToLifecycle())
                .filter(preferences -> preferences != GwJobPreferences.EMPTY)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .filter(preferences -> preferences != GwJobPreferences.EMPTY)
                .flatMap(preferences -> savePreferences(preferences)
                        .doOnError(this::handleErrors)
                        .onErrorResumeNext(Observable.empty()))
                .doOnError(this::handleErrors)
                .onErrorResumeNext(Observable.never())
                .subscribe(s -> prefsUpdated.onNext(true), this::handleErrors);

    }

    private void fetchPreferencesFromBackend() {
        // Reads the store's current preferences once; EMPTY means none are held and triggers a
        // network load.
        store.outputs().jobsState().jobPreferences()
                .take(1L)
                .compose(bindToLifecycle())
                .flatMap(this::loadJobPreferencesWhenUnavailable)
                // Off the socket's thread, whose reply of the asset names emitPreferencesData waits for.
                .observeOn(Schedulers.io())
                .subscribe(this::emitPreferencesData, this::handleErrors);
    }

    private ObservableSource<GwJobPreferences> loadJobPreferencesWhenUnavailable(GwJobPreferences jobPreferences) {
        if (jobPreferences == GwJobPreferences.EMPTY) {
            // A failed fetch yields EMPTY, so emitPreferencesData still runs; the flag path then
            // passes EMPTY through and the save path filters it out.
            return opportunitiesRxClient.fetchJobPreferences(Injector.getUserId())
                    .subscribeOn(Schedulers.io())
                    .onErrorResumeNext(Observable.just(GwJobPreferences.EMPTY));
        }
        return Observable.just(jobPreferences);
    }

    /**
     * Turns the picked place into one geocoded Address near the place's reduced bounds, in
     * English. An empty result list fails on get(0). That failure, like any geocoding error,
     * raises a generic error and yields nothing, so no city is added and the outer stream goes on.
     */
    private ObservableSource<Address> reverseGeocodeLocation(ActivityResult it) {
        Place place = Autocomplete.getPlaceFromIntent(it.getIntent());
        LatLngBounds latLngBounds = PlaceExtensionsKt.getReducedLatLngBounds(place);
        String address = place.getAddress().toString();
        return locationProvider.getGeocodeObservable(address, 1, latLngBounds, Locale.ENGLISH)
                .map(list -> list.get(0))
                .doOnError(error -> genericErrors.onNext(new Exception()))
                .onErrorResumeNext(Observable.empty())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::handleErrors)
                .onErrorResumeNext(Observable.empty());
    }


    /**
     * Matches the chip text against each location's locality display, ignoring case. It removes
     * the first match from the very list held by the locations subject and sends the update.
     * Example: the chip "austin" removes a location shown as "Austin". With no match, no request
     * is made.
     */
    private void handleRemovedCity(Pair<Pair<String, List<GwLocation>>, GwJobPreferences> removedCityItemAndSelectedLocations) {
        String removedCityItem = removedCityItemAndSelectedLocations.first.first;
        List<GwLocation> selectedLocations = removedCityItemAndSelectedLocations.first.second;
        GwJobPreferences jobPreferences = removedCityItemAndSelectedLocations.second;

        int index = ListUtil.findFirstPosition(selectedLocations, it -> it.getLocalityDisplay().equalsIgnoreCase(removedCityItem));
        if (index >= 0) {
            selectedLocations.remove(index);
            jobPreferences.setLocations(selectedLocations);
            sendCityUpdateRequestToBE(jobPreferences);
        }
    }

    private void sendCityUpdateRequestToBE(GwJobPreferences modifiedPreferences) {
        // Subjects are taken from the current display set. The HsPrefModifiedAction is dispatched
        // on the response, before the subscriber runs. The store then receives the locally
        // modified preferences, while the shown cities and the locations subject take the server's
        // response.
        modifiedPreferences.setSubjects(new ArrayList<>(subjects.getValue()));
        opportunitiesRxClient.updateJobPreferences(withShownFieldsAndIndustries(modifiedPreferences))
                .doOnNext(it -> store.dispatchOpportunity(new HsPrefModifiedAction(true)))
                .subscribe(updatedPreferences -> {
                    store.dispatch(new JobPreferencesUpdatedAction(modifiedPreferences));
                    prefsUpdated.onNext(true);
                    selectedCityNames.onNext(updatedPreferences.getLocationsForDisplay());
                    locations.onNext(updatedPreferences.getLocations());
                    jobPreferences.onNext(modifiedPreferences);
                }, this::handleErrors);
    }

    /**
     * Null subjects or locations leave those subjects as they were. jobPreferences is emitted
     * last, after the flags.
     */
    private void emitPreferencesData(GwJobPreferences prefs) {
        if (prefs.isOpenToOpportunity() != null) {
            isOpenToOpportunities.onNext(prefs.isOpenToOpportunity());
        }
        isRecommendedAwardsVisible.onNext(prefs.isRecommendedAwardsVisible());
        isRecommendedOpportunitiesVisible.onNext(prefs.isRecommendedOpportunitiesVisible());
        isScholarshipsVisible.onNext(prefs.isScholarshipsVisible());
        if (prefs.getSubjects() != null) {
            subjects.onNext(new HashSet<>(prefs.getDisplaySubjects()));
        }
        if (prefs.getLocations() != null) {
            locations.onNext(prefs.getLocations());
            selectedCityNames.onNext(prefs.getLocationsForDisplay());
        }
        jobPreferences.onNext(prefs);
    }


    /**
     * Skips when the preferences have not loaded (null from removeSubject) or the result carried
     * no list. Unlike the city path, HsPrefModifiedAction is dispatched only when the request
     * completes, and the store gets the server's preferences.
     */
    private void saveSubjectListAndNotify(Pair<ArrayList<String>, GwJobPreferences> stringArrayListPair) {
        List<String> subjectsSelected = stringArrayListPair.first;
        GwJobPreferences jobPreferences = stringArrayListPair.second;
        if (jobPreferences != null && subjectsSelected != null) {
            jobPreferences.setSubjects(subjectsSelected);
            opportunitiesRxClient.updateJobPreferences(withShownFieldsAndIndustries(jobPreferences))
                    .doOnComplete(() -> store.dispatchOpportunity(new HsPrefModifiedAction(true)))
                    .subscribe(updatedPreferences -> {
                        store.dispatch(new JobPreferencesUpdatedAction(updatedPreferences));
                        prefsUpdated.onNext(true);
                        this.jobPreferences.onNext(jobPreferences);
                        subjects.onNext(new HashSet<>(updatedPreferences.getDisplaySubjects()));
                    }, this::handleErrors);
        }
    }

    /**
     * Removes one equal entry from the copy made by onChipRemoved, then saves that list.
     */
    private void removeSubject(String removedSubject, ArrayList<String> subjectSelected) {
        subjectSelected.remove(removedSubject);
        saveSubjectListAndNotify(Pair.create(subjectSelected, jobPreferences.getValue()));
    }

    /**
     * A location counts as already chosen only when its non-empty locality display equals the new
     * one exactly, case included, so "Austin" and "austin" are kept as two cities. The request is
     * sent even when nothing was added.
     */
    private void handleAddedCity(Pair<Pair<GwLocation, List<GwLocation>>, GwJobPreferences> locationAndSelectedLocationsAndPreference) {
        GwLocation address = locationAndSelectedLocationsAndPreference.first.first;
        List<GwLocation> selectedLocations = locationAndSelectedLocationsAndPreference.first.second;
        GwJobPreferences jobPreferences = locationAndSelectedLocationsAndPreference.second;
        boolean alreadySelected = address == null || ListUtil.findFirstPosition(selectedLocations,
                it -> !TextUtils.isEmpty(it.getLocalityDisplay()) && it.getLocalityDisplay().equals(address.getLocalityDisplay())) >= 0;
        if (!alreadySelected) {
            selectedLocations.add(address);
        }
        jobPreferences.setLocations(selectedLocations);
        sendCityUpdateRequestToBE(jobPreferences);
    }

    /**
     * Replaces the subjects with the shown set, then sends. The server's response goes to the
     * store on the io thread, and HsPrefModifiedAction follows on completion.
     */
    private Observable<GwJobPreferences> savePreferences(GwJobPreferences jobPreferences) {
        jobPreferences.setSubjects(new ArrayList<>(subjects.getValue()));
        return opportunitiesRxClient.updateJobPreferences(withShownFieldsAndIndustries(jobPreferences))
                .observeOn(Schedulers.io())
                .doOnNext(this::dispatchPrefsToStore)
                .doOnComplete(() -> store.dispatchOpportunity(new HsPrefModifiedAction(true)));
    }

    /**
     * updateJobPreferences maps shown names to backend values in place, and the held preferences
     * hold backend values, so the fields of work and industries get their shown names back first.
     */
    private GwJobPreferences withShownFieldsAndIndustries(GwJobPreferences preferences) {
        // Null lists are left null, and the same object is returned, not a copy.
        if (preferences.getFieldsOfWork() != null) {
            preferences.setFieldsOfWork(preferences.getDisplayFieldsOfWork());
        }
        if (preferences.getIndustries() != null) {
            preferences.setIndustries(preferences.getDisplayIndustries());
        }
        return preferences;
    }

    private void dispatchPrefsToStore(GwJobPreferences updatedPreferences) {
        JobPreferencesUpdatedAction action = new JobPreferencesUpdatedAction(updatedPreferences);
        store.dispatch(action);
    }

    /**
     * Returns a new empty list when there is no intent, no extra or an empty extra, so callers
     * never get null.
     */
    private ArrayList<String> getSelectedItemsFromActivityResult(ActivityResult activityResult) {
        if (activityResult.getIntent() != null) {
            ArrayList<String> result = activityResult.getIntent().getStringArrayListExtra("org.solvoto.search_result_selected");
            if (result != null && !result.isEmpty()) {
                return result;
            }
        }
        return new ArrayList<>();
    }

    /**
     * Null when the result carries no intent.
     */
    private Place getPlaceFromActivityResult(ActivityResult activityResult) {
        Intent intent = activityResult.getIntent();
        if (intent != null) {
            return Autocomplete.getPlaceFromIntent(intent);
        }
        return null;
    }

    /**
     * Holds only the four flags and the user id. Locations are merged in from the loaded
     * preferences, and savePreferences sets the shown subjects.
     */
    private GwJobPreferences prepareJobPreferences(Boolean isOpenToOpportunities, Boolean isRecommendedAwardsVisible, Boolean isRecommendedOpportunitiesVisible, Boolean isScholarshipsVisible) {
        // A new object is built on each flag change, and only its flags are read, by the
        // withLatestFrom in onCreate.
        GwJobPreferences jobPreferences = new GwJobPreferences();
        jobPreferences.setOpenToOpportunity(isOpenToOpportunities);
        jobPreferences.setRecommendedAwardsVisible(isRecommendedAwardsVisible);
        jobPreferences.setRecommendedOpportunitiesVisible(isRecommendedOpportunitiesVisible);
        jobPreferences.setScholarshipsVisible(isScholarshipsVisible);
        jobPreferences.setUserId(Injector.getUserId());
        return jobPreferences;
    }

    @Override
    public void onSwitchTapped(String key, boolean state) {
        // Unknown keys change no flag but still count as a user change, and the first user change
        // is what opens the save pipeline.
        switch (key) {
            case "recommended_awards":
                isRecommendedAwardsVisible.onNext(state);
                break;

            case "recommended_opportunities":
                isRecommendedOpportunitiesVisible.onNext(state);
                break;

            case "open_to_opportunities":
                isOpenToOpportunities.onNext(state);
                break;

            case "scholarships":
                isScholarshipsVisible.onNext(state);
                break;
        }
        _userChanged.onNext(true);
    }

    @Override
    public void onAddChipsClick(String key) {
        // Only these two keys open a selector; _userChanged is signalled for any key.
        switch (key) {
            case "pref_subjects":
                _onAddSubjectsClicked.onNext(true);
                break;

            case "pref_location":
                _onAddLocationsClicked.onNext(true);
                break;
        }
        _userChanged.onNext(true);
    }

    @Override
    public void onChipRemoved(String key, String value) {
        switch (key) {
            case "pref_subjects":
                // A copy, so the held subjects set changes only when the server's reply is
                // emitted.
                removeSubject(value, new ArrayList<>(subjects.getValue()));
                break;

            case "pref_location":
                // Routed through removedCity so that it is paired with the latest locations and
                // preferences.
                removedCity.onNext(value);
                break;
        }
        _userChanged.onNext(true);
    }

    @Override
    public Observable<HashSet<String>> subjects() {
        // hide() keeps observers from casting back and pushing values; the BehaviorSubject replays
        // the latest set to each new observer.
        return subjects.hide();
    }

    @Override
    public Observable<HashSet<String>> cityList() {
        return selectedCityNames.hide();
    }

    @Override
    public Observable<Boolean> isRecommendedAwardsVisible() {
        // Starts at false, so the screen shows false until data loads.
        return isRecommendedAwardsVisible;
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
    public Observable<List<String>> showSubjectSelector() {
        // Publish subject: a selector request is lost if no observer is subscribed when it fires.
        return showSubjectSelector;
    }


    @Override
    public Observable<Boolean> showLocationSelector() {
        return showLocationSelector;
    }

    @Override
    public Observable<Boolean> prefsUpdated() {
        return this.prefsUpdated;
    }

    @Override
    public Observable<Boolean> isOpenToOpportunities() {
        return this.isOpenToOpportunities.hide();
    }

    @Override
    public void refresh() {
        // Each call reruns fetchPreferencesFromBackend, which reads the store again.
        _onRefresh.onNext(true);
    }

    @Override
    public void save() {
        // Only the first call opens the save pipeline; later calls re-send the latest preferences,
        // subject to the one-second throttle.
        _save.onNext(true);
    }
}
