/*
 * Gson deserializer for Attribution. It tolerates missing or null fields and accepts fingerprint
 * as either a single string or an array.
 */
package org.solvoto.app.tools.http.entity

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class AttributionDeserializer : JsonDeserializer<Attribution> {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Attribution {
        // A null element is rejected here rather than producing an empty Attribution.
        if (json == null) throw JsonParseException("Unexpected JSON type")

        // Gson throws here if the element is not a JSON object.
        val jsonObject = json.asJsonObject
        // A missing key and an explicit JSON null both yield null. Numeric or boolean values come
        // back in their string form.
        val path = if (jsonObject.get("path") != null && !jsonObject.get("path").isJsonNull) jsonObject.get("path")?.asString else null
        val campaign = if (jsonObject.get("campaign") != null && !jsonObject.get("campaign").isJsonNull) jsonObject.get("campaign")?.asString else null
        val referrerUrl = if (jsonObject.get("referrer_url") != null && !jsonObject.get("referrer_url").isJsonNull) jsonObject.get("referrer_url")?.asString else null
        val inviterId = if (jsonObject.get("inviter_id") != null && !jsonObject.get("inviter_id").isJsonNull) jsonObject.get("inviter_id")?.asString else null
        val origin = if (jsonObject.get("origin") != null && !jsonObject.get("origin").isJsonNull) jsonObject.get("origin")?.asString else null
        // For example, "fingerprint": "abc" becomes ["abc"], ["a","b"] stays ["a","b"], and an
        // object gives null.
        val fingerprints = jsonObject.get("fingerprint")?.let {
            when {
                it.isJsonNull -> null
                it.isJsonPrimitive -> listOf(it.asString)
                // Each array entry goes through asString, so an element that cannot be read as a
                // string makes Gson throw.
                it.isJsonArray -> it.asJsonArray.map { fingerprint -> fingerprint.asString }
                else -> null
            }
        }

        return Attribution(path, campaign, referrerUrl, inviterId, origin, fingerprints)
    }


}
