/*
 * Lets the user pick a birthday, checks the age when they continue, and either shows the under-16
 * error screen or saves the birthday and an age-based occupation on the activity's view model and
 * completes onboarding. A separate location chain starts from the push-notification dialog: either
 * button leads to startLocationCheck, then the permission request, a location-settings check, one
 * location fix, reverse geocoding, and finally updatePersonLocation. Every subscription in that
 * chain goes into the shared disposable, which onDestroy clears. The chain also needs
 * locationProvider, which onCreate builds before any view or location call runs.
 */
package org.solvoto.app.rx.domain.onboarding.remote.fragments

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.IntentSender
import android.location.Address
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.DatePicker
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.emoji.text.EmojiCompat
import androidx.lifecycle.ViewModelProvider
import butterknife.ButterKnife
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.material.snackbar.Snackbar
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.apache.commons.lang3.time.DateUtils
import org.solvoto.app.R
import org.solvoto.app.databinding.FragmentBirthdayRemoteConfigV2Binding
import org.solvoto.app.rx.base.arch.BaseFragment
import org.solvoto.app.rx.data.key.GwRequestCode
import org.solvoto.app.rx.domain.onboarding.remote.activities.OnboardingRemoteConfigV2Activity
import org.solvoto.app.rx.domain.onboarding.remote.viewmodels.OnboardingRemoteConfigV2ViewModel
import org.solvoto.app.rx.libs.utils.bindView
import org.solvoto.app.rx.model.entity.GwLocation
import org.solvoto.app.rx.tools.location.LocationToGwLocationFunc
import org.solvoto.app.tools.dagger.Injector
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider
import pl.charmas.android.reactivelocation2.ReactiveLocationProviderConfiguration
import timber.log.Timber
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

public class FragmentBirthday : BaseFragment<OnboardingRemoteConfigV2ViewModel>(),
    DatePicker.OnDateChangedListener {

    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationUpdatesObservable: Observable<LocationSettingsResult>? = null
    private lateinit var locationProvider: ReactiveLocationProvider
    lateinit var settingsBuilder: LocationSettingsRequest.Builder
    /**
     * This is only a base value: processGoogleLocation adds 10 to it, so the wait for a location
     * fix times out after 15 seconds.
     */
    val LOCATION_TIMEOUT_IN_SECONDS: Long = 5

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentBirthdayRemoteConfigV2Binding? = null
    private val binding get() = _binding!!

    private val dpBirthday: DatePicker by bindView(R.id.onboarding_date_picker_birthday)
    private val wvHappBday: WebView by bindView(R.id.wv_happy_birthday)
    private val btnContinue: Button by bindView(R.id.btn_continue)
    private val tvDesc: TextView by bindView(R.id.textView5)

    /**
     * Holds the permission, settings and location subscriptions; onDestroy clears it, which
     * disposes them all.
     */
    protected var disposable: CompositeDisposable = CompositeDisposable()
    var permissionsDisposable: Disposable? = null

    public override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentBirthdayRemoteConfigV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Scoped to the host activity, so any other fragment that asks the same activity gets this
        // same instance and sees its updates.
        viewModel = ViewModelProvider(requireActivity()).get(
            OnboardingRemoteConfigV2ViewModel::class.java)


        ButterKnife.bind(view)

        var p = Injector.getAppComponent().provideCurrentUser().person


        // The default is one day short of twenty years before today, so an untouched picker gives
        // an age of 20 and takes the university branch.
        setDate(DateUtils.addDays(DateUtils.addYears(Date(), -20), -1))


        // A stored birthday on the current person replaces the default that was set just above.
        if (p != null) {
            if (p!!.birthday != null) {
                setDate(p!!.birthday)
            }
        }

        // The page is a static bundled asset shown with zoom and JavaScript off.
        wvHappBday.settings.setBuiltInZoomControls(false)
        wvHappBday.settings.setSupportZoom(false)
        wvHappBday.settings.setJavaScriptEnabled(false)
        wvHappBday.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.solvoto_secondary));

        wvHappBday.loadUrl("file:///android_asset/happy_birthday.htm")

        // Set click listener for the continue button
        btnContinue.setOnClickListener {
            validateSixteenAndAbove()
        }

        // Apply emoji support to the description text view
        tvDesc.text = EmojiCompat.get().process(getString(R.string.onboarding_desc_birthday_v2))

        binding.ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here, before the view exists, so every later location call can use it; a suspended
        // Play services connection is retried instead of ending the stream.
        locationProvider = ReactiveLocationProvider(
            requireContext(),
            ReactiveLocationProviderConfiguration.builder()
                .setRetryOnConnectionSuspended(true)
                .build()
        )

    }


    override fun onDestroy() {
        super.onDestroy()
        // The permission subscription is disposed separately only if it was set and is still live;
        // the compound disposable is then cleared.
        if (permissionsDisposable != null && !permissionsDisposable!!.isDisposed()) {
            permissionsDisposable!!.dispose()
        }
        disposable.clear()
    }

    override fun onStart() {
        super.onStart()
        // segment tracking
        Injector.getAppComponent().provideSegmentManager()
            .trackScreen(requireContext(), "onboarding_birthday_2", null)

        (requireActivity() as OnboardingRemoteConfigV2Activity).loader.setVisibility(View.GONE)
    }

    /**
     * init moves the picker to the given day and registers this fragment as its date listener.
     */
    private fun setDate(d: Date) {
        val c = Calendar.getInstance()
        c.setTime(d)

        if (dpBirthday != null) {
            dpBirthday!!.init(c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH], this)
        }
    }

    /**
     * Left empty because the picker's current values are read directly when the user continues.
     */
    override fun onDateChanged(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
    }


    /**
     * Age bands: under 16 shows the error; 16 to 18 saves highschool; 19 to 23 saves university;
     * over 23 saves other. For example, 18 gives highschool, 23 gives university and 24 gives
     * other.
     */
    fun validateSixteenAndAbove() {
        val today = Date()
        val birthday = Calendar.getInstance()
        // Sets year, month and day from the picker; the time of day stays at the current time from
        // getInstance.
        birthday[dpBirthday!!.year, dpBirthday!!.month] = dpBirthday!!.dayOfMonth
        val userAge = org.solvoto.app.tools.DateUtils.getDiffYears(birthday.time, today)
        Timber.d("User's computed age=%s", userAge)

        // This branch saves nothing and does not complete onboarding, so the user stays in the
        // flow.
        if (userAge < 16) {
            //display under 16 error
            viewModel!!.updateFlag("onboarding_under_16_2")
            viewModel!!.showScreen(OnboardingRemoteConfigV2ViewModel.Companion.Type.UNDER_16_ERROR)
        } else {
            viewModel!!.updateUserBirthday(birthday.time)

            if (userAge < 19) {
                //set occupation to high_school if age is below 19
                viewModel!!.updateUserOccupation("highschool")
            } else if (userAge > 23) {
                //set occupation to other if age is above 23
                viewModel!!.updateUserOccupation("other")
            } else {
                //set occupation to university and continue
                viewModel!!.updateUserOccupation("university")
            }

            // Runs only after the birthday and occupation updates above.
            viewModel!!.completeOnboarding()
        }
    }


    private fun showPushNotificationPermissionPopup() {
        // Not cancelable, so the user must pick a button; both buttons save their choice, go on to
        // startLocationCheck, and then close the dialog.
        AlertDialog.Builder(context)
            .setTitle(R.string.notifications_push_popup_title)
            .setMessage(getString(R.string.lbl_onboarding_notifications_popup_body))
            .setNegativeButton(R.string.not_now) { dialog: DialogInterface, _: Int ->
                viewModel!!.savePushNotificationAuthorization(false)
                startLocationCheck()
                dialog.dismiss()
            }
            .setPositiveButton(R.string.notifications_popup_positive) { dialog: DialogInterface, _: Int ->
                viewModel!!.savePushNotificationAuthorization(true)
                startLocationCheck()
                dialog.dismiss()
            }
            .setCancelable(false)
            .create().show()
    }

    // Record the location permission result and flag a refusal
    private fun routeAccess(hasAccess: Boolean): Boolean {
        Timber.d("route access=>%s", hasAccess)
        // The prompt is marked as shown whatever the answer, and the same flag is returned so the
        // caller can branch on it.
        SharedUserPreferencesHelper.setAuthorizationForLocationShown(true, context)

        viewModel!!.onLocationPermissionChanged(hasAccess)
        if (!hasAccess) {
            viewModel!!.updateFlag("onboarding_location_2")
        }
        return hasAccess
    }

    fun startLocationCheck() {
        // With request, the two permissions produce a single Boolean, which is true only when both
        // are granted.
        val rxPermissions = RxPermissions(this.requireActivity())
        rxPermissions.setLogging(true)
        disposable.add(
            rxPermissions
                .request(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                .subscribe { granted: Boolean ->
                    Timber.d("FragmentBirthday permission=>%s", granted)
                    if (routeAccess(granted)) {
                        startLocationServices()
                    }
                })
    }

    fun startLocationServices() {
        // This request only feeds the settings check; the actual fix in processGoogleLocation uses
        // balanced-power priority.
        val locationRequest = LocationRequest()
            .setNumUpdates(1)
            .setInterval(1000L)
            .setPriority(LocationRequest.PRIORITY_LOW_POWER)

        disposable.add(
            locationProvider
                .checkLocationSettings(
                    LocationSettingsRequest.Builder()
                        .addLocationRequest(locationRequest)
                        .setAlwaysShow(true)
                        .build()
                )
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose<LocationSettingsResult>(this.bindToLifecycle<LocationSettingsResult?>())
                .subscribe({ locationSettingsResult ->
                    val status = locationSettingsResult.status
                    Timber.d("Status = %s", status)
                    // Starts the system dialog to change settings; its result goes to the activity
                    // under REQUEST_CHECK_SETTINGS, and this method does not fetch a location on
                    // that path. Status codes other than these two do nothing.
                    if (status.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                        try {
                            status.startResolutionForResult(requireActivity(), GwRequestCode.REQUEST_CHECK_SETTINGS)
                        } catch (e: IntentSender.SendIntentException) {
                            Timber.d("Error in locationUpdateObservable %s", e.localizedMessage)
                        }
                    } else if (status.statusCode == LocationSettingsStatusCodes.SUCCESS) {
                        // Settings already allow location, so the fix is fetched straight away.
                        processGoogleLocation()
                    }
                }) { throwable ->
                    Timber.d(throwable)

                })
    }


    fun processGoogleLocation() {
        val locationRequest = LocationRequest()
            .setNumUpdates(1)
            .setInterval(1000L)
            .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
        (requireActivity() as OnboardingRemoteConfigV2Activity).loader.setVisibility(View.VISIBLE)
        // The chain takes one update with accuracy under 10000 metres and fails with a timeout
        // after 15 seconds. It then reverse-geocodes that fix on the computation scheduler, asking
        // for at most one English address, and converts the first address into a GwLocation.
        val addressObservable = locationProvider
            .getUpdatedLocation(locationRequest)
            .filter { location: Location -> location.accuracy < 10000 }
            .timeout(LOCATION_TIMEOUT_IN_SECONDS + 10, TimeUnit.SECONDS)
            .take(1)
            .observeOn(Schedulers.computation())
            .flatMap { location: Location ->
                Timber.d("Accuracy is %s", location.accuracy)
                // The geocoding observable is flatMapped in, so its address list is passed on in
                // place of the raw Location.
                locationProvider.getReverseGeocodeObservable(
                    Locale.ENGLISH,
                    location.latitude,
                    location.longitude,
                    1
                )
            }
            .map { addresses: MutableList<Address?>? ->
                if (addresses != null && addresses!!.size > 0) {
                    // Only the first address is kept because geocoding was asked for at most one.
                    return@map addresses!!.get(0);
                } else {
                    return@map null;
                }
            }
            .map(LocationToGwLocationFunc())
            .compose<GwLocation?>(this.bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable: Throwable? ->
                Timber.d("Error in addressObservable %s", throwable?.localizedMessage)
                // Display a message if the location couldn't be picked
                view?.let {
                    // Shown only while the fragment still has a view; an error also reaches the
                    // subscriber's error handler below, so the location flag is set there too.
                    Snackbar.make(
                        it,
                        requireContext().getString(R.string.err_onboarding_location_pick),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
                (requireActivity() as OnboardingRemoteConfigV2Activity).loader.setVisibility(View.GONE)
                // Marks the location step as not done when the fix or the geocoding fails.
                viewModel!!.updateFlag("onboarding_location_2")
            }
            .doOnComplete {
                (requireActivity() as OnboardingRemoteConfigV2Activity).loader.setVisibility(View.GONE)

            };
        //pass the location to the view model
        disposable.add(
            addressObservable.subscribe(
                { location: GwLocation? -> viewModel!!.updatePersonLocation(location) }) { throwable: Throwable? ->
                Timber.d(
                    throwable
                )
                // The subscriber's own error path sets the same flag that doOnError sets above.
                viewModel!!.updateFlag("onboarding_location_2")
            })
    }
}
