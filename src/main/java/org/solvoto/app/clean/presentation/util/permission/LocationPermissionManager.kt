/*
 * Asks for location permission, reads the device location and saves it to the current user's
 * profile. It first tries the last known location, then a fresh high-accuracy fix, turns that into
 * at most one address and sends the converted result to the user repository under "location". The
 * process starts in updateUserLocation, which records the attempt and asks for permission only
 * when the user has no location yet. The permission callback sends an analytics event, then either
 * runs updateLocation or shows a dialog that leads to app settings.
 */
package org.solvoto.app.clean.presentation.util.permission

import android.location.Address
import android.location.Geocoder
import android.location.Location
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnTokenCanceledListener
import java.io.IOException
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import org.solvoto.app.R
import org.solvoto.app.clean.analytics.LocationEvent
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.presentation.util.LOCATION_PERMISSIONS
import org.solvoto.app.extensions.goToAppSettings
import org.solvoto.app.extensions.isEmpty
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.rx.domain.profile.data.UserRepository
import org.solvoto.app.rx.tools.AlertUtils
import org.solvoto.app.rx.tools.location.LocationToGwLocationFunc
import org.solvoto.app.tools.dagger.Injector
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper
import timber.log.Timber

class LocationPermissionManager(private val activity: AppCompatActivity) {

    /**
     * Registered as a property initializer, so the manager must be built before the activity
     * reaches STARTED, or AndroidX throws. The request counts as granted when at least one entry
     * in the result map is true. Otherwise the dialog appears only while the system still allows a
     * rationale for some permission.
     */
    private val locationPermissionLauncher = activity.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { results ->
        val allGranted = results.values.any { granted -> granted }
        trackLocationAccessEvent(allGranted)
        if (allGranted) {
            activity.lifecycleScope.launch {
                updateLocation()
            }
        } else if (shouldShowRationale()) {
            showLocationPermissionInfoDialog()
        }
    }

    /**
     * Both location reads go through this single client, created with the manager.
     */
    private var fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(activity)

    /**
     * Resolved on first use, in updateUserLocation or updateLocation, not at construction.
     */
    val userRepository: UserRepository by lazy {
        Injector
            .getConnectedComponent()
            .provideUserRepository()
    }

    /**
     * && short-circuits, so isFirstTime and its preference write run only when the person is
     * non-null.
     */
    fun shouldUpdateUserLocation(): Boolean {
        val currentUser = Injector.getAppComponent().provideCurrentUser().person
        return currentUser != null
                && !isFirstTime(currentUser)
                && !currentUser.isEmpty
                && currentUser.location == null
    }

    /**
     * Not a pure check: when the stored first-open flag is set and the person is non-empty, it
     * calls setFirstTimeAppOpen but still returns the value read before that call.
     */
    private fun isFirstTime(currentUser: Person): Boolean {
        val isFirstTime = SharedUserPreferencesHelper.fetchFirstTimeAppOpen(activity)
        if (isFirstTime && !currentUser.isEmpty) {
            SharedUserPreferencesHelper.setFirstTimeAppOpen(activity);
        }
        return isFirstTime
    }

    fun updateUserLocation() {
        // Written before the async work, so the attempt is recorded even when the user already has
        // a location and no prompt appears.
        SharedUserPreferencesHelper.setLocationAttempted(true, activity)
        activity.lifecycleScope.launch {
            // Takes only the first emission of the Rx current-user stream and then stops
            // collecting.
            val user = userRepository.currentUser().asFlow().first()

            if (user.location == null) {
                locationPermissionLauncher.launch(LOCATION_PERMISSIONS)
            }
        }
    }

    private fun shouldShowRationale() =
        LOCATION_PERMISSIONS.any { permission ->
            activity.shouldShowRequestPermissionRationale(permission)
        }

    /**
     * A fresh fix is requested only when the cached read gives null, whether the task failed or
     * had no result. Both paths return null instead of throwing.
     */
    private suspend fun getUserLocation(): Location? {
        val currentLocation = getUserLastLocation()
        if (currentLocation != null) {
            return currentLocation
        } else {
            return getUserCurrentLocation()
        }
    }

    private suspend fun getUserLastLocation(): Location? {
        return try {
            // Bridges the Play Services task into a suspend call. The isActive checks avoid
            // resuming a cancelled continuation, and an IllegalStateException from this block
            // becomes null.
            suspendCancellableCoroutine { cancellableContinuation ->
                fusedLocationClient.lastLocation.addOnCompleteListener { task ->
                    if (task.isSuccessful && task.result != null) {
                        if (cancellableContinuation.isActive) {
                            cancellableContinuation.resume(task.result);
                        }
                    } else {
                        if (cancellableContinuation.isActive) {
                            cancellableContinuation.resume(null)
                        }
                    }
                }

            }
        } catch (e: IllegalStateException) {
            null
        }
    }

    private suspend fun getUserCurrentLocation(): Location? {
        return try {
            suspendCancellableCoroutine { cancellableContinuation ->
                // Token that never requests cancellation
                val cancellationToken = object : CancellationToken() {
                    override fun onCanceledRequested(p0: OnTokenCanceledListener) =
                        CancellationTokenSource().token

                    override fun isCancellationRequested() = false
                }

                // A successful result may itself be a null location, and it is passed on
                // unchanged.
                fusedLocationClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, cancellationToken).addOnSuccessListener { location ->
                    if (cancellableContinuation.isActive) {
                        cancellableContinuation.resume(location)
                    }
                }.addOnFailureListener {
                    if (cancellableContinuation.isActive) {
                        cancellableContinuation.resume(null)
                    }
                }
            }
        } catch (e: IllegalStateException) {
            null
        }
    }

    /**
     * Runs on IO. Each step feeds the next: location, address, converted value, repository update.
     * A null at any step ends the work silently. Only an IOException from the update is caught and
     * logged; other exceptions reach the launching coroutine.
     */
    internal suspend fun updateLocation() {
        withContext(Dispatchers.IO) {
            getUserLocation()?.let { location ->
                getAddress(location)?.let { address ->
                    Timber.tag("PLACES_API").d(address.toString())
                    // The address is converted into the value sent in params under the "location"
                    // key.
                    val gwLocation = LocationToGwLocationFunc().apply(address)

                    val params: HashMap<String, Any> = hashMapOf("location" to gwLocation)

                    try {
                        userRepository.updateUser("location", params, null).await()
                        Timber.tag("PLACES_API").d("LOCATION UPDATED")
                    } catch (ioException: IOException) {
                        Timber.tag("PLACES_API").e(ioException)
                    }
                }
            }
        }
    }

    /**
     * maxResults is 1, so at most one Address comes back. An IOException or an empty list both
     * give null.
     */
    private suspend fun getAddress(location: Location): Address? {
        return withContext(Dispatchers.IO) {
            var addresses: List<Address>? = null

            try {
                addresses = Geocoder(activity).getFromLocation(location.latitude, location.longitude, 1)
            } catch (ioException: IOException) {
                Timber.tag("PLACES_API").d("Error getting geocoder addresses: " + ioException.localizedMessage)
            }

            return@withContext addresses?.firstOrNull()
        }
    }

    /**
     * The source is always DiscoverFeed, whichever caller started the request.
     */
    private fun trackLocationAccessEvent(granted: Boolean) {
        val segmentManager = Injector.getAppComponent().provideSegmentManager()
        segmentManager.trackItem(
            LocationEvent.LocationAccess(
                source = Source.DiscoverFeed,
                granted = granted
            )
        )
    }

    /**
     * Reached only after a denial while a rationale is still allowed. The positive button opens
     * the app settings, and the dialog can be dismissed.
     */
    private fun showLocationPermissionInfoDialog() {
        AlertUtils.createAlertDialog(
            activity = activity,
            title = activity.getString(R.string.location_permission_dialog_title),
            description = activity.getString(R.string.location_permission_dialog_description),
            onPositiveLabel = activity.getString(R.string.permission_cta_label_manage),
            onPositiveClick = {
                activity.goToAppSettings()
            },
            cancelable = true
        ).show()
    }
}
