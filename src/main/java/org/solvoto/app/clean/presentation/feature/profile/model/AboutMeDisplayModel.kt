/*
 * Optional about-me text and nationality; either may be null.
 */
package org.solvoto.app.clean.presentation.feature.profile.model

data class AboutMeDisplayModel(
    val description: String?,
    val nationality: String?,
)
