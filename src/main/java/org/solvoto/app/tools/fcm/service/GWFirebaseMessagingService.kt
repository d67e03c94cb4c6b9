/*
 * Receives Firebase Cloud Messaging callbacks. A new token starts the token-registration worker.
 * Each incoming message's data map is saved to shared preferences, and then
 * SilentNotificationLiveData is signalled. That LiveData carries only Unit, so observers have to
 * read the stored data themselves.
 */
package org.solvoto.app.tools.fcm.service

import androidx.lifecycle.MutableLiveData
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.solvoto.app.extensions.startFcmTokenWorker
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper
import timber.log.Timber

class GWFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        Timber.tag("FCM").d("FCM updated token received.")
        this.startFcmTokenWorker()
    }

    object SilentNotificationLiveData : MutableLiveData<Unit>()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            // The payload is handled below whether or not it is empty.
        }

        Timber.tag("FCM").d("Message data payload: " + remoteMessage.data)

        SharedUserPreferencesHelper.setSilentNotificationData(applicationContext, remoteMessage.data)
        /**
         * The signal is posted after the save so that an observer reading preferences sees the new
         * payload.
         */
        SilentNotificationLiveData.postValue(Unit)
    }

}
