/*
 * Gson model for one story video, with its guid, a status string and nested URLs.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.profile.model

import com.google.gson.annotations.SerializedName

data class VideoEntity(
    @SerializedName("guid") val guid: String,
    @SerializedName("status") val status: String,
    @SerializedName("urls") val urls: VideoUrlEntity
)
