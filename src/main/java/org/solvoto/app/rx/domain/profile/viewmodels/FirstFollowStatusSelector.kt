package org.solvoto.app.rx.domain.profile.viewmodels

import org.solvoto.app.model.entity.follow.GwFollowStatus
import org.solvoto.app.rx.model.entity.GwApiMetaDataEnvelop

/**
 * Selects first entry from the API response
 */
internal object FirstFollowStatusSelector : (GwApiMetaDataEnvelop<List<GwFollowStatus>>) -> GwFollowStatus {
    /**
     * Get first follow status from the response
     * @param response follow status response
     */
    override fun invoke(response: GwApiMetaDataEnvelop<List<GwFollowStatus>>): GwFollowStatus {
        // Takes only the first status. An empty list throws IndexOutOfBoundsException, which an
        // error fallback further down the stream can catch.
        return response.entries[0]
    }
}
