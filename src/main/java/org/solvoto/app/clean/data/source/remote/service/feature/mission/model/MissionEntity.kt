/*
 * Holds one page of fetchMissions results: the mission entries, size, total count and a nullable
 * cursor string.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.mission.model

import com.google.gson.annotations.SerializedName

data class MissionEntity(
    @SerializedName("entries")
    val entries: List<MissionEntry>,
    @SerializedName("size")
    val size: Int,
    @SerializedName("total")
    val total: Int,
    @SerializedName("cursor")
    val cursor: String?,

    )
