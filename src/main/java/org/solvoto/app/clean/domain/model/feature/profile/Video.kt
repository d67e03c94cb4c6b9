/*
 * Pairs a video's guid and status strings with its VideoUrl set.
 */
package org.solvoto.app.clean.domain.model.feature.profile

data class Video(
    val guid: String,
    val status: String,
    val urls: VideoUrl
)
