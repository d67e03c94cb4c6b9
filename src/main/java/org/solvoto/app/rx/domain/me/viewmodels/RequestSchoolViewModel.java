/*
 * A school-request form view model fed by adapter row callbacks. Name, website, place Intent and
 * resolved location each go into a subject. The constructor combines these four into Data
 * snapshots held in _data. onCreate pairs each save click with the latest snapshot, validates it,
 * and emits a RequestedPartner through saveFinished. When a place was picked but no location was
 * resolved, it geocodes the place first. Row callbacks also publish the calling view holder
 * through askSchoolViewHolder.
 */
package org.solvoto.app.rx.domain.me.viewmodels;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.Locale;
import java.util.Objects;

import org.solvoto.app.R;
import org.solvoto.app.extensions.PlaceExtensionsKt;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.me.activities.RequestSchoolActivity;
import org.solvoto.app.rx.domain.me.adapters.RequestSchoolAdapter;
import org.solvoto.app.rx.domain.me.inputs.RequestSchoolInputs;
import org.solvoto.app.rx.domain.me.outputs.RequestSchoolOutputs;
import org.solvoto.app.rx.domain.me.viewholders.RequestSchoolViewHolder;
import org.solvoto.app.rx.libs.utils.EducationUtils;
import org.solvoto.app.rx.model.entity.GwLocation;
import org.solvoto.app.rx.model.entity.RequestedPartner;
import org.solvoto.app.rx.tools.location.AddressToGwLocationFunc;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;
import pl.charmas.android.reactivelocation2.ReactiveLocationProviderConfiguration;

public class RequestSchoolViewModel extends RxActivityViewModel<RequestSchoolActivity> implements RequestSchoolOutputs, RequestSchoolInputs, RequestSchoolAdapter.Delegate {
    /**
     * Code compares this exact instance with == and !=, so only it means "no resolved location".
     * Another GwLocation with the same content counts as a real location.
     */
    public final static GwLocation EMPTY_LOCATION = new GwLocation();

    /**
     * Data is a snapshot of the four input streams. Its fields stay mutable because validate
     * rewrites website in place.
     */
    private static class Data {
        private String name;
        private String website;
        private Intent placeId;
        private GwLocation location;

        static Data combineData(String name, String website, Intent placeId, GwLocation location) {
            Data data = new Data();
            data.name = name;
            data.website = website;
            data.placeId = placeId;
            data.location = location;

            return data;
        }
    }


    @Nullable
    private Gson gson;

    public RequestSchoolOutputs outputs = this;
    public RequestSchoolInputs inputs = this;

    /**
     * This is a PublishSubject, so clicks made before onCreate subscribes to it are not seen.
     */
    private PublishSubject<Boolean> saveClicked = PublishSubject.create();


    /**
     * Name, website and placeId have defaults, so combineLatest only waits on location. The
     * default Intent has no extras, which reads as "no place picked".
     */
    private BehaviorSubject<String> name = BehaviorSubject.createDefault("");
    private BehaviorSubject<String> website = BehaviorSubject.createDefault("");
    private BehaviorSubject<Intent> placeId = BehaviorSubject.createDefault(new Intent());
    /**
     * This has no default, so _data stays empty until location() or placeId() emits. Until then,
     * withLatestFrom drops save clicks.
     */
    private BehaviorSubject<GwLocation> location = BehaviorSubject.create();

    private BehaviorSubject<String> invalidName = BehaviorSubject.create();
    private BehaviorSubject<String> invalidWebsite = BehaviorSubject.create();
    private BehaviorSubject<String> invalidLocation = BehaviorSubject.create();

    private BehaviorSubject<Boolean> isLoading = BehaviorSubject.createDefault(false);

    /**
     * A PublishSubject delivers the result only to observers subscribed at the moment it is
     * emitted.
     */
    private PublishSubject<RequestedPartner> saveFinished = PublishSubject.create();

    private BehaviorSubject<Boolean> startLocationSearch = BehaviorSubject.create();

    private BehaviorSubject<RequestSchoolViewHolder> askSchoolViewHolder = BehaviorSubject.create();

    /**
     * onCreate reassigns this provider from the context it receives.
     */
    private ReactiveLocationProvider locationProvider = new ReactiveLocationProvider(context, ReactiveLocationProviderConfiguration.builder().setRetryOnConnectionSuspended(true).build());

    /**
     * _data holds the latest combined snapshot and is read by both withLatestFrom calls.
     */
    private BehaviorSubject<Data> _data = BehaviorSubject.create();

    public RequestSchoolViewModel(@NonNull AppEnvironment environment, @NonNull ConnectedEnvironment connectedEnvironment) {
        super(environment, connectedEnvironment);

        // A Data object is emitted once all four subjects have a value, and again on every later
        // change to any of them.
        Observable<Data> data = Observable.combineLatest(name, website, placeId, location, Data::combineData)
                .compose(bindToLifecycle())
                .doOnNext(data1 -> {
                    // Error messages are cleared as data changes. The location message clears when
                    // a real location is set, or when a picked Intent carries extras even while
                    // location is still the empty marker.
                    if (data1.name != null) {
                        invalidName.onNext("");
                    }
                    if (data1.website != null) {
                        invalidWebsite.onNext("");
                    }
                    if (data1.location != EMPTY_LOCATION || data1.placeId.getExtras() != null) {
                        invalidLocation.onNext("");
                    }
                });

        // Each combined snapshot is forwarded into _data; the upstream is already bound to the
        // lifecycle.
        BehaviorSubject<Data> __data = _data;
        Objects.requireNonNull(__data);
        data.subscribe(__data::onNext);
    }

    @Override
    protected void onCreate(@NonNull Context context, @NonNull Bundle savedInstance) {
        super.onCreate(context, savedInstance);

        locationProvider = new ReactiveLocationProvider(context, ReactiveLocationProviderConfiguration.builder().setRetryOnConnectionSuspended(true).build());

        // Each click takes the current snapshot, and validate returns the validity flag together
        // with that same object.
        saveClicked.withLatestFrom(_data, (b, data) -> data)
                .compose(bindToLifecycle())
                .map(this::validate)
                .subscribe((pair) -> {
                    if (pair.first) {
                        Data data = pair.second;
                        // Geocoding happens only when a place was picked and no location has been
                        // resolved since. placeId() always resets location to the empty marker.
                        if (data.location == EMPTY_LOCATION && data.placeId.getExtras() != null) {
                            Place place = Autocomplete.getPlaceFromIntent(data.placeId);

                            // The geocode returns at most one English result within the place's
                            // reduced bounds. Failures, including an empty result list at get(0),
                            // emit a genericErrors event and complete with nothing saved. The
                            // partner is built from whatever snapshot _data holds when the address
                            // arrives, which may not be the one validated at the click.
                            locationProvider.getGeocodeObservable(place.getAddress().toString(), 1, PlaceExtensionsKt.getReducedLatLngBounds(place), Locale.ENGLISH)
                                    .map((addresses) -> addresses.get(0))
                                    .doOnError((throwable) -> genericErrors.onNext(new Exception()))
                                    .onErrorResumeNext(Observable.empty())
                                    .map(new AddressToGwLocationFunc())
                                    .withLatestFrom(_data, (location, data1) -> createOrganizationObject(data1, location))
                                    .doOnSubscribe(disposable -> isLoading.onNext(true))
                                    .doOnTerminate(() -> isLoading.onNext(false))
                                    .doOnError(this::handleErrors)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(requestedPartner -> saveFinished.onNext(requestedPartner), this::handleErrors);
                        } else {
                            // The location is used directly: either a real GwLocation, or the
                            // empty marker when the Intent has extras but that case was already
                            // taken above.
                            saveFinished.onNext(createOrganizationObject(data, data.location));
                        }
                    }
                });
    }

    /**
     * A new partner is created on each call; Data values are copied into it by reference.
     */
    private RequestedPartner createOrganizationObject(Data data, GwLocation location) {
        RequestedPartner requestedPartner = new RequestedPartner();
        requestedPartner.setName(data.name);
        requestedPartner.setWebsite(data.website);
        requestedPartner.setLocation(location);

        return requestedPartner;
    }

    private Pair<Boolean, Data> validate(Data data) {
        boolean valid = true;

        if (data.name == null || data.name.isEmpty()) {
            invalidName.onNext(Injector.getAppComponent().appContext().getString(R.string.error_field_required));
            valid = false;
        } else {
            invalidName.onNext("");
        }

        // Location counts as missing only when the Intent has no extras and location is still the
        // empty marker.
        if (data.placeId.getExtras() == null && data.location == EMPTY_LOCATION) {
            invalidLocation.onNext(Injector.getAppComponent().appContext().getString(R.string.err_location_required));
            valid = false;
        } else {
            invalidLocation.onNext("");
        }

        if (data.website != null && !data.website.isEmpty()) {
            if (!URLUtil.isHttpUrl(data.website) && !URLUtil.isHttpsUrl(data.website)) {
                data.website = "http://" + data.website;
            }
            if (!EducationUtils.checkCompliteUrl(data.website)) {
                invalidWebsite.onNext(Injector.getAppComponent().appContext().getString(R.string.gw_err_file_invalid_url));
                valid = false;
            }
        } else {
            invalidWebsite.onNext("");
        }

        return new Pair<>(valid, data);
    }

    @Override
    public Observable<String> invalidName() {
        return invalidName;
    }

    @Override
    public Observable<String> invalidWebsite() {
        return invalidWebsite;
    }

    @Override
    public Observable<String> invalidLocation() {
        return invalidLocation;
    }

    @Override
    public Observable<Boolean> isLoading() {
        return isLoading;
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
    public Observable<RequestSchoolViewHolder> askSchoolViewHolder() {
        return askSchoolViewHolder;
    }

    /**
     * The row's view holder is published before the value, so observers know which row changed.
     */
    @Override
    public void name(@NonNull RequestSchoolViewHolder viewHolder, String name) {
        askSchoolViewHolder.onNext(viewHolder);
        this.name.onNext(name);
    }

    @Override
    public void website(@NonNull RequestSchoolViewHolder viewHolder, String website) {
        askSchoolViewHolder.onNext(viewHolder);
        this.website.onNext(website);
    }

    /**
     * Location is reset to the empty marker so that saving geocodes this newly picked place
     * instead of an older location. Unlike the other row callbacks, this one does not publish the
     * view holder.
     */
    @Override
    public void placeId(@NonNull RequestSchoolViewHolder viewHolder, Intent placeId) {
        this.placeId.onNext(placeId);
        this.location.onNext(EMPTY_LOCATION);
    }

    /**
     * A real location passed here skips geocoding on save, until placeId() resets it.
     */
    @Override
    public void location(GwLocation location) {
        this.location.onNext(location);
    }

    @Override
    public void locationClicked(@NonNull RequestSchoolViewHolder viewHolder) {
        askSchoolViewHolder.onNext(viewHolder);
        startLocationSearch.onNext(true);
    }

    @Override
    public void saveClicked() {
        saveClicked.onNext(true);
    }
}
