/*
 * Obtains reCAPTCHA tokens for an action. The client is created lazily on the first call and
 * cached in a field for later calls. Library results are bridged into suspend calls through
 * CompletableDeferred, and failures are reported with trackFirebaseException.
 */
package org.solvoto.app.clean.data.repository.feature.authentication

import android.app.Application
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import org.solvoto.app.extensions.trackFirebaseException
import org.solvoto.app.tools.GwConfig
import timber.log.Timber

class Recaptcha(private val application: Application) {

    private var recaptchaClient: RecaptchaClient? = null

    companion object {
        private const val MAX_RETRIES = 3
        val updateIdentityAction = RecaptchaAction.custom("updateidentity")
    }

    suspend fun verifyWithRecaptcha(action: RecaptchaAction): String? {

        // If creating the client fails, the call ends with null. Cancellation is rethrown so the
        // coroutine still stops.
        if (recaptchaClient == null)
            try {
                initializeRecaptchaClientSynchronously()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                application.trackFirebaseException("Recaptcha", e)
                return null
            }

        // Makes up to MAX_RETRIES attempts. The first attempt that does not throw ends the
        // function with its result, and after three failures the result is null.
        repeat(MAX_RETRIES) {
            try {
                Timber.tag("Recaptcha").e("Retry: $it")
                return attemptRecaptchaVerification(action)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                application.trackFirebaseException("Recaptcha", e)

                // Index 2 is the last of the three zero-based attempts.
                if (it == 2)
                    Timber.tag("Recaptcha").e("Retry limit reached: $it")
            }
        }
        return null
    }

    private suspend fun initializeRecaptchaClientSynchronously() {
        val deferred: CompletableDeferred<Unit> = CompletableDeferred()
        com.google.android.recaptcha.Recaptcha.getClient(application, GwConfig.getCaptchaKey())
            .onSuccess {
                recaptchaClient = it
                deferred.complete(Unit)
            }.onFailure {
                application.trackFirebaseException("Recaptcha", it)
                deferred.completeExceptionally(it)
            }
        // await returns once onSuccess completes the deferred, or rethrows the failure passed to
        // completeExceptionally, which verifyWithRecaptcha catches.
        deferred.await()
    }

    private suspend fun attemptRecaptchaVerification(action: RecaptchaAction): String? {
        val deferred: CompletableDeferred<String?> = CompletableDeferred()
        recaptchaClient?.execute(action)
            ?.onSuccess { token -> deferred.complete(token) }
            ?.onFailure {
                application.trackFirebaseException("Recaptcha", it)
                deferred.completeExceptionally(it)
            }
        // A rethrown failure is caught by the retry loop, which moves on to the next attempt.
        return deferred.await()
    }
}
