/*
 * Gson deserializer that picks a concrete PlatformConfigEntity subtype from the object's
 * "platform" string. It then hands the same JSON object back to the context to decode it as that
 * subtype. The values "paypal" and "chimoney" are matched exactly and case-sensitively. Any other
 * value throws JsonParseException.
 */
package org.solvoto.app.clean_feature.wallet.data.source.remote.service.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

import java.lang.reflect.Type

import org.solvoto.app.clean_feature.wallet.data.source.remote.service.model.ChimoneyConfigEntity
import org.solvoto.app.clean_feature.wallet.data.source.remote.service.model.PayPalConfigEntity
import org.solvoto.app.clean_feature.wallet.data.source.remote.service.model.PlatformConfigEntity

class PaymentPlatformAdapter : JsonDeserializer<PlatformConfigEntity> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): PlatformConfigEntity {
        val jsonObject = json.asJsonObject
        // A missing or null "platform" value makes this call throw before the when is reached.
        val type = jsonObject["platform"].asString
        // The context must be non-null, because the !! throws otherwise. The full object,
        // including its "platform" field, is passed on to the chosen subtype.
        return when (type) {
            "paypal" -> context!!.deserialize(jsonObject, PayPalConfigEntity::class.java)
            "chimoney" -> context!!.deserialize(jsonObject, ChimoneyConfigEntity::class.java)
            else -> throw JsonParseException("Unknown platform: $type")
        }
    }
}
