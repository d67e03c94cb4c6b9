/*
 * Holds one page of mission search results as Gson reads it, with entries typed directly as domain
 * objects.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.mission.model

import com.google.gson.annotations.SerializedName
import org.solvoto.app.clean.domain.model.feature.mission.MissionSearchResult

/**
 * Only cursor is declared nullable, so a page without a cursor still fits the type.
 */
data class MissionSearchResultEntity(
    @SerializedName("entries")
    val entries: List<MissionSearchResult>,
    @SerializedName("size")
    val size: Int,
    @SerializedName("total")
    val total: Int,
    @SerializedName("cursor")
    val cursor: String?
)
