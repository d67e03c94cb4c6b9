/*
 * Drives an onboarding screen where the user picks fields of work and locations, then saves them
 * as job preferences. Chip taps, a manual location, a field-search result and a place-autocomplete
 * result all feed two BehaviorSubjects that hold the selected fields and the selected locations;
 * their lists are changed in place and then re-emitted. Suggested fields and default locations
 * come from the store's asset streams, which start a network fetch when they are empty, and the
 * user's saved preferences are loaded once and merged in. All wiring happens in onCreate, so CTA
 * clicks and manual locations pushed before it runs are lost (they are PublishSubjects), while
 * chip inputs replay their latest value. A CTA click takes the latest combined preferences, sends
 * them to the opportunity client and dispatches store actions, while the loader and enable outputs
 * drive the view.
 */
package org.solvoto.app.rx.domain.onboardingV2.viewmodels;

import android.content.Context;
import android.os.Bundle;

import androidx.core.util.Pair;

import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.libraries.places.widget.Autocomplete;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.solvoto.app.extensions.PlaceExtensionsKt;
import org.solvoto.app.rx.base.ActivityResult;
import org.solvoto.app.rx.data.key.GwRequestCode;
import org.solvoto.app.rx.domain.onboardingV2.fragments.OpportunityInterestOnboardingFragment;
import org.solvoto.app.rx.domain.onboardingV2.viewmodels.fragments.BaseOnboardingFragmentViewModel;
import org.solvoto.app.rx.http.type.AssetClientType;
import org.solvoto.app.rx.http.type.OpportunityClientType;
import org.solvoto.app.rx.libs.helpers.AssetsHelper;
import org.solvoto.app.rx.libs.qualifier.RequiresOnboardingScreenId;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.model.entity.GwJobPreferences;
import org.solvoto.app.rx.model.entity.GwLocation;
import org.solvoto.app.rx.module.assets.AssetsPayloadMap;
import org.solvoto.app.rx.module.assets.LocationAssetsPayload;
import org.solvoto.app.rx.store.action.jobs.JobPreferencesUpdatedAction;
import org.solvoto.app.rx.store.action.opportunities.YoungProPrefModified;
import org.solvoto.app.rx.tools.location.AddressToGwLocationFunc;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;
import pl.charmas.android.reactivelocation2.ReactiveLocationProviderConfiguration;

import timber.log.Timber;

public interface OpportunityInterestViewModel {

    /**
     * Calls from the view; each one only pushes a value into a subject, and the streams built in
     * onCreate do the work.
     */
    interface Inputs {
        void onFOWItemSelected(String item, Boolean isSelected);

        void onLocationSelected(String item, Boolean isSelected);

        void onLocationAdded(GwLocation gwLocation);

        void onCtaClicked();
    }

    /**
     * Streams the view subscribes to; some replay their current value, and some only emit events
     * that arrive after subscription.
     */
    interface Outputs {
        Observable<List<GwLocation>> defaultLocations();

        Observable<List<String>> defaultFOW();

        Observable<Boolean> showLoader();

        Observable<Boolean> dismissLoader();

        Observable<List<String>> selectedFow();

        Observable<LocationSettingsStates> settingIntent();

        Observable<List<String>> unSelectedFowChip();

        Observable<Boolean> enableCta();
    }

    @RequiresOnboardingScreenId(
            metricsId = "onboarding_opportunity_interest",
            metricsIdV2 = "onboarding_opportunity_interest_2",
            flagValue = "opportunities",
            flagValueV2 = "opportunities_2"
    )
    final class ViewModel extends BaseOnboardingFragmentViewModel<OpportunityInterestOnboardingFragment>
            implements Inputs, Outputs {

        /**
         * Both point at this instance, so callers can hold the inputs or outputs side without
         * seeing the other.
         */
        public Inputs inputs = this;
        public Outputs outputs = this;

        public PublishSubject<Boolean> showLoaderSubject = PublishSubject.create();
        public PublishSubject<Boolean> dismissLoaderSubject = PublishSubject.create();
        /**
         * Latest chip tap as (city display text, selected); replayed to a late subscriber because
         * it is a BehaviorSubject.
         */
        private BehaviorSubject<Pair<String, Boolean>> locationItemSelectedSubject = BehaviorSubject.create();
        private BehaviorSubject<Pair<String, Boolean>> fowItemSelectedSubject = BehaviorSubject.create();
        public PublishSubject<List<String>> updateFowUi = PublishSubject.create();
        public PublishSubject<List<GwLocation>> updateLocationUi = PublishSubject.create();
        /**
         * The default city list; several handlers add to this same list object through getValue()
         * without emitting a new value.
         */
        private BehaviorSubject<List<GwLocation>> defaultLocationsSubject = BehaviorSubject.create();
        /**
         * Only used to gate modifiedJobPref: combineLatest waits for one emission here before
         * producing any preferences.
         */
        private BehaviorSubject<AssetsPayloadMap> assetsFieldSubject = BehaviorSubject.create();
        private BehaviorSubject<List<String>> defaultFOWSubject = BehaviorSubject.create();
        /**
         * Starts as an empty preferences object; it is replaced by the fetched one, and the
         * combiner in onCreate writes the selections into whichever object is current.
         */
        private BehaviorSubject<GwJobPreferences> currentPref = BehaviorSubject
                .createDefault(new GwJobPreferences());
        /**
         * Starts with an empty list so combineLatest for the CTA state and the preferences can
         * fire before any chip is tapped.
         */
        private BehaviorSubject<List<String>> selectedFowSubject = BehaviorSubject
                .createDefault(new ArrayList<>());
        private BehaviorSubject<List<String>> unSelectedFowSubject = BehaviorSubject
                .createDefault(new ArrayList<>());
        /**
         * Chip, manual and autocomplete handlers all add to or remove from this one list in place,
         * then push it again.
         */
        private BehaviorSubject<List<GwLocation>> selectedLocationSubject = BehaviorSubject
                .createDefault(new ArrayList<>());
        private PublishSubject<LocationSettingsStates> settingIntent = PublishSubject.create();
        private PublishSubject<GwLocation> currentLocation = PublishSubject.create();
        private PublishSubject<Boolean> ctaClicked = PublishSubject.create();
        private PublishSubject<Boolean> enableCta = PublishSubject.create();
        private ReactiveLocationProvider locationProvider;

        public static final GwLocation ERROR_LOCATION = new GwLocation();

        private AssetClientType assetRxClient;
        private OpportunityClientType opportunitiesRxClient;

        public ViewModel(final AppEnvironment environment,
                         final ConnectedEnvironment connectedEnvironment) {
            super(environment, connectedEnvironment);
            this.assetRxClient = connectedEnvironment.assetClient();
            this.opportunitiesRxClient = connectedEnvironment.opportunityClient();
        }

        @Override
        protected void onCreate(Context context, Bundle savedInstanceState) {
            super.onCreate(context, savedInstanceState);

            // Built here because it needs the Context; the autocomplete path uses it to geocode a
            // chosen place.
            locationProvider = new ReactiveLocationProvider(context, ReactiveLocationProviderConfiguration.builder()
                    .setRetryOnConnectionSuspended(true)
                    .build());
            // Takes location-settings results from the store and keeps only those tagged with this
            // screen's id, skipping a repeat of the same result, then parses the intent into
            // LocationSettingsStates for the view.
            store.outputs()
                    .onboardingState()
                    .onboardingLocationSettingResult()
                    .compose(bindToLifecycle())
                    .distinctUntilChanged()
                    .filter(resultPair -> screenId.equals(resultPair.first))
                    .map(resultPair -> LocationSettingsStates.fromIntent(resultPair.second))
                    .subscribe(settingIntent::onNext);

            // Handles the field-search screen result. Order matters: the unselected list is
            // computed while selectedFowSubject still holds the old list, and only then is it
            // replaced. For example, old [A, B] and new [B, C] give unselected [A], then selected
            // becomes [B, C]. The inner fromIterable/toList runs synchronously, so it finishes
            // before the next doOnNext.
            activityResult()
                    .filter(activityResult -> activityResult.getRequestCode() == GwRequestCode.RC_JOB_FIELD_SEARCH
                            && activityResult.isOk())
                    .map(activityResult -> activityResult.getIntent()
                            .getStringArrayListExtra("org.solvoto.search_result_selected"))
                    .doOnNext(updatedSelectedFows -> Observable
                            .fromIterable(selectedFowSubject.getValue())
                            .compose(bindToLifecycle())
                            .filter(selectedFow -> !updatedSelectedFows.contains(selectedFow))
                            .toList()
                            .subscribe(unSelectedFowSubject::onNext))
                    .doOnNext(selectedFowSubject::onNext)
                    .subscribe(updateFowUi::onNext);
            // Handles a place-autocomplete result by geocoding its address into one address and
            // turning that into a GwLocation.
            activityResult()
                    .filter(activityResult -> activityResult.getRequestCode() == GwRequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE
                            && activityResult.isOk())
                    .map(ActivityResult::getIntent)
                    .map(Autocomplete::getPlaceFromIntent)
                    .flatMap(placeValue -> {
                        // The geocode runs on the io scheduler with at most one result, bounded by
                        // the place's reduced bounds. An error, including get(0) on an empty
                        // result list, posts a generic error and ends this inner stream empty, so
                        // the outer result stream keeps running.
                        return locationProvider.getGeocodeObservable(placeValue.getAddress(),
                                1,
                                PlaceExtensionsKt.getReducedLatLngBounds(placeValue), Locale.ENGLISH)
                                .map(address -> address.get(0))
                                .doOnError(throwable -> genericErrors.onNext(new Exception()))
                                .onErrorResumeNext(Observable.empty())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
                    })
                    .map(new AddressToGwLocationFunc())
                    .doOnNext(newLocation -> {
                        // Adds the new location to the shared default list by equals(), not by
                        // display text, and emits nothing, so later chip lookups can find it.
                        if (!defaultLocationsSubject.getValue().contains(newLocation)) {
                            defaultLocationsSubject.getValue().add(newLocation);
                        }
                    })
                    .withLatestFrom(selectedLocationSubject,
                            (newLocation, updatedSelectedLocations) -> {
                                // Appends without a duplicate check and returns the same list
                                // object that selectedLocationSubject holds, which is then pushed
                                // again.
                                updatedSelectedLocations.add(newLocation);
                                return updatedSelectedLocations;
                            })
                    .doOnNext(selectedLocationSubject::onNext)
                    .subscribe(updateLocationUi::onNext);


            //fetch assets string
            store.outputs().assetsState().assetsLangObservable()
                    .compose(bindToLifecycle())
                    .compose(Transformers.observeForUI())
                    .subscribeOn(Schedulers.io())
                    .subscribe(this::dispatchOrLoadAsset);

            // The empty error handler keeps a failure here from reaching the default error
            // handling; default locations then simply never arrive.
            store.outputs().assetsState().locationAssetsObservable()
                    .compose(bindToLifecycle())
                    .compose(Transformers.observeForUI())
                    .subscribeOn(Schedulers.io())
                    .subscribe(this::dispatchOrLoadLocationAsset, e -> {
                    });

            // On success the preferences go both to the store and to currentPref. On failure
            // nothing happens, and currentPref keeps its empty default.
            opportunitiesRxClient.fetchJobPreferences(Injector.getUserId())
                    .compose(bindToLifecycle())
                    .subscribe(jobPreferences -> {
                        JobPreferencesUpdatedAction action = new JobPreferencesUpdatedAction(jobPreferences);
                        store.dispatch(action);
                        currentPref.onNext(jobPreferences);
                    }, e -> {

                    });

            //add the user's already saved locations to the default locations list
            Observable
                    .combineLatest(store
                                    .outputs()
                                    .jobsState()
                                    .jobPreferences()
                                    .take(1),
                            defaultLocationsSubject.take(1),
                            (jobPreferences, defaultLocations) -> Pair.create(jobPreferences, defaultLocations))
                    .subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .subscribe(pair -> {
                        for (GwLocation location : pair.first.getLocations()) {
                            int foundAtPosition = ListUtil
                                    .findFirstPosition(pair.second, item -> item.getLocalityDisplay().equals(location.getLocalityDisplay()));
                            if (foundAtPosition == -1) {
                                pair.second.add(location);
                            }
                        }
                    });

            //handle add manual location
            currentLocation.withLatestFrom(selectedLocationSubject, (location, updatedSelectedLocations) -> {
                int foundedAt = ListUtil.findFirstPosition(updatedSelectedLocations, item -> item.getLocalityDisplay().equals(location.getLocalityDisplay()));

                //add to selected list if not already selected
                if (foundedAt == -1) {
                    updatedSelectedLocations.add(location);
                }
                return updatedSelectedLocations;
            })
                    .doOnNext(updatedSelectedLocations -> {
                        //add to default locations list, skipping cities already there
                        List<GwLocation> defaults = defaultLocationsSubject.getValue();
                        for (GwLocation selected : updatedSelectedLocations) {
                            if (ListUtil.findFirstPosition(defaults, item -> item.getLocalityDisplay().equals(selected.getLocalityDisplay())) == -1) {
                                defaults.add(selected);
                            }
                        }
                    })
                    .doOnNext(selectedLocationSubject::onNext)
                    .compose(bindToLifecycle())
                    .subscribe(updateLocationUi::onNext);

            //handle fow chip selection/unselection
            fowItemSelectedSubject
                    .withLatestFrom(selectedFowSubject, (selectedPair, selectedList) -> Pair.create(selectedPair, selectedList))
                    .map(selectedFowbyChipsInfo -> {
                        boolean isSelected = selectedFowbyChipsInfo.first.second;
                        if (isSelected) {
                            if (!selectedFowbyChipsInfo.second.contains(selectedFowbyChipsInfo.first.first)) {
                                selectedFowbyChipsInfo.second.add(selectedFowbyChipsInfo.first.first);
                            }
                        } else {
                            selectedFowbyChipsInfo.second.remove(selectedFowbyChipsInfo.first.first);
                        }
                        return selectedFowbyChipsInfo.second;
                    })
                    .compose(bindToLifecycle())
                    .subscribe(selectedFowSubject::onNext);

            //handle location chip selection/unselection
            locationItemSelectedSubject
                    .subscribeOn(Schedulers.computation())
                    .withLatestFrom(defaultLocationsSubject, this::findCityObjectForChip)
                    .filter(selectedLocationPair -> selectedLocationPair.first != null)
                    .withLatestFrom(selectedLocationSubject, (selectedPair, selectedCities) -> Pair.create(selectedPair, selectedCities))
                    .map(selectedFowbyChipsInfo -> {
                        boolean isSelected = selectedFowbyChipsInfo.first.second;
                        if (isSelected) {
                            if (!selectedFowbyChipsInfo.second.contains(selectedFowbyChipsInfo.first.first)) {
                                selectedFowbyChipsInfo.second.add(selectedFowbyChipsInfo.first.first);
                            }
                        } else {

                            //find position to remove
                            int foundPosition = ListUtil
                                    .findFirstPosition(selectedFowbyChipsInfo.second,
                                            listItem -> listItem.getLocalityDisplay().equals(selectedFowbyChipsInfo.first.first.getLocalityDisplay()));
                            if (foundPosition >= 0)
                                selectedFowbyChipsInfo.second.remove(foundPosition);

                        }
                        return selectedFowbyChipsInfo.second;
                    })
                    .compose(bindToLifecycle())
                    .subscribe(selectedLocationSubject::onNext);

            //handle cta enable/disable
            Observable
                    .combineLatest(selectedFowSubject, selectedLocationSubject, (selectedFow, selectedLocation) -> {
                        return selectedFow.size() > 0 && selectedLocation.size() > 0;
                    }).compose(bindToLifecycle())
                    .subscribe(enableCta -> {
                        Timber.d("enable cta = " + String.valueOf(enableCta));
                        this.enableCta.onNext(enableCta);
                    });

            //combine current preferences with the selected fields of work and locations
            Observable<GwJobPreferences> modifiedJobPref = Observable
                    .combineLatest(currentPref, selectedFowSubject, selectedLocationSubject, assetsFieldSubject,
                            (pref, fows, locations, assetsFieldPayloadMap) -> {
                                pref.setFieldsOfWork(fows);
                                pref.setLocations(locations);
                                return pref;
                            });

            // This subscription makes each change of selection update the preferences object right
            // away, not only when the CTA reads it.
            modifiedJobPref.subscribe();

            //handle cta click
            ctaClicked
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.computation())
                    .withLatestFrom(modifiedJobPref, (clicked, jobPrefs) -> jobPrefs)
                    .flatMap(updatedJobPref -> opportunitiesRxClient.updateJobPreferences(updatedJobPref)
                            .compose(bindToLifecycle())
                            .doOnSubscribe(disposable -> showLoaderSubject.onNext(true))
                            .doOnError(throwable -> dismissLoaderSubject.onNext(true))
                            .doOnError(this::handleErrors).doOnNext(modifiedPref -> dismissLoaderSubject.onNext(true))
                            .onErrorReturnItem(GwJobPreferences.EMPTY)
                            .doOnNext(yp -> store.dispatchOpportunity(new YoungProPrefModified(true))))
                    .doOnNext(modifiedFOWData -> dispatchDataSavedStoreAction())
                    .compose(bindToLifecycle())
                    .subscribe(modifiedPref -> {

                    }, this::handleErrors);
        }

        // An unknown city yields a pair with a null location, which the caller filters out
        private Pair<GwLocation, Boolean> findCityObjectForChip(Pair<String, Boolean> chip, List<GwLocation> citiesList) {
            // Matching is by exact display-text equality, and the first match in list order wins.
            GwLocation foundItem = ListUtil.findFirst(citiesList, item -> item.getLocalityDisplay().equals(chip.first));
            return new Pair<>(foundItem, chip.second);
        }

        private void dispatchOrLoadAsset(HashMap<String, AssetsPayloadMap> map) {
            // Only a present, non-empty "field" asset publishes suggestions and also releases the
            // preferences combiner via assetsFieldSubject.
            if (map.get("field") != null && map.get("field").getOptions().size() != 0) {
                //publish suggested fields of work
                defaultFOWSubject.onNext(AssetsHelper.INSTANCE.getValueFromSuggested(map.get("field")));
                assetsFieldSubject.onNext(map.get("field"));
            } else {
                //load early into store
                assetRxClient.fetchAssetsMap("field", null).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                        }, throwable -> {
                        });
            }
        }

        private void dispatchOrLoadLocationAsset(LocationAssetsPayload payload) {
            // A null or empty option list triggers a fetch instead, whose result is also ignored
            // here.
            if (payload.getOptions() != null && payload.getOptions().size() != 0) {
                defaultLocationsSubject.onNext(payload.getOptions());
            } else {
                //load early into store
                assetRxClient.fetchLocationAssets(null).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(locationPayload -> {
                        }, throwable -> {
                        });
            }
        }

        @Override
        public void onFOWItemSelected(String item, Boolean isSelected) {
            fowItemSelectedSubject.onNext(Pair.create(item, isSelected));
        }

        @Override
        public void onLocationSelected(String item, Boolean isSelected) {
            locationItemSelectedSubject.onNext(Pair.create(item, isSelected));
        }

        @Override
        public void onLocationAdded(GwLocation gwLocation) {
            currentLocation.onNext(gwLocation);
        }

        @Override
        public void onCtaClicked() {
            ctaClicked.onNext(true);
        }

        @Override
        public Observable<Boolean> showLoader() {
            return showLoaderSubject;
        }

        @Override
        public Observable<Boolean> dismissLoader() {
            return dismissLoaderSubject;
        }

        @Override
        public Observable<List<GwLocation>> defaultLocations() {
            // Gives the view only the first default list; later in-place additions to that list
            // are not emitted again through this stream.
            return defaultLocationsSubject
                    .compose(bindToLifecycle())
                    .take(1)
                    .share();
        }

        @Override
        public Observable<List<String>> defaultFOW() {
            return defaultFOWSubject
                    .compose(bindToLifecycle())
                    .take(1)
                    .share();
        }

        @Override
        public Observable<List<String>> selectedFow() {
            // Emits on every selection change, and a new subscriber first gets the current list.
            return selectedFowSubject
                    .compose(bindToLifecycle())
                    .share();
        }

        @Override
        public Observable<LocationSettingsStates> settingIntent() {
            // hide() exposes the subject only as a plain Observable, so callers cannot push values
            // into it.
            return settingIntent.hide();
        }

        @Override
        public Observable<List<String>> unSelectedFowChip() {
            // Emits only the fields removed by a field-search result, not by chip taps.
            return unSelectedFowSubject.hide();
        }

        @Override
        public Observable<Boolean> enableCta() {
            // Emits whenever either selection changes, including the initial false from the empty
            // defaults.
            return enableCta;
        }
    }
}
