/*
 * Describes one promotional banner whose display, targeting and ranking fields are all optional,
 * plus a survey flag that is recomputed from the link on every read.
 */
package org.solvoto.app.clean.domain.model.feature.discovery

import java.util.Date

/**
 * Every property defaults to null, so a banner can be built from any subset of fields; isSurvey
 * matches case-insensitively and is false when url is null.
 */
data class FeaturedBanner(
    val cta: String? = null,
    val endDate: Date? = null,
    val image: String? = null,
    val locationFilter: String? = null,
    val locations: List<String>? = null,
    val logo: String? = null,
    val os: List<String>? = null,
    val partners: List<String>? = null,
    val promotionScore: Int? = null,
    val row: Int? = null,
    val tagline: String? = null,
    val title: String? = null,
    val url: String? = null
){
    // A banner counts as a survey when its link points to Typeform.
    val isSurvey: Boolean
        get() = url?.contains("typeform", true) == true
}
