/*
 * Gson model for one page of a list response. It holds the entries, a size, a total and a nullable
 * cursor string.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.profile.model

import com.google.gson.annotations.SerializedName
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

/**
 * Entries are typed as GwExperienceEntry, not StoryEntity.
 */
data class StoryListEntity(
    @SerializedName("entries") val entries: List<GwExperienceEntry>?,
    @SerializedName("size") val size: Int,
    @SerializedName("total") val total: Int,
    @SerializedName("cursor") val cursor: String?
)
