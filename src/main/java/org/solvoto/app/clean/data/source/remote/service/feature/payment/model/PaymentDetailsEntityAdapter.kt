/*
 * Gson deserializer that reads platform first, then uses it to pick the PlatformConfig subclass
 * for the nested platform_config object. It hands that decoding back to the Gson context.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.payment.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

import java.lang.reflect.Type

class PaymentDetailsEntityAdapter : JsonDeserializer<PaymentDetailsEntity> {
    override fun deserialize(
        json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?
    ): PaymentDetailsEntity {
        val jsonObject = json.asJsonObject
        // A missing platform or platform_config key throws here, before any config is decoded.
        val platform = jsonObject["platform"].asString
        val platformConfigJson = jsonObject["platform_config"].asJsonObject

        // Matching is exact and case-sensitive, so "PayPal" throws, as does a null context.
        val platformConfig: PlatformConfig = when (platform) {
            "chimoney" -> context!!.deserialize(platformConfigJson, ChimoneyConfig::class.java)
            "paypal" -> context!!.deserialize(platformConfigJson, PayPalConfig::class.java)
            else -> throw JsonParseException("Unknown platform: $platform")
        }

        val userId = jsonObject["user_id"].asLong
        return PaymentDetailsEntity(userId, platform, platformConfig)
    }
}
