/*
 * Holds the state of a location bottom sheet: recent locations read once when the view model is
 * created, search predictions, and the full location resolved from a picked prediction. Each value
 * is kept in a private MutableStateFlow and shown to observers as a read-only StateFlow. Search
 * calls share one tracked job, and each new call cancels the one before it.
 */
package org.solvoto.app.clean.presentation.feature.location

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.solvoto.app.clean.domain.model.feature.location.LocationPrediction
import org.solvoto.app.clean.domain.usecase.feature.location.GetLocationByIdUseCase
import org.solvoto.app.clean.domain.usecase.feature.location.GetRecentLocationsUseCase
import org.solvoto.app.clean.domain.usecase.feature.location.SaveRecentLocationUseCase
import org.solvoto.app.clean.domain.usecase.feature.location.SearchLocationUseCase
import org.solvoto.app.clean.presentation.contract.viewmodel.BaseViewModel
import org.solvoto.app.rx.model.entity.GwLocation

class LocationBottomSheetViewModel(
    private val searchLocationUseCase: SearchLocationUseCase,
    private val locationByIdUseCase: GetLocationByIdUseCase,
    private val  saveRecentLocationUseCase : SaveRecentLocationUseCase,
    private val getRecentLocationsUseCase : GetRecentLocationsUseCase
): BaseViewModel() {

    private val _recentLocations = MutableStateFlow<List<GwLocation>>(emptyList())
    private val _selectedLocation = MutableStateFlow<GwLocation?>(null)
    private val _searchResult = MutableStateFlow<List<LocationPrediction>>(emptyList())

    /**
     * Holds only the latest search job, so the next call can cancel it.
     */
    private var searchJob: Job? = null

    val recentLocations: StateFlow<List<GwLocation>> = _recentLocations
    val selectedLocation: StateFlow<GwLocation?> = _selectedLocation
    val searchResult: StateFlow<List<LocationPrediction>> = _searchResult

    init {
        // Runs once for each view model; selectLocation does not reload this list.
        loadRecentLocations()
    }

    private fun loadRecentLocations() {
        viewModelScope.launch {
            _recentLocations.update { getRecentLocationsUseCase() }
        }
    }

    fun searchLocation(query: String?) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // debounce: a newer query cancels this job during the wait
            delay(500)
            // For example, "  Paris " becomes "paris"; a null, empty or all-space query clears the
            // results instead of searching.
            val searchQuery = query?.lowercase()?.trim()
            if (searchQuery.isNullOrEmpty()){
                _searchResult.update { emptyList() }
                 return@launch
            }
            _searchResult.update {
                searchLocationUseCase(searchQuery)
            }

        }
    }

    fun selectLocation(location: LocationPrediction) {
        viewModelScope.launch {
            // If the id lookup returns null, nothing is saved and the current selection stays as
            // it was.
            val loc = locationByIdUseCase(location.id) ?: return@launch
            // The pick is saved as recent before it is published to observers.
            saveRecentLocationUseCase(loc)
            _selectedLocation.update { loc }
        }
    }

}
