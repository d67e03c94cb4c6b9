/*
 * Gathers a video's addresses: one HLS address plus lists of MP4 and thumbnail addresses.
 */
package org.solvoto.app.clean.domain.repository.feature.discovery

data class Urls(
    val hls_url: String,
    val mp4_urls: List<String>,
    val thumbnail_urls: List<String>
)
