/*
 * Pairs two nullable picture models for an experience; either or both may be null.
 */
package org.solvoto.app.clean.presentation.feature.profile.model

data class ExperiencePictureDisplayModel(
    val orgPictureDisplayModel: OrgPictureDisplayModel?,
    val requestOrgPictureDisplayModel: RequestOrgPictureDisplayModel?
) {
}
