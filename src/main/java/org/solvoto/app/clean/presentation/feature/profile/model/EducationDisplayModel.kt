/*
 * Groups the degree, description and two organization models for one education entry; every field
 * may be null.
 */
package org.solvoto.app.clean.presentation.feature.profile.model

data class EducationDisplayModel(
    val degreeName: String?,
    val description: String?,
    val organizationDisplayModel: OrganizationDisplayModel?,
    val requestedOrganizationDisplayModel: RequestedOrganizationDisplayModel?
) {
}
