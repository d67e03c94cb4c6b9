/*
 * Returns the first influencer status in the envelope. An empty list throws a bare Exception, and
 * null entries throw NullPointerException through !!.
 */
package org.solvoto.app.rx.domain.profile.viewmodels

import org.solvoto.app.rx.model.entity.GwApiMetaDataEnvelop
import org.solvoto.app.rx.model.entity.GwInfluencerStatus

internal object InfluencerStatusExtractor : (GwApiMetaDataEnvelop<List<GwInfluencerStatus>>) -> GwInfluencerStatus {
    override fun invoke(rsp: GwApiMetaDataEnvelop<List<GwInfluencerStatus>>): GwInfluencerStatus {
        return if (rsp.entries!!.isEmpty()) throw Exception() else rsp.entries!!.get(0)
    }
}
