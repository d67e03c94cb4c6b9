/*
 * Gets a reCAPTCHA token for a given action and returns it as a BaseResponse. The callback-based
 * client creation and execute task are wrapped in CompletableDeferreds so callers can suspend on
 * them. initClient creates the client ahead of time; verifyWithRecaptcha checks connectivity,
 * reuses the client cached in RecaptchaClient or creates one, then makes up to MAX_RETRIES execute
 * attempts. Errors are reported through trackFirebaseException and come back as
 * BaseResponse.Failure, while coroutine cancellation is rethrown rather than counted as a failure.
 */
package org.solvoto.app.clean_feature.authentication.data.repository

import android.app.Application

import com.google.android.recaptcha.RecaptchaAction

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean_feature.common.data.util.isNetworkAvailable
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.extensions.trackFirebaseException
import org.solvoto.app.tools.GwConfig

import timber.log.Timber

class Recaptcha(
    private val application: Application,
) {

    fun initClient() {
        // Fire-and-forget warm-up: a created client is cached through onSuccess, and a failure is
        // tracked and yields null, so nothing reaches the caller.
        CoroutineScope(Dispatchers.Default).launch {
            initializeRecaptchaClientSynchronously()
        }
    }

    suspend fun verifyWithRecaptcha(action: RecaptchaAction): BaseResponse<String> {
        if (!isNetworkAvailable(application)) {
            return BaseResponse.Failure(DomainError.AuthError.NoInternetConnection)
        }
        // If the cache is empty and creation fails (null), the caller gets GeneralAuthError
        // without any execute attempt.
        val client = RecaptchaClient.recaptchaClient ?: initializeRecaptchaClientSynchronously()
        if (client == null) {
            return BaseResponse.Failure(DomainError.AuthError.GeneralAuthError())
        }
        // retryCount runs 0, 1, 2; because repeat is inline, the return on success exits
        // verifyWithRecaptcha at once.
        repeat(MAX_RETRIES) { retryCount ->
            try {
                Timber.tag("Recaptcha").i("Retry: $retryCount")
                val token = attemptRecaptchaVerification(client, action)
                return BaseResponse.Success(token)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                application.trackFirebaseException("Recaptcha", e)
                // True only on the third failed attempt (retryCount 2), just before falling
                // through to the failure return.
                if (retryCount == MAX_RETRIES - 1) {
                    Timber.tag("Recaptcha").e("Retry limit reached: $retryCount")
                }
            }
        }
        // Reached only when every attempt threw a non-cancellation exception.
        return BaseResponse.Failure(DomainError.AuthError.GeneralAuthError())
    }

    // Returns null when the client could not be created.
    private suspend fun initializeRecaptchaClientSynchronously(): com.google.android.recaptcha.RecaptchaClient? {

        return try {
            // Bridges the onSuccess/onFailure callbacks into one suspendable result.
            val result = CompletableDeferred<com.google.android.recaptcha.RecaptchaClient?>()
            val client = com.google.android.recaptcha.Recaptcha.getClient(application, GwConfig.getCaptchaKey())
            client.onSuccess {

                Timber.tag("Recaptcha").d("Recaptcha client created")
                RecaptchaClient.recaptchaClient = it
                result.complete(it)
            }
            client.onFailure { exception ->
                Timber.tag("Recaptcha").e("Error creating recaptcha client")
                application.trackFirebaseException("Recaptcha", exception)
                // Makes await throw, which the catch below turns into null.
                result.completeExceptionally(exception)
            }
            result.await()
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            application.trackFirebaseException("Recaptcha", exception)
            null
        }
    }

    private suspend fun attemptRecaptchaVerification(
        client: com.google.android.recaptcha.RecaptchaClient, action: RecaptchaAction,
    ): String {
        val deferredToken = CompletableDeferred<String>()
        // Each call starts a new execution, so every retry asks for a fresh token.
        val task = client.execute(action)
        task.onSuccess { token -> deferredToken.complete(token) }
        task.onFailure { exception ->
            application.trackFirebaseException("Recaptcha", exception)
            deferredToken.completeExceptionally(exception)
        }
        return deferredToken.await()
    }

    companion object {
        /**
         * Total number of attempts, including the first one.
         */
        private const val MAX_RETRIES = 3
        val updateIdentityAction = RecaptchaAction.custom("updateidentity")
    }

}
