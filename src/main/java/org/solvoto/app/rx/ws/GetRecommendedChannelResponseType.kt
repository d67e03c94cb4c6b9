/*
 * Captures for Gson the nested type of a recommended-channel reply: a gateway response around
 * recommended content whose items are GwContent with GwChannelExtra.
 */
package org.solvoto.app.rx.ws

import com.google.gson.reflect.TypeToken
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse
import org.solvoto.app.rx.model.entity.content.GwContent
import org.solvoto.app.rx.model.entity.messenger.GwChannelExtra
import org.solvoto.app.rx.model.entity.recommendedContent.GwRecommendedContent

class GetRecommendedChannelResponseType: TypeToken<GwApiGatewayResponse<GwRecommendedContent<GwContent<GwChannelExtra>>>>() {}
