/*
 * Drives an onboarding step where the user picks fields of work and work locations as chips, with
 * the search fields, current-location button and continue button feeding a view model.
 * onViewCreated subscribes every view-model output to a UI update and every click to a view-model
 * input, all bound to the fragment lifecycle. Chip toggles report back through onFOWItemSelected
 * and onLocationSelected. The current-location path runs from a permission request to a settings
 * check, one low-power fix, reverse geocoding and finally viewModel.onLocationAdded, with a loader
 * dialog shown and dismissed through view-model subjects. initDefaultLocationChip reads jobPrefs,
 * which is filled from the first store emission in onViewCreated.
 */
package org.solvoto.app.rx.domain.onboardingV2.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.IntentSender;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Optional;
import com.google.common.collect.Iterables;
import com.jakewharton.rxbinding3.view.RxView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.solvoto.app.R;
import org.solvoto.app.extensions.PlaceExtensionsKt;
import org.solvoto.app.rx.data.key.GwRequestCode;
import org.solvoto.app.rx.domain.onboardingV2.fragments.base.BaseOnboardingFragment;
import org.solvoto.app.rx.domain.onboardingV2.viewmodels.OpportunityInterestViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresFragmentViewModel;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.model.entity.GwJobPreferences;
import org.solvoto.app.rx.model.entity.GwLocation;
import org.solvoto.app.rx.tools.location.LocationToGwLocationFunc;
import org.solvoto.app.tools.dagger.Injector;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;
import pl.charmas.android.reactivelocation2.ReactiveLocationProviderConfiguration;

import timber.log.Timber;

@RequiresFragmentViewModel(OpportunityInterestViewModel.ViewModel.class)
public class OpportunityInterestOnboardingFragment extends
        BaseOnboardingFragment<OpportunityInterestViewModel.ViewModel> {

    /**
     * Time limit for the single fix in subscribeToAddressUpdates; if no fix arrives within 5
     * seconds the chain errors, the loader is dismissed and the location snackbar appears.
     */
    private static final long LOCATION_TIMEOUT_IN_SECONDS = 5;
    @BindView(R.id.onboarding_et_search)
    EditText etSearchInterest;
    @BindView(R.id.work_search)
    EditText etSearchLocation;
    @BindView(R.id.interests_chip)
    ChipGroup cgFOW;
    @BindView(R.id.location_chip)
    ChipGroup cgLocations;
    @BindView(R.id.button_current_location)
    View vCurrentLocation;
    @BindView(R.id.onboarding_right_button)
    Button btnCta;
    @BindString(R.string.err_onboarding_location_pick)
    String locationErrorString;
    @BindString(R.string.lbl_onboarding_search_fow)
    String fowHintString;
    @BindString(R.string.lbl_onboarding_search_fow_error)
    String fowErrorString;
    @BindString(R.string.error_generic)
    String fowLimitErrorString;
    @BindString(R.string.done)
    String doneString;
    private ReactiveLocationProvider locationProvider;
    private Observable<LocationSettingsResult> locationUpdatesObservable;
    private Observable<GwLocation> addressObservable;
    /**
     * Snapshot of the stored job preferences; initDefaultLocationChip uses its locations to decide
     * which default city chips start checked.
     */
    GwJobPreferences jobPrefs;
    /**
     * Carries each loader dialog built from showLoader so that the dismissLoader stream can reach
     * and dismiss it.
     */
    private PublishSubject<AlertDialog> alertDialog = PublishSubject.create();

    /**
     * Stores the tab type and version id in the arguments bundle under fixed keys.
     */
    public static OpportunityInterestOnboardingFragment newInstance(String id, String currentTab) {
        OpportunityInterestOnboardingFragment fragment = new OpportunityInterestOnboardingFragment();
        Bundle args = new Bundle();
        args.putString("org.solvoto.onboarding.user.tabOnboarding.type", currentTab);
        args.putString("org.solvoto.onboarding.user.tabOnboarding.version", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // take(1) keeps only the first preferences value, so later store changes do not update
        // jobPrefs.
        Injector.getAppComponent().provideStore().outputs().jobsState().jobPreferences()
                .take(1).subscribe(jobPrefs -> this.jobPrefs = jobPrefs);

        // Falls back to the generic error text when the throwable carries no message.
        viewModel.genericErrors()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(throwable -> displaySnackbar(throwable.getMessage() != null ? throwable.getMessage() : getString(R.string.error_generic)).show());

        viewModel.errorMessages()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> displaySnackbar(message).show());


        viewModel.outputs.defaultLocations()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::initDefaultLocationChip, error -> {});

        viewModel.updateLocationUi
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::initNewLocationData, error -> {});

        viewModel.outputs.defaultFOW()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::initSelectedFOWChip);

        viewModel.updateFowUi
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::initNewFOWData);

        viewModel.outputs.unSelectedFowChip()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::initUnselectedFOWData);

        // Each showLoader emission builds a fresh non-cancelable dialog with a transparent window
        // background, shows it, then pushes it into alertDialog for later dismissal.
        viewModel.outputs.showLoader()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .map(showLoader -> new AlertDialog.Builder(getContext())
                        .setView(R.layout.alertedialog_loader_layout)
                        .setCancelable(false)
                        .create())
                .doOnNext(dialog -> dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)))
                .doOnNext(dialog -> dialog.show())

                .subscribe(alertDialog::onNext);

        // alertDialog is combined with dismissLoader through Transformers.takeWhen; each dialog
        // that passes, and is not null, is dismissed on the main thread.
        alertDialog.compose(Transformers.takeWhen(viewModel.outputs.dismissLoader()))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .filter(alertDialog -> alertDialog != null)
                .subscribe(alertDialog -> alertDialog.dismiss());
        // Clicks are throttled to one per 400 ms so a double tap opens one search screen;
        // withLatestFrom drops clicks that arrive before selectedFow has emitted, and the current
        // selection is passed to the search under RC_JOB_FIELD_SEARCH with the hint and error
        // strings.
        RxView.clicks(etSearchInterest)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .withLatestFrom(viewModel.outputs.selectedFow(), Pair::create)
                .subscribe(f -> GwActivityStarter.activityTextAssetForResultFragment(GwRequestCode.RC_JOB_FIELD_SEARCH, this, "field", f.second, 0, 0, fowHintString, fowErrorString, fowLimitErrorString));


        // Opens the Places autocomplete screen as an overlay; taps are throttled like the interest
        // field.
        RxView.clicks(etSearchLocation)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(ign -> startLocationSearch());

        final RxPermissions permissions = new RxPermissions(getActivity());
        permissions.setLogging(true);

        // RxPermissions emits true only when both location permissions are granted; a request
        // error shows the location snackbar and is turned into false, so no location work starts.
        RxView.clicks(vCurrentLocation)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(ign -> permissions.request(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION))
                .doOnError(e -> showLocationError())
                .onErrorResumeNext(Observable.just(false))
                .subscribe(accessGranted -> {
                    if (accessGranted) {
                        subscribeToLocationUpdates();
                    }
                }, e -> showLocationError());

        // Maps each settings result to whether location is usable: usable goes on to fetch the
        // address, otherwise the location snackbar is shown.
        viewModel.outputs.settingIntent()
                .compose(bindToLifecycle())
                .map(LocationSettingsStates::isLocationUsable)
                .subscribe(this::handleLocationSettingResponse);

        viewModel.enableCta()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(btnCta::setEnabled);

        // Created after the click subscriptions but before any click can be handled, since clicks
        // arrive later on the main thread; subscribeToLocationUpdates and
        // subscribeToAddressUpdates both depend on it.
        locationProvider = new ReactiveLocationProvider(getContext(), ReactiveLocationProviderConfiguration
                .builder()
                .setRetryOnConnectionSuspended(true)
                .build());

        // Throttled to one tap per 300 ms so the view model sees a single onCtaClicked per quick
        // double tap.
        RxView.clicks(btnCta)
                .compose(bindToLifecycle())
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(__ -> viewModel.inputs.onCtaClicked());

    }

    /**
     * Receives isLocationUsable from the settingIntent stream; false shows the snackbar, true
     * fetches the current address.
     */
    private void handleLocationSettingResponse(final Boolean locationUsabilityEnabled) {
        if (!locationUsabilityEnabled) {
            showLocationError();
        } else {
            subscribeToAddressUpdates();
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflates with AppTheme applied, whatever theme the host uses.
        LayoutInflater inflaterAs = setTheme(inflater, R.style.AppTheme);

        final View view = inflaterAs
                .inflate(R.layout.onboarding_opportunity_interest_fragment, container, false);
        // Fills the @BindView and @BindString fields; they must be set before onViewCreated
        // subscribes to them.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Adds a checked chip, tagged with its text, for each name not yet in the group, or checks the
     * existing chip; the tag lookup keeps names from being duplicated. A new chip is checked
     * before its listener is attached, so no callback fires, while checking an existing unchecked
     * chip fires its listener and calls onFOWItemSelected(name, true).
     */
    private void initNewFOWData(List<String> selectedItem) {
        for (String item : selectedItem) {
            if (cgFOW.findViewWithTag(item) == null) {
                @SuppressLint("ResourceType") Chip chip = (Chip) getLayoutInflater().inflate(R.layout.chip_item_transparent_view, cgFOW, false);
                chip.setText(item);
                chip.setChecked(true);
                chip.setTag(item);
                chip.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    viewModel.inputs.onFOWItemSelected(buttonView.getText().toString(), isChecked);
                });
                cgFOW.addView(chip);
            } else {
                ((Chip) cgFOW.findViewWithTag(item)).setChecked(true);
            }
        }
    }

    /**
     * Mirrors initNewFOWData but leaves chips unchecked; unchecking an existing checked chip fires
     * its listener with false.
     */
    private void initUnselectedFOWData(List<String> unselectedItem) {
        for (String item : unselectedItem) {
            if (cgFOW.findViewWithTag(item) == null) {
                @SuppressLint("ResourceType") Chip chip = (Chip) getLayoutInflater().inflate(R.layout.chip_item_transparent_view, cgFOW, false);
                chip.setText(item);
                chip.setChecked(false);
                chip.setTag(item);
                chip.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    viewModel.inputs.onFOWItemSelected(buttonView.getText().toString(), isChecked);
                });
                cgFOW.addView(chip);
            } else {
                ((Chip) cgFOW.findViewWithTag(item)).setChecked(false);
            }
        }
    }

    /**
     * Rebuilds the group from scratch; every default chip starts unchecked and uses the same
     * tag-by-text scheme that the other FOW methods look up.
     */
    private void initSelectedFOWChip(List<String> defaultArray) {
        cgFOW.removeAllViews();
        for (String item : defaultArray) {
            @SuppressLint("ResourceType") Chip chip = (Chip) getLayoutInflater().inflate(R.layout.chip_item_transparent_view, cgFOW, false);
            chip.setText(item);
            chip.setChecked(false);
            chip.setTag(item);
            chip.setOnCheckedChangeListener((buttonView, isChecked) -> {
                viewModel.inputs.onFOWItemSelected(buttonView.getText().toString(), isChecked);
            });
            cgFOW.addView(chip);
        }
    }

    /**
     * Same tag-by-text scheme as initNewFOWData, keyed on the locality display text; the listener
     * ignores chips whose text is empty.
     */
    private void initNewLocationData(List<GwLocation> selectedItems) {
        for (GwLocation item : selectedItems) {
            if (cgLocations.findViewWithTag(item.getLocalityDisplay()) == null) {
                @SuppressLint("ResourceType") Chip chip = (Chip) getLayoutInflater().inflate(R.layout.chip_item_transparent_view, cgLocations, false);
                chip.setText(item.getLocalityDisplay());
                chip.setChecked(true);
                chip.setTag(item.getLocalityDisplay());
                chip.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (buttonView.getText().toString().isEmpty()) {
                        return;
                    }

                    viewModel.inputs.onLocationSelected(buttonView.getText().toString(), isChecked);

                });
                cgLocations.addView(chip);
            } else {
                ((Chip) cgLocations.findViewWithTag(item.getLocalityDisplay())).setChecked(true);
            }


        }
    }

    /**
     * Clears the group and adds one chip per top city, tagged with its display text. A chip starts
     * checked when jobPrefs holds a location with the same locality (compared on getLocality, not
     * the display text). Because the listener is attached after setChecked, the preselection is
     * reported to the view model by the explicit onLocationSelected call instead. For example,
     * with a saved locality equal to a top city's, that chip is checked and
     * onLocationSelected(displayText, true) runs once.
     */
    private void initDefaultLocationChip(List<GwLocation> topCities) {
        cgLocations.removeAllViews();
        for (GwLocation city : topCities) {
            @SuppressLint("ResourceType") Chip chip = (Chip) getLayoutInflater().inflate(R.layout.chip_item_transparent_view, cgLocations, false);
            chip.setText(city.getLocalityDisplay());
            chip.setTag(city.getLocalityDisplay());
            Optional<GwLocation> myPref = Iterables.tryFind(jobPrefs.getLocations(), p -> city.getLocality().equals(p.getLocality()));
            if (myPref.isPresent()) {
                chip.setChecked(true);
                viewModel.inputs.onLocationSelected(city.getLocalityDisplay(), true);

            } else {
                chip.setChecked(false);
            }
            chip.setOnCheckedChangeListener((buttonView, isChecked) -> {
                viewModel.inputs.onLocationSelected(buttonView.getText().toString(), isChecked);
            });
            cgLocations.addView(chip);
        }
    }

    private void startLocationSearch() {
        PlaceExtensionsKt.startAutocompletePlacesActivity(this, AutocompleteActivityMode.OVERLAY, null);
    }

    @SuppressWarnings("MissingPermission")
    private void subscribeToLocationUpdates() {
        // One low-power update is enough here; it only feeds the settings check below.
        LocationRequest locationRequest = new LocationRequest()
                .setNumUpdates(1)
                .setInterval(1000)
                .setPriority(LocationRequest.PRIORITY_LOW_POWER);

        final LocationSettingsRequest req = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .setAlwaysShow(true)
                .build();

        // RESOLUTION_REQUIRED opens the system settings dialog under REQUEST_CHECK_SETTINGS, and a
        // failure to send that intent shows the snackbar. Every other status code goes straight to
        // fetching the address.
        locationProvider.checkLocationSettings(req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(locationSettingsResult -> {
                    final Status status = locationSettingsResult.getStatus();

                    if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                        try {
                            status.startResolutionForResult(getActivity(), GwRequestCode.REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException e) {
                            Timber.d("Error opening settings activity. " + e);
                            showLocationError();
                        }
                    } else {
                        subscribeToAddressUpdates();
                    }
                }, e -> showLocationError());
    }

    @SuppressWarnings("MissingPermission")
    private void subscribeToAddressUpdates() {
        LocationRequest locationRequest = new LocationRequest()
                .setNumUpdates(1)
                .setInterval(1000)
                .setPriority(LocationRequest.PRIORITY_LOW_POWER);
        // Takes one fix within the timeout and reverse-geocodes it in English, asking for at most
        // one address. The first address, if any, is converted by LocationToGwLocationFunc, with
        // the work on the io scheduler and results on the main thread. The loader shows on
        // subscribe and is dismissed on either a result or an error, so it never stays up after
        // the chain ends.
        locationProvider.getUpdatedLocation(locationRequest)
                .timeout(LOCATION_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                .take(1)
                .flatMap(location ->
                        locationProvider.getReverseGeocodeObservable(Locale.ENGLISH, location.getLatitude(), location.getLongitude(), 1))
                .map(addresses -> (addresses == null || addresses.isEmpty()) ? null : addresses.get(0))
                .map(new LocationToGwLocationFunc())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> viewModel.showLoaderSubject.onNext(true))
                .doOnError(throwable -> viewModel.dismissLoaderSubject.onNext(true))
                .doOnNext(gwLocation -> viewModel.dismissLoaderSubject.onNext(true))
                .subscribe(viewModel::onLocationAdded, e -> showLocationError());

    }

    /**
     * Does nothing once the fragment's view is gone.
     */
    private void showLocationError() {
        View view = getView();
        if (view == null) {
            return;
        }
        Snackbar.make(view, locationErrorString, Snackbar.LENGTH_SHORT).show();
    }

}
