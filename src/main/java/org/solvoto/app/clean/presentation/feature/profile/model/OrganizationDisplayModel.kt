/*
 * Immutable value where only slug is required and the other four fields may be null.
 */
package org.solvoto.app.clean.presentation.feature.profile.model

data class OrganizationDisplayModel(
    val displayName: String?,
    val shortText: String?,
    val type: String?,
    val pictureName: String?,
    val slug: String
)
