/*
 * Logs the verify-user response body at debug level through Timber, using its toString form.
 */
package org.solvoto.app.clean.data.repository.feature.user

import org.solvoto.app.clean.data.source.remote.service.feature.user.ApiResponse

import timber.log.Timber

internal object VerifyUserBodyLogger : (ApiResponse<Unit>) -> Unit {
  override fun invoke(body: ApiResponse<Unit>) {
    Timber.d(body.toString())
  }
}
