/*
 * Debug-logs a Person response through Timber, with the text coming from ApiResponse.toString();
 * the function returns Unit.
 */
package org.solvoto.app.clean.data.repository.feature.user

import org.solvoto.app.clean.data.source.remote.service.feature.user.ApiResponse
import org.solvoto.app.model.entity.user.Person
import timber.log.Timber

internal object UpdateSkillAreaBodyLogger : (ApiResponse<Person>) -> Unit {
    override fun invoke(body: ApiResponse<Person>) {
        Timber.d(body.toString())
    }
}
