/*
 * Gson deserializer that turns one hashtag feed JSON object into a HashtagFeedEntity. The required
 * type field picks how the entries array is decoded. Hashtag page entries are decoded directly
 * through the context. Experience entries are decoded as GwExperienceEntry and each is wrapped in
 * an ExperienceEntry. The section and title fields are optional strings, and a JSON null there is
 * treated as absent.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.discovery

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import org.solvoto.app.clean.data.source.remote.service.feature.discovery.model.EntryEntity
import org.solvoto.app.clean.data.source.remote.service.feature.discovery.model.HashtagFeedEntity
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

class HashtagFeedEntityDeserializer : JsonDeserializer<HashtagFeedEntity> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): HashtagFeedEntity {
        val obj = json.asJsonObject
        // A missing type key aborts the whole parse with a JsonParseException.
        val type = obj.get("type")?.asString ?: throw JsonParseException("Type is missing")
        // A JSON null for entries is turned into Kotlin null, so it follows the same path as a
        // missing key.
        val feedElement = obj.get("entries")?.takeIf { it !is JsonNull }
        val feedArray = feedElement?.asJsonArray
        val entries: List<EntryEntity> =
            if (feedArray != null && feedArray.size() != 0) {
                when (type) {
                    "hashtag_pages" -> {
                        // The anonymous TypeToken keeps the generic element type, and a null
                        // context falls back to an empty list.
                        context?.deserialize<List<EntryEntity.HashtagPageEntry>>(
                            feedArray,
                            object : TypeToken<List<EntryEntity.HashtagPageEntry>>() {}.type
                        ) ?: emptyList()
                    }

                    "experiences" -> {
                        val gwExperienceEntries =
                            context?.deserialize<List<GwExperienceEntry>>(
                                feedArray,
                                object : TypeToken<List<GwExperienceEntry>>() {}.type
                            ) ?: emptyList()
                        // Each decoded experience is wrapped, so both branches return the same
                        // EntryEntity list type.
                        gwExperienceEntries.map { EntryEntity.ExperienceEntry(it) }
                    }

                    else -> throw JsonParseException("Unknown platform: $type")
                }
            } else {
                emptyList()
            }
        val section = obj.get("section")?.takeIf { it !is JsonNull }?.asString
        val title = obj.get("title")?.takeIf { it !is JsonNull }?.asString

        return HashtagFeedEntity(section, title, entries, type = type)
    }
}
