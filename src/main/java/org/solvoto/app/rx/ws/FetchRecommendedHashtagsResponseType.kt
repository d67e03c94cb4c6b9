/*
 * Captures the generic type Gson needs to read recommended hashtags: a gateway response wrapping
 * recommended content of Hashtag items.
 */
package org.solvoto.app.rx.ws

import com.google.gson.reflect.TypeToken
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse
import org.solvoto.app.rx.model.entity.hashtag.Hashtag
import org.solvoto.app.rx.model.entity.recommendedContent.GwRecommendedContent

class FetchRecommendedHashtagsResponseType : TypeToken<GwApiGatewayResponse<GwRecommendedContent<Hashtag>>>() {}
