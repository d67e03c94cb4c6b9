/*
 * Wraps the challenge prizes that Gson reads from the JSON array under the key entries.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.hashtag.model

import com.google.gson.annotations.SerializedName

data class ChallengePrizeListEntity(
    @field:SerializedName("entries")
    val entries: List<ChallengePrizeEntity>
)
