/*
 * Describes one video of an experience by guid and status, with its addresses in Urls.
 */
package org.solvoto.app.clean.domain.repository.feature.discovery

data class Video(
    val experience: Any,
    val experience_id: Int,
    val guid: String,
    val status: String,
    val urls: Urls
)
