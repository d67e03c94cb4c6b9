/*
 * Captures the generic type of a recommended-persons reply, a gateway response of recommended
 * Person content, so Gson builds real Person objects when parsing it.
 */
package org.solvoto.app.rx.ws

import com.google.gson.reflect.TypeToken
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse
import org.solvoto.app.rx.model.entity.recommendedContent.GwRecommendedContent

class GetRecommendedPersonResponseType: TypeToken<GwApiGatewayResponse<GwRecommendedContent<Person>>>() {}
