/*
 * Describes a mission where only name and promotionScore are required.
 */
package org.solvoto.app.clean.domain.model.feature.mission

data class Mission(
    val banner: String?,
    val cta: String?,
    val icon: String?,
    val name: String,
    val owner: Owner?,
    val ownerId: Int?,
    val promotionScore: Int
)
