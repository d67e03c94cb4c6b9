/*
 * Fetches the user's attribution from the web service and stores it in the inviter shared
 * preferences.
 */
package org.solvoto.app.clean.data.repository.feature.authentication

import org.solvoto.app.clean.data.source.remote.api.util.tryCall
import org.solvoto.app.clean.data.source.remote.service.feature.user.WebServiceSuspend
import org.solvoto.app.clean.domain.model.BaseResponse
import org.solvoto.app.clean.domain.repository.feature.authentication.AttributionRepositoryContract
import org.solvoto.app.tools.http.entity.Attribution
import org.solvoto.app.tools.sharedprefs.SharedPrefInviter

class AttributionRepository(
    private val service: WebServiceSuspend,
    private val pref: SharedPrefInviter
):AttributionRepositoryContract {
    override suspend fun getAttribution(): BaseResponse<Attribution> {
        // The argument lambda saves the received attribution to preferences and returns that same
        // value to tryCall.
        return tryCall(
            body = { service.getAttribution() },
            argument = { pref.setAttribution(it); it }
        )
    }
}
