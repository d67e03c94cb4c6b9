/*
 * Runs the location step of onboarding. View model outputs either start a device-location flow or
 * open a Places autocomplete search for the user to pick a city. The device flow runs in order:
 * location permissions, a location settings check (possibly a system resolution dialog), one
 * low-power fix, then a reverse geocode. Both flows turn an Android Address into a GwLocation,
 * write it locally through the user repository and pass it to viewModel.onLocationSet. Refusals
 * and device-flow failures call moveForward, which dispatches the view model's data-saved store
 * action. Chains started after view creation go into pendingDisposables, which is cleared in
 * onDestroy.
 */
package org.solvoto.app.rx.domain.onboardingV2.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.util.Pair;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding3.view.RxView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.solvoto.app.R;
import org.solvoto.app.exception.log.ViewModelException;
import org.solvoto.app.extensions.PlaceExtensionsKt;
import org.solvoto.app.model.entity.Coordinates;
import org.solvoto.app.rx.data.key.GwRequestCode;
import org.solvoto.app.rx.domain.onboardingV2.fragments.base.BaseOnboardingFragment;
import org.solvoto.app.rx.domain.onboardingV2.viewmodels.LocationOnboardingViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresFragmentViewModel;
import org.solvoto.app.rx.model.entity.GwLocation;
import org.solvoto.app.rx.store.action.onboarding.OnboardingDataSelectedAction;
import org.solvoto.app.rx.tools.location.AddressToStringFunc;
import org.solvoto.app.rx.tools.location.LocationToGwLocationFunc;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.utils.CrashlyticsLog;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;
import pl.charmas.android.reactivelocation2.ReactiveLocationProviderConfiguration;

import timber.log.Timber;

@RequiresFragmentViewModel(LocationOnboardingViewModel.class)
public class LocationOnboardingFragment
        extends BaseOnboardingFragment<LocationOnboardingViewModel> {

    /**
     * Upper bound on waiting for a fix that passes the accuracy filter in
     * subscribeToAddressUpdates; after 5 seconds with none, timeout signals an error and the chain
     * ends in moveForward(Throwable).
     */
    private static final long LOCATION_TIMEOUT_IN_SECONDS = 5;
    private static final String TAG = LocationOnboardingFragment.class.getName();

    @BindView(R.id.onboarding_pick_city)
    TextView tvAddCity;
    @BindView(R.id.onboarding_tv_header_location)
    TextView tvHeader;
    @BindView(R.id.onboarding_tv_desc_location)
    TextView tvDesc;
    @BindView(R.id.onboarding_loader)
    SpinKitView loader;
    @BindView(R.id.onboarding_right_button)
    Button btnCta;
    @BindView(R.id.onboarding_left_button)
    Button btnNotNow;
    @BindString(R.string.err_onboarding_location_pick)
    String locationErrorString;

    private ReactiveLocationProvider locationProvider;

    private Disposable lastKnownLocationDisposable;
    private Observable<Location> lastKnownLocationObservable;

    private Disposable startLocationDisposable;
    private Disposable addressDisposable;
    private Observable<GwLocation> addressObservable;

    private Observable<LocationSettingsResult> locationUpdatesObservable;

    private Disposable updatableLocationDisposable;

    /**
     * Holds the settings-check, device-address and place-geocode chains; clear() disposes them but
     * leaves the container usable for later additions.
     */
    private final CompositeDisposable pendingDisposables = new CompositeDisposable();

    private PublishSubject<Boolean> locationEnabled = PublishSubject.create();

    /**
     * Shared by all newInstance calls so they return the same fragment while it is still
     * reachable; being weak, it does not keep a dropped fragment alive.
     */
    private static WeakReference<LocationOnboardingFragment> instance;

    /**
     * Builds a new fragment only when no cached one is reachable; otherwise it returns the cached
     * one and the onboardingVersion and tab passed in are not applied. A newly built fragment is
     * also added to weakReferences.
     */
    public static LocationOnboardingFragment newInstance(String onboardingVersion, String tab) {
        if (instance == null || instance.get() == null) {
            LocationOnboardingFragment fragment = new LocationOnboardingFragment();
            Bundle args = new Bundle();
            args.putString(
                    "org.solvoto.onboarding.user.tabOnboarding.type", tab);
            args.putString(
                    "org.solvoto.onboarding.user.tabOnboarding.version", onboardingVersion);
            fragment.setArguments(args);
            instance = new WeakReference<>(fragment);
            weakReferences.add(instance);
        }
        return instance.get();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        LayoutInflater inf = setTheme(inflater, R.style.AppTheme);
        View view = inf.inflate(R.layout.fragment_onboarding_location, container, false);
        // Binding must happen before the subscriptions below, since tvAddCity clicks and
        // configureUi use the bound views.
        ButterKnife.bind(this, view);
        viewModel.outputs.showLocationSearch()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(granted -> showLocationSearch());

        final RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.setLogging(true);

        // Only true values from obtainLocation reach RxPermissions, which requests coarse and fine
        // location and emits true only when both are granted. Any error becomes a single false, so
        // both outcomes reach the subscriber: true starts the settings check, false moves
        // onboarding on.
        startLocationDisposable = viewModel.outputs.obtainLocation()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(granted -> granted)
                .compose(rxPermissions.ensure(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION))
                .onErrorResumeNext(Observable.just(false))
                .subscribe(granted -> {
                    // The view model is told the permission result first, so it has it before the
                    // location work or moveForward runs.
                    if (viewModel != null) {
                        viewModel.onLocationPermissionChanged(granted);
                    }
                    if (granted) {
                        subscribeToLocationUpdates();
                    } else {
                        moveForward();
                    }
                }, throwable -> moveForward());

        // Each LocationSettingsStates is reduced to whether location is usable; settingDecline
        // then either reports the decline or starts fetching the address.
        viewModel.outputs.settingIntent()
                .compose(bindToLifecycle())
                .map(LocationSettingsStates::isLocationUsable)
                .subscribe(this::settingDecline);

        // throttleFirst drops taps within 1000 ms of the last accepted one, so a double tap opens
        // the autocomplete only once.
        RxView.clicks(tvAddCity)
                .compose(bindToLifecycle())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> showLocationSearch());


        // Created once per view with retry on suspended connection; subscribeToLocationUpdates and
        // onPlaceResult both rely on it, and both run only after this point.
        locationProvider = new ReactiveLocationProvider(getContext(),
                ReactiveLocationProviderConfiguration.builder()
                        .setRetryOnConnectionSuspended(true)
                        .build());


        viewModel.onboardingType()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::configureUi);

        viewModel.outputs.showLocationError()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(locationError -> {
                    Snackbar.make(getView(), locationErrorString, Snackbar.LENGTH_SHORT).show();
                });

        return view;
    }


    private void subscribeToLocationUpdates() {
        // One low-power update at a 1 s interval; it serves only to describe, for the settings
        // check, the kind of location the app needs.
        LocationRequest locationRequest = new LocationRequest()
                .setNumUpdates(1)
                .setInterval(1000)
                .setPriority(LocationRequest.PRIORITY_LOW_POWER);

        LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .setAlwaysShow(true)
                .build();

        pendingDisposables.add(locationProvider.checkLocationSettings(
                locationSettingsRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Status status = response.getStatus();
                    // RESOLUTION_REQUIRED launches the system dialog through the activity with
                    // REQUEST_CHECK_SETTINGS. Any other status goes straight to fetching the
                    // address.
                    if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                        // The dialog result is delivered to the activity; this fragment's
                        // onActivityResult has no case for that request code.
                        try {
                            status.startResolutionForResult(
                                    getActivity(),
                                    GwRequestCode.REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException th) {
                            Log.e(TAG, "Error opening settings activity.", th);
                            moveForward();
                        }
                    } else {
                        subscribeToAddressUpdates();
                    }
                }, throwable -> {
                    moveForward();
                }));
    }

    /**
     * Takes one fix and reverse-geocodes it into a single address. The fix is then stored locally,
     * converted to a GwLocation and passed to viewModel.onLocationSet.
     */
    private void subscribeToAddressUpdates() {
        LocationRequest locationRequest = new LocationRequest()
                .setNumUpdates(1)
                .setInterval(1000)
                .setPriority(LocationRequest.PRIORITY_LOW_POWER);

        pendingDisposables.add(locationProvider.getUpdatedLocation(locationRequest)
                .filter(location -> location.getAccuracy() < 10000)
                .timeout(LOCATION_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                .take(1)
                .flatMap(l -> locationProvider.getReverseGeocodeObservable(
                        Locale.ENGLISH, l.getLatitude(), l.getLongitude(), 1))
                .map(addresses -> (addresses != null && !addresses.isEmpty()) ?
                        addresses.get(0) : null)
                .doOnNext(this::updateUserLocationLocally)
                .map(new LocationToGwLocationFunc())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    // The chain can finish after the view is gone, so the snackbar is shown only
                    // while a view exists.
                    if (getView() != null) {
                        Snackbar.make(getView(), locationErrorString, Snackbar.LENGTH_SHORT).show();
                    }
                })
                .doOnSubscribe(disposable -> showLoadingUi(true))
                .doOnError(__ -> showLoadingUi(false))
                .doOnNext(tt -> {
                    showLoadingUi(false);
                })
                .subscribe(viewModel::onLocationSet, this::moveForward));
    }

    /**
     * "opportunities" shows two buttons, enable location and pick a city manually. Any other type
     * hides the left button and makes the right one open the manual pick. A null type throws on
     * equals.
     */
    private void configureUi(String type) {
        if (type.equals("opportunities")) {
            tvHeader.setText(getString(R.string.lbl_onboarding_location_opportunity));
            tvDesc.setText(getString(R.string.lbl_onboarding_location_opportunity_sub));
            btnNotNow.setVisibility(View.VISIBLE);
            btnCta.setVisibility(View.VISIBLE);
            btnNotNow.setText(getString(R.string.lbl_onboarding_location_pick));
            btnCta.setText(getString(R.string.lbl_onboarding_location_enable));

            btnCta.setOnClickListener(
                    view -> viewModel.inputs.onEnableLocationClicked());
            btnNotNow.setOnClickListener(
                    view -> viewModel.inputs.onPickCityManuallyClicked());
        } else {
            tvHeader.setText(getString(R.string.lbl_onboarding_location_title));
            tvDesc.setText(getString(R.string.lbl_onboarding_location_subtitle));
            btnNotNow.setVisibility(View.GONE);
            btnCta.setVisibility(View.VISIBLE);
            btnCta.setText(getString(R.string.lbl_onboarding_location_pick));
            btnCta.setOnClickListener(
                    view -> viewModel.inputs.onPickCityManuallyClicked());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only autocomplete results with RESULT_OK are processed; cancellations and other request
        // codes are ignored here.
        switch (requestCode) {
            case GwRequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    onPlaceResult(resultCode, data);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        dispose(updatableLocationDisposable);
        dispose(addressDisposable);
        dispose(lastKnownLocationDisposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() disposes every chain still held, so none of them calls back into this fragment
        // after destruction.
        pendingDisposables.clear();
        dispose(updatableLocationDisposable);
        dispose(addressDisposable);
        dispose(lastKnownLocationDisposable);
    }

    /**
     * Disposing startLocationDisposable stops further obtainLocation emissions from starting the
     * permission flow again. This can run inside that subscription's own callback.
     */
    private void moveForward() {
        if (viewModel != null) {
            viewModel.dispatchDataSavedStoreAction();
        } else {
            CrashlyticsLog.log(new ViewModelException("Location onboarding viewmodel == null"));
        }
        dispose(startLocationDisposable);
    }

    /**
     * Error-consumer variant of moveForward; it only adds the throwable's cause, which may be
     * null, to the logged message.
     */
    private void moveForward(Throwable throwable) {
        if (viewModel != null) {
            viewModel.dispatchDataSavedStoreAction();
        } else {
            CrashlyticsLog.log(new ViewModelException("Location onboarding viewmodel == null : Exceptiopn + " + throwable.getCause()));
        }
        dispose(startLocationDisposable);
    }

    /**
     * false reports to the view model that location services were declined; true skips the
     * settings dialog and fetches the address directly.
     */
    private void settingDecline(Boolean locationEnabled) {
        Timber.d("location enabled on device = " + locationEnabled);
        if (!locationEnabled) {
            viewModel.inputs.locationServicesDeclined();
        } else {
            subscribeToAddressUpdates();
        }
    }

    private void showLocationSearch() {
        PlaceExtensionsKt.startAutocompletePlacesActivity(this, AutocompleteActivityMode.OVERLAY, null);
    }

    /**
     * Forward-geocodes the picked place's address text into at most one US-locale result, limited
     * to the place's reduced bounds, then follows the same store-and-set path as the device flow.
     * Errors show only a snackbar and do not call moveForward, so the user stays on this step and
     * can search again.
     */
    private void onPlaceResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            final Place place = Autocomplete.getPlaceFromIntent(data);

            pendingDisposables.add(locationProvider.getGeocodeObservable(
                    place.getAddress(),
                    1,
                    PlaceExtensionsKt.getReducedLatLngBounds(place),
                    Locale.US)
                    .map(addresses -> (addresses != null && !addresses.isEmpty()) ?
                            addresses.get(0) : null)
                    .doOnNext(this::updateUserLocationLocally)
                    .map(new LocationToGwLocationFunc())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(location -> viewModel.onLocationSet(location),
                            throwable -> {
                                Snackbar snackbar = displaySnackbar(locationErrorString);
                                snackbar.show();
                            }
                    ));
        }
    }

    /**
     * Builds a GwLocation from the address and writes it through the user repository. The throw on
     * a missing country or country code propagates into the calling chain's doOnNext and aborts
     * it.
     */
    private void updateUserLocationLocally(Address address) throws Exception {
        GwLocation gwLocation = new GwLocation();
        gwLocation.setCountry(address.getCountryName());
        gwLocation.setShortCountryName(address.getCountryCode());
        gwLocation.setAdminArea1(address.getAdminArea());
        gwLocation.setLocality(address.getLocality());

        Coordinates coordinates = new Coordinates();
        // x holds the longitude and y the latitude.
        coordinates.x = address.getLongitude();
        coordinates.y = address.getLatitude();

        gwLocation.setCoordinates(coordinates);
        gwLocation.setFormattedAddress(new AddressToStringFunc().apply(address));

        if (gwLocation.getCountry() == null || gwLocation.getCountry().isEmpty() ||
                gwLocation.getShortCountryName() == null || gwLocation.getShortCountryName().isEmpty())
            throw new Exception("Country is mandatory");

        // The local write is not held by this fragment, and its errors are swallowed by
        // onErrorComplete, so a failed write does not stop the location from reaching the view
        // model.
        Injector.getConnectedComponent().provideConnectedEnvironment()
                .userRepository()
                .updateLocationLocally(gwLocation)
                .onErrorComplete()
                .subscribe();
    }

    /**
     * Accepts null or already-disposed handles without doing anything, so lifecycle methods can
     * call it on fields that were never assigned.
     */
    public void dispose(final Disposable subscription) {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    /**
     * The dispatched flag is the inverse of show: false while loading, true when loading ends.
     */
    private void showLoadingUi(boolean show) {
        loader.setVisibility(show ? View.VISIBLE : View.GONE);
        store.dispatch(new OnboardingDataSelectedAction(new Pair<String, Boolean>("onboarding_location", !show)));
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap; its one button opens the
     * autocomplete search.
     */
    private void showPickCityManuallyPopup() {
        new AlertDialog.Builder(getContext())
                .setMessage(getString(R.string.lbl_onboarding_location_pick))
                .setPositiveButton(R.string.lbl_onboarding_location_pick, (dialogInterface, i) -> {
                    if (i == AlertDialog.BUTTON_POSITIVE) {
                        showLocationSearch();
                    }
                    dialogInterface.dismiss();
                })
                .setCancelable(false)
                .create()
                .show();
    }
}
