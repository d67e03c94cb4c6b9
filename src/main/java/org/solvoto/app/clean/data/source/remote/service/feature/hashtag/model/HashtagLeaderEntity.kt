/*
 * Holds one user entry in a hashtag's leaderboard or winners list, with all four fields declared
 * non-null.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.hashtag.model

import com.google.gson.annotations.SerializedName

data class HashtagLeaderEntity(
    @SerializedName("display_name")
    val displayName: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("picture_name")
    val pictureName: String,
    @SerializedName("slug")
    val slug: String
)
