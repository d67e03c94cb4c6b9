/*
 * Gson model for a video's links: a nullable HLS URL and lists of MP4 and thumbnail URLs.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.profile.model

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin names drop the _url and _urls suffixes used by the JSON keys.
 */
data class VideoUrlEntity(
    @SerializedName("hls_url") val hls: String?,
    @SerializedName("mp4_urls") val mp4: List<String>,
    @SerializedName("thumbnail_urls") val thumbnail: List<String>
)
