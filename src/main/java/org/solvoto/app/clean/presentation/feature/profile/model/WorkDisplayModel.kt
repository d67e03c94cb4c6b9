/*
 * Holds one work entry's display data: job title, two organization models, description, and start
 * and end dates, all nullable.
 */
package org.solvoto.app.clean.presentation.feature.profile.model

import java.util.Date

data class WorkDisplayModel(
    val jobTitle: String?,
    val organizationDisplayModel: OrganizationDisplayModel?,
    val requestedOrganizationDisplayModel: RequestedOrganizationDisplayModel?,
    val description: String?,
    val startDate: Date?,
    val endDate: Date?
)
