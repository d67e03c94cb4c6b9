/*
 * Rebuilds a HashtagFeedEntity from cached JSON and picks the concrete entry class from the
 * object's type field. deserialize first flattens the entries array, then reads type. It decodes
 * the entries through the Gson context, either as hashtag page entries or as experiences wrapped
 * in ExperienceEntry, and then copies section and title. A missing type raises JsonParseException,
 * and so does an unknown type whose entries array is not empty.
 */
package org.solvoto.app.clean.data.source.local.db.feature.discover

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import org.solvoto.app.clean.data.source.remote.service.feature.discovery.model.EntryEntity
import org.solvoto.app.clean.data.source.remote.service.feature.discovery.model.HashtagFeedEntity
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import java.lang.reflect.Type

class LocalDiscoverFeedEntityDeserializer : JsonDeserializer<HashtagFeedEntity> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): HashtagFeedEntity {
        val jsonObject = transformJsonElement(json)
        val type = jsonObject["type"]?.asString ?: throw JsonParseException("Type is missing")
        // A JSON null or a missing entries key gives null here instead of failing in asJsonArray.
        val entriesJsonArray = jsonObject["entries"].takeIf { it !is JsonNull }?.asJsonArray

        // Missing or empty entries skip the type switch, so an unknown type with no entries still
        // parses.
        val entries = if (entriesJsonArray != null && entriesJsonArray.size() != 0) {
            when (type) {
                "hashtag_pages" -> {
                    val listType = object : TypeToken<List<EntryEntity.HashtagPageEntry>>() {}.type
                    // Without a context no entries are decoded, and the result is an empty list.
                    context?.deserialize<List<EntryEntity.HashtagPageEntry>>(entriesJsonArray, listType) ?: emptyList()
                }
                "experiences" -> {
                    val experienceListType = object : TypeToken<List<GwExperienceEntry>>() {}.type
                    val experienceList = context?.deserialize<List<GwExperienceEntry>>(entriesJsonArray, experienceListType) ?: emptyList()
                    // Each decoded GwExperienceEntry is wrapped so that both branches yield
                    // EntryEntity values.
                    experienceList.map { EntryEntity.ExperienceEntry(it) }
                }
                else -> throw JsonParseException("Unknown platform: $type")
            }
        } else {
            emptyList()
        }

        // A section or title that is JSON null or missing becomes null.
        return HashtagFeedEntity(
            section = jsonObject["section"].takeIf { it !is JsonNull }?.asString,
            title = jsonObject["title"].takeIf { it !is JsonNull }?.asString,
            entries = entries,
            type = type
        )
    }

    // Unwraps entries nested under "experienceEntry" so they deserialize like plain entries
    private fun transformJsonElement(inputElement: JsonElement): JsonObject {
        // Edits and returns the same object that was passed in.
        val jsonObject = inputElement.asJsonObject
        val entriesArray = jsonObject["entries"].takeIf { it !is JsonNull }?.asJsonArray ?: return jsonObject
        // For example, an entry shaped as experienceEntry: {id: 5} becomes {id: 5}, while an entry
        // without that key is kept as it is.
        val transformedEntries = entriesArray.map { element ->
                element.asJsonObject.getAsJsonObject("experienceEntry") ?: element.asJsonObject
        }
        jsonObject.add("entries", Gson().toJsonTree(transformedEntries))
        return jsonObject
    }
}
