/*
 * View model for a location step of onboarding: the fragment pushes user actions through the
 * inputs interface and observes the results through the outputs interface, both of which are this
 * object. Clicks are relayed to streams asking the screen to open city search or request the
 * device location, and location setting results from the store are decoded for this screen only.
 * When a location is set, it is saved on the user, job preferences are also extended for the
 * "opportunities" onboarding type, and the step then completes with a store action. Relaying
 * starts in onCreate, so input pushed into the publish subjects before then is lost.
 */
package org.solvoto.app.rx.domain.onboardingV2.viewmodels;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.location.LocationSettingsStates;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.domain.onboardingV2.fragments.LocationOnboardingFragment;
import org.solvoto.app.rx.domain.onboardingV2.inputs.LocationOnboardingInputs;
import org.solvoto.app.rx.domain.onboardingV2.outputs.LocationOnboardingOutputs;
import org.solvoto.app.rx.domain.onboardingV2.viewmodels.fragments.BaseOnboardingFragmentViewModel;
import org.solvoto.app.rx.domain.profile.data.UserRepository;
import org.solvoto.app.rx.http.type.OpportunityClientType;
import org.solvoto.app.rx.libs.qualifier.RequiresOnboardingScreenId;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.model.entity.GwJobPreferences;
import org.solvoto.app.rx.model.entity.GwLocation;
import org.solvoto.app.rx.store.action.onboarding.OnboardingIsAllowedToOccupationAction;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.utils.CrashlyticsLog;

@RequiresOnboardingScreenId(flagValue = "onboarding_location", flagValueV2 = "onboarding_location_2")
public class LocationOnboardingViewModel  extends BaseOnboardingFragmentViewModel<LocationOnboardingFragment> implements LocationOnboardingOutputs, LocationOnboardingInputs {
    public LocationOnboardingOutputs outputs = this;
    public LocationOnboardingInputs inputs = this;

    private PublishSubject<Boolean> obtainLocation = PublishSubject.create();
    private PublishSubject<Boolean> showLocationSearch = PublishSubject.create();
    /**
     * A behavior subject, so a subscriber that arrives after the settings result still receives
     * the latest decoded state.
     */
    private BehaviorSubject<LocationSettingsStates> settingIntent = BehaviorSubject.create();
    private PublishSubject<Boolean> pickCityManuallyClicked = PublishSubject.create();
    private PublishSubject<Boolean> enableLocationClicked = PublishSubject.create();
    private PublishSubject<Boolean> locationServicesDeclined = PublishSubject.create();
    private PublishSubject<Boolean> showLocationError = PublishSubject.create();

    /**
     * Carries each location from onLocationSet into the save chain built in onCreate.
     */
    private PublishSubject<GwLocation> locationSetSubject = PublishSubject.create();

    private UserRepository userRepository;
    private OpportunityClientType opportunityClientType;

    public LocationOnboardingViewModel(AppEnvironment appEnvironment, ConnectedEnvironment connectedEnvironment) {
        super(appEnvironment, connectedEnvironment);
        this.userRepository = connectedEnvironment.userRepository();
        this.opportunityClientType = connectedEnvironment.opportunityClient();
    }

    @Override
    protected void onCreate(Context context, Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);

        this.pickCityManuallyClicked.compose(bindToLifecycle()).subscribe(this.showLocationSearch::onNext, this::handleErrors);
        this.enableLocationClicked.compose(bindToLifecycle()).subscribe(this.obtainLocation::onNext, this::handleErrors);

        // withLatestFrom drops any decline that arrives before onboardingType has emitted a value.
        locationServicesDeclined.withLatestFrom(onboardingType, (aBoolean, type) -> type).compose(bindToLifecycle()).subscribe(this::handleLocationServicesDeclined);

        // Results are keyed by screen id, and only those whose first element equals this screen's
        // id are decoded from the intent and republished.
        this.store.outputs().onboardingState().onboardingLocationSettingResult()
                .compose(bindToLifecycle())
                .distinctUntilChanged()
                .filter(pair -> screenId.equals(pair.first))
                .map(pair -> LocationSettingsStates.fromIntent(pair.second))
                .subscribe(this.settingIntent::onNext);

        // retry sits before the flatMap, so errors raised while saving pass it and reach the
        // logging handler, which ends this subscription.
        locationSetSubject
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .retry()
                .withLatestFrom(onboardingType, android.util.Pair::create)
                .flatMap(pair -> {
                    GwLocation location = pair.first;
                    String  type = pair.second;
                    Observable<Person> updatePersonLocationObservable = this.prepareUpdatePersonLocationObservable(location);
                    Observable<GwJobPreferences> updateJobPrefsObservable = this.prepareUpdateJobPrefsObservable(location);

                    // The person update runs first; for "opportunities" the location is then
                    // appended to job preferences, and for any other type the current preferences
                    // are read once only to continue the chain, which finally emits the type.
                    return updatePersonLocationObservable.flatMap((person) -> {
                        if (type.equals("opportunities")) {
                            return updateJobPrefsObservable;
                        }
                        return this.store.outputs().jobsState().jobPreferences().take(1);
                    }).flatMap((prefs) -> {
                        return Observable.just(type);
                    });
                })
                .subscribe(type -> {
                    // updateFlag is started without waiting for it, and the completing action
                    // depends on the onboarding type.
                    updateFlag().subscribe();
                    if (type.equals("opportunities")) {
                        dispatchDataSavedStoreAction();
                    } else {
                        this.store.dispatch(new OnboardingIsAllowedToOccupationAction(true));
                    }
                }, error ->
                        CrashlyticsLog.log(error));
    }

    /**
     * A decline shows a location error for the "opportunities" type; any other type finishes the
     * step as if the data were saved.
     */
    private void handleLocationServicesDeclined(String type) {
        if (type.equals("opportunities")) {
            this.showLocationError.onNext(true);
        } else {
            dispatchDataSavedStoreAction();
        }
    }

    @Override
    public void onLocationSet(GwLocation location) {
        this.locationSetSubject.onNext(location);
    }

    @Override
    public void onLocationPermissionChanged(boolean allowed) {
        // Stores the permission choice under "location"; on failure moveBack receives the error on
        // the main thread.
        settingRxClient.postAuthorization("location", allowed, null).observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> { }, this::moveBack);
    }

    @Override
    public void onPickCityManuallyClicked() {
        this.pickCityManuallyClicked.onNext(true);
    }

    @Override
    public void onEnableLocationClicked() {
        this.enableLocationClicked.onNext(true);
    }

    @Override
    public void locationServicesDeclined() {
        this.locationServicesDeclined.onNext(true);
    }

    @Override
    public Observable<Boolean> showLocationSearch() {
        // hide() exposes the subject as a plain observable, so subscribers cannot push values into
        // it.
        return showLocationSearch.hide();
    }

    @Override
    public Observable<LocationSettingsStates> settingIntent() {
        return settingIntent.hide();
    }

    @Override
    public Observable<Boolean> obtainLocation() {
        return obtainLocation;
    }

    @Override
    public Observable<Boolean> showLocationError() { return showLocationError; }

    /**
     * Builds the update with a single "location" entry and delivers the resulting person on the
     * main thread.
     */
    private Observable<Person> prepareUpdatePersonLocationObservable(GwLocation location) {
        HashMap params = new HashMap();
        params.put("location", location);
        // On failure, continue with the current user unchanged
        return userRepository.updateUser("location", params, null).toObservable().onErrorReturnItem(Injector.getAppComponent().provideCurrentUser().getPerson())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads the stored preferences once; if they are the EMPTY instance (compared by reference)
     * they are fetched for the current user id instead. The location is then appended, for example
     * [A] plus B gives [A, B], and the same location added twice appears twice. On error it falls
     * back to the store's preferences stream, which is not limited to one item.
     */
    private Observable<GwJobPreferences> prepareUpdateJobPrefsObservable(GwLocation location) {
        return this.store.outputs().jobsState().jobPreferences().take(1).flatMap((prefs) -> {
            if (prefs != GwJobPreferences.EMPTY) {
                return Observable.just(prefs);
            }
            return opportunityClientType.fetchJobPreferences(Injector.getUserId());
        }).flatMap((prefs) -> {

            List<GwLocation> locations = prefs.getLocations();
            // A null location list is replaced by a new empty list so the add below can proceed.
            if (prefs.getLocations() == null) {
                locations = new ArrayList<>();
            }
            locations.add(location);
            prefs.setLocations(locations);
            return opportunityClientType.updateJobPreferences((prefs));
        }).onErrorResumeNext(this.store.outputs().jobsState().jobPreferences());
    }
}
