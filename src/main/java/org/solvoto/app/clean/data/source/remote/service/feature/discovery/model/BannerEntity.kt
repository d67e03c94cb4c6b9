/*
 * Gson model for one promotional banner: image, logo, call to action, link, tagline, location and
 * os targeting, partners, row and promotion score; three keys map from snake_case JSON names.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.discovery.model

import com.google.gson.annotations.SerializedName

data class BannerEntity(
    val cta: String,
    @SerializedName("end_date") val endDate: String,
    val image: String,
    @SerializedName("location_filter") val locationFilter: String,
    val locations: List<String>,
    val logo: String,
    val os: List<String>,
    val partners: List<String>,
    @SerializedName("promotion_score") val promotionScore: Int,
    val row: Int,
    val tagline: String,
    val title: String,
    val url: String
)
