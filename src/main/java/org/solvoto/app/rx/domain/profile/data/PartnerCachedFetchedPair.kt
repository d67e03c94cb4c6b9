/*
 * Puts a cached Partner and the gateway response for it into one Pair, cached first and fetched
 * second, so a later step can choose between them.
 */
package org.solvoto.app.rx.domain.profile.data

import kotlin.Pair

import org.solvoto.app.rx.model.entity.GwApiGatewayResponse
import org.solvoto.app.rx.model.entity.partner.Partner

object PartnerCachedFetchedPair : Function2<Partner,
            GwApiGatewayResponse<Partner>, Pair<Partner,GwApiGatewayResponse<Partner>>> {
    override operator fun invoke(cached: Partner, fetched: GwApiGatewayResponse<Partner>): Pair<Partner, GwApiGatewayResponse<Partner>>
    = Pair(cached, fetched)
}
