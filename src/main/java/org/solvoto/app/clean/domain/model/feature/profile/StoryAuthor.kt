/*
 * Immutable value holding an author's display data, where only picture and pictureName may be
 * null.
 */
package org.solvoto.app.clean.domain.model.feature.profile

data class StoryAuthor(
    val displayName: String,
    val id: Long,
    val picture: String?,
    val pictureName: String?,
    val slug: String,
    val type: String ,
    val isInfluencer: Boolean
)
