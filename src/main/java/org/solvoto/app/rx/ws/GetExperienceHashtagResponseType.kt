/*
 * Subclassing TypeToken keeps the nested type, a gateway response of recommended GwExperienceEntry
 * content, which erasure would otherwise hide from Gson.
 */
package org.solvoto.app.rx.ws

import com.google.gson.reflect.TypeToken
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.model.entity.recommendedContent.GwRecommendedContent

class GetExperienceHashtagResponseType : TypeToken<GwApiGatewayResponse<GwRecommendedContent<GwExperienceEntry>>>() {}
