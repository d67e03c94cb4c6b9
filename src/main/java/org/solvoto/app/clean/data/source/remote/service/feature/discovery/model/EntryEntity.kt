/*
 * Models the two kinds of discovery feed entry, either a wrapped experience or a hashtag page,
 * which the Mapper turns into a DiscoverEntry.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.discovery.model

import com.google.gson.annotations.SerializedName
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

sealed class EntryEntity {

    data class ExperienceEntry(
        val experienceEntry: GwExperienceEntry
    ) : EntryEntity()

    /**
     * Gson's SerializedName maps the snake_case JSON keys; every field is nullable and defaults to
     * null.
     */
    data class HashtagPageEntry(
        @SerializedName("discover_data") val discoverData: DiscoverDataEntry? = null,
        @SerializedName("end_date") val endDate: String? = null,
        val name: String? = null,
        @SerializedName("start_date") val startDate: String? = null
    ) : EntryEntity()
}
