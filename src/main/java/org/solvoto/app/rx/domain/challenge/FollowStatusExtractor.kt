/*
 * Returns the first follow status from an enveloped list response.
 */
package org.solvoto.app.rx.domain.challenge

import org.solvoto.app.model.entity.follow.GwFollowStatus
import org.solvoto.app.rx.model.entity.GwApiMetaDataEnvelop

object FollowStatusExtractor: (GwApiMetaDataEnvelop<List<GwFollowStatus>>) -> GwFollowStatus? {
    override fun invoke(response: GwApiMetaDataEnvelop<List<GwFollowStatus>>): GwFollowStatus? {
        // An empty entries list throws IndexOutOfBoundsException instead of returning null.
        return response.entries[0]
    }
}
