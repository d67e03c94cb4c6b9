/*
 * Immutable value of three nullable strings: name, short text and type.
 */
package org.solvoto.app.clean.presentation.feature.profile.model

data class RequestedOrganizationDisplayModel(
    val name: String?,
    val shortText: String?,
    val type: String?
)
