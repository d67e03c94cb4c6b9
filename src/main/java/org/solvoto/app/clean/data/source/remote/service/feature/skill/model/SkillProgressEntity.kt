/*
 * Holds progress entries plus the count and next_cursor values read from the same JSON object.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.skill.model

import com.google.gson.annotations.SerializedName

data class SkillProgressEntity(
  @SerializedName("count") val count: Int,
  @SerializedName("entries") val entries: List<SkillProgressItemEntity>,
  @SerializedName("next_cursor") val nextCursor: String
)
