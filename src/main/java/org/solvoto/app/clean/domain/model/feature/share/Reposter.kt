/*
 * Immutable record of a reposting user, where only pictureName may be null.
 */
package org.solvoto.app.clean.domain.model.feature.share

data class Reposter(
    val displayName: String,
    val id: Long,
    val slug: String,
    val followStatus: String,
    val pictureName: String?
)
