package org.solvoto.app.rx.domain.partner

import org.solvoto.app.model.entity.follow.GwFollowStatus
import org.solvoto.app.rx.model.entity.GwApiMetaDataEnvelop

/**
 * Selects first item from a list wrapped into envelope
 */
internal object FirstFollowStatusSelector : (GwApiMetaDataEnvelop<List<GwFollowStatus>>) -> GwFollowStatus {
    /**
     * Keeps only the first status, and throws if the entries list is empty.
     */
    override fun invoke(metaData: GwApiMetaDataEnvelop<List<GwFollowStatus>>): GwFollowStatus {
        return metaData.entries[0]
    }
}
