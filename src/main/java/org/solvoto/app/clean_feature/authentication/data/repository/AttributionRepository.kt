/*
 * Fetches the attribution through the suspending web service inside tryCall, passing it the
 * service call and a second lambda that saves the received value into the inviter preferences and
 * returns it as the non-null Attribution carried by the BaseResponse.
 */
package org.solvoto.app.clean_feature.authentication.data.repository

import org.solvoto.app.clean.data.source.remote.api.util.tryCall
import org.solvoto.app.clean.data.source.remote.service.feature.user.WebServiceSuspend
import org.solvoto.app.clean_feature.authentication.domain.repository.AttributionRepositoryContract
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.tools.http.entity.Attribution
import org.solvoto.app.tools.sharedprefs.SharedPrefInviter

/**
 * Repository that fetches the attribution and stores it in the inviter preferences
 */
class AttributionRepository(private val service: WebServiceSuspend, private val pref: SharedPrefInviter) : AttributionRepositoryContract {

    override suspend fun getAttribution(): BaseResponse<Attribution> {
        return tryCall({
            service.getAttribution()
        }, {
            // The preference write runs before the non-null assertion below, so a null result is
            // passed to setAttribution first.
            pref.setAttribution(it)
            it!!
        })
    }
}
