/*
 * Groups a video's addresses: a nullable hls string plus lists of mp4 and thumbnail strings.
 */
package org.solvoto.app.clean.domain.model.feature.profile

data class VideoUrl(
    val hls: String?,
    val mp4: List<String>,
    val thumbnail: List<String>
)
