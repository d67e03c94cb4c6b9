/*
 * Immutable value pairing a nullable type and picture with a required slug.
 */
package org.solvoto.app.clean.presentation.feature.profile.model

data class OrgPictureDisplayModel(
    val type: String?,
    val picture: String?,
    val slug: String
)
