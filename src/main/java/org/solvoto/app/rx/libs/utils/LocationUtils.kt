/*
 * Gets the device location through a reactive location provider, reverse-geocodes it to one
 * address and converts that address to a GwLocation. getUserLocation asks for both location
 * permissions and records the answer through routeAccess. If the user consents, it fetches one
 * fresh fix and hands it to updateUser, which sends it to the user repository and emits the
 * resulting Person. getUserLastKnownLocation never prompts: it checks the existing grants and
 * otherwise falls back to the current user's stored location. Each chain starts on the io
 * scheduler, and the location chains move to the main thread.
 */
package org.solvoto.app.rx.libs.utils

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Context

import com.google.android.gms.location.LocationRequest
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.solvoto.app.exception.log.LocationConsentUpdateException
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.rx.model.entity.GwLocation
import org.solvoto.app.rx.tools.location.LocationToGwLocationFunc
import org.solvoto.app.tools.dagger.Injector
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper
import org.solvoto.app.utils.CrashlyticsLog

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider
import pl.charmas.android.reactivelocation2.ReactiveLocationProviderConfiguration

object LocationUtils {

    /**
     * Number of seconds each location chain waits for a fix before timeout fails it with an error;
     * it is converted to Long at each use.
     */
    private val LOCATION_TIMEOUT_IN_SECONDS = 5


    /***
     *
     * Retrieves the user's location, using a combination from the Google Play Services LocationProvider and
     * the Android's Geocoder
     * @param activity the Activity instance which calls the method
     */

    fun getUserLocation(activity: Activity) : Observable<Person> {
        // The permission helper and the provider are built on every call from the given activity.
        // The provider uses the application context and does not retry after a suspended
        // connection.
        val permissions = RxPermissions(activity)
        // create an instance of the Reactive Location Provider
        val locationProvider = ReactiveLocationProvider(
                activity.applicationContext,
                ReactiveLocationProviderConfiguration.builder()
                        .setRetryOnConnectionSuspended(false)
                        .build())


        // This chain is cold, so nothing is requested until the permission chain below flatMaps
        // into it. It asks for one low-power update and errors if none arrives within 5 seconds.
        // It then reverse-geocodes in English with at most one result and drops empty geocoder
        // answers, so a fix with no address ends the stream without emitting.
        val locationObservable = locationProvider.getUpdatedLocation(
                LocationRequest()
                        .setNumUpdates(1)
                        .setInterval(1000)
                        .setPriority(LocationRequest.PRIORITY_LOW_POWER)
        ).subscribeOn(Schedulers.io())
                .timeout(LOCATION_TIMEOUT_IN_SECONDS.toLong(), TimeUnit.SECONDS)
                .take(1)
                .flatMap { location ->
                    locationProvider.getReverseGeocodeObservable(
                            Locale.ENGLISH,
                            location.latitude,
                            location.longitude,
                            1)
                }
                .filter { addresses -> addresses != null && addresses.isNotEmpty() }
                .map { addresses -> addresses[0] }
                .map(LocationToGwLocationFunc())
                .observeOn(AndroidSchedulers.mainThread())

        // Observable.just(this) only acts as a trigger for ensure, which prompts for both
        // permissions and emits true only when both are granted. routeAccess records the answer
        // whether it is granted or not. filter then drops a refusal, and in that case the returned
        // observable completes with no Person. Otherwise the first GwLocation is switched into
        // updateUser.
        return Observable.just(this).subscribeOn(Schedulers.io())
                .compose(permissions.ensure(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION))
                .doOnNext({ routeAccess(it, activity) })
                .filter({it})
                .flatMap({locationObservable})
                .take(1)
                .switchMap({ updateUser(it) })


    }

    /**
     * Unlike getUserLocation, this never prompts and never updates the server, and take(1) limits
     * it to at most one GwLocation.
     */
    fun getUserLastKnownLocation(activity: Activity) : Observable<GwLocation>{
        val permissions = RxPermissions(activity)
        // create an instance of the Reactive Location Provider
        val locationProvider = ReactiveLocationProvider(
                activity.applicationContext,
                ReactiveLocationProviderConfiguration.builder()
                        .setRetryOnConnectionSuspended(false)
                        .build())

        // Unlike in getUserLocation, a null or empty geocoder answer is not dropped here; the map
        // substitutes the current user's stored person.location instead.
        val lastKnownLocationObservable =
                locationProvider.lastKnownLocation
                        .timeout(LOCATION_TIMEOUT_IN_SECONDS.toLong(), TimeUnit.SECONDS)
                        .take(1)
                        .flatMap {
                            locationProvider.getReverseGeocodeObservable(Locale.ENGLISH, it.latitude, it.longitude, 1)
                        }
                        .map { addresses ->
                            if (addresses != null && addresses.isNotEmpty())
                                // A new LocationToGwLocationFunc is built for each emission and
                                // applied directly, which is the same conversion getUserLocation
                                // applies through map.
                                LocationToGwLocationFunc().apply(addresses[0])
                            else
                                Injector.getAppComponent().provideCurrentUser().person.location
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
        // The grants are read inside switchMap, so they reflect the state at subscription time
        // rather than when this method was called.
        return Observable.just(this)
                .subscribeOn(Schedulers.io())
                .switchMap {
                    // Both coarse and fine location must already be granted; if either is missing,
                    // the stored location is emitted instead of reading the device.
                    if (permissions.isGranted(ACCESS_COARSE_LOCATION) && permissions.isGranted(ACCESS_FINE_LOCATION))
                        lastKnownLocationObservable
                    else
                        Observable.just(Injector.getAppComponent().provideCurrentUser().person.location)
                }
                .take(1)

    }



    /***
     *
     * Records the user's answer to the location tracking request
     * @param granted flag that indicates if the user granted the location tracking
     */

    private fun routeAccess(granted: Boolean, context: Context) {
        // The flag is written before the server call, so it stays set even if posting the consent
        // fails.
        SharedUserPreferencesHelper.setAuthorizationForLocationShown(true, context)

        // The subscription is not kept, and failures are logged as LocationConsentUpdateException
        // and then swallowed by onErrorComplete. As a result, getUserLocation continues whatever
        // the outcome of the post.
        Injector.getConnectedComponent()
                .provideConnectedEnvironment()
                .settingClient()
                .postAuthorization("location", granted, null)
                .doOnError { e -> CrashlyticsLog.log(LocationConsentUpdateException(e)) }
                .onErrorComplete()
                .subscribe()
    }

    /***
     * Makes a call to the updateUser endpoint of UserRepository
     * @param location the GwLocation instance resulting from the processing of Google Play Services LocationProvider and the Android's Location
     */

    private fun updateUser(location: GwLocation) : Observable<Person> {
        // The location is wrapped in a one-entry map under the key "location" and sent under that
        // same field name. The repository result is converted with toObservable so that switchMap
        // in getUserLocation can consume it.
        return Observable.just(location).subscribeOn(Schedulers.io())
                .flatMap {
                    val param = HashMap<String, Any>()
                    param.put("location", location)
                    return@flatMap Injector.getConnectedComponent()
                            .provideConnectedEnvironment()
                            .userRepository()
                            .updateUser("location", param, null)
                            .toObservable()
                }
    }



}
