/*
 * Maps an API response to its payload, so later operators receive the GwLevel without its wrapper.
 */
package org.solvoto.app.rx.domain.profile.viewmodels

import org.solvoto.app.rx.model.entity.GwApiResponse
import org.solvoto.app.rx.model.entity.GwLevel

internal object LevelPayloadExtractor : ((GwApiResponse<GwLevel>) -> GwLevel) {
    override fun invoke(response: GwApiResponse<GwLevel>): GwLevel {
        return response.payload
    }
}
