/*
 * Reduces a Person API response to its payload, so callers get the Person or null.
 */
package org.solvoto.app.clean.data.repository.feature.user

import org.solvoto.app.clean.data.source.remote.service.feature.user.ApiResponse
import org.solvoto.app.model.entity.user.Person

internal object UpdateUserTransform : (ApiResponse<Person>) -> Person? {
    override fun invoke(it: ApiResponse<Person>): Person? {
        return it.payload
    }
}
