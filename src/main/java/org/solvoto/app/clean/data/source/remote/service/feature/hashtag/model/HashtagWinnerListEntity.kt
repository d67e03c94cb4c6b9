/*
 * Holds a parsed list of winner entries and a cursor string, null when the JSON omits it.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.hashtag.model

import com.google.gson.annotations.SerializedName

data class HashtagWinnerListEntity(
    @SerializedName("entries") val entries: List<HashtagWinnerEntity>,
    @SerializedName("cursor") val cursor: String?
)
