/*
 * Holds the nationality picker state: it loads the full list once, then filters and sorts it in
 * memory for each search query. Every call to loadNationalities cancels the previous job, so only
 * the latest call completes and writes filteredNationalities. setCurrentNationality and
 * preSelectNationality store their value first and then rerun the stored query, so the flags and
 * ordering of the shown list reflect the new state.
 */
package org.solvoto.app.clean_feature.profile_edit.presentation.nationality

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.solvoto.app.clean.presentation.util.extension.updateCopy
import org.solvoto.app.clean_feature.common.domain.model.Nationality
import org.solvoto.app.clean_feature.common.domain.use_case.GetNationalitiesUseCase
import org.solvoto.app.clean_feature.common.presentation.model.ProfileFieldValueUi

class NationalitySearchViewModel(
    private val getNationalitiesUseCase: GetNationalitiesUseCase,
) : ViewModel() {
    private val _nationalitiesUiState = MutableStateFlow(NationalitySelectorUiState())
    val nationalitiesUiState: StateFlow<NationalitySelectorUiState> = _nationalitiesUiState

    private var searchJob: Job? = null

    fun loadNationalities(query: String? = null) {
        // When the list is already cached, any call made within the 200 ms delay cancels this one,
        // so fast typing filters only once input pauses. The first fetch has no delay.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            val allNationalities = if (_nationalitiesUiState.value.allNationalities.isNotEmpty()) {
                // We have the list of nationalities, we just need to filter
                delay(200)
                _nationalitiesUiState.value.allNationalities
            } else {
                // We dont have the full list, so we will fetch it
                val nationalities = getNationalitiesUseCase(Locale.getDefault())

                _nationalitiesUiState.updateCopy { copy(allNationalities = nationalities) }

                _nationalitiesUiState.value.allNationalities
            }

            val selectedNationalities = allNationalities
                .filter { query == null || it.translation.contains(query, true) }
                .map { nationality ->
                    ProfileFieldValueUi.NationalityValueUi(
                        value = nationality,
                        selected = nationality.name == _nationalitiesUiState.value.selected?.name,
                        isCurrent = nationality.name == _nationalitiesUiState.value.current
                    )
                }
                .sortedWith(compareByDescending<ProfileFieldValueUi.NationalityValueUi> { it.isCurrent }.thenBy { it.value.translation })

            _nationalitiesUiState.updateCopy {
                copy(loading = false, query = query, filteredNationalities = selectedNationalities)
            }
        }
    }

    fun setCurrentNationality(nationality: String?) {
        // Set current first, so that we display the current nationality first in the list
        _nationalitiesUiState.updateCopy { copy(current = nationality) }

        loadNationalities(_nationalitiesUiState.value.query)
    }

    fun preSelectNationality(nationality: Nationality) {
        _nationalitiesUiState.updateCopy { copy(selected = nationality) }

        loadNationalities(_nationalitiesUiState.value.query)
    }
}
