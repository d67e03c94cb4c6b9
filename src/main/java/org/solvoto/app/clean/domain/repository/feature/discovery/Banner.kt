/*
 * Carries a banner's title, tagline, images, call to action, URL, end date and promotion score,
 * plus location, OS and partner lists.
 */
package org.solvoto.app.clean.domain.repository.feature.discovery

data class Banner(
    val cta: String,
    val end_date: String,
    val image: String,
    val location_filter: String,
    val locations: List<String>,
    val logo: String,
    val os: List<String>,
    val partners: List<String>,
    val promotion_score: Int,
    val row: Int,
    val tagline: String,
    val title: String,
    val url: String
)
