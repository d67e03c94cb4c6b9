/*
 * Lists the screens the profile editor can open, each carrying the current value to preselect.
 */
package org.solvoto.app.clean_feature.profile_edit.presentation.viewmodel

import org.solvoto.app.clean_feature.profile_edit.presentation.model.ProfileFieldUi

// Sealed class for navigation
sealed class Destination {
    data class NationalitySelector(val nationality: String?) : Destination()
    data class FieldSelector(val field: ProfileFieldUi<*>?) : Destination()
}
