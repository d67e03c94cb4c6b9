/*
 * Describes one hashtag page with its banner, cta text and skill fields, plus its experiences;
 * owner and owner_id are untyped.
 */
package org.solvoto.app.clean.domain.repository.feature.discovery

data class HashtagPage(
    val banner: String,
    val cta: String,
    val experiences: List<Experience>,
    val id: Int,
    val name: String,
    val owner: Any,
    val owner_id: Any,
    val promotion_score: Int,
    val skill: String,
    val skill_area: String,
    val type: String,


)
