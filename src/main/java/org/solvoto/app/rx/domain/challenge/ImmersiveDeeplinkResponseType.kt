/*
 * Captures the full generic type of an experience recommended-content response, so Gson can
 * deserialize it despite JVM type erasure.
 */
package org.solvoto.app.rx.domain.challenge

import com.google.gson.reflect.TypeToken
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.model.entity.recommendedContent.GwRecommendedContent

class ImmersiveDeeplinkResponseType :
    TypeToken<GwRecommendedContent<GwExperienceEntry>>()
