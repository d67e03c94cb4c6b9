/*
 * Holds the private challenges that Gson parses from the JSON entries key.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.hashtag.model

import com.google.gson.annotations.SerializedName

data class PrivateChallengeListEntity(
    @SerializedName("entries") val entries: List<PrivateChallengeEntity>
)
