/*
 * Registers this device's FCM token. doWork subscribes to the current user and takes only its
 * first emission. It then fetches the token asynchronously and hands it to Mixpanel. When a person
 * id exists and the sent flag in preferences is unset, it also sends the token to the gateway. The
 * user subscription is kept in the disposable so that onStopped can clear it.
 */
package org.solvoto.app.tools.fcm.service

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.mixpanel.android.mpmetrics.MixpanelAPI
import io.reactivex.disposables.CompositeDisposable
import org.solvoto.app.GwLog
import org.solvoto.app.exception.socket.GwFcmRegistrationException
import org.solvoto.app.rx.base.GwApiException
import org.solvoto.app.rx.tools.GatewayErrorCodes
import org.solvoto.app.tools.GwConfig
import org.solvoto.app.tools.dagger.Injector
import org.solvoto.app.tools.sharedprefs.SharedPreferencesTokenHelper
import timber.log.Timber

class GWFirebaseRegisterTokenWorker(context: Context, workerParameters: WorkerParameters) :
        Worker(context, workerParameters) {

    private val disposable: CompositeDisposable = CompositeDisposable()

    override fun doWork(): Result {
        manageFCMToken()
        // Success is returned as soon as the subscription is set up. Later failures are only
        // logged or recorded to Crashlytics and never fail the work.
        return Result.success()
    }

    override fun onStopped() {
        super.onStopped()
        disposable.clear()
    }

    private fun manageFCMToken() {
        // The first emission of the current user starts a token fetch and registration attempt.
        disposable.add(Injector.getConnectedComponent().provideUserRepository().currentUser().take(1).doOnNext { person -> saveState(person.getId()) }.subscribe({ }, { throwable -> FirebaseCrashlytics.getInstance().recordException(throwable) }))
    }

    /**
     * personId may be null. In that case the token still reaches Mixpanel, but the gateway
     * registration is skipped.
     */
    private fun saveState(personId: Long?) {
        applicationContext.apply {

            FirebaseMessaging.getInstance().token
                    .addOnCompleteListener(OnCompleteListener { task ->
                        if (!task.isSuccessful) {
                            // A failed token fetch stops here, so neither Mixpanel nor the gateway
                            // gets a token on this run.
                            Timber.tag(TAG).w(task.exception, "getInstanceId failed")
                            return@OnCompleteListener
                        }

                        // Get new Instance ID token
                        val token = task.result

						// The old push id is cleared before the current token is set, so Mixpanel
						// is left holding only this token.
						MixpanelAPI.getInstance(this, GwConfig.mixpanelToken()).people.clearPushRegistrationId()
						MixpanelAPI.getInstance(this, GwConfig.mixpanelToken()).people.setPushRegistrationId(token)

                        // The sent flag makes the gateway call happen only until a registration
                        // succeeds.
                        if (personId != null && !SharedPreferencesTokenHelper.hasSentFcmToken(this)) {
                            Injector.getConnectedComponent().providePunosGatewayRxClient().registerToFcm(token).subscribe({
                                Timber.tag(TAG).d("Firebase token: $token")
                                // The token and flag are stored only on success. After an error
                                // the flag stays unset, and a later run tries again.
                                SharedPreferencesTokenHelper.setFCMToken(this, token)
                                SharedPreferencesTokenHelper.setHasSentFcmToken(this)
                            }, { ex ->
                                when (ex) {
                                    is GwApiException -> {
                                        // For this authentication error, a
                                        // GwFcmRegistrationException carrying the token and person
                                        // id is recorded in place of the raw exception.
                                        if (ex.error.errorCode == GatewayErrorCodes.Authentication.PUNO_CLIEN_TOKEN_DOES_NOT_MATCH) { // reason CODE 4000402 -> Secure token does not match error received
                                            Timber.tag(TAG).d("Secure token does not match error received")
                                            FirebaseCrashlytics.getInstance().recordException(
                                                    GwFcmRegistrationException(token, personId))
                                        } else
                                            FirebaseCrashlytics.getInstance().recordException(ex)
                                    }
                                    else -> {
                                        FirebaseCrashlytics.getInstance().recordException(ex)
                                    }
                                }
                            })

                        }
                        // This runs whether or not the gateway call was made.
                        GwLog.d(TAG, "manageFCMToken: $token")
                    })


        }
    }

    companion object {
        internal val TAG = "GWFirebaseRegisterTokenWorker"
        /**
         * Builds a default one-time request for this worker; callers still have to enqueue it.
         */
        fun buildWorkRequest(): OneTimeWorkRequest = OneTimeWorkRequest.from(GWFirebaseRegisterTokenWorker::class.java)


    }

}
