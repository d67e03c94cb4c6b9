/*
 * Groups banners, a cursor string and hashtag pages into one discovery result.
 */
package org.solvoto.app.clean.domain.repository.feature.discovery

data class Payload(
    val banners: List<Banner>,
    val cursor: String,
    val hashtag_pages: List<HashtagPage>
)
