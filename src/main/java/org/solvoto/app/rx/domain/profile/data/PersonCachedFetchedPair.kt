/*
 * Puts a cached Person and the gateway response for it into one Pair, cached first and fetched
 * second, the input that UserInformationSaver takes.
 */
package org.solvoto.app.rx.domain.profile.data

import kotlin.Pair

import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse

object PersonCachedFetchedPair :
        Function2<Person, GwApiGatewayResponse<Person>, Pair<Person, GwApiGatewayResponse<Person>>> {
    override operator fun invoke(cached: Person, fetched: GwApiGatewayResponse<Person>)
            : Pair<Person, GwApiGatewayResponse<Person>>
            = Pair(cached, fetched)
}
