/*
 * Debug-logs a Unit response via Timber using ApiResponse.toString(), and the result is discarded.
 */
package org.solvoto.app.clean.data.repository.feature.user

import org.solvoto.app.clean.data.source.remote.service.feature.user.ApiResponse
import timber.log.Timber

internal object UpdatePhoneOtpBodyLogger : (ApiResponse<Unit>) -> Unit {
    override fun invoke(body: ApiResponse<Unit>) {
        Timber.d(body.toString())
    }
}
