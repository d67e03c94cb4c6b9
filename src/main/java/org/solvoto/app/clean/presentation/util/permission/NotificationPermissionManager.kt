/*
 * Asks for notification permission once per signed-in user, after an optional delay, and reports
 * the answer to the server. requestPermission runs in the activity's lifecycle coroutine scope. On
 * API 33+ it launches the POST_NOTIFICATIONS request; below that it reads whether notifications
 * are enabled. Both routes end in saveNotificationGranted. It posts the result, sends default
 * gateway settings on denial, and only then stores the requested flag. The launcher is registered
 * when the object is built, so the manager must be created before the activity is started.
 */
package org.solvoto.app.clean.presentation.util.permission

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import org.solvoto.app.extensions.isEmpty
import org.solvoto.app.rx.model.entity.lonos.GwPunosGlobalSettings
import org.solvoto.app.rx.http.type.SettingClientType
import org.solvoto.app.tools.dagger.Injector
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper
import timber.log.Timber

class NotificationPermissionManager(private val activity: AppCompatActivity) {

  /**
   * Lazy, so the injector is only reached on the first post, not at construction.
   */
  private val settingsClient: SettingClientType by lazy {
    Injector.getConnectedComponent().provideConnectedEnvironment().settingClient()
  }

  // Launcher for notification permission (API 33+)
  private val notificationPermissionLauncher =
    activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
      saveNotificationGranted(isGranted)
    }

  /**
   * Call this method to request notification permission.
   * It waits for the given delay before showing the system permission dialog.
   */
  fun requestPermission(delay: Long = 0) {
    activity.lifecycleScope.launch {
      kotlinx.coroutines.delay(delay)

      // Also asks again when the current person is empty, even if the flag is already stored.
      if (hasBeenRequested()) {
        return@launch  // Avoid asking the user multiple times
      }

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // The callback feeds the user's answer into saveNotificationGranted.
        notificationPermissionLauncher.launch(NOTIFICATION_PERMISSION)
      } else {
        // Below Android 13 there is no runtime permission; report whether notifications are enabled
        saveNotificationGranted(isPermissionGranted())
      }
    }
  }

  private fun isPermissionGranted(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      ContextCompat.checkSelfPermission(activity, NOTIFICATION_PERMISSION) == PackageManager.PERMISSION_GRANTED
    } else {
      (activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).areNotificationsEnabled()
    }
  }

  private fun hasBeenRequested(): Boolean {
    val person = Injector.getAppComponent().provideCurrentUser().person
    val notificationRequested = SharedUserPreferencesHelper.fetchNotificationRequested(activity)

    return !person.isEmpty && notificationRequested
  }

  /**
   * Saves the notification granted state in preferences and updates settings.
   */
  private fun saveNotificationGranted(granted: Boolean) {
    activity.lifecycleScope.launch {
      Timber.tag("NOTIFICATION").d("Notification granted: %b", granted)

      try {
        settingsClient
          .postAuthorization("puno", granted, null)
          .await()
      } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops with the lifecycle instead of being
        // logged as a failed post.
        throw e
      } catch (e: Exception) {
        Timber.tag("NOTIFICATION").e(e, "Posting notification authorization failed")
        // Returning here skips storing the flag, so the next requestPermission asks again.
        return@launch
      }

       if (!granted) disablePunos()

      // Stored only after a successful post, and after disablePunos on denial.
      SharedUserPreferencesHelper.setNotificationRequested(activity)
    }
  }

  private suspend fun disablePunos() {
    // Sends default-constructed GwPunosGlobalSettings; onErrorComplete swallows any error, so a
    // failure here still lets the flag be stored.
    Injector.getConnectedComponent()
      .providePunosGatewayRxClient()
      .setGlobalSettings(GwPunosGlobalSettings())
      .onErrorComplete()
      .await()
  }


  companion object {
    /**
     * Only used behind the TIRAMISU checks in requestPermission and isPermissionGranted.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    const val NOTIFICATION_PERMISSION = Manifest.permission.POST_NOTIFICATIONS
  }
}
