/*
 * Debug-logs a Unit-typed response via Timber; the logged text is ApiResponse.toString().
 */
package org.solvoto.app.clean.data.repository.feature.user

import org.solvoto.app.clean.data.source.remote.service.feature.user.ApiResponse
import timber.log.Timber

internal object VerifyPhoneNumberBodyLogger : (ApiResponse<Unit>) -> Unit {
    override fun invoke(body: ApiResponse<Unit>) {
        Timber.d(body.toString())
    }
}
