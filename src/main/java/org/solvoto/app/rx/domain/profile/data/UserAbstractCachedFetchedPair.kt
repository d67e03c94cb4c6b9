/*
 * Puts a cached UserAbstract and the gateway response for it into one Pair, cached first and
 * fetched second, the input that UserAbstractSaver takes. The response payload may be any
 * UserAbstract subtype.
 */
package org.solvoto.app.rx.domain.profile.data

import kotlin.Pair

import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse

object UserAbstractCachedFetchedPair : Function2<UserAbstract,
        GwApiGatewayResponse<out UserAbstract>,Pair<UserAbstract,GwApiGatewayResponse<out UserAbstract>>> {
    override operator fun invoke(cached: UserAbstract,
                                 fetched: GwApiGatewayResponse<out UserAbstract>)
            : Pair<UserAbstract, GwApiGatewayResponse<out UserAbstract>>
            = Pair(cached, fetched)
}
