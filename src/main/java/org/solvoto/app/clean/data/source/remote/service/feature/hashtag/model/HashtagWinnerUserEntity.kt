/*
 * Holds the author nested in a winner experience, filled by Gson from each SerializedName key;
 * pictureName stays null when absent.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.hashtag.model

import com.google.gson.annotations.SerializedName

data class HashtagWinnerUserEntity(
    @SerializedName("id") val id: Long,
    @SerializedName("display_name") val displayName: String,
    @SerializedName("picture_name") val pictureName: String?,
    @SerializedName("slug") val slug: String
)
