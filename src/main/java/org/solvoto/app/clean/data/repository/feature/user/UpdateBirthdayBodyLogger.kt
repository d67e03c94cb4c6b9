/*
 * Writes a Person response to the debug log through Timber, using whatever ApiResponse.toString()
 * produces, and returns nothing.
 */
package org.solvoto.app.clean.data.repository.feature.user

import org.solvoto.app.clean.data.source.remote.service.feature.user.ApiResponse
import org.solvoto.app.model.entity.user.Person
import timber.log.Timber

internal object UpdateBirthdayBodyLogger : (ApiResponse<Person>) -> Unit {
    override fun invoke(body: ApiResponse<Person>) {
        Timber.d(body.toString())
    }
}
