/*
 * Holds one mission search hit; Gson reads skillArea from the JSON key skill_area.
 */
package org.solvoto.app.clean.domain.model.feature.mission

import com.google.gson.annotations.SerializedName

data class MissionSearchResult(
    val name: String,
    val skill: String,
    @SerializedName("skill_area") val skillArea: String,
    val type: String
)
