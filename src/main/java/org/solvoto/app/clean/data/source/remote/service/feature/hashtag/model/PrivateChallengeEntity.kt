/*
 * Maps one private challenge: Gson reads its JSON name key into hashtag, and banner may be null.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.hashtag.model

import com.google.gson.annotations.SerializedName

data class PrivateChallengeEntity(
    @SerializedName("name") val hashtag: String,
    @SerializedName("banner") val banner: String?
)
