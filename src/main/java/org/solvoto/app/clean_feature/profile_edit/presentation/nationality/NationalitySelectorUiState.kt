/*
 * Holds the nationality selector's screen state. A non-null selected enables Save and becomes the
 * returned result. Loading starts true, so the progress bar shows until a later state clears it.
 */
package org.solvoto.app.clean_feature.profile_edit.presentation.nationality

import org.solvoto.app.clean_feature.common.domain.model.Nationality
import org.solvoto.app.clean_feature.common.presentation.model.ProfileFieldValueUi

data class NationalitySelectorUiState(
    val current: String? = null,
    val selected: Nationality? = null,
    val loading: Boolean = true,
    val query: String? = null,
    val allNationalities: List<Nationality> = emptyList(),
    val filteredNationalities: List<ProfileFieldValueUi.NationalityValueUi> = emptyList(),
)
