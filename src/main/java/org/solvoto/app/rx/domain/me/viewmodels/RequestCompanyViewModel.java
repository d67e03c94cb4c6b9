/*
 * A form view model for requesting a new company. Input calls from the activity either fill a
 * RequestedPartner that is created on first use, or store the chosen industry and the place-picker
 * result. Click inputs push onto subjects that the activity observes. onSave runs isDataValid
 * first. If that passes, it either geocodes the stored place into a location or emits the partner
 * at once through saveFinished. The location provider is only built in onCreate, so saving with a
 * picked place needs onCreate to have run. Error subjects carry message text, and an empty string
 * clears the message.
 */
package org.solvoto.app.rx.domain.me.viewmodels;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.solvoto.app.R;
import org.solvoto.app.extensions.PlaceExtensionsKt;
import org.solvoto.app.model.entity.picture.Picture;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.me.activities.RequestCompanyActivity;
import org.solvoto.app.rx.domain.me.inputs.RequestCompanyInputs;
import org.solvoto.app.rx.domain.me.outputs.RequestCompanyOutputs;
import org.solvoto.app.rx.libs.helpers.AssetsHelper;
import org.solvoto.app.rx.libs.utils.EducationUtils;
import org.solvoto.app.rx.model.entity.RequestedPartner;
import org.solvoto.app.rx.tools.location.AddressToGwLocationFunc;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;
import pl.charmas.android.reactivelocation2.ReactiveLocationProviderConfiguration;

public class RequestCompanyViewModel extends RxActivityViewModel<RequestCompanyActivity> implements RequestCompanyInputs, RequestCompanyOutputs {

    /**
     * Both aliases point at this instance, so callers can reach either interface's side of the
     * same view model.
     */
    public RequestCompanyInputs inputs = this;
    public RequestCompanyOutputs outputs = this;

    /**
     * This is the partner being built. It is read only through getOrganization, and
     * setOrganization can replace it.
     */
    private RequestedPartner organization;
    private String industry;
    /**
     * This holds the result Intent of the place picker and stays null until one is delivered. Its
     * presence alone passes the location check, even when the partner has no location yet.
     */
    private Intent locationIntent;
    private ReactiveLocationProvider locationProvider;

    /**
     * The partner is created lazily, so edits made before setOrganization still have an object. A
     * later setOrganization replaces it and drops those edits.
     */
    private RequestedPartner getOrganization() {
        return (organization == null) ? (organization = new RequestedPartner()) : organization;
    }

    /**
     * These are BehaviorSubjects, so an observer that subscribes later gets the last value again,
     * including the last saveFinished partner.
     */
    private BehaviorSubject<Boolean> isLoading = BehaviorSubject.create();
    private BehaviorSubject<Boolean> saveEnabled = BehaviorSubject.create();
    private BehaviorSubject<RequestedPartner> saveFinished = BehaviorSubject.create();

    private BehaviorSubject<Boolean> startLocationSearch = BehaviorSubject.create();
    private BehaviorSubject<List<String>> startIndustrySearch = BehaviorSubject.create();
    private BehaviorSubject<Boolean> takeOrSelectPicture = BehaviorSubject.create();

    /**
     * Each of these carries a localized error message, or "" to clear the message for its field.
     */
    private BehaviorSubject<String> invalidName = BehaviorSubject.create();
    private BehaviorSubject<String> invalidLocation = BehaviorSubject.create();
    private BehaviorSubject<String> invalidWebsite = BehaviorSubject.create();




    public RequestCompanyViewModel(@NonNull AppEnvironment environment, @NonNull ConnectedEnvironment connectedEnvironment) {
        super(environment, connectedEnvironment);
    }

    public String getIndustry() {
        return this.industry;
    }


    @Override
    protected void onCreate(@NonNull Context context, @NonNull Bundle savedInstance) {
        super.onCreate(context, savedInstance);
        // The provider needs the activity context, so it is created here rather than in a field
        // initializer. It retries when the location connection is suspended.
        locationProvider = new ReactiveLocationProvider(context, ReactiveLocationProviderConfiguration.builder().setRetryOnConnectionSuspended(true).build());
    }

    @Override
    public void setOrganization(@NonNull RequestedPartner organization) {
        this.organization = organization;
    }


    @Override
    public void onNameChanged(@NonNull String name) {
        getOrganization().setName(name);
    }

    @Override
    public void onIndustryFieldClicked() {
        // Each click emits a new empty list, and the activity observes it as the trigger.
        startIndustrySearch.onNext(new ArrayList<>());
    }

    @Override
    public void onIndustryChanged(@Nullable String industry) {
        // The chosen value is converted through AssetsHelper's "industry" store. It is kept apart
        // from the partner and only exposed through getIndustry.
        this.industry = AssetsHelper.INSTANCE.getBeValueFromStoreSingle(industry, "industry");
    }

    @Override
    public void onLocationFieldClicked() {
        startLocationSearch.onNext(true);
    }

    @Override
    public void onLocationChanged(@Nullable Intent intent) {
        // A null intent clears the picked place, so the location check then depends only on the
        // partner's existing location.
        this.locationIntent = intent;
    }

    @Override
    public void onPhotoChanged(@NonNull Picture picture) {

    }

    @Override
    public void onPhotoViewClicked() {
        takeOrSelectPicture.onNext(true);
    }

    @Override
    public void onWebsiteChanged(String website) {
        if (website != null && !website.isEmpty()) {
            // Any non-empty text clears a shown website error right away. The format itself is
            // checked only on save.
            invalidWebsite.onNext("");
        }
        // The raw text is stored here; isDataValid may later rewrite it with a scheme prefix.
        getOrganization().setWebsite(website);
    }

    @Override
    public void onSave() {
        // Validation stops at the first failing field, so messages for the fields after it are not
        // refreshed.
        if (!isDataValid()) {
            return;
        }

        if (locationIntent != null) {
            Place place = Autocomplete.getPlaceFromIntent(locationIntent);
            // The picked address is geocoded with at most one result, limited to the place's
            // reduced bounds, in English. An empty result list makes get(0) throw, and that takes
            // the same path as a geocoder failure: a genericErrors event, an empty completion,
            // loading reset by doOnTerminate, and no saveFinished. The GwLocation conversion runs
            // on the main thread, and its errors reach the subscriber's handleErrors.
            locationProvider.getGeocodeObservable(place.getAddress().toString(), 1, PlaceExtensionsKt.getReducedLatLngBounds(place), Locale.ENGLISH)
                    .map((addresses) -> addresses.get(0))
                    .doOnError((throwable) -> genericErrors.onNext(new Exception()))
                    .onErrorResumeNext(Observable.empty())
                    .doOnSubscribe((subscription) -> isLoading.onNext(true))
                    .doOnTerminate(() -> isLoading.onNext(false))
                    .doOnError(this::handleErrors)
                    .onErrorResumeNext(Observable.empty())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new AddressToGwLocationFunc())
                    .subscribe((gwLocation) -> {
                        // The location is set on the partner before the emit, so observers receive
                        // it with the location filled in.
                        getOrganization().setLocation(gwLocation);
                        saveFinished.onNext(getOrganization());
                    }, this::handleErrors);
        } else {
            // No place was picked, so validation guarantees the partner already has a location,
            // and it is emitted unchanged.
            saveFinished.onNext(getOrganization());
        }
    }

    /**
     * Each output returns its subject directly, typed only as Observable.
     */
    @Override
    public Observable<Boolean> isLoading() {
        return isLoading;
    }

    @Override
    public Observable<Boolean> saveEnabled() {
        return saveEnabled;
    }

    @Override
    public Observable<RequestedPartner> saveFinished() {
        return saveFinished;
    }

    @Override
    public Observable<Boolean> startLocationSearch() {
        return startLocationSearch;
    }

    @Override
    public Observable<List<String>> startIndustrySearch() {
        return startIndustrySearch;
    }

    @Override
    public Observable<Boolean> takeOrSelectPicture() {
        return takeOrSelectPicture;
    }

    @Override
    public Observable<String> invalidName() {
        return invalidName;
    }

    @Override
    public Observable<String> invalidLocation() {
        return invalidLocation;
    }

    @Override
    public Observable<String> invalidWebsite() {
        return invalidWebsite;
    }

    private boolean isDataValid() {
        String name = getOrganization().getName();
        if (name == null || name.isEmpty()) {
            invalidName.onNext(Injector.getAppComponent().appContext().getString(R.string.error_field_required));
            return false;
        } else {
            invalidName.onNext("");
        }

        // The location passes if the partner already has one, for example from setOrganization, or
        // if a place was picked.
        if (getOrganization().getLocation() == null && locationIntent == null) {
            invalidLocation.onNext(Injector.getAppComponent().appContext().getString(R.string.error_field_required));
            return false;
        } else {
            invalidLocation.onNext("");
        }

        String website = getOrganization().getWebsite();
        if (website != null && !website.isEmpty()) {
            if (!URLUtil.isHttpUrl(website) && !URLUtil.isHttpsUrl(website)) {
                website = "http://" + website;
            }
            if (!EducationUtils.checkCompliteUrl(website)) {
                invalidWebsite.onNext(Injector.getAppComponent().appContext().getString(R.string.gw_err_file_invalid_url));
                return false;
            } else {
                getOrganization().setWebsite(website);
            }
        } else {
            invalidWebsite.onNext("");
        }

        return true;
    }
}
